// Stand-in for Google Mobile Ads internals: zzblz, a holder of a service connection.
package com.google.android.gms.internal.ads;


public class zzblz {
    public Client a;

    public interface Client {
        void disconnect();
    }
}
