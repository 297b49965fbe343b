// Stand-in for AndroidX Collection's ArrayMap: a plain hash map (same behaviour, without the compact array storage).
package androidx.collection;

import java.util.HashMap;

public class ArrayMap<K, V> extends HashMap<K, V> {
}
