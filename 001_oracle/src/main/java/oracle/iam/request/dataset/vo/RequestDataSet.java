package oracle.iam.request.dataset.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A request data set: its name and the entity type it is for, the validator of its data, the
 * attribute references (attributes of the entity) and the attributes of its own that a request
 * carries. Data sets are copied by serialization, so every part is Serializable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dataSetValidator",
    "attributeReference",
    "attribute"
})
@XmlRootElement(name = "request-data-set")
public class RequestDataSet implements Serializable {

    // propOrder fixes the element order to validator, attribute references, then attributes; a
    // document listing them otherwise does not match the schema.
    @XmlElement(name = "data-set-validator")
    protected DataSetValidator dataSetValidator;
    @XmlElement(name = "attribute-reference")
    protected List<AttributeReference> attributeReference;
    @XmlElement(name = "attribute")
    protected List<Attribute> attribute;
    // name and entity are XML attributes of request-data-set, not elements; only name is required.
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute
    protected String entity;

    public DataSetValidator getDataSetValidator() {
        return dataSetValidator;
    }

    public void setDataSetValidator(DataSetValidator value) {
        this.dataSetValidator = value;
    }

    /**
     * The live list of attribute references, created on first access.
     */
    public List<AttributeReference> getAttributeReference() {
        // JAXB leaves the field null for a data set without references; there is no setter, so
        // callers change the list returned here.
        if (attributeReference == null) {
            attributeReference = new ArrayList<AttributeReference>();
        }
        return this.attributeReference;
    }

    /**
     * The live list of attributes, created on first access.
     */
    public List<Attribute> getAttribute() {
        // Lazily created for the same reason as the attribute references.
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

    /**
     * The entity type of the data set; its documents are kept in a folder of that name.
     */
    public String getEntity() {
        return entity;
    }

    public void setEntity(String value) {
        this.entity = value;
    }
}
