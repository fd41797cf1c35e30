/*
 * Maps the stage names allowed in the XML stage attribute to enum constants. Each constant holds
 * the same text as its XmlEnumValue, so value() and fromValue convert between XML text and
 * constants in both directions.
 */
package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "stageType")
@XmlEnum
public enum StageType {

	@XmlEnumValue("validation-handler")
    VALIDATION_HANDLER ("validation-handler"),
    @XmlEnumValue("preprocess")
    PREPROCESS ("preprocess"),
    @XmlEnumValue("action")
    ACTION ("action"),
    @XmlEnumValue("audit")
    AUDIT ("audit"),
    @XmlEnumValue("postprocess")
    POSTPROCESS ("postprocess"),
    @XmlEnumValue("finalization-handler")
    FINALIZATION_HANDLER ("finalization-handler"),
    @XmlEnumValue("invalid")
    INVALID ("invalid"),
    @XmlEnumValue("veto")
    VETO ("veto"),
    @XmlEnumValue("cancelled")
    CANCELLED ("cancelled"),
    @XmlEnumValue("start-compensation")
    START_COMPENSATION ("start-compensation"),
    @XmlEnumValue("preprocess-failed")
    PREPROCESS_FAILED ("preprocess-failed"),
    @XmlEnumValue("action-failed")
    ACTION_FAILED ("action-failed"),
    @XmlEnumValue("audit-failed")
    AUDIT_FAILED ("audit-failed"),
    @XmlEnumValue("postprocess-failed")
    POSTPROCESS_FAILED ("postprocess-failed"),
    @XmlEnumValue("finalization-failed")
    FINALIZATION_FAILED ("finalization-failed"),
    @XmlEnumValue("invalid-failed")
    INVALID_FAILED ("invalid-failed"),
    @XmlEnumValue("veto-failed")
    VETO_FAILED ("veto-failed"),
    @XmlEnumValue("cancelled-failed")
    CANCELLED_FAILED ("cancelled-failed"),
    @XmlEnumValue("start-compensation-failed")
    START_COMPENSATION_FAILED ("start-compensation-failed");

    /**
     * Must match the constant's XmlEnumValue text, because fromValue compares against this field
     * and not against the annotation.
     */
    private final String value;

    StageType(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose text equals v exactly,
     * case included; for example "action" gives ACTION, but "ACTION" throws.
     */
    public static StageType fromValue(final String v) {
        for (StageType c: StageType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Also reached for null, since equals(null) is false for every constant, so the exception
        // message is then null.
        throw new IllegalArgumentException(v);
    }

}
