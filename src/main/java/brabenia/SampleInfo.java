/*
 * Immutable holder for one sample's index, key-frame flag and timeUs; the constructor takes them
 * in a different order than the fields.
 */
package brabenia;

public final class SampleInfo {
    public final long timeUs;
    public final boolean keyFrame;
    public final int index;

    public SampleInfo(int index, boolean keyFrame, long timeUs) {
        this.timeUs = timeUs;
        this.keyFrame = keyFrame;
        this.index = index;
    }
}
