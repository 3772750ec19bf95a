package app.model;

import java.util.Objects;

/**
 * SongItem Data Class
 * @param title: Song Title
 * @param duration: Song Duration
 * @param audioResId: Song Raw Resource Id
 * @param background: Song Background Image Resource Id
 * @param playImage: Song Play Image Resource Id
 */
public final class SongItem {
    /**
     * Fields are public and mutable; changing one after the item is put into a hash-based
     * collection changes its hash and can hide it from lookups.
     */
    public String title;
    public int duration;
    public int audioResId;
    public int background;
    public int playImage;

    public SongItem(String songTitle, int duration, int audioResId, int background, int playImage) {
        title = songTitle;
        this.duration = duration;
        this.audioResId = audioResId;
        this.background = background;
        this.playImage = playImage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SongItem)) {
            return false;
        }
        SongItem songItem = (SongItem) obj;
        // True only when all five fields match; title is compared null-safely.
        return !(!Objects.equals(this.title, songItem.title) || this.duration != songItem.duration || this.audioResId != songItem.audioResId || this.background != songItem.background || this.playImage != songItem.playImage);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal items hash alike; int overflow wraps
        // silently. With title hash h this is
        // (((h*31+duration)*31+audioResId)*31+background)*31+playImage.
        return (((((((this.title.hashCode() * 31) + this.duration) * 31) + this.audioResId) * 31) + this.background) * 31) + this.playImage;
    }

    @Override
    public String toString() {
        // These labels differ from the field names, so renaming a field does not change this
        // output.
        StringBuilder sb = new StringBuilder("SongItem(songTitle=");
        sb.append(this.title);
        sb.append(", songDuration=");
        sb.append(this.duration);
        sb.append(", songUrl=");
        sb.append(this.audioResId);
        sb.append(", songBg=");
        sb.append(this.background);
        sb.append(", songPlayImage=");
        sb.append(this.playImage);
        sb.append(')');
        return sb.toString();
    }
}
