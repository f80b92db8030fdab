/*
 * Part of the HeyZap SDK stand-in (the ad SDK can't be had here): the state of one kind of ad.
 * Fetching makes it available at once, with no network, and tells the listener; displaying, with no
 * picture, logs it and tells the listener that it was shown and then hidden (for a video, watched to
 * the end), and leaves it unavailable until the next fetch.
 */
package com.heyzap.sdk.ads;

import android.util.Log;

final class Placement {
    private final String tag;
    private boolean available;
    private HeyzapAds.OnStatusListener listener;

    Placement(String tag) {
        this.tag = tag;
    }

    void setOnStatusListener(HeyzapAds.OnStatusListener onStatusListener) {
        listener = onStatusListener;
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
            listener.onHide(tag);
        }
    }
}
