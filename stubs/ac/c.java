// Stand-in for a Kotlin reflection marker interface (renamed).
package ac;

public interface c {
}
