// Stand-in for the Kotlin compiler's type projection (renamed): star flag and projected type.
package types;

public interface Projection {
    boolean isStar();

    BaseType getType();
}
