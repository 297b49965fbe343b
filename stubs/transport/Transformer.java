// Stand-in for Firebase data transport: Transformer, only the members the app calls.
package transport;

public interface Transformer {
}
