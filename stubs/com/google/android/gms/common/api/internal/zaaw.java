// Stand-in for Play services common: zaaw, only the members the app calls.
package com.google.android.gms.common.api.internal;

public class zaaw {
}
