/*
 * Checks a fresh start: the language choice scene runs at normal frame rate and draws the
 * background with the English and Русский names.
 */
package com.valritor.morph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends GameTest {
	@Test
	public void launcherStartsTheGameAndDrawsTheLanguageChoice() {
		assertTrue( scene() instanceof bb_scene_language_LanguageScene );
		assertEquals( bb_director.bb_director_NORMAL_FPS,bb_app.g_updateRate );
		String t_screen=screen();
		assertTrue( t_screen,t_screen.contains( "images/bg.png" ) && t_screen.contains( "\"English\"" ) && t_screen.contains( "\"Русский\"" ) );
	}
}
