/* Part of the stand-in for the platform security services (outside code no registry serves):
 * finds the security configuration file and builds contexts from it. */
package oracle.security.jps.internal;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsException;
import oracle.security.jps.internal.credstore.FileCredentialStore;
import oracle.security.jps.internal.policystore.XmlPolicyStore;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.policystore.PolicyStore;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;
import oracle.security.jps.v11_1.config.jaxb.JpsConfigSerializer;
import oracle.security.jps.v11_1.config.jaxb.JpsContextType;
import oracle.security.jps.v11_1.config.jaxb.ServiceInstanceRefType;
import oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType;
import oracle.security.jps.v11_1.config.jaxb.ServiceProviderType;
import oracle.security.jps.v11_1.config.jaxb.ServiceType;

public final class JpsContexts {

    public static final String CONFIG_PROPERTY = "oracle.security.jps.config";
    private static final String DOMAIN_HOME = "DOMAIN_HOME";
    private static final String CONFIG_FILE_NAME = "jps-config.xml";
    /** The policy store of a context that the configuration does not describe. */
    private static final String POLICY_STORE_FILE_NAME = "policy-store.xml";
    /** The application's own policies, read while the policy store file does not exist yet. */
    private static final String POLICY_STORE_SEED = "META-INF/policy-store.xml";

    private static final Map<File, Object[]> DEFAULT_CONTEXTS = new HashMap<File, Object[]>();

    private JpsContexts() {
    }

    /** The configuration file: the system property, else DOMAIN_HOME/config/fmwconfig/jps-config.xml. */
    public static File configFile() throws JpsException {
        String path = System.getProperty(CONFIG_PROPERTY);
        if (path != null && !path.isEmpty()) {
            return new File(path).getAbsoluteFile();
        }
        String domainHome = System.getenv(DOMAIN_HOME);
        if (domainHome == null) {
            domainHome = System.getProperty(DOMAIN_HOME);
        }
        if (domainHome == null) {
            throw new JpsException("No security configuration: set " + CONFIG_PROPERTY + " or " + DOMAIN_HOME);
        }
        return new File(new File(new File(domainHome, "config"), "fmwconfig"), CONFIG_FILE_NAME).getAbsoluteFile();
    }

    /** The default context of the file, built again when the file changed. */
    public static JpsContext defaultContext(File configFile) throws JpsException {
        long stamp = configFile.exists() ? configFile.lastModified() : 0;
        synchronized (DEFAULT_CONTEXTS) {
            Object[] cached = DEFAULT_CONTEXTS.get(configFile);
            if (cached != null && ((Long) cached[0]).longValue() == stamp) {
                return (JpsContext) cached[1];
            }
            JpsContext context;
            if (stamp == 0) {
                File folder = configFile.getParentFile();
                Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();
                services.put(CredentialStore.class, FileCredentialStore.inFolder(folder));
                services.put(PolicyStore.class,
                    XmlPolicyStore.inFile(new File(folder, POLICY_STORE_FILE_NAME), POLICY_STORE_SEED));
                context = new JpsContext("default", services);
            } else {
                JpsConfig config = new JpsConfigSerializer().unmarshall(configFile.getPath());
                String name = config.getJpsContexts().getDefault();
                if (name == null) {
                    throw new JpsException("The security configuration " + configFile + " names no default context");
                }
                context = context(config, configFile, name);
            }
            DEFAULT_CONTEXTS.put(configFile, new Object[] { Long.valueOf(stamp), context });
            return context;
        }
    }

    /**
     * The named context of the configuration: a credential store in the folder its location
     * names, a policy store in the file its location names (both relative to the configuration
     * file's folder).
     */
    public static JpsContext context(JpsConfig config, File configFile, String name) throws JpsException {
        JpsContextType contextType = null;
        for (JpsContextType c : config.getJpsContexts().getJpsContext()) {
            if (name.equals(c.getName())) {
                contextType = c;
            }
        }
        if (contextType == null) {
            throw new JpsException("The security configuration " + configFile + " has no context " + name);
        }
        File folder = configFile.getAbsoluteFile().getParentFile();
        Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();
        for (ServiceInstanceRefType ref : contextType.getServiceInstanceRef()) {
            if (!(ref.getRef() instanceof ServiceInstanceType)) {
                continue;
            }
            ServiceInstanceType instance = (ServiceInstanceType) ref.getRef();
            if (!(instance.getProvider() instanceof ServiceProviderType)) {
                continue;
            }
            ServiceType type = ((ServiceProviderType) instance.getProvider()).getType();
            File location = instance.getLocation() == null ? folder : resolve(folder, instance.getLocation());
            if (type == ServiceType.CREDENTIAL_STORE) {
                services.put(CredentialStore.class, FileCredentialStore.inFolder(location));
            } else if (type == ServiceType.POLICY_STORE) {
                if (location.isDirectory()) {
                    location = new File(location, POLICY_STORE_FILE_NAME);
                }
                services.put(PolicyStore.class, XmlPolicyStore.inFile(location, null));
            }
        }
        return new JpsContext(name, services);
    }

    private static File resolve(File folder, String location) {
        File file = new File(location);
        return (file.isAbsolute() ? file : new File(folder, location)).getAbsoluteFile();
    }
}
