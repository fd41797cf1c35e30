/*
 * Holds one account's data as a mutable, serializable bean on top of the state inherited from
 * AbstractRiskAwareEntity: ids, risk and certification figures, provisioning details, status and
 * the account's attribute values. Most members just store and return one field, so any of them may
 * be null until set. The app-instance name, id and display-name accessors read and write through
 * the nested ApplicationInstance and create it on first write, so they share state with
 * getAppInstance and setAppInstance. toString joins the inherited id, name and item risk with a
 * few local fields into one bracketed line.
 */
package oracle.iam.oimcommon.vo;

import java.io.Serializable;
import java.util.List;

import oracle.iam.oimcommon.vo.base.AbstractRiskAwareEntity;

/**
 * Entity representing an Account.
 */
public class Account extends AbstractRiskAwareEntity implements Serializable {

    /**
     * Java serialization compares this value when reading, so changing it makes previously
     * serialized Account objects fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept apart from the item risk of the base class; toString prints the inherited getItemRisk,
     * not this field.
     */
    private Integer riskItem;
    private ResourceType resourceType;
    private Resource resource;
    private String accountType;
    /**
     * Kept by reference: setAttributeValues stores the caller's list and getAttributeValues
     * returns that same list, so edits through either side show in this account.
     */
    private List<AccountAttributeValue> attributeValues;
    private Integer summaryRisk;
    private Boolean openSod;
    private Integer lastCertificationDecision;
    private Integer lastCertificationRisk;
    private Integer provisioningMethod;
    private Integer provisioningMethodRisk;
    private Long orcId;
    /**
     * Backing object for the three app-instance delegate accessors; it stays null until one of
     * their setters runs or setAppInstance is called.
     */
    private ApplicationInstance appInstance;
    private Long requestKey;
    private Long userId;
    private String status;
    private Long sdkId;
    private String provisioningMethodString;
    private Long provisionedBy;
    private Long itResourceTypeId;
    private String itResourceTypeName;


    /**
     * Default Constructor
     */
    public Account() {
    }

    public Integer getRiskItem() {
        return riskItem;
    }

    public void setRiskItem(Integer riskItem) {
        this.riskItem = riskItem;
    }

    /**
     * Returns null rather than throwing when no ApplicationInstance is attached; the id and
     * display-name getters follow the same rule.
     */
    public String getAppInstanceName() {
        if (appInstance != null) {
            return appInstance.getName();
        }
        return null;
    }

    /**
     * Creates an ApplicationInstance on first use, so a later setAppInstanceId or
     * setAppInstanceDisplayName writes into the same object; if that object came in through
     * setAppInstance, the caller's instance is changed as well.
     */
    public void setAppInstanceName(String appInstanceName) {
        if (appInstance == null) {
            appInstance = new ApplicationInstance();
        }
        appInstance.setName(appInstanceName);
    }

    public Long getAppInstanceId() {
        if (appInstance != null) {
            return appInstance.getId();
        }
        return null;
    }

    /**
     * Shares the lazily created instance with the name and display-name setters, so these calls
     * can come in any order.
     */
    public void setAppInstanceId(Long appInstanceId) {
        if (appInstance == null) {
            appInstance = new ApplicationInstance();
        }
        appInstance.setId(appInstanceId);
    }

    public String getAppInstanceDisplayName() {
        if (appInstance != null) {
            return appInstance.getDisplayName();
        }
        return null;
    }

    public void setAppInstanceDisplayName(String appInstanceDisplayName) {
        if (appInstance == null) {
            appInstance = new ApplicationInstance();
        }
        appInstance.setDisplayName(appInstanceDisplayName);
    }

    public void setProvisioningMethodString(String provisioningMethodString) {
        this.provisioningMethodString = provisioningMethodString;
    }

    public String getProvisioningMethodString() {
        return provisioningMethodString;
    }

    public void setProvisionedBy(Long provisionedBy) {
        this.provisionedBy = provisionedBy;
    }

    public Long getProvisionedBy() {
        return provisionedBy;
    }

    /**
     * Its constants are not referenced in this class; the status field is a plain String, and
     * setStatus accepts any text or null without checking it against this enum.
     */
    public enum AccountStatus {
        Provisioned, Enabled
    }

    /**
     * @return List of attribute values for the account
     */
    public List<AccountAttributeValue> getAttributeValues() {
        return attributeValues;
    }

    /**
     * Sets the list of attribute values.
     *
     * @param attributeValues
     */
    public void setAttributeValues(List<AccountAttributeValue> attributeValues) {
        this.attributeValues = attributeValues;
    }

    /**
     * @return the account type
     */
    public String getAccountType() {
        return accountType;
    }

    /**
     * Sets the account type
     * @param accountType the account type
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }


    public Integer getSummaryRisk() {
        return summaryRisk;
    }

    public void setSummaryRisk(Integer summaryRisk) {
        this.summaryRisk = summaryRisk;
    }

    public Boolean getOpenSod() {
        return openSod;
    }

    public void setOpenSod(Boolean openSod) {
        this.openSod = openSod;
    }

    public Integer getLastCertificationDecision() {
        return lastCertificationDecision;
    }

    public void setLastCertificationDecision(Integer lastCertificationDecision) {
        this.lastCertificationDecision = lastCertificationDecision;
    }

    public Integer getLastCertificationRisk() {
        return lastCertificationRisk;
    }

    public void setLastCertificationRisk(Integer lastCertificationRisk) {
        this.lastCertificationRisk = lastCertificationRisk;
    }

    public Integer getProvisioningMethod() {
        return provisioningMethod;
    }

    public void setProvisioningMethod(Integer provisioningMethod) {
        this.provisioningMethod = provisioningMethod;
    }

    public Integer getProvisioningMethodRisk() {
        return provisioningMethodRisk;
    }

    public void setProvisioningMethodRisk(Integer provisioningMethodRisk) {
        this.provisioningMethodRisk = provisioningMethodRisk;
    }

    public Long getOrcId() {
        return orcId;
    }

    public void setOrcId(Long orcId) {
        this.orcId = orcId;
    }

    public ApplicationInstance getAppInstance() {
        return appInstance;
    }

    /**
     * Replaces the whole backing instance, so values written earlier through the three
     * app-instance setters are dropped; passing null makes the delegate getters return null again.
     */
    public void setAppInstance(ApplicationInstance appInstance) {
        this.appInstance = appInstance;
    }

    public Long getRequestKey() {
        return requestKey;
    }

    public void setRequestKey(Long requestKey) {
        this.requestKey = requestKey;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getSdkId() {
        return sdkId;
    }

    public void setSdkId(Long sdkId) {
        this.sdkId = sdkId;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("[Account:");
        // getId, getName and getItemRisk are not declared in this class and come from the
        // inherited base class.
        sb.append("[id:").append(getId()).append("]");
        sb.append("[name:").append(getName()).append("]");
        // StringBuilder.append prints a null object as the text null, so an account with no app
        // instance, summary risk or sdk id yields the segments [appInstance:null],
        // [summaryRisk:null] and [sdkId:null]; otherwise ApplicationInstance's own toString fills
        // this segment.
        sb.append("[appInstance:").append(getAppInstance()).append("]");
        sb.append("[itemRisk:").append(getItemRisk()).append("]");
        sb.append("[summaryRisk:").append(getSummaryRisk()).append("]");
        sb.append("[sdkId:").append(getSdkId()).append("]");
        // Closes the outer [Account: bracket opened first, so the whole result is one bracketed
        // group.
        sb.append("]");

        return sb.toString();
    }

    public void setItResourceTypeId(Long itResourceTypeId) {
        this.itResourceTypeId = itResourceTypeId;
    }

    public Long getItResourceTypeId() {
        return itResourceTypeId;
    }

    public void setItResourceTypeName(String itResourceTypeName) {
        this.itResourceTypeName = itResourceTypeName;
    }

    public String getItResourceTypeName() {
        return itResourceTypeName;
    }
}
