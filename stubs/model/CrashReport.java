// Stand-in for Firebase Crashlytics report model: CrashReport.
package model;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CrashReport {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
