// Stand-in for Kotlin's Continuation under its shrunk name: a type only.
package f.g;

/** A continuation that a coroutine body resumes; nothing is called on it. */
public interface d_2<T> {
}
