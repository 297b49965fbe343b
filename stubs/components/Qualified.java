// Stand-in for Firebase components: Qualified, a component type key.
package components;

public final class Qualified<T> {
    private final Class<T> type;

    private Qualified(Class<T> type) {
        this.type = type;
    }

    public static <T> Qualified<T> unqualified(Class<T> type) {
        return new Qualified<>(type);
    }

    @Override
    public boolean equals(Object o) {
        // Compares the type alone, whereas Firebase's Qualified also compares a qualifier
        // annotation, which this stub does not hold.
        return o instanceof Qualified && ((Qualified<?>) o).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
