// Stand-in for the ad network's SDK: the callbacks its interstitial stand-in makes.
package com.facebook.ads;

public interface InterstitialAdListener {
    default void onAdLoaded() {
    }

    default void onInterstitialDisplayed() {
    }

    void onInterstitialDismissed();
}
