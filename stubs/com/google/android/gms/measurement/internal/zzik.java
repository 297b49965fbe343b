// Stand-in for Play services measurement internals: zzik, the measurement event logger.
package com.google.android.gms.measurement.internal;


import android.os.Bundle;

public class zzik {
    public zzs m;

    public void v(String origin, Bundle params, String name) {
    }
}
