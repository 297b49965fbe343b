// Stand-in for Smaato SDK: VideoPlayerView, only the members the app calls.
package com.smaato.sdk.video.vast.vastplayer;

public class VideoPlayerView {
}
