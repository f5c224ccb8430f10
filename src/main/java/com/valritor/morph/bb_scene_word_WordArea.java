/*
 * Shows the target word for one panel as a row of slots on a coloured bar, and checks the letters
 * the player has placed. initWith2 sizes and positions the slots for the current word, reusing
 * slots from earlier words and hiding any extras. TileArea fills slots through getFirstFreeTile or
 * direct index, and tapping a filled slot sends its tile home. checkWord locks the area and tells
 * the scene once the slots spell the word; a full but wrong answer makes the bar blink through the
 * timer callback.
 */
package com.valritor.morph;

class bb_scene_word_WordArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver, bb_action_IActionCallback{
	int f_status=0;
	int f_panelIndex=0;
	/**
	 * The word with spaces removed; its length equals the number of visible slots.
	 */
	String f_wordNoSpaces="";
	float f_standardTileHeight=0;
	bb_collections_ArrayList9 f_places=null;
	boolean f_isLocked=false;
	boolean f_isBarGreen=false;
	bb_sprite_Sprite f_bar=null;
	bb_timer_TimerAction f_blinkTimer=null;
	int f_blinkCount=0;
	/**
	 * true sets the light-blue colour and false the orange one; the flag lets the blink toggle
	 * know the current colour.
	 */
	public void m_makeBarGreen(boolean t_on){
		f_isBarGreen=t_on;
		if(t_on){
			f_bar.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_LIGHTBLUE);
		}else{
			f_bar.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2);
		}
	}
	public void m_initWith2(){
		String t_word=bb_data2_Data.g_wordData.m_Get2(bb_data2_Data.g_langKey[bb_data2_Data.g_language]+String.valueOf(f_panelIndex+1)).toUpperCase();
		this.m_removeAllActions();
		f_wordNoSpaces=bb_data2_Data.g_getWordNoSpaces(t_word," ");
		int t_spaceCount=bb_data2_Data.g_getSpaceCount(t_word," ");
		float t_tileSpacing=f_standardTileHeight*0.05f;
		// Spacing is halved for words longer than 10 letters so that long words still fit.
		if(f_wordNoSpaces.length()>10){
			t_tileSpacing=t_tileSpacing*0.5f;
		}
		float t_spaceSpacing=t_tileSpacing*5.0f;
		// Worked example with width 400, height 100, word "AB CD": the standard height is 80, the
		// spacing 4, the space gap 20 and the raw width (400-16-20)/4 = 91. That is capped to
		// 0.75*80 = 60, and the height stays 80 because 60/80 is not below 0.5.
		float t_tileWidth=(m_width()-(f_wordNoSpaces.length()-t_spaceCount+1)*t_tileSpacing-t_spaceCount*t_spaceSpacing)/f_wordNoSpaces.length();
		t_tileWidth=bb_math.bb_math_Min2(f_standardTileHeight*0.75f,t_tileWidth);
		float t_tileHeight=f_standardTileHeight;
		if(t_tileWidth/t_tileHeight<0.5f){
			t_tileHeight=t_tileWidth/0.5f;
		}
		// Centres the row. In the example the first centre is (400-240-8-20)*0.5+30 = 96, then B
		// sits at 160, C at 240 and D at 304, leaving margins of 66 on both sides.
		float t_tileX=(m_width()-f_wordNoSpaces.length()*t_tileWidth-(f_wordNoSpaces.length()-t_spaceCount-1)*t_tileSpacing-t_spaceCount*t_spaceSpacing)*0.5f+0.5f*t_tileWidth;
		float t_tileY=m_height()-f_standardTileHeight*0.6f;
		boolean t_addSpacing=false;
		int t_placeIndex=0;
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			if(t_word.charAt(t_i)==' '){
				t_tileX=t_tileX+t_spaceSpacing;
				// After a space no letter gap is added, so the space gap takes its place.
				t_addSpacing=false;
			}else{
				bb_scene_word_Place t_place=null;
				if(t_placeIndex<f_places.m_Size()){
					t_place=f_places.m_Get(t_placeIndex);
					t_place.m_visible2(true);
					t_place.f_tile=null;
					t_place.m_setSize(t_tileWidth,t_tileHeight,true,true);
				}else{
					t_place=(new bb_scene_word_Place()).g_new(t_tileWidth,t_tileHeight,true);
					this.m_addChild(t_place);
					f_places.m_Add7(t_place);
				}
				if(t_addSpacing){
					t_tileX=t_tileX+t_tileSpacing;
				}
				t_place.m_setPosition(t_tileX,t_tileY);
				t_tileX=t_tileX+t_tileWidth;
				t_addSpacing=true;
				t_placeIndex=t_placeIndex+1;
			}
		}
		// Slots left over from a longer earlier word are hidden and emptied. The visible slots
		// therefore form a prefix, which getFirstFreeTile relies on.
		for(int t_i=f_wordNoSpaces.length();t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_word_Place t_place=f_places.m_Get(t_i);
			t_place.m_visible2(false);
			t_place.f_tile=null;
		}
		f_isLocked=false;
		f_status=0;
		this.m_makeBarGreen(true);
	}
	/**
	 * Stops at the first hidden slot because every slot after it is also unused for this word.
	 */
	public bb_scene_word_Place m_getFirstFreeTile(){
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_word_Place t_place=f_places.m_Get(t_i);
			if(!t_place.m_visible()){
				return null;
			}else{
				if(t_place.f_tile==null){
					return t_place;
				}
			}
		}
		return null;
	}
	public void m_sendTileHome(bb_scene_word_Place t_fromPlace,boolean t_withAnimation){
		if(t_fromPlace.f_tile!=null){
			t_fromPlace.f_tile.m_sendHome(t_withAnimation);
			t_fromPlace.f_tile=null;
		}
	}
	public boolean m_receiveInput(){
		if(this.m_visible()){
			if(!f_isLocked){
				if(bb_input.bb_input_TouchHit(0)!=0){
					for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
						bb_scene_word_Place t_place=f_places.m_Get(t_i);
						if(t_place.m_visible()){
							if(t_place.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
								// The touch is consumed on any visible slot; the sound plays only
								// when a tile is actually returned.
								if(t_place.f_tile!=null){
									bb_director.bb_director_soundManager.m_playSound(0,-1);
								}
								this.m_sendTileHome(t_place,true);
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * A tile is wrong when its word index differs from the slot position; filler tiles have
	 * negative indices, so they are always returned, without animation.
	 */
	public void m_sendWrongTilesHome(){
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_word_Place t_place=f_places.m_Get(t_i);
			if(t_place.m_visible()){
				if(t_place.f_tile!=null){
					if(t_place.f_tile.f_index!=t_i){
						this.m_sendTileHome(t_place,false);
					}
				}
			}
		}
	}
	public bb_scene_word_WordArea g_new(float t_width,float t_height,int t_panelIndex){
		super.g_new();
		f_panelIndex=t_panelIndex;
		this.m_setSize(t_width,t_height,true,true);
		f_standardTileHeight=t_height*0.8f;
		f_bar=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("bar_curved.png",1));
		f_bar.m_setSize(t_width,t_height*0.65f,true,true);
		f_bar.m_setAnchorPoint(0.0f,1.0f);
		f_bar.m_setPosition(0.0f,t_height);
		f_bar.m_setAlpha(0.9f,true);
		this.m_addChild(f_bar);
		f_places=(new bb_collections_ArrayList9()).g_new();
		return this;
	}
	public bb_scene_word_WordArea g_new2(){
		super.g_new();
		return this;
	}
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node2d){
		if(t_action==f_blinkTimer){
			f_blinkCount=f_blinkCount+1;
			// Toggles on completions 1 to 5, then on the sixth restores light blue and stops the
			// timer.
			if(f_blinkCount>5){
				this.m_makeBarGreen(true);
				this.m_removeAction(t_action);
			}else{
				this.m_makeBarGreen(!f_isBarGreen);
			}
		}
	}
	/**
	 * Reusing the timer removes it and resets it first, so a new wrong answer restarts the blink
	 * from zero.
	 */
	public void m_blinkBar(){
		if(f_blinkTimer!=null){
			this.m_removeAction(f_blinkTimer);
			f_blinkTimer.m_reset();
		}else{
			f_blinkTimer=(new bb_timer_TimerAction()).g_new(200,0,this,true);
		}
		f_blinkCount=0;
		this.m_makeBarGreen(false);
		this.m_addAction(f_blinkTimer);
	}
	public void m_checkWord(){
		// Status 1 means the word was already found; the check is skipped.
		if(f_status==1){
			return;
		}
		String t_playerWord="";
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_word_Place t_place=f_places.m_Get(t_i);
			if(t_place.m_visible()){
				// Any empty visible slot means the answer is incomplete, so nothing is reported.
				if(t_place.f_tile==null){
					return;
				}
				t_playerWord=t_playerWord+t_place.f_tile.f_letter.m_text();
				// The comparison is case-sensitive; both sides are uppercased by initWith2 and
				// TileArea.
				if(t_playerWord.compareTo(f_wordNoSpaces)==0){
					f_isLocked=true;
					f_status=1;
					((bb_scene_word_WordScene)this.m_scene()).m_onWordFound(f_panelIndex);
					return;
				}
			}
		}
		// Reached only when every visible slot is filled but the letters are wrong.
		if(t_playerWord.length()==f_wordNoSpaces.length()){
			this.m_blinkBar();
		}
	}
}
