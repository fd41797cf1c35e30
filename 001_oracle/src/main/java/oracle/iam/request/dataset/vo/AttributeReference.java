/*
 * Binds one attribute-reference element of a request data set document through JAXB field access.
 * The two child elements are written in propOrder sequence, the adapter first and then the nested
 * references. All other fields map to XML attributes. Because nested references use this same
 * type, one reference can hold a whole tree of them. The flags are Boolean wrappers, so an absent
 * XML attribute reads back as null rather than false.
 */
package oracle.iam.request.dataset.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An attribute of the data set's entity type: its name in the request, the entity attribute it
 * refers to (attrRef) and how a request treats it. A child table attribute holds its columns as
 * child references.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute-reference", propOrder = {
    "prePopAdapter",
    "attributeReference"
})
public class AttributeReference implements Serializable {

    // Optional child element; stays null when the document has no pre-pop-adapter.
    @XmlElement(name = "pre-pop-adapter")
    protected PrePopAdapter prePopAdapter;
    // Nested references use the same element name as this type's own element. The field stays null
    // until the getter or JAXB fills it.
    @XmlElement(name = "attribute-reference")
    protected List<AttributeReference> attributeReference;
    // Name is the only XML attribute declared required; every other attribute may be absent and
    // then stays null.
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "attr-ref")
    protected String attrRef;
    @XmlAttribute(name = "entity-type")
    protected String entityType;
    @XmlAttribute(name = "type")
    protected String type;
    // Each Boolean flag from here on is null when its attribute is missing, so unboxing one into a
    // boolean throws NullPointerException.
    @XmlAttribute(name = "required")
    protected Boolean required;
    @XmlAttribute(name = "approver-only")
    protected Boolean approverOnly;
    @XmlAttribute(name = "masked")
    protected Boolean masked;
    @XmlAttribute(name = "mls")
    protected Boolean mls;
    @XmlAttribute(name = "multi-valued")
    protected Boolean multiValued;
    @XmlAttribute(name = "system-type")
    protected Boolean systemType;

    public PrePopAdapter getPrePopAdapter() {
        return prePopAdapter;
    }

    public void setPrePopAdapter(PrePopAdapter value) {
        this.prePopAdapter = value;
    }

    /**
     * The live list of child attribute references (of a child table attribute), created on first
     * access.
     */
    public List<AttributeReference> getAttributeReference() {
        // The list is created lazily so this getter never returns null. Callers add to the
        // returned list directly, and those additions change this object.
        if (attributeReference == null) {
            attributeReference = new ArrayList<AttributeReference>();
        }
        return this.attributeReference;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getAttrRef() {
        return attrRef;
    }

    public void setAttrRef(String value) {
        this.attrRef = value;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String value) {
        this.entityType = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    // Returns the wrapper, not a primitive. For a reference without the attribute, a test such as
    // if (ref.isRequired()) throws NullPointerException.
    public Boolean isRequired() {
        return required;
    }

    public void setRequired(Boolean value) {
        this.required = value;
    }

    public Boolean isApproverOnly() {
        return approverOnly;
    }

    public void setApproverOnly(Boolean value) {
        this.approverOnly = value;
    }

    public Boolean isMasked() {
        return masked;
    }

    public void setMasked(Boolean value) {
        this.masked = value;
    }

    public Boolean isMls() {
        return mls;
    }

    public void setMls(Boolean value) {
        this.mls = value;
    }

    public Boolean isMultiValued() {
        return multiValued;
    }

    public void setMultiValued(Boolean value) {
        this.multiValued = value;
    }

    public Boolean isSystemType() {
        return systemType;
    }

    public void setSystemType(Boolean value) {
        this.systemType = value;
    }
}
