package kotlin.jvm.internal;

import impl.ReflectionFactoryImpl;

public abstract class u_2 {
  public static final ReflectionFactory a;

  static {
    ReflectionFactory factory = null;
    try {
      // keeps ClassNotFoundException a legal catch below
      if (false) {
        throw (ClassNotFoundException) null;
      }
      factory = (ReflectionFactory) ReflectionFactoryImpl.class.newInstance();
    } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) { }
    // Any failure to create the impl falls back to the plain factory, so a is never null.
    a = factory == null ? new ReflectionFactory() : factory;
  }

  public static reflect.ClassRef a(Class jClass) {
    return a.b(jClass);
  }

  public static reflect.Property0 b(k_2 reference) {
    return a.d(reference);
  }

  public static reflect.MutableProperty c(o_2 reference) {
    return a.f(reference);
  }

}
