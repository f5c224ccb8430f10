/*
 * Converts between standard Base64 text and int arrays holding one byte each, using
 * java.util.Base64.
 */
package com.valritor.morph;

import java.util.Base64;

class bb_encoders_Base64 {
	/**
	 * Standard Base64 text to bytes, each 0..255.
	 */
	public static int[] g_decode(String t_src){
		byte[] t_bytes=Base64.getDecoder().decode(t_src);
		int[] t_out=new int[t_bytes.length];
		for(int t_i=0;t_i<t_bytes.length;t_i=t_i+1){
			// The mask turns signed bytes into 0..255: byte -1 becomes 255.
			t_out[t_i]=t_bytes[t_i]&0xff;
		}
		return t_out;
	}
	public static String g_encode(int[] t_src){
		byte[] t_bytes=new byte[t_src.length];
		for(int t_i=0;t_i<t_src.length;t_i=t_i+1){
			// The cast keeps the low 8 bits, so 256 is encoded as 0 and -1 as 255.
			t_bytes[t_i]=(byte)t_src[t_i];
		}
		return Base64.getEncoder().encodeToString(t_bytes);
	}
}
