// Stands in for the analytics service: events are only logged.
package com.valritor.morph;

import android.util.Log;

class GA2Nut {
	static void sendEvent( String t_trackingId,String t_category,String t_action,String t_label,int t_value ) {
		Log.i( "GA2Nut",t_category+" "+t_action+" "+t_label+" "+t_value );
	}
}
