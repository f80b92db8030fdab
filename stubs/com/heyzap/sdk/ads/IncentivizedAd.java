/*
 * Stand-in for the HeyZap SDK's IncentivizedAd, its rewarded video (the ad SDK can't be had here); see Placement.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;

public class IncentivizedAd {
    private static final Placement placement = new Placement("incentivized");

    public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
        placement.setOnStatusListener(listener);
    }

    public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener listener) {
        placement.setOnIncentiveResultListener(listener);
    }

    public static void fetch() {
        placement.fetch();
    }

    public static boolean isAvailable() {
        return placement.isAvailable();
    }

    public static void display(Activity activity) {
        placement.display();
    }
}
