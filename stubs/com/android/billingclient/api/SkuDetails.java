// Stand-in for Play billing's SkuDetails (the billing library is not served here): the store's
// description of one product id.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
