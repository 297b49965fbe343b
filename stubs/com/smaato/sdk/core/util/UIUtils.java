// Stand-in for Smaato SDK: UIUtils, only the members the app calls.
package com.smaato.sdk.core.util;

public class UIUtils {
}
