package c.w;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Versioned parcel: reads and writes fields by id; subclasses choose the backing store. The three
 * caches are shared with every child parcel made by b().
 */
public abstract class a {
    public final ArrayMap<String, Method> a_4;
    public final ArrayMap<String, Method> b;
    public final ArrayMap<String, Class> c;

    public a(ArrayMap<String, Method> writeMethodCache, ArrayMap<String, Method> readMethodCache, ArrayMap<String, Class> classCache) {
        this.a_4 = writeMethodCache;
        this.b = readMethodCache;
        this.c = classCache;
    }

    /** Closes the field that is being written. */
    public abstract void a();

    /** A child parcel for a nested object. */
    public abstract a b();

    public abstract boolean f();

    public abstract byte[] g();

    public abstract CharSequence h();

    /** Moves to the field with this id; false when it is absent. */
    public abstract boolean i(int fieldId);

    public abstract int j();

    public abstract <T extends Parcelable> T l();

    public abstract String n();

    /** Starts the field with this id. */
    public abstract void p(int fieldId);

    public abstract void q(boolean val);

    public abstract void r(byte[] b);

    public abstract void s(CharSequence charSequence);

    public abstract void t(int val);

    public abstract void u(Parcelable p);

    public abstract void v(String val);
}
