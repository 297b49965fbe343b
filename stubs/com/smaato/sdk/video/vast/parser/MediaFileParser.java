// Stand-in for Smaato SDK: MediaFileParser, VAST attribute parsing.
package com.smaato.sdk.video.vast.parser;


public final class MediaFileParser {
    private MediaFileParser() {
    }

    /** Parses a media file dimension. */
    public static Object a(String value) {
        return Integer.parseInt(value.trim());
    }
}
