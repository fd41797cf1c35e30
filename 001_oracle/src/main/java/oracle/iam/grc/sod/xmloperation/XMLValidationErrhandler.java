package oracle.iam.grc.sod.xmloperation;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX error handler for validating parses. Errors and fatal errors record the exception and throw,
 * so the first problem ends the parse; warnings are ignored.
 */
public class XMLValidationErrhandler extends DefaultHandler
{

   /**
    * These fields hold only the most recent failure. validateXML creates a new handler for every
    * call.
    */
   public boolean	validationError = false;
   public SAXParseException	saxParseException = null;

   /**
    * Receive notification of a recoverable error. The error is recorded and
    * rethrown, so parsing stops.
    *
    * @param exception The error exception information encapsulated in a
    * SAX parse exception.
    * @throws SAXException Any SAX exception.
    */
   public void error(SAXParseException exception) throws SAXException
   {
       validationError = true;
       saxParseException = exception;
	   throw new SAXException("Failure in xml validation w.r.t. xsd", saxParseException);
   }

   /**
    * Receive notification of a non-recoverable error. The error is recorded
    * and rethrown, so parsing stops.
    *
    * @param exception The error exception information encapsulated in a
    * SAX parse exception.
    * @throws SAXException Any SAX exception.
    */
   public void fatalError(SAXParseException exception) throws SAXException
   {
       validationError = true;
       saxParseException = exception;
       throw new SAXException("FATAL Failure in xml validation w.r.t. xsd", saxParseException);
   }

   /**
    * Receive notification of a warning. Warnings are ignored.
    *
    * @param exception The warning exception information encapsulated in a
    * SAX parse exception.
    * @throws SAXException Any SAX exception.
    */
   public void warning(SAXParseException exception)
                 throws SAXException
   {
   }


}
