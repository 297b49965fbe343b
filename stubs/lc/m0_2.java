// Stand-in for the Kotlin function descriptor implementation (renamed): its external and inline flags.
package lc;

public abstract class m0_2 implements ic.m0_2 {
    public boolean f;
    public boolean i;
}
