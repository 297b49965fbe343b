// Stand-in for Smaato SDK: RegistryXmlParser, VAST attribute parsing.
package com.smaato.sdk.video.vast.parser;


public final class RegistryXmlParser {
    private RegistryXmlParser() {
    }

    /** Parses an integer attribute. */
    public static Object b(String value) {
        return Integer.parseInt(value.trim());
    }

    /** A boolean attribute. */
    public static Object c(String value) {
        return Boolean.parseBoolean(value.trim());
    }
}
