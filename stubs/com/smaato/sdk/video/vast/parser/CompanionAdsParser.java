// Stand-in for Smaato SDK: CompanionAdsParser, VAST attribute parsing.
package com.smaato.sdk.video.vast.parser;


public final class CompanionAdsParser {
    private CompanionAdsParser() {
    }

    /** Parses a companion ad size. */
    public static Object c(String value) {
        return Integer.parseInt(value.trim());
    }
}
