package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One piece of metadata attached to an entity or attribute: a name and value within a category.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadata-attachment-type", propOrder = {
})
public class MetadataAttachmentType {

    @XmlElement(required = true)
    protected String name;
    // Optional, unlike name and category; null when the element is absent.
    protected String value;
    @XmlElement(required = true)
    protected String category;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getCategory() {
        return category;
    }
}
