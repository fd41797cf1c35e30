/*
 * Loads an XML file and validates it against an XSD while building a DOM Document, turning any
 * failure into XSDValidationException. A singleton holds one factory set up for W3C XML Schema
 * validation. Each validateXML call points that shared factory at the given schema file and builds
 * a new parser while holding a lock on the factory. The parser class name is read from
 * SILConfigXMLRegistry and published as a JVM-wide system property before parsing. An
 * XMLValidationErrhandler turns schema errors into exceptions, so a Document is returned only when
 * no error or fatal error was reported.
 */
package oracle.iam.grc.sod.xmloperation;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;

import oracle.iam.platform.Platform;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Responsible for creating a document object w.r.t. an xml file.
 */
public class DocumentFromXmlWithValidation
{
	private static DocumentFromXmlWithValidation instance = null;
	private DocumentBuilderFactory factory = null;
	private DocumentBuilder builder = null;
	
	/**
	 * private constructor to initialize the instance properties first time.
	 * 
	 * @throws XSDValidationException
	 */
	private DocumentFromXmlWithValidation() throws XSDValidationException
	{
		super();

		try
		{
			factory = Platform.getDocumentBuilderFactory();
			factory.setNamespaceAware(false);
			// Validation plus the schemaLanguage attribute select XML Schema validation. The
			// schema file itself is set per call in validateXML, and no builder is made here.
			factory.setValidating(true);			
			factory.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage",	
			                     "http://www.w3.org/2001/XMLSchema");
		}

		catch (FactoryConfigurationError e)
		{
			throw new XSDValidationException(e.getMessage(), e.getException());
		}
	}

	/**
	 * Returns an instance of class it follows singlton pattern and uses
	 * double-checked locking.
	 * 
	 * @return an instance of this class
	 * 
	 * @throws XSDValidationException
	 */
	public static DocumentFromXmlWithValidation getInstance()
	                                                         throws XSDValidationException
	{
		if (instance == null)
		{
			synchronized (DocumentFromXmlWithValidation.class)
			{
				if (instance == null)
				{
					instance = new DocumentFromXmlWithValidation();
				}
			}
		}
		return instance;
	}

	/**
	 * Retrieves document object from the xml file and validates it against xsd.
	 * 
	 * @param xsdlocation
	 *        xsd file location with name
	 * @param xmlfilelocation
	 *        xml file location with name
	 * @return document object
	 * @throws XSDValidationException
	 */
	public Document getDocument(final String xsdlocation,
	                            final String xmlfilelocation)
	                                                         throws XSDValidationException
	{
		Document document = null;

		document = validateXML(xsdlocation, xmlfilelocation);
		return document;
	}

	public Document validateXML(String xsdLocation,
            String xmlFileLocationwithname) throws XSDValidationException {
       
		boolean validationResult = false;		
		String parserImpl = "";
		Document document = null;
		
		try {
		
			File f = new File(xmlFileLocationwithname);
			
			StringBuffer xmlData = new StringBuffer();
			String cRow ;
			
			// Reads the file as UTF-8 line by line, appending each line with no separator between
			// lines.
			LineNumberReader lnrdr = new LineNumberReader(new InputStreamReader(new FileInputStream(f), "UTF-8"));
			cRow = lnrdr.readLine();
			xmlData.append(cRow);
			
			
			while(cRow != null){
			cRow = lnrdr.readLine();
            if(cRow != null){
            xmlData.append(cRow);
           }
           }

           xmlData.toString();
			
			if (contents(xmlFileLocationwithname, "SILConfig.xml") == true) {
			}

			
			SILConfigXMLRegistry configRegistry = SILConfigXMLRegistry.getInstance();
            
			// First use of the registry may build it, which parses SILConfig.xml. A missing key
			// yields null, and System.setProperty then throws NullPointerException, which is
			// wrapped below.
			parserImpl = configRegistry.getConfigValue("XMLSchemaValidation.DOMBuilderFactoryImpl");
			
			// The property steers later DocumentBuilderFactory.newInstance lookups across the JVM.
			// The factory field was obtained earlier and is not replaced by it.
			System.setProperty("javax.xml.parsers.DocumentBuilderFactory", parserImpl);

            // The lock keeps one thread's schemaSource setting, and the builder made from it,
            // together through the parse, since both the factory and the builder field are shared.
            synchronized (factory) {
            factory.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaSource",
			                new File(xsdLocation));

           XMLValidationErrhandler handler = new XMLValidationErrhandler();
			
			builder = factory.newDocumentBuilder();
			
			// The handler throws on error and fatalError, so any schema violation ends the parse
			// as a SAXException; warnings are ignored.
			builder.setErrorHandler(handler); 
			FileInputStream fileInputStream = new FileInputStream(f);			
			document = builder.parse(fileInputStream);			
			fileInputStream.close();
			}
			validationResult = true;
		}
		catch (SAXException sxe) {
			throw new XSDValidationException(sxe.getMessage(), sxe);
		}
		catch(IllegalArgumentException e){
			throw new XSDValidationException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new XSDValidationException(e.getMessage(), e);
		}
		return document;
}//end validateXML()

	private boolean contents(String directoryname, String configfilename)
	{
		int y;
		int z;
		int r;
		boolean result = false;
		y = directoryname.length();
		z = configfilename.length();
		r = y - z;
		if (r > 0)
		{
			String buffer = directoryname.subSequence(r, y).toString();
			if (buffer.equals(configfilename))
			{
				result = true;
			}
		}
		return result;
	}


	private String homediretory(String directoryname, String configfilename)
	{
		int y;
		int z;
		int r;
		String homedirectory = "";
		y = directoryname.length();
		z = configfilename.length();
		r = y - z;
		if (r > 0)
		{
			String buffer = directoryname.subSequence(r, y).toString();
			if (buffer.equals(configfilename))
			{
				homedirectory = directoryname.subSequence(0, y - z - 1)
				                             .toString();
			}
		}
		return homedirectory;
	}
}
