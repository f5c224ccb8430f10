/*
 * Provides the base screen that every game screen extends, with default hooks that do nothing.
 */
package com.valritor.morph;

/**
 * The root of a screen's tree, the size of the device. The director hands it input, time and
 * drawing, and tells it of pauses, resumes, layout changes and its end.
 */
class bb_scene_Scene extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver {
	public bb_scene_Scene g_new(){
		super.g_new();
		// A top-left anchor makes position (0,0) the screen corner and lets children use screen
		// coordinates.
		m_setAnchorPoint(0.0f,0.0f);
		m_setSize(bb_graphics.bb_graphics_DeviceWidth(),bb_graphics.bb_graphics_DeviceHeight(),true,true);
		return this;
	}
	public void m_init(){
	}
	public boolean m_receiveInput(){
		return false;
	}
	/**
	 * A touch or a key that the scenes read, like a running action, asks for the screen to be
	 * drawn again.
	 */
	public void m_update(int t_ms){
		// These inputs only raise the director's redraw flag; the tree's own update still runs
		// either way.
		if(bb_input.bb_input_TouchHit(0)!=0 || bb_input.bb_input_KeyHit(27)!=0 || bb_input.bb_input_JoyHit(6,0)!=0){
			bb_director.bb_director_invalidated=true;
		}
		super.m_update(t_ms);
	}
	public void m_draw(){
		// Clears to black before drawing the tree from the origin with a white tint and full
		// alpha.
		bb_graphics.bb_graphics_Cls(0,0,0);
		m_draw2(0.0f,0.0f,0xffffff,1.0f);
	}
	public boolean m_onPause(){
		return true;
	}
	public boolean m_onResume(){
		return true;
	}
	public void m_onDestroy(){
	}
	public void m_onLayoutChanged(){
	}
}
