/*
 * Holds the package's shared logger, a debug flag and one DocumentBuilder, made once from the
 * platform's factory when the class loads. If the builder can't be configured, class
 * initialization fails with an OrchestrationException carrying a localized message. newDocument
 * hands out empty documents from that single builder.
 */
package oracle.iam.scheduler.converter;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.utils.logging.SuperLogger;

import org.w3c.dom.Document;

class __
{
  static final Logger LOGGER = SuperLogger.getLogger();

  static final boolean DEBUG = true;

  private static final DocumentBuilderFactory FACTORY = Platform.getDocumentBuilderFactory();
  private static final DocumentBuilder BUILDER;

  static
  {
    try
    {
      BUILDER = FACTORY.newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080033"), e);
    }
  }

  static Document newDocument()
  {
    return BUILDER.newDocument();
  }
}
