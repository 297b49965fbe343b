// Stand-in for kotlin-reflect's callable base (renamed): the members CallableBase overrides.
package app.reflect.impl;

public abstract class q_2 {
    public abstract a0_2 f();

    public abstract dc.e_2 g();

    public abstract boolean j();
}
