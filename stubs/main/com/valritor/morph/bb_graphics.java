// Stands in for Monkey X's mojo graphics module: draws for real on the Canvas that the launcher's
// view hands it, with the current colour and alpha.
package com.valritor.morph;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import java.io.IOException;
import java.io.InputStream;

class bb_graphics {
	static Canvas g_canvas;
	static Paint g_paint=new Paint( Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG );
	static int g_color=0xffffff;
	static float g_alpha=1.0f;
	public static int bb_graphics_DeviceWidth() {
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}
	public static int bb_graphics_DeviceHeight() {
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}
	/**
	 * Ignores the frame count and flags and keeps the handle at the centre, whereas mojo's
	 * LoadImage splits frames and sets the handle from its flags.
	 */
	public static bb_graphics_Image bb_graphics_LoadImage( String t_path,int t_frameCount,int t_flags ) {
		try( InputStream t_in=bb_app.bb_app_OpenData( t_path ) ) {
			return new bb_graphics_Image().g_new( BitmapFactory.decodeStream( t_in ),t_path );
		}catch( IOException t_e ) {
			return null;
		}
	}
	public static void bb_graphics_Cls( int t_r,int t_g,int t_b ) {
		g_canvas.drawRGB( t_r,t_g,t_b );
	}
	public static void bb_graphics_SetColor2( int t_rgb ) {
		g_color=t_rgb;
	}
	public static void bb_graphics_SetAlpha( float t_alpha ) {
		g_alpha=t_alpha;
	}
	// The paint with the current colour: a tint for images, the colour itself for text.
	static Paint g_currentPaint( boolean t_tint ) {
		g_paint.setColor( 0xff000000|( t_tint ? 0xffffff : g_color ) );
		g_paint.setAlpha( (int)( g_alpha*255.0f ) );
		g_paint.setColorFilter( t_tint && g_color!=0xffffff ? new PorterDuffColorFilter( 0xff000000|g_color,PorterDuff.Mode.MULTIPLY ) : null );
		return g_paint;
	}
	// Draws the image with its centre at x,y, turned by rotation degrees and scaled.
	public static void bb_graphics_DrawImage2( bb_graphics_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame ) {
		// The frame argument is ignored and the whole bitmap is drawn, whereas mojo draws only
		// that frame.
		float t_w=t_image.m_Width()*t_scaleX;
		float t_h=t_image.m_Height()*t_scaleY;
		if( t_rotation==0.0f ) {
			g_canvas.drawBitmap( t_image.f_bitmap,null,new RectF( t_x-t_w*0.5f,t_y-t_h*0.5f,t_x+t_w*0.5f,t_y+t_h*0.5f ),g_currentPaint( true ) );
		}else {
			Matrix t_m=new Matrix();
			t_m.setTranslate( -t_image.m_Width()*0.5f,-t_image.m_Height()*0.5f );
			t_m.postScale( t_scaleX,t_scaleY );
			t_m.postRotate( t_rotation );
			t_m.postTranslate( t_x,t_y );
			g_canvas.drawBitmap( t_image.f_bitmap,t_m,g_currentPaint( true ) );
		}
	}
}
