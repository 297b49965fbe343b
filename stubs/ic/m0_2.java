// Stand-in for the Kotlin descriptor interface of a function (renamed).
package ic;

public interface m0_2 {
}
