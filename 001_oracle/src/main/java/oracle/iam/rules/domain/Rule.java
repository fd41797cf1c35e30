/*
 * Composite rule that combines child RuleElements, atomic or nested rules, with AND or OR over one
 * attribute map. A rule flagged as default, or one with no elements, matches every entity. The
 * default flag is set by setDefault or by naming the rule "Default" in any letter case, and
 * nothing clears it afterwards. Children are checked in list order and evaluation stops at the
 * first deciding result.
 */
package oracle.iam.rules.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Rule implements RuleElement {
	private static final String DEFAULT_RULE = "Default";
	
	private boolean isDefault;
	private String ruleID;
	private String ruleName;
	/**
	 * The list is never null. Elements can be added to it, but the class never removes them.
	 */
	private List<RuleElement> ruleElements = new ArrayList<RuleElement>();
	private CombinationOperator combinationOperator;

	public Rule(String name, CombinationOperator combinationOperator) {
		this.ruleName = name;
		this.combinationOperator = combinationOperator;
	}

	@Override
	public boolean matches(Map<String, Object> entityAttributes) {
		// For example, a default rule with elements [x = 1] still matches {x: 2}, because its
		// elements are not checked.
		if(isDefault || ruleElements.isEmpty())
			return true;
		
		// Any operator other than AND, including an unset null, takes the OR path.
		if (combinationOperator == CombinationOperator.AND)
			return matchesAllRuleElements(entityAttributes);

		return matchesAtLeastOneRuleElement(entityAttributes);
	}

	/**
	 * Returns true at the first matching child, so the children after it are not evaluated.
	 */
	private boolean matchesAtLeastOneRuleElement(Map<String, Object> entityAttributes) {
		for (RuleElement ruleElement : ruleElements) {
			if (ruleElement.matches(entityAttributes))
				return true;
		}
		return false;
	}

	/**
	 * Returns false at the first failing child.
	 */
	private boolean matchesAllRuleElements(Map<String, Object> entityAttributes) {
		for (RuleElement ruleElement : ruleElements) {
			if (!ruleElement.matches(entityAttributes))
				return false;
		}
		return true;
	}

	public void add(RuleElement ruleElement) {
		ruleElements.add(ruleElement);
	}
        
        /**
         * Leaves the name, the ID and the operator null until the setters fill them.
         */
        public Rule() {
        
        }
        
        public void setDefault() {
            this.isDefault = true;
        }
        
        public boolean isDefault() {
            return this.isDefault;
        }
        
        public void setID(String ID) {
            this.ruleID = ID;
        }
        
        public void setRuleElements(List<RuleElement> ruleElems) {
            // Appends to the current elements rather than replacing them, so calling it twice with
            // the same list duplicates them.
            this.ruleElements.addAll(ruleElems);
        }
        
        public String getRuleName() {
            return this.ruleName;
        }
        
        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
            // A null name throws NullPointerException after it has been stored. Renaming a rule
            // away from "Default" does not clear the flag.
            if(ruleName.equalsIgnoreCase(DEFAULT_RULE)){
            	this.isDefault = true;
            }
        }
        
        public void setCombinationOperator(CombinationOperator combinationOperator) {
            this.combinationOperator = combinationOperator;
        }
        
        public void setCombinationOperatorAsString(String combinationOperator) {
            // Accepts only the exact constant names "AND" and "OR". Any other string throws
            // IllegalArgumentException.
            this.combinationOperator = CombinationOperator.valueOf(combinationOperator);
        }
        
        public String getCombinationOperatorAsString() {
            // Throws NullPointerException if no operator has been set.
            return this.combinationOperator.toString();
        }
        
        public String getRuleID() {
            return this.ruleID;
        }
        
        public List<RuleElement> getRuleElements() {
            // Returns the live list, so a caller's changes to it change this rule.
            return this.ruleElements;
        }
    
    public CombinationOperator getCombinationOperator() {
        return this.combinationOperator;
    }
    
    @Override
    public String toString() {
        return "Rule [ruleID=" + ruleID + ", ruleName=" + ruleName +
            ", combinationOperator=" + combinationOperator + ", isDefault=" + isDefault + ", ruleElements=" + ruleElements +
            "]";
    }
}
