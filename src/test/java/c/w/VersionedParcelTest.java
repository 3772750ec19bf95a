package c.w;

import static org.junit.Assert.*;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionedParcelTest {
    @Test
    public void writesFieldsAndReadsEachBackById() {
        Parcel parcel = Parcel.obtain();
        b_2 out = new b_2(parcel);
        out.p(1); out.t(42);
        out.p(2); out.v("title");
        out.p(3); out.q(true);
        out.p(5); out.r(new byte[] {7, 8});
        out.p(6); out.r(null);
        out.a();
        parcel.setDataPosition(0);
        b_2 in = new b_2(parcel);
        assertTrue(in.i(1)); assertEquals(42, in.j());
        assertTrue(in.i(2)); assertEquals("title", in.n());
        assertTrue(in.i(3)); assertTrue(in.f());
        assertFalse(in.i(4));
        assertTrue(in.i(5)); assertArrayEquals(new byte[] {7, 8}, in.g());
        assertTrue(in.i(6)); assertNull(in.g());
        assertFalse(in.i(9));
        parcel.recycle();
    }
}
