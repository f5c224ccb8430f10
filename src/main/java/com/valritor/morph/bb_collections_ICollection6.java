/*
 * Abstract base whose g_new returns the instance; subclasses supply m_Size.
 */
package com.valritor.morph;

abstract class bb_collections_ICollection6 {
	public bb_collections_ICollection6 g_new(){
		return this;
	}
	public abstract int m_Size();
}
