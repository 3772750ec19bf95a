/*
 * RecyclerView adapter that shows each SongItem in songList as a row with its title, formatted
 * duration, background and play icon. onCreateViewHolder inflates a row and builds a
 * SongViewHolder, which looks up the row's views once and attaches three click listeners that pass
 * the holder's current adapter position to onItemClickListener. onBindViewHolder only fills views
 * from the item at that position, so a changed background or playImage appears once the row is
 * rebound. songList is held by reference, so callers that edit it must notify the adapter.
 */
package app.ringtone.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.PlaybackListener;
import app.model.SongItem;
import com.quran.ringtones.R;

import java.util.ArrayList;

public final class SongListAdapter extends RecyclerView.Adapter {


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        SongItem song = songList.get(position);
        songViewHolder.titleView.setText(song.title);

        TextView durationView = songViewHolder.durationView;
        String durationText;
        // duration is stored in milliseconds; shown as 00:ss below a minute, otherwise 0m:ss
        int totalSeconds = song.duration / 1000;
        // Example: 7000 ms gives 7 s, shown as 00:07, and 42000 ms gives 00:42.
        if (totalSeconds < 59) {

            if (totalSeconds > 9) {
                durationText = "00:" + totalSeconds;
            } else {
                durationText = "00:0" + totalSeconds;

            }

        } else {
            // Example: 125000 ms gives 125 s, so 2 minutes and 5 seconds, shown as 02:05; exactly
            // 59 s also lands here as 0 minutes and shows 00:59.
            int minutes = totalSeconds / 60;
            StringBuilder builder;
            int seconds = totalSeconds % 60;
            // This test only decides whether a zero goes before the seconds.
            if (seconds > 9) {
                builder = new StringBuilder();
                builder.append('0').append(minutes).append(':');

            } else {
                builder = new StringBuilder();
                builder.append('0').append(minutes).append(":0");

            }
            durationText = builder.append(seconds).toString();


        }
        durationView.setText(durationText);
        // Both are resource IDs taken from the item; since rows are recycled, each bind must set
        // them or a row would keep the previous song's look.
        songViewHolder.layout.setBackgroundResource(song.background);
        songViewHolder.playButton.setImageResource(song.playImage);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.song_item, parent, false);
        // onItemClickListener is captured here, so it must be set before the first holder is
        // created; later changes do not reach existing holders.
        return new SongListAdapter.SongViewHolder(v, onItemClickListener);
    }

    public SongListAdapter(final ArrayList<SongItem> mSongList) {
        super();
        this.songList = mSongList;

    }

    @Override
    public int getItemCount() {
        return songList.size();
    }


    /**
     * Receives row, play and ringtone taps; it is read only when holders are created.
     */
    public PlaybackListener onItemClickListener;
    public ArrayList<SongItem> songList;

    public static final class SongViewHolder extends RecyclerView.ViewHolder {


        /**
         * Each listener keeps this holder, not a fixed position, so the index is looked up when
         * the tap happens.
         */
        public SongViewHolder(View itemView, PlaybackListener listener) {
            super(itemView);

            View view = itemView.findViewById(R.id.tvSongTitle);
            this.titleView = (TextView) view;
            view = itemView.findViewById(R.id.tvSongDuration);
            this.durationView = (TextView) view;
            view = itemView.findViewById(R.id.musicPlay);
            this.playButton = (ImageView) view;
            view = itemView.findViewById(R.id.setRingtone);
            this.ringtoneButton = (ImageView) view;
            view = itemView.findViewById(R.id.songItemLayout);
            this.layout = (ConstraintLayout) view;
            itemView.setOnClickListener(new ItemClickListener(this, listener));
            this.playButton.setOnClickListener(new PlayClickListener(this, listener));
            this.ringtoneButton.setOnClickListener(new SetRingtoneClickListener(this, listener));

        }

        public TextView titleView;
        public TextView durationView;
        public ImageView playButton;
        public ImageView ringtoneButton;
        public ConstraintLayout layout;
    }
}
