package oracle.iam.platform.utils;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

/**
 * An object kept in the metadata store as an XML document that it reads and writes itself,
 * rather than through JAXB.
 */
public interface XmlObject {

    /**
     * Sets this object from the document.
     */
    void generateObject(Document doc);

    /**
     * Writes this object as a document.
     */
    Document generateXml() throws ParserConfigurationException;
}
