// Stand-in for the bundled player's SilenceSkippingAudioProcessor (ExoPlayer, renamed).
package audio;

public final class SilenceStage implements AudioStage {
}
