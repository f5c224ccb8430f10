/*
 * Abstract collection base: g_new returns the instance and subclasses give the size.
 */
package com.valritor.morph;

abstract class bb_collections_ICollection8 {
	public bb_collections_ICollection8 g_new(){
		return this;
	}
	public abstract int m_Size();
}
