/*
 * Called once per finished action, after the node has taken it off its list.
 */
package com.valritor.morph;

interface bb_action_IActionCallback {
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node);
}
