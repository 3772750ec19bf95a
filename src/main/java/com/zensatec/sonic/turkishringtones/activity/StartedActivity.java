package com.zensatec.sonic.turkishringtones.activity;

import android.os.Bundle;

import app.ads.InterstitialAdManager;
import app.ringtone.activity.BaseActivity;
import app.ringtone.activity.StartedNextClickListener;

import com.quran.ringtones.R;

/**
 * A start screen with a next button that leads to MainActivity, offering the splash interstitial.
 */
public final class StartedActivity extends BaseActivity {
    public InterstitialAdManager adsUtils;

    /**
     * Sets the content view, loads the splash interstitial when ads are shown and wires the next
     * button.
     *
     * @param bundle A Bundle object containing the saved state of the activity.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_started);
        adsUtils = new InterstitialAdManager(this);
        if (getSharedPreferences("visibilityAdsPrefs", 0).getBoolean("visibilityAdsValue", true)) {
            adsUtils.loadSplashInterstitial();
        }
        findViewById(R.id.btnNext).setOnClickListener(new StartedNextClickListener(this));
    }
}
