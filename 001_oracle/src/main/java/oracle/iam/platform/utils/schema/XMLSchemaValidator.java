/*
 * Loads one compiled XML Schema and validates XML sources against it. The schema is loaded either
 * as a classpath resource or as an XSD document looked up in an MDS repository by namespace and
 * name. Every constructor throws XMLSchemaNotFoundException when no schema results. A successfully
 * built instance therefore always holds a non-null schema. Each validate call creates a new
 * Validator from that shared schema and reports problems to the stored handler or to one the
 * caller passes in.
 */
package oracle.iam.platform.utils.schema;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.md.MetadataUtils;
import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSException;
import oracle.mds.query.Condition;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.ElementCondition;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryItem;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

public class XMLSchemaValidator {

	/**
	 * Set only by the constructors; never null once construction has succeeded.
	 */
	private Schema m_schema = null ;
	/**
	 * Used only by validate(Source); the classpath constructor stores it before loading the
	 * schema.
	 */
	private ErrorHandler m_errHandler ;
	
	public XMLSchemaValidator(String xsd)
    throws SAXException, XMLSchemaNotFoundException
  {
    this(xsd, new DefaultXMLSchemaValidationErrorHandler());
  }

	public XMLSchemaValidator(String xsd, ErrorHandler errHandler) throws SAXException, XMLSchemaNotFoundException {
	
		m_errHandler = errHandler ;

		// The name is resolved by the class loader, so it is relative to the classpath root; a
		// missing resource gives null instead of an exception.
		InputStream xsd_is = this.getClass().getClassLoader().getResourceAsStream(xsd);
		if(xsd_is != null) {
			StreamSource source = new StreamSource(xsd_is);
			SchemaFactory sfactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
			m_schema = sfactory.newSchema(source);
		}

		// Covers the missing-resource case; a schema that fails to parse throws SAXException from
		// newSchema before reaching this check.
		if(m_schema == null) throw new XMLSchemaNotFoundException() ;
}
        public XMLSchemaValidator(String mdsNS, String xsd)
    throws SAXException, XMLSchemaNotFoundException
  {
    this(mdsNS, xsd, new DefaultXMLSchemaValidationErrorHandler());
  }
	public XMLSchemaValidator(String mdsNS, String xsd, ErrorHandler errHandler) throws SAXException, XMLSchemaNotFoundException
	{
    Document doc = null ;
    try
    {
      MDSInstance mdsInstance = Platform.getMDSInstance();
      QueryItem tag = new QueryItem(XMLConstants.W3C_XML_SCHEMA_NS_URI, "schema");
      ElementCondition elementcondition = ConditionFactory.createElementCondition(
          tag);
      NameCondition filecondition = ConditionFactory.createNameCondition(mdsNS, xsd, true);
      // A match must satisfy both the name condition and have an xsd:schema root element.
      Condition condition = filecondition.and(elementcondition);
      
      doc = MetadataUtils.getXsdDocument(mdsInstance, tag, condition, mdsNS, xsd);
    }
    catch (MDSException e) {
      // MDS failures are wrapped, so callers handle one exception type for any lookup problem.
      throw new XMLSchemaNotFoundException(e) ;
    }

    if(doc != null) {
			DOMSource source = new DOMSource(doc.getDocumentElement());
			SchemaFactory sfactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
			m_schema = sfactory.newSchema(source);
		}
		
		// A null document from the lookup ends up here as a not-found error.
		if(m_schema == null) throw new XMLSchemaNotFoundException() ;
	}

	public void validate(Source source) throws IOException, SAXException {
		// A new Validator per call, since a Schema may be shared across threads but a Validator
		// may not.
		Validator validator = m_schema.newValidator();
		validator.setErrorHandler(m_errHandler);
		validator.validate(source);
	}

	/**
	 * Same as validate(Source), but the given handler replaces the stored one for this call only.
	 */
	public void validate(Source source, ErrorHandler errHandler) throws IOException, SAXException {
		Validator validator = m_schema.newValidator();
		validator.setErrorHandler(errHandler);
		validator.validate(source);
	}
}
