/*
 * Advances MusicActivity to the next song, wrapping from the last song to the first. It then runs
 * the every-seventh-count interstitial check and calls incrementCounter. The song list must be
 * set, and the exception for a null list is thrown before anything plays.
 */
package app.ringtone.activity;

import android.content.SharedPreferences;
import android.view.View;

import com.zensatec.sonic.turkishringtones.activity.MusicActivity;
import app.ads.InterstitialAdManager;
import app.model.SongItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MusicNextClickListener implements View.OnClickListener {
    public final MusicActivity activity;

    public MusicNextClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public final void onClick(View view) {
        MusicActivity musicActivity = this.activity;
        int nextIndex = musicActivity.currentPosition + 1;
        ArrayList<SongItem> arrayList = musicActivity.songList;
        if (arrayList != null) {
            // With 3 songs and currentPosition 2, nextIndex is 3, which is more than 2, so it
            // becomes 0. With an empty list, any nextIndex above -1 becomes 0.
            if (nextIndex > arrayList.size() - 1) {
                nextIndex = 0;
            }
            musicActivity.playSong(nextIndex);
            // The count is read before incrementCounter runs, so the ad follows the value from
            // before this tap. A missing key reads as 1, which gives no ad.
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
            return;
        }
        // A null songList ends the click here, with no song change, no ad check and no counter
        // call.
        Intrinsics.throwUninitializedPropertyAccessException("mSongList");
        throw null;
    }
}
