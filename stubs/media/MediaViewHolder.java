// Stand-in for the bundled player's ListenerSet.Event (ExoPlayer, renamed).
package media;

public interface MediaViewHolder {
    void invoke(Object listener);
}
