// Stand-in for the Kotlin compiler's type-constructor substitution (renamed): one projection per key.
package types;

public abstract class KeySubstitution {
    public abstract Projection substitute(TypeKey key);
}
