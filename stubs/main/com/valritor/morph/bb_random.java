// Stands in for Monkey X's monkey.random module: a seeded generator, so the same seed gives the
// same sequence.
package com.valritor.morph;

class bb_random {
	static int bb_random_Seed=1234;
	/**
	 * One linear congruential step of the seed; the result is in [0,1).
	 */
	public static float bb_random_Rnd(){
		bb_random_Seed=bb_random_Seed*1664525+1013904223;
		return ((bb_random_Seed>>>8)&0xffffff)/16777216.0f;
	}
	public static float bb_random_Rnd3(float t_range){
		return bb_random_Rnd()*t_range;
	}
}
