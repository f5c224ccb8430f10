// Stands in for Monkey X's monkey.math module.
package com.valritor.morph;

class bb_math {
	public static int bb_math_Max(int t_x,int t_y){
		return Math.max(t_x,t_y);
	}
	public static float bb_math_Min2(float t_x,float t_y){
		return Math.min(t_x,t_y);
	}
}
