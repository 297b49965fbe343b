// Stand-in for Google Mobile Ads internals: zzfnj, a queued task of an owner.
package com.google.android.gms.internal.ads;


public class zzfnj extends zzfnh {
    private final zzfmz owner;

    public zzfnj(zzfmz owner) {
        this.owner = owner;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return null;
    }
}
