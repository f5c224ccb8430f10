/*
 * Subclass of ArrayList10 whose only member is a chaining constructor.
 */
package com.valritor.morph;

class bb_collections_StringArrayList extends bb_collections_ArrayList10 {
	public bb_collections_StringArrayList g_new(){
		super.g_new();
		return this;
	}
}
