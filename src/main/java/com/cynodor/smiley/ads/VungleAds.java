/*
 * Drives VunglePub rewarded video through one shared instance. initVungle must run first to
 * register the event listener. A video is then loaded for the placement and, once playable,
 * played. When a video ends after a successful view, the listener opens EmojiActivity for
 * dataClass through Supporter. dataClass is static and is read only at that moment, so it names
 * the pack from the latest getInstance call.
 */
package com.cynodor.smiley.ads;

import android.app.Activity;

import com.cynodor.smiley.MyDataClass;
import com.cynodor.smiley.utils.Supporter;
import com.vungle.publisher.VungleAdEventListener;
import com.vungle.publisher.VunglePub;

/**
 * Singleton for Vungle rewarded video. Each getInstance call replaces the shared dataClass.
 */
public class VungleAds {
    private static VungleAds instance;
    private String APP_ID = "YOUR_VUNGLE_APP_ID";
    public String PLACEMENT_ID = "YOUR_PLACEMENT_ID";
    static MyDataClass dataClass;
    public VunglePub vunglePub = VunglePub.getInstance();

    public static VungleAds getInstance(MyDataClass myDataClass) {
        dataClass = myDataClass;
        if (instance == null) {
            instance = new VungleAds();
        }
        return instance;
    }

    private VungleAds() {
    }

    public void initVungle(final Activity context) {

        vunglePub.init(context, APP_ID, new VungleAdEventListener() {
            @Override
            public void onAdAvailabilityUpdate(String placementId, boolean isAdAvailable) {

            }

            @Override
            public void onAdStart(String placementId) {

            }

            @Override
            public void onAdEnd(String placementId, boolean wasSuccessfulView) {
                // Only a video watched to the end grants the reward.
                if (wasSuccessfulView) {
                    // context is the Activity given to initVungle, not whichever screen later
                    // called showVungle.
                    Supporter.gotoEmojiActivity(context, dataClass);
                }
            }
        });
    }

    public void loadVungle() {
        vunglePub.loadAd(PLACEMENT_ID);
    }

    public void showVungle() {
        vunglePub.playAd(PLACEMENT_ID);
        // Requests the next video straight after the play call.
        loadVungle();
    }

    public boolean isAdReady() {
        return vunglePub.isAdPlayable(PLACEMENT_ID);
    }
}
