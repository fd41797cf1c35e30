/*
 * Holds the package's shared logger and debug flag, and a single XML DocumentBuilder created once
 * when the class loads. newDocument hands out empty DOM documents from that builder.
 */
package oracle.iam.requestactions.eventhandlers;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.requestactions.resources.LRB;

import org.w3c.dom.Document;

public class SharedResources
{
  /**
   * Used by the other handlers in this package for their entering and logp calls.
   */
  final static Logger LOGGER = SuperLogger.getLogger();
  final static boolean DEBUG = true;
  private static final DocumentBuilderFactory FACTORY = Platform
    .getDocumentBuilderFactory();
  private static final DocumentBuilder BUILDER;

  /**
   * Every call goes through the one static builder.
   */
  static Document newDocument()
  {
    return BUILDER.newDocument();
  }

  static {
	try {
		// If the builder cannot be configured, class initialisation fails with an
		// OrchestrationException.
		BUILDER = FACTORY.newDocumentBuilder();
	} catch (ParserConfigurationException e) {
		throw new OrchestrationException(
	              LRB.DEFAULT.getString("IAM-0080033"), e);
	}
  }
}
