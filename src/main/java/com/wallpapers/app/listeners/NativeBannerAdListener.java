/*
 * Writes a debug log line when the native banner reports that it loaded; the activity passed to
 * the constructor is not stored.
 */
package com.wallpapers.app.listeners;

import android.util.Log;

import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.NorreZoMainClasses.MainActivity;
import com.facebook.ads.NativeAdListener;

/** The native banner's listener: logs what the ad reports. */
public class NativeBannerAdListener implements NativeAdListener {
    public NativeBannerAdListener(MainActivity activity) {
    }

    @Override
    public void onAdLoaded() {
        Log.d("NativeBannerAdListener", "Native banner ad loaded");
    }
}
