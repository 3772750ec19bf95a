// Stand-in for Kotlin's Function2 under its shrunk name.
package f.i.a;

/** A function of two arguments. */
public interface c_2 {
    Object b(Object p1, Object p2);
}
