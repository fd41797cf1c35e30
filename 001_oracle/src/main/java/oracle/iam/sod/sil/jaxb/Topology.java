package oracle.iam.sod.sil.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Topology complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="Topology">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}IdmId"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}SodId"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}SDSId"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Topology", propOrder = { "name", "idmId", "sodId", "sdsId" })
public class Topology {

	// With no name given, the element name defaults to the field name, so the XML element is the
	// lower-case name.
	@XmlElement(required = true)
	protected String name;
	// The IdmId, SodId and SDSId elements reference global declarations in the config namespace,
	// each backed by a QName in ObjectFactory.
	@XmlElement(name = "IdmId", required = true)
	protected String idmId;
	@XmlElement(name = "SodId", required = true)
	protected String sodId;
	@XmlElement(name = "SDSId", required = true)
	protected String sdsId;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the idmId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdmId() {
		return idmId;
	}

	/**
	 * Sets the value of the idmId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIdmId(String value) {
		this.idmId = value;
	}

	/**
	 * Gets the value of the sodId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSodId() {
		return sodId;
	}

	/**
	 * Sets the value of the sodId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSodId(String value) {
		this.sodId = value;
	}

	/**
	 * Gets the value of the sdsId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSDSId() {
		// The getter uses the upper-case SDSId spelling while the field is sdsId, which is what
		// JAXB binds through.
		return sdsId;
	}

	/**
	 * Sets the value of the sdsId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSDSId(String value) {
		this.sdsId = value;
	}

}
