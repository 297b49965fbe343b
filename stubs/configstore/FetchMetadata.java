// Stand-in for Firebase Remote Config internals: the stored fetch status and time.
package configstore;

import android.content.SharedPreferences;

public final class FetchMetadata {
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public FetchMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
