// Stand-in for kotlin-reflect's descriptor holder (renamed): its container and bound flag.
package app.reflect.impl;

public abstract class e1_2 {
    public a0_2 g;

    public abstract boolean j();
}
