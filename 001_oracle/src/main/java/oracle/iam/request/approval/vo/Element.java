package oracle.iam.request.approval.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One comparison of an approval rule: an attribute of one of the data objects of the approval
 * evaluation (entity, an ApprovalConstants object name such as "beneficiaryData"), the
 * comparison operation (ApprovalConstants.EQUAL, CONTAINS ...), the value type (STRING, LONG,
 * DOUBLE, DATE, BOOLEAN) and the value compared with. Values that are keys of users,
 * organizations or roles are stored as keys (value) and shown as names (resolvedValue).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "element")
public class Element implements Serializable {

    /**
     * Fields map straight to XML attributes through field access. Only attribute is required, so
     * the others may be null after reading.
     */
    @XmlAttribute
    protected String entity;
    @XmlAttribute(required = true)
    protected String attribute;
    @XmlAttribute
    protected String operation;
    @XmlAttribute
    protected String type;
    /**
     * Held as text whatever the type; type says how to read it. Keys of users, organizations or
     * roles are stored here.
     */
    @XmlAttribute
    protected String value;
    /**
     * Display name for a key held in value, written as "resolved-value".
     */
    @XmlAttribute(name = "resolved-value")
    protected String resolvedValue;

    public String getEntity() {
        return entity;
    }

    public void setEntity(String value) {
        this.entity = value;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String value) {
        this.attribute = value;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getResolvedValue() {
        return resolvedValue;
    }

    public void setResolvedValue(String value) {
        this.resolvedValue = value;
    }
}
