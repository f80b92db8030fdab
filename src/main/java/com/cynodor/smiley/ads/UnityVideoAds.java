package com.cynodor.smiley.ads;

import android.app.Activity;

import com.cynodor.smiley.MyDataClass;
import com.cynodor.smiley.utils.Supporter;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Singleton for Unity video ads. Initialising doubles as loading the next ad.
 */
public class UnityVideoAds {
    private static UnityVideoAds instance;
    public String GAME_ID = "YOUR_GAME_ID";
    static MyDataClass dataClass;


    public static UnityVideoAds getInstance(MyDataClass myDataClass) {
        dataClass = myDataClass;
        if (instance == null) {
            instance = new UnityVideoAds();
        }
        return instance;
    }

    private UnityVideoAds() {
    }


    public void initLoadUnityAds(final Activity context) {


        // Re-initialising installs a new listener bound to this Activity, so callbacks go to the
        // most recent caller.
        UnityAds.initialize(context, GAME_ID, new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {

            }

            @Override
            public void onUnityAdsStart(String placementId) {

            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                // Only a COMPLETED finish grants the reward. A skipped or errored finish shows a
                // toast instead.
                if (finishState == UnityAds.FinishState.COMPLETED) {
                    Supporter.gotoEmojiActivity(context, dataClass);
                } else {
                    Supporter.showToast(context,"To Open Stickers, Let's Finish the Ad");
                }
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {

                Supporter.showToast(context,"Sorry !!! Something went wrong");

            }
        });
    }


    public void showUnityAds(Activity context) {

        // The listener is reinstalled after the show call so that the next ad is prepared.
        UnityAds.show(context);
        initLoadUnityAds(context);

    }

    public boolean isAdReady() {
        return UnityAds.isReady();
    }


}
