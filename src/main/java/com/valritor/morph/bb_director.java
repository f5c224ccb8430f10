/*
 * Static state shared by the scene control: the active scene, a stack of pushed scenes,
 * preferences, the sound manager and the running activity. Scene switches go through the
 * activity's pause and resume, so the outgoing scene gets onPause and the incoming one gets
 * onResume when pausing succeeds.
 */
package com.valritor.morph;

class bb_director {
	static int bb_director_NORMAL_FPS;
	static int bb_director_PAUSED_FPS;
	static bb_preferences_SharedPreferences bb_director_sharedPreferences;
	static bb_scene_Scene bb_director_activeScene;
	static bb_collections_ArrayList bb_director_sceneStack;
	static float bb_director_scrollThreshold;
	static boolean bb_director_invalidated;
	static bb_director_MainActivity bb_director_activity;
	static bb_soundmanager_SoundManager bb_director_soundManager;
	public static void bb_director_onLayoutChanged() {
		// Layout changes reach the active scene first, then each stacked scene from index 0
		// upward.
		if( bb_director_activeScene!=null ) {
			bb_director_activeScene.m_onLayoutChanged();
		}
		if( bb_director_sceneStack!=null ) {
			int t_i=0;
			while( t_i<bb_director_sceneStack.m_Size() ){
				bb_scene_Scene t_pushedScene=bb_director_sceneStack.m_Get( t_i );
				t_pushedScene.m_onLayoutChanged();
				t_i+=1;
			}
		}
	}
	public static void bb_director_replaceScene( bb_scene_Scene t_scene,boolean t_init,boolean t_clean ) {
		if( bb_director_activity!=null ) {
			bb_director_activity.m_pause();
		}
		// With clean set, the outgoing scene is destroyed before the swap; with init set, the new
		// scene is prepared before resume calls its onResume.
		if( t_clean && bb_director_activeScene!=null ) {
			bb_director_activeScene.m_onDestroy();
		}
		bb_director_activeScene=t_scene;
		if( t_init ) {
			bb_director_activeScene.m_init();
		}
		if( bb_director_activity!=null ) {
			bb_director_activity.m_resume();
		}
	}
	public bb_director() {
	}
}
