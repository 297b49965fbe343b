// Stand-in for Google Mobile Ads internals: kd_2, the crash report JSON encoder.
package com.google.android.gms.internal.ads;


import java.io.IOException;
import java.io.Writer;

import model.CrashReport;

public class kd_2 {
    /** Writes the report as a JSON object (the stand-in report has no fields). */
    public void h(CrashReport report, Writer writer) throws IOException {
        writer.write("{}");
    }
}
