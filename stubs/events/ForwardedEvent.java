// Stand-in for a renamed bundled-library internal: an event passed along a chain of forwarders (DispatchingCallback).
package events;

public final class ForwardedEvent {
}
