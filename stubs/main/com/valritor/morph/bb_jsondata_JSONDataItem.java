// Stands in for the jsondata module's JSON value (a primitive holds its Java value).
package com.valritor.morph;

class bb_jsondata_JSONDataItem {
	Object f_value=null;
	public bb_jsondata_JSONDataItem g_new2(Object t_value){
		f_value=t_value;
		return this;
	}
	/**
	 * The value as org.json takes it.
	 */
	public Object m_toJava(){
		return f_value;
	}
}
