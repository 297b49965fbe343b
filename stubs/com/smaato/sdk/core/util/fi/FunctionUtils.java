// Stand-in for Smaato SDK: FunctionUtils, only the members the app calls.
package com.smaato.sdk.core.util.fi;

public class FunctionUtils {
}
