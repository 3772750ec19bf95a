/*
 * Exercises the player screen opened from a main-screen row. It covers the chosen track, next and
 * previous wrapping over the 30 tracks, replay, a seek bar counted in seconds, the stored
 * interstitial counter, the native ad, and cleanup when the screen leaves. Each test registers the
 * track durations, builds the main screen, waits for its list to fill, clicks a row and starts the
 * intent that click recorded. Playback time moves only as the main looper's clock is advanced by
 * idle, so positions and seek-bar steps follow whole seconds.
 */
package com.zensatec.sonic.turkishringtones.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quran.ringtones.R;
import com.zensatec.sonic.turkishringtones.MainActivity;
import com.zensatec.sonic.turkishringtones.TestTracks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {
    @Before
    public void setUp() throws Exception {
        // Must run before any player is prepared, since the shadow media player opens only data
        // sources whose info was registered.
        TestTracks.register();
    }

    /** Opens the player screen as a tap on main-screen row {@code row} does. */
    private ActivityController<MusicActivity> open(int row) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list fills in the background, so the test waits for all 30 rows before clicking one
        // by its index.
        TestTracks.waitFor(() -> main.adapter.getItemCount() == 30);
        ((ViewGroup) main.findViewById(R.id.recyclerView)).getChildAt(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The controller is returned rather than the activity so a test can drive later lifecycle
        // steps such as pause and stop.
        return Robolectric.buildActivity(MusicActivity.class, intent).setup();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String title(MusicActivity a) {
        return ((TextView) a.findViewById(R.id.songTitle)).getText().toString();
    }

    @Test
    public void playsChosenTrackAndShowsTitle() throws Exception {
        MusicActivity a = open(4).get();
        assertEquals(4, a.currentPosition);
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(a.songList.get(4).title, title(a));
        // The data source must be the android.resource URI built from the package name and the
        // track's raw resource id, the same form that TestTracks registers.
        assertEquals(DataSource.toDataSource("android.resource://" + a.getPackageName() + "/"
                + a.songList.get(4).audioResId), shadowOf(a.mediaPlayer).getDataSource());
    }

    @Test
    public void nextAndPreviousWrapAndReplayRestarts() throws Exception {
        // Trace: row 29 is the last track, so next wraps to 0, previous wraps back to 29, and
        // another previous gives 28.
        MusicActivity a = open(29).get();
        a.findViewById(R.id.buttonNext).performClick();
        assertEquals(0, a.currentPosition);
        assertEquals(a.songList.get(0).title, title(a));
        a.findViewById(R.id.buttonPrevious).performClick();
        assertEquals(29, a.currentPosition);
        a.findViewById(R.id.buttonPrevious).performClick();
        assertEquals(28, a.currentPosition);
        assertEquals(a.songList.get(28).title, title(a));
        assertTrue(a.mediaPlayer.isPlaying());

        // After five seconds of looper time the old player is past 5000 ms. Replay must end that
        // player and start a new one at 0 on the same track.
        idle(5);
        MediaPlayer old = a.mediaPlayer;
        assertTrue(old.getCurrentPosition() >= 5000);
        a.findViewById(R.id.buttonReplay).performClick();
        assertEquals(State.END, shadowOf(old).getState());
        assertNotSame(old, a.mediaPlayer);
        assertEquals(28, a.currentPosition);
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(0, a.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void seekBarInSecondsFollowsPlaybackAndSeeks() throws Exception {
        MusicActivity a = open(0).get();
        SeekBar bar = a.findViewById(R.id.seekBar);
        // The bar's max is the duration in whole seconds: 95_500 / 1000 = 95 with integer
        // division.
        assertEquals(TestTracks.DURATION_MS / 1000, bar.getMax());
        assertEquals(0, bar.getProgress());
        idle(1);
        // Progress follows the clock: one second gives 1, and two more give 3.
        assertEquals(1, bar.getProgress());
        idle(2);
        assertEquals(3, bar.getProgress());
        // A drag by the user seeks; progress set from code does not.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 42, true);
        // idle(0) runs posted work without moving the clock, so the user seek to 42 shows at once
        // as 42 * 1000 = 42000 ms.
        idle(0);
        assertEquals(42_000, a.mediaPlayer.getCurrentPosition());
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 10, false);
        idle(0);
        assertEquals(42_000, a.mediaPlayer.getCurrentPosition());
        // After the ignored change to 10, one more second shows 42 on the bar, taken from the
        // player rather than from that value.
        idle(1);
        assertEquals(42, bar.getProgress());
    }

    @Test
    public void eachButtonCountsTowardInterstitial() throws Exception {
        MusicActivity a = open(3).get();
        SharedPreferences prefs = a.getSharedPreferences("counterPrefs", 0);
        // Interstitial counts are compared against this baseline rather than against zero.
        int shown = displayed();
        // Trace: each button press adds one to the stored counter. 6 becomes 7 with no ad, 7
        // becomes 8 with an ad, and 14 becomes 15 with an ad.
        prefs.edit().putInt("counterValue", 6).commit();
        a.findViewById(R.id.buttonNext).performClick();
        assertEquals(7, prefs.getInt("counterValue", -1));
        assertEquals(shown, displayed());
        a.findViewById(R.id.buttonPrevious).performClick();
        assertEquals(8, prefs.getInt("counterValue", -1));
        assertEquals(shown + 1, displayed());
        prefs.edit().putInt("counterValue", 14).commit();
        a.findViewById(R.id.buttonReplay).performClick();
        assertEquals(15, prefs.getInt("counterValue", -1));
        assertEquals(shown + 2, displayed());
        // Missing reads as 1; past 1000 starts again from 0.
        prefs.edit().remove("counterValue").commit();
        a.findViewById(R.id.buttonReplay).performClick();
        assertEquals(2, prefs.getInt("counterValue", -1));
        prefs.edit().putInt("counterValue", 1000).commit();
        a.findViewById(R.id.buttonNext).performClick();
        assertEquals(0, prefs.getInt("counterValue", -1));
        // Wrapping from 1000 to 0 shows no ad, so the total stays two above the baseline.
        assertEquals(shown + 2, displayed());
    }

    /**
     * Calling equals on the constant first also skips log entries whose message is null.
     */
    private static int displayed() {
        return (int) ShadowLog.getLogsForTag("FacebookAds").stream()
                .filter(l -> "Interstitial ad displayed.".equals(l.msg)).count();
    }

    @Test
    public void mediumNativeAdFillsItsLayout() throws Exception {
        MusicActivity a = open(0).get();
        ViewGroup layout = a.findViewById(R.id.nativeAdLayout);
        assertEquals(1, layout.getChildCount());
        // The layout must hold exactly one child, the medium native ad view owned by the
        // activity's ads helper, with its title already filled.
        assertSame(a.adsUtils.adViewNativeM, layout.getChildAt(0));
        TextView adTitle = layout.getChildAt(0).findViewById(R.id.native_ad_title);
        assertFalse(adTitle.getText().toString().isEmpty());
    }

    @Test
    public void leavingStopsReleasesAndRemovesCallbacks() throws Exception {
        ActivityController<MusicActivity> c = open(2);
        MusicActivity a = c.get();
        idle(2);
        MediaPlayer old = a.mediaPlayer;
        // Pausing and stopping must release the player to END and clear the field. Three more
        // seconds then leave the seek bar unchanged, which shows the periodic update was removed.
        c.pause().stop();
        assertEquals(State.END, shadowOf(old).getState());
        assertNull(a.mediaPlayer);
        int progress = a.seekBar.getProgress();
        idle(3);
        assertEquals(progress, a.seekBar.getProgress());
    }
}
