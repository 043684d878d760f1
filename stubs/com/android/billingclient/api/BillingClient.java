// Stand-in for the Play Store's billing client (the billing library is not served here). It
// connects at once, describes every asked product id, and answers every billing flow unpaid.
// Only a test may set answerPaid: a flow then answers with one bought purchase, which stays
// owned until it is consumed. Answers come a moment later on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static boolean answerPaid;
    /** The product ids whose billing flow was launched, in order. */
    public static final List<String> launchedFlows = new ArrayList<>();
    /** The tokens of purchases bought and not yet consumed. */
    public static final Set<String> owned = new HashSet<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(final BillingClientStateListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
            }
        });
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
            }
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.skuDetails.getSku();
        launchedFlows.add(sku);
        final BillingResult answer;
        final List<Purchase> purchases;
        if (answerPaid) {
            String token = sku + ".token";
            owned.add(token);
            answer = new BillingResult(BillingResponseCode.OK);
            purchases = Collections.singletonList(new Purchase(token));
        } else {
            answer = new BillingResult(BillingResponseCode.USER_CANCELED);
            purchases = null;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                purchasesListener.onPurchasesUpdated(answer, purchases);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        final int code = owned.remove(params.purchaseToken) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(new BillingResult(code), params.purchaseToken);
            }
        });
    }
}
