package oracle.iam.request.approval.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The rule of an approval policy, as stored in the policy's rule text: a name and the top rule,
 * which the approval data of a request must satisfy for the policy to apply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "rule" })
@XmlRootElement(name = "approval-rule")
public class ApprovalRule implements Serializable {

    // Required in the XML. It is the only child element, as propOrder lists.
    @XmlElement(name = "rule", required = true)
    protected Rule rule;
    // Written as an XML attribute named after the field, since no name is given.
    @XmlAttribute
    protected String name;

    public Rule getRule() {
        return rule;
    }

    public void setRule(Rule value) {
        this.rule = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
