// Stand-in for Firebase data transport: TransportContext, only the members the app calls.
package runtime;

public class TransportContext {
}
