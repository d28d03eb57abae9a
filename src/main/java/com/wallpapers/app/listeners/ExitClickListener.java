package com.wallpapers.app.listeners;

import android.content.DialogInterface;

import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.NorreZoMainClasses.MainActivity;

/**
 * "Exit" of the back dialog: the exit interstitial shows first when it is loaded (ExitAdListener
 * closes the app once it is dismissed), else the app closes at once. Closing ends every activity of
 * the task, since back from the full screen stacks a new MainActivity.
 */
public class ExitClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (MainActivity.exitInterstitialAd != null && MainActivity.exitInterstitialAd.isAdLoaded()) {
            MainActivity.exitInterstitialAd.show();
        } else {
            activity.finishAffinity();
        }
    }
}
