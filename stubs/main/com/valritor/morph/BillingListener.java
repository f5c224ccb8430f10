// Stands in for the in-app billing service's result callback.
package com.valritor.morph;

interface BillingListener {
	void onPurchaseResult( String t_sku,boolean t_paid );
}
