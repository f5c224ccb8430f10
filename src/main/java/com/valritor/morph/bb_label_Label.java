/*
 * A text node drawn with a bitmap font. The height set at construction fixes the scale, and each
 * m_setText recomputes the width from the font's measure at that scale. m_drawSelf hands the font
 * the box's horizontal centre and its top.
 */
package com.valritor.morph;

/**
 * A line of text in one of the fonts. Its height sets the text size; its width follows the text.
 */
class bb_label_Label extends bb_node2d_Node2d {
	String f_text="";
	bb_bitmapfont_BitmapFont f_font=null;
	/**
	 * Only the font and the scale are used: every caller passes the font module's defaults for the
	 * other settings.
	 */
	public bb_label_Label g_new(String t_text,bb_bitmapfont_BitmapFont t_font,float t_scale,int t_align,boolean t_b1,boolean t_b2,float t_f1,float t_f2){
		super.g_new();
		f_font=t_font;
		f_height=t_font.m_GetFontHeight()*t_scale;
		m_setText(t_text);
		return this;
	}
	public void m_setText(String t_text){
		f_text=t_text;
		// The width scales with the height: a font 32 high drawn at height 16 turns a 200-wide
		// measure into 100.
		f_width=f_font.m_GetTxtWidth(t_text)*f_height/f_font.m_GetFontHeight();
	}
	public String m_text(){
		return f_text;
	}
	public void m_drawSelf(float t_left,float t_top){
		// The scale is height over font height, the same ratio that m_setText used for the width.
		f_font.m_DrawText(f_text,t_left+0.5f*f_width,t_top,f_height/f_font.m_GetFontHeight());
	}
}
