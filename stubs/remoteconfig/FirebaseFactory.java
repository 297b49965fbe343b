// Stand-in for Firebase Remote Config: the factory that keeps one config per namespace.
package remoteconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseFactory {
    private final Context context;
    private final Map<String, FirebaseConfig> configs = new HashMap<>();

    public FirebaseFactory(Context context) {
        this.context = context;
    }

    public synchronized FirebaseConfig getConfig(String namespace) {
        FirebaseConfig config = configs.get(namespace);
        if (config == null) {
            // Firebase also wires in fetch and storage handlers; this stub doesn't.
            config = new FirebaseConfig(context, namespace);
            configs.put(namespace, config);
        }
        return config;
    }
}
