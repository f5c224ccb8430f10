/*
 * Subclass of ArrayList11 whose only member is a chaining constructor.
 */
package com.valritor.morph;

class bb_collections_IntArrayList extends bb_collections_ArrayList11 {
	public bb_collections_IntArrayList g_new(){
		super.g_new();
		return this;
	}
}
