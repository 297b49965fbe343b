// Stand-in for a renamed bundled-library internal: a computation whose results a storage keeps (AdHandler type 29).
package lookup;

public interface Computation {
}
