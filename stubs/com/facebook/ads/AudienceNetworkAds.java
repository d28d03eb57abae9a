// Stand-in for the ad network's SDK (ad services are not rebuilt here): nothing to set up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
