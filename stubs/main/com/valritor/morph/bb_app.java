// Stands in for Monkey X's mojo app module: the update rate, the clock, the game's data files (the
// app's Android assets under monkey/) and the app's state (kept in Android's SharedPreferences).
package com.valritor.morph;

import android.app.Activity;
import java.io.IOException;
import java.io.InputStream;

class bb_app {
	static Activity g_activity;
	static bb_app_App g_app;
	static int g_updateRate=60;
	/**
	 * Only stores the rate; mojo's SetUpdateRate also sets how often OnUpdate runs.
	 */
	public static void bb_app_SetUpdateRate( int t_hertz ) {
		g_updateRate=t_hertz;
	}
	public static int bb_app_Millisecs() {
		return (int)android.os.SystemClock.uptimeMillis();
	}
	public static InputStream bb_app_OpenData( String t_path ) throws IOException {
		return g_activity.getAssets().open( bb_data.bb_data_FixDataPath( t_path ).replace( "monkey://data/","monkey/" ) );
	}
	public static String bb_app_LoadString( String t_path ) {
		try( InputStream t_in=bb_app_OpenData( t_path ) ) {
			return new String( t_in.readAllBytes(),java.nio.charset.StandardCharsets.UTF_8 );
		}catch( IOException t_e ) {
			return "";
		}
	}
	public static String bb_app_LoadState() {
		return g_activity.getSharedPreferences( "monkey",0 ).getString( "state","" );
	}
	public static void bb_app_SaveState( String t_state ) {
		g_activity.getSharedPreferences( "monkey",0 ).edit().putString( "state",t_state ).commit();
	}
}
