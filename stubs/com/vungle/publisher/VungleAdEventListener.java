/*
 * Stand-in for the Vungle SDK's ad event listener (the ad SDK can't be had here).
 */
package com.vungle.publisher;

public interface VungleAdEventListener {
    void onAdAvailabilityUpdate(String placementId, boolean isAdAvailable);

    void onAdStart(String placementId);

    void onAdEnd(String placementId, boolean wasSuccessfulView);
}
