/*
 * A list of IntObject boxes with add at the end and remove at an index, which returns the removed
 * box.
 */
package com.valritor.morph;

import java.util.ArrayList;

class bb_collections_ArrayList11 {
	ArrayList<bb_boxes_IntObject> f_data=new ArrayList<>();
	public bb_collections_ArrayList11 g_new(){
		return this;
	}
	public void m_Add9(bb_boxes_IntObject t_o){
		f_data.add(t_o);
	}
	public bb_boxes_IntObject m_RemoveAt(int t_index){
		return f_data.remove(t_index);
	}
}
