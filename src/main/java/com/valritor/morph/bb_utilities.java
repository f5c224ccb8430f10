/*
 * Provides small integer helpers.
 */
package com.valritor.morph;

class bb_utilities {
	/**
	 * Wraps t_value into t_min..t_max inclusive; for example 2 in 0..1 gives 0.
	 */
	public static int bb_utilities_wrapNumber(int t_value,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		// Java's % keeps the sign of the dividend, so the range is added back. For -1 in 0..5:
		// -1%6 is -1, plus 6 is 5, and 5%6 is 5. t_max must not be below t_min; with t_max equal
		// to t_min-1 the range is zero and % throws.
		return t_min+((t_value-t_min)%t_range+t_range)%t_range;
	}
}
