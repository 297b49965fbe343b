// Stand-in for AndroidX collection ArrayMap: a plain map.
package androidx.collection;

import java.util.HashMap;

public class ArrayMap<K, V> extends HashMap<K, V> {
}
