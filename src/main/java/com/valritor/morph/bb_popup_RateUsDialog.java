/*
 * Builds the two-button rating popup below an optional text that offers coins.
 */
package com.valritor.morph;

/**
 * The rating offer: button 0 rates, button 1 is later. The text promises coins only where they
 * may be given for rating.
 */
class bb_popup_RateUsDialog extends bb_popup_Popup{
	public bb_popup_RateUsDialog g_new(float t_w,float t_h,String t_header,bb_popup_IDialogCallback t_callback){
		super.g_new(t_w,t_h,t_header,t_callback);
		int t_lang=bb_data2_Data.g_language;
		// With the flag off no text is set, so the popup has no text lines; LeaveTest checks
		// exactly this.
		if(bb_.bb__canUseCoinsForRating){
			// The text fills the band from 0.2 to 0.66 of the height, above both buttons.
			this.m_setText(bb_textmanager_TextManager.g_rateText[t_lang],0.2f*t_h,0.66f*t_h,0.1f*t_h);
		}
		this.m_addButton(bb_textmanager_TextManager.g_rate[t_lang],0,0.75f*t_h);
		this.m_addButton(bb_textmanager_TextManager.g_later[t_lang],1,0.9f*t_h);
		return this;
	}
}
