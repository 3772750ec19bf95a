// Stand-in for Kotlin's DebugMetadata annotation under its shrunk name.
package f.g.j.a;

/** Names the source of a coroutine body: class, file, line numbers and method. */
public @interface e_2 {
    String c();

    String f();

    int[] l();

    String m();
}
