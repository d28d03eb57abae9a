// Stand-in for the ad network's SDK: a native banner that serves no real ad and reaches no
// network. Loading succeeds at once.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd {
    private boolean loaded;

    public NativeBannerAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        loaded = true;
        if (config.listener != null) config.listener.onAdLoaded();
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
    }

    public static class LoadAdConfig {
        NativeAdListener listener;

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
