// Stand-in for Play services common: GooglePlayServicesUtilLight, only the members the app calls.
package com.google.android.gms.common;

public class GooglePlayServicesUtilLight {
}
