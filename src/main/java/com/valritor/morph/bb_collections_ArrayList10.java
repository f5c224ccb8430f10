/*
 * A list of StringObject boxes: add at the end, size, and remove at an index, which returns the
 * box and shifts later ones down.
 */
package com.valritor.morph;

import java.util.ArrayList;

class bb_collections_ArrayList10 {
	ArrayList<bb_boxes_StringObject> f_data=new ArrayList<>();
	public bb_collections_ArrayList10 g_new(){
		return this;
	}
	public void m_Add8(bb_boxes_StringObject t_o){
		f_data.add(t_o);
	}
	public int m_Size(){
		return f_data.size();
	}
	public bb_boxes_StringObject m_RemoveAt(int t_index){
		return f_data.remove(t_index);
	}
}
