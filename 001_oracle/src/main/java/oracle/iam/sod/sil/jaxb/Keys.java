package oracle.iam.sod.sil.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Keys complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="Keys">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}DBSecretKey"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Keys", propOrder = { "dbSecretKey" })
public class Keys {

	// The schema allows exactly one DBSecretKey here, so this is a single field rather than a
	// list.
	@XmlElement(name = "DBSecretKey", required = true)
	protected DBSecretKey dbSecretKey;

	/**
	 * Gets the value of the dbSecretKey property.
	 * 
	 * @return possible object is {@link DBSecretKey }
	 * 
	 */
	public DBSecretKey getDBSecretKey() {
		// The accessor uses the upper-case DBSecretKey spelling while the field is dbSecretKey;
		// JAXB binds through the field because of FIELD access.
		return dbSecretKey;
	}

	/**
	 * Sets the value of the dbSecretKey property.
	 * 
	 * @param value
	 *            allowed object is {@link DBSecretKey }
	 * 
	 */
	public void setDBSecretKey(DBSecretKey value) {
		this.dbSecretKey = value;
	}

}
