/*
 * Covers the hint and coin-shop flow on the first word of level 0. Hints paid with coins take them
 * and act, each of the four hints does its own thing, and packs are refused or credited according
 * to the billing manager's supported and pay flags. Coin counts are checked again after recreating
 * the activity, so they must have been saved.
 */
package com.valritor.morph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HintsTest extends GameTest {
	bb_scene_word_WordScene open( int t_coins ) {
		chooseLanguage( 0 );
		bb_data2_Data.g_addCoins( t_coins );
		// Saving makes the added coins survive the recreations later in the tests.
		bb_data2_Data.g_saveData();
		bb_scene_word_WordScene t_scene=openLevel( 0 );
		// Four seconds pass before any hint is used.
		wait( 4000 );
		return t_scene;
	}

	void hint( bb_scene_word_WordScene t_scene,int t_hint ) {
		tap( t_scene.f_headerArea.f_helpButton );
		assertTrue( t_scene.f_helpDialog.m_visible() );
		tap( t_scene.f_helpDialog.f_hintButtons[t_hint] );
	}

	void buy( bb_scene_word_WordScene t_scene,int t_pack ) {
		// Hint 0 opens the shop instead of acting only when coins are short, so callers open with
		// 0 coins.
		hint( t_scene,0 );
		assertTrue( t_scene.f_purchaseDialog.m_visible() );
		tap( t_scene.f_purchaseDialog.f_buttons.get( t_pack ) );
		assertTrue( t_scene.f_msgPopup.m_visible() );
	}

	@Test
	public void aHintBoughtByTapsTakesItsCoinsAndActs() {
		bb_scene_word_WordScene t_scene=open( 10 );
		assertTrue( t_scene.f_headerArea.f_helpButton.m_visible() );
		hint( t_scene,0 );
		// Starting with 10 coins, hint 0 leaves 0.
		assertEquals( 0,bb_data2_Data.g_getCoinCount() );
		for( bb_scene_word_Tile t_tile:t_scene.f_tileArea[t_scene.f_activePanelIndex].f_tiles ) {
			// Tiles with a negative index are the extra letters: hint 0 hides exactly those and
			// keeps every letter of the word visible.
			assertEquals( t_tile.f_index>=0,t_tile.m_visible() );
		}
		assertFalse( t_scene.f_helpDialog.m_visible() );
		assertTrue( t_scene.f_headerArea.f_helpButton.m_visible() );
		f_phone.recreate();
		wait( 100 );
		assertEquals( 0,bb_data2_Data.g_getCoinCount() );
	}

	@Test
	public void withBillingOffAPackShowsTheInAppDisabledPopup() {
		bb_scene_word_WordScene t_scene=open( 0 );
		buy( t_scene,0 );
		String t_screen=screen();
		// screen() reports drawn words in quotes, so each word of the message is matched
		// separately.
		assertTrue( t_screen,t_screen.contains( "\"In-app\"" ) && t_screen.contains( "\"not available.\"" ) );
		assertEquals( 0,bb_data2_Data.g_getCoinCount() );
	}

	@Test
	public void eachHintDoesItsOwnThing() {
		bb_scene_word_WordScene t_scene=open( 45 );
		hint( t_scene,3 );
		// Hint 3 skips word 0, so the scene moves on to word 1.
		assertEquals( 1,t_scene.f_wordIndex );
		wait( 4000 );
		bb_scene_word_Tile t_first=null;
		for( bb_scene_word_Place t_p:t_scene.f_tileArea[0].f_places ) {
			if( t_first==null && t_p.f_tile.f_index>=0 ) {
				t_first=t_p.f_tile;
			}
		}
		hint( t_scene,1 );
		wait( 800 );
		// Hint 1 sends the first word-letter tile, in place order, to its own slot in the word
		// row.
		assertEquals( t_first,t_scene.f_wordArea[0].f_places.m_Get( t_first.f_index ).f_tile );
		wait( 1000 );
		hint( t_scene,2 );
		wait( 1500 );
		assertEquals( 1,t_scene.f_wordArea[0].f_status );
		// Starting with 45 coins, the three hints together leave 0.
		assertEquals( 0,bb_data2_Data.g_getCoinCount() );
		f_phone.recreate();
		wait( 100 );
		// After the activity is recreated, word 0 of level 0 has saved data, recorded when hint 3
		// skipped it.
		assertNotNull( bb_data2_Data.g_getWordData( 0,0 ) );
	}

	@Test
	public void aPaidPackIsCreditedOnceARefusedOneAddsNothing() {
		bb_scene_word_WordScene t_scene=open( 0 );
		bb_.bb__billingManager.supported=true;
		buy( t_scene,1 );
		assertEquals( "Purchase failed",t_scene.f_msgPopup.f_header.m_text() );
		// With supported on but pay off, the purchase is refused and adds nothing.
		assertEquals( 0,bb_data2_Data.g_getCoinCount() );
		tap( t_scene.f_msgPopup );
		// The help dialog's button at list position 4 is tapped, with a second's wait, before the
		// shop is reached again.
		tap( t_scene.f_helpDialog.f_buttons.get( 4 ) );
		wait( 1000 );
		bb_.bb__billingManager.pay=true;
		buy( t_scene,1 );
		assertEquals( "Success",t_scene.f_msgPopup.f_header.m_text() );
		// Pack 1 credits 250 coins, and the count survives the activity being recreated.
		assertEquals( 250,bb_data2_Data.g_getCoinCount() );
		f_phone.recreate();
		wait( 100 );
		assertEquals( 250,bb_data2_Data.g_getCoinCount() );
	}
}
