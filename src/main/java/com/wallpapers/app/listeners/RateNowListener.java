package com.wallpapers.app.listeners;

import android.content.DialogInterface;

import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.NorreZoMainClasses.MainActivity;

/** "Rate it Now" of the back dialog: opens the app's store page. */
public class RateNowListener implements DialogInterface.OnClickListener {
    public RateNowListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        b.r.a_2.h();
    }
}
