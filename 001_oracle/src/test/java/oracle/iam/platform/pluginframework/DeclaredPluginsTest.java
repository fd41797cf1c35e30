package oracle.iam.platform.pluginframework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.identity.entityresolver.org.OrgEntityResolver;
import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants.AttributeName;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.authopss.util.AuthOpssUtils;
import oracle.iam.platform.authopss.util.EntityResolverUtil;
import oracle.iam.platform.utils.entityresolver.IExternalEntityResolver;

import org.junit.jupiter.api.Test;

/**
 * The plugins declared in the features' plugin documents reach the server's registry under the
 * plugin points their callers ask for: the organization entity resolver is listed there and
 * resolves, for the admin-role code that asks for it, the name of an organization a remote client
 * created; and no declaration is dropped by the store (a class that does not load or does not
 * implement its point would be).
 */
public class DeclaredPluginsTest {

    @Test
    void declaredPluginsAreServedToTheirCallers() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            // The nanoTime suffix keeps the organization name unique when the same database is
            // reused.
            String name = "PluginOrg" + System.nanoTime();
            Organization org = new Organization();
            org.setAttribute(AttributeName.ORG_NAME.getId(), name);
            org.setAttribute(AttributeName.ORG_TYPE.getId(), "Company");
            String orgKey = client.getService(OrganizationManager.class).create(org);

            PluginRegistry registry = PluginFramework.getPluginRegistry();
            // Looked up by the point's class name and the plugin's declared name.
            Plugin resolver = registry.getPluginByName(IExternalEntityResolver.class.getName(), "OrgEntityResolver");
            assertNotNull(resolver);
            assertEquals(OrgEntityResolver.class.getName(), resolver.getPluginID());
            assertEquals("1.0", resolver.getVersion());
            assertTrue(EntityResolverUtil.getOrgResolver() instanceof OrgEntityResolver);
            // The key returned by the remote create resolves to the name on the server side.
            assertEquals(name, AuthOpssUtils.getOrgName(orgKey));

            List<String> dropped = new ArrayList<String>();
            // Each directory under /metadata on the test classpath is one feature.
            File[] features = new File(getClass().getResource("/metadata").toURI()).listFiles();
            for (File feature : features) {
                File doc = new File(feature, "plugins.xml");
                // Features without a plugins.xml declare no plugins and are skipped.
                if (!doc.isFile()) {
                    continue;
                }
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                for (Plugin declared : new PluginReader().extractPlugins(factory.newDocumentBuilder().parse(doc))) {
                    // A declaration counts as dropped when the registry has no plugin with the
                    // same point, id and version.
                    if (registry.getPlugin(declared.getPluginPointID(), declared.getPluginID(), declared.getVersion()) == null) {
                        dropped.add(feature.getName() + ": " + declared.getPluginID());
                    }
                }
            }
            // Every dropped feature and plugin id is reported together in the failure message.
            assertTrue(dropped.isEmpty(), dropped.toString());
        } finally {
            client.logout();
        }
    }
}
