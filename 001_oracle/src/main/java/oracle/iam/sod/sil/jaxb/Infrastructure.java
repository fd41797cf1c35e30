package oracle.iam.sod.sil.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Infrastructure complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="Infrastructure">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}CachingEnabled"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}CachingImpl"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}LoggingEnabled"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}LoggingImpl"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}SecurityEnabled"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}SecurityImpl"/>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}DataAccessImpl"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Infrastructure", propOrder = { "cachingEnabled", "cachingImpl", "loggingEnabled", "loggingImpl",
		"securityEnabled", "securityImpl", "dataAccessImpl" })
public class Infrastructure {

	// All seven settings are plain strings, so flags such as CachingEnabled are not parsed into
	// booleans here and callers must interpret the text themselves.
	@XmlElement(name = "CachingEnabled", required = true)
	protected String cachingEnabled;
	// Each element name must match both the propOrder entry and the factory's QName for the same
	// local name, or JAXB will not bind the element.
	@XmlElement(name = "CachingImpl", required = true)
	protected String cachingImpl;
	@XmlElement(name = "LoggingEnabled", required = true)
	protected String loggingEnabled;
	@XmlElement(name = "LoggingImpl", required = true)
	protected String loggingImpl;
	// SecurityEnabled and SecurityImpl follow the same string pattern as the caching and logging
	// pairs.
	@XmlElement(name = "SecurityEnabled", required = true)
	protected String securityEnabled;
	@XmlElement(name = "SecurityImpl", required = true)
	protected String securityImpl;
	// DataAccessImpl is the last element in propOrder, so it is written after SecurityImpl when
	// marshalling.
	@XmlElement(name = "DataAccessImpl", required = true)
	protected String dataAccessImpl;

	/**
	 * Gets the value of the cachingEnabled property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCachingEnabled() {
		return cachingEnabled;
	}

	/**
	 * Sets the value of the cachingEnabled property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCachingEnabled(String value) {
		this.cachingEnabled = value;
	}

	/**
	 * Gets the value of the cachingImpl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCachingImpl() {
		return cachingImpl;
	}

	/**
	 * Sets the value of the cachingImpl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCachingImpl(String value) {
		this.cachingImpl = value;
	}

	/**
	 * Gets the value of the loggingEnabled property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLoggingEnabled() {
		return loggingEnabled;
	}

	/**
	 * Sets the value of the loggingEnabled property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLoggingEnabled(String value) {
		this.loggingEnabled = value;
	}

	/**
	 * Gets the value of the loggingImpl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLoggingImpl() {
		return loggingImpl;
	}

	/**
	 * Sets the value of the loggingImpl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLoggingImpl(String value) {
		this.loggingImpl = value;
	}

	/**
	 * Gets the value of the securityEnabled property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSecurityEnabled() {
		return securityEnabled;
	}

	/**
	 * Sets the value of the securityEnabled property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSecurityEnabled(String value) {
		this.securityEnabled = value;
	}

	/**
	 * Gets the value of the securityImpl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSecurityImpl() {
		return securityImpl;
	}

	/**
	 * Sets the value of the securityImpl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSecurityImpl(String value) {
		this.securityImpl = value;
	}

	/**
	 * Gets the value of the dataAccessImpl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDataAccessImpl() {
		return dataAccessImpl;
	}

	/**
	 * Sets the value of the dataAccessImpl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDataAccessImpl(String value) {
		this.dataAccessImpl = value;
	}

}
