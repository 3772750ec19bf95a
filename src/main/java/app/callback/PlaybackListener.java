/*
 * Callbacks that receive a list position to play, set as ringtone or toggle.
 */
package app.callback;

public interface PlaybackListener {
    void onItemPlay(int position);

    void onItemSetRingtone(int position);

    void onItemTogglePlayback(int position);
}
