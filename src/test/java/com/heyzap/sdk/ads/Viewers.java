package com.heyzap.sdk.ads;

/**
 * Test code alone has the HeyZap stand-in's user close a rewarded video before its end.
 */
public final class Viewers {

    public static void closeBeforeTheEnd(boolean early) {
        Placement.watchedToTheEnd = !early;
    }
}
