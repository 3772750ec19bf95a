/*
 * Hands the main activity's song list to its adapter, then hides animationView and shows
 * controlMusic.
 */
package app.core;

import android.view.View;

import com.zensatec.sonic.turkishringtones.MainActivity;
import app.model.SongItem;
import app.ringtone.adapter.SongListAdapter;
import app.ringtone.databinding.LayoutBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Each step reads activity fields that must already be set. A null adapter or binding throws
 * before anything further changes.
 */
public final class SongListUpdater implements Runnable {
    public final MainActivity mainActivity;

    @Override
    public final void run() {
        SongListAdapter songListAdapter = mainActivity.adapter;
        if (songListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        ArrayList<SongItem> arrayList = mainActivity.songList;
        Intrinsics.checkNotNullParameter(arrayList, "songList");
        // The adapter is given the activity's own ArrayList, not a copy. Later changes to songList
        // therefore reach the adapter, but only appear after another notifyDataSetChanged.
        songListAdapter.songList = arrayList;
        // The list is refreshed before the views switch, so the controls never appear over a stale
        // list.
        songListAdapter.notifyDataSetChanged();
        LayoutBinding layoutBinding = mainActivity.binding;
        if (layoutBinding != null) {
            // This swap runs only when binding is set. Otherwise the call throws and neither
            // visibility changes.
            layoutBinding.animationView.setVisibility(View.GONE);
            LayoutBinding layoutBinding2 = mainActivity.binding;
            if (layoutBinding2 != null) {
                layoutBinding2.controlMusic.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public SongListUpdater(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
