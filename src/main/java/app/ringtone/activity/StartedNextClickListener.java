/*
 * Handles the next button on the started screen: it opens MainActivity with a fade in and fade
 * out, finishes the current activity so Back does not return to it, then shows the splash
 * interstitial if it has already loaded. overridePendingTransition is called right after
 * startActivity so the fade applies to that launch.
 */
package app.ringtone.activity;

import android.content.Intent;
import android.view.View;

import com.zensatec.sonic.turkishringtones.MainActivity;
import com.zensatec.sonic.turkishringtones.activity.StartedActivity;

import app.ads.InterstitialAdManager;

public final class StartedNextClickListener implements View.OnClickListener {
    public final StartedActivity activity;

    public StartedNextClickListener(StartedActivity it) {
        super();
        this.activity = it;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // android.R.anim.fade_in / android.R.anim.fade_out
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();

        InterstitialAdManager adsUtils = activity.adsUtils;
        // show the interstitial only once it has finished loading
        if (adsUtils.splashInterstitialAd.isAdLoaded()) {
            adsUtils.splashInterstitialAd.show();
        }
    }
}
