/*
 * Runs one puzzle screen where the player spells two words, one per panel, under a shared picture
 * area and a header with a coin counter and help button. initWith loads a word pair and resets
 * every area built in g_new. Touches go to the active panel's tile and word areas, and finished
 * words come back through onWordFound. onButtonPressed handles answers from the help, purchase,
 * rating, ad and message popups. Coin changes go through addCoins, so the stored count, the
 * counter display and the hint buttons stay in step. Word status is stored when a word is found,
 * when the word is skipped and on exit, unless the scene is revisiting or has already saved.
 */
package com.valritor.morph;

class bb_scene_word_WordScene extends bb_scene_Scene implements bb_popup_IDialogCallback
{
	int f_level = 0;
	int f_wordIndex = 0;
	/**
	 * The two words of the current pair, read in initWith from the language key plus "1" or "2".
	 */
	String[] f_words = bb_std_lang.stringArray(2);
	bb_popup_TextPopup f_msgPopup = null;
	bb_scene_word_PicArea f_picArea = null;
	bb_scene_word_HeaderArea f_headerArea = null;
	bb_popup_PictureHelpDialog f_helpDialog = null;
	bb_popup_TextPopup f_helpPopup = null;
	bb_popup_PurchaseDialog f_purchaseDialog = null;
	bb_popup_RateUsDialog f_rateUsDialog = null;
	bb_popup_AdDialog f_adDialog = null;
	/**
	 * When true, no progress is written, and the next word is the next index rather than the next
	 * unsolved one.
	 */
	boolean f_isRevisiting = false;
	/**
	 * Set once status is written on completion or skip, so exitScene does not write it again;
	 * initWith clears it for each new word.
	 */
	boolean f_wordStatusSaved = false;
	bb_scene_word_WordArea[] f_wordArea = new bb_scene_word_WordArea[2];
	/**
	 * Either 0 or 1; picks which word and tile area get touches and which panel the hints act on.
	 */
	int f_activePanelIndex = 0;
	bb_scene_word_TileArea[] f_tileArea = new bb_scene_word_TileArea[2];
	/**
	 * Index 0 bursts at the coin counter, and indices 1 and 2 at the labels of panels 0 and 1,
	 * because onWordFound fires panelIndex+1.
	 */
	bb_particles_Emitter[] f_starEmitters = new bb_particles_Emitter[3];
	/**
	 * Reuses a single message popup, building it the first time at 80% by 60% of the picture
	 * height, centred on the picture. The help button is hidden while the popup shows, and
	 * dismissing the popup reopens the help dialog.
	 */
	public void m_showPopup(String t_header,String t_text){
		if(this.f_msgPopup!=null){
			this.f_msgPopup.m_setMsg(t_header,t_text);
		}else{
			this.f_msgPopup=new bb_popup_TextPopup().g_new(this.f_picArea.m_height()*0.8f,this.f_picArea.m_height()*0.6f,t_header,t_text,this,0.150f);
			this.f_msgPopup.m_setPosition(this.m_width()*0.5f,this.f_picArea.m_centerY());
			this.f_msgPopup.m_visible2(false);
			this.m_addChild2(this.f_msgPopup,2);
		}
		this.f_msgPopup.m_show(true);
		this.f_headerArea.m_showHelpButton(false);
	}
	public void m_onPurchaseSuccess(String t_itemId,int t_quantity,String t_userData){
		// The counter is set from the stored count rather than incremented, so the display matches
		// whatever the purchase granted.
		this.m_showPopup(bb_textmanager_TextManager.g_success[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][0]);
		this.f_headerArea.f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
		this.f_helpDialog.m_updateButtonStatus();
	}
	public void m_onPurchaseFailure(String t_title,String t_text,boolean t_showMessage){
		if(t_showMessage){
			this.m_showPopup(t_title,t_text);
		}else{
			// With no message to show, only the help button is restored.
			this.f_headerArea.m_showHelpButton(true);
		}
	}
	/**
	 * Returns false when the ad manager has nothing to show, so the caller carries on. Each call
	 * builds a new dialog. If adCoins is 50, a line with the bonus word, 50 and the coins word is
	 * appended to the ad text.
	 */
	public boolean m_showAdDialog(){
		boolean t_hasAd=bb_.bb__adManager.m_chooseNextAd();
		if(!t_hasAd){
			return false;
		}
		String t_text=bb_.bb__adManager.m_adText();
		if(bb_.bb__adManager.m_adCoins()>0){
			t_text=t_text+("\n"+bb_textmanager_TextManager.g_bonus[bb_data2_Data.g_language]+": "+String.valueOf(bb_.bb__adManager.m_adCoins())+" "+bb_textmanager_TextManager.g_coins[bb_data2_Data.g_language]);
		}
		this.f_adDialog=new bb_popup_AdDialog().g_new(this.f_picArea.m_height()*0.85f,this.f_picArea.m_height()*0.85f,bb_.bb__adManager.m_adTitle(),t_text,this);
		this.f_adDialog.m_setPosition(this.m_width()*0.5f,this.f_picArea.m_centerY());
		this.m_addChild2(this.f_adDialog,2);
		this.f_adDialog.m_show(true);
		return true;
	}
	/**
	 * With t_showAd set, showing an ad dialog ends this call; the ad dialog's button later calls
	 * back with false, and that call exits. Status is stored only when not revisiting and not yet
	 * saved, and then the level scene replaces this one.
	 */
	public void m_exitScene(boolean t_showAd){
		if(t_showAd){
			if(this.m_showAdDialog()){
				return;
			}
		}
		if(!this.f_isRevisiting){
			if(!this.f_wordStatusSaved){
				bb_data2_Data.g_updateWordStatus(this.f_level,this.f_wordIndex,this.f_wordArea[0].f_status,this.f_wordArea[1].f_status);
				bb_data2_Data.g_saveData();
			}
		}
		bb_director.bb_director_replaceScene(new bb_scene_levels_LevelScene().g_new(),true,true);
	}
	/**
	 * Shows only the active panel's word and tile areas: alpha 1 for the active pair and 0 for the
	 * other, either faded over 0.5 or set at once.
	 */
	public void m_setFocusOn(int t_panelIndex,boolean t_animate){
		this.f_activePanelIndex=t_panelIndex;
		this.f_picArea.m_setFocusOn2(this.f_activePanelIndex);
		for(int t_i=0;t_i<2;t_i=t_i+1){
			if(t_animate){
				if(t_i==this.f_activePanelIndex){
					this.f_wordArea[t_i].m_addAction(new bb_fade_FadeAction().g_new(this.f_wordArea[t_i],1.0f,0.5f,null));
					this.f_tileArea[t_i].m_addAction(new bb_fade_FadeAction().g_new(this.f_tileArea[t_i],1.0f,0.5f,null));
				}else{
					this.f_wordArea[t_i].m_addAction(new bb_fade_FadeAction().g_new(this.f_wordArea[t_i],0.0f,0.5f,null));
					this.f_tileArea[t_i].m_addAction(new bb_fade_FadeAction().g_new(this.f_tileArea[t_i],0.0f,0.5f,null));
				}
			}else{
				if(t_i==this.f_activePanelIndex){
					this.f_wordArea[t_i].m_setAlpha(1.0f,true);
					this.f_tileArea[t_i].m_setAlpha(1.0f,true);
				}else{
					this.f_wordArea[t_i].m_setAlpha(0.0f,true);
					this.f_tileArea[t_i].m_setAlpha(0.0f,true);
				}
			}
		}
	}
	/**
	 * Must run after g_new, because it resets the areas built there. Loads the word data for the
	 * level and index, fills both words, resets all areas and the header, sets the three hint
	 * costs for this level and restores earlier progress.
	 */
	public void m_initWith(int t_level,int t_index,boolean t_revisiting){
		this.f_level=t_level;
		this.f_wordIndex=t_index;
		this.f_isRevisiting=t_revisiting;
		bb_data2_Data.g_loadWordData(t_level,t_index);
		String t_lKey=bb_data2_Data.g_langKey[bb_data2_Data.g_language];
		this.f_words[0]=bb_data2_Data.g_wordData.m_Get2(t_lKey+"1");
		this.f_words[1]=bb_data2_Data.g_wordData.m_Get2(t_lKey+"2");
		this.f_picArea.m_initWith2();
		for(int t_i=0;t_i<2;t_i=t_i+1){
			this.f_wordArea[t_i].m_initWith2();
			this.f_tileArea[t_i].m_initWith2();
		}
		this.f_headerArea.m_init3(t_level,t_index);
		this.f_wordStatusSaved=false;
		int[] t_costs=new int[4];
		t_costs[0]=bb_data2_Data.g_removeCost[t_level];
		t_costs[1]=bb_data2_Data.g_revealCost[t_level];
		t_costs[2]=bb_data2_Data.g_revealWordCost[t_level];
		this.f_helpDialog.m_setItemCosts(t_costs);
		this.f_helpDialog.m_updateButtonStatus();
		this.f_activePanelIndex=0;
		if(!this.f_isRevisiting){
			// Restore words already solved in an earlier visit ("s1"/"s2" status entries)
			bb_jsondata_JSONObject t_wordData=bb_data2_Data.g_getWordData(t_level,t_index);
			if(t_wordData!=null){
				for(int t_i=0;t_i<=1;t_i=t_i+1){
					if(t_wordData.m_GetItem3("s"+String.valueOf(t_i+1),0)>0){
						// A solved word sends focus to t_i+1 wrapped into the range 0 to 1, which
						// is the other panel.
						this.f_activePanelIndex=bb_utilities.bb_utilities_wrapNumber(t_i+1,0,1);
						// Revealing one letter per character of the word fills in the whole word.
						for(int t_j=0;t_j<this.f_words[t_i].length();t_j=t_j+1){
							this.f_tileArea[t_i].m_revealOneLetter();
						}
						this.f_picArea.f_wordLabels[t_i].m_showWord(true);
						this.f_tileArea[t_i].m_hideLeftovers();
					}
				}
			}
		}
		this.m_setFocusOn(this.f_activePanelIndex,false);
		// Only the first word of the first level adds the rules popup, shown at once and with no
		// callback.
		if(t_level==0 && t_index==0){
			this.f_helpPopup=new bb_popup_TextPopup().g_new(this.f_picArea.m_height()*0.8f,this.f_picArea.m_height()*0.8f,bb_textmanager_TextManager.g_rules[bb_data2_Data.g_language],bb_textmanager_TextManager.g_helpText[bb_data2_Data.g_language],null,0.1f);
			this.f_helpPopup.m_setPosition(this.m_width()*0.5f,this.f_picArea.m_centerY());
			this.f_helpPopup.m_visible2(true);
			this.m_addChild2(this.f_helpPopup,2);
			this.f_helpPopup.m_show(true);
		}
	}
	/**
	 * A revisit steps to the next index; otherwise the data picks the next unsolved word after
	 * this one. Past the last word, the rating dialog is offered if a market URI and package id
	 * exist and the player has not rated. Otherwise the scene exits with an ad chance.
	 */
	public void m_startNextWord(){
		int t_nextIndex=this.f_wordIndex+1;
		if(!this.f_isRevisiting){
			t_nextIndex=bb_data2_Data.g_getNextUnsolved(this.f_level,this.f_wordIndex);
		}
		if(t_nextIndex<bb_data2_Data.g_getWordCount(this.f_level)){
			this.m_initWith(this.f_level,t_nextIndex,this.f_isRevisiting);
		}else{
			if(bb_.bb__marketUriBase[1].length()>0 && bb_.bb__packageId[1].length()>0 && !bb_data2_Data.g_hasRated()){
				String t_headerText=bb_textmanager_TextManager.g_rate[bb_data2_Data.g_language];
				if(bb_.bb__canUseCoinsForRating){
					t_headerText=bb_textmanager_TextManager.g_bonus[bb_data2_Data.g_language];
				}
				this.f_rateUsDialog=new bb_popup_RateUsDialog().g_new(this.f_picArea.m_height()*0.85f*0.9f,this.f_picArea.m_height()*0.85f,t_headerText,this);
				this.f_rateUsDialog.m_setPosition(this.m_width()*0.5f,this.f_picArea.m_centerY());
				this.f_rateUsDialog.m_visible2(false);
				this.m_addChild2(this.f_rateUsDialog,2);
				this.f_rateUsDialog.m_show(true);
			}else{
				this.m_exitScene(true);
			}
		}
	}
	/**
	 * The first visible popup takes all input, checked in the order message, rules, help,
	 * purchase, rating, ad, so panels below it are blocked. With no popup, the checked key or
	 * joystick hit exits with an ad chance.
	 */
	public boolean m_receiveInput(){
		boolean t_handled=true;
		if(this.f_msgPopup!=null && this.f_msgPopup.m_visible()){
			t_handled=this.f_msgPopup.m_receiveInput();
		}else{
			if(this.f_helpPopup!=null && this.f_helpPopup.m_visible()){
				t_handled=this.f_helpPopup.m_receiveInput();
			}else{
				if(this.f_helpDialog.m_visible()){
					t_handled=this.f_helpDialog.m_receiveInput();
				}else{
					if(this.f_purchaseDialog!=null && this.f_purchaseDialog.m_visible()){
						t_handled=this.f_purchaseDialog.m_receiveInput();
					}else{
						if(this.f_rateUsDialog!=null && this.f_rateUsDialog.m_visible()){
							t_handled=this.f_rateUsDialog.m_receiveInput();
						}else{
							if(this.f_adDialog!=null && this.f_adDialog.m_visible()){
								t_handled=this.f_adDialog.m_receiveInput();
							}else{
								if(bb_input.bb_input_KeyHit(27)!=0 || bb_input.bb_input_JoyHit(6,0)!=0){
									this.m_exitScene(true);
								}else{
									t_handled=false;
									// Only a new touch is routed: header, then picture area, then
									// the active panel's tile area before its word area. Returns
									// false when nothing took the touch.
									if(bb_input.bb_input_TouchHit(0)!=0){
										t_handled=this.f_headerArea.m_receiveInput() || this.f_picArea.m_receiveInput();
										if(!t_handled){
											for(int t_i=0;t_i<2;t_i=t_i+1){
												if(t_i==this.f_activePanelIndex){
													t_handled=this.f_tileArea[t_i].m_receiveInput()||this.f_wordArea[t_i].m_receiveInput();
													if(t_handled){
														return t_handled;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_handled;
	}
	/**
	 * t_count changes the stored coins, while t_displayCount is what the counter adds, so the two
	 * can differ. The hint buttons are refreshed because the player may no longer afford a hint,
	 * or may now afford one.
	 */
	public void m_addCoins(int t_count,int t_displayCount){
		bb_data2_Data.g_addCoins(t_count);
		this.f_headerArea.f_coinCounter.m_value(this.f_headerArea.f_coinCounter.m_value2()+t_displayCount);
		this.f_helpDialog.m_updateButtonStatus();
	}
	public void m_addCoins2(int t_count){
		this.m_addCoins(t_count,t_count);
	}
	/**
	 * Returns true once a request is sent, not when it completes, so the outcome is not known
	 * here. Without billing support, a locked message is shown and false is returned.
	 */
	public boolean m_initPurchaseRequest(int t_index){
		boolean t_success=false;
		if(bb_.bb__billingManager.isInAppBillingSupported()){
			String t_sku=bb_data2_Data.g_getSku(t_index);
			bb_.bb__billingManager.requestPurchase(t_sku);
			t_success=true;
		}else{
			this.m_showPopup(bb_textmanager_TextManager.g_locked[bb_data2_Data.g_language],bb_textmanager_TextManager.g_inAppDisabled[bb_data2_Data.g_language]);
		}
		return t_success;
	}
	public void m_onButtonPressed(bb_popup_Popup t_popup,int t_index){
		if(t_popup==this.f_helpDialog){
			// For the help dialog, index -1 only restores the help button.
			if(t_index==-1){
				this.f_headerArea.m_showHelpButton(true);
			}else{
				// Hint 0 removes extra letters, 1 reveals one letter and 2 reveals the whole word.
				// Each is charged at this level's cost from its own table, saved at once and
				// applied to the active panel. With 30 coins and a cost of 40, the purchase dialog
				// opens and nothing is charged.
				if(t_index==0){
					if(bb_data2_Data.g_getCoinCount()>=bb_data2_Data.g_removeCost[this.f_level]){
						this.m_addCoins2(-bb_data2_Data.g_removeCost[this.f_level]);
						bb_data2_Data.g_saveData();
						this.f_tileArea[this.f_activePanelIndex].m_hideExtraLetters();
						// Reports the hint with a level:index:word label and the coin count left
						// after the charge.
						GA2Nut.sendEvent("UA-00000000-0","cheat",String.valueOf(this.f_level)+":"+String.valueOf(this.f_wordIndex)+":"+this.f_words[this.f_activePanelIndex],"hide extra",bb_data2_Data.g_getCoinCount());
						this.f_headerArea.m_showHelpButton(true);
					}else{
						this.f_purchaseDialog.m_show(true);
					}
				}else{
					if(t_index==1){
						if(bb_data2_Data.g_getCoinCount()>=bb_data2_Data.g_revealCost[this.f_level]){
							this.m_addCoins2(-bb_data2_Data.g_revealCost[this.f_level]);
							bb_data2_Data.g_saveData();
							// Wrong tiles are sent back before the reveal.
							this.f_wordArea[this.f_activePanelIndex].m_sendWrongTilesHome();
							this.f_tileArea[this.f_activePanelIndex].m_revealOneLetter();
							GA2Nut.sendEvent("UA-00000000-0","cheat",String.valueOf(this.f_level)+":"+String.valueOf(this.f_wordIndex)+":"+this.f_words[this.f_activePanelIndex],"reveal one",bb_data2_Data.g_getCoinCount());
							this.f_headerArea.m_showHelpButton(true);
						}else{
							this.f_purchaseDialog.m_show(true);
						}
					}else{
						if(t_index==2){
							if(bb_data2_Data.g_getCoinCount()>=bb_data2_Data.g_revealWordCost[this.f_level]){
								this.m_addCoins2(-bb_data2_Data.g_revealWordCost[this.f_level]);
								bb_data2_Data.g_saveData();
								this.f_wordArea[this.f_activePanelIndex].m_sendWrongTilesHome();
								this.f_tileArea[this.f_activePanelIndex].m_revealAllLetters();
								GA2Nut.sendEvent("UA-00000000-0","cheat",String.valueOf(this.f_level)+":"+String.valueOf(this.f_wordIndex)+":"+this.f_words[this.f_activePanelIndex],"reveal word",bb_data2_Data.g_getCoinCount());
								this.f_headerArea.m_showHelpButton(true);
							}else{
								this.f_purchaseDialog.m_show(true);
							}
						}else{
							// Index 3 skips the word: status is saved unless revisiting, and the
							// flag stops exitScene saving again before the next word loads.
							if(t_index==3){
								if(!this.f_isRevisiting){
									bb_data2_Data.g_updateWordStatus(this.f_level,this.f_wordIndex,this.f_wordArea[0].f_status,this.f_wordArea[1].f_status);
									bb_data2_Data.g_saveData();
									this.f_wordStatusSaved=true;
								}
								this.m_startNextWord();
							}
						}
					}
				}
			}
		}else{
			if(t_popup==this.f_rateUsDialog){
				// Button 0 grants 100 coins once, where coins may be given for rating, and exits
				// without an ad. Any other answer exits with an ad chance.
				if(t_index==0){
					bb_data2_Data.g_setRated(true);
					if(bb_.bb__canUseCoinsForRating){
						this.m_addCoins2(100);
					}
					bb_data2_Data.g_saveData();
					// The store page opens only when both the market URI and the package id are
					// non-empty, the same check used before the dialog is offered.
					if(bb_.bb__marketUriBase[1].length()>0 && bb_.bb__packageId[1].length()>0){
						nuts.launchBrowser(bb_.bb__marketUriBase[1]+bb_.bb__packageId[1]);
					}
					this.m_exitScene(false);
				}else{
					this.m_exitScene(true);
				}
			}else{
				if(t_popup==this.f_adDialog){
					// Button 0 marks the ad clicked, grants any bonus coins and opens the store
					// page for the advertised app; button 1 snoozes the ad. Any answer leaves
					// without another ad.
					if(t_index==0){
						bb_.bb__adManager.m_setAdClicked();
						if(bb_.bb__adManager.m_adCoins()>0){
							this.m_addCoins2(bb_.bb__adManager.m_adCoins());
							bb_data2_Data.g_saveData();
						}
						nuts.launchBrowser(bb_.bb__marketUriBase[1]+bb_.bb__adManager.m_appId());
					}else{
						if(t_index==1){
							bb_.bb__adManager.m_snoozeAd();
						}
					}
					this.m_exitScene(false);
				}else{
					if(t_popup==this.f_purchaseDialog){
						// A non-negative index is a purchase choice, passed on as the SKU index.
						if(t_index>=0){
							this.m_initPurchaseRequest(t_index);
						}else{
							this.f_headerArea.m_showHelpButton(true);
						}
					}else{
						// Any button on the message popup brings the help dialog back.
						if(t_popup==this.f_msgPopup){
							this.f_helpDialog.m_show(true);
						}
					}
				}
			}
		}
	}
	/**
	 * Lays out by fractions of the scene height: header 7.5%, picture 55%, word areas 12% below
	 * the picture, and tile areas fill the rest. Both panels take the same place, and setFocusOn
	 * hides one by alpha. Popups go on layer 2, the header on 1 and the stars on 10.
	 */
	public bb_scene_word_WordScene g_new(){
		super.g_new();
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.png",1));
		t_bg.m_setPosition(this.m_width()*0.5f,this.m_height()*0.5f);
		// The background is stretched to the screen only when it is smaller in either dimension; a
		// larger image keeps its size and stays centred.
		if(t_bg.m_height()<this.m_height() || t_bg.m_width()<this.m_width()){
			t_bg.m_setSize(this.m_width(),this.m_height(),true,true);
		}
		this.m_addChild(t_bg);
		this.f_headerArea=new bb_scene_word_HeaderArea().g_new(this.m_width(),this.m_height()*0.075f);
		this.f_headerArea.m_setAnchorPoint(0.0f,0.0f);
		this.m_addChild2(this.f_headerArea,1);
		this.f_picArea=new bb_scene_word_PicArea().g_new(this.m_width(),this.m_height()*0.55f);
		this.f_picArea.m_setPosition(this.m_width()*0.5f,this.f_headerArea.m_bottom()+this.m_height()*0.55f*0.5f);
		this.m_addChild(this.f_picArea);
		for(int t_i=0;t_i<2;t_i=t_i+1){
			this.f_wordArea[t_i]=new bb_scene_word_WordArea().g_new(this.m_width(),this.m_height()*0.12f,t_i);
			this.f_wordArea[t_i].m_setAnchorPoint(0.0f,0.0f);
			this.f_wordArea[t_i].m_setPosition(0.0f,this.f_headerArea.m_bottom()+this.m_height()*0.55f);
			this.m_addChild(this.f_wordArea[t_i]);
			this.f_tileArea[t_i]=new bb_scene_word_TileArea().g_new(this.m_width(),this.m_height()-this.f_wordArea[t_i].m_bottom(),this.f_wordArea[t_i].f_standardTileHeight,t_i);
			this.f_tileArea[t_i].m_setAnchorPoint(0.0f,0.0f);
			this.f_tileArea[t_i].m_setPosition(0.0f,this.f_wordArea[t_i].m_bottom());
			this.m_addChild(this.f_tileArea[t_i]);
		}
		// Each emitter bursts at most 15 particles, cached ahead, and fireEmitter starts a new
		// burst.
		for(int t_i=0;t_i<this.f_starEmitters.length;t_i=t_i+1){
			this.f_starEmitters[t_i]=new bb_particles_Emitter().g_new(bb_imagemanager_ImageManager.g_getCached("star.png",1),null,null);
			this.f_starEmitters[t_i].m_setParticleSize(this.f_headerArea.m_height()*0.4f,0.5f);
			this.f_starEmitters[t_i].m_setFadeRate(-0.5f,0.1f);
			this.f_starEmitters[t_i].m_setEmissionRate(2000.0f,0.0f);
			this.f_starEmitters[t_i].f_maxEmittedParticles=15;
			this.f_starEmitters[t_i].f_emissionAngleVar=180.0f;
			this.f_starEmitters[t_i].m_setParticleSpeed(this.f_headerArea.m_height()*2.0f,this.f_headerArea.m_height());
			this.f_starEmitters[t_i].m_setParticleAngularVelocity(180.0f,180.0f);
			this.f_starEmitters[t_i].m_setParticleGrowthRate2(-this.f_headerArea.m_height()*0.4f);
			this.f_starEmitters[t_i].m_setParticleLifespan(1.0f,0.0f);
			this.f_starEmitters[t_i].f_particleAngleVar=180.0f;
			this.m_addChild2(this.f_starEmitters[t_i],10);
			this.f_starEmitters[t_i].m_cacheParticles(15);
		}
		this.f_helpDialog=new bb_popup_PictureHelpDialog().g_new(this.f_picArea.m_height()*0.85f*0.9f,this.f_picArea.m_height(),bb_textmanager_TextManager.g_help[bb_data2_Data.g_language],this);
		this.f_helpDialog.m_setPosition(this.m_width()*0.5f,this.f_picArea.m_centerY());
		this.f_helpDialog.m_visible2(false);
		this.m_addChild2(this.f_helpDialog,2);
		this.f_purchaseDialog=new bb_popup_PurchaseDialog().g_new(this.f_picArea.m_height()*0.85f*0.9f,this.f_picArea.m_height(),bb_textmanager_TextManager.g_getCoins[bb_data2_Data.g_language],this);
		this.f_purchaseDialog.m_setPosition(this.m_width()*0.5f,this.f_picArea.m_centerY());
		this.f_purchaseDialog.m_visible2(false);
		this.m_addChild2(this.f_purchaseDialog,2);
		return this;
	}
	/**
	 * Clearing the emitted count lets the emitter release up to maxEmittedParticles again at the
	 * new position.
	 */
	public void m_fireEmitter(int t_index,float t_posX,float t_posY){
		this.f_starEmitters[t_index].m_setPosition(t_posX,t_posY);
		this.f_starEmitters[t_index].f_emittedParticleCount=0;
		this.f_starEmitters[t_index].f_emitting=true;
	}
	public void m_onWordFound(int t_panelIndex){
		boolean t_withUnlock=false;
		// Both statuses are summed, so a total of at least 2 means both panels are done.
		boolean t_bothFound=this.f_wordArea[0].f_status+this.f_wordArea[1].f_status>=2;
		this.f_picArea.f_wordLabels[t_panelIndex].m_showWord(true);
		this.f_tileArea[t_panelIndex].m_hideLeftovers();
		bb_scene_word_WordLabel t_wl=this.f_picArea.f_wordLabels[t_panelIndex];
		bb_geometry_Point t_pos=t_wl.m_toScene(t_wl.m_width()*0.5f,t_wl.m_height()*0.5f);
		this.m_fireEmitter(t_panelIndex+1,t_pos.f_x,t_pos.f_y);
		// When not revisiting, completing the pair stores status, awards this level's points and
		// bursts stars at the coin counter. It tries to unlock the next level once the unsolved
		// count is at or below the level's threshold. With 20 words, 17 done and a threshold of 3,
		// 3 ≤ 3, so the unlock is tried.
		if(t_bothFound){
			this.f_headerArea.m_showHelpButton(false);
			this.f_picArea.m_showSourcePics();
			if(!this.f_isRevisiting){
				bb_data2_Data.g_updateWordStatus(this.f_level,this.f_wordIndex,this.f_wordArea[0].f_status,this.f_wordArea[1].f_status);
				this.m_addCoins(bb_data2_Data.g_points[this.f_level],bb_data2_Data.g_points[this.f_level]);
				t_pos=this.f_headerArea.f_coinCounter.m_toScene(this.f_headerArea.f_coinCounter.m_width()*0.5f,this.f_headerArea.f_coinCounter.m_height()*0.5f);
				this.m_fireEmitter(0,t_pos.f_x,t_pos.f_y);
				int t_unlockThreshold=bb_data2_Data.g_UNLOCK_THRESHOLD[this.f_level];
				if(bb_data2_Data.g_getWordCount(this.f_level)-bb_data2_Data.g_getDoneCount(this.f_level)<=t_unlockThreshold){
					t_withUnlock=bb_data2_Data.g_unlockLevel(this.f_level+1);
					// On the last level the unlock flag is cleared whatever unlockLevel returned.
					if(this.f_level>=bb_data2_Data.g_getLevelCount()-1){
						t_withUnlock=false;
					}
				}
				bb_data2_Data.g_saveData();
				this.f_wordStatusSaved=true;
			}
			// Both tile areas get the next button, since either one may be the visible one.
			for(int t_i=0;t_i<2;t_i=t_i+1){
				this.f_tileArea[t_i].m_showNextButton(true,t_withUnlock);
			}
			bb_director.bb_director_soundManager.m_playSound(1,-1);
		}else{
			// Only one word is found, so focus fades to the other panel and status is saved unless
			// revisiting.
			this.m_setFocusOn(bb_utilities.bb_utilities_wrapNumber(t_panelIndex+1,0,1),true);
			if(!this.f_isRevisiting){
				bb_data2_Data.g_updateWordStatus(this.f_level,this.f_wordIndex,this.f_wordArea[0].f_status,this.f_wordArea[1].f_status);
				bb_data2_Data.g_saveData();
			}
		}
	}
}
