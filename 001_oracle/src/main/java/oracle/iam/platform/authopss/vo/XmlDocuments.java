/*
 * Builds one DocumentBuilder when the class loads, from the platform's DocumentBuilderFactory, and
 * hands out new empty DOM documents from that shared builder through newDocument.
 */
package oracle.iam.platform.authopss.vo;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.exception.AccessControlException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.utils.logging.SuperLogger;

import org.w3c.dom.Document;

public class XmlDocuments  {

    public static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = true;

    private static final DocumentBuilderFactory factory = Platform.getDocumentBuilderFactory();
    private static final DocumentBuilder builder;

    static {
        // A ParserConfigurationException is rethrown as AccessControlException with a localized
        // message, so class initialization fails and newDocument can never be reached.
        try {
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new AccessControlException(LRB.DEFAULT.getString("IAMACL-00000"), e);
        }
    }

    static Document newDocument() {
        return builder.newDocument();
    }

}
