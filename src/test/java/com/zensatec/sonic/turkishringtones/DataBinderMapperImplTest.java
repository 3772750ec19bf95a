/*
 * Exercises DataBinderMapperImpl for activity_main: binding an inflated root by its tag, rejecting
 * untagged or wrongly tagged views, and the array form, which these tests expect to bind nothing.
 */
package com.zensatec.sonic.turkishringtones;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import app.ringtone.databinding.MainActivityBinding;
import com.quran.ringtones.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private final int main = R.layout.activity_main;

    @Test
    public void bindsActivityMainByItsTag() {
        View root = LayoutInflater.from(context).inflate(main, null);
        // The binding is expected to be stored on the root under R.id.dataBinding and to hold the
        // same recyclerView found in the tree.
        MainActivityBinding binding = (MainActivityBinding) mapper.getDataBinder(null, root, main);
        assertSame(binding, root.getTag(R.id.dataBinding));
        assertSame(root.findViewById(R.id.recyclerView), binding.recyclerView);
        // Asked for activity_splash, the mapper returns null even for this valid root.
        assertNull(mapper.getDataBinder(null, root, R.layout.activity_splash));
    }

    @Test
    public void missingOrWrongTagThrows() {
        View view = new View(context);
        assertEquals("view must have a tag", assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, main)).getMessage());
        view.setTag("layout/other_0");
        // A tag naming another layout fails with IllegalArgumentException rather than the
        // missing-tag message.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, main));
    }

    @Test
    public void severalViewsPath() {
        View tagged = new View(context);
        tagged.setTag("layout/activity_main_0");
        assertNull(mapper.getDataBinder(null, new View[] {tagged}, main));
        assertNull(mapper.getDataBinder(null, new View[0], main));
        // Tags are still checked in the array form: an untagged view throws the same message as
        // the single-view call.
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[] {new View(context)}, main)).getMessage());
    }
}
