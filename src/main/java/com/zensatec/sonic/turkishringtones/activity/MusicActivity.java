package com.zensatec.sonic.turkishringtones.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ads.InterstitialAdManager;
import app.ads.NativeMediumAdListener;
import app.ads.SongRepository;
import app.model.SongItem;
import app.ringtone.activity.BaseActivity;
import app.ringtone.activity.MusicNextClickListener;
import app.ringtone.activity.MusicPrevClickListener;
import app.ringtone.activity.MusicProgressUpdater;
import app.ringtone.activity.MusicReplayClickListener;
import app.ringtone.activity.MusicSeekBarListener;

import com.facebook.ads.NativeAdLayout;
import com.quran.ringtones.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * The full player screen: plays the song at the "position" extra, with previous, next and replay
 * buttons, a seek bar and a medium native ad.
 */
public final class MusicActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    public int currentPosition;
    public ArrayList<SongItem> songList;
    public MediaPlayer mediaPlayer;
    public SeekBar seekBar;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable runnable;
    public InterstitialAdManager adsUtils;

    /**
     * Sets the content view, wires the controls, loads the ads when they are shown and starts the
     * song given by the "position" extra.
     *
     * @param bundle A Bundle object containing the saved state of the activity.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_music);
        songList = SongRepository.getSongs(this);
        seekBar = findViewById(R.id.seekBar);
        findViewById(R.id.buttonPrevious).setOnClickListener(new MusicPrevClickListener(this));
        findViewById(R.id.buttonNext).setOnClickListener(new MusicNextClickListener(this));
        findViewById(R.id.buttonReplay).setOnClickListener(new MusicReplayClickListener(this));
        seekBar.setOnSeekBarChangeListener(new MusicSeekBarListener(this));
        adsUtils = new InterstitialAdManager(this);
        if (getSharedPreferences("visibilityAdsPrefs", 0).getBoolean("visibilityAdsValue", true)) {
            adsUtils.interstitialAd.loadAd(adsUtils.interstitialAd.buildLoadAdConfig().withAdListener(adsUtils.interstitialListener).build());
            adsUtils.nativeAd.loadAd(adsUtils.nativeAd.buildLoadAdConfig().withAdListener(new NativeMediumAdListener(adsUtils, (NativeAdLayout) findViewById(R.id.nativeAdLayout))).build());
        }
        playSong(getIntent().getIntExtra("position", DEFAULT_POSITION));
    }

    /**
     * Stops the current song and plays the one at the given position, updating the title and the
     * seek bar.
     *
     * @param position The position of the song in songList.
     */
    public final void playSong(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // runnable is null before the first song; removeCallbacks ignores null.
        handler.removeCallbacks(runnable);
        mediaPlayer = MediaPlayer.create(this, songList.get(position).audioResId);
        mediaPlayer.start();
        currentPosition = position;
        ((TextView) findViewById(R.id.songTitle)).setText(songList.get(position).title);
        // The seek bar works in whole seconds.
        seekBar.setMax(mediaPlayer.getDuration() / 1000);
        runnable = new MusicProgressUpdater(new Ref.IntRef(), this);
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Increments the stored counter, as MainActivity.incrementLaunchCounter does.
     */
    public final void incrementCounter() {
        // A missing value reads as 1; past 1000 the counter starts again from 0.
        int counter = getSharedPreferences("counterPrefs", 0).getInt("counterValue", 1) + 1;
        getSharedPreferences("counterPrefs", 0).edit().putInt("counterValue", counter > 1000 ? 0 : counter).apply();
    }

    /**
     * Stops and releases the player and stops the progress updates when the screen is left.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) { }
        mediaPlayer = null;
        handler.removeCallbacks(runnable);
    }
}
