// Stand-in for an ads SDK internal that takes a message; it does nothing here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzcbs {
    public zzcbs(Context context) {
    }

    public void zza(String message) {
    }
}
