package com.zensatec.sonic.turkishringtones.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import app.ads.InterstitialAdManager;
import app.ads.NativeBannerAdListener;
import app.ads.SongRepository;
import app.model.SongItem;
import app.ringtone.activity.BaseActivity;
import app.ringtone.activity.DismissDialogListener;
import app.ringtone.activity.DownloadMusicJob;
import app.ringtone.activity.PermissionRequestClickListener;
import app.ringtone.activity.RingtoneSetterRunnable;

import com.facebook.ads.NativeAdLayout;
import com.quran.ringtones.R;

import java.io.File;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * The "set as ringtone" screen for the song at the "position" extra: copies the track to shared
 * storage and sets it as call, alarm or notification ringtone, or shares it.
 */
public final class SettingActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    public int requestCode = 1;
    public File downloadedFile;

    /**
     * Sets the content view, shows the song title, wires one button per ringtone type and loads
     * the native banner when ads are shown.
     *
     * @param bundle A Bundle object containing the saved state of the activity.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        int position = getIntent().getIntExtra("position", DEFAULT_POSITION);
        SongItem song = SongRepository.getSongs(this).get(position);
        ((TextView) findViewById(R.id.songTitle)).setText(song.title);
        findViewById(R.id.btnCallRingtone).setOnClickListener(v -> applyRingtone(position, song, "CallRingtone"));
        findViewById(R.id.btnAlarmRingtone).setOnClickListener(v -> applyRingtone(position, song, "AlarmRingtone"));
        findViewById(R.id.btnNotificationRingtone).setOnClickListener(v -> applyRingtone(position, song, "NotificationRingtone"));
        findViewById(R.id.btnShareRingtone).setOnClickListener(v -> applyRingtone(position, song, "ShareRingtone"));
        if (getSharedPreferences("visibilityAdsPrefs", 0).getBoolean("visibilityAdsValue", true)) {
            InterstitialAdManager adsUtils = new InterstitialAdManager(this);
            adsUtils.nativeBannerAd.loadAd(adsUtils.nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeBannerAdListener(adsUtils, (NativeAdLayout) findViewById(R.id.nativeAdLayout))).build());
        }
    }

    /**
     * Asks for the storage permission if it is missing; otherwise copies the track in the
     * background and then applies the given type through RingtoneSetterRunnable.
     */
    private void applyRingtone(int position, SongItem song, String type) {
        if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this).setMessage("Storage permission is needed to save the ringtone.")
                    .setPositiveButton("Allow", new PermissionRequestClickListener(this))
                    .setNegativeButton("Cancel", DismissDialogListener.INSTANCE).show();
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(this, null, "Please wait...");
        // Started lazily so that the type is applied after the job's own dialogs, never before.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.LAZY, new DownloadMusicJob(this, getResources().getResourceEntryName(song.audioResId), song.title, dialog, null));
        job.invokeOnCompletion(cause -> {
            // A failed copy has shown the error dialog; there is no file to apply.
            if (downloadedFile != null && downloadedFile.isFile()) {
                runOnUiThread(new RingtoneSetterRunnable(dialog, this, position, song.title, type));
            }
            return Unit.INSTANCE;
        });
        job.start();
    }

    /**
     * Returns the app's folder in the shared ringtones directory, making it if missing.
     *
     * @param activity The activity whose app name names the folder.
     * @return The download folder.
     */
    public static File getDownloadFolder(SettingActivity activity) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), activity.getString(R.string.app_name));
        // mkdirs does nothing when the folder exists.
        folder.mkdirs();
        return folder;
    }

    /**
     * Shows an alert saying that the ringtone could not be saved.
     *
     * @param activity The activity that shows the alert.
     */
    public static void showErrorDialog(SettingActivity activity) {
        new AlertDialog.Builder(activity).setMessage("Something went wrong, please try again.")
                .setPositiveButton("OK", DismissDialogListener.INSTANCE).show();
    }

    /**
     * Offers the downloaded file to other apps as audio.
     */
    public final void shareDownloadedFile() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(downloadedFile));
        startActivity(Intent.createChooser(intent, "Share via"));
    }
}
