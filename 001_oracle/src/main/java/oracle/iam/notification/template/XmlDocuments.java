/*
 * Creates one DocumentBuilder from the platform's factory when the class loads, then reuses it to
 * hand out empty DOM documents. If the parser cannot be configured, setup fails and the class
 * cannot be used at all.
 */
package oracle.iam.notification.template;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.utils.logging.SuperLogger;

import org.w3c.dom.Document;

class XmlDocuments
{

  static final Logger          LOGGER       = SuperLogger.getLogger();

  static final boolean         DEBUG        = true;

  private static final DocumentBuilderFactory FACTORY      = Platform.getDocumentBuilderFactory();

  private static final DocumentBuilder BUILDER;

  static
  {
    try
    {
      BUILDER = FACTORY.newDocumentBuilder();
    }
    catch (final ParserConfigurationException e)
    {
      // Wrapping the checked exception in an unchecked one lets the static initializer throw. The
      // class then fails to initialize, so every later call to newDocument fails as well.
      throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080033"), e);
    }
  }

  static Document newDocument()
  {
    return BUILDER.newDocument();
  }

}
