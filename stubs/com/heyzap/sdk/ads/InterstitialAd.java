/*
 * Stand-in for the HeyZap SDK's InterstitialAd (the ad SDK can't be had here); see Placement.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;

public class InterstitialAd {
    private static final Placement placement = new Placement("interstitial");

    public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
        placement.setOnStatusListener(listener);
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
