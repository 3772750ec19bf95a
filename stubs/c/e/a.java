// Stand-in for androidx ArrayMap under its shrunk name: a plain hash map.
package c.e;

import java.util.HashMap;

/** A map; android.util.ArrayMap is final, so this extends HashMap. */
public class a<K, V> extends HashMap<K, V> {
}
