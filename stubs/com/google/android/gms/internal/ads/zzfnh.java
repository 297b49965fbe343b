// Stand-in for Google Mobile Ads internals: zzfnh, a task of a serial queue; when done, the next queued task starts.
package com.google.android.gms.internal.ads;


import android.os.AsyncTask;

public abstract class zzfnh extends AsyncTask<Object, Void, Object> {
    public zzfni a;

    @Override
    protected void onPostExecute(Object result) {
        zzfni queue = a;
        if (queue == null) return;
        zzfnh next = queue.b.poll();
        queue.c = next;
        if (next != null) next.executeOnExecutor(queue.a);
    }
}
