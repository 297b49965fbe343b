// Stand-in for Firebase Remote Config: the config object under the name the activity uses; the work is in RemoteConfig.
package remoteconfig;

import android.content.Context;

public class FirebaseConfig extends RemoteConfig {
    FirebaseConfig(Context context, String namespace) {
        super(context, namespace);
    }
}
