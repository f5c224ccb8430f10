/*
 * Mutable pair of float x and y coordinates, both starting at zero.
 */
package com.valritor.morph;

class bb_drawingpoint_DrawingPoint {
	float f_x=.0f;
	float f_y=.0f;
	public bb_drawingpoint_DrawingPoint g_new(){
		return this;
	}
}
