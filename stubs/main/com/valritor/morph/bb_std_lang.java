// Stands in for Monkey X's Java runtime helpers (string slices and splits, string arrays,
// strings to and from character codes).
package com.valritor.morph;

import java.util.Arrays;
import java.util.regex.Pattern;

class bb_std_lang {
	/**
	 * Negative bounds clamp to 0; Monkey slices count them from the end.
	 */
	public static String slice(String t_str,int t_from,int t_to){
		int t_len=t_str.length();
		t_from=Math.max(0,Math.min(t_from,t_len));
		t_to=Math.max(t_from,Math.min(t_to,t_len));
		return t_str.substring(t_from,t_to);
	}
	public static String[] split(String t_str,String t_sep){
		return t_str.split(Pattern.quote(t_sep),-1);
	}
	public static String[] stringArray(int t_length){
		String[] t_out=new String[t_length];
		Arrays.fill(t_out,"");
		return t_out;
	}
	public static String fromChars(int[] t_chars){
		return new String(t_chars,0,t_chars.length);
	}
	public static int[] toChars(String t_str){
		return t_str.chars().toArray();
	}
}
