/*
 * Stand-in for the Vungle SDK's VunglePub (the ad SDK can't be had here): loading makes a placement
 * playable at once, with no network, and tells the listener; playing, with no picture, tells it that
 * the ad started and ended watched to the end, and leaves the placement unplayable until the next load.
 */
package com.vungle.publisher;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();
    private final Set<String> playable = new HashSet<>();
    private VungleAdEventListener listener;

    public static VunglePub getInstance() {
        return instance;
    }

    private VunglePub() {
    }

    public void init(Context context, String appId, VungleAdEventListener eventListener) {
        listener = eventListener;
    }

    public void loadAd(String placementId) {
        playable.add(placementId);
        if (listener != null) {
            listener.onAdAvailabilityUpdate(placementId, true);
        }
    }

    public boolean isAdPlayable(String placementId) {
        return playable.contains(placementId);
    }

    public void playAd(String placementId) {
        if (playable.remove(placementId) && listener != null) {
            listener.onAdStart(placementId);
            listener.onAdEnd(placementId, true);
        }
    }

    // Nothing plays here, so there is nothing to pause.
    public void onPause() {
    }
}
