// Stand-in for data binding's DataBindingUtil under its shrunk name: the merged mapper.
package c.k;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zensatec.sonic.turkishringtones.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

/** Holds the mapper that asks the app's mapper first, then the mappers it lists. */
public final class d_2 {
    public static final b_2 a = merge(new DataBinderMapperImpl());

    private d_2() {
    }

    private static b_2 merge(b_2 first) {
        List<b_2> mappers = new ArrayList<>();
        mappers.add(first);
        mappers.addAll(first.a());
        return new b_2() {
            @Override
            public List<b_2> a() {
                return mappers;
            }

            @Override
            public ViewDataBinding b(c_2 bindingComponent, View view, int layoutId) {
                for (b_2 mapper : mappers) {
                    ViewDataBinding binding = mapper.b(bindingComponent, view, layoutId);
                    if (binding != null) {
                        return binding;
                    }
                }
                return null;
            }

            @Override
            public ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId) {
                for (b_2 mapper : mappers) {
                    ViewDataBinding binding = mapper.c(bindingComponent, views, layoutId);
                    if (binding != null) {
                        return binding;
                    }
                }
                return null;
            }
        };
    }
}
