package oracle.iam.sod.sil.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for KeyStore complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="KeyStore">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}Location"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}Password"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}Type"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}Provider"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyStore", propOrder = { "location", "password", "type", "provider" })
public class KeyStore {

	// Location, Password, Type and Provider are written in this propOrder sequence; reordering the
	// fields alone does not change the XML order.
	@XmlElement(name = "Location", required = true)
	protected String location;
	// This field holds a Password object, not a string, so it serialises as the nested Password
	// element shared with DBSecretKey.
	@XmlElement(name = "Password", required = true)
	protected Password password;
	@XmlElement(name = "Type", required = true)
	protected String type;
	// The required flag is not checked when the setter runs; a missing Provider only shows up
	// under schema validation.
	@XmlElement(name = "Provider", required = true)
	protected String provider;

	/**
	 * Gets the value of the location property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * Sets the value of the location property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLocation(String value) {
		this.location = value;
	}

	/**
	 * Gets the value of the password property.
	 * 
	 * @return possible object is {@link Password }
	 * 
	 */
	public Password getPassword() {
		return password;
	}

	/**
	 * Sets the value of the password property.
	 * 
	 * @param value
	 *            allowed object is {@link Password }
	 * 
	 */
	public void setPassword(Password value) {
		this.password = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setType(String value) {
		this.type = value;
	}

	/**
	 * Gets the value of the provider property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProvider() {
		return provider;
	}

	/**
	 * Sets the value of the provider property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProvider(String value) {
		this.provider = value;
	}

}
