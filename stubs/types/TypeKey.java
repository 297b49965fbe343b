// Stand-in for the Kotlin compiler's type constructor (renamed).
package types;

public interface TypeKey {
}
