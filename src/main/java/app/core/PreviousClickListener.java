/*
 * Moves the main activity's playback to the previous song, wrapping from the first song to the
 * last. It then runs the shared every-seventh-count interstitial check and the activity's counter
 * call.
 */
package app.core;

import android.content.SharedPreferences;
import android.view.View;

import com.zensatec.sonic.turkishringtones.MainActivity;
import app.ads.InterstitialAdManager;
import kotlin.jvm.internal.Intrinsics;

public final class PreviousClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int previousIndex = mainActivity.playingIndex - 1;
        // This wraps below zero. With 5 songs and playingIndex 0, previousIndex is -1 and becomes
        // 4. With playingIndex -1, previousIndex is -2, which also becomes 4.
        if (previousIndex < 0) {
            previousIndex = mainActivity.songList.size() - 1;
        }
        mainActivity.togglePlayback(previousIndex);
        // The ad decision uses the stored count before incrementLaunchCounter is called. When
        // nothing is stored, the default of 1 means no ad.
        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("counterPrefs", 0);
        // An interstitial is shown on every seventh counted action
        if (sharedPreferences.getInt("counterValue", 1) % 7 == 0) {
            InterstitialAdManager interstitialAdManager = mainActivity.adsUtils;
            if (interstitialAdManager != null) {
                interstitialAdManager.showInterstitial();
            } else {
                // This is reached only on a multiple of seven with adsUtils unset. The counter
                // call below is then skipped.
                Intrinsics.throwUninitializedPropertyAccessException("adsUtils");
                throw null;
            }
        }
        mainActivity.incrementLaunchCounter();
    }

    public PreviousClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
