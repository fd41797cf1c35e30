/*
 * Holds the catalog record of one entity, extending AbstractEntity: keys and types for the entity
 * and its parent, display text, tags, audit details, creation and update stamps, status flags and
 * item risk. Members store and return their fields without checks, except setCertifiable, which
 * turns null into false. toString prints only the key, name and item risk. It is a different type
 * from oracle.iam.catalog.vo.Catalog, which AccountAttributeValue holds.
 */
package oracle.iam.oimcommon.vo;

import java.util.Date;

import oracle.iam.oimcommon.vo.base.AbstractEntity;

/**
 * Entity representing Catalog.
 */
@SuppressWarnings("UnusedDeclaration")
public class Catalog extends AbstractEntity {

    /**
     * The entity and parent type and key fields are set independently; nothing here checks that a
     * key is present when its type is.
     */
    private String entityType;
    private Long entityKey;
    private String parentEntityType;
    private Long parentEntityKey;
    private String entityDisplayName;
    private String entityName;
    private String entityDescription;
    /**
     * Boxed flags: isRequestable and isDeleted may return null until set, so unboxing them in a
     * condition can throw NullPointerException.
     */
    private Boolean isRequestable;
    private Boolean isDeleted;
    private String userDefinedTags;
    private String tags;
    private String category;
    private String auditObjective;
    /**
     * Spelled certifer; setCertifer stores its argument, named dataOwner, in this field unchanged.
     */
    private String certifer;
    /**
     * The creator and updater fields are Long keys and the matching stamps are java.util.Date
     * objects returned by reference, so changing a returned Date changes this catalog.
     */
    private Long catalogCreateby;
    private Date catalogCreate;
    private Date catalogUpdate;
    private Long catalogUpdateby;
    private Integer itemRisk;
    private Date riskUpdateDate;
    /**
     * Starts null, because Java leaves an unassigned Boolean field null; only after setCertifiable
     * runs is it sure to be non-null.
     */
    private Boolean certifiable;

    /**
     * Default Constructor
     */
    public Catalog() {
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public Long getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(Long entityKey) {
        this.entityKey = entityKey;
    }

    public String getParentEntityType() {
        return parentEntityType;
    }

    public void setParentEntityType(String parentEntityType) {
        this.parentEntityType = parentEntityType;
    }

    public Long getParentEntityKey() {
        return parentEntityKey;
    }

    public void setParentEntityKey(Long parentEntityKey) {
        this.parentEntityKey = parentEntityKey;
    }

    public String getEntityDisplayName() {
        return entityDisplayName;
    }

    public void setEntityDisplayName(String entityDisplayName) {
        this.entityDisplayName = entityDisplayName;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    /**
     * Short description of the entity
     *
     * @return
     */
    public String getEntityDescription() {
        return entityDescription;
    }

    public void setEntityDescription(String entityDescription) {
        this.entityDescription = entityDescription;
    }

    /**
     * Flag denoting if the Entity is requestable
     *
     * @return
     */
    public Boolean isRequestable() {
        return isRequestable;
    }

    public void setRequestable(Boolean requestable) {
        isRequestable = requestable;
    }

    /**
     * Flag denoting if Entity is deleted
     *
     * @return
     */
    public Boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public String getUserDefinedTags() {
        return userDefinedTags;
    }

    public void setUserDefinedTags(String userDefinedTags) {
        this.userDefinedTags = userDefinedTags;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Category to which this catalog Entity is assigned
     *
     * @return
     */
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAuditObjective() {
        return auditObjective;
    }

    public void setAuditObjective(String auditObjective) {
        this.auditObjective = auditObjective;
    }

    public String getCertifer() {
        return certifer;
    }

    public void setCertifer(String dataOwner) {
        this.certifer = dataOwner;
    }

    public Long getCatalogCreateby() {
        return catalogCreateby;
    }

    public void setCatalogCreateby(Long catalogCreateby) {
        this.catalogCreateby = catalogCreateby;
    }

    public Date getCatalogCreate() {
        return catalogCreate;
    }

    public void setCatalogCreate(Date catalogCreate) {
        this.catalogCreate = catalogCreate;
    }

    public Date getCatalogUpdate() {
        return catalogUpdate;
    }

    public void setCatalogUpdate(Date catalogUpdate) {
        this.catalogUpdate = catalogUpdate;
    }

    public Date getRiskUpdateDate() {
        return riskUpdateDate;
    }

    public void setRiskUpdateDate(Date riskUpdateDate) {
        this.riskUpdateDate = riskUpdateDate;
    }

    public Long getCatalogUpdateby() {
        return catalogUpdateby;
    }

    public void setCatalogUpdateby(Long catalogUpdateby) {
        this.catalogUpdateby = catalogUpdateby;
    }

    /**
     * Numeric value representing entity risk
     *
     * @return
     */
    public Integer getItemRisk() {
        return itemRisk;
    }

    public void setItemRisk(Integer itemRisk) {
        this.itemRisk = itemRisk;
    }


    /**
     * Flag denoting if Entity is certifiable.
     *
     * @return
     */
    public Boolean isCertifiable() {
        // Returns null only when setCertifiable has never been called.
        return certifiable;
    }

    /**
     * @param certifiable flag; null is stored as false
     */
    public void setCertifiable(Boolean certifiable) {
        // Normalises null so reads after any set never return null: setCertifiable(null) then
        // isCertifiable() gives false, while setCertifiable(true) gives true.
        if (certifiable == null) {
            certifiable = false;
        }
        this.certifiable = certifiable;
    }

    /**
     * @return a string representation of the object
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // No outer brackets wrap the output: key 42, name Payroll and risk 3 give
        // Catalog:[entityKey:42][entityName:Payroll][itemRisk:3], and unset fields print as null.
        sb.append("Catalog:");
        sb.append("[entityKey:").append(getEntityKey()).append("]");
        sb.append("[entityName:").append(getEntityName()).append("]");
        sb.append("[itemRisk:").append(getItemRisk()).append("]");
        return sb.toString();
    }
}
