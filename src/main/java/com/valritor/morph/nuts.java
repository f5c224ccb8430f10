/*
 * Wraps the few Android calls the game needs: finishing the activity, reading the clock and
 * opening a link.
 */
package com.valritor.morph;

import android.content.Intent;
import android.net.Uri;

/**
 * The game's native helpers.
 */
class nuts{
	public static void triggerExit(){
		bb_app.g_activity.finish();
	}
	public static int nativeTimeMs(){
		// Casting keeps only the low 32 bits of the millisecond clock, so the value wraps and is
		// meaningful only as a difference.
		return (int)System.currentTimeMillis();
	}
	public static void launchBrowser(String t_url){
		// LeaveTest reads this intent back to check the store link.
		bb_app.g_activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(t_url)));
	}
}
