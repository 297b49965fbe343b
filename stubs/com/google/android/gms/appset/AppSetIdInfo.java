// Stand-in for Play services app set ID: AppSetIdInfo, only the members the app calls.
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
