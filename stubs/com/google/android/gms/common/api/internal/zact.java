// Stand-in for Play services common: zact, a sign-in client with its result callback.
package com.google.android.gms.common.api.internal;


import com.google.android.gms.common.ConnectionResult;

public class zact {
    public Callback g = result -> {
    };

    public interface Callback {
        void c(ConnectionResult result);
    }
}
