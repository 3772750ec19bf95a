package com.zensatec.sonic.turkishringtones.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.InterstitialAdManager;
import app.ringtone.activity.BaseActivity;
import app.ringtone.activity.ShowNextButtonRunnable;
import app.ringtone.activity.SplashNextClickListener;

import com.quran.ringtones.R;

/**
 * The launcher screen. A first run goes to the privacy policy; later runs load the splash
 * interstitial and show the next button after a short delay.
 */
public final class SplashActivity extends BaseActivity {
    public InterstitialAdManager adsUtils;
    public TextView btnNext;
    public ImageView animationView;

    /**
     * Opens PrivacyPolicyActivity until the policy is accepted, otherwise sets up the splash screen.
     *
     * @param bundle A Bundle object containing the saved state of the activity.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // PrivacyAcceptClickListener stores false once the policy is accepted.
        if (getSharedPreferences("privacyPrefs", 0).getBoolean("PrivacyValue", true)) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        btnNext = findViewById(R.id.btnNext);
        animationView = findViewById(R.id.animationView);
        adsUtils = new InterstitialAdManager(this);
        if (getSharedPreferences("visibilityAdsPrefs", 0).getBoolean("visibilityAdsValue", true)) {
            adsUtils.loadSplashInterstitial();
        }
        btnNext.setOnClickListener(new SplashNextClickListener(this));
        // The next button appears after three seconds, giving the interstitial time to load.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowNextButtonRunnable(this), 3000);
    }
}
