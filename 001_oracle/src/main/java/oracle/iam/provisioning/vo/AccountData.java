/*
 * Holds one account's form data: a form key, the primary key of its form row, a map of parent
 * field values, child-table rows grouped by a string key, and entitlement instances grouped by a
 * long key.
 */
package oracle.iam.provisioning.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.utils.ChildTableRecord;

public class AccountData implements Serializable {
	public static final long serialVersionUID = 1L;

	private String formKey;

	private String udTablePrimaryKey;

	/**
	 * Both maps start empty, so the getters return non-null maps unless a constructor or setter
	 * supplies null.
	 */
	private Map<String, Object> parentData = new HashMap<String, Object>();

	private Map<String, ArrayList<ChildTableRecord>> childData = new HashMap<String, ArrayList<ChildTableRecord>>();

	protected Map<Long, List<EntitlementInstance>> entitlements = new HashMap<Long, List<EntitlementInstance>>();

	/**
	 * The package-private constructor sets both keys to empty strings rather than leaving them
	 * null.
	 */
	AccountData() {
		formKey = "";
		udTablePrimaryKey = "";
	}

	/**
	 * Public Constructor
	 *
	 * @param formKey
	 * @param udTablePrimaryKey
	 * @param parentData
	 */
	public AccountData(String formKey, String udTablePrimaryKey, Map<String, Object> parentData) {
		super();
		this.formKey = formKey;
		this.udTablePrimaryKey = udTablePrimaryKey;
		// The caller's map is stored without copying, so later changes to it show through getData.
		this.parentData = parentData;
	}

	/**
	 * @return the formKey
	 */
	public String getFormKey() {
		return formKey;
	}

	/**
	 * @return the udTablePrimaryKey
	 */
	public String getUdTablePrimaryKey() {
		return udTablePrimaryKey;
	}

	/**
	 * @return the data
	 */
	public Map<String, Object> getData() {
		// Returns the stored map itself, so callers can change parent values directly.
		return parentData;
	}

	public Map<Long, List<EntitlementInstance>> getEntitlements() {
		return entitlements;
	}

	public void setEntitlements(Map<Long, List<EntitlementInstance>> entitlements) {
		this.entitlements = entitlements;
	}

	/**
	 * @return the childData
	 */
	public Map<String, ArrayList<ChildTableRecord>> getChildData() {
		return childData;
	}

	/**
	 * @param childData
	 *            the childData to set
	 */
	public void setChildData(Map<String, ArrayList<ChildTableRecord>> childData) {
		this.childData = childData;
	}

}
