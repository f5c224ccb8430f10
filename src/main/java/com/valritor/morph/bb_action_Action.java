/*
 * Base of the timed changes to a node. Subclasses keep the node and callback set by g_new and
 * advance in m_update by the frame's elapsed milliseconds, returning true once done. g_tween turns
 * the elapsed share into progress.
 */
package com.valritor.morph;

/**
 * Something that changes a node over time. The node that holds it runs m_update each frame; when
 * it returns true the action has ended: the node drops it and tells its callback once.
 */
abstract class bb_action_Action {
	bb_node2d_Node2d f_node=null;
	bb_action_IActionCallback f_callback=null;
	public bb_action_Action g_new(bb_node2d_Node2d t_node,bb_action_IActionCallback t_callback){
		f_node=t_node;
		f_callback=t_callback;
		return this;
	}
	public abstract boolean m_update(int t_ms);
	/**
	 * The share of the way done at t_p of the time: tween 0 is linear, 23 eases out.
	 */
	public static float g_tween(int t_tween,float t_p){
		// Cubic ease-out: p 0.5 gives 1-0.125=0.875; any tween code other than 23 returns p
		// unchanged.
		return t_tween==23 ? 1.0f-(1.0f-t_p)*(1.0f-t_p)*(1.0f-t_p) : t_p;
	}
}
