/*
 * Holds the logger used across these utilities and one DocumentBuilder created when the class
 * loads. newDocument hands out empty DOM documents from that shared builder.
 */
package oracle.iam.platform.authopss.util;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.exception.AccessControlException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.utils.logging.SuperLogger;

import org.w3c.dom.Document;

/**
 * Internal API
 *  
 */
public class __ {

	public static final Logger LOGGER = SuperLogger.getLogger();

	static final boolean DEBUG = true;

	private static final DocumentBuilderFactory factory = Platform.getDocumentBuilderFactory();
	
	private static final DocumentBuilder builder;
	
    static {
    	// If no builder can be created, class initialization fails with AccessControlException.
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
