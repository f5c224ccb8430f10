/*
 * A plain x,y pair; the node's space conversions return a new one on each call.
 */
package com.valritor.morph;

class bb_geometry_Point {
	float f_x=0;
	float f_y=0;
	public bb_geometry_Point g_new(float t_x,float t_y){
		f_x=t_x;
		f_y=t_y;
		return this;
	}
}
