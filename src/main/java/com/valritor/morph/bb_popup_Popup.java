/*
 * A modal dialog node. g_new lays out the bordered box and the header, sized from the popup.
 * Subclasses add buttons and text at fractions of the height, all in the popup's own space with
 * its top-left as origin. m_receiveInput closes on the first button under touch 0 and reports that
 * button's index to the callback.
 */
package com.valritor.morph;

import java.util.ArrayList;

/**
 * A modal box, positioned by its centre: a header on top, wrapped text lines and buttons that
 * each report their index. While visible it takes all input.
 */
class bb_popup_Popup extends bb_node2d_Node2d{
	bb_popup_IDialogCallback f_callback=null;
	bb_label_Label f_header=null;
	ArrayList<bb_popup_SimpleButton> f_buttons=new ArrayList<>();
	ArrayList<bb_label_Label> f_lines=new ArrayList<>();
	public bb_popup_Popup g_new(float t_w,float t_h,String t_header,bb_popup_IDialogCallback t_callback){
		super.g_new();
		// Set while the popup has no children, so nothing is scaled; all layout below reads this
		// size.
		this.m_setSize(t_w,t_h,true,true);
		f_callback=t_callback;
		bb_sprite_Sprite t_border=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		t_border.m_setSize(t_w,t_h,true,true);
		t_border.m_setPosition(0.5f*t_w,0.5f*t_h);
		t_border.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2);
		this.m_addChild(t_border);
		bb_sprite_Sprite t_bg=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		// Inset by 0.04 of the width on both axes, leaving an orange band 0.02 of the width thick
		// on every side.
		t_bg.m_setSize(t_w-0.04f*t_w,t_h-0.04f*t_w,true,true);
		t_bg.m_setPosition(0.5f*t_w,0.5f*t_h);
		this.m_addChild(t_bg);
		f_header=(new bb_label_Label()).g_new(t_header,bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		f_header.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2);
		f_header.m_setPosition(0.5f*t_w,0.09f*t_h);
		this.m_addChild(f_header);
		// Refits the header label made above to the popup's proportions.
		this.m_setHeader(t_header);
		return this;
	}
	public void m_setHeader(String t_header){
		f_header.m_setText(t_header);
		// Fitted by g_fitLabel to 0.1 of the popup's height and 0.65 of its width.
		bb_popup_SimpleButton.g_fitLabel(f_header,0.1f*this.m_height(),0.65f*this.m_width());
	}
	/**
	 * A button 0.9 of the width and 0.13 of the height, centred at t_centreY.
	 */
	public bb_popup_SimpleButton m_addButton(String t_text,int t_index,float t_centreY){
		bb_popup_SimpleButton t_button=(new bb_popup_SimpleButton()).g_new(0.9f*this.m_width(),0.13f*this.m_height(),t_text,bb_.bb__comicFont,bb_imagemanager_ImageManager.g_COLOR_WHITE);
		// This index is what m_close reports when the button is touched.
		t_button.f_index=t_index;
		t_button.m_setPosition(0.5f*this.m_width(),t_centreY);
		// Added after the backgrounds at the same order, so it draws above them.
		this.m_addChild(t_button);
		f_buttons.add(t_button);
		return t_button;
	}
	public void m_addCloseButton(int t_index){
		// The close button's side is 0.11 of the height, its centre 0.65 of a side in from the top
		// and right: height 400 gives a 44-pixel square centred 28.6 from the corner.
		float t_s=0.11f*this.m_height();
		bb_popup_SimpleButton t_button=this.m_addButton("X",t_index,0.65f*t_s);
		t_button.m_setSize(t_s,t_s,true,true);
		// The text is set again after the resize, so the label follows the smaller button.
		t_button.m_setText("X");
		t_button.m_setPosition(this.m_width()-0.65f*t_s,0.65f*t_s);
	}
	/**
	 * Replaces the text lines: word-wrapped to 0.85 of the width, t_lineHeight apart from t_top,
	 * with the line height shrunk until all lines end above t_bottom. "\n" starts a new line.
	 */
	public void m_setText(String t_text,float t_top,float t_bottom,float t_lineHeight){
		// Old lines leave both lists before rebuilding, so repeated calls don't stack text.
		f_children.removeAll(f_lines);
		f_lines.clear();
		float t_maxW=0.85f*this.m_width();
		ArrayList<String> t_rows=new ArrayList<>();
		// Divided first so the first pass uses the given height.
		t_lineHeight/=0.9f;
		do{
			// Each failed pass shrinks lines by 10%. If there are 7 rows and a 240 band, a height
			// of 40 fails (280), 36 fails (252) and 32.4 fits (226.8).
			t_lineHeight*=0.9f;
			t_rows.clear();
			float t_scale=0.8f*t_lineHeight/bb_.bb__smallFont.m_GetFontHeight();
			for(String t_para:t_text.split("\n")){
				String t_row="";
				for(String t_word:t_para.split(" ")){
					String t_next=t_row.length()>0 ? t_row+" "+t_word : t_word;
					// A word wider than the limit on an empty row still takes that row alone;
					// g_fitLabel later fits it to the width.
					if(t_row.length()>0 && bb_.bb__smallFont.m_GetTxtWidth(t_next)*t_scale>t_maxW){
						t_rows.add(t_row);
						t_next=t_word;
					}
					t_row=t_next;
				}
				t_rows.add(t_row);
			}
		}while(t_rows.size()*t_lineHeight>t_bottom-t_top);
		for(int t_i=0;t_i<t_rows.size();t_i=t_i+1){
			bb_label_Label t_label=(new bb_label_Label()).g_new(t_rows.get(t_i),bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
			bb_popup_SimpleButton.g_fitLabel(t_label,0.8f*t_lineHeight,t_maxW);
			t_label.m_setColor2(0x404040);
			// Row i is centred i+0.5 line heights below t_top.
			t_label.m_setPosition(0.5f*this.m_width(),t_top+(t_i+0.5f)*t_lineHeight);
			this.m_addChild(t_label);
			f_lines.add(t_label);
		}
	}
	public void m_show(boolean t_show){
		this.m_visible2(t_show);
	}
	/**
	 * Hides the popup, then reports t_index to the callback, if any.
	 */
	public void m_close(int t_index){
		bb_director.bb_director_soundManager.m_playSound(0,-1);
		// Hidden before the callback, so the callback may show this popup or another again.
		this.m_show(false);
		if(f_callback!=null){
			f_callback.m_onButtonPressed(this,t_index);
		}
	}
	public boolean m_receiveInput(){
		// Only touch 0 is read, in scene coordinates. Buttons are tried in the order added and the
		// first hit wins, so the close button, added last, loses any overlap.
		if(bb_input.bb_input_TouchHit(0)!=0){
			for(bb_popup_SimpleButton t_button:f_buttons){
				if(t_button.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					this.m_close(t_button.f_index);
					break;
				}
			}
		}
		// The result does not depend on whether a button was hit.
		return true;
	}
}
