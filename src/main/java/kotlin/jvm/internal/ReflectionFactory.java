package kotlin.jvm.internal;

public class ReflectionFactory {

  public reflect.Function a(FunctionReference function) {
      return function;
  }

  public reflect.ClassRef b(Class jClass) {
    return new ClassReference(jClass);
  }

  public reflect.PackageRef c(Class jClass, String string) {
    return new PackageReference(jClass, string);
  }

  public reflect.Property0 d(k_2 reference) {
    return reference;
  }

  public reflect.MutableProperty0 e(n_2 reference) {
    return reference;
  }

  public reflect.MutableProperty f(o_2 reference) {
    return reference;
  }

  public reflect.MutableProperty1 g(q_2 reference) {
    return reference;
  }

  /**
   * Takes the first generic interface of the lambda class and strips the 21-character
   * "kotlin.jvm.functions." prefix. For example, "kotlin.jvm.functions.Function1<A, B>" becomes
   * "Function1<A, B>". A class with no interfaces throws here.
   */
  public String h(FunctionBase lambda) {

    String lambdaText = lambda.getClass().getGenericInterfaces()[0].toString();
    if(lambdaText.startsWith("kotlin.jvm.functions."))  lambdaText = lambdaText.substring(21);
    return lambdaText;

  }

  public String i(Lambda function) {
    return h(function);
  }


}
