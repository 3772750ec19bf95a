// Stand-in for data binding's DataBindingComponent under its shrunk name: a type only.
package c.k;

/** Supplies binding adapters; nothing is called on it. */
public interface c_2 {
}
