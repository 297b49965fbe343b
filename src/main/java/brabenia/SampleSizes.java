/*
 * Contract for a sample-size source: a fixed size, a sample count, and sizes read one after
 * another.
 */
package brabenia;

public interface SampleSizes {
    int getFixedSampleSize();

    int getSampleCount();

    int readNextSampleSize();
}
