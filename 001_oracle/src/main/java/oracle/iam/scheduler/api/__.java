/*
 * Supplies the package with a shared logger, a DEBUG flag and new DOM Documents from one
 * DocumentBuilder, made at class initialization from the platform's factory.
 */
package oracle.iam.scheduler.api;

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

  static Document newDocument()
  {
    return BUILDER.newDocument();
  }

  /**
   * Static initializers run in source order, so FACTORY is set before this block runs; a failure
   * here aborts class initialization, and later uses of __ fail too.
   */
  static
  {
    try
    {
      BUILDER = FACTORY.newDocumentBuilder();
    }
    catch (ParserConfigurationException e) {
      throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080033"), e);
    }
  }

}
