/*
 * Turns ints holding UTF-8 bytes into characters by way of a Java String; each int keeps only its
 * low 8 bits, and malformed sequences become the replacement character.
 */
package com.valritor.morph;

import java.nio.charset.StandardCharsets;

class bb_encoders_UTF8 {
	public static int[] g_decode(int[] t_bytes){
		byte[] t_b=new byte[t_bytes.length];
		for(int t_i=0;t_i<t_bytes.length;t_i=t_i+1){
			t_b[t_i]=(byte)t_bytes[t_i];
		}
		return bb_std_lang.toChars(new String(t_b,StandardCharsets.UTF_8));
	}
}
