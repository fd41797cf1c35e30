package oracle.iam.platform.authopss.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.authopss.vo.AppInstancePublication;
import oracle.iam.platform.authopss.vo.EntitlementPublication;
import oracle.iam.platform.authopss.vo.EntityDefinition;
import oracle.iam.platform.authopss.vo.RolePublication;

/**
 * Provides locations of Entity Definitions. An entity definition is the relationship between an 
 * external entity and the model entity used to persist it. 
 * 
 *  
 */
public class EntityDefinitionHelper
{
	/**
	 * A plain HashMap is filled in the static block and can be changed later through
	 * addEntityDefinition, with no synchronization.
	 */
	private static final Map<Resources, EntityDefinition> ENTITY_DEF_MAP = new HashMap<Resources, EntityDefinition>();
	static
	{
		ENTITY_DEF_MAP.put(Resources.ROLE, new EntityDefinition(Resources.ROLE.getId(), RolePublication.class));
		ENTITY_DEF_MAP.put(Resources.APPLICATION_INSTANCE, new EntityDefinition(Resources.APPLICATION_INSTANCE.getId(), AppInstancePublication.class));
		ENTITY_DEF_MAP.put(Resources.IT_RESOURCE_ENTITLEMENT, new EntityDefinition(Resources.IT_RESOURCE_ENTITLEMENT.getId(), EntitlementPublication.class));
	}

	/**
	 * @param entityType
	 * @return EntityDefinition associated with entityType
	 */
	public static EntityDefinition locate(Resources entityType)
	{
		// Returns null for a type that has no registered definition.
		return ENTITY_DEF_MAP.get(entityType);
	}

	/**
	 * Add an entity definition.
	 * @param entityType
	 * @param entityDef
	 */
	public static void addEntityDefinition(Resources entityType, EntityDefinition entityDef)
	{
		// Replaces any existing definition for the same type.
		ENTITY_DEF_MAP.put(entityType, entityDef);
	}

	/**
	 * @return the entity types supported by this helper. 
	 */
	public static Set<Resources> getSupportedEntityTypes()
	{
		// This is the map's live key view, so later additions show through it, and removing from
		// it removes map entries.
		return ENTITY_DEF_MAP.keySet();
	}
}
