package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for event-handler-type-with-sync-true complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>{@code
 * <xs:complexType name="event-handler-type-with-sync-true">
 *   <xs:complexContent>
 *     <xs:extension base="{http://www.oracle.com/schema/oim/platform/kernel}event-handler-type">
 *       <xs:attribute name="sync" default="TRUE">
 *         <xs:simpleType>
 *           <xs:restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *             <xs:enumeration value="FALSE"/>
 *             <xs:enumeration value="TRUE"/>
 *           </xs:restriction>
 *         </xs:simpleType>
 *       </xs:attribute>
 *     </xs:extension>
 *   </xs:complexContent>
 * </xs:complexType>
 *
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event-handler-type-with-sync-true")
public class EventHandlerTypeWithSyncTrue extends EventHandlerType {

    /**
     * Stays null when the attribute is absent; the default is applied only in the getter, so
     * marshalling such an object leaves sync out of the XML.
     */
    @XmlAttribute
    protected String sync;

    /**
     * Return the sync attribute value. Default is <code>TRUE</code>.
     *
     * @return                    the sync attribute value.
     */
    public String getSync() {
    	// Falls back to upper-case TRUE, matching this type's enumeration; other sync getters in
    	// this package default to lower-case true, so compare ignoring case when mixing types.
    	return (null == sync ? "TRUE" : sync);
    }

    /**
     * Sets the sync attribute value.
     *
     * @param value               the sync attribute value.
     */
    public void setSync(final String value) {
    	sync = value;
    }
}
