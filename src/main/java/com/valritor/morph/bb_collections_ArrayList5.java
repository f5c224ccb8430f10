/*
 * An ordered list of StringMap2 entries with add, size and indexed get.
 */
package com.valritor.morph;

import java.util.ArrayList;

class bb_collections_ArrayList5 {
	ArrayList<bb_map_StringMap2> f_data=new ArrayList<>();
	public bb_collections_ArrayList5 g_new(){
		return this;
	}
	public void m_Add3(bb_map_StringMap2 t_o){
		f_data.add(t_o);
	}
	public int m_Size(){
		return f_data.size();
	}
	public bb_map_StringMap2 m_Get(int t_index){
		return f_data.get(t_index);
	}
}
