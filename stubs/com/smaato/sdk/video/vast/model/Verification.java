// Stand-in for Smaato SDK: Verification, only the members the app calls.
package com.smaato.sdk.video.vast.model;

public class Verification {
}
