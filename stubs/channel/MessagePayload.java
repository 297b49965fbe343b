// Stand-in for a renamed bundled-library internal: a channel message's payload (DeferredAction type 22).
package channel;

public final class MessagePayload {
}
