// Stand-in for Firebase data transport: PriorityMapping, stored priority values (0 default, 1 very low, 2 highest).
package priority;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    /**
     * Returns the checked number itself, where the library's PriorityMapping.valueOf gives the
     * matching Priority enum constant.
     */
    public static int fromValue(int value) {
        if (value < 0 || value > 2) throw new IllegalArgumentException("Unknown Priority for value " + value);
        return value;
    }
}
