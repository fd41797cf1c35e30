package oracle.iam.platform.utils.md;

import org.w3c.dom.Element;

/**
 * Contract for assisting client retrieval of configuration data from metadata.
 *
 */
public interface ConfigReader {

    /**
     * Reads configuration document from metadata and converts it to XML element.
     * @param metaDataKey to supply the configuration
     * @return resolved {@link org.w3c.dom.Element} document element, otherwise null on failure.
     */
    public Element getConfigData(String metaDataKey);
}
