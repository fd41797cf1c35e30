/*
 * SAX error handler for schema validation that logs each warning, error and fatal error with its
 * column, line and message, and records whether errors or fatal errors occurred. Fatal errors are
 * rethrown so parsing stops, while recoverable errors and warnings let it go on.
 */
package oracle.iam.platform.kernel.impl;

import java.util.logging.Level;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class KernelXMLSchemaValidationErrorHandler implements ErrorHandler {

    /**
     * The flags stay set until the setters reset them, so a reused instance keeps reporting errors
     * from earlier parses.
     */
    private boolean hasErrors = false;
    private boolean hasFatalErrors = false;

    public void error(SAXParseException e) throws SAXException {
        hasErrors = true;
       __.LOGGER.log(Level.INFO,
                "IAM-0080073",                new Object[] {e.getColumnNumber(), e.getLineNumber(), e.getMessage() });
    }

    public void fatalError(SAXParseException e) throws SAXException {
        hasFatalErrors = true;
       __.LOGGER.log(Level.INFO,
                "IAM-0080074",                new Object[] {e.getColumnNumber(), e.getLineNumber(), e.getMessage() });

        // Rethrowing turns the fatal error into a parse failure for the caller.
        throw e;
    }

    /**
     * Warnings are only logged and set no flag.
     */
    public void warning(SAXParseException e) throws SAXException {
       __.LOGGER.log(Level.INFO,
                "IAM-0080072",                new Object[] {e.getColumnNumber(), e.getLineNumber(), e.getMessage() });

    }
    
    public boolean hasErrors() {
        return hasErrors;
    }

    public void setErrors(boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public boolean hasFatalErrors() {
        return hasFatalErrors;
    }

    public void setFatalErrors(boolean hasFatalErrors) {
        this.hasFatalErrors = hasFatalErrors;
    }
}
