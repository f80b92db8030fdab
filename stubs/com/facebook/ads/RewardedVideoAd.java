/*
 * Stand-in for Facebook Audience Network's RewardedVideoAd (the ad SDK can't be had here): showing
 * tells the listener that it was shown, watched to the end, and closed.
 */
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullScreenAd<RewardedVideoAdListener> {

    public RewardedVideoAd(Context context, String placementId) {
    }

    @Override
    void shown() {
        listener.onLoggingImpression(this);
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
