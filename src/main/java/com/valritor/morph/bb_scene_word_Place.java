/*
 * A fixed-size slot a letter tile can be sent to. Only active slots draw anything, and f_tile
 * holds the tile that Tile last assigned to the slot.
 */
package com.valritor.morph;

class bb_scene_word_Place extends bb_node2d_Node2d
{
	//=============================================================================
	//   <====================    Fields   ====================>
	//=============================================================================
	bb_scene_word_Tile f_tile;
	
	public bb_scene_word_Place()
	{
		f_tile = null;
	}
	
	public bb_scene_word_Place g_new(float width, float height, boolean active)
	{
		super.g_new();
		
		m_setSize(width, height, true, true);
		
		// Active slots get a yellow sprite at full size and a white one centred on it, 6 units
		// smaller in each direction and on z order 1, so their edges differ by 3 units on every
		// side.
		if(active)
		{
			bb_sprite_Sprite bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png", 1));
			bg.m_setSize(width - 6, height - 6, true, true);
			bg.m_setPosition(width * .5f, height * .5f);
			m_addChild2(bg, 1);
			
			bb_sprite_Sprite shadow = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png", 1));
			shadow.m_setSize(width, height, true, true);
			shadow.m_setPosition(width * .5f, height * .5f);
			shadow.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
			m_addChild(shadow);
		}
		
		return this;
	}
	public bb_scene_word_Place g_new2()
	{
		super.g_new();
		return this;
	}
}
