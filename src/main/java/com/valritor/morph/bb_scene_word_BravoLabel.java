/*
 * Holds the label used for the praise shown when a word pair is found.
 */
package com.valritor.morph;

/**
 * The yellow praise text over the tiles once a word pair is found; f_standardHeight is its
 * resting height, to which every showing returns first.
 */
class bb_scene_word_BravoLabel extends bb_label_Label{
	float f_standardHeight=0;
	public bb_scene_word_BravoLabel g_new(float t_height){
		super.g_new("",bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		// Scales the label to the requested height and records that height, so later animations
		// can restore it.
		m_resizeBy2(t_height/m_height(),true,true);
		m_setColor2(bb_imagemanager_ImageManager.g_COLOR_YELLOW);
		f_standardHeight=t_height;
		return this;
	}
}
