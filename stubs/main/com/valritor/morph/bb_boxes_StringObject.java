// Stands in for Monkey X's monkey.boxes module: a boxed string.
package com.valritor.morph;

class bb_boxes_StringObject {
	String f_value="";
	public bb_boxes_StringObject g_new3(String t_value){
		f_value=t_value;
		return this;
	}
	public String m_ToString(){
		return f_value;
	}
}
