/*
 * A timed move: progress is elapsed time over duration, shaped by g_tween, between the start taken
 * at construction and the target.
 */
package com.valritor.morph;

/**
 * Moves the node from where it was when made to x,y over a time; tween 0 is linear, 23 eases out.
 */
class bb_move_MoveToWithTweenAction extends bb_action_Action {
	float f_fromX=0;
	float f_fromY=0;
	float f_x=0;
	float f_y=0;
	float f_duration=0;
	int f_tween=0;
	float f_elapsed=0;
	public bb_move_MoveToWithTweenAction g_new(bb_node2d_Node2d t_node,float t_x,float t_y,int t_ms,bb_action_IActionCallback t_callback,int t_tween){
		super.g_new(t_node,t_callback);
		// The start is taken now, so the path begins here even if the node moves before the first
		// update.
		f_fromX=t_node.m_x();
		f_fromY=t_node.m_y();
		f_x=t_x;
		f_y=t_y;
		f_duration=t_ms;
		f_tween=t_tween;
		return this;
	}
	public boolean m_update(int t_ms){
		f_elapsed+=t_ms;
		float t_p=Math.min(1.0f,f_elapsed/f_duration);
		// At full time the node lands exactly on the target. With 200 ms and 100 ms elapsed, tween
		// 23 puts it 0.875 of the way.
		if(t_p>=1.0f){
			f_node.m_setPosition(f_x,f_y);
			return true;
		}
		t_p=g_tween(f_tween,t_p);
		f_node.m_setPosition(f_fromX+(f_x-f_fromX)*t_p,f_fromY+(f_y-f_fromY)*t_p);
		return false;
	}
}
