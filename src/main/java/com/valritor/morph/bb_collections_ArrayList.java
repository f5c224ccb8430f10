/*
 * A list of scenes offering size and indexed get; a bad index throws as in java.util.ArrayList.
 */
package com.valritor.morph;

import java.util.ArrayList;

class bb_collections_ArrayList {
	ArrayList<bb_scene_Scene> f_data=new ArrayList<>();
	public bb_collections_ArrayList g_new(){
		return this;
	}
	public int m_Size(){
		return f_data.size();
	}
	public bb_scene_Scene m_Get(int t_index){
		return f_data.get(t_index);
	}
}
