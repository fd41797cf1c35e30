package oracle.iam.identity.orgmgmt.vo;

import java.util.HashMap;
import java.util.Set;

import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.vo.Identity;

/**
 * Encapsulates the attributes of an Organization. Attributes are stored as name-value pairs HashMap
 */
public class Organization implements Identity {
	/**
	 * Attribute values are kept as Object, so any type can be stored; getAttribute returns
	 * whatever was put, unchecked.
	 */
	private HashMap<String, Object> attributes;
	private HashMap<String, Identity> children;
	private String entityId = null;
	private boolean isSystemDefinedOrg = false;

	public Organization() {
		attributes = new HashMap<String, Object>();
		children = new HashMap<String, Identity>();
	}

	public Organization(String entityId) {
		this.entityId = entityId;
		attributes = new HashMap<String, Object>();
		children = new HashMap<String, Identity>();
	}

	public Organization(String entityId, HashMap<String, Object> attributes) {
		this.entityId = entityId;
		// The caller's map is stored as given, not copied, so later changes through either
		// reference show in both.
		this.attributes = attributes;
		children = new HashMap<String, Identity>();
	}

	/**
	 * Sets attribute value given the name/identifier of the attribute. Replaces value if previous value of attribute is already
	 * existing
	 */
	public void setAttribute(String name, Object value) {
		attributes.put(name, value);
	}

	/**
	 * Returns attribute value given the name/identifier of the attribute
	 */
	public Object getAttribute(String name) {
		return (attributes.get(name));
	}

	/**
	 * Returns Map of all attributes and it's values
	 */
	public HashMap<String, Object> getAttributes() {
		// Returns the live map; changes made through it alter this organization's attributes
		// directly.
		return attributes;
	}


	/*
	 * Returns all attributes names for this organization object.
	 */
	public Set getAttributeNames() {
		return attributes.keySet();
	}

	/*
	 * Returns entityId value.
	 */
	public String getEntityId() {
		return entityId;
	}

	/*
	 * Returns true if either the attribute name or its value is null.
	 */
	private boolean checkForNull(String name, Object value) {
		boolean flag = false;
		if (name == null || value == null)
			flag = true;
		return flag;
	}

	public String toString() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("Entity ID = ");
		strBuf.append(entityId);
		strBuf.append("\n");
		strBuf.append(attributes.toString());
		return strBuf.toString();
	}
	
	public boolean isSystemDefinedOrg() {
		// The cast fails with ClassCastException if the name attribute holds a non-String value; a
		// missing name gives null, which simply does not match.
		String orgName = (String) attributes.get(OrganizationManagerConstants.AttributeName.ORG_NAME.getId());
		// Matching ignores case, so "TOP" or "top" also counts; once set, the flag stays true even
		// if the name later changes.
		if ("Top".equalsIgnoreCase(orgName) )
			isSystemDefinedOrg = true;
	return isSystemDefinedOrg;
	}
}
