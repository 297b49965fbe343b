// Stand-in for the image loader's RequestManagerRetriever (Glide): one request manager for the application.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManagerRetriever {
    private r_2 manager;

    /**
     * Always returns the one application-wide manager; Glide scopes activity and fragment contexts
     * to their lifecycle.
     */
    public synchronized r_2 get(Context context) {
        if (manager == null) manager = new r_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return manager;
    }
}
