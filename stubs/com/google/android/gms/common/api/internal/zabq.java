// Stand-in for Play services common: zabq, an API client step.
package com.google.android.gms.common.api.internal;


public class zabq {
    public void e() {
    }
}
