// Stand-in for the bundled player's Guava empty list iterator (renamed).
package collect;

public final class FrozenListIterator {
}
