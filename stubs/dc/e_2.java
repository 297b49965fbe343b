// Stand-in for a Kotlin reflection type (renamed), only returned.
package dc;

public interface e_2 {
}
