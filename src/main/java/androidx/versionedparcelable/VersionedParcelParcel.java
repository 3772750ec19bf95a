/*
 * Reads and writes versioned fields directly on an Android Parcel. On write, setOutputField lays
 * down a header made of a zero size placeholder and the field id, and the following closeField
 * back-fills that size once the field's data is written. On read, readField hops from header to
 * header inside the window from f to g until it reaches the requested id, and the typed readers
 * then consume that field's data in the order it was written. Sub-parcels share the same Parcel
 * and caches but read a narrower window.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class VersionedParcelParcel extends VersionedParcel {

    public final Parcel e;
    public final int f;
    public final int g;
    public final String h;
    /**
     * Maps each output field id to the Parcel offset of its header, so closeField can seek back
     * and patch the size.
     */
    public final SparseIntArray positionLookup = new SparseIntArray();
    /**
     * Id of the field currently being written. It is -1 until the first setOutputField.
     */
    public int i = -1;
    public int j = 0;
    /**
     * Id from the last header readField consumed. It starts at -1, which matches no field until a
     * header is read.
     */
    public int k = -1;

    public VersionedParcelParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(),
                new ArrayMap<String, Class>());
    }

    public VersionedParcelParcel(Parcel parcel, int readPosition, int endPosition, String prefix,
               ArrayMap<String, Method> writeMethodCache,
               ArrayMap<String, Method> readMethodCache,
               ArrayMap<String, Class> classCache) {
        super(writeMethodCache, readMethodCache, classCache);
        this.e = parcel;
        this.f = readPosition;
        this.g = endPosition;
        // j is the offset of the next unread header, so reading starts at the window's first byte.
        this.j = readPosition;
        this.h = prefix;
    }

    @Override
    public VersionedParcel createSubParcel() {
        final int position = e.dataPosition();
        // The child reads up to the parent's end if the parent has read no header yet, and
        // otherwise up to the parent's next header offset.
        final int size = this.j == this.f ? this.g : this.j;
        final String str = h + "  ";
        return new VersionedParcelParcel(e, position, size, str, writeMethodCache, readMethodCache, classCache);
    }

    @Override
    public boolean readBoolean() {
        return e.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        // A length of -1, which writeByteArray writes for a null array, yields null.
        byte[] b = null;
        final int n = e.readInt();
        if (n >= 0) {
            b = new byte[n];
            e.readByteArray(b);
        }
        return b;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(e);
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return e.readParcelable(VersionedParcelParcel.class.getClassLoader());
    }

    @Override
    public String readString() {
        return e.readString();
    }

    // Walks the field headers until the requested field id is reached or passed.
    @Override
    public boolean readField(int pCurrentFieldId) {
        // Each pass seeks to j, reads the size and id of a header, and advances j by that size.
        // The size spans header plus data, so j lands on the next header.
        while (j < g) {
            if (k == pCurrentFieldId) {
                return true;
            } else if (String.valueOf(k).compareTo(String.valueOf(pCurrentFieldId)) > 0) {
                return false;
            }

            e.setDataPosition(j);

            final int size = e.readInt();
            k = e.readInt();
            j += size;
        }
        // Once the window is used up, only the last header read can match.
        return k == pCurrentFieldId;
    }

    @Override
    public int readInt() {
        return e.readInt();
    }

    @Override
    public void writeBoolean(boolean val) {
        e.writeInt(val ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] b) {
        if (b != null) {
            e.writeInt(b.length);
            e.writeByteArray(b);
        } else {
            e.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, e, 0);
    }

    @Override
    public void writeInt(int val) {
        e.writeInt(val);
    }

    @Override
    public void writeParcelable(Parcelable p) {
        e.writeParcelable(p, 0);
    }

    @Override
    public void writeString(String val) {
        e.writeString(val);
    }

    @Override
    public void closeField() {
        // i stays -1 until setOutputField is first called, so nothing is patched before the first
        // field.
        if (i >= 0) {
            final int position = positionLookup.get(i);
            final int dataPosition = e.dataPosition();
            e.setDataPosition(position);
            // Back-fills the placeholder written by setOutputField. A header at 100 with data ending at
            // 124 stores 24.
            e.writeInt(dataPosition - position);
            e.setDataPosition(dataPosition);
        }
    }

    @Override
    public void setOutputField(int pFieldId) {
        closeField();
        i = pFieldId;
        // The header offset is recorded before writing, so the size stored later counts the 8
        // header bytes too. That is what readField's j += size expects.
        positionLookup.put(i, e.dataPosition());
        e.writeInt(0);
        e.writeInt(pFieldId);
    }

}
