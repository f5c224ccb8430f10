/*
 * Picks random letters from a fixed Latin or Russian alphabet.
 */
package com.valritor.morph;

class bb_utilities_Letters {
	static final String g_LATIN="abcdefghijklmnopqrstuvwxyz";
	static final String g_RUSSIAN="абвгдеёжзийклмнопрстуфхцчшщъыьэюя";
	/**
	 * One random letter from bb_random: Russian for "ru", else Latin.
	 */
	public static String g_getRandomLetter(String t_lang,boolean t_upper){
		// Only the exact code "ru" picks Russian; any other string, including "RU", picks Latin.
		String t_letters=t_lang.compareTo("ru")==0 ? g_RUSSIAN : g_LATIN;
		int t_i=(int)bb_random.bb_random_Rnd3(t_letters.length());
		// The random value is cast to an index and one character is sliced at it.
		String t_letter=bb_std_lang.slice(t_letters,t_i,t_i+1);
		return t_upper ? t_letter.toUpperCase() : t_letter;
	}
}
