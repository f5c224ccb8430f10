/*
 * A letter tile that moves between slots. m_sendTo claims a Place and moves the enlarged tile
 * there, then m_onActionComplete shrinks it to the slot's size. When that scale ends, the word
 * area for the tile's panel checks its word. m_sendHome sends the tile back along the same path to
 * a free slot of its parent TileArea, or snaps it there without animation.
 */
package com.valritor.morph;

class bb_scene_word_Tile extends bb_node2d_Node2d implements bb_action_IActionCallback
{
	//=============================================================================
	//   <====================    Fields   ====================>
	//=============================================================================
	int f_panelIndex;
	
	bb_label_Label f_letter;
	
	int f_index;
	bb_scene_word_Place f_target;
	
	public bb_scene_word_Tile()
	{
		f_panelIndex = 0;
		
		f_letter = null;
		
		f_index = 0;
		f_target = null;
	}
	
	public bb_scene_word_Tile g_new(float width, float height, String letter, int panelIndex)
	{
		super.g_new();
		
		f_panelIndex = panelIndex;
		
		m_setSize(width, height, true, true);
		
		bb_sprite_Sprite bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png", 1));
		bg.m_setSize(width, height, true, true);
		bg.m_setPosition(width * .5f, height * .5f);
		bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2);
		m_addChild2(bg, 1);
		
		f_letter = new bb_label_Label().g_new(letter.toUpperCase(), bb_.bb__letterFont, 1.0f, 1, false, false, .0f, .0f);
		f_letter.m_resizeBy2(.95f * height / f_letter.m_height(), true, true);
		// The uppercase letter is scaled to 95% of the tile height and placed slightly below
		// centre.
		f_letter.m_setPosition(width * .5f, height * .54f);
		m_addChild2(f_letter, 2);
		
		return this;
	}
	public bb_scene_word_Tile g_new2()
	{
		super.g_new();
		return this;
	}
	
	//=============================================================================
	//   <===================    Public Methods   ====================>	
	//=============================================================================
	public void m_sendTo(bb_scene_word_Place place, float x, float y)
	{
		// The slot is claimed before the move starts; z order 1 lifts the moving tile, and the 1.5
		// enlargement is undone when the move ends.
		place.f_tile = this;
		f_target = place;
		m_setZOrder(1);
		m_addAction(new bb_move_MoveToAction().g_new(this, x, y, bb_graphics.bb_graphics_DeviceWidth() * 2, this));
		m_resizeBy2(1.5f, true, true);
	}
	//-----------------------------------------------------------------------------
	public void m_sendHome(boolean animate)
	{
		// The parent must be a TileArea.
		f_target = ((bb_scene_word_TileArea)this.m_parent2()).m_getFreePlace();
		// Animated returns also end in m_checkWord through the scale callback; the other branch
		// only sets size and position and triggers no check.
		if(animate)
		{
			m_sendTo(f_target, f_target.m_x(), f_target.m_y());
		}else
		{
			f_target.f_tile = this;
			this.m_setSize(f_target.m_width(), f_target.m_height(), true, true);
			this.m_setPosition(f_target.m_x(), f_target.m_y());
		}
	}
	//=============================================================================
	//   <=================    Interface Methods   ==================>
	//=============================================================================
	public void m_onActionComplete(bb_action_Action action, bb_node2d_Node2d parent)
	{
		if(action instanceof bb_move_MoveToAction)
		{
			m_setZOrder(0);
			// Matches the slot's aspect ratio at the current height, then scales by the height
			// ratio; e.g. a 60 by 80 slot and a 90 by 120 tile keep 90 by 120, then scale by
			// 80/120 to 60 by 80.
			m_setSize(f_target.m_width() * m_height() / f_target.m_height(), m_height(), true, true);
			m_addAction(new bb_scale_ScaleAction().g_new(this, f_target.m_height() / m_height(), 200, this, 0));
			f_target = null;
			return;
		}
		
		// Only the scale started above names this tile as callback, so the word check runs once
		// per landing.
		if(action instanceof bb_scale_ScaleAction)
		{
			((bb_scene_word_WordScene)this.m_scene()).f_wordArea[f_panelIndex].m_checkWord();
			return;
		}
	}
}
