/*
 * Builds the header bar above a word puzzle. It holds a stretched background, a level label and a
 * word-progress label stacked in the centre, an exit button on the left, a coin counter on the
 * right and a help flag that stays hidden at first. g_new lays out every child once, and m_init3
 * refreshes the texts and coin count for each word and starts the initial delay timer. When that
 * timer completes, m_onActionComplete slides the flag into view and starts the pulse timer, whose
 * completion makes the flag bounce. m_receiveInput handles taps on the exit button and the flag,
 * and hiding the flag stops its tweens and the pulse timer.
 */
package com.valritor.morph;

class bb_scene_word_HeaderArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver, bb_action_IActionCallback
{
	//=============================================================================
	//   <====================    Fields   ====================>
	//=============================================================================
	bb_sprite_Sprite f_helpButton;
	/**
	 * Flag top Y when retracted, a whole flag height above the header's bottom edge;
	 * f_finalHelpButtonY is only a tenth of a height above it, so each slide-in moves the flag 0.9
	 * of its height, e.g. 90 units for a 100-unit flag.
	 */
	float f_hiddenHelpButtonY;
	float f_finalHelpButtonY;
	
	boolean f_helpEnabled;
	
	/**
	 * Reset and added each time the flag is shown, and removed when it is hidden; its completion
	 * triggers one bounce of the flag.
	 */
	bb_timer_TimerAction f_pulseTimer;
	
	bb_coincounter_CoinCounter f_coinCounter;
	
	bb_sprite_Sprite f_exitButton;

	bb_label_Label f_levelLabel;
	bb_label_Label f_wordLabel;
	
	/**
	 * Restarted by m_init3 for every new word; its completion is what first reveals the flag.
	 */
	bb_timer_TimerAction f_initialDelayTimer;
	
	bb_sprite_Sprite f_qm;
	
	public bb_scene_word_HeaderArea()
	{
		f_helpButton = null;
		f_hiddenHelpButtonY = .0f;
		f_finalHelpButtonY = .0f;
		f_helpEnabled = false;
		f_pulseTimer = null;
		
		f_coinCounter = null;
		
		f_exitButton = null;
		
		f_levelLabel = null;
		f_wordLabel = null;
		
		f_initialDelayTimer = null;
		
		f_qm = null;
	}
	
	/**
	 * Sizes each control as a fraction of the header height rather than by its image size, so the
	 * layout follows whatever size is passed in.
	 */
	public bb_scene_word_HeaderArea g_new(float width, float height)
	{
		super.g_new();
		m_setSize(width, height, true, true);
		
		bb_sprite_Sprite bg;
		
		bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("header_bg.png", 1));
		// The background is made 10% taller than the header itself.
		bg.m_setSize(width, 1.1f * height, true, true);
		bg.m_setAnchorPoint(.0f, .0f);
		bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2);
		m_addChild(bg);
		
		f_levelLabel = new bb_label_Label().g_new("LEVEL", bb_.bb__comicFont, 1.0f, 1, false, false, .0f, .0f);
		// Scales the label so its height becomes 55% of the header's; e.g. a 100-unit header and a
		// 40-unit label give a factor of 1.375.
		f_levelLabel.m_resizeBy2(.55f * height / f_levelLabel.m_height(), true, true);
		f_levelLabel.m_setAnchorPoint(.5f, .0f);
		f_levelLabel.m_setPosition(.5f * width, .1f * height);
		m_addChild(f_levelLabel);

		f_wordLabel = new bb_label_Label().g_new("animal", bb_.bb__smallFont, 1.0f, 1, false, false, .0f, .0f);
		f_wordLabel.m_resizeBy2(.45f * height / f_wordLabel.m_height(), true, true);
		f_wordLabel.m_setAnchorPoint(.5f, .0f);
		// The word label starts a fifth of the level label's height above that label's bottom, so
		// the two lines overlap slightly.
		f_wordLabel.m_setPosition(.5f * width, f_levelLabel.m_bottom() - .2f * f_levelLabel.m_height());
		f_wordLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
		m_addChild(f_wordLabel);
		
		f_exitButton = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("button_round.png", 1));
		
		bb_sprite_Sprite arrow = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("arrow.png", 1));
		// The arrow is fitted to half the button's width and centred while the button still has
		// its image's own size; the button itself is resized only afterwards.
		arrow.m_resizeBy2(.5f * f_exitButton.m_width() / arrow.m_width(), true, true);
		arrow.m_setPosition(.5f * f_exitButton.m_width(), .5f * f_exitButton.m_height());
		f_exitButton.m_addChild(arrow);
		
		// Button height becomes 70% of the background height, which is 1.1 times the header
		// height, so 77% of the header.
		f_exitButton.m_resizeBy2(.7f * bg.m_height() / f_exitButton.m_height(), true, true);
		f_exitButton.m_setAnchorPoint(.0f, .5f);
		f_exitButton.m_setPosition(.1f * bg.m_height(), .42f * bg.m_height());
		m_addChild(f_exitButton);
		
		f_coinCounter = new bb_coincounter_CoinCounter().g_new(.7f * height, bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
		f_coinCounter.m_setAnchorPoint(1.0f, .5f);
		f_coinCounter.m_setPosition(width - .1f * height, .45f * height);
		f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
		m_addChild(f_coinCounter);

		f_helpButton = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("flag.png", 1));
		f_helpButton.m_resizeBy2(height / f_helpButton.m_width(), true, true);
		f_helpButton.m_setAnchorPoint(1.0f, .0f);
		f_finalHelpButtonY = m_bottom() - .1f * f_helpButton.m_height();
		f_hiddenHelpButtonY = m_bottom() - 1.0f * f_helpButton.m_height();
		// The flag takes the coin counter's x, and because both are anchored at x 1 their right
		// edges line up; it starts at the retracted Y.
		f_helpButton.m_setPosition(f_coinCounter.m_x(), f_hiddenHelpButtonY);
		m_addChild2(f_helpButton, -1);
		
		f_qm = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("question.png", 1));
		f_qm.m_resizeBy2(.5f * f_helpButton.m_width() / f_qm.m_width(), true, true);
		f_qm.m_setAnchorPoint(.5f, 1.0f);
		f_qm.m_setPosition(.52f * f_helpButton.m_width(), .68f * f_helpButton.m_height());
		f_qm.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_YELLOW);
		f_helpButton.m_addChild(f_qm);
		f_helpButton.m_visible2(false);
		
		
		// Both timers report to this header, and m_onActionComplete tells them apart by identity.
		f_pulseTimer = new bb_timer_TimerAction().g_new(5000, 0, this, true);
		f_initialDelayTimer = new bb_timer_TimerAction().g_new(3000, 0, this, false);
		
		return this;
	}
	/**
	 * Runs only the base initialisation and builds no children, so every field the other methods
	 * use stays null.
	 */
	public bb_scene_word_HeaderArea g_new2()
	{
		super.g_new();
		return this;
	}
	
	//=============================================================================
	//   <===================    Public Methods   ====================>	
	//=============================================================================
	public boolean m_receiveInput()
	{
		// Only touch 0 is checked. An exit tap plays sound 0 and leaves the scene but does not
		// return, so the flag test still runs for the same tap; only a tap on the visible flag
		// returns true.
		if(bb_input.bb_input_TouchHit(0) != 0)
		{
			if(f_exitButton.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0)))
			{
				bb_director.bb_director_soundManager.m_playSound(0, -1);
				// The header must live in a WordScene.
				((bb_scene_word_WordScene)this.m_scene()).m_exitScene(true);
			}
			if(f_helpButton.m_visible() && f_helpButton.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0)))
			{
				((bb_scene_word_WordScene)this.m_scene()).f_helpDialog.m_show(true);
				// Hiding the flag also removes the pulse timer, so no bounce fires while the help
				// dialog is open.
				m_showHelpButton(false);
				return true;
			}
		}
		return false;
	}
	
	public void m_showHelpButton(boolean show)
	{
		if(show)
		{
			// Showing always restarts from the retracted Y, so a repeated call replays the
			// slide-in rather than jumping.
			f_helpButton.m_visible2(true);
			f_helpButton.m_setPosition(f_helpButton.m_x(), f_hiddenHelpButtonY);
			f_helpButton.m_addAction(new bb_move_MoveToWithTweenAction().g_new(f_helpButton, f_helpButton.m_x(), f_finalHelpButtonY, 750, null, 23));
			f_helpEnabled = true;
			// Reset before re-adding so the pulse is counted from this show, not from earlier
			// progress.
			f_pulseTimer.m_reset();
			this.m_addAction(f_pulseTimer);
		}else
		{
			f_helpButton.m_visible2(false);
			// Removing the flag's actions stops any slide or bounce tween still running on the
			// hidden flag.
			f_helpButton.m_removeAllActions();
			f_helpEnabled = false;
			this.m_removeAction(f_pulseTimer);
		}
	}
	//-----------------------------------------------------------------------------
	public void m_init3(int level, int word)
	{
		// Clearing this header's actions drops both timers left from the previous word before the
		// delay timer restarts.
		m_removeAllActions();
		m_showHelpButton(false);
		
		// Level and word arrive zero-based and are shown one-based; e.g. level 0, word 2 of a
		// 5-word level shows the level text with 1 and the word line as 3 of 5, in the language
		// picked by bb_data2_Data.g_language.
		f_levelLabel.m_setText(bb_textmanager_TextManager.g_level[bb_data2_Data.g_language] + " " + String.valueOf(level + 1));
		f_wordLabel.m_setText(bb_textmanager_TextManager.g_animal[bb_data2_Data.g_language] + " " + String.valueOf(word + 1) + " " + bb_textmanager_TextManager.g_of[bb_data2_Data.g_language] + " " + String.valueOf(bb_data2_Data.g_getWordCount(level)));
		f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
		
		f_initialDelayTimer.m_reset();
		this.m_addAction(f_initialDelayTimer);
	}
	//=============================================================================
	//   <=================    Interface Methods   ==================>
	//=============================================================================
	public void m_onActionComplete(bb_action_Action action, bb_node2d_Node2d parent)
	{
		if(action == f_pulseTimer)
		{
			// Each pulse drops the flag 7% of its height below its final Y and tweens it back,
			// giving a short bounce.
			f_helpButton.m_setPosition(f_helpButton.m_x(), f_finalHelpButtonY + .07f * f_helpButton.m_height());
			f_helpButton.m_addAction(new bb_move_MoveToWithTweenAction().g_new(f_helpButton, f_helpButton.m_x(), f_finalHelpButtonY, 500, null, 23));
		}else
		{
			if(action == f_initialDelayTimer)
			{
				// The delay timer finishing is what first reveals the flag for a word.
				m_showHelpButton(true);
			}
		}
	}
}
