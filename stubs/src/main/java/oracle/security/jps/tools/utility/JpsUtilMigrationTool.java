/* Stand-in for the security services' migration tool (outside code no registry serves): copies
 * the policies of one context's policy store into another context's, both named in a security
 * configuration file. */
package oracle.security.jps.tools.utility;

import java.io.File;
import java.util.Map;

import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsException;
import oracle.security.jps.internal.JpsContexts;
import oracle.security.jps.internal.policystore.XmlPolicyStore;
import oracle.security.jps.service.policystore.PolicyStore;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;
import oracle.security.jps.v11_1.config.jaxb.JpsConfigSerializer;

public class JpsUtilMigrationTool {

    private JpsUtilMigrationTool() {
    }

    /**
     * Options: "type" must be "policyStore"; "configFile" is the security configuration; "src"
     * and "dst" name its contexts. The source's applications are added to the destination store,
     * replacing roles, resource types and policies of the same name. Other options are not used.
     */
    public static void executeCommand(Map<String, String> options) throws JpsException {
        // Only policyStore is accepted here. The real tool also migrates other store types, such
        // as credStore.
        if (!"policyStore".equals(options.get("type"))) {
            throw new JpsException("Migration type " + options.get("type") + " is not known; policyStore is");
        }
        String configFile = options.get("configFile");
        String src = options.get("src");
        String dst = options.get("dst");
        if (configFile == null || src == null || dst == null) {
            throw new JpsException("Migration needs the options configFile, src and dst");
        }
        JpsConfig config = new JpsConfigSerializer().unmarshall(configFile);
        File file = new File(configFile);
        XmlPolicyStore from = policyStore(JpsContexts.context(config, file, src), src);
        XmlPolicyStore to = policyStore(JpsContexts.context(config, file, dst), dst);
        to.importFrom(from);
    }

    private static XmlPolicyStore policyStore(JpsContext context, String name) throws JpsException {
        PolicyStore store = context.getServiceInstance(PolicyStore.class);
        if (!(store instanceof XmlPolicyStore)) {
            throw new JpsException("Context " + name + " has no policy store");
        }
        return (XmlPolicyStore) store;
    }
}
