/*
 * Abstract list base whose items are ArrayList5 values. It holds a modification counter and a
 * range-checking flag.
 */
package com.valritor.morph;

abstract class bb_collections_IList6 extends bb_collections_ICollection6 {
	int f_modCount=0;
	boolean f_rangeChecking=false;
	public bb_collections_IList6 g_new(){
		super.g_new();
		return this;
	}
	public abstract bb_collections_ArrayList5 m_Get(int t_index);
	/**
	 * Valid indices run from 0 to Size()-1. With Size 3, index 3 or -1 raises an assertion error
	 * naming both numbers.
	 */
	public void m_RangeCheck(int t_index){
		int t_k=m_Size();
		if(t_index<0 || t_index>=t_k){
			bb_assert.bb_assert_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_k));
		}
	}
}
