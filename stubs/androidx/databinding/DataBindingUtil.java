// Stand-in for data binding's DataBindingUtil: the merged mapper.
package androidx.databinding;

import android.view.View;

import com.zensatec.sonic.turkishringtones.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

/** Holds the mapper that asks the app's mapper first, then the mappers it lists. */
public final class DataBindingUtil {
    public static final DataBinderMapper sMapper = merge(new DataBinderMapperImpl());

    private DataBindingUtil() {
    }

    private static DataBinderMapper merge(DataBinderMapper first) {
        List<DataBinderMapper> mappers = new ArrayList<>();
        mappers.add(first);
        // Adds only the direct dependencies, with no duplicate check; the library's merged mapper
        // also follows each dependency's own dependencies and skips mappers already added.
        mappers.addAll(first.collectDependencies());
        return new DataBinderMapper() {
            @Override
            public List<DataBinderMapper> collectDependencies() {
                return mappers;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
                for (DataBinderMapper mapper : mappers) {
                    ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
                    if (binding != null) {
                        return binding;
                    }
                }
                return null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
                for (DataBinderMapper mapper : mappers) {
                    ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
                    if (binding != null) {
                        return binding;
                    }
                }
                return null;
            }
        };
    }
}
