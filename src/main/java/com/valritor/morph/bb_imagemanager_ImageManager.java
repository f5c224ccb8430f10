/*
 * g_getCached loads each image name once and hands the same object to every later caller, so all
 * users of a name share one image.
 */
package com.valritor.morph;

import java.util.HashMap;

/**
 * Images from images/, each loaded once, and the game's colours (0xRRGGBB).
 */
class bb_imagemanager_ImageManager {
	/**
	 * These colours have no alpha byte; nodes multiply them channel by channel when drawing.
	 */
	static final int g_COLOR_WHITE=0xffffff;
	static final int g_COLOR_YELLOW=0xffff00;
	static final int g_COLOR_BRIGHTS_YELLOW=0xffd932;
	static final int g_COLOR_BRIGHTS_GREEN=0x8cd957;
	static final int g_COLOR_BRIGHTS_ORANGE=0xff9933;
	static final int g_COLOR_BRIGHTS_ORANGE_2=0xff7a1f;
	static final int g_COLOR_BRIGHTS_LIGHTBLUE=0x5cc8f0;
	static HashMap<String,bb_graphics_Image> g_cache=new HashMap<>();
	public static bb_graphics_Image g_getCached(String t_name,int t_frameCount){
		bb_graphics_Image t_image=g_cache.get(t_name);
		if(t_image==null){
			// The frame count only matters on the first load; a later request for the same name
			// with another count gets the first image.
			t_image=bb_graphics.bb_graphics_LoadImage("images/"+t_name,t_frameCount,bb_graphics_Image.g_DefaultFlags);
			g_cache.put(t_name,t_image);
		}
		return t_image;
	}
}
