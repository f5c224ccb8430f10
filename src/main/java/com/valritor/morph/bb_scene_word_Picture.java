/*
 * Shows one photo fitted inside a box with a white frame sprite; g_new sets the box and frame, and
 * m_setPhoto loads a photo, scales it to fit and sizes the frame around it.
 */
package com.valritor.morph;

class bb_scene_word_Picture extends bb_node2d_Node2d
{
	//=============================================================================
	//   <====================    Fields   ====================>
	//=============================================================================
	bb_sprite_Sprite f_photo;
	float f_maxWidth;
	float f_maxHeight;

	bb_sprite_Sprite f_frame;
	
	public bb_scene_word_Picture()
	{
		f_photo = null;
		f_maxWidth = .0f;
		f_maxHeight = .0f;
		
		f_frame = null;
	}
	
	public bb_scene_word_Picture g_new(float width, float height)
	{
		super.g_new();
		
		m_setSize(width, height, true, true);
		
		// Photos must fit within 97% of the box in each direction.
		f_maxWidth = .97f * width;
		f_maxHeight = .97f * height;
		
		f_frame = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png", 1));
		f_frame.m_setPosition(m_width() * .5f, m_height() * .5f);
		m_addChild(f_frame);
		
		return this;
	}
	public bb_scene_word_Picture g_new2()
	{
		super.g_new();
		return this;
	}
	
	//=============================================================================
	//   <===================    Public Methods   ====================>	
	//=============================================================================
	public void m_setPhoto(String filename)
	{
		// The first call creates the photo sprite; later calls swap its image so the same child is
		// reused.
		bb_graphics_Image img = bb_graphics.bb_graphics_LoadImage("images/pics/" + filename, 1, bb_graphics_Image.g_DefaultFlags);
		if(f_photo == null)
		{
			f_photo = new bb_sprite_Sprite().g_new(img);
			f_photo.m_setPosition(m_width() * .5f, m_height() * .5f);
			m_addChild(f_photo);
		}else
		{
			f_photo.m_setImage(img, true, true);
		}
		
		// Taking the smaller ratio keeps the aspect ratio; e.g. a 300 by 200 limit and a 600 by
		// 300 photo give min(0.5, 0.67) = 0.5, so 300 by 150.
		float scale = bb_math.bb_math_Min2(f_maxWidth / f_photo.m_width(), f_maxHeight / f_photo.m_height());
		f_photo.m_resizeBy2(scale, true, true);
		
		// Adds 3% of the photo height to both dimensions so the border is equally thick on every
		// side; the 300 by 150 photo gets a 304.5 by 154.5 frame.
		f_frame.m_setSize(f_photo.m_width() + .03f * f_photo.m_height(), f_photo.m_height() * 1.03f, true, true);
	}
}
