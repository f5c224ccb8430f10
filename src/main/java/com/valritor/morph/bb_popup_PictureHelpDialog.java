/*
 * A hint menu built on Popup. The caller sets the costs with m_setItemCosts and calls
 * m_updateButtonStatus when coins change. Costs start at 0, so until then every button shows bare
 * and undimmed.
 */
package com.valritor.morph;

/**
 * The four hints (0 to 3) with their costs, dimmed while the coins cannot pay them; X reports -1.
 */
class bb_popup_PictureHelpDialog extends bb_popup_Popup{
	bb_popup_SimpleButton[] f_hintButtons=new bb_popup_SimpleButton[4];
	int[] f_costs=new int[4];
	public bb_popup_PictureHelpDialog g_new(float t_w,float t_h,String t_header,bb_popup_IDialogCallback t_callback){
		super.g_new(t_w,t_h,t_header,t_callback);
		for(int t_i=0;t_i<4;t_i=t_i+1){
			// Buttons are stacked from 0.3 to 0.84 of the height, 0.18 apart.
			f_hintButtons[t_i]=this.m_addButton(bb_textmanager_TextManager.g_hints[bb_data2_Data.g_language][t_i],t_i,(0.3f+0.18f*t_i)*t_h);
		}
		this.m_addCloseButton(-1);
		return this;
	}
	public void m_setItemCosts(int[] t_costs){
		// The array is kept, not copied, so later changes by the caller alter the dimming.
		f_costs=t_costs;
		for(int t_i=0;t_i<4;t_i=t_i+1){
			String t_name=bb_textmanager_TextManager.g_hints[bb_data2_Data.g_language][t_i];
			// A cost of 0 shows only the name; a cost of 15 shows the name, a colon and 15.
			f_hintButtons[t_i].m_setText(t_costs[t_i]>0 ? t_name+": "+String.valueOf(t_costs[t_i]) : t_name);
		}
	}
	public void m_updateButtonStatus(){
		for(int t_i=0;t_i<4;t_i=t_i+1){
			// Dimming only: a dimmed button still closes the popup and reports its index when
			// touched.
			f_hintButtons[t_i].m_setAlpha(bb_data2_Data.g_getCoinCount()>=f_costs[t_i] ? 1.0f : 0.5f,true);
		}
	}
}
