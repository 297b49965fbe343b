// Stand-in for Play services common: zact, only the members the app calls.
package com.google.android.gms.common.api.internal;

public class zact {
}
