package com.wallpapers.app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.NorreZoMainClasses.MainActivity;

/**
 * A tap on a wallpaper of the grid: the general interstitial shows first when it is loaded
 * (GeneralAdListener opens the wallpaper once it is dismissed), else the wallpaper opens at once.
 */
public class GridItemClickListener implements AdapterView.OnItemClickListener {
    private final MainActivity activity;

    public GridItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedPosition = position;
        if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isAdLoaded()) {
            MainActivity.interstitialAd.show();
        } else {
            activity.openFullScreen();
        }
    }
}
