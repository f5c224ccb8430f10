/*
 * Lays out the picture part of a word puzzle: a framed main picture at the top, two word labels
 * side by side near the bottom with a plus sign between them, and two hidden source pictures.
 * m_initWith2 loads the photos named in bb_data2_Data.g_wordData and binds the labels to the
 * scene's words. m_showSourcePics later shrinks the main picture and flies the two source pictures
 * in from the sides to meet in the middle. A tap on an unfocused label moves the scene's focus to
 * that label's panel.
 */
package com.valritor.morph;

class bb_scene_word_PicArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver, bb_action_IActionCallback
{
	//=============================================================================
	//   <====================    Fields   ====================>
	//=============================================================================
	bb_scene_word_WordLabel[] f_wordLabels;
	
	bb_scene_word_Picture f_picture;
	bb_scene_word_Picture[] f_sourcePics;
	
	boolean f_hasSourceImages;
	
	/**
	 * 3% of the area height; it sets both the main picture's top offset and its side insets.
	 */
	float f_margin;
	
	public bb_scene_word_PicArea()
	{
		f_wordLabels = new bb_scene_word_WordLabel[2];
		f_picture = null;
		f_sourcePics = new bb_scene_word_Picture[2];
		f_hasSourceImages = false;
		
		f_margin = .0f;
	}
	
	public bb_scene_word_PicArea g_new(float width, float height)
	{
		super.g_new();
		m_setSize(width, height, true, true);
		
		f_margin = .03f * height;
		
		float labelHeight = .1f * height;
		// Leaves room for the margin and two label heights; e.g. a 500-unit area gives a 15
		// margin, 50-unit labels and a 385-unit picture.
		float picHeight = height - f_margin - 2*labelHeight;
		
		//=================
		
		f_picture = new bb_scene_word_Picture().g_new(width - 2*f_margin, picHeight);
		f_picture.m_setAnchorPoint(.5f, .0f);
		f_picture.m_setPosition(.5f * width, f_margin);
		m_addChild(f_picture);
		
		//=================
		
		float[] anc = new float[]{1.0f, .0f};
		// Label 0 is anchored at its right edge 5% of the width left of centre and label 1 at its
		// left edge 5% right of it, leaving a gap 10% of the width wide for the plus sign.
		float[] add = new float[]{- .05f * width, .05f * width};
		for(int i = 0; i < f_wordLabels.length; i = i + 1)
		{
			f_wordLabels[i] = new bb_scene_word_WordLabel().g_new(.4f * width, labelHeight);
			f_wordLabels[i].m_setAnchorPoint(anc[i], .5f);
			f_wordLabels[i].m_setPosition(.5f * width + add[i], .9f * height);
			m_addChild(f_wordLabels[i]);
		}
		
		//=================
		
		bb_label_Label plus = new bb_label_Label().g_new("+", bb_.bb__smallFont, 1.0f, 1, false, false, .0f, .0f);
		plus.m_resizeBy2(.1f * height / plus.m_height(), true, true);
		plus.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		plus.m_setPosition(.5f * width, f_wordLabels[0].m_centerY() + .09f * f_wordLabels[0].m_height());
		m_addChild(plus);
		
		//=================
		
		float size = bb_math.bb_math_Min2(f_picture.f_maxHeight, .48f * width);
		for(int i = 0; i < f_sourcePics.length; i = i + 1)
		{
			f_sourcePics[i] = new bb_scene_word_Picture().g_new(size, size);
			f_sourcePics[i].m_setAnchorPoint(anc[i], .5f);
			m_addChild(f_sourcePics[i]);
			f_sourcePics[i].m_visible2(false);
		}
		
		return this;
	}
	public bb_scene_word_PicArea g_new2()
	{
		super.g_new();
		return this;
	}
	
	//=============================================================================
	//   <===================    Public Methods   ====================>	
	//=============================================================================
	public boolean m_receiveInput()
	{
		if(bb_input.bb_input_TouchHit(0) != 0)
		{
			for(int i = 0; i < f_wordLabels.length; i = i + 1)
			{
				// A tap on the label that already has focus is ignored and falls through to false.
				if(f_wordLabels[i].m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0)) && !(f_wordLabels[i].f_hasFocus))
				{
					((bb_scene_word_WordScene)this.m_scene()).m_setFocusOn(i, true);
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Needs this area inside a WordScene whose f_words has at least two entries; key 1 names the
	 * main photo, keys 2 and 3 the source photos.
	 */
	public void m_initWith2()
	{
		f_picture.m_setPhoto(bb_data2_Data.g_wordData.m_Get2("1"));
		f_picture.m_visible2(true);
		
		bb_scene_word_WordScene scene = (bb_scene_word_WordScene)this.m_scene();
		
		for(int i = 0; i < 2; i = i + 1)
		{
			f_wordLabels[i].f_word = scene.f_words[i];
			f_wordLabels[i].m_showWord(false);
			
			f_sourcePics[i].m_visible2(false);
		}
		
		String pic1, pic2;
		pic1 = bb_data2_Data.g_wordData.m_Get2("2");
		pic2 = bb_data2_Data.g_wordData.m_Get2("3");
		
		// If either source filename is empty the source animation is turned off, and the source
		// pictures keep whatever photos they had before.
		if(pic1.length() == 0 || pic2.length() == 0)
		{
			f_hasSourceImages = false;
		}else
		{
			f_hasSourceImages = true;
			f_sourcePics[0].m_setPhoto(pic1);
			f_sourcePics[1].m_setPhoto(pic2);
		}
	}
	
	/**
	 * Focuses the label at panelIndex and unfocuses the other; an index other than 0 or 1 leaves
	 * neither focused.
	 */
	public void m_setFocusOn2(int panelIndex)
	{
		for(int i = 0; i < f_wordLabels.length; i = i + 1)
		{
			f_wordLabels[i].m_setFocus(i == panelIndex);
		}
	}
	
	public void m_showSourcePics()
	{
		if(f_hasSourceImages)
		{
			// Converts point 0,0 into this area's coordinates; the left picture starts at that x
			// and the right one at its mirror, e.g. corner x -40 in a 400-wide area gives starts
			// at -40 and 440.
			bb_geometry_Point corner = this.m_toLocal(.0f, .0f);
			
			float[] startX = new float[]{corner.f_x, m_width() - corner.f_x};
			// End points sit 0.5% of the width either side of centre, so with their right and left
			// anchors the two pictures stop a hundredth of the width apart.
			float[] destX =    new float[]{m_width() * .495f, m_width() * .505f};
		
			f_picture.m_addAction(new bb_fade_FadeAction().g_new(f_picture, .5f, .75f, null));
			f_picture.m_addAction(new bb_scale_ScaleAction().g_new(f_picture, .5f, 750, this, 0));
		
			for(int i = 0; i < 2; i = i + 1)
			{
				f_sourcePics[i].m_visible2(true);
				f_sourcePics[i].m_setPosition(startX[i], f_picture.m_centerY());
				f_sourcePics[i].m_addAction(new bb_move_MoveToWithTweenAction().g_new(f_sourcePics[i], destX[i], f_picture.m_centerY(), 750, null, 0));
			
				// Shrinking to a tenth and then scaling by 10 grows each picture back to its own
				// size, 0.1 times 10, while it moves.
				f_sourcePics[i].m_resizeBy2(.1f, true, true);
				f_sourcePics[i].m_addAction(new bb_scale_ScaleAction().g_new(f_sourcePics[i], 10.0f, 750, null, 23));
			}
		}
	}
	//=============================================================================
	//   <=================    Interface Methods   ==================>
	//=============================================================================
	public void m_onActionComplete(bb_action_Action action, bb_node2d_Node2d parent)
	{
		// Does not check which action finished; m_showSourcePics passes this area as callback only
		// to the main picture's scale to 0.5, so resizing by 2 restores its full size and opacity,
		// hidden, for the next word.
		f_picture.m_visible2(false);
		f_picture.m_setAlpha(1.0f, true);
		f_picture.m_resizeBy2(2.0f, true, true);
	}
}
