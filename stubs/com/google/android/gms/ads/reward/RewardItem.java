/*
 * Stand-in for Google Mobile Ads' RewardItem (the ad SDK can't be had here): the reward handed to
 * onRewarded.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
