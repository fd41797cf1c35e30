/*
 * Routes SAX parse problems to the kernel logger, with the message, column and line. Errors and
 * warnings are only logged, so parsing or validation goes on past them. Fatal errors are logged
 * and then rethrown, which ends processing.
 */
package oracle.iam.platform.kernel.impl;

import java.util.logging.Level;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

class XMLErrorHandler implements ErrorHandler {

  XMLErrorHandler() {
  }

  @Override
  public void error(SAXParseException e) throws SAXException {
    KernelUtil.LOGGER.log(Level.INFO, "IAM-0080054", new Object[] { e.getMessage(), e.getColumnNumber(), e.getLineNumber() });
  }

  @Override
  public void fatalError(SAXParseException e) throws SAXException {
    KernelUtil.LOGGER.log(Level.INFO, "IAM-0080055", new Object[] { e.getMessage(), e.getColumnNumber(), e.getLineNumber() });
    throw e;
  }

  @Override
  public void warning(SAXParseException e) throws SAXException {
    KernelUtil.LOGGER.log(Level.INFO, "IAM-0080058", new Object[] { e.getMessage(), e.getColumnNumber(), e.getLineNumber() });
  }

}
