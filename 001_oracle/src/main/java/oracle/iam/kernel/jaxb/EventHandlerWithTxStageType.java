package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for event-handler-with-tx-stage-type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>{@code
 * <xs:complexType name="event-handler-with-tx-stage-type">
 *   <xs:complexContent>
 *     <xs:extension base="{http://www.oracle.com/schema/oim/platform/kernel}event-handler-with-tx-type">
 *       <xs:attribute name="stage" use="required" type="{http://www.oracle.com/schema/oim/platform/kernel}stageType" />
 *     </xs:extension>
 *   </xs:complexContent>
 * </xs:complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event-handler-with-tx-stage-type")
@XmlSeeAlso ({
    // Lets a context built from this type bind the sync subclass as well.
    EventHandlerWithSyncTxStageType.class
})
public class EventHandlerWithTxStageType extends EventHandlerWithTxType {

    // Required in the schema but not enforced on unmarshal; a missing stage reads as null. An
    // unknown value does not map to any constant.
    @XmlAttribute(required = true)
    protected StageType stage;
    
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
    	// May be null if the attribute was missing from the XML.
    	return stage;
    }

    /**
     * Sets the stage attribute value that indicates if this configurated event handler is
     * part of the specified stage.
     *
     * @param value               the stage attribute value that
     *                            indicates if this configurated event handler is
     *                            part of the specified stage.
     */
    public void setStage(final StageType value) {
    	stage = value;
    }
}
