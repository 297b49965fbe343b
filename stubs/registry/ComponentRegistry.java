// Stand-in for the Firebase component registry: hands out the one remote config factory of the process.
package registry;

import android.annotation.SuppressLint;
import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.FirebaseFactory;

public final class ComponentRegistry {
    private static ComponentRegistry instance;

    private final Application application;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry(Application application) {
        this.application = application;
    }

    /** The registry of the running application (the process's current Application). */
    public static synchronized ComponentRegistry getInstance() {
        Application app = currentApplication();
        if (instance == null || instance.application != app) {
            instance = new ComponentRegistry(app);
        }
        return instance;
    }

    /** The component of the given class; only {@link FirebaseFactory} is registered. */
    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null && type == FirebaseFactory.class) {
            component = new FirebaseFactory(application);
            components.put(type, component);
        }
        if (component == null) {
            throw new IllegalArgumentException("No component registered for " + type.getName());
        }
        return component;
    }

    @SuppressLint("PrivateApi")
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
