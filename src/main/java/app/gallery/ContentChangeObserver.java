/*
 * Routes content-change notifications to one of two targets chosen by kind. Kind 0 refreshes a
 * BaseMediaActivity from the Uri form of onChange. Kind 1 handles the boolean-only form: it resets
 * a zzhf under its e lock, runs its c, then notifies every zzhg listener. Each kind handles one
 * overload and lets the other fall through to ContentObserver's default, which for the Uri form
 * calls onChange(boolean), so kind 1 also reacts to Uri notifications.
 */
package app.gallery;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.google.android.gms.internal.measurement.zzhf;
import com.google.android.gms.internal.measurement.zzhg;


public final class ContentChangeObserver extends ContentObserver {
    /** 0 refreshes a media activity when the media store changes, 1 a configuration loader. */
    public final int kind;
    /**
     * Either a BaseMediaActivity or a zzhf; its type must match kind or the cast in onChange
     * throws.
     */
    public final Object target;

    public ContentChangeObserver(zzhf configLoader) {
        // A null Handler makes the platform call onChange directly on the thread that delivers the
        // notification, not on a handler thread.
        super((Handler) null);
        this.kind = 1;
        this.target = configLoader;
    }

    public final void onChange(final boolean selfChange, final Uri uri) {
        switch (this.kind) {
            case 0:
                ((BaseMediaActivity) this.target).refreshMedia();
                return;
            default:
                super.onChange(selfChange, uri);
                return;
        }
    }

    public final void onChange(boolean selfChange) {
        switch (this.kind) {
            case 1:
                zzhf configLoader = (zzhf) this.target;
                // Clearing f and running c happen under e, and listeners are called only after
                // that lock is released, under the loader's own monitor.
                synchronized (configLoader.e) {
                    configLoader.f = null;
                    configLoader.c.run();
                }
                synchronized (configLoader) {
                    for (zzhg listener : configLoader.g) {
                        listener.zza();
                    }
                }
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    public ContentChangeObserver(BaseMediaActivity baseMediaActivity, Handler handler) {
        // With a non-null handler, kind 0 notifications are posted to it, so refreshMedia runs on
        // that handler's thread.
        super(handler);
        this.kind = 0;
        this.target = baseMediaActivity;
    }
}
