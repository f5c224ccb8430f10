/*
 * Draws an image scaled to the node's size, whatever the image's own pixel size.
 */
package com.valritor.morph;

/**
 * A node that draws an image stretched over its size.
 */
class bb_sprite_Sprite extends bb_node2d_Node2d {
	bb_graphics_Image f_image=null;
	public bb_sprite_Sprite g_new(bb_graphics_Image t_image){
		super.g_new();
		m_setImage(t_image,true,true);
		return this;
	}
	/**
	 * Takes the new image's own size.
	 */
	public void m_setImage(bb_graphics_Image t_image,boolean t_resizeChildren,boolean t_moveChildren){
		f_image=t_image;
		// Any size set earlier is replaced, so callers size the sprite after choosing its image,
		// as the scenes do.
		m_setSize(t_image.m_Width(),t_image.m_Height(),t_resizeChildren,t_moveChildren);
	}
	public void m_drawSelf(float t_left,float t_top){
		// Draws at the node's centre with scale factors that stretch the image; a 64-pixel-wide
		// image on a 128-wide node draws with x scale 2.
		bb_graphics.bb_graphics_DrawImage2(f_image,t_left+0.5f*f_width,t_top+0.5f*f_height,0.0f,f_width/f_image.m_Width(),f_height/f_image.m_Height(),0);
	}
}
