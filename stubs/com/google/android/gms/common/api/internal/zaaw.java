// Stand-in for Play services common: zaaw, an API connection with its context.
package com.google.android.gms.common.api.internal;


import android.content.Context;

public class zaaw {
    public Context c;
}
