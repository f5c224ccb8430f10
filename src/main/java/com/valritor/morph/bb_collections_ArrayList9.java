/*
 * A list of Place objects: each add raises the base's f_modCount, and m_Get runs m_RangeCheck
 * before reading.
 */
package com.valritor.morph;

import java.util.ArrayList;

class bb_collections_ArrayList9 extends bb_collections_IList9 {
	ArrayList<bb_scene_word_Place> f_data=new ArrayList<>();
	public bb_collections_ArrayList9 g_new(){
		super.g_new();
		return this;
	}
	public void m_Add7(bb_scene_word_Place t_o){
		f_data.add(t_o);
		f_modCount+=1;
	}
	public int m_Size(){
		return f_data.size();
	}
	public bb_scene_word_Place m_Get(int t_index){
		m_RangeCheck(t_index);
		return f_data.get(t_index);
	}
}
