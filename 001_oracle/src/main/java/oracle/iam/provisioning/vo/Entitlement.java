package oracle.iam.provisioning.vo;

import java.io.Serializable;

/**
 * Entitlement : model for an entitlement associated with an object
 * 
 */
public class Entitlement implements Serializable {
	/**
	 * Serializable model of one entitlement, linked to an object, IT resource, form, form field
	 * and lookup value by long keys.
	 */
	public static final long serialVersionUID = 1L;

	/** Entitlement record key */
	private long entitlementKey;

	/** Display Name of Entitlement */
	private String displayName;

	/** Description of Entitlement */
	private String description;

	/** Object Key of Entitlement */
	private long objectKey;

	/** ITResource Key of Entitlement */
	private long itResourceKey;

	/** AssignedForm Key of Entitlement */
	private long formKey;

	/** Lookup Value Key of Entitlement */
	private long lookupValueKey;

	/**
	 * Entitlement Code of Entitlement
	 */
	private String entitlementCode;

	/**
	 * Entitlement Value of Entitlement
	 */
	private String entitlementValue;

	/**
	 * Entitlement is valid or not
	 */
	private boolean isValid = true;

	/**
	 * Assigned Form Field key
	 */
	private long formFieldKey;

	/** Fields used in search */
	public static final String STARTROW = "STARTROW";
	/**
	 * Search and criteria key strings; several match the field names of this class exactly, others
	 * such as ENTITLEMENT_NAME map to entitlementCode.
	 */
	public static final String ENDROW = "ENDROW";
	public static final String SORTORDER = "SORTORDER";
	public static final String SORTEDBY = "SORTEDBY";
	public static final String OPERATIONCONTEXT = "OPERATIONCONTEXT";
	public static final String ENTITLEMENT_KEY = "entitlementKey";
	public static final String ENTITLEMENT_NAME = "entitlementCode";
	public static final String ENTITLEMENT_VALUE = "entitlementValue";
	public static final String ENTITLEMENT_DISPLAYNAME = "displayName";
	public static final String ENTITLEMENT_DESCRIPTION = "description";
	public static final String ENTITLEMENT_OBJECTKEY = "objectKey";
	public static final String ENTITLEMENT_ITRESOURCEKEY = "itResourceKey";
	public static final String ENTITLEMENT_VALID = "isValid";
	public static final String ENTITLEMENT_FORMFIELDKEY = "formFieldKey";
	public static final String ENTITLEMENT_FORMKEY = "formKey";
	public static final String ENTITLEMENT_LOOKUPVALUEKEY = "lookupValueKey";

	/**
	 * @return the entitlementKey
	 */
	public long getEntitlementKey() {
		return entitlementKey;
	}

	/**
	 * @param entitlementKey
	 *            the entitlementKey to set
	 */
	public void setEntitlementKey(long entitlementKey) {
		this.entitlementKey = entitlementKey;
	}

	/**
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * @param displayName
	 *            the displayName to set
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the objectKey
	 */
	public long getObjectKey() {
		return objectKey;
	}

	/**
	 * @param objectKey
	 *            the objectKey to set
	 */
	public void setObjectKey(long objectKey) {
		this.objectKey = objectKey;
	}

	/**
	 * @return the itResourceKey
	 */
	public long getItResourceKey() {
		return itResourceKey;
	}

	/**
	 * @param itResourceKey
	 *            the itResourceKey to set
	 */
	public void setItResourceKey(long itResourceKey) {
		this.itResourceKey = itResourceKey;
	}

	/**
	 * @return the formKey
	 */
	public long getFormKey() {
		return formKey;
	}

	/**
	 * @param formKey
	 *            the formKey to set
	 */
	public void setFormKey(long formKey) {
		this.formKey = formKey;
	}

	/**
	 * @return the lookupValueKey
	 */
	public long getLookupValueKey() {
		return lookupValueKey;
	}

	/**
	 * @param lookupValueKey
	 *            the lookupValueKey to set
	 */
	public void setLookupValueKey(long lookupValueKey) {
		this.lookupValueKey = lookupValueKey;
	}

	/**
	 * @return the entitlementCode
	 */
	public String getEntitlementCode() {
		return entitlementCode;
	}

	/**
	 * @param entitlementCode
	 *            the entitlementCode to set
	 */
	public void setEntitlementCode(String entitlementCode) {
		this.entitlementCode = entitlementCode;
	}

	/**
	 * @return the entitlementValue
	 */
	public String getEntitlementValue() {
		return entitlementValue;
	}

	/**
	 * @param entitlementValue
	 *            the entitlementValue to set
	 */
	public void setEntitlementValue(String entitlementValue) {
		this.entitlementValue = entitlementValue;
	}

	/**
	 * @return the isValid
	 */
	public boolean isValid() {
		return isValid;
	}

	/**
	 * @param isValid
	 *            the isValid to set
	 */
	public void setValid(boolean isValid) {
		this.isValid = isValid;
	}

	/**
	 * @return the formFieldKey
	 */
	public long getFormFieldKey() {
		return formFieldKey;
	}

	/**
	 * @param formFieldKey
	 *            the formFieldKey to set
	 */
	public void setFormFieldKey(long formFieldKey) {
		this.formFieldKey = formFieldKey;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {

		// Identity string of code, IT resource key and object key; displayName and description are
		// left out.
		return entitlementCode + ":" + itResourceKey + ":" + objectKey;
	}
}
