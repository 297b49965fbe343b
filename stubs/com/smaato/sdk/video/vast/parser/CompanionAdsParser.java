// Stand-in for Smaato SDK: CompanionAdsParser, only the members the app calls.
package com.smaato.sdk.video.vast.parser;

public class CompanionAdsParser {
}
