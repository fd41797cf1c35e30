/*
 * Checks plugin XML documents against the plugin.xsd schema, which is read from the classpath. The
 * constructor compiles the schema once and fails if it cannot be loaded. Each validate call then
 * checks one Source and reports problems to the ErrorHandler given at construction.
 */
package oracle.iam.platform.pluginframework;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

class XMLSchemaValidator {
	private static final String XSD_NAME = "metadata/plugin.xsd";
	private Schema m_schema = null;
	private ErrorHandler m_errHandler;
				
	public XMLSchemaValidator(ErrorHandler errHandler) throws SAXException, XMLSchemaNotFoundException {
		m_errHandler = errHandler;
		// The path is resolved by the class loader against the classpath, not the file system, so
		// the xsd must be packaged as a resource.
		InputStream xsd_is = this.getClass().getClassLoader().getResourceAsStream ( XSD_NAME );
					
		if ( xsd_is != null ) {
				StreamSource streamSource = new StreamSource(xsd_is);
				SchemaFactory sfactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
				m_schema = sfactory.newSchema(streamSource);
		}
		
		// A missing resource leaves m_schema null and ends construction here; a malformed schema
		// fails earlier, in newSchema, with a SAXException.
		if ( m_schema == null )
			throw new XMLSchemaNotFoundException();
	}
	
	public void validate(Source source ) throws IOException, SAXException {
		//Create an XML validator
		Validator validator = m_schema.newValidator();
		validator.setErrorHandler(m_errHandler);
		validator.validate ( source );		
	}
  }
