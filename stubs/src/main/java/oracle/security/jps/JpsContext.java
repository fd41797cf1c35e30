/* Stand-in for the platform security services' context (outside code no registry serves): the
 * security services - credential store, policy store - of one configured context. */
package oracle.security.jps;

import java.util.Map;

public class JpsContext {

    private final String name;
    private final Map<Class<?>, Object> services;

    /** Built by the context factory from the context's service instances, keyed by service type. */
    public JpsContext(String name, Map<Class<?>, Object> services) {
        this.name = name;
        this.services = services;
    }

    /** The context's service of the given type, or null when the context has none. */
    public <T> T getServiceInstance(Class<T> serviceType) {
        return serviceType.cast(services.get(serviceType));
    }

    @Override
    public String toString() {
        return "JpsContext " + name + " " + services.keySet();
    }
}
