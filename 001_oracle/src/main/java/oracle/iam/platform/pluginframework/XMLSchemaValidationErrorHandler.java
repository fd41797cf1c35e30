/*
 * Logs each SAX validation problem at INFO with its column, line and message.
 */
package oracle.iam.platform.pluginframework;

import java.util.logging.Level;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

class XMLSchemaValidationErrorHandler implements ErrorHandler {
        /**
         * Returning normally lets validation carry on past errors and warnings, so they never fail
         * it.
         */
        public void error(SAXParseException e) throws SAXException {
            __.LOGGER.log(Level.INFO, "IAM-1050026",new Object[]{e.getColumnNumber(), e.getLineNumber(),e.getMessage()});
        }

        public void fatalError(SAXParseException e) throws SAXException {
            __.LOGGER.log(Level.INFO, "IAM-1050027",new Object[]{e.getColumnNumber(), e.getLineNumber(),e.getMessage()});
            // Rethrowing after the log entry stops validation at a fatal error and passes it to
            // the caller.
            throw e;
        }

        public void warning(SAXParseException e) throws SAXException {
            __.LOGGER.log(Level.INFO, "IAM-1054010",new Object[]{e.getColumnNumber(), e.getLineNumber(),e.getMessage()});
        }
    }
