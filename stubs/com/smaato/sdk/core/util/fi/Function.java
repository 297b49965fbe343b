// Stand-in for Smaato SDK: Function, only the members the app calls.
package com.smaato.sdk.core.util.fi;

public interface Function {
}
