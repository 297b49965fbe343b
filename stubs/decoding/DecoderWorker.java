// Stand-in for the media player's decoder (renamed): one decode step per call.
package decoding;

public interface DecoderWorker {
    boolean decodeNext() throws InterruptedException;
}
