// Stand-in for the bundled player's SonicAudioProcessor (ExoPlayer, renamed).
package audio;

public final class SpeedStage implements AudioStage {
}
