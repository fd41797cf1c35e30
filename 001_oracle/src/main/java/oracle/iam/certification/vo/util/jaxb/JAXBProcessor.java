/*
 * Converts objects of the certification value-object package to and from XML through one
 * JAXBContext built when the class loads. Each call creates its own marshaller or unmarshaller
 * from that shared context, and all text passes through UTF-8.
 */
package oracle.iam.certification.vo.util.jaxb;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

public class JAXBProcessor {
	/**
	 * Shared by both methods and set once in the static block; JAXBContext instances may be used
	 * across threads.
	 */
	private static JAXBContext context;

	static {
		try {
			context = JAXBContext
					.newInstance("oracle.iam.certification.vo");
		} catch (JAXBException e) {
			e.printStackTrace();
		}
	}
	
	public static final String DEFAULT_CHARSET = "UTF-8";

	public static byte[] getBytes(Object o) throws JAXBException {
		Marshaller m = context.createMarshaller();
		m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		m.marshal(o, outputStream);
		try {
			// Decodes the marshalled bytes as UTF-8 and encodes them again, returning the
			// formatted XML in UTF-8.
			return outputStream.toString(DEFAULT_CHARSET).getBytes(DEFAULT_CHARSET);
		} catch (UnsupportedEncodingException e) {
			throw new JAXBException(e);
		}
	}

	public static Object getObject(String xml) throws JAXBException,
			UnsupportedEncodingException {
		Unmarshaller um = context.createUnmarshaller();
		ByteArrayInputStream inStream = new ByteArrayInputStream(
				xml.getBytes(DEFAULT_CHARSET));
		// Parse without DTDs or external entities
		XMLInputFactory xif = XMLInputFactory.newInstance();
		xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		try {
			// Wraps StAX reader errors in JAXBException, so parsing failures reach callers as that
			// one type.
			return um.unmarshal(xif.createXMLStreamReader(inStream));
		} catch (XMLStreamException e) {
			throw new JAXBException(e);
		}
	}
}
