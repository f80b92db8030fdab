package com.cynodor.smiley.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.cynodor.smiley.MyDataClass;
import com.cynodor.smiley.R;
import com.cynodor.smiley.utils.InAppPurchase;
import com.cynodor.smiley.utils.Supporter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Eagerly created singleton wrapping Facebook banner, interstitial and rewarded video ads.
 */
public class FacebookAds {
    private static final FacebookAds ourInstance = new FacebookAds();
    private InterstitialAd interstitialAd;
    private AdView adView;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * This per-class counter is unused. The counter logic uses Supporter.counterAds instead.
     */
    private int counterAdFB = 0;
    /**
     * The placement IDs are passed directly to the Facebook SDK constructors below.
     */
    private String BANNER_ID = "YOUR_BANNER_PLACEMENT_ID";
    private String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    private String REWARDED_ID = "YOUR_PLACEMENT_ID";
    static MyDataClass dataClass;


    public static FacebookAds getInstance() {
        return ourInstance;
    }

    public static FacebookAds getInstance(MyDataClass myDataClass) {
        dataClass = myDataClass;
        return ourInstance;
    }

    /**
     * Adds a Facebook banner to banner_adContainer inside the given view. The Google AdView in the
     * same view acts as the fallback slot.
     */
    public void showBannerFB(final Context context, View view) {

        //  Add Banner FB ================================================================================================================

        if (!Supporter.isTabletDevice(context)) {
            adView = new AdView(context, BANNER_ID, AdSize.BANNER_HEIGHT_50);
        } else {
            adView = new AdView(context, BANNER_ID, AdSize.BANNER_HEIGHT_90);
        }

        final com.google.android.gms.ads.AdView mAdView = view.findViewById(R.id.adView);
        final LinearLayout adContainer = view.findViewById(R.id.banner_adContainer);
        // The banner is attached before it loads, so the container's visibility alone decides
        // whether it is seen.
        adContainer.addView(adView);


        // Set a listener to get notified on changes or when the user interact with the ad.

        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
                    adContainer.setVisibility(View.GONE);
                    mAdView.setVisibility(View.VISIBLE);
                }else {
                    adContainer.setVisibility(View.GONE);
                    mAdView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
                    adContainer.setVisibility(View.VISIBLE);
                    mAdView.setVisibility(View.GONE);
                }else {
                    adContainer.setVisibility(View.GONE);
                    mAdView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // Request an ad
        adView.loadAd();
    }

    private FacebookAds() {
    }

    /**
     * A new InterstitialAd is built on each call, replacing the previous one, which is destroyed.
     * Nothing is created once ads have been removed.
     */
    public void loadInterstitialFB(Context context) {

        if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            // Create the interstitial unit with a placement ID.
            interstitialAd = new InterstitialAd(context, INTERSTITIAL_ID);

            // Set a listener to get notified on changes or when the user interact with the ad.
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });

            interstitialAd.loadAd();
        }

    }

    public void showInterstitialFB(Context context) {

        if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
            // After a show attempt, a reload is always started so that the next call has a fresh
            // ad.
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }

            loadInterstitialFB(context);
        }
    }

    /**
     * With the shared counter, only every seventh call shows an ad. For example, calls 1 to 6 only
     * increment the count, and call 7 shows the ad and resets it to 0.
     */
    public void showInterstitialFBWithCounter(Context context) {
        if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
            Supporter.counterAds++;
            if (Supporter.counterAds == 7) {
                showInterstitialFB(context);
                Supporter.counterAds = 0;
            }
        }
    }

    /**
     * When ads have not been removed, this requires loadInterstitialFB to have run first,
     * otherwise interstitialAd is null.
     */
    public boolean isFacebookIntersitialReady() {
        if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
            return interstitialAd.isAdLoaded();
        }else {
            return false;
        }
    }
 //=======================================================================

    public void loadRewardedVideoFB(final Context context) {

        if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
            // Create the rewarded video ad with a placement ID.
            rewardedVideoAd = new RewardedVideoAd(context, REWARDED_ID);

            // Set a listener to get notified on ad lifecylce events.
            rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Rewarded video ad failed to load
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Rewarded video ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Rewarded video ad clicked
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Rewarded Video ad impression
                }

                @Override
                public void onRewardedVideoCompleted() {
                    // The reward is granted only when the video completes. Closing the video early
                    // grants nothing.
                    Supporter.gotoEmojiActivity(context, dataClass);
                }

                @Override
                public void onRewardedVideoClosed() {
                    // The Rewarded Video ad was closed
                }
            });

            // Load the ad asynchronously
            rewardedVideoAd.loadAd();
        }
    }

    /**
     * Show and reload both run on every call, so the caller should check isAdReady first.
     */
    public void showRewardedVideoFB(Context context) {

        if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
                rewardedVideoAd.show();
            loadRewardedVideoFB(context);
        }
    }

    /**
     * This has no null guard. It assumes loadRewardedVideoFB has run and that destroyAdsFB has not
     * cleared the ad.
     */
    public boolean isAdReady() {
        return rewardedVideoAd.isAdLoaded();
    }

    public void destroyAdsFB() {
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            // Setting the field to null lets loadRewardedVideoFB build a fresh instance later.
            rewardedVideoAd = null;
        }
    }
}
