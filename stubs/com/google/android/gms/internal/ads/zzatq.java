// Stand-in for Google Mobile Ads internals: zzatq, a signal collection task.
package com.google.android.gms.internal.ads;


public class zzatq {
    public void d() {
    }
}
