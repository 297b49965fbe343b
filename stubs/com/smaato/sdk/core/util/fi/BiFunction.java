// Stand-in for Smaato SDK: BiFunction, only the members the app calls.
package com.smaato.sdk.core.util.fi;

public interface BiFunction {
}
