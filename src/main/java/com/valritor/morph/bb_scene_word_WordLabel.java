/*
 * Displays one word, or "?" while it is hidden, on a green tile whose opacity marks focus. The
 * constructor fixes the label's standard height, and showWord rescales from that height each time;
 * f_word must be set before the word is shown.
 */
package com.valritor.morph;

class bb_scene_word_WordLabel extends bb_node2d_Node2d{
	boolean f_hasFocus=false;
	bb_sprite_Sprite f_bg=null;
	String f_word="";
	float f_stdHeight=0;
	bb_label_Label f_wordLabel=null;
	public void m_setFocus(boolean t_on){
		if(t_on){
			f_bg.m_setAlpha(1.0f,true);
		}else{
			f_bg.m_setAlpha(0.5f,true);
		}
		f_hasFocus=t_on;
	}
	public void m_showWord(boolean t_on){
		// Resetting to the standard height first keeps earlier shrinks from building up.
		f_wordLabel.m_resizeBy2(f_stdHeight/f_wordLabel.m_height(),true,true);
		if(t_on){
			String t_txt="";
			// For language 5 the first letter is capitalised; every other language shows all
			// lowercase.
			if(bb_data2_Data.g_language==5){
				t_txt=bb_std_lang.slice(f_word,0,1).toUpperCase()+bb_std_lang.slice(f_word,1,f_word.length()).toLowerCase();
			}else{
				t_txt=f_word.toLowerCase();
			}
			f_wordLabel.m_setText(t_txt);
			// Long words are shrunk to fit 95% of the tile width.
			if(f_wordLabel.m_width()>this.m_width()*0.95f){
				f_wordLabel.m_resizeBy2(this.m_width()*0.95f/f_wordLabel.m_width(),true,true);
			}
		}else{
			f_wordLabel.m_setText("?");
		}
	}
	public bb_scene_word_WordLabel g_new(float t_w,float t_h){
		super.g_new();
		this.m_setSize(t_w,t_h,true,true);
		f_bg=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		f_bg.m_setSize(this.m_width(),this.m_height(),true,true);
		f_bg.m_setPosition(this.m_width()*0.5f,this.m_height()*0.5f);
		f_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
		this.m_addChild(f_bg);
		f_wordLabel=(new bb_label_Label()).g_new("?",bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
		f_wordLabel.m_resizeBy2(this.m_height()*0.9f/f_wordLabel.m_height(),true,true);
		f_stdHeight=f_wordLabel.m_height();
		f_wordLabel.m_setPosition(this.m_width()*0.5f,this.m_height()*0.55f);
		this.m_addChild(f_wordLabel);
		m_setFocus(false);
		return this;
	}
	public bb_scene_word_WordLabel g_new2(){
		super.g_new();
		return this;
	}
}
