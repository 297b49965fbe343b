// Stand-in for Smaato SDK: UbCache, only the members the app calls.
package com.smaato.sdk.core.ub;

public class UbCache {
}
