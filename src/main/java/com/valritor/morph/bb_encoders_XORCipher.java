/*
 * Applies a symmetric XOR: g_decode and g_encode2 both use the class's fixed key, and g_decode2
 * takes any key.
 */
package com.valritor.morph;

class bb_encoders_XORCipher {
	private static final String g_KEY="morph";
	/**
	 * XORs each value with the key's characters in turn; running it twice gives the data back.
	 */
	public static int[] g_decode2(int[] t_data,String t_key){
		int[] t_out=new int[t_data.length];
		for(int t_i=0;t_i<t_data.length;t_i=t_i+1){
			// The key's characters repeat: with a 5-character key, element 7 uses key character 2.
			t_out[t_i]=t_data[t_i]^t_key.charAt(t_i%t_key.length());
		}
		return t_out;
	}
	public static int[] g_decode(int[] t_data){
		return g_decode2(t_data,g_KEY);
	}
	public static int[] g_encode2(int[] t_data){
		// The same call as g_decode, since XOR with the same key undoes itself.
		return g_decode2(t_data,g_KEY);
	}
}
