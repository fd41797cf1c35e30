package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java type that is referenced by the JAXBElements declared in the wrapper class {@link Eventhandlers}
 * <br>
 * <br>
 * <pre>{@code
 * <xs:complexType name="event-handler-type">
 *   <xs:simpleContent>
 *     <xs:extension base="<http://www.w3.org/2001/XMLSchema>string">
 *       <xs:attribute name="class" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <xs:attribute name="entity-type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <xs:attribute name="operation" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <xs:attribute name="order" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <xs:attribute name="orch-target" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <xs:attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     </xs:extension>
 *   </xs:simpleContent>
 * </xs:complexType>
 * }</pre>
 * <p>
 * @see    oracle.iam.kernel.jaxb.Eventhandlers
 * @see    oracle.iam.kernel.jaxb.ObjectFactory#createEventHandlerType()
 * @see    oracle.iam.kernel.jaxb.ObjectFactory#createEventHandlerTypeWithSync()
 * @see    oracle.iam.kernel.jaxb.ObjectFactory#createEventHandlerTypeWithSyncTrue()
 * @see    oracle.iam.kernel.jaxb.ObjectFactory#createEventHandlerWithSyncTxStageType()
 * @see    oracle.iam.kernel.jaxb.ObjectFactory#createEventHandlerWithTxStageType()
 * @see    oracle.iam.kernel.jaxb.ObjectFactory#createEventHandlerWithTxType()
 * @see    oracle.iam.kernel.jaxb.ObjectFactory#createFailedEventHandlerType()
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event-handler-type", propOrder = { "content" })
@XmlSeeAlso ({
    // Registering the subclasses here lets the JAXB context know them when it is built from this
    // type alone, so instances of them can be bound and written with their own type name.
    EventHandlerTypeWithSyncTrue.class,
    EventHandlerWithTxType.class,
    EventHandlerTypeWithSync.class
})
public class EventHandlerType {

	// Holds the element's text body; with XmlValue the type has simple content, so any added field
	// must be an attribute, not a child element.
	@XmlValue
	protected String             content;
	/**
	 * The fully qualified class name of the event handler implementor
	 */
	@XmlAttribute (name = "class", required = true)
	protected String             clazz;
	// Marked required only in generated schema; the unmarshaller does not reject a missing
	// attribute, so this field can still be null after reading.
	@XmlAttribute(name = "entity-type", required = true)
	protected String             entityType;
	/**
	 * The <code>String</code> reprensentation of the operation
	 * the event handler is bound to. This attribute is mandantory.
	 */
	@XmlAttribute(required = true)
	protected String             operation;
	// Order is kept as a string exactly as read; nothing here parses or checks it, so callers must
	// handle a null or non-numeric value.
	@XmlAttribute
	protected String             order;
	// Optional attribute with no default; null when absent from the XML.
	@XmlAttribute(name = "orch-target")
	protected String             orchTarget;
	// Required in the schema, but like the other required attributes it is not enforced on
	// unmarshal and may be null.
	@XmlAttribute(required = true)
	protected String             name;

	/**
	 * Return the text content of the element.
	 *
	 * @return                    the text content of the element.
	 */
	public String getContent() {
		return content;
	}

	/**
	 * Sets the text content of the element.
	 *
	 * @param value               the text content of the element.
	 */
	public void setContent(final String value) {
		content = value;
	}

	/**
	 * Return the fully qualified class name of the
	 * event handler implementor.
	 *
	 * @return                    the <code>String</code>
	 *                            reprensentation of the Java class.
	 */
	public String getClazz() {
		return clazz;
	}

	/**
	 * Sets the fully qualified class name of the
	 * event handler implementor.
	 *
	 * @param value               the <code>String</code>
	 *                            reprensentation of the Java class.
	 */
	public void setClazz(final String value) {
		clazz = value;
	}

	/**
	 * Return the entity type attribute.
	 *
	 * @return                    the entity type attribute.
	 */
	public String getEntityType() {
		return entityType;
	}

	/**
	 * Sets the entity type attribute.
	 *
	 * @param value               the entity type attribute.
	 */
	public void setEntityType(final String value) {
		this.entityType = value;
	}

	/**
	 * Return the <code>String</code> reprensentation of the operation
	 * the event handler is bound to. This attribute is mandantory.
	 *
	 * @return                    the <code>String</code> reprensentation of the
	 *                            operation.
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * Sets the <code>String</code> reprensentation of the operation
	 * the event handler is bound to. This attribute is mandantory.
	 *
	 * @param value               the <code>String</code>
	 *                            reprensentation of the operation.
	 */
	public void setOperation(final String value) {
		operation = value;
	}

	/**
	 * Sets the order attribute of the property.
	 *
	 * @param value               the String representation of the
 	 *                            order attribute of the property.
	 */
	public void setOrder(final String value) {
		order = value;
	}

	/**
	 * Get the order attribute of the property.
	 *
	 * @return                    the String representation of the
 	 *                            order attribute of the property.
	 */
	public String getOrder() {
		return order;
	}

	/**
	 * Get the orch target attribute.
	 *
	 * @return                    the orch target.
	 */
	public String getOrchTarget() {
		return orchTarget;
	}

	/**
	 * Sets the orch target attribute.
	 *
	 * @param value               the orch target.
	 */
	public void setOrchTarget(final String value) {
		orchTarget = value;
	}

	/**
	 * Get the name attribute.
	 *
	 * @return                    the name attribute.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name attribute.
	 *
	 * @param value               the name attribute.
	 */
	public void setName(final String value) {
		name = value;
	}
}
