/*
 * Holds shared scheduler helpers: one logger and a single DocumentBuilder, built once from the
 * platform's DocumentBuilderFactory, which newDocument uses to create empty DOM documents.
 */
package oracle.iam.scheduler.vo;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.utils.logging.SuperLogger;

import org.w3c.dom.Document;

class SchedulerSupport
{
  static final Logger LOGGER = SuperLogger.getLogger();

  static final boolean DEBUG = true;
  private static final DocumentBuilderFactory FACTORY = 
    Platform.getDocumentBuilderFactory();

  private static final DocumentBuilder BUILDER;

  static Document newDocument()
  {
    return BUILDER.newDocument();
  }

  /**
   * FACTORY is declared above this block, so its value is already set when the block runs. If the
   * builder cannot be created, class initialization fails and the class cannot be used.
   */
  static
  {
    try
    {
      BUILDER = FACTORY.newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      throw new OrchestrationException(
        LRB.DEFAULT.getString("IAM-0080033"), e);
    }
  }
}
