// Stands in for Monkey X's monkey.map module: a StringMap of strings.
package com.valritor.morph;

import java.util.HashMap;

class bb_map_StringMap2 extends HashMap<String,String> {
	public bb_map_StringMap2 g_new(){
		return this;
	}
	/**
	 * "" when the key is missing.
	 */
	public String m_Get2(String t_key){
		return getOrDefault(t_key,"");
	}
	public void m_Set2(String t_key,String t_value){
		put(t_key,t_value);
	}
	public int m_Count(){
		return size();
	}
}
