/*
 * Holds the game's static state: the level and word list parsed from a bundled text file, and a
 * JSON save kept in shared preferences as an XOR-encoded, Base64 string. g_loadData must run
 * before anything that reads g_data. A language must be chosen before any call that touches
 * g_langPack, the per-language progress object. Coins, word status, unlocks and the rated flag
 * change only in memory until g_saveData writes the whole save back.
 */
package com.valritor.morph;

class bb_data2_Data {
	static int[] g_UNLOCK_THRESHOLD;
	/**
	 * Root save object; the keys used here are c for coins, l for language, r for rated and lp_<n>
	 * for each language pack.
	 */
	static bb_jsondata_JSONObject g_data;
	static int[] g_langActive;
	static String[] g_langKey;
	static bb_jsondata_JSONObject g_langPack;
	/**
	 * Stays -1 until a language is chosen, because g_loadData defaults l to -1.
	 */
	static int g_language;
	static int[] g_points;
	static int[] g_removeCost;
	static int[] g_revealCost;
	static int[] g_revealWordCost;
	static String[] g_seedExceptions;
	static String[] g_sku;
	static int[] g_skuCoins;
	static String[][] g_skuPrice;
	static bb_map_StringMap2 g_wordData;
	/**
	 * One entry per level, each entry being a list of word maps built by g_loadWords.
	 */
	static bb_collections_ArrayList6 g_words;
	/**
	 * With a non-empty seed, the encoded file is Base64-decoded, XOR-decoded with the seed and
	 * read as UTF-8; otherwise the plain file is read. Levels are appended to g_words, which must
	 * already exist and is not cleared first.
	 */
	public static void g_loadWords( String t_seed ) {
		String t_data="";
		if( t_seed.length()>0 ) {
			t_data=bb_std_lang.fromChars( bb_encoders_UTF8.g_decode( bb_encoders_XORCipher.g_decode2( bb_encoders_Base64.g_decode( bb_app.bb_app_LoadString( "data-e.txt" ) ),t_seed ) ) );
		}else {
			t_data=bb_app.bb_app_LoadString( "data.txt" );
		}
		String[] t_lines=bb_std_lang.split( t_data,"\n" );
		bb_map_StringMap2 t_levelData=new bb_map_StringMap2().g_new();
		bb_collections_ArrayList5 t_levels=new bb_collections_ArrayList5().g_new();
		int t_l=0;
		while( t_l<t_lines.length ){
			String t_line=t_lines[t_l].trim();
			t_l+=1;
			if( t_line.length()==0 ) {
				continue;
			}
			// A line starting with = or 1 closes the current word map into the current level, but
			// only if the map has keys.
			if( (bb_std_lang.slice( t_line,0,1 ).compareTo( "=" )==0 || bb_std_lang.slice( t_line,0,1 ).compareTo( "1" )==0) && t_levelData.m_Count()>0 ) {
				t_levels.m_Add3( t_levelData );
				t_levelData=new bb_map_StringMap2().g_new();
			}
			if( bb_std_lang.slice( t_line,0,1 ).compareTo( "=" )==0 && t_levels.m_Size()>0 ) {
				g_words.m_Add4( t_levels );
				t_levels=new bb_collections_ArrayList5().g_new();
			}else if( bb_std_lang.slice( t_line,0,1 ).compareTo( "1" )==0 ) {
				String[] t_bits=bb_std_lang.split( t_line,":" );
				t_levelData.m_Set2( "1",t_bits[1].trim() );
				if( t_bits.length>=4 ) {
					t_levelData.m_Set2( "2",t_bits[2].trim() );
					t_levelData.m_Set2( "3",t_bits[3].trim() );
				}
			}else {
				// Any other line counts only when it has exactly three colon-separated parts; all
				// other lines are skipped silently.
				String[] t_bits=bb_std_lang.split( t_line,":" );
				if( t_bits.length==3 ) {
					t_levelData.m_Set2( t_bits[0].trim()+"1",t_bits[1].trim().toUpperCase() );
					t_levelData.m_Set2( t_bits[0].trim()+"2",t_bits[2].trim().toUpperCase() );
				}
			}
		}
		// The file need not end with =, because any map or level left open is flushed here.
		if( t_levelData.m_Count()>0 ) {
			t_levels.m_Add3( t_levelData );
		}
		if( t_levels.m_Size()>0 ) {
			g_words.m_Add4( t_levels );
		}
	}
	/**
	 * Returns the existing lp_<language> object, or null if that key holds something that is not
	 * an object. If the key is absent, it creates an empty object and stores it in g_data so that
	 * later writes are saved.
	 */
	public static bb_jsondata_JSONObject g_getLangPack() {
		String t_key="lp_"+String.valueOf( g_language );
		bb_jsondata_JSONObject t_langPack=null;
		if( g_data.f_values.m_Contains( t_key ) ) {
			bb_jsondata_JSONDataItem t_item=g_data.m_GetItem( t_key );
			t_langPack=t_item instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)t_item : null;
		}else {
			t_langPack=new bb_jsondata_JSONObject().g_new();
			g_data.m_AddItem( t_key,t_langPack );
		}
		return t_langPack;
	}
	public static void g_loadData() {
		String t_d=bb_director.bb_director_sharedPreferences.m_GetItem2( "data","" );
		// Decodes the format g_saveData writes; empty decoded text becomes an empty JSON object.
		t_d=bb_std_lang.fromChars( bb_encoders_XORCipher.g_decode( bb_encoders_Base64.g_decode( t_d ) ) );
		if( t_d.length()==0 ) {
			t_d="{}";
		}
		bb_jsondata_JSONDataItem t_item=bb_jsondata_JSONData.g_ReadJSON( t_d );
		g_data=t_item instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)t_item : null;
		g_language=g_data.m_GetItem3( "l",-1 );
		if( g_language>=0 ) {
			g_langPack=g_getLangPack();
		}
	}
	public static String g_getSku( int t_index ) {
		return g_sku[t_index];
	}
	public static String[] g_getAllSkus() {
		// The array is sized by g_skuCoins, so g_sku needs at least that many entries.
		String[] t_skus=bb_std_lang.stringArray( g_skuCoins.length );
		for( int t_i=0;t_i<g_skuCoins.length;t_i=t_i+1 ){
			t_skus[t_i]=g_getSku( t_i );
		}
		return t_skus;
	}
	public static int g_getLevelStatus( int t_levelIndex ) {
		// Level 0 always counts as unlocked. Other levels read l_<index> from the current pack,
		// where 0 means locked.
		if( t_levelIndex==0 ) {
			return 1;
		}
		return g_langPack.m_GetItem3( "l_"+String.valueOf( t_levelIndex ),0 );
	}
	public static boolean g_allLevelsUnlocked() {
		for( int t_i=0;t_i<g_words.m_Size();t_i=t_i+1 ){
			if( g_getLevelStatus( t_i )==0 ) {
				return false;
			}
		}
		return true;
	}
	public static int g_getSkuIndex( String t_sku ) {
		for( int t_i=0;t_i<g_sku.length;t_i=t_i+1 ){
			if( g_sku[t_i].compareTo( t_sku )==0 ) {
				return t_i;
			}
		}
		// Returns -1 for an unknown SKU, which g_getSkuCoins turns into 0 coins.
		return -1;
	}
	public static int g_getSkuCoins( String t_sku ) {
		int t_index=g_getSkuIndex( t_sku );
		if( t_index>=0 ) {
			return g_skuCoins[t_index];
		}
		return 0;
	}
	public static int g_getCoinCount() {
		return g_data.m_GetItem3( "c",0 );
	}
	public static void g_addCoins( int t_coinCount ) {
		// Adds to the stored total: 40 stored plus 15 gives 55, and a negative argument lowers it.
		g_data.m_AddPrim2( "c",g_getCoinCount()+t_coinCount );
	}
	public static void g_saveData() {
		String t_d=g_data.m_ToJSONString();
		// Mirror of g_loadData: JSON text becomes chars, then is XOR-encoded, Base64-encoded,
		// stored and committed at once.
		t_d=bb_encoders_Base64.g_encode( bb_encoders_XORCipher.g_encode2( bb_std_lang.toChars( t_d ) ) );
		bb_director.bb_director_sharedPreferences.m_AddPrim4( "data",t_d );
		bb_director.bb_director_sharedPreferences.m_commit();
	}
	public static void g_setLanguage( int t_lang ) {
		// Only values 0 to 5 are accepted; any other value is ignored without error. Each language
		// keeps its own progress pack.
		if( t_lang>=0 && t_lang<=5 ) {
			g_language=t_lang;
			g_data.m_AddPrim2( "l",t_lang );
			g_langPack=g_getLangPack();
		}
	}
	public static int g_getLevelCount() {
		return g_words.m_Size();
	}
	public static bb_jsondata_JSONObject g_getWordData( int t_levelIndex,int t_wordIndex ) {
		String t_key="w_"+String.valueOf( t_levelIndex )+"_"+String.valueOf( t_wordIndex );
		if( g_langPack.f_values.m_Contains( t_key ) ) {
			bb_jsondata_JSONDataItem t_item=g_langPack.m_GetItem( t_key );
			return t_item instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)t_item : null;
		}
		return null;
	}
	public static int g_getWordStatus( bb_jsondata_JSONObject t_wordData ) {
		// Each status defaults to 0 when missing; callers treat a sum of 2 or more as solved.
		return t_wordData.m_GetItem3( "s1",0 )+t_wordData.m_GetItem3( "s2",0 );
	}
	public static int g_getDoneCount( int t_levelIndex ) {
		if( g_getLevelStatus( t_levelIndex )==0 ) {
			return 0;
		}
		int t_doneCount=0;
		for( int t_w=0;t_w<g_words.m_Get( t_levelIndex ).m_Size();t_w=t_w+1 ){
			bb_jsondata_JSONObject t_wordData=g_getWordData( t_levelIndex,t_w );
			if( t_wordData!=null ) {
				if( g_getWordStatus( t_wordData )>=2 ) {
					t_doneCount+=1;
				}
			}
		}
		return t_doneCount;
	}
	public static int g_getWordCount( int t_levelIndex ) {
		return g_words.m_Get( t_levelIndex ).m_Size();
	}
	public static void g_eraseData() {
		// Replaces only the current language's pack and saves immediately, so coins, other
		// languages and the rated flag survive.
		g_langPack=new bb_jsondata_JSONObject().g_new();
		g_data.m_AddItem( "lp_"+String.valueOf( g_language ),g_langPack );
		g_saveData();
	}
	public static void g_updateWordStatus( int t_levelIndex,int t_wordIndex,int t_s1,int t_s2 ) {
		String t_key="w_"+String.valueOf( t_levelIndex )+"_"+String.valueOf( t_wordIndex );
		bb_jsondata_JSONObject t_wordData=g_getWordData( t_levelIndex,t_wordIndex );
		if( t_wordData==null ) {
			t_wordData=new bb_jsondata_JSONObject().g_new();
		}
		// Taking the maximum means a status never goes down: a stored s1 of 1 stays 1 when 0 is
		// passed.
		int t_status1=bb_math.bb_math_Max( t_wordData.m_GetItem3( "s1",0 ),t_s1 );
		int t_status2=bb_math.bb_math_Max( t_wordData.m_GetItem3( "s2",0 ),t_s2 );
		t_wordData.m_AddPrim2( "s1",t_status1 );
		t_wordData.m_AddPrim2( "s2",t_status2 );
		g_langPack.m_AddItem( t_key,t_wordData );
	}
	/**
	 * Scans only the words after t_active and does not wrap, so pass -1 to start at word 0. With 5
	 * words, t_active 2, word 3 solved and word 4 missing, the result is 4. If every later word is
	 * solved, it returns the word count.
	 */
	public static int g_getNextUnsolved( int t_levelIndex,int t_active ) {
		int t_wordCount=g_words.m_Get( t_levelIndex ).m_Size();
		for( int t_w=t_active+1;t_w<t_wordCount;t_w=t_w+1 ){
			bb_jsondata_JSONObject t_wordData=g_getWordData( t_levelIndex,t_w );
			if( t_wordData==null ) {
				return t_w;
			}
			if( g_getWordStatus( t_wordData )<2 ) {
				return t_w;
			}
		}
		return t_wordCount;
	}
	public static void g_loadWordData( int t_levelIndex,int t_wordIndex ) {
		g_wordData=g_words.m_Get( t_levelIndex ).m_Get( t_wordIndex );
	}
	public static String g_getWordNoSpaces( String t_word,String t_spaces ) {
		String t_out="";
		// Drops each character found in t_spaces; for example, A-B C with the set "- " gives ABC.
		for( int t_i=0;t_i<t_word.length();t_i=t_i+1 ){
			boolean t_space=false;
			for( int t_s=0;t_s<t_spaces.length();t_s=t_s+1 ){
				if( t_word.charAt( t_i )==t_spaces.charAt( t_s ) ) {
					t_space=true;
					break;
				}
			}
			if( !t_space ) {
				t_out=t_out+(bb_std_lang.slice( t_word,t_i,t_i+1 ));
			}
		}
		return t_out;
	}
	/**
	 * Counts the characters of t_word that appear in t_spaces; the same example gives 2.
	 */
	public static int g_getSpaceCount( String t_word,String t_spaces ) {
		int t_count=0;
		for( int t_i=0;t_i<t_word.length();t_i=t_i+1 ){
			for( int t_s=0;t_s<t_spaces.length();t_s=t_s+1 ){
				if( t_word.charAt( t_i )==t_spaces.charAt( t_s ) ) {
					t_count+=1;
					break;
				}
			}
		}
		return t_count;
	}
	public static int g_getSeed( String t_word,int t_levelIndex,int t_wordIndex ) {
		for( int t_i=0;t_i<g_seedExceptions.length;t_i=t_i+1 ){
			if( g_seedExceptions[t_i].compareTo( t_word+"_"+String.valueOf( t_levelIndex )+"_"+String.valueOf( t_wordIndex ) )==0 ) {
				// A char plus ints is integer addition: word CAT at level 2, index 3 gives 'C'
				// (67) + 5 = 72. A match in the exception list, written word_level_index, uses the
				// second character instead, so those words need at least two characters.
				return t_word.charAt( 1 )+t_levelIndex+t_wordIndex;
			}
		}
		return t_word.charAt( 0 )+t_levelIndex+t_wordIndex;
	}
	public static boolean g_hasRated() {
		return g_data.m_GetItem5( "r",false );
	}
	public static void g_setRated( boolean t_rated ) {
		g_data.m_AddPrim( "r",t_rated );
	}
	public static boolean g_unlockLevel( int t_levelIndex ) {
		// Returns false when the level is already unlocked, which level 0 always is. Otherwise it
		// sets l_<index> to 1 in memory only.
		if( g_getLevelStatus( t_levelIndex )==1 ) {
			return false;
		}
		g_langPack.m_AddPrim2( "l_"+String.valueOf( t_levelIndex ),1 );
		return true;
	}
	public bb_data2_Data() {
	}
}
