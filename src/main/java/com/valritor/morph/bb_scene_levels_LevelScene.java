/*
 * Builds the level grid from the data's level count and opens the chosen level's word scene.
 */
package com.valritor.morph;

/**
 * The levels screen: a grid of three buttons a row, each with its level's number and either a lock
 * or its done/total count under it.
 */
class bb_scene_levels_LevelScene extends bb_scene_Scene{
	bb_popup_SimpleButton[] f_buttons=null;
	public bb_scene_levels_LevelScene g_new(){
		super.g_new();
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.png",1));
		t_bg.m_setSize(m_width(),m_height(),true,true);
		t_bg.m_setAnchorPoint(0.0f,0.0f);
		m_addChild(t_bg);
		int t_count=bb_data2_Data.g_getLevelCount();
		f_buttons=new bb_popup_SimpleButton[t_count];
		float t_size=0.25f*m_width();
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			bb_popup_SimpleButton t_b=new bb_popup_SimpleButton().g_new(t_size,t_size,String.valueOf(t_i+1),bb_.bb__comicFont,bb_imagemanager_ImageManager.g_COLOR_WHITE);
			// Column i%3 lands at 0.2, 0.5 or 0.8 of the width. Row i/3 steps 0.3 of the width
			// down from 0.2 of the height, so level 5 (i=4) sits at x 0.5w, y 0.2h+0.3w.
			t_b.m_setPosition(m_width()*(0.2f+0.3f*(t_i%3)),0.2f*m_height()+0.3f*m_width()*(t_i/3));
			// The number label is enlarged to 0.45 of the tile and moved up to 0.35, making room
			// for the item placed below it.
			t_b.f_label.m_resizeBy2(0.45f*t_size/t_b.f_label.m_height(),true,true);
			t_b.f_label.m_setPosition(0.5f*t_size,0.35f*t_size);
			bb_node2d_Node2d t_under=null;
			// Status 0 marks a locked level, which shows a lock sprite instead of its count.
			if(bb_data2_Data.g_getLevelStatus(t_i)==0){
				t_under=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("lock.png",1));
			}else{
				t_under=new bb_label_Label().g_new(String.valueOf(bb_data2_Data.g_getDoneCount(t_i))+"/"+String.valueOf(bb_data2_Data.g_getWordCount(t_i)),bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
			}
			// Either item is scaled to a quarter of the tile's height and centred at 0.75 of it.
			t_under.m_resizeBy2(0.25f*t_size/t_under.m_height(),true,true);
			t_under.m_setPosition(0.5f*t_size,0.75f*t_size);
			t_b.m_addChild(t_under);
			f_buttons[t_i]=t_b;
			m_addChild(t_b);
		}
		return this;
	}
	public boolean m_receiveInput(){
		if(bb_input.bb_input_KeyHit(27)!=0){
			bb_director.bb_director_activity.m_exitApp();
			return true;
		}
		if(bb_input.bb_input_TouchHit(0)!=0){
			for(int t_i=0;t_i<f_buttons.length;t_i=t_i+1){
				if(f_buttons[t_i].m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					if(bb_data2_Data.g_getLevelStatus(t_i)==0){
						// A locked level takes no input; LevelsTest shows the screen stays the
						// same.
						return false;
					}
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					bb_scene_word_WordScene t_scene=new bb_scene_word_WordScene().g_new();
					int t_next=bb_data2_Data.g_getNextUnsolved(t_i,-1);
					// A result equal to the word count means every word is solved. The level then
					// reopens at word 0 in revisiting mode; otherwise it opens at the first
					// unsolved word, e.g. word 1 after word 0 is done.
					if(t_next==bb_data2_Data.g_getWordCount(t_i)){
						t_scene.m_initWith(t_i,0,true);
					}else{
						t_scene.m_initWith(t_i,t_next,false);
					}
					bb_director.bb_director_replaceScene(t_scene,true,true);
					return true;
				}
			}
		}
		return false;
	}
}
