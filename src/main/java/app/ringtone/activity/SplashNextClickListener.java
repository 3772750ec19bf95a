/*
 * Handles a tap on the splash screen's next button: it opens MainActivity, finishes the splash
 * activity so Back does not return to it, and then shows the splash interstitial only if it has
 * already loaded; otherwise the tap proceeds with no ad.
 */
package app.ringtone.activity;

import android.content.Intent;
import android.view.View;

import com.zensatec.sonic.turkishringtones.MainActivity;
import com.zensatec.sonic.turkishringtones.activity.SplashActivity;

import app.ads.InterstitialAdManager;

public final class SplashNextClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashNextClickListener(SplashActivity it) {
        super();
        this.activity = it;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
        InterstitialAdManager adsUtils = activity.adsUtils;
        // show the interstitial only once it has finished loading
        if (adsUtils.splashInterstitialAd.isAdLoaded()) {
            adsUtils.splashInterstitialAd.show();
        }
    }
}
