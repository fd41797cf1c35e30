/*
 * Parses XML text into a DOM Document and wraps every parser failure in SILRegistrationException.
 * A lazily created singleton holds a non-validating, namespace-unaware factory and builder.
 * getDocumentfromDatabase asks Platform for a factory on each call and builds its own parser from
 * it. The two private helpers test whether a path ends with a file name and strip that name off.
 */
package oracle.iam.grc.sod.xmloperation;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.grc.sod.exception.SILRegistrationException;
import oracle.iam.platform.Platform;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class DocumentFromXml {

	private static DocumentFromXml instance = null;
	private DocumentBuilderFactory factory = null;
	private DocumentBuilder builder = null;
	
	/**
	 * Configuration runs once per singleton. A FactoryConfigurationError passes on its wrapped
	 * cause via getException, while a ParserConfigurationException is itself passed as the cause.
	 */
	private DocumentFromXml() throws SILRegistrationException{
		super();
		try {
			factory = Platform.getDocumentBuilderFactory();
			factory.setNamespaceAware(false);	
			factory.setValidating(false);
			builder = factory.newDocumentBuilder();
		} catch (FactoryConfigurationError e) {
			throw new SILRegistrationException(e.getMessage(), e.getException());
		} catch (ParserConfigurationException e) {
			throw new SILRegistrationException(e.getMessage(), e);
		}
	}
	
	public static DocumentFromXml getInstance() throws SILRegistrationException{
		try {
			// Double-checked locking: the unlocked test skips the monitor once the instance is
			// built, and the inner test stops two threads that both saw null from each making an
			// instance.
			if(instance == null){
				synchronized(DocumentFromXml.class) {
					if(instance == null){
						instance = new DocumentFromXml();
					}
				}
			}
		} catch (FactoryConfigurationError e) {
			throw new SILRegistrationException(e.getMessage(), e.getException());
		}
		return instance;
	}

	public Document getDocumentfromDatabase(final String xmldata) throws SILRegistrationException {
		Document document = null;
		byte[] bufferBytes = null;
		ByteArrayInputStream bais = null;
		try {
			
			// Null or blank input builds no stream, so parse receives a null stream; other text is
			// encoded as UTF-8 before parsing.
			if(xmldata != null && xmldata.trim().length() > 0) {
				bufferBytes = xmldata.getBytes("UTF-8");
				bais = new ByteArrayInputStream(bufferBytes);
			}						
			// Builds a new parser from the factory Platform returns here rather than reusing the
			// builder field.
			DocumentBuilderFactory factory = Platform.getDocumentBuilderFactory();			
			DocumentBuilder builder = factory.newDocumentBuilder();
			
			document = builder.parse( bais);						
		} catch (UnsupportedEncodingException e) {
			throw new SILRegistrationException(e.getMessage(), e);
		} catch (SAXException e) {
			throw new SILRegistrationException(e.getMessage(), e);
		} catch (IOException e) {
			throw new SILRegistrationException(e.getMessage(), e);
		} catch (ParserConfigurationException e) {
			throw new SILRegistrationException(e.getMessage(), e);
		}		
		return document;
	}
	
	
	private boolean contents(String directoryname,String configfilename){
		int y,z,r;
		boolean result = false;
		y=directoryname.length();
		z=configfilename.length();
		// Suffix test: for "ab/x.xml" (8 chars) and "x.xml" (5), r is 3 and chars 3..8 equal the
		// name, so the result is true; r must be above zero, so a path exactly equal to the name
		// gives false.
		r=y-z;
		if(r>0)
		{		
			String buffer=directoryname.subSequence(r,y).toString();
			if(buffer.equals(configfilename))
			{
				result=true;
			}
		}
		return result;
	}
	
	private String homediretory(String directoryname,String configfilename)
	{
		int y,z,r;
		String homedirectory="";
		y=directoryname.length();
		z=configfilename.length();
		r=y-z;
		if(r>0)
		{		
			String buffer=directoryname.subSequence(r,y).toString();
			if(buffer.equals(configfilename))
			{
				// Drops the name plus one separator char: "ab/x.xml" with "x.xml" gives
				// subSequence(0,2), which is "ab"; no match returns the empty string.
				homedirectory=directoryname.subSequence(0,y-z-1).toString();
			}
		}
		return homedirectory;
	}

}
