// Stand-in for Smaato SDK: CheckedFunctionUtils, only the members the app calls.
package com.smaato.sdk.video.fi;

public class CheckedFunctionUtils {
}
