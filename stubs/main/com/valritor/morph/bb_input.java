// Stands in for Monkey X's mojo input module: the launcher hands it Android's touch and key events;
// hits count since the last update.
package com.valritor.morph;

import java.util.Arrays;

class bb_input {
	static int[] g_touchHits=new int[10];
	static float[] g_touchX=new float[10];
	static float[] g_touchY=new float[10];
	static int[] g_keyHits=new int[512];
	static int[] g_joyHits=new int[32];
	public static int bb_input_TouchHit( int t_index ) {
		return g_touchHits[t_index];
	}
	public static float bb_input_TouchX( int t_index ) {
		return g_touchX[t_index];
	}
	public static float bb_input_TouchY( int t_index ) {
		return g_touchY[t_index];
	}
	public static int bb_input_KeyHit( int t_key ) {
		return g_keyHits[t_key];
	}
	/**
	 * Ignores the unit, whereas mojo's JoyHit reads the given joystick's buttons.
	 */
	public static int bb_input_JoyHit( int t_button,int t_unit ) {
		return g_joyHits[t_button];
	}
	public static void g_resetHits() {
		Arrays.fill( g_touchHits,0 );
		Arrays.fill( g_keyHits,0 );
		Arrays.fill( g_joyHits,0 );
	}
}
