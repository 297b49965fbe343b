// Stand-in for a Kotlin function marker interface (renamed).
package lb;

public interface a_2 {
}
