package app.ringtone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quran.ringtones.R;

/**
 * Binding for the layout holding the music control, ads container, song list and animation view
 */
public class MainActivityBinding extends LayoutBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.controlMusic, 1);
        viewIdMap.put(R.id.ads_container, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.animationView, 4);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 with all bits set and is narrowed to 1 in the constructor; zero means nothing
     * is pending.
     */
    public long dirtyFlags = -1;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the viewIdMap slots: 2 is ads_container as a LinearLayout, 4 animationView,
        // 1 controlMusic, 3 recyclerView.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LottieAnimationView) bindings[4], (View) bindings[1], (RecyclerView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Every read and write of dirtyFlags locks on this instance.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        executePendingBindings();
    }

    /**
     * All Views for Binding
     *
     * @param bindingComponent DataBinding Component
     * @param root             Parent Layout Binding View
     * @return An Array of all Views in Binding Layout
     */
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // Length 5 covers the root at index 0 plus the four mapped ids.
        Object[] bindings = new Object[5];
        ViewDataBinding.mapBindings(bindingComponent, root, bindings, viewIdMap, true);
        return bindings;
    }

    /**
     * Clears every pending flag, so hasPendingBindings() reports false until a flag is set again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            //Checks if Binding Dirty Flag is set
            return dirtyFlags != 0;
        }
    }
}
