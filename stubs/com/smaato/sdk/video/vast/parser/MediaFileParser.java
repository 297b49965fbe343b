// Stand-in for Smaato SDK: MediaFileParser, only the members the app calls.
package com.smaato.sdk.video.vast.parser;

public class MediaFileParser {
}
