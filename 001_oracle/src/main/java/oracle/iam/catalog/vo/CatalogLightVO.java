/*
 * Serializable bean of an entity's catalog-relevant values. Each field has a plain getter and
 * setter with no checks, conversion or defaults, so fields not set stay null. An entity is named
 * by its id and type, and optionally by a parent named by key and type.
 */
package oracle.iam.catalog.vo;

import java.io.Serializable;

import oracle.iam.platform.utils.vo.OIMType;

/**
 * The few fields of an entity that a catalog item is made from when the entity is synchronized
 * into the catalog.
 */
public class CatalogLightVO implements Serializable
{
	/**
	 * Kept as a String, not a number; the value is stored exactly as given.
	 */
	private String entityId;
	private OIMType entityType;
	/**
	 * Goes with parentEntityType below; the two name the parent together and are set
	 * independently.
	 */
	private String parentEntityKey;
	private OIMType parentEntityType;
	private String name;
	private String displayName;
	private String description;
	/**
	 * Held as a category name string, not as a Category object.
	 */
	private String category;
	/**
	 * Tags computed from the entity, stored as the catalog item's tags.
	 */
	private String autoTags;
	/**
	 * Long and not long, so null stands for a value never set.
	 */
	private Long createBy;
	private Long updateBy;

	public String getEntityId()
	{
		return entityId;
	}

	public void setEntityId(String entityId)
	{
		this.entityId = entityId;
	}

	/**
	 * Serializing this object also serializes its OIMType fields, so OIMType must be serializable
	 * or writing the object throws NotSerializableException.
	 */
	public OIMType getEntityType()
	{
		return entityType;
	}

	public void setEntityType(OIMType entityType)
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

	public OIMType getParentEntityType()
	{
		return parentEntityType;
	}

	public void setParentEntityType(OIMType parentEntityType)
	{
		this.parentEntityType = parentEntityType;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getCategory()
	{
		return category;
	}

	public void setCategory(String category)
	{
		this.category = category;
	}

	public String getAutoTags()
	{
		return autoTags;
	}

	public void setAutoTags(String autoTags)
	{
		this.autoTags = autoTags;
	}

	public Long getCreateBy()
	{
		return createBy;
	}

	public void setCreateBy(Long createBy)
	{
		this.createBy = createBy;
	}

	public Long getUpdateBy()
	{
		return updateBy;
	}

	public void setUpdateBy(Long updateBy)
	{
		this.updateBy = updateBy;
	}
}
