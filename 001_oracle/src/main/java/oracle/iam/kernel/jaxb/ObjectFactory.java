package oracle.iam.kernel.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * in the oracle.iam.kernel.jaxb package.
 * <br>
 * <br>
 * An Object factory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of content
 * is into a range of interfaces that are implemented by
 * factory mthods in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each name pairs with one element declaration below; the local part must match the schema
     * element name and the XmlElementRef names in Eventhandlers, or the element will not bind.
     */
    private final static QName _EventhandlersPreviewHandler_QNAME            = new QName("http://www.oracle.com/schema/oim/platform/kernel", "preview-handler");
    private final static QName _EventhandlersChangeFailed_QNAME              = new QName("http://www.oracle.com/schema/oim/platform/kernel", "change-failed");
    private final static QName _EventhandlersPostprocessHandler_QNAME        = new QName("http://www.oracle.com/schema/oim/platform/kernel", "postprocess-handler");
    private final static QName _EventhandlersValidationHandler_QNAME         = new QName("http://www.oracle.com/schema/oim/platform/kernel", "validation-handler");
    private final static QName _EventhandlersPreprocessHandler_QNAME         = new QName("http://www.oracle.com/schema/oim/platform/kernel", "preprocess-handler");
    private final static QName _EventhandlersCompensateHandler_QNAME         = new QName("http://www.oracle.com/schema/oim/platform/kernel", "compensate-handler");
    private final static QName _EventhandlersOutOfBandHandler_QNAME          = new QName("http://www.oracle.com/schema/oim/platform/kernel", "out-of-band-handler");
    private final static QName _EventhandlersFailedHandler_QNAME             = new QName("http://www.oracle.com/schema/oim/platform/kernel", "failed-handler");
    private final static QName _EventhandlersStartCompensation_QNAME         = new QName("http://www.oracle.com/schema/oim/platform/kernel", "start-compensation");
    private final static QName _EventhandlersActionHandler_QNAME             = new QName("http://www.oracle.com/schema/oim/platform/kernel", "action-handler");
    private final static QName _EventhandlersFinalizationHandler_QNAME       = new QName("http://www.oracle.com/schema/oim/platform/kernel", "finalization-handler");

    /**
     * Create a new ObjectFactory that can be used
     * to create new instances of schema derived classes for
     * package: oracle.iam.kernel.jaxb
     */
    public ObjectFactory() {
    	// JAXB finds the registry through this public no-argument constructor.
    	super();
    }

    /**
     * Create a new instance of the {@link Eventhandlers} type.
     *
     * @return                    the {@link Eventhandlers} type to create the
     *                            schema from.
     */
    public Eventhandlers createEventhandlers() {
        return new Eventhandlers();
    }

    /**
     * Create a new instance of the {@link EventHandlerTypeWithSync} type.
     *
     * @return                    the {@link EventHandlerTypeWithSync} type to create the
     *                            schema from.
     */
    public EventHandlerTypeWithSync createEventHandlerTypeWithSync() {
        return new EventHandlerTypeWithSync();
    }

    /**
     * Create a new instance of the {@link EventHandlerWithTxStageType} type.
     *
     * @return                    the {@link EventHandlerWithTxStageType} type to create the
     *                            schema from.
     */
    public EventHandlerWithTxStageType createEventHandlerWithTxStageType() {
        return new EventHandlerWithTxStageType();
    }

    /**
     * Create a new instance of the {@link EventHandlerWithTxType} type.
     *
     * @return                    the {@link EventHandlerWithTxType} type to create the
     *                            schema from.
     */
    public EventHandlerWithTxType createEventHandlerWithTxType() {
        return new EventHandlerWithTxType();
    }

    /**
     * Create a new instance of the {@link FailedEventHandlerType} type.
     *
     * @return                    the {@link FailedEventHandlerType} type to create the
     *                            schema from.
     */
    public FailedEventHandlerType createFailedEventHandlerType() {
        return new FailedEventHandlerType();
    }

    /**
     * Create a new instance of the {@link EventHandlerWithSyncTxStageType} type.
     *
     * @return                    the {@link EventHandlerWithSyncTxStageType} type to create the
     *                            schema from.
     */
    public EventHandlerWithSyncTxStageType createEventHandlerWithSyncTxStageType() {
        return new EventHandlerWithSyncTxStageType();
    }

    /**
     * Create a new instance of the {@link EventHandlerType} type.
     *
     * @return                    the {@link EventHandlerType} type to create the
     *                            schema from.
     */
    public EventHandlerType createEventHandlerType() {
        return new EventHandlerType();
    }

    /**
     * Create a new instance of the {@link EventHandlerTypeWithSyncTrue} type.
     *
     * @return                    the {@link EventHandlerTypeWithSyncTrue} type to create the
     *                            schema from.
     */
    public EventHandlerTypeWithSyncTrue createEventHandlerTypeWithSyncTrue() {
        return new EventHandlerTypeWithSyncTrue();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EventHandlerTypeWithSyncTrue }{@code >}}
     *
     * @param value               the object value of the property.
     *
     * @return                    the representation of the
     *                            property.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/platform/kernel", name = "preview-handler", scope = Eventhandlers.class)
    public JAXBElement<EventHandlerTypeWithSyncTrue> createEventhandlersPreviewHandler(final EventHandlerTypeWithSyncTrue value) {
        // Preview and validation handlers are bound to the sync-true type, so their sync defaults
        // to upper-case TRUE.
        return new JAXBElement<EventHandlerTypeWithSyncTrue>(_EventhandlersPreviewHandler_QNAME, EventHandlerTypeWithSyncTrue.class, Eventhandlers.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EventHandlerTypeWithSync }{@code >}}
     *
     * @param value               the object value of the property.
     *
     * @return                    the representation of the
     *                            property.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/platform/kernel", name = "change-failed", scope = Eventhandlers.class)
    public JAXBElement<EventHandlerTypeWithSync> createEventhandlersChangeFailed(final EventHandlerTypeWithSync value) {
        // Change-failed uses the plain sync type, so its sync has no default and reads null when
        // absent.
        return new JAXBElement<EventHandlerTypeWithSync>(_EventhandlersChangeFailed_QNAME, EventHandlerTypeWithSync.class, Eventhandlers.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EventHandlerWithSyncTxStageType }{@code >}}
     *
     * @param value               the object value of the property.
     *
     * @return                    the representation of the
     *                            property.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/platform/kernel", name = "postprocess-handler", scope = Eventhandlers.class)
    public JAXBElement<EventHandlerWithSyncTxStageType> createEventhandlersPostprocessHandler(final EventHandlerWithSyncTxStageType value) {
        // Pre-process, post-process and action handlers share the sync plus tx plus stage type;
        // stage is required for these.
        return new JAXBElement<EventHandlerWithSyncTxStageType>(_EventhandlersPostprocessHandler_QNAME, EventHandlerWithSyncTxStageType.class, Eventhandlers.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EventHandlerTypeWithSyncTrue }{@code >}}
     *
     * @param value               the object value of the property.
     *
     * @return                    the representation of the
     *                            property.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/platform/kernel", name = "validation-handler", scope = Eventhandlers.class)
    public JAXBElement<EventHandlerTypeWithSyncTrue> createEventhandlersValidationHandler(final EventHandlerTypeWithSyncTrue value) {
        return new JAXBElement<EventHandlerTypeWithSyncTrue>(_EventhandlersValidationHandler_QNAME, EventHandlerTypeWithSyncTrue.class, Eventhandlers.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EventHandlerWithSyncTxStageType }{@code >}}
     *
     * @param value               the object value of the property.
     *
     * @return                    the representation of the
     *                            property.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/platform/kernel", name = "preprocess-handler", scope = Eventhandlers.class)
    public JAXBElement<EventHandlerWithSyncTxStageType> createEventhandlersPreprocessHandler(final EventHandlerWithSyncTxStageType value) {
        return new JAXBElement<EventHandlerWithSyncTxStageType>(_EventhandlersPreprocessHandler_QNAME, EventHandlerWithSyncTxStageType.class, Eventhandlers.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EventHandlerWithTxType }{@code >}}
     *
     * @param value               the object value of the property.
     *
     * @return                    the representation of the
     *                            property.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/platform/kernel", name = "compensate-handler", scope = Eventhandlers.class)
    public JAXBElement<EventHandlerWithTxType> createEventhandlersCompensateHandler(final EventHandlerWithTxType value) {
        // Compensate, start-compensation and finalization handlers carry only tx, with no stage or
        // sync attribute.
        return new JAXBElement<EventHandlerWithTxType>(_EventhandlersCompensateHandler_QNAME, EventHandlerWithTxType.class, Eventhandlers.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EventHandlerWithTxStageType }{@code >}}
     *
     * @param value               the object value of the property.
     *
     * @return                    the representation of the
     *                            property.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/platform/kernel", name = "out-of-band-handler", scope = Eventhandlers.class)
    public JAXBElement<EventHandlerWithTxStageType> createEventhandlersOutOfBandHandler(final EventHandlerWithTxStageType value) {
        // Out-of-band handlers have a required stage and tx but no sync attribute.
        return new JAXBElement<EventHandlerWithTxStageType>(_EventhandlersOutOfBandHandler_QNAME, EventHandlerWithTxStageType.class, Eventhandlers.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FailedEventHandlerType }{@code >}}
     *
     * @param value               the object value of the property.
     *
     * @return                    the representation of the
     *                            property.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/platform/kernel", name = "failed-handler", scope = Eventhandlers.class)
    public JAXBElement<FailedEventHandlerType> createEventhandlersFailedHandler(final FailedEventHandlerType value) {
        // Failed handlers get the failed type, where event, stage and sync are all optional.
        return new JAXBElement<FailedEventHandlerType>(_EventhandlersFailedHandler_QNAME, FailedEventHandlerType.class, Eventhandlers.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EventHandlerWithTxType }{@code >}}
     *
     * @param value               the object value of the property.
     *
     * @return                    the representation of the
     *                            property.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/platform/kernel", name = "start-compensation", scope = Eventhandlers.class)
    public JAXBElement<EventHandlerWithTxType> createEventhandlersStartCompensation(final EventHandlerWithTxType value) {
        return new JAXBElement<EventHandlerWithTxType>(_EventhandlersStartCompensation_QNAME, EventHandlerWithTxType.class, Eventhandlers.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EventHandlerWithSyncTxStageType }{@code >}}
     *
     * @param value               the object value of the property.
     *
     * @return                    the representation of the
     *                            property.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/platform/kernel", name = "action-handler", scope = Eventhandlers.class)
    public JAXBElement<EventHandlerWithSyncTxStageType> createEventhandlersActionHandler(final EventHandlerWithSyncTxStageType value) {
        return new JAXBElement<EventHandlerWithSyncTxStageType>(_EventhandlersActionHandler_QNAME, EventHandlerWithSyncTxStageType.class, Eventhandlers.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EventHandlerWithTxType }{@code >}}
     *
     * @param value               the object value of the property.
     *
     * @return                    the representation of the
     *                            property.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/platform/kernel", name = "finalization-handler", scope = Eventhandlers.class)
    public JAXBElement<EventHandlerWithTxType> createEventhandlersFinalizationHandler(final EventHandlerWithTxType value) {
        return new JAXBElement<EventHandlerWithTxType>(_EventhandlersFinalizationHandler_QNAME, EventHandlerWithTxType.class, Eventhandlers.class, value);
    }
}
