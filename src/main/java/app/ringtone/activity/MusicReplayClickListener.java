/*
 * Restarts MusicActivity's current song by playing its currentPosition again. It then runs the
 * every-seventh-count interstitial check and calls incrementCounter.
 */
package app.ringtone.activity;

import android.content.SharedPreferences;
import android.view.View;

import com.zensatec.sonic.turkishringtones.activity.MusicActivity;
import app.ads.InterstitialAdManager;
import kotlin.jvm.internal.Intrinsics;

public final class MusicReplayClickListener implements View.OnClickListener {
    public final MusicActivity activity;

    public MusicReplayClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public final void onClick(View view) {
        MusicActivity musicActivity = this.activity;
        musicActivity.playSong(musicActivity.currentPosition);
        // The count is read before incrementCounter runs. An unset value reads as 1 and shows no
        // ad.
        SharedPreferences sharedPreferences = musicActivity.getSharedPreferences("counterPrefs", 0);
        // An interstitial is shown on every seventh counted action
        if (sharedPreferences.getInt("counterValue", 1) % 7 == 0) {
            InterstitialAdManager interstitialAdManager = musicActivity.adsUtils;
            if (interstitialAdManager != null) {
                interstitialAdManager.showInterstitial();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adsUtils");
                throw null;
            }
        }
        musicActivity.incrementCounter();
    }
}
