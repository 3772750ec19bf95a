// Stand-in for RecyclerView's LinearLayoutManager: only the orientation is used.
package androidx.recyclerview.widget;

import android.content.Context;

/** Arranges rows in a line: 0 horizontal, 1 vertical. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(orientation);
    }
}
