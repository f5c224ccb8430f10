/*
 * Input hook for screens; m_receiveInput reports whether this frame's input was taken.
 */
package com.valritor.morph;

interface bb_scene_IUserInputReceiver {
	public boolean m_receiveInput();
}
