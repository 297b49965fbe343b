// Stand-in for kotlin-reflect's declaration container base (renamed): the lookups its subclasses answer.
package app.reflect.impl;

import java.util.Collection;

public abstract class a0_2 {
    public abstract Class<?> a();

    public abstract Collection g();

    public abstract Collection h(gd.f_2 name);

    public abstract ic.n0_2 i(int index);

    public abstract Collection l(gd.f_2 name);
}
