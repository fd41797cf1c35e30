/*
 * Handles SAX schema validation problems by logging them. Each level logs its own message key with
 * the column, line and text of the problem. Warnings and errors only log, so validation goes on.
 * Fatal errors are logged and then rethrown, which stops validation.
 */
package oracle.iam.platform.utils.schema;

import java.util.logging.Level;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DefaultXMLSchemaValidationErrorHandler implements ErrorHandler {

	public void error(SAXParseException e) throws SAXException {

		// The parameters are passed in the order column, line, message; the message keys depend on
		// that order.
		__.LOGGER.log(Level.INFO, "IAM-0074001",
			new Object[] { Integer.valueOf(e.getColumnNumber()),
				Integer.valueOf(e.getLineNumber()), e.getMessage() });
	}

	public void fatalError(SAXParseException e) throws SAXException {

		__.LOGGER.log(Level.INFO, "IAM-0074002",
			new Object[] { Integer.valueOf(e.getColumnNumber()),
				Integer.valueOf(e.getLineNumber()), e.getMessage() });
		// Rethrowing the same exception ends the Validator's run and passes the exception to the
		// caller of validate.
		throw(e);
	}

	public void warning(SAXParseException e) throws SAXException {
	
		__.LOGGER.log(Level.INFO, "IAM-0074000",
			new Object[] { Integer.valueOf(e.getColumnNumber()),
				Integer.valueOf(e.getLineNumber()), e.getMessage() });
	}
}
