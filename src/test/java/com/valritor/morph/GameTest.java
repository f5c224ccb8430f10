/*
 * Drives every game test through a fresh launcher activity, taps at node centres, the back key and
 * idle time handed to PhoneRunner. State is read back from the director's active scene and the
 * data statics.
 */
package com.valritor.morph;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the game as a player does: the launcher activity under Robolectric, taps on the screen
 * where a node is drawn, the back key, and time going by.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	ActivityController<GameActivity> f_phone;

	@Before
	public void start() {
		// Recorded sounds are cleared first, so each test sees only its own.
		bb_audio.g_played.clear();
		// setup() creates, starts and resumes the activity; the 100 ms wait then lets its first
		// scene appear.
		f_phone=Robolectric.buildActivity( GameActivity.class ).setup();
		wait( 100 );
	}

	GameActivity activity() {
		return f_phone.get();
	}

	static bb_scene_Scene scene() {
		return bb_director.bb_director_activeScene;
	}

	static void wait( int t_ms ) {
		PhoneRunner.g_idle( t_ms );
	}

	void tap( bb_node2d_Node2d t_node ) {
		// The node's centre in its own coordinates is converted to scene coordinates, which is
		// where the tap lands.
		bb_geometry_Point t_p=t_node.m_toScene( 0.5f*t_node.m_width(),0.5f*t_node.m_height() );
		PhoneRunner.tap( activity(),t_p.f_x,t_p.f_y );
	}

	void back() {
		PhoneRunner.back( activity() );
	}

	String screen() {
		return PhoneRunner.screen( activity() );
	}

	void chooseLanguage( int t_language ) {
		tap( ((bb_scene_language_LanguageScene)scene()).f_buttons[t_language] );
	}

	/**
	 * Opens a level from the levels screen; the rules popup of the first word is closed by a tap.
	 */
	bb_scene_word_WordScene openLevel( int t_level ) {
		tap( ((bb_scene_levels_LevelScene)scene()).f_buttons[t_level] );
		bb_scene_word_WordScene t_scene=(bb_scene_word_WordScene)scene();
		if( t_scene.f_helpPopup!=null && t_scene.f_helpPopup.m_visible() ) {
			// A tap on the picture area dismisses the rules popup, so tests start on a ready word.
			tap( t_scene.f_picArea );
		}
		return t_scene;
	}

	/**
	 * Taps the letter tiles of a panel's word in order, each flying to the next free slot.
	 */
	void spell( bb_scene_word_WordScene t_scene,int t_panel,int[] t_order ) {
		bb_scene_word_TileArea t_area=t_scene.f_tileArea[t_panel];
		for( int t_index:t_order ) {
			bb_scene_word_Place t_place=null;
			for( bb_scene_word_Place t_p:t_area.f_places ) {
				// If several places hold a tile with this index, the last one wins; if none does,
				// t_place stays null and tap fails.
				if( t_p.f_tile!=null && t_p.f_tile.f_index==t_index ) {
					t_place=t_p;
				}
			}
			tap( t_place );
		}
		// Waits 800 ms after the last tap so the letter flights finish before the caller checks
		// the word.
		wait( 800 );
	}

	void solve( bb_scene_word_WordScene t_scene,int t_panel ) {
		// The order 0 to length-1 spells the panel's word without spaces, one tile per letter.
		int[] t_order=new int[t_scene.f_wordArea[t_panel].f_wordNoSpaces.length()];
		for( int t_i=0;t_i<t_order.length;t_i++ ) {
			t_order[t_i]=t_i;
		}
		spell( t_scene,t_panel,t_order );
		// Status 1 means the panel's word is solved.
		assertTrue( t_scene.f_wordArea[t_panel].f_status==1 );
	}

	void solvePair( bb_scene_word_WordScene t_scene ) {
		// The same call is made twice because solving one panel makes the other one active.
		solve( t_scene,t_scene.f_activePanelIndex );
		solve( t_scene,t_scene.f_activePanelIndex );
		wait( 600 );
	}
}
