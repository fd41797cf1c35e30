package oracle.iam.kernel.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>{@code
 * <xs:complexType>
 *   <xs:choice maxOccurs="unbounded">
 *     <xs:element ref="{http://www.oracle.com/schema/oim/platform/kernel}preview-handler" minOccurs="0"/>
 *     <xs:element ref="{http://www.oracle.com/schema/oim/platform/kernel}validation-handler" minOccurs="0"/>
 *     <xs:element ref="{http://www.oracle.com/schema/oim/platform/kernel}preprocess-handler" minOccurs="0"/>
 *     <xs:element ref="{http://www.oracle.com/schema/oim/platform/kernel}action-handler" minOccurs="0"/>
 *     <xs:element ref="{http://www.oracle.com/schema/oim/platform/kernel}postprocess-handler" minOccurs="0"/>
 *     <xs:element ref="{http://www.oracle.com/schema/oim/platform/kernel}finalization-handler" minOccurs="0"/>
 *     <xs:element ref="{http://www.oracle.com/schema/oim/platform/kernel}failed-handler" minOccurs="0"/>
 *     <xs:element ref="{http://www.oracle.com/schema/oim/platform/kernel}change-failed" minOccurs="0"/>
 *     <xs:element ref="{http://www.oracle.com/schema/oim/platform/kernel}out-of-band-handler" minOccurs="0"/>
 *     <xs:element ref="{http://www.oracle.com/schema/oim/platform/kernel}start-compensation" minOccurs="0"/>
 *     <xs:element ref="{http://www.oracle.com/schema/oim/platform/kernel}compensate-handler" minOccurs="0"/>
 *   </xs:choice>
 * </xs:complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "previewHandlerOrValidationHandlerOrCompensateHandler" })
@XmlRootElement(name = "eventhandlers")
public class Eventhandlers {

    // Every entry is one of these eleven element names in the kernel namespace; each name is bound
    // to a concrete handler type through the ObjectFactory declarations, which is how
    // unmarshalling picks the class.
    @XmlElementRefs(
    {
        // References are by element name, so the order of this list does not affect document
        // order; the list keeps elements in the order they occur.
        @XmlElementRef(name = "postprocess-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
        @XmlElementRef(name = "finalization-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
        @XmlElementRef(name = "failed-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
        @XmlElementRef(name = "preprocess-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
        @XmlElementRef(name = "action-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
        @XmlElementRef(name = "change-failed", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
        @XmlElementRef(name = "start-compensation", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
        @XmlElementRef(name = "compensate-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
        @XmlElementRef(name = "preview-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
        @XmlElementRef(name = "validation-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
        @XmlElementRef(name = "out-of-band-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class)
    })
    protected List<JAXBElement<? extends EventHandlerType>> previewHandlerOrValidationHandlerOrCompensateHandler;

    /**
     * Gets the value of the previewHandlerOrValidationHandlerOrCompensateHandler property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the previewHandlerOrValidationHandlerOrCompensateHandler property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPreviewHandlerOrValidationHandlerOrCompensateHandler().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link EventHandlerType }{@code >}
     * {@link JAXBElement }{@code <}{@link EventHandlerWithTxType }{@code >}
     * {@link JAXBElement }{@code <}{@link EventHandlerWithSyncTxStageType }{@code >}
     * {@link JAXBElement }{@code <}{@link EventHandlerTypeWithSyncTrue }{@code >}
     * {@link JAXBElement }{@code <}{@link EventHandlerWithTxStageType }{@code >}
     * {@link JAXBElement }{@code <}{@link EventHandlerTypeWithSync }{@code >}
     * {@link JAXBElement }{@code <}{@link FailedEventHandlerType }{@code >}
     *
     *
     * @return                    the list of arbitaray Event Handlers configured
     *                            for the event notifications.
     */
    public List<JAXBElement<? extends EventHandlerType>> getPreviewHandlerOrValidationHandlerOrCompensateHandler() {
        // Created lazily so an empty or absent list reads as empty rather than null, and callers
        // can always add to the returned list.
        if (previewHandlerOrValidationHandlerOrCompensateHandler == null) {
            previewHandlerOrValidationHandlerOrCompensateHandler = new ArrayList<JAXBElement<? extends EventHandlerType>>();
        }
        // Returns the live list; changes made through it become part of this object and of what
        // gets marshalled.
        return previewHandlerOrValidationHandlerOrCompensateHandler;
    }
}
