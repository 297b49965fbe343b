// Stand-in for the Kotlin compiler's simple type (renamed): its constructor.
package types;

public interface ConcreteType {
    TypeKey typeConstructor();
}
