/*
 * Defines an entity that answers attribute lookups as strings, with enums naming the entity kinds,
 * the attributes that can be asked for and the statuses an entity may have.
 */
package oracle.iam.platform.utils.entityresolver;

public interface IExternalEntity {
	static public enum EntityType {
		USER,
		ROLE,
		ORGANIZATION,
		APPLICATION_INSTANCE,
		ENTITLEMENT,
	}

	static public enum Attribute {
		ROLE_KEY,
		ROLE_NAME,
		ROLE_CATEGORY_KEY,
		ROLE_CATEGORY_NAME,
		USER_KEY,
		USER_NAME,
		USER_STATUS,
		ORG_KEY,
		ORG_NAME,
		ORG_STATUS,
		APP_INSTANCE_KEY,
		APP_INSTANCE_STATUS,
		APP_INSTANCE_NAME,
		ENTITLEMENT_KEY,
		ENTITLEMENT_STATUS,
		ENTITLEMENT_NAME,
	}

	static public enum Status {
		ACTIVE,
		DISABLED,
		DELETED,
	}

	public String resolve(Attribute attribute);
}
