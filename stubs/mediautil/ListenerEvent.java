// Stand-in for the bundled player's ListenerSet.IterationFinishedEvent (ExoPlayer, renamed).
package mediautil;

public interface ListenerEvent {
    void attachResult(Object listener, FlagSet flags);
}
