/*
 * A constant-speed move. Each frame the step is speed times elapsed seconds, taken along the
 * remaining line to the target.
 */
package com.valritor.morph;

/**
 * Moves the node straight to x,y at a speed in pixels a second, ending exactly there.
 */
class bb_move_MoveToAction extends bb_action_Action {
	float f_x=0;
	float f_y=0;
	float f_speed=0;
	public bb_move_MoveToAction g_new(bb_node2d_Node2d t_node,float t_x,float t_y,float t_speed,bb_action_IActionCallback t_callback){
		super.g_new(t_node,t_callback);
		f_x=t_x;
		f_y=t_y;
		f_speed=t_speed;
		return this;
	}
	public boolean m_update(int t_ms){
		float t_dx=f_x-f_node.m_x();
		float t_dy=f_y-f_node.m_y();
		float t_d=(float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
		float t_step=f_speed*t_ms/1000.0f;
		// Snaps onto the target once the step reaches it, so it never overshoots: at 300 px/s and
		// 16 ms the step is 4.8 px.
		if(t_d<=t_step){
			f_node.m_setPosition(f_x,f_y);
			return true;
		}
		// The direction is recomputed from the current position each frame, so moves made by
		// others meanwhile are followed.
		f_node.m_setPosition(f_node.m_x()+t_dx*t_step/t_d,f_node.m_y()+t_dy*t_step/t_d);
		return false;
	}
}
