package oracle.iam.platform.authopss.util;

import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.entityresolver.IExternalEntity.EntityType;
import oracle.iam.platform.utils.entityresolver.IExternalEntityResolver;

/**
 * Utility class for resolving external entities within the plugin model. 
 * 
 *  
 */
public class EntityResolverUtil
{
	private static final String EXTERNAL_ROLE_RESOLVER_IMPL = "oracle.iam.identity.entityresolver.role.RoleEntityResolver";
	private static final String EXTERNAL_ORG_RESOLVER_IMPL = "oracle.iam.identity.entityresolver.org.OrgEntityResolver";
	private static final String EXTERNAL_USER_RESOLVER_IMPL = "oracle.iam.identity.entityresolver.user.UserEntityResolver";
	private static final String EXTERNAL_APP_INST_RESOLVER_IMPL = "oracle.iam.provisioning.entityresolver.AppInstanceEntityResolver";
	private static final String EXTERNAL_ENTITLEMENT_RESOLVER_IMPL = "oracle.iam.provisioning.entityresolver.EntitlementEntityResolver";

	/**
	 * @return the default role entity resolver
	 */
	public static IExternalEntityResolver getRoleResolver()
	{
		// All getters delegate to getDataResolverClassForEntity. For a type with no mapping,
		// resolveToPluginClass throws, and that exception is rewrapped with the entity type added
		// to the message.
		IExternalEntityResolver roleResolver = getDataResolverClassForEntity(IExternalEntityResolver.class, EntityType.ROLE);
		return roleResolver;
	}

	/**
	 * @return the default Org entity resolver
	 */
	public static IExternalEntityResolver getOrgResolver()
	{
		IExternalEntityResolver orgResolver = getDataResolverClassForEntity(IExternalEntityResolver.class, EntityType.ORGANIZATION);
		return orgResolver;
	}
	
	/**
	 * @return the default User entity resolver
	 */
	public static IExternalEntityResolver getUserResolver()
	{
		IExternalEntityResolver orgResolver = getDataResolverClassForEntity(IExternalEntityResolver.class, EntityType.USER);
		return orgResolver;
	}
	
	/**
	 * @return the default AppInstance entity resolver
	 */
	public static IExternalEntityResolver getAppInstanceResolver()
	{
		IExternalEntityResolver orgResolver = getDataResolverClassForEntity(IExternalEntityResolver.class, EntityType.APPLICATION_INSTANCE);
		return orgResolver;
	}
	
	/**
	 * @return the default Entitlement entity resolver
	 */
	public static IExternalEntityResolver getEntitlementResolver()
	{
		IExternalEntityResolver orgResolver = getDataResolverClassForEntity(IExternalEntityResolver.class, EntityType.ENTITLEMENT);
		return orgResolver;
	}
	

	/**
	 * Resolves an entity type to a plugin class.
	 * @param <T>
	 * @param pluginInterface
	 * @param entityType
	 * @return plugin class associated with entity type
	 */
	public static <T> T getDataResolverClassForEntity(Class<T> pluginInterface, EntityType entityType)
	{
		// A null class name returns null. Any exception, including a failed lookup or an unmapped
		// type, is rethrown as SuperRuntimeException naming the entity type.
		T pluginClass = null;
		try
		{
			String pluginClassNameAsStr = resolveToPluginClass(entityType);
			if (pluginClassNameAsStr == null)
			{
				return null;
			}
			// The plugin is looked up by interface name and implementation class name. The cast is
			// unchecked, so a type mismatch surfaces only where the result is used.
			pluginClass = (T) PluginFramework.getPluginRegistry().getPluginInstance(pluginInterface.getName(), pluginClassNameAsStr);
		}
		catch (Exception e)
		{
			throw new SuperRuntimeException("Unable to resolve external entity plugin class for entity :" + entityType, e);
		}
		return pluginClass;
	}

	/**
	 * Resolves entity type to plugin class
	 * @param entityType
	 * @return classname of resolver. 
	 */
	private static String resolveToPluginClass(EntityType entityType)
	{

		// A null entityType throws NullPointerException at the switch. The caller wraps this as
		// well.
		switch (entityType)
		{

			case ROLE:
				return EXTERNAL_ROLE_RESOLVER_IMPL;
				
			case ORGANIZATION:
				return EXTERNAL_ORG_RESOLVER_IMPL;
				
			case USER:
				return EXTERNAL_USER_RESOLVER_IMPL;
				
			case APPLICATION_INSTANCE:
				return EXTERNAL_APP_INST_RESOLVER_IMPL;
				
			case ENTITLEMENT:
				return EXTERNAL_ENTITLEMENT_RESOLVER_IMPL;
				
			// Any entity type without a listed resolver ends here. A new EntityType therefore
			// needs its own case.
			default:
				throw new SuperRuntimeException("Unable to resolve entity to plugin class. Entity is :" + entityType);
		}
	}
}
