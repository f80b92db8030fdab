/*
 * Stand-in for Facebook Audience Network's InterstitialAd (the ad SDK can't be had here): showing
 * logs that it was shown and tells the listener that it was displayed and dismissed.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd extends FullScreenAd<InterstitialAdListener> {
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    void shown() {
        Log.i("AdStandIn", "Facebook interstitial shown: " + placementId);
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
