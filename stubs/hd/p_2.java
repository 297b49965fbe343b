// Stand-in for protobuf-lite's generated message base (renamed): its extension factories.
package hd;

public abstract class p_2 {
    /**
     * The arguments are ignored here, while protobuf-lite builds the extension from them.
     */
    public static o_2 e(Object containingDefault, Object defaultValue, int number, i0_2 type, Class valueClass) {
        return new o_2();
    }

    public static o_2 f(Object containingDefault, Object defaultValue, Object enumMap, int number, i0_2 type, Class valueClass) {
        return new o_2();
    }
}
