// Stands in for the bitmap-font module: a font of Android's default typeface at one size, drawn with
// Android's Paint. Sizes come from the text size, not from font metrics that a host may leave at 0.
package com.valritor.morph;

import android.graphics.Paint;

class bb_bitmapfont_BitmapFont {
	float f_size=0;
	public bb_bitmapfont_BitmapFont g_new( float t_size ) {
		f_size=t_size;
		return this;
	}
	public float m_GetFontHeight() {
		return f_size;
	}
	// An average glyph of the default typeface is about 0.6 of the text size wide.
	public float m_GetTxtWidth( String t_text ) {
		return 0.6f*f_size*t_text.length();
	}
	// Draws the text centred on x, its line's top at y, scaled.
	public void m_DrawText( String t_text,float t_x,float t_y,float t_scale ) {
		Paint t_paint=bb_graphics.g_currentPaint( false );
		t_paint.setTextAlign( Paint.Align.CENTER );
		t_paint.setTextSize( f_size*t_scale );
		bb_graphics.g_canvas.drawText( t_text,t_x,t_y+0.85f*f_size*t_scale,t_paint );
	}
}
