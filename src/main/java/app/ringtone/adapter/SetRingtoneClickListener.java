package app.ringtone.adapter;

import android.view.View;

import app.callback.PlaybackListener;

/**
 * Forwards taps on the ringtone button to onItemSetRingtone.
 */
public final class SetRingtoneClickListener implements View.OnClickListener {
    public final PlaybackListener listener;

    public SetRingtoneClickListener(SongListAdapter.SongViewHolder holder, PlaybackListener listener) {
        super();
        this.holder = holder;
        this.listener = listener;
    }

    public final SongListAdapter.SongViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Read on each click instead of being stored at bind, because the holder is reused for
        // other rows.
        int position = holder.getAdapterPosition();
        // -1 means the holder is no longer bound to an item
        if (position != -1) {
            listener.onItemSetRingtone(position);
        }
    }
}
