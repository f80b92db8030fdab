/*
 * Stand-in for the HeyZap SDK's HeyzapAds (the ad SDK can't be had here): nothing to start, and the
 * status and incentive result listeners that its ads tell.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapAds {

    public static void start(String publisherId, Activity activity) {
    }

    public interface OnStatusListener {
        void onShow(String tag);

        void onClick(String tag);

        void onHide(String tag);

        void onFailedToShow(String tag);

        void onAvailable(String tag);

        void onFailedToFetch(String tag);

        void onAudioStarted();

        void onAudioFinished();
    }

    public interface OnIncentiveResultListener {
        void onComplete(String tag);

        void onIncomplete(String tag);
    }
}
