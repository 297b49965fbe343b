// Stand-in for Smaato SDK: AdMarkup, only the members the app calls.
package com.smaato.sdk.core.ub;

public class AdMarkup {
}
