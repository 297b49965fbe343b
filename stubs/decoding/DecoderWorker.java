// Stand-in for the bundled player's SimpleDecoder (ExoPlayer, renamed): its decode loop step.
package decoding;

public abstract class DecoderWorker {
    /** Decodes one queued buffer; false when the decoder is released and the thread should end. */
    public abstract boolean decodeNext() throws InterruptedException;
}
