// Stand-in for Play billing's PurchasesUpdatedListener (the billing library is not served here).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** purchases is null when nothing was bought. */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
