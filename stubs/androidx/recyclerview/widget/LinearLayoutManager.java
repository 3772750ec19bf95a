// Stand-in for RecyclerView's LinearLayoutManager: only the orientation is used.
package androidx.recyclerview.widget;

/** Arranges rows in a line: 0 horizontal, 1 vertical. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        super(orientation);
    }
}
