// Stands in for the jsondata module's reader; parsing goes through Android's org.json.
package com.valritor.morph;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class bb_jsondata_JSONData {
	public static bb_jsondata_JSONDataItem g_ReadJSON(String t_text){
		try{
			return g_fromJava(new JSONTokener(t_text).nextValue());
		}catch(JSONException t_e){
			throw new RuntimeException(t_e);
		}
	}
	/**
	 * org.json objects become bb_jsondata_JSONObject (nested ones too); other values are kept as
	 * they are (Integer, Boolean, String).
	 */
	static bb_jsondata_JSONDataItem g_fromJava(Object t_value) throws JSONException {
		// Arrays stay org.json JSONArray values here; the jsondata module makes its own array
		// items.
		if(!(t_value instanceof JSONObject)){
			return new bb_jsondata_JSONDataItem().g_new2(t_value);
		}
		JSONObject t_json=(JSONObject)t_value;
		bb_jsondata_JSONObject t_obj=new bb_jsondata_JSONObject().g_new();
		for(Iterator<String> t_keys=t_json.keys();t_keys.hasNext();){
			String t_key=t_keys.next();
			t_obj.m_AddItem(t_key,g_fromJava(t_json.get(t_key)));
		}
		return t_obj;
	}
}
