package oracle.iam.sod.sil.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for XLSymmetricProvider complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="XLSymmetricProvider">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}KeyStore"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}Keys"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XLSymmetricProvider", propOrder = { "keyStore", "keys" })
public class XLSymmetricProvider {

	// KeyStore is written before Keys, following propOrder.
	@XmlElement(name = "KeyStore", required = true)
	protected KeyStore keyStore;
	// Keys wraps the single DBSecretKey that this provider uses.
	@XmlElement(name = "Keys", required = true)
	protected Keys keys;

	/**
	 * Gets the value of the keyStore property.
	 * 
	 * @return possible object is {@link KeyStore }
	 * 
	 */
	public KeyStore getKeyStore() {
		return keyStore;
	}

	/**
	 * Sets the value of the keyStore property.
	 * 
	 * @param value
	 *            allowed object is {@link KeyStore }
	 * 
	 */
	public void setKeyStore(KeyStore value) {
		this.keyStore = value;
	}

	/**
	 * Gets the value of the keys property.
	 * 
	 * @return possible object is {@link Keys }
	 * 
	 */
	public Keys getKeys() {
		return keys;
	}

	/**
	 * Sets the value of the keys property.
	 * 
	 * @param value
	 *            allowed object is {@link Keys }
	 * 
	 */
	public void setKeys(Keys value) {
		this.keys = value;
	}

}
