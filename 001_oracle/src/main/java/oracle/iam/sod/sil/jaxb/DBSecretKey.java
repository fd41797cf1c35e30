package oracle.iam.sod.sil.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DBSecretKey complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="DBSecretKey">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Alias" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}Password"/>
 *         <element name="BlockMode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DBSecretKey", propOrder = { "alias", "password", "blockMode" })
public class DBSecretKey {

	// The propOrder in @XmlType fixes the element order Alias, Password, BlockMode on marshalling,
	// so renaming a field here means updating that list too.
	@XmlElement(name = "Alias", required = true)
	protected String alias;
	// The element name must match the global Password element that KeyStore also references, since
	// both bind to the same Password type.
	@XmlElement(name = "Password", required = true)
	protected Password password;
	// required = true only affects schema generation and the output of a validating marshaller; a
	// null blockMode is still accepted by the setter.
	@XmlElement(name = "BlockMode", required = true)
	protected String blockMode;

	/**
	 * Gets the value of the alias property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * Sets the value of the alias property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAlias(String value) {
		this.alias = value;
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
	 * Gets the value of the blockMode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBlockMode() {
		return blockMode;
	}

	/**
	 * Sets the value of the blockMode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBlockMode(String value) {
		this.blockMode = value;
	}

}
