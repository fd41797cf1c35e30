package oracle.iam.sod.sil.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XMLSchemaValidation complex type: the DOM builder factory used to parse and
 * validate SIL documents (read as the setting XMLSchemaValidation.DOMBuilderFactoryImpl).
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XMLSchemaValidation", propOrder = { "domBuilderFactoryImpl" })
public class XMLSchemaValidation {

	// Kept as a plain string. Nothing here checks that it names a class that can be loaded.
	@XmlElement(name = "DOMBuilderFactoryImpl", required = true)
	protected String domBuilderFactoryImpl;

	public String getDOMBuilderFactoryImpl() {
		return domBuilderFactoryImpl;
	}

	public void setDOMBuilderFactoryImpl(String value) {
		this.domBuilderFactoryImpl = value;
	}

}
