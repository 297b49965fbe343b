// Stand-in for the bundled player's AudioProcessor (ExoPlayer, renamed).
package audio;

public interface AudioStage {
}
