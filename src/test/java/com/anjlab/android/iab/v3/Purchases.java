package com.anjlab.android.iab.v3;

/**
 * Test code alone sets the billing stand-in to paid.
 */
public final class Purchases {

    public static void setPaid(String... productIds) {
        BillingProcessor.purchased.clear();
        for (String productId : productIds) {
            BillingProcessor.purchased.add(productId);
        }
    }
}
