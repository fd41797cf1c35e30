package oracle.iam.sod.sil.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Security complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="Security">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}SymmetricProvider"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}XLSymmetricProvider"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Security", propOrder = { "symmetricProvider", "xlSymmetricProvider" })
public class Security {

	// SymmetricProvider is a plain string, while XLSymmetricProvider below is a nested structure
	// holding the key store and keys.
	@XmlElement(name = "SymmetricProvider", required = true)
	protected String symmetricProvider;
	@XmlElement(name = "XLSymmetricProvider", required = true)
	protected XLSymmetricProvider xlSymmetricProvider;

	/**
	 * Gets the value of the symmetricProvider property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSymmetricProvider() {
		return symmetricProvider;
	}

	/**
	 * Sets the value of the symmetricProvider property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSymmetricProvider(String value) {
		this.symmetricProvider = value;
	}

	/**
	 * Gets the value of the xlSymmetricProvider property.
	 * 
	 * @return possible object is {@link XLSymmetricProvider }
	 * 
	 */
	public XLSymmetricProvider getXLSymmetricProvider() {
		// The accessor name keeps the upper-case XL prefix from the schema type.
		return xlSymmetricProvider;
	}

	/**
	 * Sets the value of the xlSymmetricProvider property.
	 * 
	 * @param value
	 *            allowed object is {@link XLSymmetricProvider }
	 * 
	 */
	public void setXLSymmetricProvider(XLSymmetricProvider value) {
		this.xlSymmetricProvider = value;
	}

}
