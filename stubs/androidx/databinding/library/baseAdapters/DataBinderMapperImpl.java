// Stand-in for the data binding library's own mapper: knows no layout.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.k.b_2;
import c.k.c_2;

import java.util.Collections;
import java.util.List;

/** A mapper with no layouts and no further mappers. */
public class DataBinderMapperImpl extends b_2 {

    @Override
    public List<b_2> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(c_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
