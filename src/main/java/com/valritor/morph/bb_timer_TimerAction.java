/*
 * Fires a callback after an interval, either once or repeatedly, as an action without a node.
 */
package com.valritor.morph;

/**
 * Counts time. A one-shot timer ends once the interval has passed, so its node calls back once; a
 * repeating one calls back itself on every tick and runs until removed.
 */
class bb_timer_TimerAction extends bb_action_Action {
	int f_interval=0;
	int f_time=0;
	boolean f_repeating=false;
	public bb_timer_TimerAction g_new(int t_interval,int t_start,bb_action_IActionCallback t_callback,boolean t_repeating){
		super.g_new(null,t_callback);
		f_interval=t_interval;
		// A non-zero start shortens the first wait; a start of 40 with an interval of 100 fires
		// after 60 ms.
		f_time=t_start;
		f_repeating=t_repeating;
		return this;
	}
	public void m_reset(){
		f_time=0;
	}
	public boolean m_update(int t_ms){
		f_time+=t_ms;
		if(f_time<f_interval){
			return false;
		}
		if(!f_repeating){
			// A one-shot timer makes no callback itself; returning true ends the action.
			return true;
		}
		// The remainder is kept. Interval 100 with time 90 and a 30 ms frame reaches 120, fires
		// and carries 20. Only one interval is subtracted per frame, so a 250 ms frame fires once
		// and the next frame fires again.
		f_time-=f_interval;
		f_callback.m_onActionComplete(this,null);
		return false;
	}
}
