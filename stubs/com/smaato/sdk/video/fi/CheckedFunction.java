// Stand-in for Smaato SDK: CheckedFunction, only the members the app calls.
package com.smaato.sdk.video.fi;

public interface CheckedFunction {
}
