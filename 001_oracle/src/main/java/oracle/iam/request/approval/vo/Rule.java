package oracle.iam.request.approval.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * A condition of an approval rule: its elements (single comparisons) and nested rules, in
 * document order, joined by the operator "and" or "or" (ApprovalConstants.AND_OPERATOR,
 * OR_OPERATOR).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rule", propOrder = { "elementAndRule" })
public class Rule implements Serializable {

    // One list keeps elements and nested rules in document order. The XML element name picks
    // Element or Rule, so every entry must be one of the two.
    @XmlElements({
        @XmlElement(name = "element", type = Element.class),
        @XmlElement(name = "rule", type = Rule.class)
    })
    protected List<Serializable> elementAndRule;
    @XmlAttribute
    protected String operator;

    /**
     * The live list of elements and nested rules, created on first access.
     */
    public List<Serializable> getElementAndRule() {
        // There is no setter; callers add to the returned list directly.
        if (elementAndRule == null) {
            elementAndRule = new ArrayList<Serializable>();
        }
        return this.elementAndRule;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String value) {
        this.operator = value;
    }
}
