// Stand-in for the bundled player's Guava ComparisonChain (renamed): the first non-zero comparison wins.
package ordering;

import java.util.Comparator;

public final class CompareChain {
    private final int result;

    private CompareChain(int result) {
        this.result = result;
    }

    /**
     * Unlike Guava's argument-less start(), a non-zero first here decides the chain.
     */
    public static CompareChain start(int first) {
        return new CompareChain(first);
    }

    public CompareChain compareInts(int left, int right) {
        return result != 0 ? this : new CompareChain(Integer.compare(left, right));
    }

    public CompareChain compareUsing(Object left, Object right, Comparator comparator) {
        return result != 0 ? this : new CompareChain(comparator.compare(left, right));
    }

    public int result() {
        return result;
    }
}
