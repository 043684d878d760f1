/*
 * Runs in-app purchases through Play billing for the products in PRODUCT_IDS.
 * initializeBillingClient must run first: it builds the client with this object as purchase
 * listener and starts connecting. A successful setup asks for the in-app details of every id, and
 * the answer fills products. purchaseItem launches the store's flow for the product at an index
 * once its details are there, and onPurchasesUpdated consumes each purchase reported as bought, so
 * the same product can be bought again.
 */
package com.jalnetor.game;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Play billing: connects the client, asks the store to describe the products, and buys one by its
 * index in PRODUCT_IDS. A purchase the store reports as bought is consumed, so it can be bought
 * again.
 */
public class PurchaseManager implements IAPHandler, BillingClientStateListener, SkuDetailsResponseListener,
        PurchasesUpdatedListener, ConsumeResponseListener {
    /**
     * Callers address products by position, so the order matters: index 0 is coins_small and index
     * 2 is coins_large.
     */
    public static final String[] PRODUCT_IDS = {"coins_small", "coins_medium", "coins_large"};

    private final Activity activity;
    private BillingClient billingClient;
    /** The store's description of each product id, filled once the client is connected. */
    final Map<String, SkuDetails> products = new HashMap<>();

    public PurchaseManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void initializeBillingClient() {
        // The client reports purchases to this object's onPurchasesUpdated; the connection answer
        // comes later in onBillingSetupFinished.
        billingClient = BillingClient.newBuilder(activity).setListener(this).build();
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Products are described only after a successful setup; any other code leaves products
        // empty, so purchaseItem then does nothing.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(Arrays.asList(PRODUCT_IDS))
                    .setType(BillingClient.SkuType.INAPP)
                    .build();
            billingClient.querySkuDetailsAsync(params, this);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (SkuDetails details : skuDetailsList) {
                // Keyed by the id the store returns, the same string purchaseItem looks up; a
                // repeated id keeps the last details.
                products.put(details.getSku(), details);
            }
        }
    }

    /**
     * Does nothing until the store has described the product.
     */
    @Override
    public void purchaseItem(int index) {
        // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException; a valid index whose
        // product is not yet described gives null.
        SkuDetails details = products.get(PRODUCT_IDS[index]);
        if (details != null) {
            BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(details).build();
            billingClient.launchBillingFlow(activity, params);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed flow, or an OK answer without a list, consumes nothing.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Only bought purchases are consumed, by their token; other states are left alone.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.consumeAsync(params, this);
            }
        }
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
    }
}
