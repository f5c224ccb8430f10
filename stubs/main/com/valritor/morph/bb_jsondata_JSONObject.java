// Stands in for the jsondata module's JSON object; text goes through Android's org.json.
package com.valritor.morph;

import java.util.HashMap;
import java.util.Map;

class bb_jsondata_JSONObject extends bb_jsondata_JSONDataItem {
	bb_map_StringMap3 f_values=new bb_map_StringMap3();
	public bb_jsondata_JSONObject g_new(){
		return this;
	}
	public bb_jsondata_JSONDataItem m_GetItem(String t_key){
		return f_values.get(t_key);
	}
	public String m_GetItem2(String t_key,String t_default){
		bb_jsondata_JSONDataItem t_item=f_values.get(t_key);
		return t_item==null ? t_default : String.valueOf(t_item.f_value);
	}
	public int m_GetItem3(String t_key,int t_default){
		bb_jsondata_JSONDataItem t_item=f_values.get(t_key);
		return t_item==null ? t_default : ((Number)t_item.f_value).intValue();
	}
	public boolean m_GetItem5(String t_key,boolean t_default){
		bb_jsondata_JSONDataItem t_item=f_values.get(t_key);
		return t_item==null ? t_default : (Boolean)t_item.f_value;
	}
	public void m_AddItem(String t_key,bb_jsondata_JSONDataItem t_item){
		f_values.put(t_key,t_item);
	}
	public void m_AddPrim(String t_key,boolean t_value){
		m_AddItem(t_key,new bb_jsondata_JSONDataItem().g_new2(t_value));
	}
	public void m_AddPrim2(String t_key,int t_value){
		m_AddItem(t_key,new bb_jsondata_JSONDataItem().g_new2(t_value));
	}
	public void m_AddPrim4(String t_key,String t_value){
		m_AddItem(t_key,new bb_jsondata_JSONDataItem().g_new2(t_value));
	}
	public Object m_toJava(){
		HashMap<String,Object> t_map=new HashMap<>();
		for(Map.Entry<String,bb_jsondata_JSONDataItem> t_e:f_values.entrySet()){
			t_map.put(t_e.getKey(),t_e.getValue().m_toJava());
		}
		return new org.json.JSONObject(t_map);
	}
	public String m_ToJSONString(){
		return m_toJava().toString();
	}
}
