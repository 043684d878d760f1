// Stand-in for Play billing's SkuDetailsParams (the billing library is not served here).
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
    final List<String> skus;

    private SkuDetailsParams(List<String> skus) {
        this.skus = skus;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<String> skus;

        public Builder setSkusList(List<String> skus) {
            this.skus = skus;
            return this;
        }

        /** The stand-in store sells one type of product. */
        public Builder setType(String type) {
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(skus);
        }
    }
}
