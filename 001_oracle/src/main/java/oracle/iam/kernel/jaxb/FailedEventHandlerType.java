package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for failed-event-handler-type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>{@code
 * <xs:complexType name="failed-event-handler-type">
 *   <xs:complexContent>
 *     <xs:extension base="{http://www.oracle.com/schema/oim/platform/kernel}event-handler-with-tx-type">
 *       <xs:attribute name="event" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <xs:attribute name="stage" type="{http://www.oracle.com/schema/oim/platform/kernel}stageType" />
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
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "failed-event-handler-type")
public class FailedEventHandlerType extends EventHandlerWithTxType {

    /**
     * Optional, null when absent.
     */
    @XmlAttribute
    protected String    event;
    /**
     * Optional here, unlike in the stage type where it is required; null when absent.
     */
    @XmlAttribute
    protected StageType stage;
    /**
     * Null when absent; the getter supplies the default.
     */
    @XmlAttribute
    protected String    sync;

    /**
     * Return the string representation of the Failed Event.
     *
     * @return                    the string representation of the Failed Event.
     */
    public String getEvent() {
    	return event;
    }

    /**
     * Sets the string representation of the Failed Event.
     *
     * @param value               the string representation of the Failed Event.
     */
    public void setEvent(final String value) {
    	event = value;
    }

    /**
     * Return the stage attribute value that
     * indicates if this configurated event handler is
     * part of the specified stage.
     *
     * @return                    the stage attribute value that
     *                            indicates if this configurated event handler is
     *                            part of the specified stage.
     */
    public StageType getStage() {
    	return stage;
    }

    /**
     * Sets the stage attribute value that indicates if this configurated
     * event handler is part of the specified stage.
     *
     * @param value               the stage attribute value that
     *                            indicates if this configurated event handler is
     *                            part of the specified stage.
     */
    public void setStage(final StageType value) {
    	stage = value;
    }

    /**
     * Return the sync attribute value. Default is <code>true</code>.
     *
     * @return                    the sync attribute value.
     */
    public String getSync() {
    	// Falls back to lower-case true, as the schema default for this type states.
    	return (null == sync  ? "true" : sync);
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
