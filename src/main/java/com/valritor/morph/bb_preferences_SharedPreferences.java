/*
 * Loads the saved app state into a JSON object and writes the whole object back on commit.
 */
package com.valritor.morph;

/**
 * A JSON object kept as the app's state string.
 */
class bb_preferences_SharedPreferences extends bb_jsondata_JSONObject {
	public static bb_preferences_SharedPreferences g_init(){
		String t_state=bb_app.bb_app_LoadState();
		if(t_state.length()==0){
			// An empty state, as on a first start, becomes an empty object, so the parse below
			// always gets valid JSON.
			t_state="{}";
		}
		bb_preferences_SharedPreferences t_prefs=new bb_preferences_SharedPreferences();
		t_prefs.g_new();
		// The parsed value must be a JSON object; the new instance takes over its value map.
		t_prefs.f_values=((bb_jsondata_JSONObject)bb_jsondata_JSONData.g_ReadJSON(t_state)).f_values;
		return t_prefs;
	}
	public void m_commit(){
		// Every commit writes the full object, so all keys are saved together.
		bb_app.bb_app_SaveState(m_ToJSONString());
	}
}
