/* Stand-in for the server portability layer's factory (outside code no registry serves): finds
 * the application server platform by the naming-context factory its client classes provide. */
package oracle.jrf;

import java.io.File;

/**
 * The platform is the one whose initial-context factory class can be loaded; without any, the
 * platform is unknown and getInstance throws.
 */
public class ServerPlatformSupportFactory {

    private static final String WEBLOGIC_CONTEXT_FACTORY = "weblogic.jndi.WLInitialContextFactory";
    private static final String WEBSPHERE_CONTEXT_FACTORY = "com.ibm.websphere.naming.WsnInitialContextFactory";
    private static final String DOMAIN_HOME = "DOMAIN_HOME";

    private ServerPlatformSupportFactory() {
    }

    public static ServerPlatformSupport getInstance() throws PortabilityLayerException {
        final boolean webLogic = isPresent(WEBLOGIC_CONTEXT_FACTORY);
        final boolean webSphere = !webLogic && isPresent(WEBSPHERE_CONTEXT_FACTORY);
        if (!webLogic && !webSphere) {
            throw new PortabilityLayerException("No application server platform found: neither "
                + WEBLOGIC_CONTEXT_FACTORY + " nor " + WEBSPHERE_CONTEXT_FACTORY + " can be loaded");
        }
        return new ServerPlatformSupport() {
            public boolean isWebLogic() {
                return webLogic;
            }

            public boolean isWebSphere() {
                return webSphere;
            }

            /** DOMAIN_HOME (environment, then system property) followed by config/fmwconfig. */
            public String getDomainConfigDirectory() throws PortabilityLayerException {
                String domainHome = System.getenv(DOMAIN_HOME);
                if (domainHome == null) {
                    domainHome = System.getProperty(DOMAIN_HOME);
                }
                if (domainHome == null) {
                    throw new PortabilityLayerException(DOMAIN_HOME
                        + " is set neither in the environment nor as a system property");
                }
                return domainHome + File.separator + "config" + File.separator + "fmwconfig";
            }
        };
    }

    private static boolean isPresent(String className) {
        try {
            Class.forName(className, false, ServerPlatformSupportFactory.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        } catch (LinkageError e) {
            return false;
        }
    }
}
