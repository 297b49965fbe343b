// Stand-in for Firebase data transport: TransportContext, a backend, a priority and extras.
package runtime;

public final class TransportContext {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    TransportContext(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static TransportContextBuilder builder() {
        return new TransportContextBuilder();
    }
}
