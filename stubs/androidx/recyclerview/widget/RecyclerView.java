// Stand-in for RecyclerView: a LinearLayout that shows one adapter row per item, no recycling or scrolling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** Creates, binds and shows a row for every item of its adapter, and rebinds rows on notice. */
public class RecyclerView extends LinearLayout {
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.mObservable.view = this;
        showAll();
    }

    public void setLayoutManager(LayoutManager layout) {
        setOrientation(layout.orientation);
    }

    /** Drops every row, then creates and binds one row per item. */
    private void showAll() {
        for (ViewHolder holder : holders) {
            holder.position = -1;
        }
        holders.clear();
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holders.add(holder);
            addView(holder.itemView);
            bind(holder, position);
        }
    }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder holder, int position) {
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
    }

    /** Makes rows for a list of items and fills them in. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Every item changed: all rows are made again. */
        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        /** The item at this position changed: its row is bound again. */
        public final void notifyItemChanged(int position) {
            mObservable.notifyItemRangeChanged(position, 1);
        }
    }

    /** Passes an adapter's change notices on to the list that shows it. */
    public static final class AdapterDataObservable {
        RecyclerView view;

        /** Every item changed. */
        void notifyChanged() {
            if (view != null) {
                view.showAll();
            }
        }

        /** Items positionStart to positionStart + itemCount - 1 changed. */
        void notifyItemRangeChanged(int positionStart, int itemCount) {
            if (view != null) {
                for (int position = positionStart; position < positionStart + itemCount; position++) {
                    view.bind(view.holders.get(position), position);
                }
            }
        }
    }

    /** One row's view and the position it is bound to. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The bound position, or -1 when the holder shows no item. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Decides how rows are arranged. */
    public abstract static class LayoutManager {
        final int orientation;

        LayoutManager(int orientation) {
            this.orientation = orientation;
        }
    }
}
