/*
 * Builds and runs the pool of 14 letter tiles, laid out as 2 rows of 7, that the player taps to
 * spell the word for one panel. The constructor lays out the places and labels once, then
 * initWith2 fills the places with the word's letters plus random fillers in a shuffled order. Taps
 * send tiles to the matching WordArea in the scene, and the reveal and hide helpers act on the
 * same places. The index stored on each tile is its slot in the word, and filler tiles carry
 * negative indices. showNextButton runs the bravo animation, and the next button appears only when
 * that animation completes.
 */
package com.valritor.morph;

class bb_scene_word_TileArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver, bb_action_IActionCallback{
	bb_popup_SimpleButton f_nextButton=null;
	int f_panelIndex=0;
	bb_scene_word_Tile[] f_tiles=new bb_scene_word_Tile[14];
	bb_scene_word_Place[] f_places=new bb_scene_word_Place[14];
	bb_scene_word_BravoLabel f_bravoLabel=null;
	bb_label_Label f_unlockLabel=null;
	public void m_showNextButton(boolean t_on,boolean t_withUnlockMsg){
		// Acts only when the requested state differs from the current one, so repeated calls do
		// not restart the animation.
		if(f_bravoLabel.m_visible()!=t_on){
			if(t_on){
				f_unlockLabel.m_visible2(t_withUnlockMsg);
				// Reseeds from the clock so the bravo text is picked at random, not from the
				// per-word seed set in initWith2.
				bb_random.bb_random_Seed=nuts.nativeTimeMs();
				// Restores the label to its standard height first, then shrinks it to 0.1 so the
				// scale action grows it 10x back to full size. The action calls back to this
				// object, which shows the next button.
				f_bravoLabel.m_resizeBy2(f_bravoLabel.f_standardHeight/f_bravoLabel.m_height(),true,true);
				f_bravoLabel.m_setText(bb_textmanager_TextManager.g_bravoText[bb_data2_Data.g_language][(int)bb_random.bb_random_Rnd3(bb_textmanager_TextManager.g_bravoText[bb_data2_Data.g_language].length)]);
				f_bravoLabel.m_visible2(true);
				f_bravoLabel.m_resizeBy2(0.1f,true,true);
				f_bravoLabel.m_addAction((new bb_scale_ScaleAction()).g_new(f_bravoLabel,10.0f,500,this,23));
			}else{
				f_bravoLabel.m_visible2(false);
				f_nextButton.m_visible2(false);
				f_unlockLabel.m_visible2(false);
			}
		}
	}
	public void m_initWith2(){
		// Words are looked up by language key plus the 1-based panel number and uppercased, so
		// they match the uppercased tile text that WordArea compares against.
		String t_word=bb_data2_Data.g_wordData.m_Get2(bb_data2_Data.g_langKey[bb_data2_Data.g_language]+String.valueOf(f_panelIndex+1)).toUpperCase();
		bb_collections_StringArrayList t_letters=(new bb_collections_StringArrayList()).g_new();
		bb_collections_IntArrayList t_indexList=(new bb_collections_IntArrayList()).g_new();
		t_word=bb_data2_Data.g_getWordNoSpaces(t_word," ");
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			t_letters.m_Add8((new bb_boxes_StringObject()).g_new3(bb_std_lang.slice(t_word,t_i,t_i+1)));
			t_indexList.m_Add9((new bb_boxes_IntObject()).g_new(t_i));
		}
		bb_scene_word_WordScene t_scene=(bb_scene_word_WordScene)this.m_scene();
		// The seed depends on the word, level and word index, so the same puzzle always gets the
		// same filler letters and shuffle.
		bb_random.bb_random_Seed=bb_data2_Data.g_getSeed(t_word,t_scene.f_level+1,t_scene.f_wordIndex+1);
		String t_langCode[]={"en","en","ru","en","en","en"};
		// Filler letters get negative indices so they never match a slot in the word
		for(int t_i=t_word.length();t_i<f_tiles.length;t_i=t_i+1){
			t_letters.m_Add8((new bb_boxes_StringObject()).g_new3(bb_utilities_Letters.g_getRandomLetter(t_langCode[bb_data2_Data.g_language],true)));
			t_indexList.m_Add9((new bb_boxes_IntObject()).g_new(-t_i));
		}
		// Shuffles by removing a random entry from the parallel letter and index lists each pass.
		// The two lists must stay the same length so that each letter keeps its word index.
		for(int t_i=0;t_i<f_tiles.length;t_i=t_i+1){
			int t_index=(int)bb_random.bb_random_Rnd3(t_letters.m_Size());
			String t_letter=t_letters.m_RemoveAt(t_index).m_ToString();
			int t_indexInWord=t_indexList.m_RemoveAt(t_index).m_ToInt();
			// Tiles are created on the first call and reused afterwards; running actions are
			// cleared so that an earlier move does not fight the new position.
			if(f_tiles[t_i]==null){
				f_tiles[t_i]=(new bb_scene_word_Tile()).g_new(f_places[t_i].m_width(),f_places[t_i].m_height(),t_letter,f_panelIndex);
				this.m_addChild(f_tiles[t_i]);
			}else{
				f_tiles[t_i].m_removeAllActions();
				f_tiles[t_i].m_setSize(f_places[t_i].m_width(),f_places[t_i].m_height(),true,true);
				f_tiles[t_i].f_letter.m_setText(t_letter.toUpperCase());
			}
			f_tiles[t_i].f_index=t_indexInWord;
			f_tiles[t_i].m_setPosition(f_places[t_i].m_x(),f_places[t_i].m_y());
			f_tiles[t_i].m_visible2(true);
			// Each place starts owning the tile at its own position.
			f_places[t_i].f_tile=f_tiles[t_i];
		}
		f_bravoLabel.m_removeAllActions();
		this.m_showNextButton(false,false);
	}
	/**
	 * A negative target sends the tile to the first free slot in the word; a target of zero or
	 * more sends it to that exact slot. The tile is unlinked from its place before it moves.
	 */
	public void m_sendTileToWord(int t_i,int t_targetIndex){
		if(f_places[t_i].f_tile!=null){
			if(f_places[t_i].f_tile.m_visible()){
				bb_scene_word_Tile t_tile=f_places[t_i].f_tile;
				bb_scene_word_Place t_target=null;
				if(t_targetIndex<0){
					t_target=((bb_scene_word_WordScene)this.m_scene()).f_wordArea[f_panelIndex].m_getFirstFreeTile();
				}else{
					t_target=((bb_scene_word_WordScene)this.m_scene()).f_wordArea[f_panelIndex].f_places.m_Get(t_targetIndex);
				}
				if(t_target!=null){
					f_places[t_i].f_tile=null;
					// The target sits inside WordArea, so its position goes to scene space and
					// then into this node's local space, because the tiles are children of this
					// node.
					bb_geometry_Point t_destScene=t_target.m_parent2().m_toScene(t_target.m_x(),t_target.m_y());
					bb_geometry_Point t_destLocal=this.m_toLocal(t_destScene.f_x,t_destScene.f_y);
					t_tile.m_sendTo(t_target,t_destLocal.f_x,t_destLocal.f_y);
				}
			}
		}
	}
	/**
	 * Sends only the first tile that belongs to the word, scanning places in order; filler tiles
	 * are skipped.
	 */
	public void m_revealOneLetter(){
		for(int t_i=0;t_i<f_places.length;t_i=t_i+1){
			if(f_places[t_i].f_tile!=null){
				if(f_places[t_i].f_tile.f_index>=0){
					this.m_sendTileToWord(t_i,f_places[t_i].f_tile.f_index);
					break;
				}
			}
		}
	}
	/**
	 * Hides every tile still sitting in this area, fillers and word letters alike.
	 */
	public void m_hideLeftovers(){
		for(int t_i=0;t_i<f_places.length;t_i=t_i+1){
			if(f_places[t_i].f_tile!=null){
				f_places[t_i].f_tile.m_visible2(false);
			}
		}
	}
	public boolean m_receiveInput(){
		if(this.m_visible()){
			if(bb_input.bb_input_TouchHit(0)!=0){
				// While the next button is hidden the tiles respond to taps; once it is visible,
				// only the button does.
				if(!f_nextButton.m_visible()){
					for(int t_i=0;t_i<f_places.length;t_i=t_i+1){
						if(f_places[t_i].m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
							if(f_places[t_i].f_tile!=null && f_places[t_i].f_tile.m_visible()){
								// The sound plays only when there is a visible tile to move. The
								// touch is consumed even on an empty place, and sendTileToWord
								// then does nothing.
								bb_director.bb_director_soundManager.m_playSound(0,-1);
							}
							this.m_sendTileToWord(t_i,-1);
							return true;
						}
					}
				}else{
					if(f_nextButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
						bb_director.bb_director_soundManager.m_playSound(0,-1);
						((bb_scene_word_WordScene)this.m_scene()).m_startNextWord();
						return true;
					}
				}
			}
		}
		return false;
	}
	/**
	 * Returns the first place with no tile, but stops with null at the first hidden place.
	 */
	public bb_scene_word_Place m_getFreePlace(){
		bb_scene_word_Place t_place=null;
		for(int t_i=0;t_i<f_places.length;t_i=t_i+1){
			t_place=f_places[t_i];
			if(!t_place.m_visible()){
				return null;
			}
			if(t_place.f_tile==null){
				return t_place;
			}
		}
		return null;
	}
	/**
	 * Hides only filler tiles, meaning those with a negative index.
	 */
	public void m_hideExtraLetters(){
		for(int t_i=0;t_i<f_places.length;t_i=t_i+1){
			if(f_places[t_i].f_tile!=null){
				if(f_places[t_i].f_tile.f_index<0){
					f_places[t_i].f_tile.m_visible2(false);
				}
			}
		}
	}
	/**
	 * Unlike revealOneLetter, sends every remaining word tile to its own slot.
	 */
	public void m_revealAllLetters(){
		for(int t_i=0;t_i<f_places.length;t_i=t_i+1){
			if(f_places[t_i].f_tile!=null){
				if(f_places[t_i].f_tile.f_index>=0){
					this.m_sendTileToWord(t_i,f_places[t_i].f_tile.f_index);
				}
			}
		}
	}
	public bb_scene_word_TileArea g_new(float t_width,float t_height,float t_tileHeight,int t_panelIndex){
		super.g_new();
		f_panelIndex=t_panelIndex;
		this.m_setSize(t_width,t_height,true,true);
		bb_sprite_Sprite t_bg=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		t_bg.m_setSize(t_width,t_height,true,true);
		t_bg.m_setPosition(0.5f*t_width,0.5f*t_height);
		t_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_LIGHTBLUE);
		t_bg.m_setAlpha(0.7f,true);
		this.m_addChild2(t_bg,-1);
		// Worked example with height 100 and a requested tile height of 50: the first margin is
		// 10, the spacing is 2.5 and the cap is (100-20-2.5)*0.5 = 38.75. The tile height is
		// clamped to that, and the spacing and margin are then recomputed from it.
		float t_marginY=t_height*0.1f;
		float t_tileSpacing=t_marginY*0.25f;
		float t_maxTileHeight=(t_height-2.0f*t_marginY-t_tileSpacing)*0.5f;
		if(t_tileHeight>t_maxTileHeight){
			t_tileHeight=t_maxTileHeight;
		}
		t_tileSpacing=t_tileHeight*0.07f;
		// Recomputed so the two rows and one gap are centred vertically.
		t_marginY=(t_height-2.0f*t_tileHeight-t_tileSpacing)*0.5f;
		// Tiles are 3:4 width to height; marginX centres 7 columns with 6 gaps.
		float t_tileWidth=t_tileHeight*0.75f;
		float t_marginX=(t_width-7.0f*t_tileWidth-6.0f*t_tileSpacing)*0.5f;
		for(int t_row=0;t_row<=1;t_row=t_row+1){
			float t_tileY=0.5f*t_tileHeight+t_marginY+t_row*(t_tileSpacing+t_tileHeight);
			for(int t_col=0;t_col<=6;t_col=t_col+1){
				int t_tileX=(int)(0.5f*t_tileWidth+t_marginX+t_col*(t_tileSpacing+t_tileWidth));
				// Places are numbered row by row, so 0 to 6 is the top row and 7 to 13 the bottom
				// row.
				int t_i=t_row*7+t_col;
				f_places[t_i]=(new bb_scene_word_Place()).g_new(t_tileWidth,t_tileHeight,false);
				f_places[t_i].m_setPosition(t_tileX,t_tileY);
				this.m_addChild(f_places[t_i]);
			}
		}
		f_bravoLabel=(new bb_scene_word_BravoLabel()).g_new(0.4f*t_height);
		f_bravoLabel.m_setPosition(0.5f*t_width,0.33f*t_height);
		f_bravoLabel.m_visible2(false);
		this.m_addChild(f_bravoLabel);
		f_unlockLabel=(new bb_label_Label()).g_new(bb_textmanager_TextManager.g_nextLevelUnlocked[bb_data2_Data.g_language],bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
		// Scales the label so its height is 15% of the area height.
		f_unlockLabel.m_resizeBy2(0.15f*t_height/f_unlockLabel.m_height(),true,true);
		f_unlockLabel.m_setAnchorPoint(0.5f,0.0f);
		f_unlockLabel.m_setPosition(0.5f*t_width,0.0f);
		f_unlockLabel.m_visible2(false);
		this.m_addChild(f_unlockLabel);
		f_nextButton=(new bb_popup_SimpleButton()).g_new(0.6f*t_width,0.35f*t_height,bb_textmanager_TextManager.g_nxt[bb_data2_Data.g_language],bb_.bb__comicFont,bb_imagemanager_ImageManager.g_COLOR_WHITE);
		f_nextButton.m_setPosition(0.5f*t_width,0.7f*t_height);
		f_nextButton.m_visible2(false);
		this.m_addChild(f_nextButton);
		return this;
	}
	/**
	 * Bare construction with no layout; the arrays hold nulls until g_new with sizes is used.
	 */
	public bb_scene_word_TileArea g_new2(){
		super.g_new();
		return this;
	}
	/**
	 * Every completed action that calls back here shows the button; in this class that is only the
	 * bravo scale action.
	 */
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node2d){
		f_nextButton.m_visible2(true);
	}
}
