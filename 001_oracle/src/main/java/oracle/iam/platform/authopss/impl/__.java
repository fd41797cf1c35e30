/*
 * Holds a shared logger and a single DocumentBuilder made at class load from the platform's
 * factory, and hands out new empty DOM documents from it.
 */
package oracle.iam.platform.authopss.impl;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.exception.AccessControlException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.utils.logging.SuperLogger;

import org.w3c.dom.Document;

public class __ {

    public static final Logger LOGGER = SuperLogger.getLogger();

    static final boolean DEBUG = true;

    private static final DocumentBuilderFactory factory = Platform.getDocumentBuilderFactory();
    private static final DocumentBuilder builder;

    static {
        // A parser configuration failure is rethrown as AccessControlException, which makes class
        // initialization fail rather than leave the builder unset.
        try {
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new AccessControlException(LRB.DEFAULT.getString("IAMACL-00000"), e);
        }
    }

    /**
     * Every call reuses the one builder created in the static block.
     */
    static Document newDocument() {
        return builder.newDocument();
    }
}
