/*
 * Writes a debug log line, tagged SaveAdListener, when the save interstitial loads, is displayed
 * and is dismissed; unlike the general and exit listeners, its dismissal starts nothing and
 * changes no state.
 */
package com.wallpapers.app.listeners;

import android.util.Log;

import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.NorreZoMainClasses.MainActivity;
import com.facebook.ads.InterstitialAdListener;

/** The save interstitial's listener: logs what the ad reports. */
public class SaveAdListener implements InterstitialAdListener {
    public SaveAdListener(MainActivity activity) {
    }

    @Override
    public void onAdLoaded() {
        Log.d("SaveAdListener", "Save interstitial ad loaded");
    }

    @Override
    public void onInterstitialDisplayed() {
        Log.d("SaveAdListener", "Save interstitial ad displayed");
    }

    @Override
    public void onInterstitialDismissed() {
        Log.d("SaveAdListener", "Save interstitial ad dismissed");
    }
}
