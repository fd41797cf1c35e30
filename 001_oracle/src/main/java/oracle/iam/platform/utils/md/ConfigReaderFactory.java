package oracle.iam.platform.utils.md;

import oracle.iam.platform.utils.Xml;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Application-scoped factory delegate for bootstrapping the {@link ConfigReader} implementation

 *
 */
public final class ConfigReaderFactory {

    /**
     * Reads the key as a resource through Xml.getDocument and yields null when no document is
     * found, never throwing for that case.
     */
    private static ConfigReader getClassPathConfigReader() {
        return new ConfigReader() {

            @Override
            public Element getConfigData(String key) {
                Document doc = Xml.getDocument(key);
                return (doc == null) ? null : doc.getDocumentElement();
            }
        };
    }

    private static ConfigReader getMDSConfigReader() {
        return new MDSConfigReaderImpl();
    }

    /**
     * Creates a reader for configuration data
     *
     * @return cursor to configuration data.
     */
    public static ConfigReader getConfigReader() {
        // Always hands back a new MDS-backed reader, so each call repeats the MDS setup in its
        // constructor.
        return getMDSConfigReader();
    }

}
