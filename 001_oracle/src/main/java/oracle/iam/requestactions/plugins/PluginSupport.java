/*
 * Holds state shared by the plugins: a logger they all write to and one DocumentBuilder, created
 * once when the class loads, from which newDocument hands out empty DOM documents.
 */
package oracle.iam.requestactions.plugins;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.requestactions.resources.LRB;

import org.w3c.dom.Document;

public class PluginSupport {

  static final Logger LOGGER = SuperLogger.getLogger();

  static final boolean DEBUG = true;

  private static final DocumentBuilderFactory FACTORY =
    Platform.getDocumentBuilderFactory();

  private static final DocumentBuilder BUILDER;

  static {
    // If the factory cannot create a builder, class initialization fails with an
    // OrchestrationException carrying a localized message, so nothing that uses this class can
    // run.
    try {
      BUILDER = FACTORY.newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080033"), e);
    }
  }

  static Document newDocument() { return BUILDER.newDocument(); }
}
