package com.cynodor.smiley.utils;

import android.app.Activity;
import android.content.Context;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.cynodor.smiley.R;

/**
 * Singleton over the billing library: a product counts as bought only when the billing processor
 * says it is purchased.
 */
public class InAppPurchase implements BillingProcessor.IBillingHandler {
    private static InAppPurchase instance;
    // Placeholder: the app's licence key from the Play Console goes here.
    private static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    public static final String REMOVE_ADS_PRODUCT_KEY = "remove_ads";
    public BillingProcessor billingProcessor;
    private Context appContext;

    public static InAppPurchase getInstance() {
        if (instance == null) {
            instance = new InAppPurchase();
        }
        return instance;
    }

    private InAppPurchase() {
    }

    /**
     * Every screen binds a processor of its own when it is created; AdsManager.destoryAds releases
     * the current one.
     */
    public void initBilling(Activity activity) {
        appContext = activity.getApplicationContext();
        billingProcessor = new BillingProcessor(activity, LICENSE_KEY, this);
    }

    public boolean isUnlocked(String productId) {
        return billingProcessor.isPurchased(productId);
    }

    public boolean isAdRemoved(String productId) {
        return isUnlocked(productId);
    }

    @Override
    public void onBillingError(int errorCode) {
        Supporter.showToast(appContext, appContext.getString(R.string.purchaseNotCompleted));
    }
}
