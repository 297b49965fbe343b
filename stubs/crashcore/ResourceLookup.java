// Stand-in for Firebase Crashlytics: ResourceLookup, finds a resource id by name.
package crashcore;

import android.content.Context;

public final class ResourceLookup {
    private ResourceLookup() {
    }

    /** The id of the named resource in the app's package, or 0 when there is none. */
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
