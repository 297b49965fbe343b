// Stand-in for the Kotlin compiler's Name (renamed), only passed along.
package gd;

public interface f_2 {
}
