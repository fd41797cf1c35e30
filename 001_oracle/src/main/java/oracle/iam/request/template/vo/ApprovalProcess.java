package oracle.iam.request.template.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for approval-process complex type: the approval process a request template
 * names.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approval-process")
public class ApprovalProcess implements Serializable {

    /**
     * This is read from the XML attribute "name", not from a child element.
     */
    @XmlAttribute
    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
