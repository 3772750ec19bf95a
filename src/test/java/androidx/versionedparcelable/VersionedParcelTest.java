/*
 * Writes five fields through one Parcel and reads each back by id, including an id that was never
 * written and one past the last field.
 */
package androidx.versionedparcelable;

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
        VersionedParcelParcel out = new VersionedParcelParcel(parcel);
        out.setOutputField(1); out.writeInt(42);
        out.setOutputField(2); out.writeString("title");
        out.setOutputField(3); out.writeBoolean(true);
        out.setOutputField(5); out.writeByteArray(new byte[] {7, 8});
        out.setOutputField(6); out.writeByteArray(null);
        // Back-fills the size of field 6; without it that header keeps size 0 and the reader's
        // walk could not step past it.
        out.closeField();
        parcel.setDataPosition(0);
        VersionedParcelParcel in = new VersionedParcelParcel(parcel);
        assertTrue(in.readField(1)); assertEquals(42, in.readInt());
        assertTrue(in.readField(2)); assertEquals("title", in.readString());
        assertTrue(in.readField(3)); assertTrue(in.readBoolean());
        // Id 4 was never written: the walk stops on header 5, which sorts after 4, and leaves the
        // position on field 5's data, so readField(5) then matches at once.
        assertFalse(in.readField(4));
        assertTrue(in.readField(5)); assertArrayEquals(new byte[] {7, 8}, in.readByteArray());
        assertTrue(in.readField(6)); assertNull(in.readByteArray());
        // After field 6 the walk has reached the parcel's end, so id 9 is simply not found.
        assertFalse(in.readField(9));
        parcel.recycle();
    }
}
