// Stand-in for a renamed bundled-library internal: what takes an event and passes it on (DispatchingCallback joins two).
package events;

public interface EventForwarder {
    void forwardEvent(ForwardedEvent event);
}
