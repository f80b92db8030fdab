/*
 * Stand-in for Google Mobile Ads' RewardedVideoAd (the ad SDK can't be had here): loading makes it
 * ready at once, with no network; showing, with no picture, tells the listener that it opened and
 * started, that it was watched to the end (onRewarded), and that it closed, and leaves it not ready
 * until the next load.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener rewardedVideoAdListener) {
        listener = rewardedVideoAdListener;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        loaded = true;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewarded(new RewardItem() {
            });
            listener.onRewardedVideoAdClosed();
        }
    }

    // Nothing plays or holds resources here, so there is nothing to pause or free.
    public void pause(Context context) {
    }

    public void destroy(Context context) {
    }
}
