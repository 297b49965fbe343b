// Stand-in for a Kotlin metadata name source (renamed): a() gives the name.
package fd;

public interface e_2 {
    String a();
}
