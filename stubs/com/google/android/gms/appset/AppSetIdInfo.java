// Stand-in for Play services app set ID: AppSetIdInfo, an app set id.
package com.google.android.gms.appset;


/**
 * Has no id or scope getters, unlike the real AppSetIdInfo.
 */
public class AppSetIdInfo {
}
