/*
 * Covers the screens before any word: the saved language choice, opening levels by their state,
 * and finishing the activity with back.
 */
package com.valritor.morph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelsTest extends GameTest {
	@Test
	public void aChosenLanguageIsSavedAndLaterStartsOpenTheLevels() {
		chooseLanguage( 1 );
		assertTrue( scene() instanceof bb_scene_levels_LevelScene );
		// The chosen language is stored and, after recreation, the game starts on the levels
		// screen instead of the language choice.
		assertEquals( 1,bb_data2_Data.g_language );
		f_phone.recreate();
		wait( 100 );
		assertTrue( scene() instanceof bb_scene_levels_LevelScene );
		assertEquals( 1,bb_data2_Data.g_language );
	}

	@Test
	public void anOpenLevelOpensItsNextUnsolvedWordOrIsRevisitedWhenDone() {
		chooseLanguage( 0 );
		bb_scene_Scene t_levels=scene();
		tap( ((bb_scene_levels_LevelScene)t_levels).f_buttons[1] );
		// Level 2 is locked at first, so tapping it leaves the same scene active.
		assertSame( t_levels,scene() );
		bb_data2_Data.g_updateWordStatus( 0,0,1,1 );
		tap( ((bb_scene_levels_LevelScene)t_levels).f_buttons[0] );
		bb_scene_word_WordScene t_scene=(bb_scene_word_WordScene)scene();
		// With word 0 solved, level 1 opens at word 1 in normal mode.
		assertEquals( 1,t_scene.f_wordIndex );
		assertFalse( t_scene.f_isRevisiting );
		for( int t_w=0;t_w<3;t_w++ ) {
			bb_data2_Data.g_updateWordStatus( 0,t_w,1,1 );
		}
		bb_data2_Data.g_saveData();
		f_phone.recreate();
		wait( 100 );
		tap( ((bb_scene_levels_LevelScene)scene()).f_buttons[0] );
		t_scene=(bb_scene_word_WordScene)scene();
		// With all three words solved, the level reopens at word 0 and revisits.
		assertEquals( 0,t_scene.f_wordIndex );
		assertTrue( t_scene.f_isRevisiting );
	}

	@Test
	public void backOnTheLanguageOrTheLevelsFinishesTheActivity() {
		back();
		assertTrue( activity().isFinishing() );
		// start() builds a second activity, which opens on the levels screen because English was
		// not saved yet; choosing again checks back there too.
		start();
		chooseLanguage( 0 );
		back();
		assertTrue( activity().isFinishing() );
	}
}
