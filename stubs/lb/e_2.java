// Stand-in for Kotlin reflection's internal error (renamed): a message and a kind number.
package lb;

public final class e_2 extends Error {
    public e_2(String message, int kind) {
        super(message);
    }
}
