// Stand-in for a renamed bundled-library internal: a message channel's handler, its label and its connection (DeferredAction type 22).
package channel;

public final class ChannelHandler {
    public String label;
    public ChannelConnection connection;
}
