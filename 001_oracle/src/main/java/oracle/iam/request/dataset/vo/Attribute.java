/*
 * Binds one data set attribute to XML through JAXB field access. The name is a required XML
 * attribute, while the type and the five flags are optional. The content is an optional
 * pre-pop-adapter element followed by any number of nested attribute elements, in the order
 * propOrder fixes. Child attributes reuse this same class, so a child table can nest to any depth.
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
 * An attribute a data set defines itself, not backed by an attribute of the entity type. A child
 * table attribute holds its columns as child attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute", propOrder = {
    "prePopAdapter",
    "attribute"
})
public class Attribute implements Serializable {

    // Stays null when the document has no pre-pop-adapter element.
    @XmlElement(name = "pre-pop-adapter")
    protected PrePopAdapter prePopAdapter;
    // Each nested attribute element becomes one entry here, in document order.
    @XmlElement(name = "attribute")
    protected List<Attribute> attribute;
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "type")
    protected String type;
    // The flags are boxed, so an attribute left out of the XML reads back as null rather than
    // false.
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

    public PrePopAdapter getPrePopAdapter() {
        return prePopAdapter;
    }

    public void setPrePopAdapter(PrePopAdapter value) {
        this.prePopAdapter = value;
    }

    /**
     * The live list of child attributes (of a child table attribute), created on first
     * access.
     */
    public List<Attribute> getAttribute() {
        // Creating the list on first access lets callers add children without a setter; this
        // getter never returns null.
        if (attribute == null) {
            attribute = new ArrayList<Attribute>();
        }
        return this.attribute;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    // Returns null when required was not set; unboxing that result into a boolean throws
    // NullPointerException.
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
}
