package com.wallpapers.app.listeners;

import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.NorreZoMainClasses.MainActivity;
import com.facebook.ads.InterstitialAdListener;

/** The general interstitial's listener: once it is dismissed, the chosen wallpaper opens. */
public class GeneralAdListener implements InterstitialAdListener {
    private final MainActivity activity;

    public GeneralAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed() {
        activity.openFullScreen();
    }
}
