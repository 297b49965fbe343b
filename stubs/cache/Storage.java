// Stand-in for a bundled library's storage handle (renamed): only held.
package cache;

public interface Storage {
}
