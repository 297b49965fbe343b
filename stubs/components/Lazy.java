// Stand-in for Firebase components: Lazy, only the members the app calls.
package components;

public interface Lazy {
}
