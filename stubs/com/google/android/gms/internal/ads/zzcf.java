// Stand-in for the ads SDK's bundled parser exception: malformed media data.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class zzcf extends IOException {
    public zzcf(String message) {
        super(message);
    }
}
