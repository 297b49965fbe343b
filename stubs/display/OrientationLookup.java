// Stand-in for an ad SDK's lazy orientation check (renamed): whether the activity behind this one fixes the orientation.
package display;

import android.app.Activity;

public final class OrientationLookup {
    public OrientationLookup(Activity activity, int kind) {
    }

    /** No activity behind is known here, so it does not fix the orientation. */
    public Object get() {
        return Boolean.FALSE;
    }
}
