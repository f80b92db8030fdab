/*
 * Stand-in for Google Mobile Ads' InterstitialAd (the ad SDK can't be had here): loading makes it
 * ready at once, with no network; showing logs that it was shown, with no picture, and leaves it not
 * ready until the next load.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("AdStandIn", "Google interstitial shown: " + adUnitId);
        }
    }
}
