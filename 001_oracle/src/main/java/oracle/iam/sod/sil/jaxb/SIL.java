package oracle.iam.sod.sil.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SIL complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="SIL">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}ExecutionContext"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}Infrastructure"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}XMLSchemaValidation"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}Security"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}Topologies"/>
 *       </sequence>
 *       <attribute name="version" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SIL", propOrder = { "executionContext", "infrastructure", "xmlSchemaValidation", "security",
		"topologies" })
public class SIL {

	// The five child elements must appear in the propOrder sequence below, ending with Topologies.
	@XmlElement(name = "ExecutionContext", required = true)
	protected String executionContext;
	@XmlElement(name = "Infrastructure", required = true)
	protected Infrastructure infrastructure;
	@XmlElement(name = "XMLSchemaValidation", required = true)
	protected XMLSchemaValidation xmlSchemaValidation;
	@XmlElement(name = "Security", required = true)
	protected Security security;
	@XmlElement(name = "Topologies", required = true)
	protected Topologies topologies;
	// version is an XML attribute rather than an element, so it is not listed in propOrder; its
	// attribute name defaults to the field name.
	@XmlAttribute(required = true)
	protected String version;

	/**
	 * Gets the value of the executionContext property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExecutionContext() {
		return executionContext;
	}

	/**
	 * Sets the value of the executionContext property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExecutionContext(String value) {
		this.executionContext = value;
	}

	/**
	 * Gets the value of the infrastructure property.
	 * 
	 * @return possible object is {@link Infrastructure }
	 * 
	 */
	public Infrastructure getInfrastructure() {
		return infrastructure;
	}

	/**
	 * Sets the value of the infrastructure property.
	 * 
	 * @param value
	 *            allowed object is {@link Infrastructure }
	 * 
	 */
	public void setInfrastructure(Infrastructure value) {
		this.infrastructure = value;
	}

	/**
	 * Gets the value of the xmlSchemaValidation property.
	 * 
	 * @return possible object is {@link XMLSchemaValidation }
	 * 
	 */
	public XMLSchemaValidation getXMLSchemaValidation() {
		// The getter is spelled XMLSchemaValidation while the field is xmlSchemaValidation; FIELD
		// access makes the field name the one that counts for binding.
		return xmlSchemaValidation;
	}

	/**
	 * Sets the value of the xmlSchemaValidation property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLSchemaValidation }
	 * 
	 */
	public void setXMLSchemaValidation(XMLSchemaValidation value) {
		this.xmlSchemaValidation = value;
	}

	/**
	 * Gets the value of the security property.
	 * 
	 * @return possible object is {@link Security }
	 * 
	 */
	public Security getSecurity() {
		return security;
	}

	/**
	 * Sets the value of the security property.
	 * 
	 * @param value
	 *            allowed object is {@link Security }
	 * 
	 */
	public void setSecurity(Security value) {
		this.security = value;
	}

	/**
	 * Gets the value of the topologies property.
	 * 
	 * @return possible object is {@link Topologies }
	 * 
	 */
	public Topologies getTopologies() {
		return topologies;
	}

	/**
	 * Sets the value of the topologies property.
	 * 
	 * @param value
	 *            allowed object is {@link Topologies }
	 * 
	 */
	public void setTopologies(Topologies value) {
		this.topologies = value;
	}

	/**
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVersion(String value) {
		this.version = value;
	}

}
