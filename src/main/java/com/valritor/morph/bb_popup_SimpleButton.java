/*
 * Builds a tappable tile: an orange-tinted white sprite and a centred label, both children of a
 * node of the given size. The label's text is always fitted so it stays inside the tile.
 */
package com.valritor.morph;

/**
 * An orange tile with a centred label. f_index is the answer a popup reports for it.
 */
class bb_popup_SimpleButton extends bb_node2d_Node2d{
	bb_label_Label f_label=null;
	int f_index=0;
	/**
	 * Scales the label to height t_h, then down to width t_maxW if it is wider.
	 */
	public static void g_fitLabel(bb_label_Label t_label,float t_h,float t_maxW){
		// Worked example: a label 20 tall and 200 wide, fitted with t_h 30 and t_maxW 90, first
		// scales by 1.5 to 45×300. Since 300 > 90 it then scales by 0.3 to 13.5×90. The height is
		// only reduced afterwards, never raised.
		t_label.m_resizeBy2(t_h/t_label.m_height(),true,true);
		if(t_label.m_width()>t_maxW){
			t_label.m_resizeBy2(t_maxW/t_label.m_width(),true,true);
		}
	}
	public bb_popup_SimpleButton g_new(float t_w,float t_h,String t_text,bb_bitmapfont_BitmapFont t_font,int t_textColor){
		super.g_new();
		// The size must be set before m_setText below, because fitting reads this node's height
		// and width.
		this.m_setSize(t_w,t_h,true,true);
		bb_sprite_Sprite t_bg=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		t_bg.m_setSize(t_w,t_h,true,true);
		// Both children are placed at the tile's centre in the tile's own coordinates.
		t_bg.m_setPosition(0.5f*t_w,0.5f*t_h);
		t_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		this.m_addChild(t_bg);
		f_label=(new bb_label_Label()).g_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f);
		f_label.m_setColor2(t_textColor);
		f_label.m_setPosition(0.5f*t_w,0.5f*t_h);
		this.m_addChild(f_label);
		// The label already holds t_text, but this call fits it to 60% of the height and 90% of
		// the width.
		this.m_setText(t_text);
		return this;
	}
	public void m_setText(String t_text){
		f_label.m_setText(t_text);
		g_fitLabel(f_label,0.6f*this.m_height(),0.9f*this.m_width());
	}
}
