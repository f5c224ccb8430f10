// Stands in for Monkey X's mojo audio module (the sound device): makes no sound, keeps what played
// and the music's state.
package com.valritor.morph;

import java.util.ArrayList;

/**
 * g_musicState: 0 stopped, 1 playing, 2 paused.
 */
class bb_audio {
	static ArrayList<String> g_played=new ArrayList<>();
	static int g_musicState=0;
	public static bb_audio_Sound bb_audio_LoadSound( String t_path ) {
		return new bb_audio_Sound().g_new( t_path );
	}
	/**
	 * Only records the path, ignoring channel and flags; mojo plays it on that channel.
	 */
	public static int bb_audio_PlaySound( bb_audio_Sound t_sound,int t_channel,int t_flags ) {
		g_played.add( t_sound.f_path );
		return 0;
	}
	public static int bb_audio_MusicState() {
		return g_musicState;
	}
	public static int bb_audio_PauseMusic() {
		if( g_musicState==1 ) g_musicState=2;
		return 0;
	}
	public static int bb_audio_ResumeMusic() {
		if( g_musicState==2 ) g_musicState=1;
		return 0;
	}
	public static int bb_audio_StopMusic() {
		g_musicState=0;
		return 0;
	}
}
