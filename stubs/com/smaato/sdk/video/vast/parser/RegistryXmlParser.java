// Stand-in for Smaato SDK: RegistryXmlParser, only the members the app calls.
package com.smaato.sdk.video.vast.parser;

public class RegistryXmlParser {
}
