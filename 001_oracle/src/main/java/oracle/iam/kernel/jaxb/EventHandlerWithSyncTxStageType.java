package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for event-handler-with-sync-tx-stage-type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>{@code
 * <xs:complexType name="event-handler-with-sync-tx-stage-type">
 *   <xs:complexContent>
 *     <xs:extension base="{http://www.oracle.com/schema/oim/platform/kernel}event-handler-with-tx-stage-type">
 *       <xs:attribute name="sync" default="true">
 *         <xs:simpleType>
 *           <xs:restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *             <xs:enumeration value="false"/>
 *             <xs:enumeration value="true"/>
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
@XmlType(name = "event-handler-with-sync-tx-stage-type")
public class EventHandlerWithSyncTxStageType extends EventHandlerWithTxStageType {

    /**
     * Null when absent; the default lives only in the getter, so the XML written back will not
     * carry it.
     */
    @XmlAttribute
    protected String sync;

    /**
     * Return the sync attribute value. Default is <code>true</code>.
     *
     * @return                    the sync attribute value.
     */
    public String getSync() {
    	// Falls back to lower-case true, matching this type's enumeration, whereas the sync-true
    	// type uses upper-case TRUE.
    	return (null == sync ? "true" : sync);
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
