// Stand-in for a renamed bundled-library internal: a message channel's connection with its state (DeferredAction type 22).
package channel;

public final class ChannelConnection {
    public ConnectionState state;
    public boolean dirty;

    public void refresh() {
        dirty = false;
    }
}
