// Stand-in for data binding's DataBindingComponent: a type only.
package androidx.databinding;

/** Supplies binding adapters; nothing is called on it. */
public interface DataBindingComponent {
}
