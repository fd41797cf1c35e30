package oracle.iam.scheduler.webapp;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.scheduler.resources.LRB;

import org.w3c.dom.Document;

// the class __ is simply a place to hold some constants and
// static methods general to this package. They've
// been put into a single class in order to avoid polluting
// the global namespace.
class __ {
    static final Logger LOGGER = SuperLogger.getLogger();
   
    /**
     * This is a compile-time constant true, so every DEBUG-guarded entering/exiting log call runs.
     */
    static final boolean DEBUG = true;
        
    private static final DocumentBuilderFactory FACTORY = Platform.getDocumentBuilderFactory();
    private static final DocumentBuilder BUILDER;
    static {
        // The builder is created once at class load. A configuration failure is rethrown and makes
        // initialization of __, and every use of LOGGER, fail.
        try {
            BUILDER = FACTORY.newDocumentBuilder();
        }
        catch(ParserConfigurationException ex) {
            throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080033"), ex);
        }
    }
        
    static Document newDocument() {
        return BUILDER.newDocument();
    }
}
