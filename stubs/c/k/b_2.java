// Stand-in for data binding's DataBinderMapper under its shrunk name.
package c.k;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/** Maps an inflated layout to its binding. */
public abstract class b_2 {

    /** The further mappers to ask for layouts this one does not know. */
    public abstract List<b_2> a();

    /** The binding for a layout with a single root view, or null when the layout is unknown. */
    public abstract ViewDataBinding b(c_2 bindingComponent, View view, int layoutId);

    /** The binding for a layout with several root views, or null when the layout is unknown. */
    public abstract ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId);
}
