// Stands in for the in-app billing service: unsupported, and answering every purchase unpaid,
// unless a test sets supported or pay.
package com.valritor.morph;

class BillingManager {
	boolean supported=false;
	boolean pay=false;
	BillingListener listener;
	public boolean isInAppBillingSupported() {
		return supported;
	}
	public void requestPurchase( String t_sku ) {
		listener.onPurchaseResult( t_sku,pay );
	}
}
