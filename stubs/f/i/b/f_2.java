// Stand-in for Kotlin's Ref.IntRef under its shrunk name.
package f.i.b;

/** A mutable int shared with a lambda. */
public final class f_2 {
    public int e;
}
