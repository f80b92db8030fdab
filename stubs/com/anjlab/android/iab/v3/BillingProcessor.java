/*
 * Stand-in for the in-app billing library's BillingProcessor (Google Play billing can't be had here).
 * It answers unpaid: no product is purchased, and a purchase ends unbought, with an error to the
 * handler. Only test code, in this package under src/test, may mark a product as purchased.
 */
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {
    // The store's "billing unavailable" response.
    private static final int BILLING_UNAVAILABLE = 3;
    static final Set<String> purchased = new HashSet<>();
    private final IBillingHandler handler;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    public boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }

    public void purchase(Activity activity, String productId) {
        handler.onBillingError(BILLING_UNAVAILABLE);
    }

    // Nothing is bound here, so there is nothing to release.
    public void release() {
    }

    public interface IBillingHandler {
        void onBillingError(int errorCode);
    }
}
