// Stand-in for the ad network's SDK: an interstitial that serves no real ad and reaches no
// network. Loading succeeds at once; showing reports the ad displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        loaded = true;
        if (listener != null) listener.onAdLoaded();
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (listener == null) return;
        listener.onInterstitialDisplayed();
        listener.onInterstitialDismissed();
    }

    public void destroy() {
        loaded = false;
    }

    public static class LoadAdConfig {
        InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
