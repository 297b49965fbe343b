// Stand-in for the Firebase app's component lookup (FirebaseApp.getInstance().get(..), renamed): one instance of each component class, made on first use.
package registry;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    /** The component of that class, built with its no-argument constructor the first time. */
    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }
}
