// Stand-in for the bundled player's TsPayloadReader.TrackIdGenerator (ExoPlayer, renamed).
package parsing;

public final class TrackIds {
    private final int firstTrackId;
    private final int trackIdIncrement;
    /**
     * Public here, while ExoPlayer reads it only after the initialization check.
     */
    public int trackId = Integer.MIN_VALUE;

    public TrackIds(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void nextId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
    }

    public void ensureGenerated() {
        if (trackId == Integer.MIN_VALUE) throw new IllegalStateException("generateNewId() must be called first");
    }
}
