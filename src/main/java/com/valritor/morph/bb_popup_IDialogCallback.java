/*
 * Receives the index of the pressed button after the popup has hidden itself.
 */
package com.valritor.morph;

interface bb_popup_IDialogCallback{
	public void m_onButtonPressed(bb_popup_Popup t_popup,int t_index);
}
