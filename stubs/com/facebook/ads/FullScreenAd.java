/*
 * Part of the Facebook Audience Network stand-in (the ad SDK can't be had here): what its interstitial
 * and rewarded video share. Loading makes the ad ready at once, with no network, and tells the
 * listener; showing, with no picture, leaves it not ready until the next load.
 */
package com.facebook.ads;

abstract class FullScreenAd<L extends AdListener> implements Ad {
    L listener;
    private boolean loaded;

    public void setAdListener(L adListener) {
        listener = adListener;
    }

    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            shown();
        }
    }

    // Tells the listener, which the app sets before it loads, that the ad was shown and closed.
    abstract void shown();

    public void destroy() {
        listener = null;
        loaded = false;
    }
}
