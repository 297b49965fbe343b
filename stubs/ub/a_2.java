// Stand-in for Kotlin's Function0 (renamed): invoke() with no arguments.
package ub;

public interface a_2 {
    Object invoke();
}
