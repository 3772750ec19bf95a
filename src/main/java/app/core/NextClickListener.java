/*
 * Moves the main activity's playback to the next song in its list, wrapping from the last song
 * back to the first. It may then show an interstitial ad, and it always ends by calling the
 * activity's incrementLaunchCounter.
 */
package app.core;

import android.content.SharedPreferences;
import android.view.View;

import com.zensatec.sonic.turkishringtones.MainActivity;
import app.ads.InterstitialAdManager;
import kotlin.jvm.internal.Intrinsics;

public final class NextClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int nextIndex = mainActivity.playingIndex + 1;
        // This wraps past the end of the list. With 5 songs and playingIndex 4, nextIndex is 5,
        // which is more than 4, so it becomes 0. With playingIndex -1 the result is simply 0.
        if (nextIndex > mainActivity.songList.size() - 1) {
            nextIndex = 0;
        }
        mainActivity.togglePlayback(nextIndex);
        // The stored count is read before incrementLaunchCounter runs, so the ad decision uses the
        // value as it stood before this click. An unset value defaults to 1, which gives no ad.
        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("counterPrefs", 0);
        // An interstitial is shown on every seventh counted action
        if (sharedPreferences.getInt("counterValue", 1) % 7 == 0) {
            InterstitialAdManager interstitialAdManager = mainActivity.adsUtils;
            if (interstitialAdManager != null) {
                interstitialAdManager.showInterstitial();
            } else {
                // If adsUtils is unset on a multiple of seven, this throws, and
                // incrementLaunchCounter is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("adsUtils");
                throw null;
            }
        }
        mainActivity.incrementLaunchCounter();
    }

    public NextClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
