/*
 * An account under certification, extending BaseAccount with the decision, remediation, risk,
 * request, catalog and provenance values that accessors read and write. hasRevokedAttributes scans
 * the attached attribute container for any revoked value. isSnapshotEquivalent copies this account
 * and the other into fresh IDCAccount instances through Spring's BeanWrapper, then has IDCUtil
 * compare the two copies while skipping the properties in SNAPSHOT_IGNORE_PROPERTIES. The
 * attributes field sits behind two accessor pairs, getIDCAttributes/setIDCAttributes and
 * getAttributes/setAttributes.
 */
package oracle.iam.certification.vo;

import java.util.ArrayList;
import java.util.Date;

import oracle.iam.certification.vo.base.BaseAccount;
import oracle.iam.certification.vo.util.IDCUtil;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

public class IDCAccount 
    extends BaseAccount
    implements CertificationConstants, Snapshot<IDCAccount>
{

    /**
     * Bean property names excluded from snapshot comparison, so two snapshots can be equivalent
     * even when these differ. Both "IDCAttributes" and "attributes" appear because both accessor
     * pairs expose the one attributes field, and "class" covers getClass. A new property left off
     * this list takes part in the comparison.
     */
    public static final String[] SNAPSHOT_IGNORE_PROPERTIES = 
        new String[] {"IDCAttributes", 
                      "attributes",
                      "certificationComments",
                      "certificationDate",
                      "certificationId",
                      "certified",
                      "certifiedBy",
                      "remediationComments",
                      "remediationDate",
                      "remediationStatus",
                      "userId",
                      "state",
                      "dirty",
                      "appInstanceName",
                      "appInstanceDisplayName",
                      "resource",
                      "resourceName",
                      "id",
                      "srmCreateDate",
                      "srmUpdateDate",
                      "extendedProperties",
                      "new",
                      "originalState",
                      "lastAction",
                      "lastReviewerId",
                      "lastReviewerTaskUid",
                      "entityId",
                      "parentEntityId",
                      "recipientId",
                      "taskActions",
                      "class",
                      "accountType"
        };
    
    private Long userId;
    private Long certificationId;
    /**
     * Null until set, which distinguishes "no decision recorded" from any Integer value.
     */
    private Integer certified = null;
    private String certificationComments;
    private java.util.Date certificationDate;
    private String certifiedBy;
    private java.util.Date statusEndDate;
    
    /**
     * Shared by both accessor pairs, so setting it through either one replaces what the other
     * returns.
     */
    private IDCAttributes attributes = null;
    private Integer remediationStatus;
    private java.util.Date remediationDate;
    private String remediationComments;
    
    /**
     * New accounts start at STATE_NEW, taken from CertificationConstants.
     */
    private Integer state = STATE_NEW;
    
    private Integer provisioningMethod;
    /* It stores the id of user who has provisioned the account.
     * */
    private Long provisionedBy;

    private Integer summaryRisk;
    private Integer itemRisk;
    private Integer lastCertRisk;
    private Integer provMechRisk;
    private Boolean openSodViolations;
        
    private Integer lastCertificationDecision;
    private String accessPolicyName;
    private String requesterLogin;    
    private Long requestKey;
    private java.util.Date requestDate;
    private Long iamAccountId = null;

    private String entityDisplayName;
    private String entityType;
    private String category;
    private String auditObjective;
    private Long dataOwner;
    private Long itResourceTypeId;
    private String itResourceTypeName;
    private Long appInstanceSnapshotId;

    private String requestId;

    public IDCAccount() {
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setCertificationId(Long certificationId) {
        this.certificationId = certificationId;
    }

    public Long getCertificationId() {
        return certificationId;
    }

    public void setCertified(Integer certified) {
        this.certified = certified;
    }

    public Integer getCertified() {
        return certified;
    }

    public void setCertificationComments(String certificationComments) {
        this.certificationComments = certificationComments;
    }

    public String getCertificationComments() {
        return certificationComments;
    }

    public String getCertifiedBy() {
        return certifiedBy;
    }

    public void setCertifiedBy(String certifiedBy) {
        this.certifiedBy = certifiedBy;
    }

    public java.util.Date getCertificationDate() {
        return certificationDate;
    }

    public void setCertificationDate(java.util.Date certificationDate) {
        this.certificationDate = certificationDate;
    }

    public IDCAttributes getIDCAttributes() {
        return attributes;
    }

    public void setIDCAttributes(IDCAttributes attributes) {
        this.attributes = attributes;
    }

    public void setIamAccountId(Long iamAccountId){
    	this.iamAccountId = iamAccountId;
    }
    
    public Long getIamAccountId(){
    	return iamAccountId;
    }
    
    /**
     * Returns true at the first non-null attribute reporting a revoked value. A null container,
     * null entries or an empty container all lead to false.
     */
    public boolean hasRevokedAttributes() {
        if (getIDCAttributes() != null)
	{
            for (IDCAttribute attribute : getIDCAttributes().getAll()) 
	    {
		if (attribute != null && attribute.hasAnyRevokedValue())
		{
		    return true;
		}
	    }
	}

	return false;
    }

    public Integer getRemediationStatus() {
        return remediationStatus;
    }

    public void setRemediationStatus(Integer remediationStatus) {
        this.remediationStatus = remediationStatus;
    }

    public java.util.Date getRemediationDate() {
        return remediationDate;
    }

    public void setRemediationDate(java.util.Date remediationDate) {
        this.remediationDate = remediationDate;
    }

    public String getRemediationComments() {
        return remediationComments;
    }

    public void setRemediationComments(String remediationComments) {
        this.remediationComments = remediationComments;
    }

    public java.util.Date getStatusEndDate() {
        return statusEndDate;
    }

    public void setStatusEndDate(java.util.Date statusEndDate) {
        this.statusEndDate = statusEndDate;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public IDCAttributes getAttributes() {
        return attributes;
    }

    /**
     * Writes the same field as setIDCAttributes.
     */
    public void setAttributes(IDCAttributes attributes) {
       this.attributes = attributes;       
    }

    public Integer getProvisioningMethod() {
        return provisioningMethod;
    }

    public void setProvisioningMethod(Integer provisioningMethod) {
        this.provisioningMethod = provisioningMethod;
    }

    public Integer getSummaryRisk() {
        return summaryRisk;
    }

    public void setSummaryRisk(Integer summaryRisk) {
        this.summaryRisk = summaryRisk;
    }

    public Integer getItemRisk() {
        return itemRisk;
    }

    public void setItemRisk(Integer itemRisk) {
        this.itemRisk = itemRisk;
    }

    public Integer getLastCertRisk() {
        return lastCertRisk;
    }

    public void setLastCertRisk(Integer risk) {
        lastCertRisk = risk;
    }

    public Integer getProvMechRisk() {
        return provMechRisk;
    }

    public void setProvMechRisk(Integer risk) {
        provMechRisk = risk;
    }

    public Boolean getOpenSodViolations() {
       return openSodViolations;
    }

    public void setOpenSodViolations(Boolean openSodViolations) {
        this.openSodViolations = openSodViolations;
    }

    public Integer getLastCertificationDecision() {
        return lastCertificationDecision;
    }

    public void setLastCertificationDecision(Integer lastCertificationDecision) {
        this.lastCertificationDecision = lastCertificationDecision;
    }

    public String getAccessPolicyName() {
        return accessPolicyName;
    }

    public void setAccessPolicyName(String accessPolicyName) {
        this.accessPolicyName = accessPolicyName;
    }

    public String getRequesterLogin() {
        return requesterLogin;
    }

    public void setRequesterLogin(String requesterLogin) {
        this.requesterLogin = requesterLogin;
    }
   
    public Long getRequestKey() {
        return requestKey;
    }

    public void setRequestKey(Long requestKey) {
        this.requestKey = requestKey;
    }

    public java.util.Date getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(java.util.Date requestDate) {
        this.requestDate = requestDate;
    }

    public void setEntityDisplayName(String entityDisplayName) {
        this.entityDisplayName = entityDisplayName;
    }

    public String getEntityDisplayName() {
        return entityDisplayName;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setAuditObjective(String auditObjective) {
        this.auditObjective = auditObjective;
    }

    public String getAuditObjective() {
        return auditObjective;
    }

    public void setDataOwner(Long dataOwner) {
        this.dataOwner = dataOwner;
    }

    public Long getDataOwner() {
        return dataOwner;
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

    @Override
    public boolean isSnapshotEquivalent(IDCAccount otherSnapshot) {
        // A null snapshot is never equivalent.
        if (otherSnapshot == null)
	{
            return false;
	}

	// Blank instances receive only the copied property values, so both sides are compared as plain
	// IDCAccount beans. This holds even if the argument is a subclass.
	IDCAccount here = new IDCAccount();
        IDCAccount there = new IDCAccount();
        
	BeanWrapper bwHere = new BeanWrapperImpl(here);
        // The second argument, ignoreUnknown set to true, makes Spring skip values that have no
        // writable property on the target instead of throwing.
        bwHere.setPropertyValues(IDCUtil.getPropertyValues(this, new ArrayList()), true);

        BeanWrapper bwThere = new BeanWrapperImpl(there);
        bwThere.setPropertyValues(IDCUtil.getPropertyValues(otherSnapshot, new ArrayList()), true);

        // The verdict comes entirely from IDCUtil, comparing the two copies minus the ignored
        // properties.
        return IDCUtil.areSnapshotsEquivalent(here, there, SNAPSHOT_IGNORE_PROPERTIES);
    }

    /**
     * appInstanceSnapshotId is not named in SNAPSHOT_IGNORE_PROPERTIES, unlike appInstanceName and
     * appInstanceDisplayName.
     */
    public void setAppInstanceSnapshotId(Long appInstanceSnapshotId) {
        this.appInstanceSnapshotId = appInstanceSnapshotId;
    }

    public Long getAppInstanceSnapshotId() {
        return appInstanceSnapshotId;
    }

    /**
     * provisionedBy is not named in SNAPSHOT_IGNORE_PROPERTIES, unlike userId.
     */
    public void setProvisionedBy(Long provisionedBy) {
        this.provisionedBy = provisionedBy;
    }

    public Long getProvisionedBy() {
        return provisionedBy;
    }

    /**
     * @param requestId the requestId to set
     */
    public void setRequestId(String requestId)
    {
        // requestId is not named in SNAPSHOT_IGNORE_PROPERTIES, while requestKey and requestDate
        // are also absent from that list.
        this.requestId = requestId;
    }

    /**
     * @return the requestId 
     */
    public String getRequestId()
    {
        return requestId;
    }


}
