// Stand-in for the Kotlin compiler's type (renamed).
package types;

public interface BaseType {
}
