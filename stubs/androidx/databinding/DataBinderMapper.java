// Stand-in for data binding's DataBinderMapper.
package androidx.databinding;

import android.view.View;

import java.util.List;

/** Maps an inflated layout to its binding. */
public abstract class DataBinderMapper {

    /** The further mappers to ask for layouts this one does not know. */
    public abstract List<DataBinderMapper> collectDependencies();

    /** The binding for a layout with a single root view, or null when the layout is unknown. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout with several root views, or null when the layout is unknown. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);
}
