// Stand-in for the Kotlin compiler's Name (renamed).
package naming;

public interface Name {
}
