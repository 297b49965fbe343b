// Stand-in for the bundled player's Consumer (ExoPlayer, renamed).
package mediautil;

public interface Consumer {
    void accept(Object value);
}
