/*
 * Stand-in for Google Mobile Ads' AdRequest (the ad SDK can't be had here): it is built and handed
 * to loadAd, and carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
