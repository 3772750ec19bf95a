// Stand-in for data binding's ViewDataBinding: maps views to slots and runs the rebind.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/** The base of generated bindings. */
public abstract class ViewDataBinding {

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    }

    /** Puts the root into slot 0 and each descendant whose id is a key of idToSlot into its slot. */
    protected static void mapBindings(DataBindingComponent bindingComponent, View root, Object[] bindings, SparseIntArray idToSlot, boolean isRoot) {
        bindings[0] = root;
        mapDescendants(root, bindings, idToSlot);
    }

    private static void mapDescendants(View view, Object[] bindings, SparseIntArray idToSlot) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            int key = idToSlot.indexOfKey(child.getId());
            if (key >= 0) {
                bindings[idToSlot.valueAt(key)] = child;
            }
            mapDescendants(child, bindings, idToSlot);
        }
    }

    /** Rebinds now. */
    public void executePendingBindings() {
        executeBindings();
    }

    /** Applies the pending bindings. */
    protected abstract void executeBindings();

    /** Whether bindings are pending. */
    public abstract boolean hasPendingBindings();
}
