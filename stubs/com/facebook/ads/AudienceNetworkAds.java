// Stand-in for the ad network's SDK entry point: nothing to set up.
package com.facebook.ads;

import android.content.Context;

/** Initialises the ad network. */
public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
