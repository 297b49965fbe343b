// Stand-in for the bundled player's ListenerSet.IterationFinishedEvent (ExoPlayer, renamed).
package util;

public interface ListenerEvent {
    void bindSparseRequest(Object listener, FlagList flags);
}
