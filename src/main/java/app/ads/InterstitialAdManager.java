/*
 * Creates the app's ad objects from placement ids kept in string resources and manages two
 * full-screen interstitials. The constructor initializes the ads SDK, builds every ad object
 * without loading any, and prepares two listeners that log each ad event under logTag.
 * loadSplashInterstitial loads the splash interstitial with its listener attached, while
 * showInterstitial displays the regular interstitial only when it has already loaded. The regular
 * interstitial's listener starts a new load after each dismissal; the splash listener does not.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.quran.ringtones.R;

/**
 * Interstitial Ads Manager Class
 * @param context: Application Context
 */
public final class InterstitialAdManager {
    public final String logTag;
    public final Context context;
    public final AdView mediumBannerAd;
    public final InterstitialAd interstitialAd;
    public final NativeAd nativeAd;
    public final NativeBannerAd nativeBannerAd;
    public final AdView simpleBannerAd;
    public final InterstitialAd splashInterstitialAd;
    /**
     * These layout fields start as null; nothing in this class assigns or reads them.
     */
    public ConstraintLayout adContainer;
    public LinearLayout bannerLayout;
    public LinearLayout adViewNativeB;
    public ConstraintLayout adViewNativeM;
    public InterstitialAdListener interstitialListener;
    public InterstitialAdListener splashInterstitialListener;

    public InterstitialAdManager(Context context) {
        this.context = context;
        this.logTag = "FacebookAds";
        // SDK initialization comes first, so every ad object below is created after it, from the
        // same context.
        AudienceNetworkAds.initialize(context);
        // Placement ids come from string resources; none of these ads is loaded here, so each
        // needs a load before it can be shown.
        this.interstitialAd = new InterstitialAd(context, context.getString(R.string.facebook_interstitial_ids));
        this.splashInterstitialAd = new InterstitialAd(context, context.getString(R.string.facebook_interstitial_splash_ids));
        this.nativeAd = new NativeAd(context, context.getString(R.string.facebook_native_medium_ids));
        this.nativeBannerAd = new NativeBannerAd(context, context.getString(R.string.facebook_native_banner_ids));
        // The two AdViews differ only in placement id and size: a banner 90 tall versus a
        // rectangle 250 tall.
        this.simpleBannerAd = new AdView(context, context.getString(R.string.facebook_simple_banner_ids), AdSize.BANNER_HEIGHT_90);
        this.mediumBannerAd = new AdView(context, context.getString(R.string.facebook_simple_medium_ids), AdSize.RECTANGLE_HEIGHT_250);
        this.interstitialListener = new InterstitialAdListener() {

            /**
             * Called When User Clicks Ad
             */
            @Override
            public void onAdClicked(Ad ad) {
                Log.d(logTag, "Interstitial ad clicked!");
            }

            /**
             * Called When Ad is Loaded Successfully
             */
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
            }

            /**
             * Called When Ad fails to Load
             */
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            /**
             * Called When Ad is Dismissed
             */
            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(logTag, "Interstitial ad dismissed.");
                // Starting the next load here, on dismissal, keeps a fresh ad coming for the next
                // showInterstitial call.
                interstitialAd.loadAd();
            }

            /**
             * Called When Ad is Shown
             */
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        };
        // Logs the same messages as interstitialListener, so log lines do not tell the two ads
        // apart; a dismissal here starts no new load.
        this.splashInterstitialListener = new InterstitialAdListener() {

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(logTag, "Interstitial ad dismissed.");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        };
    }

    public final void loadSplashInterstitial() {
        InterstitialAd splashAd = splashInterstitialAd;
        // The listener is attached through the load config, so this ad's load result and display
        // events reach splashInterstitialListener.
        splashAd.loadAd(splashAd.buildLoadAdConfig().withAdListener(splashInterstitialListener).build());
    }

    /**
     * Show Fullscreen Ads
     */
    public final void showInterstitial() {
        // When no ad has finished loading, this call does nothing and starts no load, so callers
        // need no check of their own.
        if (this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
        }
    }
}
