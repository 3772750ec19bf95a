package app.ringtone.adapter;

import android.view.View;

import app.callback.PlaybackListener;

/**
 * Forwards taps on the play button to onItemTogglePlayback.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final PlaybackListener listener;


    public PlayClickListener(SongListAdapter.SongViewHolder holder, PlaybackListener listener) {
        super();
        this.holder = holder;
        this.listener = listener;
    }

    public final SongListAdapter.SongViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Resolved at click time, so a recycled holder reports the row it currently shows.
        int position = holder.getAdapterPosition();
        // -1 means the holder is no longer bound to an item
        if (position != -1) {
            listener.onItemTogglePlayback(position);
        }
    }
}
