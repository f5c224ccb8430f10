// Stands in for Monkey X's monkey.map module: the StringMap of a JSON object's values.
package com.valritor.morph;

import java.util.HashMap;

class bb_map_StringMap3 extends HashMap<String,bb_jsondata_JSONDataItem> {
	public boolean m_Contains(String t_key){
		return containsKey(t_key);
	}
}
