// Stand-in for the bundled player's component listener (ExoPlayer, renamed): ties video events to the player.
package player;

import video.VideoEventListener;

public final class PlayerEventBridge implements VideoEventListener {
    public final PlayerCore owner;

    public PlayerEventBridge(PlayerCore owner) {
        this.owner = owner;
    }
}
