// Stand-in for Play services common: GooglePlayServicesUtilLight, the once-only notification cancel flag.
package com.google.android.gms.common;


import java.util.concurrent.atomic.AtomicBoolean;

public class GooglePlayServicesUtilLight {
    public static final AtomicBoolean a = new AtomicBoolean();
}
