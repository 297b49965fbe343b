// Stand-in for Firebase data transport: TransportContextBuilder, only the members the app calls.
package runtime;

public class TransportContextBuilder {
}
