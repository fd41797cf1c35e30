/*
 * Extends IDCAttributeValue with the namespace, end point, attribute definition, audit fields,
 * data owner and per-user certification list of a value held on an end point. getStatus works out
 * a certification status from belongsToMe and the users list rather than reading a stored field.
 * equals and hashCode identify an instance by four ids: attributeId, dataOwnerId, endPointId and
 * the inherited iamAttributeValueId. Snapshot comparison goes through
 * IDCUtil.areSnapshotsEquivalent with SNAPSHOT_IGNORE_PROPERTIES.
 */
package oracle.iam.certification.vo;

import java.util.Date;
import java.util.List;

import oracle.iam.certification.vo.util.IDCUtil;
import oracle.iam.oimcommon.vo.AttributeDefinition;
import oracle.iam.oimcommon.vo.Resource;
import oracle.iam.oimcommon.vo.ResourceType;

/**
 * This class represents the information that extends
 * {@link IDCAttributeValue} related to end points.
 */
public class IDCEndPointAttributeValue extends IDCAttributeValue implements Certifiable, Snapshot<IDCEndPointAttributeValue> {

    /**
     * These property names are handed to IDCUtil.areSnapshotsEquivalent. value, namespaceId,
     * endPointId, attributeId, itemRisk, lastCertRisk, provMechRisk, dataOwnerLogin and udfMap are
     * not among them, and "status" is listed, so the computed getStatus result is skipped.
     */
    public static final String[] SNAPSHOT_IGNORE_PROPERTIES = {
            "certificationId","glossaryDefinition","technicalDescription","highPrivileged","belongsToMe","createDate",
            "updateDate","createUser","updateUser","dataOwnerId",
            "users","namespace","endPoint","attribute","status",
            "dataOwner","entityDisplayName","entityDescription","certified","certificationComments",
            "certificationDate","certifiedBy","statusEndDate","remediationStatus","remediationDate",
            "remediationComments","attributes","provisioningMethod","summaryRisk",
            "openSodViolations","lastCertificationDecision","accessPolicyName","requesterLogin","requestKey",
            "requestDate", "id", "srmCreateDate", "srmUpdateDate", "extendedProperties", "new",
            "originalState", "lastAction", "lastReviewerId", "lastReviewerTaskUid", "entityId", "parentEntityId", 
            "recipientId", "taskActions", "class"};

    /**
     * Identifier.
     */
    private Long certificationId;

    /**
     * Identification for the Namespace.
     */
    private Long namespaceId;

    /**
     * Identification for the End Point.
     */
    private Long endPointId;

    /**
     * Identification for the Attribute.
     */
    private Long attributeId;

    private String technicalDescription;
    /**
     * The parent's highPrivileged is private, so the overridden accessors below read and write
     * only this field.
     */
    private Boolean highPrivileged;
    /**
     * belongsToMe is compared with equals, so any Integer with the same value as
     * ATTRIBUTE_VALUE_DOES_NOT_BELONG_TO_ME matches, not only the constant's own instance.
     */
    private Integer belongsToMe;
    private Date createDate;
    private Date updateDate;
    private String createUser;
    private String updateUser;
    /**
     * dataOwnerId takes part in equals and hashCode, while the inherited dataOwner does not.
     */
    private Long dataOwnerId;
    private String dataOwnerLogin;
	private String dataOwnerDisplayName;
    /**
     * Each user whose getCertified() is null counts as new in getStatus, and each user with any
     * non-null value counts as certified.
     */
    private List<IDCEndPointUser> users;
    private ResourceType namespace;
    private Resource endPoint;
    private AttributeDefinition attribute;
    private Integer itemRisk;

    public Long getCertificationId() {
        return certificationId;
    }

    public void setCertificationId(Long certificationId) {
        this.certificationId = certificationId;
    }

    public Long getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Long namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Long getEndPointId() {
        return endPointId;
    }

    public void setEndPointId(Long endPointId) {
        this.endPointId = endPointId;
    }

    public Long getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(Long attributeId) {
        this.attributeId = attributeId;
    }

    public String getTechnicalDescription() {
        return technicalDescription;
    }

    public void setTechnicalDescription(String technicalDescription) {
        this.technicalDescription = technicalDescription;
    }

    @Override
    public Boolean getHighPrivileged() {
        return highPrivileged;
    }

    @Override
    public void setHighPrivileged(Boolean highPrivileged) {
        this.highPrivileged = highPrivileged;
    }

    public Integer getBelongsToMe() {
        return belongsToMe;
    }

    public void setBelongsToMe(Integer belongsToMe) {
        this.belongsToMe = belongsToMe;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public Long getDataOwnerId() {
        return dataOwnerId;
    }

    public void setDataOwnerId(Long dataOwnerId) {
        this.dataOwnerId = dataOwnerId;
    }

    public List<IDCEndPointUser> getUsers() {
        return users;
    }

    public void setUsers(List<IDCEndPointUser> users) {
        this.users = users;
    }

    /**
     * Checks run in order: a null belongsToMe gives NEW before the users are looked at, and the
     * does-not-belong constant gives CERTIFIED even when users are still uncertified.
     */
    public Status getStatus() {

        if (belongsToMe == null)
            return Status.NEW;

        if (belongsToMe.equals(ATTRIBUTE_VALUE_DOES_NOT_BELONG_TO_ME))
            return Status.CERTIFIED;

        // A null or empty user list counts as certified; for example, any non-null belongsToMe
        // other than the constant, with no users, yields CERTIFIED.
        if (users == null || users.size() == 0)
            return Status.CERTIFIED;

        int totalUsers = users.size();
        int totalCertifiedUsers = 0;
        int totalNewUsers = 0;

        // Each user goes into exactly one of the two totals, so totalNewUsers plus
        // totalCertifiedUsers always equals totalUsers.
        for (IDCEndPointUser user : users) {
            if (user.getCertified() == null)
                ++totalNewUsers;
            else
                ++totalCertifiedUsers;
        }

        if (totalUsers == totalNewUsers)
            return Status.NEW;

        if (totalUsers == totalCertifiedUsers)
            return Status.CERTIFIED;

        // Example: three users, one certified, gives totalNewUsers 2 and totalCertifiedUsers 1;
        // neither equals 3, and 3 > 1, so the result is PARTIAL_CERTIFIED.
        if (totalUsers > totalCertifiedUsers)
            return Status.PARTIAL_CERTIFIED;

        return Status.NEW;
    }

    public ResourceType getNamespace() {
        return namespace;
    }

    public void setNamespace(ResourceType namespace) {
        this.namespace = namespace;
    }

    public Resource getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(Resource endPoint) {
        this.endPoint = endPoint;
    }

    public AttributeDefinition getAttribute() {
        return attribute;
    }

    public void setAttribute(AttributeDefinition attribute) {
        this.attribute = attribute;
    }

    public Integer getItemRisk() {
        return itemRisk;
    }
    /**
     * Sets the item risk for the IDCEndPointAttributeValue
     *
     * @param itemRisk An item risk identifier
     */
    public void setItemRisk(Integer itemRisk) {
        this.itemRisk = itemRisk;
    }

    /*-----------------------------------------------------------------------*
     * OVERRIDDEN METHODS
     *-----------------------------------------------------------------------*/

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass rather than using instanceof means a subclass instance with the same
        // ids is never equal, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass())
            return false;

        IDCEndPointAttributeValue that = (IDCEndPointAttributeValue) o;

        // Each check counts two nulls as a match, and value, users and the other fields are not
        // compared, so objects with different value strings but the same four ids are equal.
        if (attributeId != null ? !attributeId.equals(that.attributeId) : that.attributeId != null)
            return false;
        if (dataOwnerId != null ? !dataOwnerId.equals(that.dataOwnerId) : that.dataOwnerId != null)
            return false;
        if (endPointId != null ? !endPointId.equals(that.endPointId) : that.endPointId != null)
            return false;
        if (getIamAttributeValueId() != null ? !getIamAttributeValueId().equals(that.getIamAttributeValueId()) : that.getIamAttributeValueId() != null)
            return false;
        
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike; for example,
        // endPointId 1, attributeId 2 and two null ids give 1, then 33, then 1023, then 31713.
        // These ids have setters, so changing one while the object sits in a hash-based collection
        // leaves it under its old hash.
        int result = endPointId != null ? endPointId.hashCode() : 0;
        result = 31 * result + (attributeId != null ? attributeId.hashCode() : 0);
        result = 31 * result + (getIamAttributeValueId() != null ? getIamAttributeValueId().hashCode() : 0);
        result = 31 * result + (dataOwnerId != null ? dataOwnerId.hashCode() : 0);

        return result;
    }

    @Override
    public boolean isSnapshotEquivalent(IDCEndPointAttributeValue idcEndPointAttrValue) {
        // Only this class's ignore list is passed; the inherited list in IDCEndPoint plays no part
        // here.
        return IDCUtil.areSnapshotsEquivalent(this, idcEndPointAttrValue, SNAPSHOT_IGNORE_PROPERTIES);
    }
    
	public void setDataOwnerLogin(String dataOwnerLogin) {
		this.dataOwnerLogin = dataOwnerLogin;
	}

	public String getDataOwnerLogin() {
		return dataOwnerLogin;
	}

	public void setDataOwnerDisplayName(String dataOwnerDisplayName) {
		this.dataOwnerDisplayName = dataOwnerDisplayName;
	}

	public String getDataOwnerDisplayName() {
		return dataOwnerDisplayName;
	}
}
