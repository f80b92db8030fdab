/*
 * Stand-in for Unity Ads' UnityAds (the ad SDK can't be had here): initialising makes a video ready
 * at once, with no network, and tells the listener; showing, with no picture, tells it that the video
 * started and was watched to the end, and leaves none ready until the next initialise.
 */
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    private static final String PLACEMENT_ID = "video";
    private static IUnityAdsListener listener;
    private static boolean ready;

    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
        SHOW_ERROR
    }

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
        ready = true;
        listener.onUnityAdsReady(PLACEMENT_ID);
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        if (!ready) {
            if (listener != null) {
                listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "No ad is ready");
            }
            return;
        }
        ready = false;
        listener.onUnityAdsStart(PLACEMENT_ID);
        listener.onUnityAdsFinish(PLACEMENT_ID, FinishState.COMPLETED);
    }
}
