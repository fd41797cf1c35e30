/*
 * Checks the connector bundle service end to end through a remote admin client. The framework's
 * test bundle is copied to a uniquely named jar, uploaded as a bundle jar, and then found in the
 * bundle list by bundle and connector name. Its configuration is validated, and its schema is read
 * through an IT resource. Later, a ConnId connector server started on the loopback address serves
 * the same jar, and an IT resource of the connector server type points the service at it. The
 * finally block logs out and stops that server only if it was created and started.
 */
package oracle.iam.connectors.icfintg.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcImportOperationsIntf;

import java.io.File;
import java.net.InetAddress;
import java.net.JarURLConnection;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import oracle.iam.connectors.icfintg.api.ConnectorBundleService;
import oracle.iam.connectors.icfintg.vo.ConfigurationProperty;
import oracle.iam.connectors.icfintg.vo.ConnectorBundle;
import oracle.iam.connectors.icfintg.vo.ConnectorServerDeploymentHost;
import oracle.iam.connectors.icfintg.vo.LocalDeploymentHost;
import oracle.iam.connectors.icfintg.vo.Schema;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.platformservice.api.PlatformUtilsService;
import oracle.iam.platformservice.vo.JarElement;

import org.identityconnectors.common.security.SecurityUtil;
import org.identityconnectors.framework.server.ConnectorServer;
import org.junit.jupiter.api.Test;

/**
 * A remote client uploads the framework's test bundle as a connector bundle, lists its connectors
 * with their configuration, tests a configuration (a failing validation is refused) and reads the
 * schema of the connector an IT resource configures; the bundle run by a connector server is listed
 * and tested too.
 */
public class ConnectorBundleServiceImplTest {

    /**
     * Bundle name that find matches and that the IT resource's bundle parameter names.
     */
    private static final String BUNDLE = "testbundlev1";
    private static final String CONNECTOR = "org.identityconnectors.testconnector.TstConnector";

    @Test
    void bundlesAreListedTestedAndDescribed() throws Exception {
        // The nanoTime suffix in a fresh temp directory gives each run a distinct jar name, so
        // repeated uploads don't collide.
        File jar = new File(Files.createTempDirectory("bundles").toFile(), BUNDLE + "-" + System.nanoTime() + ".jar");
        // The bundle jar is located through a resource it contains: the connection to a jar: URL
        // exposes the URL of the jar file itself, which is then copied.
        JarURLConnection pom = (JarURLConnection) getClass().getClassLoader()
                .getResource("META-INF/maven/net.tirasa.connid/testbundlev1/pom.properties").openConnection();
        Files.copy(Paths.get(pom.getJarFileURL().toURI()), jar.toPath());

        ConnectorServer connectorServer = null;
        OIMClient client = TestServer.admin();
        try {
            JarElement element = new JarElement();
            element.setType(ConnectorBundleServiceImpl.BUNDLE_JAR_TYPE);
            element.setPath(jar.getPath());
            client.getService(PlatformUtilsService.class).uploadJars(Collections.singleton(element));
            ConnectorBundleService service = client.getService(ConnectorBundleService.class);

            ConnectorBundle bundle = find(service.getConnectorBundles(Locale.ENGLISH));
            assertEquals("1.0.0.0", bundle.getConnectorKey().getBundleVersion());
            assertTrue(bundle.getDeploymentHost() instanceof LocalDeploymentHost);
            ConfigurationProperty field = bundle.getConfigurationProperties().getProperty("tstField");
            assertEquals(String.class, field.getType());
            assertEquals("Display for test field.", field.getDisplayName());
            assertEquals("tstField.display_es", find(service.getConnectorBundles(new Locale("es")))
                    .getConfigurationProperties().getProperty("tstField").getDisplayName());
            assertTrue(bundle.getConfigurationProperties().getPropertyNames().contains("failValidation"));

            // tstField gets a value before the first test call, which is expected to pass; setting
            // failValidation afterwards must make the same bundle be refused.
            bundle.getConfigurationProperties().setPropertyValue("tstField", "value");
            service.test(bundle);
            bundle.getConfigurationProperties().setPropertyValue("failValidation", Boolean.TRUE);
            RuntimeException refused = assertThrows(RuntimeException.class, () -> service.test(bundle));
            // The message is passed as the assertion text, so a failure shows what the service
            // actually said.
            assertTrue(refused.getMessage().startsWith("IAM-3120004"), refused.getMessage());

            // an IT resource naming the connector, with a text value for an int property
            long resource = itResource(client, "ConnectorBundleTest", new String[][] {{ConnectorBundleServiceImpl.BUNDLE_NAME, BUNDLE},
                    {ConnectorBundleServiceImpl.CONNECTOR_NAME, CONNECTOR}, {ConnectorBundleServiceImpl.BUNDLE_VERSION, "1.0.0.0"},
                    {"numResults", "3"}});
            // The service resolves the connector from the IT resource's bundle name, connector
            // name and version parameters, then returns its schema keyed by object class.
            Schema schema = service.schema(resource);
            assertTrue(schema.getObjectClasses().get("class0").contains("attributename7"), schema.getObjectClasses().keySet().toString());
            // A key of -1 matches no IT resource, so the schema call must fail with its own error
            // code.
            RuntimeException noResource = assertThrows(RuntimeException.class, () -> service.schema(-1L));
            assertTrue(noResource.getMessage().startsWith("IAM-3120008"), noResource.getMessage());

            // the same bundle on a connector server that an IT resource of type Connector Server describes
            connectorServer = ConnectorServer.newInstance();
            // Serves the same uploaded jar, so the remote listing holds the same connector as the
            // local one.
            connectorServer.setBundleURLs(Collections.singletonList(jar.toURI().toURL()));
            connectorServer.setIfAddress(InetAddress.getLoopbackAddress());
            // Binding port 0 and closing the socket at once yields a port that is free at that
            // moment; the connector server then takes it.
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                connectorServer.setPort(socket.getLocalPort());
            }
            // The server keeps only the hash of its key; the IT resource below holds the plain key
            // "ConnectorBundleTest-1", which must hash to this value for calls to be accepted.
            connectorServer.setKeyHash(SecurityUtil.computeBase64SHA1Hash("ConnectorBundleTest-1".toCharArray()));
            connectorServer.start();
            long server = itResource(client, ConnectorBundleServiceImpl.CONNECTOR_SERVER_TYPE, new String[][] {{ConnectorBundleServiceImpl.HOST, "127.0.0.1"},
                    {ConnectorBundleServiceImpl.PORT, String.valueOf(connectorServer.getPort())}, {ConnectorBundleServiceImpl.KEY, "ConnectorBundleTest-1"}});
            ConnectorBundle remote = null;
            for (ConnectorBundle each : service.getConnectorBundles(null)) {
                if (each.getDeploymentHost() instanceof ConnectorServerDeploymentHost && CONNECTOR.equals(each.getConnectorKey().getConnectorName())) {
                    remote = each;
                }
            }
            // The remote bundle's host must carry the key of the connector server IT resource just
            // created.
            assertEquals(server, ((ConnectorServerDeploymentHost) remote.getDeploymentHost()).getConnectorServerKey());
            service.test(remote);
        } finally {
            client.logout();
            if (connectorServer != null && connectorServer.isStarted()) {
                connectorServer.stop();
            }
        }
    }

    /** A new IT resource of a type of that name, with its parameters, made by import; its key. */
    private static long itResource(OIMClient client, String type, String[][] parameters) throws Exception {
        // Builds one IT resource definition of the given type, with one parameter per name. It
        // also builds one instance named type + " Test" that holds each value. Parameter values go
        // into the XML as given.
        StringBuilder definition = new StringBuilder("<ITResourceDef name=\"" + type + "\">");
        StringBuilder resource = new StringBuilder("<ITResource name=\"" + type + " Test\"><SVD_KEY ITResourceDef=\"" + type + "\"/>");
        for (String[] parameter : parameters) {
            definition.append("<ITResourceDefParam name=\"").append(parameter[0]).append("\"/>");
            resource.append("<ITResourceParamValue name=\"").append(parameter[0]).append("\">").append(parameter[1])
                .append("</ITResourceParamValue>");
        }
        tcImportOperationsIntf imports = client.getService(tcImportOperationsIntf.class);
        // The import runs between acquiring the import lock and close.
        imports.acquireLock(true);
        imports.performImport(imports.addXMLFile(type + ".xml", "<xl-ddm-data>" + definition + "</ITResourceDef>" + resource
            + "</ITResource></xl-ddm-data>"));
        imports.close();
        // The instance is found again by the name given above, so the two types used in the test
        // produce different names.
        return client.getService(tcITResourceInstanceOperationsIntf.class).findITResourceInstances(
            Collections.singletonMap("IT Resources.Name", type + " Test")).getLongValue("IT Resources.Key");
    }

    /**
     * Returns the first bundle whose key has both BUNDLE and CONNECTOR. With none, it fails with
     * an AssertionError that shows how many connectors were listed.
     */
    private static ConnectorBundle find(List<ConnectorBundle> bundles) {
        for (ConnectorBundle bundle : bundles) {
            if (BUNDLE.equals(bundle.getConnectorKey().getBundleName()) && CONNECTOR.equals(bundle.getConnectorKey().getConnectorName())) {
                return bundle;
            }
        }
        throw new AssertionError("no " + CONNECTOR + " in " + bundles.size() + " connectors");
    }
}
