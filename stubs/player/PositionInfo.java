// Stand-in for the bundled player's position info (ExoPlayer Player.PositionInfo, renamed).
package player;

public final class PositionInfo {
    public final int windowIndex;
    public final long positionMs;

    public PositionInfo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }
}
