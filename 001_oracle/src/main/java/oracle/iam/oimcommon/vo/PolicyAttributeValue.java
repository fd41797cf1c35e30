/*
 * Serializable holder of one attribute value tied to a policy. It holds the value's id, name,
 * label and text, its risk and last certification numbers, a catalog entry and a map of extra
 * attributes. Every field starts null and changes only through its setter.
 */
package oracle.iam.oimcommon.vo;

import java.io.Serializable;
import java.util.Map;

public class PolicyAttributeValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long policyId;
	
	private Long attributeId;

	private String attributeName;

	private String attributeLabel;

	private Long attributeValueId;

	private String attributeValue;

	/**
	 * Wrapper Integers, so unset values are null, and unboxing one into an int throws
	 * NullPointerException.
	 */
	private Integer itemRisk, summaryRisk, lastCertificationDecision;


	/**
	 * Not copied: the getter returns the same Catalog object that was set.
	 */
	private oracle.iam.catalog.vo.Catalog catalog;

	/**
	 * Stored and returned by reference with no copy, so changes the caller makes through either
	 * end show up in this object.
	 */
	private Map<String, Object> udfAttributeMap;

	/**
	 * Leaves every field null; nothing has to be set before the setters are used.
	 */
	public PolicyAttributeValue() {
		super();
	}


	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public Long getPolicyId() {
		return policyId;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeLabel(String attributeLabel) {
		this.attributeLabel = attributeLabel;
	}

	public String getAttributeLabel() {
		return attributeLabel;
	}

	public void setAttributeValueId(Long attributeValueId) {
		this.attributeValueId = attributeValueId;
	}

	public Long getAttributeValueId() {
		return attributeValueId;
	}

	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}

	public String getAttributeValue() {
		return attributeValue;
	}


	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}

	public Long getAttributeId() {
		return attributeId;
	}

	public void setItemRisk(Integer itemRisk) {
		this.itemRisk = itemRisk;
	}

	public Integer getItemRisk() {
		return itemRisk;
	}

	public void setSummaryRisk(Integer summaryRisk) {
		this.summaryRisk = summaryRisk;
	}

	public Integer getSummaryRisk() {
		return summaryRisk;
	}

	public void setLastCertificationDecision(Integer lastCertificationDecision) {
		this.lastCertificationDecision = lastCertificationDecision;
	}

	public Integer getLastCertificationDecision() {
		return lastCertificationDecision;
	}


	public void setCatalog(oracle.iam.catalog.vo.Catalog catalog) {
		this.catalog = catalog;
	}

	public oracle.iam.catalog.vo.Catalog getCatalog() {
		return catalog;
	}

	public void setUdfAttributeMap(Map<String, Object> udfAttributeMap) {
		this.udfAttributeMap = udfAttributeMap;
	}

	public Map<String, Object> getUdfAttributeMap() {
		return udfAttributeMap;
	}

}
