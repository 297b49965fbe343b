// Stand-in for the bundled player's TimestampAdjuster (ExoPlayer, renamed).
package media;

public final class TimestampClock {
    /** -9223372036854775807 while no timestamp has been adjusted. */
    public long lastTimestampUs = -9223372036854775807L;
    public long offsetUs;
    private final long firstSampleTimestampUs;

    public TimestampClock(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public long firstTimestampUs() {
        return firstSampleTimestampUs;
    }
}
