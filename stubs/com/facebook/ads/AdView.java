// Stand-in for the ad network's banner view: an empty frame, no bigger than its content; loads nothing, no network.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner ad shown as a view. */
public class AdView extends FrameLayout {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
