/*
 * Plays level 0 through the running game by tapping tiles, places and buttons, then checks the
 * scene's fields, the coins and what was drawn and played. For word 0, spell with the tile order
 * {0,1,2,3} gives status 1, and {1,0,2,3} leaves status 0. Tests that rebuild the activity check
 * what came back from the saved state.
 */
package com.valritor.morph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayTest extends GameTest {
	@Test
	public void solvingWordPairsByTapsPaysSavesAndOpensTheNextLevel() {
		chooseLanguage( 0 );
		tap( ((bb_scene_levels_LevelScene)scene()).f_buttons[0] );
		bb_scene_word_WordScene t_scene=(bb_scene_word_WordScene)scene();
		assertTrue( t_scene.f_helpPopup.m_visible() );
		// Tapping the picture area closes the help popup that the first opening shows.
		tap( t_scene.f_picArea );
		assertFalse( t_scene.f_helpPopup.m_visible() );
		solve( t_scene,0 );
		assertEquals( "lion",t_scene.f_picArea.f_wordLabels[0].f_wordLabel.m_text() );
		assertEquals( 1,t_scene.f_activePanelIndex );
		assertTrue( t_scene.f_picArea.f_wordLabels[1].f_hasFocus );
		// Solving word 0 moved the focus to word 1; after word 1 and wait(600), the pair pays 10
		// coins, plays bravo and shows the next button instead of the unlock label.
		solve( t_scene,1 );
		wait( 600 );
		assertEquals( "tiger",t_scene.f_picArea.f_wordLabels[1].f_wordLabel.m_text() );
		assertEquals( 10,bb_data2_Data.g_getCoinCount() );
		assertTrue( bb_audio.g_played.contains( "sounds/bravo.wav" ) );
		assertTrue( t_scene.f_tileArea[1].f_nextButton.m_visible() );
		assertFalse( t_scene.f_tileArea[1].f_unlockLabel.m_visible() );
		tap( t_scene.f_tileArea[1].f_nextButton );
		assertEquals( 1,t_scene.f_wordIndex );
		solvePair( t_scene );
		// After the second pair the unlock label shows; the rebuilt activity keeps 20 coins, level
		// 1 with status 1, and 2/3 on the level list.
		assertTrue( t_scene.f_tileArea[1].f_unlockLabel.m_visible() );
		f_phone.recreate();
		wait( 100 );
		assertEquals( 20,bb_data2_Data.g_getCoinCount() );
		assertEquals( 1,bb_data2_Data.g_getLevelStatus( 1 ) );
		assertTrue( screen().contains( "\"2/3\"" ) );
	}

	@Test
	public void aWrongFullRowBlinksAndStaysOpen() {
		chooseLanguage( 0 );
		bb_scene_word_WordScene t_scene=openLevel( 0 );
		spell( t_scene,0,new int[]{1,0,2,3} );
		bb_scene_word_WordArea t_row=t_scene.f_wordArea[0];
		assertFalse( t_row.f_isBarGreen );
		assertEquals( 0,t_row.f_status );
		assertFalse( t_row.f_isLocked );
		// The wrong full row neither scores nor locks; its bar is off green, and within wait(1500)
		// it is green again with the blink timer removed.
		wait( 1500 );
		assertTrue( t_row.f_isBarGreen );
		assertFalse( t_row.f_actions.contains( t_row.f_blinkTimer ) );
	}

	@Test
	public void aTileTappedInTheWordRowGoesHome() {
		chooseLanguage( 0 );
		bb_scene_word_WordScene t_scene=openLevel( 0 );
		spell( t_scene,0,new int[]{0} );
		bb_scene_word_Place t_slot=t_scene.f_wordArea[0].f_places.m_Get( 0 );
		bb_scene_word_Tile t_tile=t_slot.f_tile;
		// Tapping a filled slot sends its tile back to a home place in tile area 0, at that
		// place's exact position.
		tap( t_slot );
		wait( 800 );
		assertNull( t_slot.f_tile );
		boolean t_home=false;
		for( bb_scene_word_Place t_p:t_scene.f_tileArea[0].f_places ) {
			t_home|=t_p.f_tile==t_tile && t_tile.m_x()==t_p.m_x() && t_tile.m_y()==t_p.m_y();
		}
		assertTrue( t_home );
	}

	@Test
	public void aTileSentBackWhileFlyingSettlesAtHomeAndItsRowIsChecked() {
		chooseLanguage( 0 );
		bb_scene_word_WordScene t_scene=openLevel( 0 );
		bb_scene_word_Place t_home=null;
		for( bb_scene_word_Place t_p:t_scene.f_tileArea[0].f_places ) {
			if( t_p.f_tile!=null && t_p.f_tile.f_index==0 ) {
				t_home=t_p;
			}
		}
		bb_scene_word_Tile t_tile=t_home.f_tile;
		bb_scene_word_Place t_slot=t_scene.f_wordArea[0].f_places.m_Get( 0 );
		tap( t_home );
		// This tap comes before the first flight ends, so the tile turns back mid-flight and must
		// settle at home with the home place's height.
		tap( t_slot );
		wait( 3000 );
		assertTrue( t_home.f_tile==t_tile && t_tile.m_x()==t_home.m_x() && t_tile.m_y()==t_home.m_y() );
		assertEquals( t_home.m_height(),t_tile.m_height(),0.01f );
		// The row is still checked afterwards: spelling 0 to 3 gives status 1.
		spell( t_scene,0,new int[]{0,1,2,3} );
		assertEquals( 1,t_scene.f_wordArea[0].f_status );
	}

	@Test
	public void noSoundPlaysWhileSoundIsOff() {
		// Writes sound off into the saved state before the rebuild, so the restarted game reads
		// it.
		bb_app.bb_app_SaveState( "{\"sound_enabled\":false}" );
		f_phone.recreate();
		wait( 100 );
		chooseLanguage( 0 );
		assertTrue( scene() instanceof bb_scene_levels_LevelScene );
		assertTrue( bb_audio.g_played.isEmpty() );
	}

	@Test
	public void russianFillerLettersAreCyrillic() {
		chooseLanguage( 2 );
		bb_scene_word_WordScene t_scene=openLevel( 0 );
		for( bb_scene_word_Tile t_tile:t_scene.f_tileArea[0].f_tiles ) {
			assertTrue( t_tile.f_letter.m_text(),Character.UnicodeBlock.of( t_tile.f_letter.m_text().charAt( 0 ) )==Character.UnicodeBlock.CYRILLIC );
		}
	}
}
