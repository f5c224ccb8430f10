/*
 * Checks the node tree two ways: through the running game, reading the draw listing from screen(),
 * where an earlier index means drawn earlier and so further back; and directly, on bare Node2d
 * objects stepped by hand with m_update(100).
 */
package com.valritor.morph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NodeTreeTest extends GameTest {
	@Test
	public void aWordScreenDrawsItsTreeInZOrder() {
		chooseLanguage( 0 );
		tap( ((bb_scene_levels_LevelScene)scene()).f_buttons[0] );
		bb_scene_word_WordScene t_scene=(bb_scene_word_WordScene)scene();
		wait( 4000 );
		String t_screen=screen();
		// Looks the letter up from the scene, so the check holds whatever letter the first tile
		// shows.
		int t_tile=t_screen.indexOf( "text \""+t_scene.f_tileArea[0].f_tiles[0].f_letter.m_text()+"\"" );
		int t_level=t_screen.indexOf( "text \"Level 1\"" );
		assertEquals( t_screen,t_screen.indexOf( "images/" ),t_screen.indexOf( "images/bg.png" ) );
		// An index above 0 means the text was found; tile letters come before the Level 1 text,
		// and that comes before Rules.
		assertTrue( t_screen,t_tile>0 && t_tile<t_level && t_level<t_screen.indexOf( "text \"Rules\"" ) );
		assertTrue( t_screen,t_screen.indexOf( "images/flag.png" )>0 && t_screen.indexOf( "images/flag.png" )<t_screen.indexOf( "images/header_bg.png" ) );
	}

	@Test
	public void actionsEndOnceAtTheirTargetAndARepeatingTimerTicksUntilRemoved() {
		int[] t_calls=new int[2];
		bb_node2d_Node2d t_node=new bb_node2d_Node2d().g_new();
		t_node.m_setSize( 10,20,true,true );
		t_node.m_addAction( new bb_move_MoveToAction().g_new( t_node,30,40,100,( t_a,t_n )->t_calls[0]++ ) );
		t_node.m_addAction( new bb_scale_ScaleAction().g_new( t_node,2,300,( t_a,t_n )->t_calls[0]++,23 ) );
		// Expected calls after each step: none after two steps, one after three, two from the
		// fifth on, so each callback fires only once.
		for( int t_i=0;t_i<7;t_i++ ) {
			t_node.m_update( 100 );
			assertEquals( t_i<2 ? 0 : t_i<4 ? 1 : 2,t_calls[0] );
		}
		assertTrue( t_node.m_x()==30 && t_node.m_y()==40 && t_node.f_actions.isEmpty() );
		// The scale action doubled the 10 by 20 size set above to 20 by 40.
		assertEquals( 20,t_node.m_width(),0.001f );
		assertEquals( 40,t_node.m_height(),0.001f );
		bb_timer_TimerAction t_timer=new bb_timer_TimerAction().g_new( 100,0,( t_a,t_n )->t_calls[1]++,true );
		t_node.m_addAction( t_timer );
		// A repeating timer of 100 ticks once per step of 100; after removal, a step of 300 adds
		// no tick.
		for( int t_i=0;t_i<3;t_i++ ) {
			t_node.m_update( 100 );
		}
		assertEquals( 3,t_calls[1] );
		t_node.m_removeAction( t_timer );
		t_node.m_update( 300 );
		assertEquals( 3,t_calls[1] );
	}

	@Test
	public void aResizedParentCarriesItsChildsHitArea() {
		bb_node2d_Node2d t_parent=new bb_node2d_Node2d().g_new();
		bb_node2d_Node2d t_child=new bb_node2d_Node2d().g_new();
		t_parent.m_setSize( 100,100,true,true );
		t_parent.m_setPosition( 100,100 );
		t_child.m_setSize( 10,10,true,true );
		t_child.m_setPosition( 25,25 );
		t_parent.m_addChild( t_child );
		assertTrue( t_child.m_containsPoint( 75,75 ) );
		t_parent.m_resizeBy2( 2,true,true );
		// Doubling the parent also doubles and moves the child, which now covers (41,59) but
		// neither (39,50) nor its old point (75,75).
		assertTrue( t_child.m_containsPoint( 41,59 ) && t_parent.m_containsPoint( 199,1 ) );
		assertFalse( t_child.m_containsPoint( 75,75 ) || t_child.m_containsPoint( 39,50 ) || t_parent.m_containsPoint( 201,100 ) );
	}

	@Test
	public void aFoundWordSendsStarsThatDieOut() {
		chooseLanguage( 0 );
		bb_scene_word_WordScene t_scene=openLevel( 0 );
		solve( t_scene,0 );
		String t_screen=screen();
		// Stars are drawn after the last coin, so they show on top of it.
		assertTrue( t_screen,t_screen.indexOf( "images/star.png" )>t_screen.lastIndexOf( "images/coin.png" ) );
		wait( 2000 );
		assertFalse( screen().contains( "images/star.png" ) );
	}
}
