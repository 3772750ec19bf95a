/*
 * Handles the three item actions the song list reports through PlaybackListener. A play tap opens
 * MusicActivity, a set-ringtone tap opens SettingActivity, and a toggle tap starts or stops the
 * song in place. The play and toggle paths then run the shared every-seventh-count interstitial
 * check and call incrementLaunchCounter. The ringtone path does neither.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zensatec.sonic.turkishringtones.MainActivity;
import com.zensatec.sonic.turkishringtones.activity.MusicActivity;
import com.zensatec.sonic.turkishringtones.activity.SettingActivity;
import app.ads.InterstitialAdManager;
import app.callback.PlaybackListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SongMenuListener implements PlaybackListener {
    public final MainActivity activity;

    public SongMenuListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onItemPlay(int position) {
        Activity activity2 = this.activity;
        Intent intent = new Intent(this.activity, MusicActivity.class);
        // Because activity2 is the same final field that was just passed to the Intent, this check
        // only throws if the listener was built with a null activity.
        Objects.requireNonNull(activity2);
        // The target screen reads the tapped row index from the "position" extra.
        intent.putExtra("position", position);
        activity2.startActivity(intent);
        MainActivity mainActivity = this.activity;
        // The MusicActivity start is requested before the ad check, so an ad shown here comes up
        // while that navigation is under way. The count is read before incrementLaunchCounter
        // runs.
        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("counterPrefs", 0);
        // An interstitial is shown on every seventh counted action
        if (sharedPreferences.getInt("counterValue", 1) % 7 == 0) {
            InterstitialAdManager interstitialAdManager = mainActivity.adsUtils;
            if (interstitialAdManager != null) {
                interstitialAdManager.showInterstitial();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adsUtils");
                throw null;
            }
        }
        mainActivity.incrementLaunchCounter();
    }

    @Override
    public void onItemSetRingtone(int position) {
        Activity activity2 = this.activity;
        Intent intent = new Intent(this.activity, SettingActivity.class);
        Objects.requireNonNull(activity2);
        intent.putExtra("position", position);
        activity2.startActivity(intent);
    }

    @Override
    public void onItemTogglePlayback(int position) {
        MainActivity mainActivity = this.activity;
        // The toggle acts on the tapped row index directly, with no wrapping, unlike the next and
        // previous buttons.
        mainActivity.togglePlayback(position);
        MainActivity mainActivity2 = this.activity;
        // The stored count decides the ad before incrementLaunchCounter is called. An unset value
        // reads as 1, which means no ad.
        SharedPreferences sharedPreferences = mainActivity2.getSharedPreferences("counterPrefs", 0);
        // An interstitial is shown on every seventh counted action
        if (sharedPreferences.getInt("counterValue", 1) % 7 == 0) {
            InterstitialAdManager interstitialAdManager = mainActivity2.adsUtils;
            if (interstitialAdManager != null) {
                interstitialAdManager.showInterstitial();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adsUtils");
                throw null;
            }
        }
        mainActivity2.incrementLaunchCounter();
    }
}
