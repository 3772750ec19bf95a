// Stand-in for the ad network's ad choices view: an empty frame, no bigger than its content.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The ad choices mark beside a native ad. */
public class AdOptionsView extends FrameLayout {

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
