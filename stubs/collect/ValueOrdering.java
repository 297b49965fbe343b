// Stand-in for the bundled player's Guava Ordering (renamed).
package collect;

public class ValueOrdering {
}
