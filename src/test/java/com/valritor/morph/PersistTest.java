/*
 * Checks that progress survives through the state string that bb_app keeps in SharedPreferences:
 * across a rebuilt activity, and by reading and reloading that string directly. It also checks
 * that pausing lowers the frame rate, pauses the music and halts the scene's timed help, and that
 * resuming restores all three.
 */
package com.valritor.morph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PersistTest extends GameTest {
	@Test
	public void progressMadeByTapsSurvivesARestart() {
		chooseLanguage( 0 );
		bb_scene_word_WordScene t_scene=openLevel( 0 );
		solvePair( t_scene );
		tap( t_scene.f_tileArea[1].f_nextButton );
		// Sets the rated flag by hand and saves at once, so the flag is in the state before the
		// activity is rebuilt.
		bb_data2_Data.g_setRated( true );
		bb_data2_Data.g_saveData();
		f_phone.recreate();
		wait( 100 );
		assertTrue( scene() instanceof bb_scene_levels_LevelScene );
		assertEquals( 0,bb_data2_Data.g_language );
		// One solved pair pays 10 coins, and the level list shows 1/3.
		assertEquals( 10,bb_data2_Data.g_getCoinCount() );
		assertTrue( screen().contains( "\"1/3\"" ) );
		assertEquals( 2,bb_data2_Data.g_getWordStatus( bb_data2_Data.g_getWordData( 0,0 ) ) );
		assertTrue( bb_data2_Data.g_hasRated() );
	}

	@Test
	public void leavingPausesTheSceneAndMusicAndComingBackRedraws() {
		chooseLanguage( 0 );
		bb_scene_word_HeaderArea t_header=openLevel( 0 ).f_headerArea;
		// bb_audio plays no music, so the test marks it as playing to give pause something to
		// pause.
		bb_audio.g_musicState=1;
		f_phone.pause();
		assertEquals( bb_director.bb_director_PAUSED_FPS,bb_app.g_updateRate );
		assertTrue( bb_director.bb_director_activity.f__isPaused );
		assertEquals( 2,bb_audio.g_musicState );
		// After wait(5000) while paused, the help is still off; wait(3500) after resuming turns it
		// on, so the pause halts the scene's timing.
		wait( 5000 );
		assertFalse( t_header.f_helpEnabled );
		screen();
		f_phone.resume();
		assertEquals( bb_director.bb_director_NORMAL_FPS,bb_app.g_updateRate );
		assertEquals( 1,bb_audio.g_musicState );
		assertTrue( bb_director.bb_director_invalidated );
		assertTrue( screen().contains( "images/bg.png" ) );
		wait( 3500 );
		assertTrue( t_header.f_helpEnabled );
	}

	@Test
	public void theSaveIsNotPlainJsonAndLoadsBackAndAFirstStartIsEmpty() {
		assertTrue( scene() instanceof bb_scene_language_LanguageScene );
		assertEquals( -1,bb_data2_Data.g_language );
		assertEquals( 0,bb_data2_Data.g_getCoinCount() );
		bb_data2_Data.g_setLanguage( 3 );
		bb_data2_Data.g_addCoins( 25 );
		bb_data2_Data.g_updateWordStatus( 1,2,1,1 );
		bb_data2_Data.g_setRated( true );
		bb_data2_Data.g_saveData();
		String t_state=bb_app.bb_app_LoadState();
		// The plain state must not contain lp_; its data item is Base64 of bytes XORed with
		// "morph" repeated, so byte 7 is XORed with 'r' (7%5=2).
		assertFalse( t_state,t_state.contains( "lp_" ) );
		byte[] t_bytes=java.util.Base64.getDecoder().decode( ((bb_jsondata_JSONObject)bb_jsondata_JSONData.g_ReadJSON( t_state )).m_GetItem2( "data","" ) );
		for( int t_i=0;t_i<t_bytes.length;t_i++ ) {
			t_bytes[t_i]^="morph".charAt( t_i%5 );
		}
		assertTrue( new String( t_bytes ).contains( "\"lp_3\"" ) );
		// Every change made after saving must be undone by loadData.
		bb_data2_Data.g_setLanguage( 1 );
		bb_data2_Data.g_addCoins( 5 );
		bb_data2_Data.g_setRated( false );
		bb_director.bb_director_sharedPreferences=bb_preferences_SharedPreferences.g_init();
		bb_data2_Data.g_loadData();
		assertEquals( 3,bb_data2_Data.g_language );
		assertEquals( 25,bb_data2_Data.g_getCoinCount() );
		assertEquals( 2,bb_data2_Data.g_getWordStatus( bb_data2_Data.g_getWordData( 1,2 ) ) );
		assertTrue( bb_data2_Data.g_hasRated() );
	}
}
