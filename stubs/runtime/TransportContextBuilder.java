// Stand-in for Firebase data transport: TransportContextBuilder.
package runtime;

public final class TransportContextBuilder {
    private String backendName;
    private int priority;
    public byte[] extras;

    public TransportContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public TransportContextBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public TransportContext build() {
        // Only backendName is required here and an unset priority stays 0, whereas the library's
        // builder also reports a missing priority.
        if (backendName == null) throw new IllegalStateException("Missing required properties: backendName");
        return new TransportContext(backendName, priority, extras);
    }
}
