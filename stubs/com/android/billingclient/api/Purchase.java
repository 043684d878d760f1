// Stand-in for Play billing's Purchase (the billing library is not served here).
package com.android.billingclient.api;

public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final String purchaseToken;

    Purchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    /** The stand-in store only reports completed purchases. */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
