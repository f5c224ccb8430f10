/*
 * Application object that drives the scene director. At start it sets up sound, preferences, saved
 * data and words, then passes each update and render tick to the active scene. A paused flag, also
 * used during scene switches, stops scene updates, pauses music and lowers the update rate. Scenes
 * can refuse a pause or resume by returning false.
 */
package com.valritor.morph;

class bb_director_MainActivity extends bb_app_App {
	boolean f__isPaused=false;
	int f__lastUpdateTime=0;
	float f__accelerator=1.0f;
	int f__drawCount=0;
	public bb_director_MainActivity g_new(){
		super.g_new();
		// Registers itself so that replaceScene pauses and resumes through this object.
		bb_director.bb_director_activity=this;
		bb_director.bb_director_onLayoutChanged();
		return this;
	}
	public int m_OnCreate(){
		bb_app.bb_app_SetUpdateRate( bb_director.bb_director_NORMAL_FPS );
		bb_director.bb_director_soundManager=new bb_soundmanager_SoundManager().g_new();
		// Preferences must exist before the sound flags and g_loadData read them.
		bb_director.bb_director_sharedPreferences=bb_preferences_SharedPreferences.g_init();
		bb_director.bb_director_soundManager.m_soundEnabled( bb_director.bb_director_sharedPreferences.m_GetItem5( "sound_enabled",true ) );
		bb_director.bb_director_soundManager.m_musicEnabled( bb_director.bb_director_sharedPreferences.m_GetItem5( "music_enabled",true ) );
		// Takes one percent of the larger screen side; for example, 1920 by 1080 gives 19.2.
		bb_director.bb_director_scrollThreshold=bb_math.bb_math_Max( bb_graphics.bb_graphics_DeviceHeight(),bb_graphics.bb_graphics_DeviceWidth() )*0.01f;
		bb_data2_Data.g_loadData();
		bb_data2_Data.g_loadWords( "" );
		// The first start asks for the language; later starts go straight to the levels.
		bb_director.bb_director_replaceScene( bb_data2_Data.g_language<0 ? new bb_scene_language_LanguageScene().g_new() : new bb_scene_levels_LevelScene().g_new(),true,true );
		return 0;
	}
	public void m_pause(){
		if( !f__isPaused ) {
			// The active scene can refuse the pause, in which case nothing changes.
			boolean t_pauseOk=true;
			if( bb_director.bb_director_activeScene!=null ) {
				t_pauseOk=bb_director.bb_director_activeScene.m_onPause();
			}
			if( t_pauseOk ) {
				f__isPaused=true;
				bb_director.bb_director_soundManager.m_syncMusicState();
				bb_director.bb_director_soundManager.m_pauseMusic();
				bb_app.bb_app_SetUpdateRate( bb_director.bb_director_PAUSED_FPS );
			}
		}
	}
	public int m_OnSuspend(){
		m_pause();
		return 0;
	}
	public void m_resume(){
		if( f__isPaused ) {
			boolean t_resumeOk=true;
			if( bb_director.bb_director_activeScene!=null ) {
				t_resumeOk=bb_director.bb_director_activeScene.m_onResume();
			}
			if( t_resumeOk ) {
				f__isPaused=false;
				bb_director.bb_director_soundManager.m_resumeMusic();
				bb_app.bb_app_SetUpdateRate( bb_director.bb_director_NORMAL_FPS );
			}
		}
	}
	public int m_OnResume(){
		// Resetting the clock keeps the time spent suspended out of the next update delta; setting
		// invalidated forces a redraw.
		f__lastUpdateTime=bb_app.bb_app_Millisecs();
		m_resume();
		bb_director.bb_director_invalidated=true;
		return 0;
	}
	public int m_OnDestroy(){
		return 0;
	}
	public int m_OnUpdate(){
		int t_time=bb_app.bb_app_Millisecs();
		// Elapsed milliseconds scaled by the accelerator; for example, 40 ms at 1.0 gives 40.
		int t_d=(int)((t_time-f__lastUpdateTime)*f__accelerator);
		f__lastUpdateTime=t_time;
		if( bb_director.bb_director_activeScene!=null ) {
			// Input is handled even while paused; only the update step is skipped.
			bb_director.bb_director_activeScene.m_receiveInput();
		}
		if( !f__isPaused ) {
			if( bb_director.bb_director_activeScene!=null ) {
				bb_director.bb_director_activeScene.m_update( t_d );
			}
		}
		return 0;
	}
	public int m_OnRender(){
		if( bb_director.bb_director_activeScene!=null ) {
			if( bb_director.bb_director_invalidated ) {
				bb_director.bb_director_activeScene.m_draw();
				bb_director.bb_director_invalidated=false;
				f__drawCount=0;
			}else if( f__drawCount<300 ) {
				bb_director.bb_director_activeScene.m_draw();
				bb_director.bb_director_invalidated=false;
				f__drawCount+=1;
			}
		}
		return 0;
	}
	public void m_exitApp(){
		bb_director.bb_director_soundManager.m_stopMusic();
		nuts.triggerExit();
	}
}
