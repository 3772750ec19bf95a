/*
 * Seeks the main activity's player when the user drags its seek bar, converting the bar's seconds
 * to milliseconds.
 */
package app.core;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.zensatec.sonic.turkishringtones.MainActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity mainActivity;

    public SeekBarListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags cause a seek. Calls to setProgress from the progress updater pass
        // fromUser as false, so they do not seek the player back to where it already is.
        if (fromUser) {
            try {
                MediaPlayer mediaPlayer = mainActivity.mediaPlayer;
                if (mediaPlayer != null) {
                    // A progress of 30 seeks to 30,000 ms. A null player or a failed seek is
                    // silently ignored.
                    mediaPlayer.seekTo(progress * 1000);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
