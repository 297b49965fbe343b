// Stand-in for Smaato SDK: VerificationResourceMapper, only the members the app calls.
package com.smaato.sdk.video.ad;

public class VerificationResourceMapper {
}
