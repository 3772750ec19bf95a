/*
 * Drives MainActivity under Robolectric with thirty test tracks: list rows and duration text, the
 * play/pause, next and previous controls with wrap-around, the seek bar in both directions,
 * onStop, the screens a row opens, and the stored counter that decides when an interstitial shows.
 */
package com.zensatec.sonic.turkishringtones;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quran.ringtones.R;
import com.zensatec.sonic.turkishringtones.activity.MusicActivity;
import com.zensatec.sonic.turkishringtones.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> ctl;
    private MainActivity a;

    @Before
    public void start() throws Exception {
        TestTracks.register();
        launch();
    }

    private void launch() throws Exception {
        ctl = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        a = ctl.get();
        // Every test starts from a full list; the ads test calls launch again after changing a
        // preference.
        TestTracks.waitFor(() -> a.adapter.getItemCount() == 30);
    }

    private View row(int i) {
        return ((ViewGroup) a.findViewById(R.id.recyclerView)).getChildAt(i);
    }

    private String text(int row, int id) {
        return ((TextView) row(row).findViewById(id)).getText().toString();
    }

    private static int icon(View v) {
        // Icons are compared by the drawable resource id Robolectric records at creation, not by
        // pixels.
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    private int rowIcon(int row) {
        return icon(row(row).findViewById(R.id.musicPlay));
    }

    private void assertPlaying(int i, int title) {
        assertEquals(i, a.playingIndex);
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, rowIcon(i));
        assertEquals(R.drawable.ic_pause, icon(a.playPauseButton));
        assertEquals(a.getString(title), a.songTitleView.getText().toString());
    }

    private long shown() {
        return ShadowLog.getLogsForTag("FacebookAds").stream()
                .filter(l -> l.msg.equals("Interstitial ad displayed.")).count();
    }

    private int counter() {
        return a.getSharedPreferences("counterPrefs", 0).getInt("counterValue", -1);
    }

    private void setCounter(int v) {
        a.getSharedPreferences("counterPrefs", 0).edit().putInt("counterValue", v).commit();
    }

    private void idle(int s) {
        // Advances the main looper clock by s seconds, running posted tasks that fall due, such as
        // the per-second progress update; idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    @Test
    public void loadsTracksIntoRowsAndShowsControls() {
        assertEquals(30, ((ViewGroup) a.findViewById(R.id.recyclerView)).getChildCount());
        assertEquals(View.GONE, a.findViewById(R.id.animationView).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.controlMusic).getVisibility());
        assertEquals(a.getString(R.string.song_title30), text(29, R.id.tvSongTitle));
        assertEquals("00:29", text(0, R.id.tvSongDuration));
        assertEquals(R.drawable.bg_gradient1, shadowOf(row(0).getBackground()).getCreatedFromResId());
    }

    @Test
    public void durationTextBelowAndAboveAMinute() {
        // Milliseconds are truncated to whole seconds before mm:ss: 58_900 gives 00:58, and 95_500
        // gives 95 s, that is 01:35.
        int[] ms = {5_000, 58_900, 65_000, 95_500};
        String[] want = {"00:05", "00:58", "01:05", "01:35"};
        for (int i = 0; i < ms.length; i++) a.songList.get(i).duration = ms[i];
        a.adapter.notifyDataSetChanged();
        for (int i = 0; i < ms.length; i++) assertEquals(want[i], text(i, R.id.tvSongDuration));
    }

    @Test
    public void playPauseStartsFirstTrackStopsAndRestarts() {
        a.playPauseButton.performClick();
        MediaPlayer first = a.mediaPlayer;
        assertPlaying(0, R.string.song_title1);
        assertEquals(TestTracks.DURATION_MS / 1000, a.seekBar.getMax());
        // The second press pauses: the same player stops and both the button and row 0 go back to
        // the play icon.
        a.playPauseButton.performClick();
        assertFalse(first.isPlaying());
        assertEquals(R.drawable.ic_play, icon(a.playPauseButton));
        assertEquals(R.drawable.ic_play, rowIcon(0));
        // The third press does not resume the paused player; it is released, left in END, and a
        // new player plays track 0.
        a.playPauseButton.performClick();
        assertPlaying(0, R.string.song_title1);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    @Test
    public void nextAndPreviousStepThroughTracks() {
        a.playPauseButton.performClick();
        MediaPlayer first = a.mediaPlayer;
        a.nextButton.performClick();
        assertFalse(first.isPlaying());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertPlaying(1, R.string.song_title2);
        assertEquals(R.drawable.ic_play, rowIcon(0));
        a.previousButton.performClick();
        assertPlaying(0, R.string.song_title1);
        assertEquals(R.drawable.ic_play, rowIcon(1));
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() {
        // With nothing played yet, previous goes to the last track, 29; next from 29 wraps to 0,
        // and previous from 0 back to 29.
        a.previousButton.performClick();
        assertEquals(29, a.playingIndex);
        a.nextButton.performClick();
        assertEquals(0, a.playingIndex);
        a.previousButton.performClick();
        assertPlaying(29, R.string.song_title30);
    }

    @Test
    public void rowPlayButtonPlaysThatRow() {
        row(2).findViewById(R.id.musicPlay).performClick();
        assertPlaying(2, R.string.song_title3);
        // A second click on the playing row pauses it rather than restarting it.
        row(2).findViewById(R.id.musicPlay).performClick();
        assertFalse(a.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, rowIcon(2));
    }

    @Test
    public void progressFollowsPlayerEachSecond() {
        a.playPauseButton.performClick();
        // After a seek to 5000 ms and one second, progress equals the player position in whole
        // seconds, at least 5, and each further second adds one.
        a.mediaPlayer.seekTo(5000);
        idle(1);
        int p = a.seekBar.getProgress();
        assertTrue(p >= 5);
        assertEquals(a.mediaPlayer.getCurrentPosition() / 1000, p);
        idle(1);
        assertEquals(p + 1, a.seekBar.getProgress());
    }

    @Test
    public void draggingSeekBarSeeksPlayer() {
        a.playPauseButton.performClick();
        // Only a change reported as from the user seeks the player, here 10 to 10_000 ms;
        // setProgress(20) from code reports fromUser false, so the position stays at 10_000.
        shadowOf(a.seekBar).getOnSeekBarChangeListener().onProgressChanged(a.seekBar, 10, true);
        idle(0);
        assertEquals(10_000, a.mediaPlayer.getCurrentPosition());
        a.seekBar.setProgress(20);
        idle(0);
        assertEquals(10_000, a.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void onStopStopsPlayerAndResetsIcon() {
        a.playPauseButton.performClick();
        MediaPlayer mp = a.mediaPlayer;
        // Stopping releases the player and resets both icons; afterwards no progress update runs,
        // so a progress of 7 set by hand survives three idle seconds.
        ctl.pause().stop();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
        assertEquals(R.drawable.ic_play, rowIcon(0));
        assertEquals(R.drawable.ic_play, icon(a.playPauseButton));
        a.seekBar.setProgress(7);
        idle(3);
        assertEquals(7, a.seekBar.getProgress());
    }

    @Test
    public void rowOpensPlayerAndRingtoneButtonOpensSettings() {
        // A row click opens MusicActivity and the row's ringtone button opens SettingActivity,
        // each with the row index as the position extra.
        row(4).performClick();
        Intent music = shadowOf(a).getNextStartedActivity();
        assertEquals(MusicActivity.class.getName(), music.getComponent().getClassName());
        assertEquals(4, music.getIntExtra("position", -1));
        row(5).findViewById(R.id.setRingtone).performClick();
        Intent setting = shadowOf(a).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        assertEquals(5, setting.getIntExtra("position", -1));
    }

    @Test
    public void seventhCountedActionShowsInterstitial() {
        // Seven clicks take the stored counter from 1 to 8; only the seventh, which finds 7 before
        // adding one, shows an ad.
        for (int i = 0; i < 6; i++) a.nextButton.performClick();
        assertEquals(0, shown());
        a.nextButton.performClick();
        assertEquals(1, shown());
        assertEquals(8, counter());
    }

    @Test
    public void interstitialOnlyOnMultipleOfSevenAndWhenLoaded() {
        // 13 is not a multiple of 7, so the first click shows nothing and stores 14; the second
        // finds 14, but the destroyed interstitial is not loaded, so nothing shows and 15 is
        // stored.
        setCounter(13);
        a.playPauseButton.performClick();
        assertEquals(0, shown());
        a.adsUtils.interstitialAd.destroy();
        a.playPauseButton.performClick();
        assertEquals(0, shown());
        assertEquals(15, counter());
    }

    @Test
    public void counterStartsAgainPast1000() {
        setCounter(999);
        // 999 becomes 1000, then 1001 passes 1000 and is stored as 0, and counting goes on from
        // there.
        a.nextButton.performClick();
        assertEquals(1000, counter());
        a.nextButton.performClick();
        assertEquals(0, counter());
        a.nextButton.performClick();
        assertEquals(1, counter());
    }

    @Test
    public void adsLoadOnlyWhileVisibilityHoldsNoValue() throws Exception {
        // With no visibility value stored, ads show: the banner is the first child of
        // ads_container and the interstitial loads; after false is stored, a relaunch loads
        // neither.
        assertSame(a.adsUtils.simpleBannerAd, ((ViewGroup) a.findViewById(R.id.ads_container)).getChildAt(0));
        assertTrue(a.adsUtils.interstitialAd.isAdLoaded());
        a.getSharedPreferences("visibilityAdsPrefs", 0).edit().putBoolean("visibilityAdsValue", false).commit();
        launch();
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.ads_container)).getChildCount());
        assertFalse(a.adsUtils.interstitialAd.isAdLoaded());
    }
}
