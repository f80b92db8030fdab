package com.cynodor.smiley.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cynodor.smiley.MyDataClass;
import com.cynodor.smiley.utils.InAppPurchase;
import com.cynodor.smiley.utils.Supporter;

/**
 * Facade over several ad networks that picks the first network with a ready ad, in a fixed
 * priority order.
 */
public class AdsManager {

    private static AdsManager instance;
    private static MyDataClass dataClass;


    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;

    }

    /**
     * Every call replaces the shared dataClass, even when the instance already exists, so the last
     * caller's data is what later reward callbacks pass on.
     */
    public static AdsManager getInstance(MyDataClass myDataClass) {
        dataClass = myDataClass;
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;

    }


    private AdsManager() {

    }

    //========================================================================== Show Interstitial Ads

    public void initInterstitialAds(Context context) {

        GoogleAds.getInstance().initialzeGoogleAd(context);
        GoogleAds.getInstance().initInterstitialAd(context);
        FacebookAds.getInstance().loadInterstitialFB(context);
        // The cast fails with ClassCastException unless the context passed in is an Activity.
        HeyZapAds.getInstance().initHeyzap((Activity) context);
        HeyZapAds.getInstance().loadHeyzapInterstitial();
    }

    public void showInterstitialAds(Context context) {

        // Interstitial priority is Google, then Facebook, then HeyZap. Only the first ready
        // network is shown, and if none is ready nothing happens.
        if (GoogleAds.getInstance().isGoogleInterstitialReady()) {
            GoogleAds.getInstance().showInterstitialAd(context);
        } else if (FacebookAds.getInstance().isFacebookIntersitialReady()) {
            FacebookAds.getInstance().showInterstitialFB(context);
        } else if (HeyZapAds.getInstance().isHeyzapInterstitialReady()) {
            HeyZapAds.getInstance().showHeyzapInterstitial(context);
        }
    }

    /**
     * Every network's counter variant shares Supporter.counterAds. The seventh call through
     * whichever network is ready shows an ad and resets the count to zero.
     */
    public void showInterstitialAdsWithCounter(Context context) {

        if (GoogleAds.getInstance().isGoogleInterstitialReady()) {
            GoogleAds.getInstance().showInterstitialAdWithCounter(context);
        } else if (FacebookAds.getInstance().isFacebookIntersitialReady()) {
            FacebookAds.getInstance().showInterstitialFBWithCounter(context);
        } else if (HeyZapAds.getInstance(dataClass).isHeyzapInterstitialReady()) {
            HeyZapAds.getInstance(dataClass).showInterstitialHeyzapWithCounter(context);
        }

    }


    //=========================================================================== Show Rewarded Video Ads

    public void runAllAds(final Activity activity, View view) {

        // Rewarded priority is Google, Unity, HeyZap, Vungle. The snackbar below is shown only
        // when none of them has an ad ready.
        if (GoogleRewardedAds.getInstance(dataClass).isAdReady()) {
            GoogleRewardedAds.getInstance(dataClass).showGoogleRewardedAd(activity);
        } else if (UnityVideoAds.getInstance(dataClass).isAdReady()) {
            UnityVideoAds.getInstance(dataClass).showUnityAds(activity);
        } else if (HeyZapAds.getInstance(dataClass).isAdReady()) {
            HeyZapAds.getInstance(dataClass).displayRewardedVideo(activity);
        } else if (VungleAds.getInstance(dataClass).isAdReady()) {
            VungleAds.getInstance(dataClass).showVungle();
        } else {
            Supporter.snackBarToast(view, "Wait a bit until the Ad Loads - OR\nCheck your Internet Connection");
        }
    }


    /**
     * Google rewarded ads are not initialised here. They set themselves up inside
     * loadGoogleRewardedAd.
     */
    public void initAllAds(Activity activity) {

        UnityVideoAds.getInstance(dataClass).initLoadUnityAds(activity);
        HeyZapAds.getInstance(dataClass).initHeyzap(activity);
        VungleAds.getInstance(dataClass).initVungle(activity);

    }

    public void loadAllAds(Activity activity) {

        GoogleRewardedAds.getInstance(dataClass).loadGoogleRewardedAd(activity);
        // Unity has no separate load call, so initialising again is what requests a new ad.
        UnityVideoAds.getInstance(dataClass).initLoadUnityAds(activity);
        HeyZapAds.getInstance(dataClass).fetchRewardedVideo();
        VungleAds.getInstance(dataClass).loadVungle();
    }


    //============================================================================= Pause,Resume,Destroy Ads

    public void resumeAds(Activity activity) {

        // The banner is resumed only while the remove-ads product is not owned.
        if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
            if (GoogleAds.getInstance().mAdView != null)
                GoogleAds.getInstance().mAdView.resume();
        }

    }

    public void destoryAds(Activity activity) {

        // This assumes loadGoogleRewardedAd has already run, because mRewardedVideoAd is unguarded
        // here and in pauseAds.
        GoogleRewardedAds.getInstance(dataClass).mRewardedVideoAd.destroy(activity);
        if (GoogleAds.getInstance().mAdView != null) {
            GoogleAds.getInstance().mAdView.destroy();
        }

        // The billing processor is released together with the ads, so this is an app-wide teardown
        // step.
        if (InAppPurchase.getInstance().billingProcessor != null)
            InAppPurchase.getInstance().billingProcessor.release();
    }

    public void pauseAds(Activity activity) {
        if (GoogleAds.getInstance().mAdView != null)
            GoogleAds.getInstance().mAdView.pause();

        GoogleRewardedAds.getInstance(dataClass).mRewardedVideoAd.pause(activity);

        VungleAds.getInstance(dataClass).vunglePub.onPause();

    }


}
