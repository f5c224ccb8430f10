/*
 * An ad offer built on Popup: text fills the band from 0.2 to 0.66 of the height, above Get and
 * Later buttons in the chosen language, and the callback receives the pressed index.
 */
package com.valritor.morph;

/**
 * An ad: button 0 gets it, button 1 is later, X reports 2.
 */
class bb_popup_AdDialog extends bb_popup_Popup{
	public bb_popup_AdDialog g_new(float t_w,float t_h,String t_title,String t_text,bb_popup_IDialogCallback t_callback){
		super.g_new(t_w,t_h,t_title,t_callback);
		int t_lang=bb_data2_Data.g_language;
		this.m_setText(t_text,0.2f*t_h,0.66f*t_h,0.08f*t_h);
		this.m_addButton(bb_textmanager_TextManager.g_get[t_lang],0,0.75f*t_h);
		this.m_addButton(bb_textmanager_TextManager.g_later[t_lang],1,0.9f*t_h);
		this.m_addCloseButton(2);
		return this;
	}
}
