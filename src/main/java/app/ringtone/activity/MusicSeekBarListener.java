/*
 * Lets the user scrub playback: when a drag or tap moves the seek bar, the activity's current
 * MediaPlayer jumps to that point, while changes made from code are ignored.
 */
package app.ringtone.activity;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.zensatec.sonic.turkishringtones.activity.MusicActivity;

public final class MusicSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MusicActivity activity;

    public MusicSeekBarListener(MusicActivity it) {
        super();
        this.activity = it;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            try {
                // Read on each event because the activity may replace or clear its player; null
                // means nothing to seek.
                MediaPlayer mediaPlayer = activity.mediaPlayer;
                if (mediaPlayer != null) {
                    // progress is in seconds, seekTo expects milliseconds
                    mediaPlayer.seekTo(progress * 1000);
                }
            } catch (Exception ex) {
                // seeking failures are ignored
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
