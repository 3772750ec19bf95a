/*
 * Starts or toggles playback on the main activity's current song, or on the first song when none
 * is selected. It then applies the same every-seventh-count interstitial check and counter call as
 * the other playback buttons.
 */
package app.core;

import android.content.SharedPreferences;
import android.view.View;

import app.ads.InterstitialAdManager;
import com.zensatec.sonic.turkishringtones.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlayClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int playingIndex = mainActivity.playingIndex;
        // A playingIndex of -1 marks that no song is selected. In that case index 0 is used, so
        // the first tap on an idle screen plays the first song.
        if (playingIndex != -1) {
            mainActivity.togglePlayback(playingIndex);
        } else {
            mainActivity.togglePlayback(0);
        }
        // The count is read before incrementLaunchCounter runs, so it decides the ad from the
        // value before this click. A missing key reads as 1, which shows no ad.
        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("counterPrefs", 0);
        // An interstitial is shown on every seventh counted action
        if (sharedPreferences.getInt("counterValue", 1) % 7 == 0) {
            InterstitialAdManager interstitialAdManager = mainActivity.adsUtils;
            if (interstitialAdManager != null) {
                interstitialAdManager.showInterstitial();
            } else {
                // A null adsUtils only matters when the count is a multiple of seven. In that case
                // this throws and skips the counter call.
                Intrinsics.throwUninitializedPropertyAccessException("adsUtils");
                throw null;
            }
        }
        mainActivity.incrementLaunchCounter();
    }

    public PlayClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
