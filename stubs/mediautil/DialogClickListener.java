// Stand-in for the bundled player's ListenerSet.Event (ExoPlayer, renamed).
package mediautil;

public interface DialogClickListener {
    void invoke(Object listener);
}
