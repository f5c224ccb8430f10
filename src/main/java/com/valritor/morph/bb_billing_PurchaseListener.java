/*
 * Applies a billing result. A paid result adds the SKU's coins and saves them before the word
 * screen is told. A refused one only tells that screen, with entries 1 and 2 of the language's
 * purchase messages. When no word screen is active, nothing is shown.
 */
package com.valritor.morph;

/**
 * The game's handling of a purchase's result: a paid pack's coins are credited and saved, and the
 * active word screen is told of the success or the refusal.
 */
class bb_billing_PurchaseListener implements BillingListener{
	public void onPurchaseResult(String t_sku,boolean t_paid){
		// Any other active scene gives null, so coins are still credited while a different screen
		// shows.
		bb_scene_word_WordScene t_scene=bb_director.bb_director_activeScene instanceof bb_scene_word_WordScene ? (bb_scene_word_WordScene)bb_director.bb_director_activeScene : null;
		if(t_paid){
			bb_data2_Data.g_addCoins(bb_data2_Data.g_getSkuCoins(t_sku));
			// The save comes before the scene is told, so the stored count already includes the
			// pack when m_onPurchaseSuccess runs.
			bb_data2_Data.g_saveData();
			if(t_scene!=null){
				t_scene.m_onPurchaseSuccess(t_sku,1,"");
			}
		}else if(t_scene!=null){
			// Indexed by g_language, so a language must already be chosen.
			t_scene.m_onPurchaseFailure(bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][1],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][2],true);
		}
	}
}
