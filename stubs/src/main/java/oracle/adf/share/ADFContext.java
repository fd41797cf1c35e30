/* Stand-in for the application framework's context (outside code no registry serves): the
 * application's metadata store instance, configured in META-INF/adf-config.xml, and the naming
 * context its connections are looked up in. */
package oracle.adf.share;

import java.io.InputStream;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.config.MDSConfig;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.core.MDSInstance;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * One context for the application. Its metadata store instance is built, once, from the first
 * mds-config element of META-INF/adf-config.xml on the class path (in the form MDSConfig reads).
 */
public class ADFContext {

    private static final String CONFIG = "META-INF/adf-config.xml";
    private static final String INSTANCE_NAME = "ADFContext";
    private static final ADFContext CURRENT = new ADFContext();

    private MDSInstance mdsInstance;

    private ADFContext() {
    }

    public static ADFContext getCurrent() {
        return CURRENT;
    }

    /** The application's MDSInstance. */
    public synchronized Object getMDSInstanceAsObject() throws MDSConfigurationException {
        if (mdsInstance != null) {
            return mdsInstance;
        }
        Element mdsConfig;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = ADFContext.class.getClassLoader();
        }
        try (InputStream in = loader.getResourceAsStream(CONFIG)) {
            if (in == null) {
                throw new MDSConfigurationException("No " + CONFIG + " on the class path");
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            NodeList list = factory.newDocumentBuilder().parse(in).getElementsByTagNameNS("*", "mds-config");
            if (list.getLength() == 0) {
                throw new MDSConfigurationException(CONFIG + " has no mds-config element");
            }
            mdsConfig = (Element) list.item(0);
        } catch (MDSConfigurationException e) {
            throw e;
        } catch (Exception e) {
            throw new MDSConfigurationException("Cannot read " + CONFIG + ": " + e.getMessage(), e);
        }
        mdsInstance = MDSInstance.getOrCreateInstance(INSTANCE_NAME, new MDSConfig(mdsConfig));
        return mdsInstance;
    }

    /** The naming context of the environment, where the application's connections are bound. */
    public Context getConnectionsContext() throws NamingException {
        return new InitialContext();
    }
}
