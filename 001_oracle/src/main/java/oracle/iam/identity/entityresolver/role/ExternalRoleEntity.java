/*
 * Immutable holder for a role's id, name, category key and category name, answering attribute
 * queries through resolve for the role resolver's callers.
 */
package oracle.iam.identity.entityresolver.role;

import oracle.iam.platform.utils.entityresolver.IExternalEntity;

/**
 * Local mapping for an external Role entity, holding its key, name and category.
 */
public class ExternalRoleEntity implements IExternalEntity {

	private final String roleId;
	private final String roleName;
	private final String roleCategoryKey;
	private final String roleCategoryName;
	
	public ExternalRoleEntity (String roleId, String roleName, String roleCategoryKey, String roleCategoryName) {
		super();
		this.roleId = roleId;
		this.roleName = roleName;
		this.roleCategoryKey = roleCategoryKey;
		this.roleCategoryName = roleCategoryName;
	}

	/**
	 * Only the four ROLE_ attributes produce a value; any other attribute, such as an organization
	 * one, falls to the default and returns null.
	 */
	@Override
	public String resolve(IExternalEntity.Attribute entityType) {
		
		switch (entityType) {
		case ROLE_KEY :
			return this.roleId;
		case ROLE_NAME :
			return this.roleName;
		case ROLE_CATEGORY_KEY :
			return this.roleCategoryKey;
		case ROLE_CATEGORY_NAME :
			return this.roleCategoryName;
		default :
			return null;
		}
	}

	public String getRoleId() {
		return roleId;
	}

	public String getRoleName() {
		return roleName;
	}
	public String getRoleCategoryName() {
				return roleCategoryName;
	}

}
