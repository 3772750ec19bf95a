/*
 * Builds the fixed list of thirty audio items shown by the app, each pairing a string-resource
 * title, a raw audio resource, a background drawable and the play icon. getSongs makes one item
 * per track in a fixed order and gets each duration by turning the raw id into an android.resource
 * URI with getRawUri and reading the file's metadata with getDurationText. getRawUri itself also
 * reads and logs the duration, so each track's metadata is read twice per getSongs call, all on
 * the calling thread. No state is kept between calls; each call builds a new list.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import app.model.SongItem;

import com.quran.ringtones.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Song Repository Class
 */
public final class SongRepository {
    /**
     * Returns a new list of 30 items whose positions 0 to 29 follow the song_title1 to
     * song_title30 order. Only metadata reading is guarded: a failing resource lookup, or
     * Integer.parseInt meeting a duration string that is not a whole number, throws out of this
     * method.
     */
    public static final ArrayList<SongItem> getSongs(Context context) {
        ArrayList<SongItem> songItems = new ArrayList<>();

        String title1 = context.getString(R.string.song_title1);
        // Each item takes its title from strings, a duration parsed from the metadata string (for
        // example "29074" becomes 29074), the raw id for playback, a gradient background and the
        // shared play icon.
        songItems.add(new SongItem(title1, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.doa_e_qanoot))), R.raw.doa_e_qanoot, R.drawable.bg_gradient1, R.drawable.ic_play));

        String title2 = context.getString(R.string.song_title2);
        songItems.add(new SongItem(title2, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.fabi_ayyi_ala))), R.raw.fabi_ayyi_ala, R.drawable.bg_gradient2, R.drawable.ic_play));

        String title3 = context.getString(R.string.song_title3);
        songItems.add(new SongItem(title3, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para1_sora_fatiha))), R.raw.para1_sora_fatiha, R.drawable.bg_gradient3, R.drawable.ic_play));

        String title4 = context.getString(R.string.song_title4);
        songItems.add(new SongItem(title4, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para7_sora_inam))), R.raw.para7_sora_inam, R.drawable.bg_gradient4, R.drawable.ic_play));

        String title5 = context.getString(R.string.song_title5);
        songItems.add(new SongItem(title5, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para13_sora_ibrahim))), R.raw.para13_sora_ibrahim, R.drawable.bg_gradient5, R.drawable.ic_play));

        String title6 = context.getString(R.string.song_title6);
        songItems.add(new SongItem(title6, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para16_sora_taha))), R.raw.para16_sora_taha, R.drawable.bg_gradient6, R.drawable.ic_play));

        String title7 = context.getString(R.string.song_title7);
        songItems.add(new SongItem(title7, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para18_sora_momnon))), R.raw.para18_sora_momnon, R.drawable.bg_gradient7, R.drawable.ic_play));

        String title8 = context.getString(R.string.song_title8);
        songItems.add(new SongItem(title8, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para19_sora_furqan))), R.raw.para19_sora_furqan, R.drawable.bg_gradient8, R.drawable.ic_play));

        String title9 = context.getString(R.string.song_title9);
        songItems.add(new SongItem(title9, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para21_sora_sajdha))), R.raw.para21_sora_sajdha, R.drawable.bg_gradient9, R.drawable.ic_play));

        String title10 = context.getString(R.string.song_title10);
        songItems.add(new SongItem(title10, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para23_sora_yaseen))), R.raw.para23_sora_yaseen, R.drawable.bg_gradient10, R.drawable.ic_play));

        String title11 = context.getString(R.string.song_title11);
        songItems.add(new SongItem(title11, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para24_hamim_sajdha))), R.raw.para24_hamim_sajdha, R.drawable.bg_gradient11, R.drawable.ic_play));

        String title12 = context.getString(R.string.song_title12);
        songItems.add(new SongItem(title12, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para24_sora_momin1))), R.raw.para24_sora_momin1, R.drawable.bg_gradient12, R.drawable.ic_play));

        String title13 = context.getString(R.string.song_title13);
        songItems.add(new SongItem(title13, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para24_sora_momin2))), R.raw.para24_sora_momin2, R.drawable.bg_gradient13, R.drawable.ic_play));

        String title14 = context.getString(R.string.song_title14);
        songItems.add(new SongItem(title14, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para25_sora_jasiya))), R.raw.para25_sora_jasiya, R.drawable.bg_gradient14, R.drawable.ic_play));

        String title15 = context.getString(R.string.song_title15);
        songItems.add(new SongItem(title15, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para25_sora_zakhraf))), R.raw.para25_sora_zakhraf, R.drawable.bg_gradient15, R.drawable.ic_play));

        String title16 = context.getString(R.string.song_title16);
        songItems.add(new SongItem(title16, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para26_sora_hujrat))), R.raw.para26_sora_hujrat, R.drawable.bg_gradient16, R.drawable.ic_play));

        String title17 = context.getString(R.string.song_title17);
        songItems.add(new SongItem(title17, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para26_sora_zariyat))), R.raw.para26_sora_zariyat, R.drawable.bg_gradient17, R.drawable.ic_play));

        String title18 = context.getString(R.string.song_title18);
        songItems.add(new SongItem(title18, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para28_sora_mujadihlaty))), R.raw.para28_sora_mujadihlaty, R.drawable.bg_gradient18, R.drawable.ic_play));

        String title19 = context.getString(R.string.song_title19);
        songItems.add(new SongItem(title19, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para29_sora_alhaqa1))), R.raw.para29_sora_alhaqa1, R.drawable.bg_gradient19, R.drawable.ic_play));

        String title20 = context.getString(R.string.song_title20);
        songItems.add(new SongItem(title20, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para29_sora_alhaqa2))), R.raw.para29_sora_alhaqa2, R.drawable.bg_gradient20, R.drawable.ic_play));

        String title21 = context.getString(R.string.song_title21);
        // Backgrounds cycle: items 1 to 20 use bg_gradient1 to bg_gradient20 and items 21 to 30
        // reuse bg_gradient1 to bg_gradient10, so item 21 shares item 1's background.
        songItems.add(new SongItem(title21, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para29_sora_jen1))), R.raw.para29_sora_jen1, R.drawable.bg_gradient1, R.drawable.ic_play));

        String title22 = context.getString(R.string.song_title22);
        songItems.add(new SongItem(title22, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para29_sora_jen2))), R.raw.para29_sora_jen2, R.drawable.bg_gradient2, R.drawable.ic_play));

        String title23 = context.getString(R.string.song_title23);
        songItems.add(new SongItem(title23, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para29_sora_mulk))), R.raw.para29_sora_mulk, R.drawable.bg_gradient3, R.drawable.ic_play));

        String title24 = context.getString(R.string.song_title24);
        songItems.add(new SongItem(title24, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para29_sora_noho))), R.raw.para29_sora_noho, R.drawable.bg_gradient4, R.drawable.ic_play));

        String title25 = context.getString(R.string.song_title25);
        songItems.add(new SongItem(title25, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para30_sora_ahab))), R.raw.para30_sora_ahab, R.drawable.bg_gradient5, R.drawable.ic_play));

        String title26 = context.getString(R.string.song_title26);
        songItems.add(new SongItem(title26, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.para30_sora_kosar))), R.raw.para30_sora_kosar, R.drawable.bg_gradient6, R.drawable.ic_play));

        String title27 = context.getString(R.string.song_title27);
        songItems.add(new SongItem(title27, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.quran1))), R.raw.quran1, R.drawable.bg_gradient7, R.drawable.ic_play));

        String title28 = context.getString(R.string.song_title28);
        songItems.add(new SongItem(title28, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.quran2))), R.raw.quran2, R.drawable.bg_gradient8, R.drawable.ic_play));

        String title29 = context.getString(R.string.song_title29);
        songItems.add(new SongItem(title29, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.quran3))), R.raw.quran3, R.drawable.bg_gradient9, R.drawable.ic_play));

        String title30 = context.getString(R.string.song_title30);
        songItems.add(new SongItem(title30, Integer.parseInt(getDurationText(context, getRawUri(context, R.raw.quran4))), R.raw.quran4, R.drawable.bg_gradient10, R.drawable.ic_play));

        // The list is new on every call, so callers may change it without affecting later calls.
        return songItems;
    }

    /**
     * Gets Duration of Raw URL, or a fixed fallback value when it can't be read
     * @param context: Application Context
     * @param uri Raw URI
     * @return Duration of Song
     */
    public static final String getDurationText(Context context, Uri uri) {
        String duration = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Any failure to open the resource, such as an id that maps to no file, falls to the
            // catch and yields the fallback.
            retriever.setDataSource(context, uri);

            // Duration metadata is a decimal string of milliseconds, or null when the file has
            // none.
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Turns a null result into a NullPointerException so the catch below replaces it too;
            // the method therefore never returns null.
            Objects.requireNonNull(duration);
        } catch (Exception e) {
            // Catches every Exception, so metadata, I/O and argument errors all produce the same
            // fixed string, which getSongs then parses as an int.
            duration = "29074";
        } finally {
            // Frees the retriever's native resources whether or not the read succeeded.
            try {
                retriever.release();
            } catch (IOException e) {
            }
        }
        return duration;
    }

    /**
     * Builds the android.resource URI of a raw resource and logs its duration
     */
    public static final Uri getRawUri(Context context, int i) {
        // The three lookups below throw Resources.NotFoundException for an id with no resource,
        // and nothing here catches it.
        Resources resources = context.getResources();
        StringBuilder sb = new StringBuilder();
        sb.append("android.resource://");
        sb.append((Object) resources.getResourcePackageName(i));
        sb.append('/');
        sb.append((Object) resources.getResourceTypeName(i));
        sb.append('/');
        sb.append((Object) resources.getResourceEntryName(i));

        // This names the resource by package, type and entry name, a form that
        // setDataSource(Context, Uri) in getDurationText can open.
        Uri parse = Uri.parse(sb.toString());
        // Logs the duration string under the tag myInformation; the value is used only for this
        // log, and the URI is returned as built.
        Log.i("myInformation", getDurationText(context, parse));
        return parse;
    }
}
