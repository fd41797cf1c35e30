package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for event-handler-with-tx-type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>{@code
 * <xs:complexType name="event-handler-with-tx-type">
 *   <xs:complexContent>
 *     <xs:extension base="{http://www.oracle.com/schema/oim/platform/kernel}event-handler-type">
 *       <xs:attribute name="tx" default="false">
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
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event-handler-with-tx-type")
@XmlSeeAlso ({
    // Makes both subclasses known to a context that starts from this type.
    EventHandlerWithTxStageType.class,
    FailedEventHandlerType.class
})
public class EventHandlerWithTxType extends EventHandlerType {

    // Null when absent; only the getter supplies the default.
    @XmlAttribute
    protected String tx;
    
    /**
     * Return the tx attribute value. Default is <code>false</code>.
     *
     * @return                    the tx attribute value.
     */
    public String getTx() {
    	// Falls back to lower-case false, although the enumeration lists FALSE and TRUE; callers
    	// should compare ignoring case.
    	return (null == tx ? "false" : tx);
    }

    /**
     * Sets the tx attribute value.
     *
     * @param value               the tx attribute value.
     */
    public void setTx(final String value) {
    	tx = value;
    }
}
