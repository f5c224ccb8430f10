/*
 * A linear alpha fade: each m_update adds the frame's milliseconds and sets the alpha by the
 * elapsed share of the duration.
 */
package com.valritor.morph;

/**
 * Takes the node's alpha from its value when made to a target over a number of seconds.
 */
class bb_fade_FadeAction extends bb_action_Action {
	float f_from=0;
	float f_alpha=0;
	float f_duration=0;
	float f_elapsed=0;
	public bb_fade_FadeAction g_new(bb_node2d_Node2d t_node,float t_alpha,float t_seconds,bb_action_IActionCallback t_callback){
		super.g_new(t_node,t_callback);
		// The start alpha is read when the action is made, not when it first runs.
		f_from=t_node.f_alpha;
		f_alpha=t_alpha;
		f_duration=t_seconds*1000.0f;
		return this;
	}
	public boolean m_update(int t_ms){
		f_elapsed+=t_ms;
		// Capped at 1: with a 500 ms fade, frames of 300 and 300 ms give p 0.6, then 1, which ends
		// the action.
		float t_p=Math.min(1.0f,f_elapsed/f_duration);
		f_node.m_setAlpha(f_from+(f_alpha-f_from)*t_p,true);
		return t_p>=1.0f;
	}
}
