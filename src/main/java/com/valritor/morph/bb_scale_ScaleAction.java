/*
 * Scales a node toward a target factor, as an action the node runs each frame.
 */
package com.valritor.morph;

/**
 * Grows the node by a factor in all over a time, a step each frame; tween 0 is linear, 23 eases
 * out.
 */
class bb_scale_ScaleAction extends bb_action_Action {
	float f_factor=1.0f;
	float f_duration=0;
	int f_tween=0;
	float f_elapsed=0;
	/**
	 * Total scale applied so far, starting at 1.
	 */
	float f_done=1.0f;
	public bb_scale_ScaleAction g_new(bb_node2d_Node2d t_node,float t_factor,int t_ms,bb_action_IActionCallback t_callback,int t_tween){
		super.g_new(t_node,t_callback);
		f_factor=t_factor;
		f_duration=t_ms;
		f_tween=t_tween;
		return this;
	}
	public boolean m_update(int t_ms){
		f_elapsed+=t_ms;
		// Clamping progress at 1 makes the last frame land exactly on the factor even if it
		// overshoots the duration.
		float t_p=g_tween(f_tween,Math.min(1.0f,f_elapsed/f_duration));
		float t_scale=1.0f+(f_factor-1.0f)*t_p;
		// Resizes by the ratio of new to old total. With factor 2 over 100 ms, linear, two 50 ms
		// frames give 1.5/1 and then 2/1.5, for a total of 2.
		f_node.m_resizeBy2(t_scale/f_done,true,true);
		f_done=t_scale;
		return f_elapsed>=f_duration;
	}
}
