package oracle.iam.provisioning.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable description of an application instance, its object, IT resource, forms and optional
 * parent instance.
 */
public class ApplicationInstance implements Serializable {

	public static enum TYPE {
		DOBBased, Disconnected, SPMLBased, ICFBased
	}

	public static final long serialVersionUID = 1L;

	/**
	 * String constants used as field names and search or criteria keys; the values differ in form,
	 * some camelCase and some table-qualified.
	 */
	public static final String APPINST_NAME = "appInstanceName";
	public static final String OBJ_NAME = "objectName";
	public static final String ITRES_NAME = "itResourceName";
	public static final String DISPLAY_NAME = "displayName";
	public static final String APPINST_TYPE = "appInstanceType";
	public static final String DESCRIPTION = "description";
	public static final String DATASET = "dataset";
	public static final String APPINST_KEY = "appInstanceKey";
	public static final String ITRES_KEY = "itResourceKey";
	public static final String OBJ_KEY = "APP_INSTANCE.OBJECT_KEY";
	public static final String APP_INSTANCE_PARENT_KEY = "APP_INSTANCE.APP_INSTANCE_PARENT_KEY";
	public static final String STARTROW = "STARTROW";
	public static final String ENDROW = "ENDROW";
	public static final String SORTORDER = "SORTORDER";
	public static final String SORTEDBY = "SORTEDBY";
	public static final String FORMDETAILS = "FORMDETAILS";
        public static final String OPERATIONCONTEXT = "OPERATIONCONTEXT";
        
	public static final String ASSIGNED_PARENT_APP_INSTANCE = "ASSIGNED_PARENT_APP_INSTANCE";
	public static final String OBJ_DISCONNECTED = "Disconnected";

	/**
	 * AppInstance record key
	 */
	private long applicationInstanceKey;

	/**
	 * AppInstance name
	 */
	private String applicationInstanceName;

	/**
	 * AppInstance display name
	 */
	private String displayName;

	/**
	 * Description of AppInstance
	 */
	private String description;

	/**
	 * Object record key of AppInstance
	 */
	private long objectKey;

	/**
	 * Object Name of AppInstance
	 */
	private String objectName;

	/**
	 * AppInstance dataset name
	 */
	private String dataSetName;

	/**
	 * Server record key of AppInstance
	 */
	private long itResourceKey;

	/**
	 * IT Resource Name of AppInstance
	 */
	private String itResourceName;

	/**
	 * Parent AppInstance record key of AppInstance
	 */
	private long parentKey;

	/**
	 * Soft Delete flag
	 */
	private boolean softDelete;

	/**
	 * This flag specifies whether the application is applicable to entitlement for accounts of this application
	 */
	private boolean isApplicableToEntitlement;

	/**
	 * Forminfo for AppInstance
	 */
	private FormInfo accountForm;

	/**
	 * Child form infos for AppInstance
	 */
	private List<FormInfo> childForms;

	private TYPE type;

	private ApplicationInstance parentAppInstance;

	{
		// This initializer runs before every constructor body, so childForms is never null unless
		// setChildForms is later given null.
		childForms = new ArrayList<FormInfo>();
		// child forms, if any, will be later added
	}

	/**
	 * Constructor
	 */
	public ApplicationInstance(long appInstanceKey) {
		// Only the key is set; the remaining fields keep Java defaults: zero, false or null.
		applicationInstanceKey = appInstanceKey;
	}

	/**
	 * Constructor
	 */
	public ApplicationInstance() {
		// Sets the same values Java defaults already give, so this constructor behaves like an
		// empty one.
		parentKey = 0;
		softDelete = false;
	}

	/**
	 * Constructor
	 *
	 * @param applicationInstanceName
	 * @param displayName
	 * @param description
	 * @param objectKey
	 * @param itResourceKey
	 * @param dataSetName
	 * @param uiFragmentName
	 */
	public ApplicationInstance(String applicationInstanceName, String displayName, String description, long objectKey, long itResourceKey, String dataSetName, String uiFragmentName) {
		// The implicit super call does not run the no-arg constructor of this class; the instance
		// initializer still runs.
		super();
		this.applicationInstanceName = applicationInstanceName;
		this.displayName = displayName;
		this.description = description;
		this.objectKey = objectKey;
		this.itResourceKey = itResourceKey;
		this.dataSetName = dataSetName;
	}

	/**
	 * @return the applicationInstanceKey
	 */
	public long getApplicationInstanceKey() {
		return applicationInstanceKey;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the objectKey
	 */
	public long getObjectKey() {
		return objectKey;
	}

	/**
	 * @return the objectName
	 */
	public String getObjectName() {
		return objectName;
	}

	/**
	 * @return the dataSetName
	 */
	public String getDataSetName() {
		return dataSetName;
	}

	/**
	 * @return the itResourceKey
	 */
	public long getItResourceKey() {
		return itResourceKey;
	}

	/**
	 * @return the itResourceName
	 */
	public String getItResourceName() {
		return itResourceName;
	}

	/**
	 * @return the parentKey
	 */
	public long getParentKey() {
		return parentKey;
	}

	/**
	 * @return the softDelete
	 */
	public boolean isSoftDelete() {
		return softDelete;
	}

	/**
	 * @return the accountForm
	 */
	public FormInfo getAccountForm() {
		return accountForm;
	}

	/**
	 * @return the childForms
	 */
	public List<FormInfo> getChildForms() {
		return childForms;
	}

	/**
	 * @return the applicationInstanceName
	 */
	public String getApplicationInstanceName() {
		return applicationInstanceName;
	}

	/**
	 * @return the type
	 */
	public TYPE getType() {
		return type;
	}

	/**
	 * @param applicationInstanceKey
	 *            the applicationInstanceKey to set
	 */
	public void setApplicationInstanceKey(long applicationInstanceKey) {
		this.applicationInstanceKey = applicationInstanceKey;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param objectKey
	 *            the objectKey to set
	 */
	public void setObjectKey(long objectKey) {
		this.objectKey = objectKey;
	}

	/**
	 * @param objectName
	 *            the objectName to set
	 */
	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	/**
	 * @param dataSetName
	 *            the dataSetName to set
	 */
	public void setDataSetName(String dataSetName) {
		this.dataSetName = dataSetName;
	}

	/**
	 * @param itResourceKey
	 *            the itResourceKey to set
	 */
	public void setItResourceKey(long itResourceKey) {
		this.itResourceKey = itResourceKey;
	}

	/**
	 * @param itResourceName
	 *            the itResourceName to set
	 */
	public void setItResourceName(String itResourceName) {
		this.itResourceName = itResourceName;
	}

	/**
	 * @param parentKey
	 *            the parentKey to set
	 */
	public void setParentKey(long parentKey) {
		this.parentKey = parentKey;
	}

	/**
	 * @param softDelete
	 *            the softDelete to set
	 */
	public void setSoftDelete(boolean softDelete) {
		this.softDelete = softDelete;
	}

	/**
	 * @return the isApplicableToEntitlement
	 */
	public boolean isApplicableToEntitlement() {
		return isApplicableToEntitlement;
	}

	/**
	 * @param isApplicableToEntitlement
	 *            the isApplicableToEntitlement to set
	 */
	public void setApplicableToEntitlement(boolean isApplicableToEntitlement) {
		this.isApplicableToEntitlement = isApplicableToEntitlement;
	}

	/**
	 * @param accountForm
	 *            the accountForm to set
	 */
	public void setAccountForm(FormInfo accountForm) {
		this.accountForm = accountForm;
	}

	/**
	 * @param childForm
	 *            the childForms to set
	 */
	public void setChildForms(List<FormInfo> childForm) {
		// Replaces the list reference without copying, so addChildForm then appends to the
		// caller's list.
		this.childForms = childForm;
	}

	public void addChildForm(FormInfo childForm) {
		// Adds to whatever list is current; fails with NullPointerException if setChildForms was
		// given null.
		this.childForms.add(childForm);
	}

	/**
	 * @param applicationInstanceName
	 *            the applicationInstanceName to set
	 */
	public void setApplicationInstanceName(String applicationInstanceName) {
		this.applicationInstanceName = applicationInstanceName;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(TYPE type) {
		this.type = type;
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

	@Override
	public String toString() {

		// Identity string of name, IT resource key and object key, joined by colons; a null name
		// prints as "null".
		return applicationInstanceName + ":" + itResourceKey + ":" + objectKey;
	}

	/**
	 * This method returns parentAppinstance
	 * 
	 * @return ParentAppInstance
	 */
	public ApplicationInstance getParentAppInstance() {
		return parentAppInstance;
	}

	/**
	 * This method sets parentAppinstance
	 * 
	 * @param parentAppInstance
	 *            the parentAppInstance to set
	 */
	public void setParentAppInstance(ApplicationInstance parentAppInstance) {
		this.parentAppInstance = parentAppInstance;
	}
}
