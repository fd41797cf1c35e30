/* Stand-in for the platform security services' context factory (outside code no registry
 * serves): reads the security configuration file and builds its default context. */
package oracle.security.jps;

import java.io.File;

import oracle.security.jps.internal.JpsContexts;

/**
 * The configuration file is the one named by the system property "oracle.security.jps.config",
 * otherwise jps-config.xml in the domain's config folder (DOMAIN_HOME/config/fmwconfig). Without
 * that file, the default context keeps its credential store and policy store in the file's
 * folder. The file is read again when it changes.
 */
public class JpsContextFactory {

    private static final JpsContextFactory INSTANCE = new JpsContextFactory();

    private JpsContextFactory() {
    }

    public static JpsContextFactory getContextFactory() throws JpsException {
        return INSTANCE;
    }

    public JpsContext getContext() throws JpsException {
        File configFile = JpsContexts.configFile();
        return JpsContexts.defaultContext(configFile);
    }
}
