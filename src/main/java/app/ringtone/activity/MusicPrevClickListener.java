/*
 * Steps MusicActivity back one song, wrapping from the first song to the last. It then runs the
 * every-seventh-count interstitial check and calls incrementCounter.
 */
package app.ringtone.activity;

import android.content.SharedPreferences;
import android.view.View;

import com.zensatec.sonic.turkishringtones.activity.MusicActivity;
import app.ads.InterstitialAdManager;
import app.model.SongItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MusicPrevClickListener implements View.OnClickListener {
    public final MusicActivity activity;

    public MusicPrevClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public final void onClick(View view) {
        MusicActivity musicActivity = this.activity;
        int previousIndex = musicActivity.currentPosition - 1;
        // The list is consulted only when wrapping, so an unset songList throws only when
        // currentPosition is 0 or lower. With 4 songs and currentPosition 0, previousIndex goes
        // from -1 to 3.
        if (previousIndex < 0) {
            ArrayList<SongItem> arrayList = musicActivity.songList;
            if (arrayList != null) {
                previousIndex = arrayList.size() - 1;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mSongList");
                throw null;
            }
        }
        musicActivity.playSong(previousIndex);
        // The ad check uses the stored count before incrementCounter is called. The default of 1
        // shows no ad.
        SharedPreferences sharedPreferences = musicActivity.getSharedPreferences("counterPrefs", 0);
        // An interstitial is shown on every seventh counted action
        if (sharedPreferences.getInt("counterValue", 1) % 7 == 0) {
            InterstitialAdManager interstitialAdManager = musicActivity.adsUtils;
            if (interstitialAdManager != null) {
                interstitialAdManager.showInterstitial();
            } else {
                // This runs only on a multiple of seven with adsUtils unset. It throws after the
                // song has already changed.
                Intrinsics.throwUninitializedPropertyAccessException("adsUtils");
                throw null;
            }
        }
        musicActivity.incrementCounter();
    }
}
