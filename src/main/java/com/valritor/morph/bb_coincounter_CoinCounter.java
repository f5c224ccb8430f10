/*
 * Shows a coin count: g_new builds the coin sprite and the label, and m_value keeps the stored
 * number and the label's text in step.
 */
package com.valritor.morph;

/**
 * A coin and a number beside it, 3 heights wide and 1 high; the number is centred in the room
 * right of the coin.
 */
class bb_coincounter_CoinCounter extends bb_node2d_Node2d{
	int f_value=0;
	bb_label_Label f_label=null;
	public bb_coincounter_CoinCounter g_new(float t_height,int t_color){
		super.g_new();
		// The size is set before any child is added, so nothing is scaled: a height of 40 gives a
		// 120 by 40 node.
		m_setSize(3.0f*t_height,t_height,true,true);
		bb_sprite_Sprite t_coin=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("coin.png",1));
		// Scaled to t_height tall with its aspect kept; its left edge sits at x 0, centred
		// vertically.
		t_coin.m_resizeBy2(t_height/t_coin.m_height(),true,true);
		t_coin.m_setAnchorPoint(0.0f,0.5f);
		t_coin.m_setPosition(0.0f,0.5f*t_height);
		m_addChild(t_coin);
		f_label=new bb_label_Label().g_new("0",bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		// The digits are 0.8 of the height. With the label's centre anchor at x 2 heights, a
		// longer number grows to both sides.
		f_label.m_resizeBy2(0.8f*t_height/f_label.m_height(),true,true);
		f_label.m_setColor2(t_color);
		f_label.m_setPosition(2.0f*t_height,0.5f*t_height);
		m_addChild(f_label);
		return this;
	}
	public void m_value(int t_value){
		f_value=t_value;
		// Only the text changes here; m_setText recomputes the label's width for the new digits.
		f_label.m_setText(String.valueOf(t_value));
	}
	public int m_value2(){
		return f_value;
	}
}
