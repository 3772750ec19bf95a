package com.zensatec.sonic.turkishringtones;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.NextClickListener;
import app.core.NoopRunnable;
import app.core.PlayClickListener;
import app.core.PreviousClickListener;
import app.core.ProgressUpdater;
import app.core.SeekBarListener;
import app.core.SongListUpdater;
import app.core.SongMenuListener;
import app.ringtone.activity.BaseActivity;
import app.ringtone.adapter.SongListAdapter;
import app.ads.InterstitialAdManager;
import app.ads.SongRepository;
import app.ringtone.databinding.LayoutBinding;
import app.model.SongItem;

import com.quran.ringtones.R;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * The MainActivity class represents the main activity of the music player app.
 * It extends the BaseActivity class.
 * It handles user interactions with the UI and controls the music playback.
 */
public final class MainActivity extends BaseActivity {
    public ArrayList<SongItem> songList = new ArrayList<>();
    public InterstitialAdManager adsUtils;
    public SongListAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    public MediaPlayer mediaPlayer;
    public Runnable progressRunnable = NoopRunnable.INSTANCE;
    public Handler handler = new Handler(Looper.getMainLooper());
    public int playingIndex = -1;
    public ImageView playPauseButton, nextButton, previousButton;
    public TextView songTitleView;
    public SeekBar seekBar;
    public LayoutBinding binding;
    /**
     * Overrides the onCreate method of the BaseActivity class.
     * It sets the content view, initializes the UI components, and sets click listeners for buttons and seek bar.
     * It also initializes the RecyclerView and its adapter.
     *
     * @param bundle A Bundle object containing the saved state of the activity.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        setContentView(R.layout.activity_main);
        // Bind the views that the layout added to the content frame
        ViewGroup content = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // A single root child is bound directly. Several children go through the multi-view path
        // of the mapper.
        int childCount = content.getChildCount();
        ViewDataBinding contentBinding;
        if (childCount == 1) {
            contentBinding = mapper.getDataBinder(null, content.getChildAt(childCount - 1), R.layout.activity_main);
        } else {
            View[] views = new View[childCount];
            for (int index = 0; index < childCount; index++) {
                views[index] = content.getChildAt(index);
            }
            contentBinding = mapper.getDataBinder(null, views, R.layout.activity_main);
        }
        binding = (LayoutBinding) contentBinding;
        songTitleView = findViewById(R.id.songTitle);
        playPauseButton = findViewById(R.id.buttonPlayPause);
        nextButton = findViewById(R.id.buttonNext);
        previousButton =findViewById(R.id.buttonPrevious);
        seekBar = findViewById(R.id.seekBar);
        playPauseButton.setOnClickListener(new PlayClickListener(this));
        previousButton.setOnClickListener(new PreviousClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        adapter = new SongListAdapter(songList);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.onItemClickListener = new SongMenuListener(this);

        // The manager is created even when ads are hidden, because onDestroy destroys its ads
        // unconditionally.
        adsUtils = new InterstitialAdManager(this);
        // Ads are shown when the preference was never written. Mode 0 is MODE_PRIVATE.
        if (getSharedPreferences("visibilityAdsPrefs", 0).getBoolean("visibilityAdsValue", true)) {
            LinearLayout adContainer = findViewById(R.id.ads_container);
            adContainer.addView(adsUtils.simpleBannerAd);
            adsUtils.simpleBannerAd.loadAd();
            adsUtils.interstitialAd.loadAd(adsUtils.interstitialAd.buildLoadAdConfig().withAdListener(adsUtils.interstitialListener).build());
        }

        // Songs are loaded in a coroutine; LoadSongsJob replaces the list and posts the UI
        // refresh.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSongsJob(null));

    }

    /**
     * Overrides the onDestroy method of the BaseActivity class.
     * It destroys the simpleBannerAd and interstitialAd objects to release resources.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adsUtils.simpleBannerAd.destroy();
        adsUtils.interstitialAd.destroy();
    }

    /**
     * This function resets the icon of the previously playing song and shows the given icon for the selected song
     * and on the play/pause button.
     *
     * @param position The position of the song in the songList array.
     * @param iconResId The resource ID for the icon to display on the play/pause button.
     */
    public final void updateItemIcon(int position, int iconResId) {
        // Reset the old row first, so that when position equals playingIndex the new icon is the
        // one kept. position must be a valid index in adapter.songList.
        if (playingIndex != -1) {
            adapter.songList.get(playingIndex).playImage = com.quran.ringtones.R.drawable.ic_play;
            adapter.notifyItemChanged(playingIndex);
        }
        adapter.songList.get(position).playImage = iconResId;
        adapter.notifyItemChanged(position);
        playPauseButton.setImageResource(iconResId);
        songTitleView.setText(adapter.songList.get(position).title);
    }

    /**
     * This function increments the stored counter
     */
    public final void incrementLaunchCounter() {
        // A missing value starts at 1, so the first call stores 2.
        int launchCounter = getSharedPreferences("counterPrefs", 0).getInt("counterValue", 1);
        launchCounter++;
        SharedPreferences.Editor editor = getSharedPreferences("counterPrefs", 0).edit();
        editor.putInt("counterValue", launchCounter);
        editor.apply();
        // A count of 1001 is written and then overwritten with 0, so the next call stores 1. Both
        // applies are queued in order, leaving 0 as the final value.
        if (launchCounter > 1000) {
            // Once the counter exceeds 1000, reset it to zero
            SharedPreferences.Editor resetEditor = getSharedPreferences("counterPrefs", 0).edit();
            resetEditor.putInt("counterValue", 0);
            resetEditor.apply();
        }
    }

    /**
     * This function plays or stops a song in the media player
     *
     * @param position The position of the song in the songList array.
     */
    public final void togglePlayback(int position) {
        try {
            // Tapping the playing row stops it. Tapping the same row while it is stopped releases
            // that player and starts a fresh looping one from its resource.
            if (playingIndex == position) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    updateItemIcon(position, com.quran.ringtones.R.drawable.ic_play);
                } else {
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = MediaPlayer.create(this, songList.get(position).audioResId);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    updateItemIcon(position, com.quran.ringtones.R.drawable.ic_pause);
                }
            } else {
                // The earlier row is reset inside updateItemIcon through playingIndex, which still
                // holds the old position at this point.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    updateItemIcon(position, com.quran.ringtones.R.drawable.ic_play);
                }
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(this, songList.get(position).audioResId);
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                updateItemIcon(position, com.quran.ringtones.R.drawable.ic_pause);
            }
        } catch (Exception e) {
            // Any failure above falls back to starting a fresh looping player for position.
            mediaPlayer = MediaPlayer.create(this, songList.get(position).audioResId);
            mediaPlayer.start();
            mediaPlayer.setLooping(true);
            updateItemIcon(position, com.quran.ringtones.R.drawable.ic_pause);
        }
        // Set only after the icon updates, because updateItemIcon needs playingIndex to name the
        // previous row.
        playingIndex = position;
        // The seek bar works in whole seconds: a duration of 95,500 ms gives a max of 95.
        seekBar.setMax(mediaPlayer.getDuration()/1000);
        Ref.IntRef currentPosition = new Ref.IntRef();
        progressRunnable = new ProgressUpdater(currentPosition, this);
        // The first progress tick runs one second later on the main looper.
        handler.postDelayed(progressRunnable, 1000);
    }

    /**
     * Method is called when the user leaves the activity, such as when the activity is moved to the background.
     * In this method, the media player is stopped and released to free up resources.
     * The progress runnable for updating the seek bar is also removed.
     * If an exception occurs while stopping or releasing the media player, it is caught and ignored.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Show the play icon so the row matches the stopped player.
        if(playingIndex != -1) {
            updateItemIcon(playingIndex, com.quran.ringtones.R.drawable.ic_play);
        }
        try {
            // Each call is null-checked separately. An exception from any of them is swallowed and
            // skips the remaining steps.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            handler.removeCallbacks(progressRunnable);
        } catch (Exception e) { }
    }

    /**
     * Coroutine body that loads the songs in the background and then updates the list on the UI thread.
     */
    @DebugMetadata(
        c = "com.zensatec.sonic.turkishringtones.MainActivity$onCreate$1",
        f = "MainActivity.kt",
        l = {},
        m = "invokeSuspend"
    )
    private final class LoadSongsJob extends SuspendLambda implements Function2<Object, Object, Object> {

        LoadSongsJob(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // songList is replaced with a new list rather than filled. The refresh goes through
            // runOnUiThread so that view work happens on the main thread.
            MainActivity origin = MainActivity.this;
            origin.songList = SongRepository.getSongs(MainActivity.this);
            origin.runOnUiThread(new SongListUpdater(MainActivity.this));
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object obj, Continuation cont) {
            // Each invocation gets a fresh job bound to the given continuation.
            return new LoadSongsJob(cont);
        }

        @Override
        public Object invoke(Object obj, Object obj1) {
            // Creates a fresh job and runs its body directly with the unit result.
            return ((LoadSongsJob) create(obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
