package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for event-handler-type-with-sync complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>{@code
 * <xs:complexType name="event-handler-type-with-sync">
 *   <xs:complexContent>
 *     <xs:extension base="{http://www.oracle.com/schema/oim/platform/kernel}event-handler-type">
 *       <xs:attribute name="sync" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     </xs:extension>
 *   </xs:complexContent>
 * </xs:complexType>
 *
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event-handler-type-with-sync")
public class EventHandlerTypeWithSync extends EventHandlerType {

    /**
     * Unlike the other sync fields, this getter applies no default, so an absent attribute reads
     * as null.
     */
    @XmlAttribute
    protected String sync;

    /**
     * Return the sync attribute value.
     *
     * @return                    the sync attribute value.
     */
    public String getSync() {
    	// Returns null when the attribute was absent; there is no fallback value here.
    	return sync;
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
