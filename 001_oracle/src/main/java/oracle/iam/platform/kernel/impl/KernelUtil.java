/*
 * Holds shared kernel helpers: a package-wide logger and one DocumentBuilder that hands out empty
 * DOM documents. The builder is created once, from the platform's factory, when the class loads. A
 * parser configuration failure surfaces as an OrchestrationException thrown during class
 * initialization.
 */
package oracle.iam.platform.kernel.impl;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.utils.logging.SuperLogger;

import org.w3c.dom.Document;

class KernelUtil {
  static final Logger          LOGGER    = SuperLogger.getLogger();
  final static boolean         DEBUG     = true;
  final static private DocumentBuilderFactory factory = Platform.getDocumentBuilderFactory();
  final static private DocumentBuilder builder ;
  static {
    DocumentBuilder b = null;
    try {
      b = factory.newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      // Throwing from the static block aborts class initialization, so every later use of
      // KernelUtil fails as well.
      throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080033"), e);
    }
    builder = b;

  }
  static Document newDocument() {
    return builder.newDocument();
  }
}
