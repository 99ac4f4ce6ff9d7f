// Stand-in for FirebaseApp (the default app and its components looked up by type).
package platform;

import java.util.HashMap;

public final class AppRegistry {
    private static final AppRegistry INSTANCE = new AppRegistry();

    public final HashMap<Class<?>, Object> components = new HashMap<>();

    public static AppRegistry getInstance() {
        // Always gives the instance; FirebaseApp.getInstance throws when no default app is
        // initialized.
        return INSTANCE;
    }

    /** The component registered for the type, or null when none is. */
    public Object get(Class<?> type) {
        synchronized (components) {
            return components.get(type);
        }
    }
}
