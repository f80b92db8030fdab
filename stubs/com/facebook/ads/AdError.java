/*
 * Stand-in for Facebook Audience Network's AdError (the ad SDK can't be had here). Nothing fails
 * here, so none is made.
 */
package com.facebook.ads;

public class AdError {
}
