/*
 * Holds one catalog item as a mutable, serializable bean. It records the entity it describes and
 * that entity's parent (key, type and name), plus category, tags, audit objectives, metadata list,
 * request and certification flags and risk score. For each of approver, certifier and fulfillment
 * it records user and role keys, login, names, email and role display name. Each accessor reads or
 * writes one field with no checks, so any value, null included, is kept as given. Some fields are
 * reached through two differently spelled accessors that share state, and toString lists every
 * declared field by reflection.
 */
package oracle.iam.catalog.vo;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

public class Catalog implements Serializable
{
	/**
	 * Stored under the name updateTime but read and written only through getUpdateDate and
	 * setUpdateDate; null until set.
	 */
	private Date updateTime = null;
	/**
	 * Approver, certifier and fulfillment details come in parallel sets of first name, last name,
	 * display name and email; nothing here keeps them consistent with the matching login or key
	 * fields below.
	 */
	private String approverUserFirstName;
	private String approverUserLastName;
	private String approverUserDisplayName;
	private String approverUserEmail;
	private String certifierUserFirstName;
	private String certifierUserLastName;
	private String certifierUserDisplayName;
	private String certifierUserEmail;
	private String fulFillMentUserFirstName;
	private String fulFillMentUserLastName;
	private String fulFillMentUserDisplayName;
	private String fulFillMentUserEmail;
	/**
	 * Kept apart from approverUserLogin; the class never derives one from the other, so setting
	 * one leaves the other unchanged.
	 */
	private String approverUser;
	private String approverUserLogin;
	private String approverRoleDisplayName;
	private String certifierUserLogin;
	private String certifierRoleDisplayName;
	private String fulFillMentUserLogin;
	private String fulFillMentRoleDisplayName;
	private String approverRole;
	private String certifierUser;
	/**
	 * Written by both setCertifierRole and setCertfierRole and read by getCertfierRole, so either
	 * setter overwrites the other's value.
	 */
	private String certfierRole;
	private String fulFillMentUser;
	private String fulFillMentRole;
	/**
	 * A primitive, so an item is not certifiable until setCertifiable(true) is called.
	 */
	private boolean certifiable;
	/**
	 * Shared by getRiskUpdateTime/setRiskUpdateTime and
	 * getRiskScoreUpdateTime/setRiskScoreUpdateTime; a write through one pair is read back through
	 * the other.
	 */
	private Date riskScoreUpdateTime = null;
    /**
     * An Integer rather than int so that null can mean no risk value has been set.
     */
    private Integer itemRisk = null;
	/**
	 * Null until setId is called.
	 */
	private Long id;
	private String entityKey = null;
	/**
	 * Written with the fully qualified platform type because a simple OIMType here would resolve
	 * to the catalog enum of the same name in this package.
	 */
	private oracle.iam.platform.utils.vo.OIMType entityType = null;
	private String parentEntityKey = null;
	private oracle.iam.platform.utils.vo.OIMType parentEntityType = null;
	private String categoryName = null;
	/**
	 * Defaults to true, unlike deleted and certifiable, so a new item is requestable unless turned
	 * off.
	 */
	private boolean requestable = true;
	private String userDefinedTags = null;
	private String tags = null;
	private boolean deleted = false;
	private String entityName = null;
	private String entityDisplayName = null;
	private String entityDescription = null;
	private String auditObjectives = null;
	/**
	 * Null by default rather than an empty list, so readers of getMetadata must handle null.
	 */
	private List<MetaData> metadata = null;
	/**
	 * createBy and updateBy start null and are set independently of the update date.
	 */
	private Long createBy = null;
	private Long updateBy = null;



	public Long getId() 
	{
		return id;
	}
	public void setId(Long id) 
	{
		this.id = id;
	}
	public String getEntityKey() 
	{
		return entityKey;
	}
	public void setEntityKey(String entityKey) 
	{
		this.entityKey = entityKey;
	}
	public oracle.iam.platform.utils.vo.OIMType getEntityType()
	{
		return entityType;
	}
	public void setEntityType(oracle.iam.platform.utils.vo.OIMType entityType) 
	{
		this.entityType = entityType;
	}
	public String getParentEntityKey() 
	{
		return parentEntityKey;
	}
	public void setParentEntityKey(String parentEntityKey) 
	{
		this.parentEntityKey = parentEntityKey;
	}
	public oracle.iam.platform.utils.vo.OIMType getParentEntityType() 
	{
		return parentEntityType;
	}
	public void setParentEntityType(oracle.iam.platform.utils.vo.OIMType parentEntityType) 
	{
		this.parentEntityType = parentEntityType;
	}
	public String getCategoryName() 
	{
		return categoryName;
	}
	public void setCategoryName(String categoryName) 
	{
		this.categoryName = categoryName;
	}
	public boolean isRequestable() 
	{
		return requestable;
	}
	public void setRequestable(boolean requestable) 
	{
		this.requestable = requestable;
	}
	public boolean isDeleted() 
	{
		return deleted;
	}
	public void setDeleted(boolean deleted) 
	{
		this.deleted = deleted;
	}
	public String getEntityName() 
	{
		return entityName;
	}
	public void setEntityName(String entityName) 
	{
		this.entityName = entityName;
	}
	public String getEntityDisplayName() 
	{
		return entityDisplayName;
	}
	public void setEntityDisplayName(String entityDisplayName) 
	{
		this.entityDisplayName = entityDisplayName;
	}
	public String getEntityDescription()
	{
		return entityDescription;
	}
	public void setEntityDescription(String entityDescription) 
	{
		this.entityDescription = entityDescription;
	}
	public String getUserDefinedTags() 
	{
		return userDefinedTags;
	}
	public void setUserDefinedTags(String userDefinedTags)
	{
		this.userDefinedTags = userDefinedTags;
	}
	public String getTags() 
	{
		return tags;
	}
	public void setTags(String tags)
	{
		this.tags = tags;
	}
	public String getAuditObjectives() 
	{
		return auditObjectives;
	}
	public void setAuditObjectives(String auditObjectives) 
	{
		this.auditObjectives = auditObjectives;
	}

	public List<MetaData> getMetadata() 
	{
		return metadata;
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list show through getMetadata.
	 */
	public void setMetadata(List<MetaData> metadata) 
	{
		this.metadata = metadata;
	}


	public Long getUpdateBy() 
	{
		return updateBy;
	}
	public Long getCreateBy()
	{
		return createBy;
	}
	public void setCreateBy(Long createBy) 
	{
		this.createBy = createBy;
	}
	public void setUpdateBy(Long updateBy) 
	{
		this.updateBy = updateBy;
	}
	public Date getUpdateDate()
	{
		return updateTime;
	}
	public void setUpdateDate(Date updateTime) 
	{
		this.updateTime = updateTime;
	}
	public String getApproverUser()
	{
		return approverUser;
	}
	public void setApproverUser(String approverUser)
	{
		this.approverUser = approverUser;
	}

	public String getApproverRole() 
	{
		return approverRole;
	}
	public void setApproverRole(String apporverRole)
	{
		this.approverRole = apporverRole;
	}

	public String getFulFillMentUser() 
	{
		return fulFillMentUser;
	}
	public void setFulFillMentUser(String fullFillMentUser)
	{
		this.fulFillMentUser = fullFillMentUser;
	}

	public String getFulFillMentRole() 
	{
		return fulFillMentRole;
	}
	public void setFulFillMentRole(String fulFillMentRole)
	{
		this.fulFillMentRole = fulFillMentRole;
	}

	public boolean isCertifiable() 
	{
		return certifiable;
	}
	public void setCertifiable(boolean certifiable)
	{
		this.certifiable = certifiable;
	}
	public Date getRiskUpdateTime() 
	{
		return riskScoreUpdateTime;
	}
	/**
	 * Writes the same field as setRiskScoreUpdateTime.
	 */
	public void setRiskUpdateTime(Date riskUpdateTime)
	{
		this.riskScoreUpdateTime = riskUpdateTime;
	}

	public void setCertifierUser(String certifierUser) 
	{
		this.certifierUser = certifierUser;
	}

	public String getCertfierRole() 
	{
		return certfierRole;
	}
	/**
	 * Same effect as setCertfierRole below; both assign certfierRole.
	 */
	public void setCertifierRole(String certfierRole) 
	{
		this.certfierRole = certfierRole;
	}

	public Date getRiskScoreUpdateTime()
	{
		return riskScoreUpdateTime;
	}

	public void setRiskScoreUpdateTime(Date riskScoreUpdateTime) 
	{
		this.riskScoreUpdateTime = riskScoreUpdateTime;
	}

	public String getCertifierUser() 
	{
		return certifierUser;
	}
	public Integer getItemRisk() 
	{
		return itemRisk;
	}
	public void setItemRisk(Integer itemRisk) 
	{
		this.itemRisk = itemRisk;
	}
	public String getApproverUserLogin() 
	{
		return approverUserLogin;
	}
	public void setApproverUserLogin(String approverUserLogin)
	{
		this.approverUserLogin = approverUserLogin;
	}

	public String getApproverRoleDisplayName() 
	{
		return approverRoleDisplayName;
	}
	public void setApproverRoleDisplayName(String approverRoleDisplayName) 
	{
		this.approverRoleDisplayName = approverRoleDisplayName;
	}

	public String getCertifierUserLogin() 
	{
		return certifierUserLogin;
	}
	public void setCertifierUserLogin(String certifierUserLogin) 
	{
		this.certifierUserLogin = certifierUserLogin;
	}

	public String getCertifierRoleDisplayName() 
	{
		return certifierRoleDisplayName;
	}

	public void setCertifierRoleDisplayName(String certifierRoleDisplayName)
	{
		this.certifierRoleDisplayName = certifierRoleDisplayName;
	}

	/**
	 * Returns the same field as getFulFillMentUserLogin further down; the two differ only in
	 * spelling.
	 */
	public String getFullFillmentUserLogin() 
	{
		return fulFillMentUserLogin;
	}

	public void setFulFillMentUserLogin(String fulFillMentUserLogin)
	{
		this.fulFillMentUserLogin = fulFillMentUserLogin;
	}

	public String getFulFillMentRoleDisplayName()
	{
		return fulFillMentRoleDisplayName;
	}
	/**
	 * Spelled with a lower-case m in Fillment, unlike the matching getter, but it writes the same
	 * fulFillMentRoleDisplayName field.
	 */
	public void setFulFillmentRoleDisplayName(String fulFillmentRoleDisplayName)
	{
		this.fulFillMentRoleDisplayName = fulFillmentRoleDisplayName;
	}

	public void setCertfierRole(String certfierRole)
	{
		this.certfierRole = certfierRole;
	}
	public String getApproverUserFirstName()
	{
		return approverUserFirstName;
	}
	public void setApproverUserFirstName(String approverUserFirstName) 
	{
		this.approverUserFirstName = approverUserFirstName;
	}

	public String getApproverUserLastName() 
	{
		return approverUserLastName;
	}

	public void setApproverUserLastName(String approverUserLastName)
	{
		this.approverUserLastName = approverUserLastName;
	}

	public String getApproverUserDisplayName() 
	{
		return approverUserDisplayName;
	}
	public void setApproverUserDisplayName(String approverUserDisplayName) 
	{
		this.approverUserDisplayName = approverUserDisplayName;
	}

	public String getApproverUserEmail()
	{
		return approverUserEmail;
	}

	public void setApproverUserEmail(String approverUserEmail) 
	{
		this.approverUserEmail = approverUserEmail;
	}

	public String getCertifierUserFirstName()
	{
		return certifierUserFirstName;
	}
	public void setCertifierUserFirstName(String certifierUserFirstName) 
	{
		this.certifierUserFirstName = certifierUserFirstName;
	}

	public String getCertifierUserLastName() 
	{
		return certifierUserLastName;
	}
	public void setCertifierUserLastName(String certifierUserLastName) 
	{
		this.certifierUserLastName = certifierUserLastName;
	}

	public String getCertifierUserDisplayName() 
	{
		return certifierUserDisplayName;
	}
	public void setCertifierUserDisplayName(String certifierUserDisplayName) 
	{
		this.certifierUserDisplayName = certifierUserDisplayName;
	}

	public String getCertifierUserEmail()
	{
		return certifierUserEmail;
	}

	public void setCertifierUserEmail(String certifierUserEmail)
	{
		this.certifierUserEmail = certifierUserEmail;
	}

	public String getFulFillMentUserFirstName()
	{
		return fulFillMentUserFirstName;
	}

	public void setFulFillMentUserFirstName(String fulFillMentUserFirstName) 
	{
		this.fulFillMentUserFirstName = fulFillMentUserFirstName;
	}

	public String getFulFillMentUserLastName() 
	{
		return fulFillMentUserLastName;
	}

	public void setFulFillMentUserLastName(String fulFillMentUserLastName) 
	{
		this.fulFillMentUserLastName = fulFillMentUserLastName;
	}

	public String getFulFillMentUserDisplayName()
	{
		return fulFillMentUserDisplayName;
	}
	public void setFulFillMentUserDisplayName(String fulFillMentUserDisplayName) 
	{
		this.fulFillMentUserDisplayName = fulFillMentUserDisplayName;
	}

	public String getFulFillMentUserEmail() 
	{
		return fulFillMentUserEmail;
	}
	public void setFulFillMentUserEmail(String fulFillMentUserEmail) 
	{
		this.fulFillMentUserEmail = fulFillMentUserEmail;
	}

	public String getFulFillMentUserLogin() 
	{
		return fulFillMentUserLogin;
	}


	@Override
	public String toString() 
	{    
		// Builds text of the form { name: value name: value ...}, for example { updateTime: null
		// approverUserFirstName: null ...}, with each value rendered as append renders an Object.
		final StringBuffer buffer = new StringBuffer("{");
		// getDeclaredFields returns only fields declared in the runtime class, not inherited ones,
		// and the JDK does not guarantee their order; called on a subclass it would list that
		// subclass's fields instead.
		final Field fields[] = this.getClass().getDeclaredFields();
		for (Field field : fields) 
		{
			buffer.append(" ");
			buffer.append(field.getName());
			buffer.append(": ");
			// Both reflection exceptions are caught and ignored, so a field whose value cannot be
			// read still appears with its name and colon but no value, and the loop carries on.
			try 
			{
				// Private fields of Catalog are readable here without setAccessible because the
				// reflective call is made from inside Catalog itself.
				buffer.append(field.get(this));
			} 
			catch (IllegalArgumentException arg) 
			{

			} 
			catch (IllegalAccessException e)
			{

			}
		}
		buffer.append("}");
		return buffer.toString();
	}
}
