/*
 * Always throws a RuntimeException carrying the message; it never returns normally.
 */
package com.valritor.morph;

class bb_assert {
	public static void bb_assert_AssertError(String t_msg){
		throw new RuntimeException(t_msg);
	}
}
