// Stand-in for a renamed bundled-library internal: a channel message, its id and payload (DeferredAction type 22).
package channel;

public interface ChannelMessage {
    int id();

    MessagePayload payload();
}
