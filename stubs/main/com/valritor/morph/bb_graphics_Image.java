// Stands in for Monkey X's mojo Image class: an Android Bitmap; its handle is its centre.
package com.valritor.morph;

import android.graphics.Bitmap;

class bb_graphics_Image {
	static int g_DefaultFlags=0;
	Bitmap f_bitmap=null;
	String f_path="";
	public bb_graphics_Image g_new( Bitmap t_bitmap,String t_path ) {
		f_bitmap=t_bitmap;
		f_path=t_path;
		return this;
	}
	public int m_Width() {
		return f_bitmap.getWidth();
	}
	public int m_Height() {
		return f_bitmap.getHeight();
	}
}
