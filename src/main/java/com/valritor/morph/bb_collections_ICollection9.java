/*
 * Abstract base with a chaining g_new; each subclass reports its own size.
 */
package com.valritor.morph;

abstract class bb_collections_ICollection9 {
	public bb_collections_ICollection9 g_new(){
		return this;
	}
	public abstract int m_Size();
}
