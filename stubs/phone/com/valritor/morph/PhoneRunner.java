// Stands in for a phone: starts the launcher activity under Robolectric, plays the steps of the file
// named by -Dtaps ("tap X Y", "back", "wait MS"), and prints after
// each step what the screen draws: texts and images with their positions.
package com.valritor.morph;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class PhoneRunner {
	ActivityController<GameActivity> f_phone;

	@Test
	public void play() throws Exception {
		String t_file=System.getProperty( "taps" );
		List<String> t_steps=t_file==null ? new ArrayList<>() : Files.readAllLines( Paths.get( t_file ) );
		f_phone=Robolectric.buildActivity( GameActivity.class ).setup();
		g_idle( 100 );
		System.out.println( "== start\n"+screen( f_phone.get() ) );
		for( String t_step:t_steps ) {
			String[] t_w=t_step.trim().split( "\\s+" );
			if( t_w[0].equals( "tap" ) ) {
				tap( f_phone.get(),Float.parseFloat( t_w[1] ),Float.parseFloat( t_w[2] ) );
			}else if( t_w[0].equals( "back" ) ) {
				back( f_phone.get() );
			}else if( t_w[0].equals( "wait" ) ) {
				g_idle( Integer.parseInt( t_w[1] ) );
			}else {
				continue;
			}
			System.out.println( "== "+t_step.trim()+"\n"+screen( f_phone.get() ) );
		}
	}

	static void g_idle( int t_ms ) {
		shadowOf( Looper.getMainLooper() ).idleFor( Duration.ofMillis( t_ms ) );
	}

	static void tap( GameActivity t_activity,float t_x,float t_y ) {
		long t_now=SystemClock.uptimeMillis();
		t_activity.f_view.dispatchTouchEvent( MotionEvent.obtain( t_now,t_now,MotionEvent.ACTION_DOWN,t_x,t_y,0 ) );
		t_activity.f_view.dispatchTouchEvent( MotionEvent.obtain( t_now,t_now,MotionEvent.ACTION_UP,t_x,t_y,0 ) );
		g_idle( 100 );
	}

	static void back( GameActivity t_activity ) {
		t_activity.dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK ) );
		t_activity.dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK ) );
		g_idle( 100 );
	}

	// Names each sprite's and emitter's bitmap by its image's path, so that the drawn images can be told apart.
	static void g_nameImages( bb_node2d_Node2d t_node ) {
		bb_graphics_Image t_image=t_node instanceof bb_sprite_Sprite ? ((bb_sprite_Sprite)t_node).f_image : t_node instanceof bb_particles_Emitter ? ((bb_particles_Emitter)t_node).f_image : null;
		if( t_image!=null ) {
			shadowOf( t_image.f_bitmap ).setDescription( t_image.f_path );
		}
		for( bb_node2d_Node2d t_child:t_node.f_children ) {
			g_nameImages( t_child );
		}
	}

	/**
	 * Draws the view once and lists what the game drew on its screen in that frame.
	 */
	static String screen( GameActivity t_activity ) {
		if( t_activity.isFinishing() ) {
			return "(the activity has finished)";
		}
		shadowOf( t_activity.f_view.f_screen ).setDescription( "" );
		g_nameImages( bb_director.bb_director_activeScene );
		t_activity.f_view.draw( new Canvas( Bitmap.createBitmap( 1,1,Bitmap.Config.ARGB_8888 ) ) );
		ShadowCanvas t_canvas=shadowOf( bb_graphics.g_canvas );
		StringBuilder t_out=new StringBuilder( t_canvas.getDescription() );
		for( int t_i=0;t_i<t_canvas.getTextHistoryCount();t_i++ ) {
			ShadowCanvas.TextHistoryEvent t_text=t_canvas.getDrawnTextEvent( t_i );
			t_out.append( String.format( "\ntext \"%s\" at (%.0f,%.0f)",t_text.text,t_text.x,t_text.y ) );
		}
		return t_out.toString();
	}
}
