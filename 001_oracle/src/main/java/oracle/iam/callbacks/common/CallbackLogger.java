/*
 * Holds one shared logger for the callbacks code and one XML DocumentBuilder, created once when
 * the class loads; newDocument hands out empty DOM documents made by that builder.
 */
package oracle.iam.callbacks.common;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.utils.logging.SuperLogger;

import org.w3c.dom.Document;

public class CallbackLogger
{
  public static final Logger LOGGER = SuperLogger.getLogger();

  public static final boolean DEBUG = true;
  private static final DocumentBuilderFactory FACTORY;
  private static final DocumentBuilder BUILDER;

  /**
   * If the platform factory cannot make a builder, the OrchestrationException escapes the static
   * initializer, so class initialization fails and no member of this class can be used.
   */
  static
  {
    FACTORY = Platform.getDocumentBuilderFactory();
    try {
      BUILDER = FACTORY.newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080033"), e);
    }
  }

  /**
   * Package-private, so only code in this package can call it; each call returns a new empty
   * Document from the one shared builder.
   */
  static Document newDocument() {
    return BUILDER.newDocument();
  }
}
