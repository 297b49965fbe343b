// Stand-in for a renamed library internal built from one number.
package a7;

public final class b_2 {
    public b_2(int value) {
    }
}
