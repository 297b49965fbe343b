// Stand-in for a bundled library's registered entry (renamed): sorted by priority, then key.
package registry;

public final class RegisteredItem {
    public final int priority;
    public final String key;

    public RegisteredItem(int priority, String key) {
        this.priority = priority;
        this.key = key;
    }
}
