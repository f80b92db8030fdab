package com.cynodor.smiley.ads;

import android.app.Activity;
import android.content.Context;

import com.cynodor.smiley.MyDataClass;
import com.cynodor.smiley.utils.InAppPurchase;
import com.cynodor.smiley.utils.Supporter;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;

/**
 * Singleton for HeyZap rewarded video and interstitial ads. Both kinds use static SDK state.
 */
public class HeyZapAds {
    private static HeyZapAds instance;
    private String PUBLISHER_ID = "YOUR_PUBLISHER_ID";
    static MyDataClass dataClass;
    public  int counterHeyzap = 0;

    public static HeyZapAds getInstance() {
        if (instance == null) {
            instance = new HeyZapAds();
        }
        return instance;
    }

    public static HeyZapAds getInstance(MyDataClass myDataClass) {
        dataClass = myDataClass;
        if (instance == null) {
            instance = new HeyZapAds();
        }
        return instance;
    }

    private HeyZapAds() {
    }

    /**
     * Starts the SDK with the publisher ID. AdsManager may call this from both of its init
     * methods.
     */
    public void initHeyzap(Activity context) {
        HeyzapAds.start(PUBLISHER_ID, context);
    }


    /**
     * Fetches only when no video is currently available, which avoids a duplicate request.
     */
    public void fetchRewardedVideo() {

        if (!isAdReady()) {
            IncentivizedAd.fetch();
        }

    }

    public void displayRewardedVideo(final Activity context) {

        // The listeners are static in the SDK, so each display call replaces the previous listeners.
        IncentivizedAd.setOnStatusListener(new HeyzapAds.OnStatusListener() {
            @Override
            public void onAudioStarted() {
                // The video has started playing.
            }

            @Override
            public void onAudioFinished() {
                // The video has finished playing.
            }

            @Override
            public void onShow(String tag) {
                // The ad has been shown.
            }

            @Override
            public void onClick(String tag) {
                // The ad was clicked.
            }

            @Override
            public void onHide(String tag) {
                // The ad was hidden.
            }

            @Override
            public void onFailedToShow(String tag) {
                // HeyzapAds tried to show an ad but failed.
            }

            @Override
            public void onAvailable(String tag) {
                // A new ad has been loaded for the given tag.
            }

            @Override
            public void onFailedToFetch(String tag) {
                // HeyzapAds tried to fetch an ad but failed.
            }
        });

        IncentivizedAd.setOnIncentiveResultListener(new HeyzapAds.OnIncentiveResultListener() {
            @Override
            public void onComplete(String tag) {
                // Only a video watched to the end grants the reward.
                Supporter.gotoEmojiActivity(context, dataClass);
            }

            @Override
            public void onIncomplete(String tag) {
                // The video was closed before its end.
            }
        });

        IncentivizedAd.display(context);
        // Requests the next video straight after the display call.
        fetchRewardedVideo();
    }

    public boolean isAdReady() {
        return IncentivizedAd.isAvailable();
    }


    // ================================================================================================= integrate Heyzap Interstitial


    public void loadHeyzapInterstitial() {

        if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
            // Fetches only when ads have not been removed and no interstitial is already
            // available.
            if (!isHeyzapInterstitialReady()) {
                InterstitialAd.fetch();
            }
        }
    }


    public void showHeyzapInterstitial(Context context) {

        if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
                InterstitialAd.setOnStatusListener(new HeyzapAds.OnStatusListener() {
                    @Override
                    public void onAudioStarted() {
                        // The video has started playing.
                    }

                    @Override
                    public void onAudioFinished() {
                        // The video has finished playing.
                    }

                    @Override
                    public void onShow(String tag) {
                        // The ad has been shown.
                    }

                    @Override
                    public void onClick(String tag) {
                        // The ad was clicked.
                    }

                    @Override
                    public void onHide(String tag) {
                        // The ad was hidden.
                    }

                    @Override
                    public void onFailedToShow(String tag) {
                        // HeyzapAds tried to show an ad but failed.
                    }

                    @Override
                    public void onAvailable(String tag) {
                        // A new ad has been loaded for the given tag.
                    }

                    @Override
                    public void onFailedToFetch(String tag) {
                        // HeyzapAds tried to fetch an ad but failed.
                    }
                });
                // The context must be an Activity, otherwise the cast throws.
                InterstitialAd.display((Activity) context);
            loadHeyzapInterstitial();
        }
    }

    /**
     * Shares Supporter.counterAds with the other networks, so an ad appears on every seventh call
     * overall.
     */
    public void showInterstitialHeyzapWithCounter(Context context) {
        if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
            Supporter.counterAds++;
            if (Supporter.counterAds == 7) {
                showHeyzapInterstitial(context);
                Supporter.counterAds = 0;
            }
        }
    }


    public boolean isHeyzapInterstitialReady() {
        if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
            return InterstitialAd.isAvailable();
        }else {
            return false;
        }
    }
}
