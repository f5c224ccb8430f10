/*
 * Enumerator base whose g_new only returns the instance, so subclass constructors can chain.
 */
package com.valritor.morph;

abstract class bb_collections_IEnumerator {
	public bb_collections_IEnumerator g_new(){
		return this;
	}
}
