/*
 * Loads the two game sounds and gates sound and music behind their flags.
 */
package com.valritor.morph;

/**
 * The game's sounds (0 a tap, 1 a word pair found) and the music's state across pauses; sound and
 * music each have an on/off flag.
 */
class bb_soundmanager_SoundManager{
	bb_audio_Sound[] f_sounds=new bb_audio_Sound[2];
	boolean f_soundOn=true;
	boolean f_musicOn=true;
	/**
	 * The music state as last read by m_syncMusicState; resuming checks it for 1.
	 */
	int f_musicState=0;
	public bb_soundmanager_SoundManager g_new(){
		f_sounds[0]=bb_audio.bb_audio_LoadSound("sounds/tap.wav");
		f_sounds[1]=bb_audio.bb_audio_LoadSound("sounds/bravo.wav");
		return this;
	}
	public void m_soundEnabled(boolean t_on){
		f_soundOn=t_on;
	}
	public void m_musicEnabled(boolean t_on){
		f_musicOn=t_on;
	}
	public void m_playSound(int t_index,int t_channel){
		// With sound off the call does nothing, so callers need not check the flag themselves.
		if(f_soundOn){
			bb_audio.bb_audio_PlaySound(f_sounds[t_index],t_channel,0);
		}
	}
	public void m_syncMusicState(){
		// Must be called before a pause, since m_resumeMusic decides from this stored value.
		f_musicState=bb_audio.bb_audio_MusicState();
	}
	public void m_pauseMusic(){
		// Pausing ignores f_musicOn, so music always stops while paused.
		bb_audio.bb_audio_PauseMusic();
	}
	/**
	 * Resumes only music that was playing at the last sync, and only while music is on.
	 */
	public void m_resumeMusic(){
		if(f_musicOn && f_musicState==1){
			bb_audio.bb_audio_ResumeMusic();
		}
	}
	public void m_stopMusic(){
		bb_audio.bb_audio_StopMusic();
	}
}
