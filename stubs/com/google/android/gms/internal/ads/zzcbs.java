// Stand-in for Google Mobile Ads internals: zzcbs, a message sender.
package com.google.android.gms.internal.ads;


import android.util.Log;

public class zzcbs {
    public zzcbs(Object context) {
    }

    public void zza(String message) {
        Log.d("Ads", message);
    }
}
