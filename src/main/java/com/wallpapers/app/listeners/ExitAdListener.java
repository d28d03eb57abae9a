package com.wallpapers.app.listeners;

import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.NorreZoMainClasses.MainActivity;
import com.facebook.ads.InterstitialAdListener;

/** The exit interstitial's listener: once it is dismissed, the app closes. */
public class ExitAdListener implements InterstitialAdListener {
    private final MainActivity activity;

    public ExitAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed() {
        activity.finishAffinity();
    }
}
