// Stand-in for the ad network's load config and its builder: carries the listener.
package com.facebook.ads;

/** Built by an ad's buildLoadAdConfig() and handed back to its loadAd(). */
public final class LoadAdConfig<L> {
    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }
}
