/*
 * Shows a language-choice screen and switches to the levels screen after a choice.
 */
package com.valritor.morph;

/**
 * The first start's language choice: a column of buttons, one an active language, each named in
 * its own language.
 */
class bb_scene_language_LanguageScene extends bb_scene_Scene{
	/**
	 * The array is indexed by language number. Entries for inactive languages stay null, which is
	 * why tests can tap f_buttons[language] directly.
	 */
	bb_popup_SimpleButton[] f_buttons=new bb_popup_SimpleButton[6];
	public bb_scene_language_LanguageScene g_new(){
		super.g_new();
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.png",1));
		t_bg.m_setSize(m_width(),m_height(),true,true);
		t_bg.m_setAnchorPoint(0.0f,0.0f);
		m_addChild(t_bg);
		float t_y=0.15f*m_height();
		for(int t_i=0;t_i<6;t_i=t_i+1){
			if(bb_data2_Data.g_langActive[t_i]==1){
				f_buttons[t_i]=new bb_popup_SimpleButton().g_new(0.6f*m_width(),0.09f*m_height(),bb_textmanager_TextManager.g_languageName[t_i],bb_.bb__comicFont,bb_imagemanager_ImageManager.g_COLOR_WHITE);
				f_buttons[t_i].m_setPosition(0.5f*m_width(),t_y);
				m_addChild(f_buttons[t_i]);
				// The next row's y advances only after a button is placed, so inactive languages
				// leave no gaps. Starting at 0.15h with 0.12h steps puts the sixth row at 0.75h.
				t_y+=0.12f*m_height();
			}
		}
		return this;
	}
	public boolean m_receiveInput(){
		if(bb_input.bb_input_KeyHit(27)!=0){
			// Key 27 leaves the app from this screen, as LevelsTest's back test shows.
			bb_director.bb_director_activity.m_exitApp();
			return true;
		}
		if(bb_input.bb_input_TouchHit(0)!=0){
			for(int t_i=0;t_i<6;t_i=t_i+1){
				if(f_buttons[t_i]!=null && f_buttons[t_i].m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					// The language is saved before the scene switch, so a recreated activity
					// starts on the levels screen in that language.
					bb_data2_Data.g_setLanguage(t_i);
					bb_data2_Data.g_saveData();
					bb_director.bb_director_replaceScene(new bb_scene_levels_LevelScene().g_new(),true,true);
					return true;
				}
			}
		}
		return false;
	}
}
