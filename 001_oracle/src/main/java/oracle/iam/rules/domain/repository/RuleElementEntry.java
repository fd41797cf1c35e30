/*
 * One stored element row of a rule: its rule ID, attribute name, operator, value and position.
 * DBRuleRepository reads these rows and builds an AtomicRuleElement from each one.
 */
package oracle.iam.rules.domain.repository;

import oracle.iam.rules.domain.ComparisonOperator;

public class RuleElementEntry {
	
	private String elementId;
	private String ruleId;
	private String ruleReferenceID;
	private String attributeName;
	private ComparisonOperator comparisonOperator;
	private String attributeValue;
	/**
	 * Sets the position of this element within its rule. The repository sorts on it.
	 */
	private int elementIndex;
	
	public ComparisonOperator getComparisonOperator() {
		return comparisonOperator;
	}
	public void setComparisonOperator(ComparisonOperator comparisonOperator) {
		this.comparisonOperator = comparisonOperator;
	}
	
	public String getComparisonOperatorAsString() {
		// Returns the enum name, such as "EQUALS", and not the stored code "0". Throws
		// NullPointerException if no operator is set.
		return this.comparisonOperator.toString();
	}
	
	public void setComparisonOperatorAsString(String comparisonOperator) {
		// A null code leaves the current operator unchanged.
		if (comparisonOperator == null) {
			return;
		}
		
		// Only "0" maps to EQUALS. Any other code, for example "1" or "", maps to NOT_EQUALS.
		if(comparisonOperator.equals("0")){
			this.comparisonOperator=  ComparisonOperator.EQUALS;
		} else {
			this.comparisonOperator= ComparisonOperator.NOT_EQUALS;
		}
	}
	
	public String getElementId() {
		return elementId;
	}
	public String getRuleId() {
		return ruleId;
	}
	public String getRuleReferenceID() {
		return ruleReferenceID;
	}
	public String getAttributeName() {
		return attributeName;
	}
	public String getAttributeValue() {
		return attributeValue;
	}
	public int getElementIndex() {
		return elementIndex;
	}
	
	/**
	 * Of the plain fields, only the value has a setter in this class.
	 */
	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}
	
	@Override
	public String toString() {
		return "ATTR NAME="+attributeName+",OPERATOR ="+comparisonOperator+",ATTR VALUE="+attributeValue;
	}
}
