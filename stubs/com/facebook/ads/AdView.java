// Stand-in for the ad network's banner view: an empty view; a load marks it loaded, no network.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner ad shown as a view. */
public class AdView extends View {
    private boolean loaded;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
        loaded = true;
    }

    public void destroy() {
        loaded = false;
    }
}
