/*
 * Pushes the main activity's player position, in whole seconds, into its seek bar and into a
 * shared IntRef. It then schedules the activity's progressRunnable on the activity's handler 1000
 * ms later. The position is read once. If that read fails, the player is reset and the position is
 * read again. If that also fails, zero is used.
 */
package app.core;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.zensatec.sonic.turkishringtones.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProgressUpdater implements Runnable {
    /**
     * This holder is shared with whoever created this updater, so that code can see the last
     * position written here.
     */
    public final Ref.IntRef currentSeconds;
    public final MainActivity mainActivity;

    @Override
    public final void run() {
        int seconds;
        try {
            MediaPlayer mediaPlayer = mainActivity.mediaPlayer;
            Integer num;
            if (mediaPlayer == null) {
                num = null;
            } else {
                // Milliseconds are truncated to whole seconds, so 65,400 ms gives 65. A null
                // player leaves num null, which makes checkNotNull throw and sends control to the
                // catch block.
                num = Integer.valueOf(mediaPlayer.getCurrentPosition() / 1000);
            }
            Intrinsics.checkNotNull(num);
            seconds = num.intValue();
        } catch (Exception firstError) {
            // Reset the player and read the position again; fall back to zero
            try {
                MediaPlayer mediaPlayer2 = mainActivity.mediaPlayer;
                if (mediaPlayer2 != null) {
                    // MediaPlayer.reset returns the player to its idle state, so a loaded track
                    // has to be set up again before it can play.
                    mediaPlayer2.reset();
                }
                MediaPlayer mediaPlayer3 = mainActivity.mediaPlayer;
                Integer num;
                if (mediaPlayer3 == null) {
                    num = null;
                } else {
                    num = Integer.valueOf(mediaPlayer3.getCurrentPosition() / 1000);
                }
                Intrinsics.checkNotNull(num);
                seconds = num.intValue();
            } catch (Exception secondError) {
                // When the second read also throws, for example because the player is still null,
                // the seek bar shows 0.
                seconds = 0;
            }
        }
        currentSeconds.element = seconds;
        SeekBar seekBar = mainActivity.seekBar;
        if (seekBar != null) {
            // The seek bar works in seconds, matching the unit SeekBarListener multiplies back
            // into milliseconds.
            seekBar.setProgress(seconds);
            // The next tick is scheduled only after the bar is updated. If seekBar is null, the
            // exception below is thrown first, so no further tick is posted from here.
            mainActivity.handler.postDelayed(mainActivity.progressRunnable, 1000);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
        throw null;
    }

    public ProgressUpdater(Ref.IntRef currentSeconds, MainActivity mainActivity) {
        this.currentSeconds = currentSeconds;
        this.mainActivity = mainActivity;
    }
}
