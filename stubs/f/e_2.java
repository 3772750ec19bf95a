// Stand-in for Kotlin's Unit under its shrunk name: the one instance.
package f;

/** The unit value that coroutine bodies return. */
public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }
}
