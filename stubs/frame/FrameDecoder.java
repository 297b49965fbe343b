// Stand-in for the WebP integration's frame decoder settings (Glide WebP decoder, renamed).
package frame;

public final class FrameDecoder {
    /** How many times the animation plays; 0 or less: without end. */
    public int loopLimit;
}
