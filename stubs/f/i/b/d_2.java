// Stand-in for Kotlin's Intrinsics under its shrunk name: hands on to kotlin.jvm.internal.Intrinsics.
package f.i.b;

import kotlin.jvm.internal.Intrinsics;

/** The null checks that compiled Kotlin code makes. */
public final class d_2 {

    private d_2() {
    }

    public static void d(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void g(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
