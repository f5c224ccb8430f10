/*
 * Fail-fast forward enumerator over an IList4. It records the list's modCount when created and
 * raises an assertion error if the count changes while iterating.
 */
package com.valritor.morph;

class bb_collections_ListEnumerator extends bb_collections_IEnumerator {
	bb_collections_IList4 f_lst=null;
	int f_expectedModCount=0;
	int f_index=0;
	int f_lastIndex=0;
	public bb_collections_ListEnumerator g_new(bb_collections_IList4 t_lst){
		super.g_new();
		this.f_lst=t_lst;
		this.f_expectedModCount=t_lst.f_modCount;
		return this;
	}
	public bb_collections_ListEnumerator g_new2(){
		// This constructor sets no list, so f_lst must be assigned before HasNext or NextObject
		// runs.
		super.g_new();
		return this;
	}
	public void m_CheckConcurrency(){
		if(f_lst.f_modCount!=f_expectedModCount){
			bb_assert.bb_assert_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	public boolean m_HasNext(){
		m_CheckConcurrency();
		return f_index<f_lst.m_Size();
	}
	public bb_node2d_Node2d m_NextObject(){
		m_CheckConcurrency();
		// NextObject does no bounds check of its own, so call HasNext first. f_lastIndex keeps the
		// index of the item just returned.
		f_lastIndex=f_index;
		f_index+=1;
		return f_lst.m_Get(f_lastIndex);
	}
}
