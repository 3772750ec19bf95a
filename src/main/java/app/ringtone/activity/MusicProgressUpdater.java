/*
 * Writes MusicActivity's player position, in whole seconds, into its seek bar and a shared IntRef.
 * It then schedules the activity's runnable to run again after 1000 ms. The position is read once.
 * If that fails, the player is reset and read again. If that also fails, zero is used.
 */
package app.ringtone.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.SeekBar;

import com.zensatec.sonic.turkishringtones.activity.MusicActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MusicProgressUpdater implements Runnable {
    /**
     * This holder is shared with the code that built the updater, so it sees each new position.
     */
    public final Ref.IntRef currentSeconds;
    public final MusicActivity musicActivity;

    public MusicProgressUpdater(Ref.IntRef currentSeconds, MusicActivity musicActivity) {
        this.currentSeconds = currentSeconds;
        this.musicActivity = musicActivity;
    }

    @Override
    public final void run() {
        int seconds;
        try {
            MediaPlayer mediaPlayer = musicActivity.mediaPlayer;
            Integer num;
            if (mediaPlayer == null) {
                num = null;
            } else {
                // Milliseconds are cut down to whole seconds, so 125,900 ms gives 125. A null
                // player leaves num null, and checkNotNull then throws into the fallback.
                num = Integer.valueOf(mediaPlayer.getCurrentPosition() / 1000);
            }
            Intrinsics.checkNotNull(num);
            seconds = num.intValue();
        } catch (Exception firstError) {
            // Reset the player and read the position again; fall back to zero
            try {
                MediaPlayer mediaPlayer2 = musicActivity.mediaPlayer;
                if (mediaPlayer2 != null) {
                    // After MediaPlayer.reset the player is back in its idle state, so its track
                    // has to be set up again before it can play.
                    mediaPlayer2.reset();
                }
                MediaPlayer mediaPlayer3 = musicActivity.mediaPlayer;
                Integer num;
                if (mediaPlayer3 == null) {
                    num = null;
                } else {
                    num = Integer.valueOf(mediaPlayer3.getCurrentPosition() / 1000);
                }
                Intrinsics.checkNotNull(num);
                seconds = num.intValue();
            } catch (Exception secondError) {
                // Zero is shown when the second read fails too.
                seconds = 0;
            }
        }
        currentSeconds.element = seconds;
        SeekBar seekBar = musicActivity.seekBar;
        if (seekBar != null) {
            // The progress is in seconds, the unit the seek bar's drag handling expects.
            seekBar.setProgress(seconds);
            Handler handler = musicActivity.handler;
            Runnable runnable = musicActivity.runnable;
            if (runnable != null) {
                // Rescheduling only happens when both seekBar and runnable are set. Either one
                // being null throws here, and no further tick is posted.
                handler.postDelayed(runnable, 1000);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("runnable");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
        throw null;
    }
}
