package oracle.iam.reconciliation.config.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * View Object to represent a User Profile Rule by connecting Condition and Action objects.
 * Represented within a Profile.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ActionRule implements Serializable {

    /**
     * The action.
     */
    @XmlAttribute(required = true)
    private Action action;
    
    /**
     * The condition.
     */
    @XmlAttribute(required = true)
    private Condition condition;
    
    /**
     * Default constructor.
     */
    ActionRule() {
    }
    
    
    /**
     * Constructor with values.
     * 
     * @param condition the condition
     * @param action the action
     */
    public ActionRule(Condition condition, Action action) {
        // Neither value is checked for null here, although the XML binding marks both as required.
        this.condition = condition;
        this.action = action;
    }
    
    /**
     * Returns Rule action.
     * 
     * @return the action
     */
    public Action getAction() {
        return action;
    }

    /**
     * Returns Rule condition
     * 
     * @return the condition
     */
    public Condition getCondition() {
        return condition;
    }

}
