// Stands in for Monkey X's mojo Sound class: only the path of the sound it names.
package com.valritor.morph;

class bb_audio_Sound {
	String f_path="";
	public bb_audio_Sound g_new( String t_path ) {
		f_path=t_path;
		return this;
	}
}
