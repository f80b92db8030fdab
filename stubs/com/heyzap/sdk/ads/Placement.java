/*
 * Part of the HeyZap SDK stand-in (the ad SDK can't be had here): the state of one kind of ad.
 * Fetching makes it available at once, with no network, and tells the listener; displaying, with no
 * picture, logs it and tells the listener that it was shown and then hidden, and leaves it
 * unavailable until the next fetch. A rewarded video tells its incentive result listener, between the
 * two, that it was watched to the end; only test code, in this package under src/test, can have the
 * user close it before.
 */
package com.heyzap.sdk.ads;

import android.util.Log;

final class Placement {
    static boolean watchedToTheEnd = true;
    private final String tag;
    private boolean available;
    private HeyzapAds.OnStatusListener listener;
    private HeyzapAds.OnIncentiveResultListener incentiveListener;

    Placement(String tag) {
        this.tag = tag;
    }

    void setOnStatusListener(HeyzapAds.OnStatusListener onStatusListener) {
        listener = onStatusListener;
    }

    void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener onIncentiveResultListener) {
        incentiveListener = onIncentiveResultListener;
    }

    void fetch() {
        available = true;
        if (listener != null) {
            listener.onAvailable(tag);
        }
    }

    boolean isAvailable() {
        return available;
    }

    void display() {
        if (!available) {
            if (listener != null) {
                listener.onFailedToShow(tag);
            }
            return;
        }
        available = false;
        Log.i("AdStandIn", "HeyZap " + tag + " shown");
        if (listener != null) {
            listener.onShow(tag);
        }
        if (incentiveListener != null) {
            if (watchedToTheEnd) {
                incentiveListener.onComplete(tag);
            } else {
                incentiveListener.onIncomplete(tag);
            }
        }
        if (listener != null) {
            listener.onHide(tag);
        }
    }
}
