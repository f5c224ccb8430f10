/*
 * Covers leaving a word: the exit arrow and the back key offer an ad dialog and, after a pair is
 * found, a rating dialog. Answers pay coins only once, open a store link and return to the levels
 * screen, and a dialog that was answered or snoozed is not offered again, even after recreating
 * the activity.
 */
package com.valritor.morph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import org.junit.Test;

public class LeaveTest extends GameTest {
	void answer( bb_popup_Popup t_popup,int t_index ) {
		for( bb_popup_SimpleButton t_button:t_popup.f_buttons ) {
			// Taps the first button reporting this answer; if no button does, nothing is tapped.
			if( t_button.f_index==t_index ) {
				tap( t_button );
				return;
			}
		}
	}

	void assertStore( String t_url ) {
		// Reads the next activity the game started and checks it is a view intent for the given
		// link.
		Intent t_intent=shadowOf( activity() ).getNextStartedActivity();
		assertEquals( Intent.ACTION_VIEW,t_intent.getAction() );
		assertEquals( t_url,t_intent.getDataString() );
	}

	@Test
	public void leavingByTheArrowSavesTheWordAndTheAdPaysOnceAndOpensTheStore() {
		chooseLanguage( 0 );
		bb_scene_word_WordScene t_scene=openLevel( 0 );
		solve( t_scene,0 );
		int t_coins=bb_data2_Data.g_getCoinCount();
		tap( t_scene.f_headerArea.f_exitButton );
		assertTrue( t_scene.f_adDialog.m_visible() );
		answer( t_scene.f_adDialog,0 );
		// Answer 0 on the ad dialog pays 50 coins and opens the store for the ad's package.
		assertEquals( t_coins+50,bb_data2_Data.g_getCoinCount() );
		assertStore( bb_.bb__marketUriBase[1]+"com.example.placeholder" );
		assertTrue( scene() instanceof bb_scene_levels_LevelScene );
		t_scene=openLevel( 0 );
		tap( t_scene.f_headerArea.f_exitButton );
		// On the second exit no ad dialog is even built, and no activity is started.
		assertNull( t_scene.f_adDialog );
		assertTrue( scene() instanceof bb_scene_levels_LevelScene );
		assertNull( shadowOf( activity() ).getNextStartedActivity() );
		f_phone.recreate();
		wait( 100 );
		assertEquals( t_coins+50,bb_data2_Data.g_getCoinCount() );
		// The solved panel is saved as "s1" = 1 on word 0 of level 0.
		assertEquals( 1,bb_data2_Data.g_getWordData( 0,0 ).m_GetItem3( "s1",0 ) );
	}

	@Test
	public void ratingPaysOnceAndIsNotOfferedAgain() {
		chooseLanguage( 0 );
		for( int t_w=0;t_w<2;t_w++ ) {
			// Words 0 and 1 of levels 0 and 1 are marked solved, so both levels open at word 2.
			bb_data2_Data.g_updateWordStatus( 0,t_w,1,1 );
			bb_data2_Data.g_updateWordStatus( 1,t_w,1,1 );
		}
		bb_data2_Data.g_unlockLevel( 1 );
		bb_data2_Data.g_saveData();
		f_phone.recreate();
		wait( 100 );
		bb_scene_word_WordScene t_scene=openLevel( 0 );
		assertEquals( 2,t_scene.f_wordIndex );
		solvePair( t_scene );
		// Tapping next after the pair on word 2 brings up the rating offer.
		tap( t_scene.f_tileArea[t_scene.f_activePanelIndex].f_nextButton );
		assertTrue( t_scene.f_rateUsDialog.m_visible() );
		answer( t_scene.f_rateUsDialog,0 );
		// Rating pays coins, leaving 110, and opens the store for the game's own package.
		assertEquals( 110,bb_data2_Data.g_getCoinCount() );
		assertStore( bb_.bb__marketUriBase[1]+bb_.bb__packageId[1] );
		assertTrue( scene() instanceof bb_scene_levels_LevelScene );
		f_phone.recreate();
		wait( 100 );
		assertTrue( bb_data2_Data.g_hasRated() );
		assertEquals( 110,bb_data2_Data.g_getCoinCount() );
		t_scene=openLevel( 1 );
		assertEquals( 2,t_scene.f_wordIndex );
		solvePair( t_scene );
		tap( t_scene.f_tileArea[t_scene.f_activePanelIndex].f_nextButton );
		// Once rated, finishing level 1's word 2 the same way offers the ad dialog instead.
		assertNull( t_scene.f_rateUsDialog );
		assertTrue( t_scene.f_adDialog.m_visible() );
	}

	@Test
	public void ratingWhereCoinsMayNotBeGivenNeitherOffersNorPaysThem() {
		chooseLanguage( 0 );
		bb_data2_Data.g_updateWordStatus( 0,0,1,1 );
		bb_data2_Data.g_updateWordStatus( 0,1,1,1 );
		bb_.bb__canUseCoinsForRating=false;
		bb_scene_word_WordScene t_scene=openLevel( 0 );
		solvePair( t_scene );
		tap( t_scene.f_tileArea[t_scene.f_activePanelIndex].f_nextButton );
		// With the flag off the popup has no text lines, so no coins are promised.
		assertTrue( t_scene.f_rateUsDialog.f_lines.isEmpty() );
		int t_coins=bb_data2_Data.g_getCoinCount();
		answer( t_scene.f_rateUsDialog,0 );
		assertEquals( t_coins,bb_data2_Data.g_getCoinCount() );
		// Answering still records the rating, even though no coins are given.
		assertTrue( bb_data2_Data.g_hasRated() );
	}

	@Test
	public void aSnoozedAdIsNotOfferedAgain() {
		chooseLanguage( 0 );
		bb_scene_word_WordScene t_scene=openLevel( 0 );
		back();
		assertTrue( t_scene.f_adDialog.m_visible() );
		// Answer 1 snoozes: the scene returns to the levels screen without paying.
		answer( t_scene.f_adDialog,1 );
		assertTrue( scene() instanceof bb_scene_levels_LevelScene );
		assertEquals( 0,bb_data2_Data.g_getCoinCount() );
		t_scene=openLevel( 0 );
		// The select-button key also leaves the word scene; with the ad snoozed no dialog is built
		// and the activity keeps running.
		activity().dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BUTTON_SELECT ) );
		wait( 100 );
		assertNull( t_scene.f_adDialog );
		assertTrue( scene() instanceof bb_scene_levels_LevelScene );
		assertFalse( activity().isFinishing() );
	}

	@Test
	public void theScreenThatTheBackKeyOpensIsDrawnAfterALongIdle() {
		chooseLanguage( 0 );
		bb_scene_word_WordScene t_scene=openLevel( 0 );
		back();
		answer( t_scene.f_adDialog,1 );
		solvePair( openLevel( 0 ) );
		// A 7-second idle and 301 drawn frames run before back is pressed.
		wait( 7000 );
		for( int t_frame=0;t_frame<301;t_frame++ ) {
			screen();
		}
		back();
		// The redrawn levels screen shows level 1 with one of its three words done.
		assertTrue( screen().contains( "\"1/3\"" ) );
	}
}
