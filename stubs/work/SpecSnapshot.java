// Stand-in for a renamed bundled-library internal: a copy of a spec's values taken once (AdHandler type 11).
package work;

public final class SpecSnapshot {
    public final Object[] values;

    public SpecSnapshot(Object id, Object name, Object start, Object end, Object lower, Object upper, Object step,
            Object fallback, Object unit, Object category, Object flags, Object extras) {
        this.values = new Object[] {id, name, start, end, lower, upper, step, fallback, unit, category, flags, extras};
    }
}
