// Stand-in for Smaato SDK: TextUtils, only the members the app calls.
package com.smaato.sdk.core.util;

public class TextUtils {
}
