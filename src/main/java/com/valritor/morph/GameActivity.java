/*
 * Runs the game loop on the main thread. onCreate prepares the game's globals and its app,
 * installs the view and posts run to the handler. From then on, each run calls OnUpdate, clears
 * the frame's hits, asks the view to redraw and posts itself again. Touch and key events arrive
 * between runs and only write into the input module's arrays, which the next OnUpdate reads.
 * onDestroy takes the pending run off the handler before the app's OnDestroy, which ends the loop.
 */
package com.valritor.morph;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The launcher: starts the game (bbInit, bbMain, OnCreate), runs OnUpdate at the rate that the game
 * sets, draws OnRender on its view, and hands the game touches, keys (back as 27, a controller's
 * back button as joystick button 6), pauses, resumes and the end.
 */
public class GameActivity extends Activity implements Runnable {
	final Handler f_handler=new Handler(Looper.getMainLooper());
	GameView f_view;
	@Override
	protected void onCreate(Bundle t_state){
		super.onCreate(t_state);
		// Set before bbInit, bbMain and OnCreate, so it is in place before any game code runs.
		bb_app.g_activity=this;
		bb_.bbInit();
		bb_.bbMain();
		// The view's screen bitmap takes the graphics module's device width and height when the
		// view is constructed, so those must be set by this point.
		f_view=new GameView(this);
		setContentView(f_view);
		bb_app.g_app.m_OnCreate();
		f_handler.post(this);
	}
	public void run(){
		bb_app.g_app.m_OnUpdate();
		// Hits are cleared right after OnUpdate, so each hit counted since the last update is seen
		// by exactly one update.
		bb_input.g_resetHits();
		f_view.invalidate();
		// Integer division: a rate of 60 gives 16 ms, about 62 updates a second, and the rate must
		// be positive. The delay counts from the end of this run, so a slow update stretches the
		// period.
		f_handler.postDelayed(this,1000/bb_app.g_updateRate);
	}
	@Override
	protected void onPause(){
		super.onPause();
		bb_app.g_app.m_OnSuspend();
	}
	@Override
	protected void onResume(){
		super.onResume();
		bb_app.g_app.m_OnResume();
	}
	@Override
	protected void onDestroy(){
		// The callback is removed first, so no update runs during or after OnDestroy.
		f_handler.removeCallbacks(this);
		bb_app.g_app.m_OnDestroy();
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int t_code,KeyEvent t_event){
		if(t_code==KeyEvent.KEYCODE_BACK){
			bb_input.g_keyHits[27]+=1;
		}else if(t_code==KeyEvent.KEYCODE_BUTTON_SELECT){
			bb_input.g_joyHits[6]+=1;
		}else{
			return super.onKeyDown(t_code,t_event);
		}
		// Returning true without calling super keeps the platform's default back handling from
		// running.
		return true;
	}
	/**
	 * The game draws on a screen bitmap that keeps the last frame, as a device's screen does,
	 * since OnRender draws only when something changed.
	 */
	static class GameView extends View {
		Bitmap f_screen=Bitmap.createBitmap(bb_graphics.bb_graphics_DeviceWidth(),bb_graphics.bb_graphics_DeviceHeight(),Bitmap.Config.ARGB_8888);
		GameView(Context t_context){
			super(t_context);
		}
		@Override
		protected void onDraw(Canvas t_canvas){
			// A new Canvas is made over the same bitmap each frame, so pixels that OnRender does
			// not draw over stay from earlier frames.
			bb_graphics.g_canvas=new Canvas(f_screen);
			bb_app.g_app.m_OnRender();
			t_canvas.drawBitmap(f_screen,0,0,null);
		}
		@Override
		public boolean onTouchEvent(MotionEvent t_event){
			int t_action=t_event.getActionMasked();
			if(t_action==MotionEvent.ACTION_DOWN || t_action==MotionEvent.ACTION_POINTER_DOWN){
				// Hits are indexed by pointer id, which stays with a finger across events, while
				// the action index can shift as fingers come and go.
				bb_input.g_touchHits[t_event.getPointerId(t_event.getActionIndex())]+=1;
			}
			// Every pointer's position is written on any action, including moves and ups, so the
			// last position stays after a finger lifts.
			for(int t_i=0;t_i<t_event.getPointerCount();t_i=t_i+1){
				bb_input.g_touchX[t_event.getPointerId(t_i)]=t_event.getX(t_i);
				bb_input.g_touchY[t_event.getPointerId(t_i)]=t_event.getY(t_i);
			}
			return true;
		}
	}
}
