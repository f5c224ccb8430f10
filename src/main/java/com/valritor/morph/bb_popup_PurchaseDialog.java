/*
 * Builds the coin shop popup from the data's pack arrays. Each pack gets one button labelled with
 * its coin amount, the coins word and its price in the current language, and a close button is
 * added last.
 */
package com.valritor.morph;

/**
 * One button per coin pack, reporting the pack's index; X reports -1.
 */
class bb_popup_PurchaseDialog extends bb_popup_Popup{
	public bb_popup_PurchaseDialog g_new(float t_w,float t_h,String t_header,bb_popup_IDialogCallback t_callback){
		super.g_new(t_w,t_h,t_header,t_callback);
		int t_lang=bb_data2_Data.g_language;
		for(int t_i=0;t_i<bb_data2_Data.g_skuCoins.length;t_i=t_i+1){
			// Buttons step down by 0.18 of the height from 0.3, so pack 0 sits at 0.3h and pack 1
			// at 0.48h. The answer a button reports is its pack's index in g_skuCoins.
			this.m_addButton(String.valueOf(bb_data2_Data.g_skuCoins[t_i])+" "+bb_textmanager_TextManager.g_coins[t_lang]+" - "+bb_data2_Data.g_skuPrice[t_lang][t_i],t_i,(0.3f+0.18f*t_i)*t_h);
		}
		this.m_addCloseButton(-1);
		return this;
	}
}
