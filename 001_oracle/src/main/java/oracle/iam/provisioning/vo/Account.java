package oracle.iam.provisioning.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable account view tying an application instance, its form data and the process instance
 * and user keys.
 */
public class Account implements Serializable {

	public static enum ACCOUNT_TYPE {
		/**
		 * Each constant carries a lowercase id string returned by getId, separate from the
		 * constant name.
		 */
		Primary("primary"), Secondery("secondery"), Admin("admin"), Other("other"), ServiceAccount("serviceaccount"), Unknown("unknown");

		private ACCOUNT_TYPE(String id) {
			this.id = id;
		}

		private String id;

		public String getId() {
			return id;
		}
	}

	public static final long serialVersionUID = 1L;

	private ApplicationInstance appInstance;
	/**
	 * Key fields start as empty strings, not null, so an account built by the appInstance
	 * constructor still returns "" for them.
	 */
	private String accountKey = "";
	private String processInstanceKey = "";
	private String userKey = "";
	private String policyKey = "";
	private String accountDescriptiveField;
	private ACCOUNT_TYPE accountType;
	private String requestKey;
	private boolean isServiceAccount;
	private String accountStatus;
	private Date provisionedOnDate;

	public String getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	public Date getProvisionedOnDate() {
		return provisionedOnDate;
	}

	public void setProvisionedOnDate(Date provisionedOnDate) {
		this.provisionedOnDate = provisionedOnDate;
	}

	public boolean isServiceAccount() {
		return isServiceAccount;
	}

	public void setServiceAccount(boolean isServiceAccount) {
		this.isServiceAccount = isServiceAccount;
	}

	private AccountData accountData;

	public Account(ApplicationInstance appInstance, AccountData accountData) {
		// Delegates to the private no-arg constructor; the field initializers run either way.
		this();
		this.appInstance = appInstance;
		this.accountData = accountData;
	}

	private Account() {
	}

	public Account(String accountKey, String processInstanceKey, String userKey) {
		this();
		this.accountKey = accountKey;
		this.processInstanceKey = processInstanceKey;
		this.userKey = userKey;
	}

	/**
	 * Returns accountKey, the same field written by setAccountInstanceID and setAccountID.
	 */
	public String getAccountID() {
		return accountKey;
	}

	/**
	 * @param accountKey
	 *            the accountKey to set
	 */
	public void setAccountInstanceID(String accountKey) {
		// Shares the accountKey field with setAccountID; both setters write the same value.
		this.accountKey = accountKey;
	}

	/**
	 * @return the userKey
	 */
	public String getUserKey() {
		return userKey;
	}

	/**
	 * @param userKey
	 *            the userKey to set
	 */
	public void setUserKey(String userKey) {
		this.userKey = userKey;
	}

	/**
	 * @return the appInstance
	 */
	public ApplicationInstance getAppInstance() {
		return appInstance;
	}

	/**
	 * @param appInstance
	 *            the appInstance to set
	 */
	public void setAppInstance(ApplicationInstance appInstance) {
		this.appInstance = appInstance;
	}

	/**
	 * @return the processInstanceKey
	 */
	public String getProcessInstanceKey() {
		return processInstanceKey;
	}

	/**
	 * @param processInstanceKey
	 *            the processInstanceKey to set
	 */
	public void setProcessInstanceKey(String processInstanceKey) {
		this.processInstanceKey = processInstanceKey;
	}

	/**
	 * @return the policyKey
	 */
	public String getPolicyKey() {
		return policyKey;
	}

	/**
	 * @param policyKey
	 *            the policyKey to set
	 */
	public void setPolicyKey(String policyKey) {
		this.policyKey = policyKey;
	}

	/**
	 * @return the accountDescriptiveField
	 */
	public String getAccountDescriptiveField() {
		return accountDescriptiveField;
	}

	/**
	 * @param accountDescriptiveField
	 *            the accountDescriptiveField to set
	 */
	public void setAccountDescriptiveField(String accountDescriptiveField) {
		this.accountDescriptiveField = accountDescriptiveField;
	}

	/**
	 * @return the accountData
	 */
	public AccountData getAccountData() {
		return accountData;
	}

	/**
	 * @param accountData
	 *            the accountData to set
	 */
	public void setAccountData(AccountData accountData) {
		this.accountData = accountData;
	}

	/**
	 * @param accountKey
	 *            the accountKey to set
	 */
	public void setAccountID(String accountKey) {
		// Same effect as setAccountInstanceID.
		this.accountKey = accountKey;
	}

	/**
	 * @return the accountType
	 */
	public ACCOUNT_TYPE getAccountType() {
		return accountType;
	}

	/**
	 * @param accountType the accountType to set
	 */
	public void setAccountType(ACCOUNT_TYPE accountType) {
		this.accountType = accountType;
	}

	/** @return the requestKey */
	public String getRequestKey() {
		return requestKey;
	}

	/**
	 * @param requestKey the requestKey to set
	 */
	public void setRequestKey(String requestKey) {
		this.requestKey = requestKey;
	}
}
