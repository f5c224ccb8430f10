/*
 * Holds the game-wide fonts, the billing and ad managers, the store address pairs and the rating
 * flag. bbInit fills these and the director's and data module's tables; GameActivity calls it
 * before bbMain. The app that bbMain creates therefore finds every static here already set.
 */
package com.valritor.morph;

/**
 * The main module: bbInit sets the globals that the other modules read, bbMain creates the app.
 */
class bb_ {
	static bb_bitmapfont_BitmapFont bb__smallFont;
	static bb_bitmapfont_BitmapFont bb__letterFont;
	static bb_bitmapfont_BitmapFont bb__comicFont;
	static BillingManager bb__billingManager;
	static bb_admanager_AdManager bb__adManager;
	static String[] bb__marketUriBase;
	static String[] bb__packageId;
	static boolean bb__canUseCoinsForRating;
	public static int bbInit(){
		bb_director.bb_director_NORMAL_FPS=60;
		bb_director.bb_director_PAUSED_FPS=10;
		bb_director.bb_director_activeScene=null;
		bb_director.bb_director_sceneStack=new bb_collections_ArrayList().g_new();
		bb_director.bb_director_invalidated=false;
		// One entry a level of data.txt.
		bb_data2_Data.g_UNLOCK_THRESHOLD=new int[]{1,1,1};
		// g_points and the three cost arrays are indexed by level like the threshold: level 2
		// gives 20 points and costs of 20, 25 and 50.
		bb_data2_Data.g_points=new int[]{10,15,20};
		bb_data2_Data.g_removeCost=new int[]{10,15,20};
		bb_data2_Data.g_revealCost=new int[]{15,20,25};
		bb_data2_Data.g_revealWordCost=new int[]{30,40,50};
		bb_data2_Data.g_langActive=new int[]{1,1,1,1,1,1};
		bb_data2_Data.g_langKey=new String[]{"en","fr","ru","es","it","de"};
		// -1 matches no entry of g_langKey, and text lookups index arrays by g_language, so it
		// must be set to 0..5 before any text is read.
		bb_data2_Data.g_language=-1;
		bb_data2_Data.g_seedExceptions=new String[]{};
		bb_data2_Data.g_sku=new String[]{"coins_100","coins_250","coins_600"};
		// g_skuCoins runs in step with g_sku: coins_250 gives 250.
		bb_data2_Data.g_skuCoins=new int[]{100,250,600};
		String[] t_euro=new String[]{"0,99 €","1,99 €","3,99 €"};
		// There is one price row per language, in g_langKey order: index 0 has dollar prices,
		// index 2 rouble prices, and the other four share the euro row.
		bb_data2_Data.g_skuPrice=new String[][]{new String[]{"$0.99","$1.99","$3.99"},t_euro,new String[]{"99 ₽","199 ₽","399 ₽"},t_euro,t_euro,t_euro};
		bb_data2_Data.g_words=new bb_collections_ArrayList6().g_new();
		bb__smallFont=new bb_bitmapfont_BitmapFont().g_new(24.0f);
		bb__letterFont=new bb_bitmapfont_BitmapFont().g_new(48.0f);
		bb__comicFont=new bb_bitmapfont_BitmapFont().g_new(32.0f);
		bb__billingManager=new BillingManager();
		// The game's listener credits coins and tells the word screen when a purchase result comes
		// in.
		bb__billingManager.listener=new bb_billing_PurchaseListener();
		bb__adManager=new bb_admanager_AdManager().g_new();
		// bb__marketUriBase and bb__packageId are parallel arrays, read with the same index.
		bb__marketUriBase=new String[]{"","https://play.google.com/store/apps/details?id="};
		bb__packageId=new String[]{"","com.valritor.morph"};
		bb__canUseCoinsForRating=true;
		return 0;
	}
	public static int bbMain(){
		new bb_director_MainActivity().g_new();
		return 0;
	}
}
