// Stand-in for the Kotlin reflection function interface (renamed): the modifier flags.
package ac;

public interface g_2 {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
