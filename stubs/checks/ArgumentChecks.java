// Stand-in for the bundled player's Guava CollectPreconditions (renamed).
package checks;

public final class ArgumentChecks {
    public static int checkNonNegative(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }
}
