/*
 * One process-wide HashMap from class to instance. register replaces any earlier entry for the
 * same class, and registering null makes get return null again.
 */
package core.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the game and the platform layer find each other's services, by type.
 */
public class ServiceRegistry {
    private static final ServiceRegistry instance = new ServiceRegistry();
    private final Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();

    public static ServiceRegistry getInstance() {
        return instance;
    }

    public <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    /**
     * Null when nothing is registered for the type.
     */
    public <T> T get(Class<T> type) {
        return type.cast(services.get(type));
    }
}
