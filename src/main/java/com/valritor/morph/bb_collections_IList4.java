/*
 * Abstract list of nodes with a change counter for subclasses to raise on each change.
 */
package com.valritor.morph;

abstract class bb_collections_IList4 {
	int f_modCount=0;
	public abstract int m_Size();
	public abstract bb_node2d_Node2d m_Get(int t_index);
}
