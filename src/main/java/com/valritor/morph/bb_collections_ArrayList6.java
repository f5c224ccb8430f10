/*
 * A list of ArrayList5 lists: each add raises the base's f_modCount, and m_Get runs the base's
 * m_RangeCheck before reading.
 */
package com.valritor.morph;

import java.util.ArrayList;

class bb_collections_ArrayList6 extends bb_collections_IList6 {
	ArrayList<bb_collections_ArrayList5> f_data=new ArrayList<>();
	public bb_collections_ArrayList6 g_new(){
		super.g_new();
		return this;
	}
	public void m_Add4(bb_collections_ArrayList5 t_o){
		f_data.add(t_o);
		f_modCount+=1;
	}
	public int m_Size(){
		return f_data.size();
	}
	public bb_collections_ArrayList5 m_Get(int t_index){
		m_RangeCheck(t_index);
		return f_data.get(t_index);
	}
}
