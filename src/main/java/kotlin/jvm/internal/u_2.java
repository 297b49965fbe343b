/*
 * Picks one reflection factory for the whole class when it loads and forwards every static lookup
 * to that factory.
 */
package kotlin.jvm.internal;

public abstract class u_2 {
  public static final BasicReflectionFactory a;

  static {
    BasicReflectionFactory factory = null;
    try {
      // keeps ClassNotFoundException a legal catch below
      if (false) {
        throw (ClassNotFoundException) null;
      }
      // The full implementation is loaded by name and used if present. A missing class, a failed
      // instantiation or a wrong type leaves factory null, and BasicReflectionFactory is used
      // instead.
      factory = (BasicReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
    } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) { }
    a = factory == null ? new BasicReflectionFactory() : factory;
  }

  public static kotlin.reflect.KClass a(Class jClass) {
    return a.b(jClass);
  }

  public static kotlin.reflect.KProperty0 b(PropertyReference0 reference) {
    return a.d(reference);
  }

  public static kotlin.reflect.KMutableProperty c(MutablePropertyReference reference) {
    return a.f(reference);
  }

}
