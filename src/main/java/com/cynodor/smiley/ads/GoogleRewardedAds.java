package com.cynodor.smiley.ads;

import android.app.Activity;
import android.content.Context;

import com.cynodor.smiley.MyDataClass;
import com.cynodor.smiley.R;
import com.cynodor.smiley.utils.Supporter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Singleton for the Google rewarded video. Each getInstance call replaces the shared dataClass.
 */
public class GoogleRewardedAds {
    private static GoogleRewardedAds instance;
    static MyDataClass dataClass;
    public RewardedVideoAd mRewardedVideoAd;


    public static GoogleRewardedAds getInstance(MyDataClass myDataClass) {
        dataClass = myDataClass;
        if (instance == null) {
            instance = new GoogleRewardedAds();
        }
        return instance;
    }

    /**
     * Initialises the SDK and fetches the shared rewarded instance on every call. It skips the
     * request if an ad is already loaded, which avoids a duplicate load.
     */
    public void loadGoogleRewardedAd(Context context) {
        MobileAds.initialize(context, context.getResources().getString(R.string.appID));
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);

        if (!isAdReady()) {
            mRewardedVideoAd.loadAd(context.getResources().getString(R.string.rewardedID),
                    new AdRequest.Builder().build());
        }

    }


    public void showGoogleRewardedAd(final Activity context) {


        // The listener is attached just before the ad is shown, so the reward uses the Activity
        // from this call.
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // The reward opens the emoji screen with the dataClass that was set most recently.
                Supporter.gotoEmojiActivity(context, dataClass);
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
            }
        });

        mRewardedVideoAd.show();
        // Requests the next ad right after the show call.
        loadGoogleRewardedAd(context);
    }

    public boolean isAdReady() {
        return mRewardedVideoAd.isLoaded();
    }
}
