package androidx.versionedparcelable;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Versioned parcel: reads and writes fields by id; subclasses choose the backing store. The three
 * caches are shared with every child parcel made by createSubParcel().
 */
public abstract class VersionedParcel {
    public final ArrayMap<String, Method> writeMethodCache;
    public final ArrayMap<String, Method> readMethodCache;
    public final ArrayMap<String, Class> classCache;

    public VersionedParcel(ArrayMap<String, Method> writeMethodCache, ArrayMap<String, Method> readMethodCache, ArrayMap<String, Class> classCache) {
        this.writeMethodCache = writeMethodCache;
        this.readMethodCache = readMethodCache;
        this.classCache = classCache;
    }

    /** Closes the field that is being written. */
    public abstract void closeField();

    /** A child parcel for a nested object. */
    public abstract VersionedParcel createSubParcel();

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    /** Moves to the field with this id; false when it is absent. */
    public abstract boolean readField(int fieldId);

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    /** Starts the field with this id. */
    public abstract void setOutputField(int fieldId);

    public abstract void writeBoolean(boolean val);

    public abstract void writeByteArray(byte[] b);

    public abstract void writeCharSequence(CharSequence charSequence);

    public abstract void writeInt(int val);

    public abstract void writeParcelable(Parcelable p);

    public abstract void writeString(String val);
}
