// Stand-in for Firebase data transport: MetricsDispatcher, only the members the app calls.
package transport;

public class MetricsDispatcher {
}
