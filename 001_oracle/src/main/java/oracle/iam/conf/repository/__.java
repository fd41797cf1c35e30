/*
 * Package helper holding a shared logger and a single DocumentBuilder, which is built once when
 * the class loads; newDocument reuses that builder to create empty DOM documents.
 */
package oracle.iam.conf.repository;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.conf.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.utils.logging.SuperLogger;

import org.w3c.dom.Document;

/**
 * Internal use.
 */
public class __ {
    static final Logger LOGGER = SuperLogger.getLogger();
    final static boolean DEBUG = true;
    private final static DocumentBuilderFactory factory = Platform.getDocumentBuilderFactory();
    private final static DocumentBuilder builder;

    static {
        // The local variable lets the final builder field be assigned exactly once, after the try
        // block.
        DocumentBuilder localBuilder = null;
        try {
            localBuilder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            // A parser setup failure is rethrown with a localized message, so class initialization
            // fails.
            throw new OrchestrationException(LRB.DEFAULT.getString("IAM-1060028"), e);
        }
        builder = localBuilder;
    }

    static Document newDocument() {
        return builder.newDocument();
    }
}
