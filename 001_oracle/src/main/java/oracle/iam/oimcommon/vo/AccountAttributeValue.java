/*
 * Carries one attribute value of an account as a mutable, serializable bean: the value and its
 * ids, its attribute's name and label, provisioning and risk data, certification results and
 * user-defined child-table details. It extends no base entity and keeps its own id. Almost every
 * member stores or returns one field, so reference-typed fields read null until set, while the
 * certifiable flag is a primitive that starts false. The two glossary getters are the only derived
 * values and read through the attached catalog, whose type is oracle.iam.catalog.vo.Catalog rather
 * than the Catalog class in this package.
 */
package oracle.iam.oimcommon.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class AccountAttributeValue implements Serializable {

    private Long id;
    private Long accountId;
    private Long parentId;
    private Long userId;
    private Long attributeId;
    /**
     * Primitive boolean, so it is false by default and can never be null, unlike the Boolean flags
     * below.
     */
    private boolean isCertifiable = false;
    private String attributeName;
    private String attributeLabel;
    private Long attributeValueId;
    private String attributeValue;
    private Date updateDate;
    private Integer provisioningMethod;
    private Integer provisioningMethodRisk;
    private String provisioningMethodString;
    private Long provisionedBy;
    private Integer itemRisk;
    /**
     * Boxed Boolean: isOpenSodViolations may return null, and unboxing that result in a condition
     * throws NullPointerException.
     */
    private Boolean openSodViolations;
    private Integer lastCertificationDecision;
    private Integer lastCertificationRisk;
    private Date riskUpdateDate;
    private String accessPolicyName;
    private Long requestKey;
    private String udChildName;
    private Long udChildKey;
    /**
     * Fully qualified because this package has its own Catalog class; the two types are not
     * interchangeable here.
     */
    private oracle.iam.catalog.vo.Catalog catalog;
    private Integer summaryRisk;
    private String udChildValueColumnName;
    /**
     * Stored and returned by reference: the map passed to setUdfAttributeMap is the one
     * getUdfAttributeMap hands back, so later changes to it show through.
     */
    private Map<String, Object> udfAttributeMap;


    /**
     * Default Constructor
     */
    @SuppressWarnings("UnusedDeclaration")
    public AccountAttributeValue() {
    }

    public Integer getSummaryRisk() {
        return summaryRisk;
    }

    public void setSummaryRisk(Integer summaryRisk) {
        this.summaryRisk = summaryRisk;
    }

    public Long getAttributeValueId() {
        return attributeValueId;
    }

    public void setAttributeValueId(Long attributeValueId) {
        this.attributeValueId = attributeValueId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(Long attributeId) {
        this.attributeId = attributeId;
    }

    public boolean isCertifiable() {
        return isCertifiable;
    }

    /**
     * Takes a primitive, so a caller holding a null Boolean gets a NullPointerException from
     * unboxing before this method runs.
     */
    public void setCertifiable(boolean certifiable) {
        isCertifiable = certifiable;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getAttributeLabel() {
        return attributeLabel;
    }

    public void setAttributeLabel(String attributeLabel) {
        this.attributeLabel = attributeLabel;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    /**
     * @return the catalog entity display name, or null without a catalog
     */
    public String getGlossaryDefinition() {
        // Derived on each call from the current catalog, so it follows setCatalog and has no
        // setter or field of its own; it returns the catalog's display name.
        if (catalog != null) {
            return catalog.getEntityDisplayName();
        }
        return null;
    }

    /**
     * @return the catalog entity description, or null without a catalog
     */
    public String getGlossaryShortDescription() {
        // Like getGlossaryDefinition, reads the catalog on every call and returns its description
        // as given.
        if (catalog != null) {
            return catalog.getEntityDescription();
        }
        return null;
    }


    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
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

    public Integer getItemRisk() {
        return itemRisk;
    }

    public void setItemRisk(Integer itemRisk) {
        this.itemRisk = itemRisk;
    }

    public Boolean isOpenSodViolations() {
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

    public Integer getLastCertificationRisk() {
        return lastCertificationRisk;
    }

    public void setLastCertificationRisk(Integer lastCertificationRisk) {
        this.lastCertificationRisk = lastCertificationRisk;
    }

    public String getAccessPolicyName() {
        return accessPolicyName;
    }

    public void setAccessPolicyName(String accessPolicyName) {
        this.accessPolicyName = accessPolicyName;
    }

    public Long getRequestKey() {
        return requestKey;
    }

    public void setRequestKey(Long requestKey) {
        this.requestKey = requestKey;
    }

    public Date getRiskUpdateDate() {
        return riskUpdateDate;
    }

    public void setRiskUpdateDate(Date riskUpdateDate) {
        this.riskUpdateDate = riskUpdateDate;
    }

    public String getUdChildName() {
        return udChildName;
    }

    public void setUdChildName(String udChildName) {
        this.udChildName = udChildName;
    }

    public Long getUdChildKey() {
        return udChildKey;
    }

    public void setUdChildKey(Long udChildKey) {
        this.udChildKey = udChildKey;
    }

    /**
     * This value's own identifier, held apart from attributeValueId, attributeId, accountId and
     * parentId, each of which is set on its own.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUdChildValueColumnName(String udChildValueColumnName) {
        this.udChildValueColumnName = udChildValueColumnName;
    }

    public String getUdChildValueColumnName() {
        return udChildValueColumnName;
    }

    public void setProvisioningMethodString(String provisioningMethodString) {
        this.provisioningMethodString = provisioningMethodString;
    }

    public String getProvisioningMethodString() {
        return provisioningMethodString;
    }

    /**
     * Replacing the catalog changes what both glossary getters return; null makes them return
     * null.
     */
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

    public void setProvisionedBy(Long provisionedBy) {
        this.provisionedBy = provisionedBy;
    }

    public Long getProvisionedBy() {
        return provisionedBy;
    }
}
