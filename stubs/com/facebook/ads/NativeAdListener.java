// Stand-in for the ad network's SDK: the callback its native banner stand-in makes.
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded();
}
