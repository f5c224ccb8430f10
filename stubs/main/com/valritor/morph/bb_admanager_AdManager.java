// Stands in for the ad service: one placeholder ad, offered until it is clicked or snoozed.
package com.valritor.morph;

class bb_admanager_AdManager {
	boolean f_clicked=false;
	boolean f_snoozed=false;
	public bb_admanager_AdManager g_new() {
		return this;
	}
	public boolean m_chooseNextAd() {
		return !f_clicked && !f_snoozed;
	}
	public String m_adTitle() {
		return "Placeholder";
	}
	public String m_adText() {
		return "A placeholder ad.";
	}
	public int m_adCoins() {
		return 50;
	}
	public String m_appId() {
		return "com.example.placeholder";
	}
	public void m_setAdClicked() {
		f_clicked=true;
	}
	public void m_snoozeAd() {
		f_snoozed=true;
	}
}
