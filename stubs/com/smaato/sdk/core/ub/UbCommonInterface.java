// Stand-in for Smaato SDK: UbCommonInterface, only the members the app calls.
package com.smaato.sdk.core.ub;

public interface UbCommonInterface {
}
