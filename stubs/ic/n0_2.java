// Stand-in for the Kotlin descriptor interface of a property (renamed), only returned.
package ic;

public interface n0_2 {
}
