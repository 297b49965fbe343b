// Stand-in for Play services common: ConnectionResult, only the members the app calls.
package com.google.android.gms.common;

public class ConnectionResult {
}
