// Stand-in for the ad network's ad choices view: an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The ad choices mark beside a native ad. */
public class AdOptionsView extends View {

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
