/*
 * Turns Kotlin function, class and property references into their reflection types. Most methods
 * return the reference itself, since it already implements the wanted interface, while classes and
 * packages get new ClassReference and PackageReference wrappers. h and i render a lambda's
 * function type as text.
 */
package kotlin.jvm.internal;

public class BasicReflectionFactory {

  public kotlin.reflect.KFunction a(FunctionReference function) {
      return function;
  }

  public kotlin.reflect.KClass b(Class jClass) {
    // A new wrapper on each call, so two calls for the same class give distinct objects.
    return new ClassReference(jClass);
  }

  public kotlin.reflect.KDeclarationContainer c(Class jClass, String string) {
    // The string is handed to PackageReference unchanged.
    return new PackageReference(jClass, string);
  }

  public kotlin.reflect.KProperty0 d(PropertyReference0 reference) {
    return reference;
  }

  public kotlin.reflect.KMutableProperty0 e(MutablePropertyReference0 reference) {
    return reference;
  }

  public kotlin.reflect.KMutableProperty f(MutablePropertyReference reference) {
    return reference;
  }

  public kotlin.reflect.KMutableProperty1 g(MutablePropertyReference1 reference) {
    return reference;
  }

  /**
   * Takes the first generic interface of the lambda class and strips the 21-character
   * "kotlin.jvm.functions." prefix. For example, "kotlin.jvm.functions.Function1<A, B>" becomes
   * "Function1<A, B>". A class with no interfaces throws here.
   */
  public String h(FunctionBase lambda) {

    // Index 0 assumes the lambda class implements its function interface first.
    String lambdaText = lambda.getClass().getGenericInterfaces()[0].toString();
    if(lambdaText.startsWith("kotlin.jvm.functions."))  lambdaText = lambdaText.substring(21);
    return lambdaText;

  }

  public String i(Lambda function) {
    // A Lambda is a FunctionBase here, so it is rendered the same way by h.
    return h(function);
  }


}
