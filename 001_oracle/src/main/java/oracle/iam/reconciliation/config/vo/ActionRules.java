package oracle.iam.reconciliation.config.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/**
 * View Object to represent a User Profile Rules. Represented within a Profile.
 * 
 */
public class ActionRules implements Serializable {

	/**
     * The rule.
     */
    @XmlElement(required = true)
    protected ActionRule[] actionRule;
    
    /**
     * Default constructor.
     */
    ActionRules() {
    	
    }
    
	/**
     * Constructor with values.
     * 
     * @param rule the rule
     */
    public ActionRules(ActionRule[] rule) {
        // The array is kept as given, not copied, so the caller shares it.
        this.actionRule = rule;
    }
    
    /**
     * Returns the rule.
     * 
     * @return the rule
     */
    public ActionRule[] getActionRule() {
        return actionRule;
    }
}
