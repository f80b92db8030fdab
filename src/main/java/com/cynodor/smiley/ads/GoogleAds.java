package com.cynodor.smiley.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.cynodor.smiley.R;
import com.cynodor.smiley.utils.InAppPurchase;
import com.cynodor.smiley.utils.Supporter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Lazily created singleton for the Google banner and interstitial. mAdView is public so that
 * AdsManager can pause, resume and destroy it.
 */
public class GoogleAds {
    private static GoogleAds instance;
    private InterstitialAd mInterstitialAd;
    private int counterAd = 0;
    public AdView mAdView;

    public static GoogleAds getInstance() {
        if (instance == null) {
            instance = new GoogleAds();
        }
        return instance;
    }

    /**
     * Initialises the Mobile Ads SDK with the app ID from resources. This must run before any
     * Google request is made.
     */
    public void initialzeGoogleAd(Context context) {

        MobileAds.initialize(context, context.getResources().getString(R.string.appID));

    }

    /**
     * The banner loads before the listener is attached. A result that arrives very quickly could
     * therefore be missed, leaving the default visibility in place.
     */
    public void showBannerGoogle(View view, final LinearLayout ad_layout) {

        //  Add Banner Google  ================================================================================================================

        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
                    mAdView.setVisibility(View.GONE);
                    ad_layout.setVisibility(View.VISIBLE);
                }else {
                    mAdView.setVisibility(View.GONE);
                    ad_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
                    mAdView.setVisibility(View.VISIBLE);
                    ad_layout.setVisibility(View.GONE);
                }else {
                    mAdView.setVisibility(View.GONE);
                    ad_layout.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Creates and requests a new interstitial each time. It is skipped once ads have been removed,
     * which leaves mInterstitialAd as it was.
     */
    public void initInterstitialAd(Context context) {
        if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitialID));
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Shows any loaded ad and then always requests the next one.
     */
    public void showInterstitialAd(Context context) {
        if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            initInterstitialAd(context);
        }
    }


    /**
     * Shares Supporter.counterAds with the other networks, so an ad appears on every seventh call
     * overall.
     */
    public void showInterstitialAdWithCounter(Context context) {
        if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
            Supporter.counterAds++;
            if (Supporter.counterAds == 7) {
                showInterstitialAd(context);
                Supporter.counterAds = 0;
            }
        }

    }

    /**
     * Needs initInterstitialAd to have run first, otherwise mInterstitialAd is null.
     */
    public boolean isGoogleInterstitialReady() {
        if(!InAppPurchase.getInstance().isAdRemoved(InAppPurchase.getInstance().REMOVE_ADS_PRODUCT_KEY)) {
            return mInterstitialAd.isLoaded();
        }else {
            return false;
        }
    }
}
