/*
 * Single test of one attribute in an entity's attribute map against a fixed value, with equality
 * or inequality. Group names under "ugp_name" are tested by list membership, and every other
 * attribute by exact string comparison.
 */
package oracle.iam.rules.domain;

import java.util.ArrayList;
import java.util.Map;

public class AtomicRuleElement implements RuleElement {
	private String attributeName;
	private ComparisonOperator comparisonOperator;
	private String attributeValue;

	public AtomicRuleElement(String attributeName, ComparisonOperator comparisonOperator,
			String attributeValue) {
		// The name is stored lower-case, so the map passed to matches must use lower-case keys. A
		// null name throws NullPointerException here.
		this.attributeName = attributeName.toLowerCase();
		this.comparisonOperator = comparisonOperator;
		this.attributeValue = attributeValue;
	}
	
	@Override
	public boolean matches(Map<String, Object> entityAttributes) {
		String entityAttributeValue = null;
		// A missing key or a null value fails the element under both operators, including
		// NOT_EQUALS.
		if (entityAttributes.get(attributeName) == null) {
			return false;
		}
		else {
			// Group names are held as a list of values
			if(attributeName.equalsIgnoreCase("ugp_name")){
				// Throws ClassCastException if the group value is not an ArrayList.
				ArrayList valueList = (ArrayList)entityAttributes.get(attributeName);
				if(comparisonOperator == ComparisonOperator.EQUALS){
					return valueList.contains(attributeValue);
				} else {
					return !valueList.contains(attributeValue);
				}
				
			}
			else 
				entityAttributeValue = entityAttributes.get(attributeName).toString();
		}
		
		boolean isEqual = isEqual(entityAttributeValue);

		if (comparisonOperator == ComparisonOperator.EQUALS) {
			return isEqual;
		}

		return !isEqual;
	}

	private boolean isEqual(String entityAttributeValue) {
		// The comparison is case-sensitive, so "Abc" does not equal "abc".
		return entityAttributeValue != null && entityAttributeValue.toString().equals(attributeValue);
	}

	@Override
	public String toString() {
		return "AtomicRuleElement [attributeName=" + attributeName + ", attributeValue=" + attributeValue
				+ ", comparisonOperator=" + comparisonOperator + "]";
	}

	public String getAttributeName() {
		return attributeName;
	}

	public ComparisonOperator getComparisonOperator() {
		return comparisonOperator;
	}

	public String getAttributeValue() {
		return attributeValue;
	}

	/**
	 * This is the only mutator. The repository uses it to replace a stored value with a looked-up
	 * key.
	 */
	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}
	
}
