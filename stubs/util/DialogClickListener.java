// Stand-in for the bundled player's ListenerSet.Event (ExoPlayer, renamed).
package util;

public interface DialogClickListener {
    void invoke(Object listener);
}
