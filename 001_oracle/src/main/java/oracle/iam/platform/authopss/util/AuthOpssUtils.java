/*
 * Static helpers for the authorization layer. They add sort order and paging from a parameter map
 * to a TopLink ReadAllQuery, look up and cache the key of the top organization, and use external
 * entity resolvers to fill in or rewrite role publications in place. They also grant or revoke
 * legacy roles through the role manager plugin. getExternalResolvers supplies resolvers only for
 * an LDAP data provider and otherwise returns null, which enrich and transform treat as nothing to
 * do. TOP_ORG_ID is the one piece of shared static state, and plugin failures are logged and
 * rethrown as SuperRuntimeException.
 */
package oracle.iam.platform.authopss.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.IDependentDataProvider;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.impl.__;
import oracle.iam.platform.authopss.resources.LRB;
import oracle.iam.platform.authopss.spi.RoleManagerProvider;
import oracle.iam.platform.authopss.vo.AdminRole;
import oracle.iam.platform.authopss.vo.AdminRoleMembership;
import oracle.iam.platform.authopss.vo.BasicExternalEntity;
import oracle.iam.platform.authopss.vo.EntityPublication;
import oracle.iam.platform.authopss.vo.RolePublication;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.utils.OIMEnv;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.entityresolver.IExternalEntity;
import oracle.iam.platform.utils.entityresolver.IExternalEntityResolver;

import org.eclipse.persistence.queries.DirectReadQuery;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;

public class AuthOpssUtils
{
	//	Constants-----------------------------------------------------------------------------------------
	public static final int DEFAULT_FETCH_SIZE = 100;
	/**
	 * Stays null until the lookup finds a row, so every call to getTopOrgId repeats the query
	 * until one does.
	 */
	private static Long TOP_ORG_ID = null; // key of the TOP_ORG_NAME organization, cached
	public static final String TOP_ORG_NAME = "Top";
	
	public enum SortOrder {
	    ASCENDING,
	    DESCENDING
	};
	
	private static final String APP_INSTANCE_DEPENDENT_DATA_PROVIDER = "oracle.iam.provisioning.plugins.AppInstanceDependentDataProvider";
	
	private static final String ROLE_MANAGER_PROVIDER = "oracle.iam.platform.authopss.spi.RoleManagerProvider";
	private static final String ROLE_MANAGER_PROVIDER_IMPL = "oracle.iam.identity.rolemgmt.impl.RoleManagerProviderImpl";
	
    /**
     * Three admin role names all map to the same legacy name, so the map is read by key only and
     * never inverted.
     */
    private static final Map<String, String> NEW_TO_LEGACY_ROLE_MAP = new HashMap<String,String>();
    static
    {
        NEW_TO_LEGACY_ROLE_MAP.put(PolicyConstants.AdminRole.SYSTEM_ADMINISTRATOR.getAdminRoleName(), "SYSTEM ADMINISTRATORS");
        NEW_TO_LEGACY_ROLE_MAP.put(PolicyConstants.AdminRole.SYSTEM_CONFIGURATOR.getAdminRoleName(), "SYSTEM ADMINISTRATORS");
        NEW_TO_LEGACY_ROLE_MAP.put(PolicyConstants.AdminRole.CERTIFICATION_ADMINISTRATOR.getAdminRoleName(), "SYSTEM ADMINISTRATORS");
    }

	//	Methods-------------------------------------------------------------------------------------------
	public static boolean isValidInteger(String numberAsString)
	{
		// Any parse failure counts as invalid, including null, blank text and values outside the
		// int range such as "3000000000".
		boolean isNumber=true;
	    try
	    {
	        Integer.parseInt(numberAsString);
	    }
	    catch(Exception e)
	    {
	        isNumber = false;
	    }
	    return isNumber;		
	}
	
	/**
	 * Reads the keys SORTEDBY, SORTORDER, STARTROW and ENDROW and returns the same query object it
	 * was given. A null or empty map leaves the query without a row limit. A map holding only
	 * SORTEDBY still gets paging: first result 0 and max rows 100.
	 */
	public static ReadAllQuery massageQueryWithAdditionalParams(ReadAllQuery query, Map<String, Object> paramsMap)
	{
		if(paramsMap == null || paramsMap.isEmpty()) return query;
		
		// Add sortedBy clause
		String sortColumn = (String)paramsMap.get("SORTEDBY");
		// An unrecognised SORTORDER value, such as a String, comes back null here and falls back
		// to ascending.
		SortOrder sortOrder = getSortOrder(paramsMap.get("SORTORDER"));
		sortOrder = (sortOrder == null) ? SortOrder.ASCENDING : sortOrder;
		if(sortColumn != null)
		{
			if(sortOrder == SortOrder.DESCENDING)
				query.addDescendingOrdering(sortColumn);
			else
				query.addAscendingOrdering(sortColumn);
		}
		
		// Add row limit
		int startRow = getAsInteger(paramsMap.get("STARTROW"), 0);
		int endRow   = getAsInteger(paramsMap.get("ENDROW"), DEFAULT_FETCH_SIZE);
		if(startRow > 0) startRow--;  // convert the 1-based start row to the 0-based first result of the query
		query.setFirstResult(startRow);
		// setMaxRows receives endRow, an end position rather than a count, as the fallback on the
		// else branch shows. STARTROW=11 and ENDROW=20 give first result 10 and max rows 20.
		// STARTROW=50 and ENDROW=20 give 49 and 20, which fails the test, so the code warns and
		// uses 49+100=149.
		if((endRow - startRow) > 0)
			query.setMaxRows(endRow);
		else
		{
			__.LOGGER.warning(LRB.DEFAULT.getString("IAM-1011030", startRow, endRow, DEFAULT_FETCH_SIZE));
			query.setMaxRows(startRow + DEFAULT_FETCH_SIZE);
		}
		
		return query;
	}
	
	/**
	 * Accepts either this class's SortOrder or the entity manager's Searchable.SortOrder. A null
	 * value means ascending, and any other type returns null.
	 */
	private static SortOrder getSortOrder(Object object)
	{
	    // @formatter:off
	    if(object == null)
		    return SortOrder.ASCENDING;
		if(object instanceof SortOrder) // SortOrder is AuthOPSS-API defined
	        return (SortOrder)object;
		if(object instanceof Searchable.SortOrder) // Searchable.SortOrder-- defined as part of EM-SPI
		{
		    Searchable.SortOrder emSortOrder = (Searchable.SortOrder)object;
		    if(emSortOrder == Searchable.SortOrder.ASCENDING)
		        return SortOrder.ASCENDING;
		    return SortOrder.DESCENDING;
		}
		return null;
	    // @formatter:on
	}
	
	/**
	 * The fallback parameter serves as the default for both the start and the end row. A Long is
	 * narrowed with a plain int cast, and a String that does not parse gives the fallback.
	 */
	private static int getAsInteger(Object object, int defaultFetchSize)
	{
		if(object == null) return defaultFetchSize;
		if(object instanceof Integer) 
			return (Integer)object;
		if(object instanceof Long)
			return (int)((long)(Long)object);
		if(object instanceof String)
		{
			String valAsString = (String)object;
			return isValidInteger(valAsString) ? Integer.valueOf(valAsString) : defaultFetchSize;
		}
		return defaultFetchSize;
	}
	
	/**
	 * Returns null when no organization has that name. longValueExact throws ArithmeticException
	 * if the key has a fraction or exceeds the long range.
	 */
	public static Long getTopOrgId()
	{
		if(TOP_ORG_ID != null)
			return TOP_ORG_ID;
        Session session = Platform.getToplinkSession();
        DirectReadQuery query = new DirectReadQuery();
        query.setSQLString("SELECT a.ACT_KEY FROM ACT a WHERE a.ACT_NAME=\'" + TOP_ORG_NAME + "\'");
        Vector returnedIds = (Vector)session.executeQuery(query);
        if(returnedIds.size() > 0)
        	TOP_ORG_ID = ((BigDecimal)returnedIds.firstElement()).longValueExact(); // TopLink Mapping query mapped key to type BigDecimal
        return TOP_ORG_ID;
	}
	
	/**
	 * Compares two objects for equality, null-safe
	 * 
	 * @param obj1 object to compare
	 * @param obj2 object to be compared
	 * @param nullAsEqual return value when both references are null
	 * @return true if the two are equal, otherwise returns false.
	 */
	public static boolean areEqual(Object obj1, Object obj2, boolean nullAsEqual)
	{
		// Traces: (null, null, true) passes the first test and returns true at the identity check.
		// (null, x, true) returns false at the final line. Any null with nullAsEqual false returns
		// false at once.
		if((obj1 == null || obj2 == null) && nullAsEqual == false)
			return false;
		if(obj1 == obj2)
			return true;
		return obj1 != null ? obj1.equals(obj2) : false;
	}
	
	/**
	 * Only resolvers of type ROLE do any work; other types are just logged. The returned list is
	 * the same instance with its elements modified.
	 */
	public static List<EntityPublication> enrich(List<EntityPublication> publications, List<IExternalEntityResolver> extEntityResolvers)
	{
		if(publications == null || extEntityResolvers == null || publications.isEmpty() || extEntityResolvers.isEmpty())
			return publications;
		for(IExternalEntityResolver extEntityResolver: extEntityResolvers)
		{
			if(extEntityResolver == null)
				continue;
			switch(extEntityResolver.getExternalEntityType())
			{
				case ROLE: enrichRoleDetails(publications, extEntityResolver); break;
				default: __.LOGGER.info(LRB.DEFAULT.getString("IAM-1011031", extEntityResolver.getExternalEntityType().toString()));
			}

		}
		return publications;
	}
	
	private static void enrichRoleDetails(List<EntityPublication> publications, IExternalEntityResolver extEntityResolver)
	{
		// The class of the first element decides for the whole list, so the later cast to
		// RolePublication assumes a list of one kind.
		EntityPublication entityPub = publications.get(0);
		if(!(entityPub instanceof RolePublication))
		{
			__.LOGGER.info(LRB.DEFAULT.getString("IAM-1011032", publications.get(0).getClass().getName()));
			return;
		}
		List<String> roleIds = new ArrayList<String>(publications.size());
		for(EntityPublication ep: publications)
		{
			// Only ROLE-typed ids go to the resolver, but the loop below looks up every
			// publication id and skips those without an entry.
			if(ep.getEntityTypeAsEnum() == PolicyConstants.Resources.ROLE)
				roleIds.add(ep.getEntityId());
		}
		Map<String,IExternalEntity> entityMap = extEntityResolver.getExternalEntities(roleIds);
		if(entityMap == null || entityMap.isEmpty()) 
			return;
		for(EntityPublication  ep: publications)
		{
			IExternalEntity extRoleEntity = entityMap.get(ep.getEntityId());
			if(extRoleEntity == null)
				continue;
			RolePublication rolePub = (RolePublication)ep;
			rolePub.setRoleName(extRoleEntity.resolve(IExternalEntity.Attribute.ROLE_NAME));
			rolePub.setRoleCategoryName(extRoleEntity.resolve(IExternalEntity.Attribute.ROLE_CATEGORY_NAME));
			String roleCategoryKey = extRoleEntity.resolve(IExternalEntity.Attribute.ROLE_CATEGORY_KEY);
			// A category key that does not parse as a long is stored as null rather than failing
			// the enrichment.
			rolePub.setRoleCategoryId(isValidLong(roleCategoryKey) ? Long.valueOf(roleCategoryKey) : null);
		}
	}
	
	/**
	 * Performs "tranformation" of each EntityPublication element in the supplied list for fields that need
	 * external entity resolvers to perform the transformation.  The objects are transformed in place and are 
	 * modified as a result.
	 */
	public static List<EntityPublication> transform(List<EntityPublication> publications, List<IExternalEntityResolver> extEntityResolvers)
	{
		if(publications == null || extEntityResolvers == null || publications.isEmpty() || extEntityResolvers.isEmpty())
			return publications;
		for(IExternalEntityResolver extEntityResolver: extEntityResolvers)
		{
			if(extEntityResolver == null)
				continue;
			switch(extEntityResolver.getExternalEntityType())
			{
				case ROLE: transformRoleDetails(publications, extEntityResolver); break;
				default: __.LOGGER.info(LRB.DEFAULT.getString("IAM-1011033", extEntityResolver.getExternalEntityType().toString()));
			}

		}
		return publications;		
	}
	
	/**
	 * For ROLE, the first resolver of type ROLE converts the id and its result is returned
	 * directly. With no such resolver, or for any other type, the id is parsed as a decimal long.
	 * For example, "123" becomes 123L, while non-numeric text throws NumberFormatException.
	 */
	public static Long convertEntityIdToLong(String entityId, PolicyConstants.Resources entityType, List<IExternalEntityResolver> extEntityResolvers)
	{
		if(entityId == null)
			return null;
		
		// @formatter:off
		switch(entityType)
		{
			case ROLE:
				if(extEntityResolvers == null || extEntityResolvers.isEmpty())
					break;
				for(IExternalEntityResolver extEntityResolver: extEntityResolvers)
				{
					if(extEntityResolver == null || extEntityResolver.getExternalEntityType() != IExternalEntity.EntityType.ROLE )
						continue;
					IExternalEntity extRoleEntity = BasicExternalEntity.getInstance(entityId);
					return (Long)extEntityResolver.transform(IExternalEntityResolver.Transform.ID_STRING_TO_LONG, extRoleEntity);
				}
				break;
			default: __.LOGGER.info(LRB.DEFAULT.getString("IAM-1011033", entityType.getId()));
		}
		// @formatter:on
		return Long.valueOf(entityId);
	}
	
	/**
	 * Unlike enrichRoleDetails, this does not check the element class, because it only calls
	 * setEntityIdAsLong, which every EntityPublication offers. Publications the resolver does not
	 * return keep their current long id.
	 */
	private static void transformRoleDetails(List<EntityPublication> publications, IExternalEntityResolver extEntityResolver)
	{
		List<String> roleIds = new ArrayList<String>(publications.size());
		for(EntityPublication ep: publications)
		{
			if(ep.getEntityTypeAsEnum() == PolicyConstants.Resources.ROLE)
				roleIds.add(ep.getEntityId());
		}
		Map<String,IExternalEntity> entityMap = extEntityResolver.getExternalEntities(roleIds);
		if(entityMap == null || entityMap.isEmpty()) 
			return;
		for(EntityPublication  ep: publications)
		{
			IExternalEntity extRoleEntity = entityMap.get(ep.getEntityId());
			if(extRoleEntity == null)
				continue;
			Long hashedKey = (Long)extEntityResolver.transform(IExternalEntityResolver.Transform.ID_STRING_TO_LONG, extRoleEntity);
			ep.setEntityIdAsLong(hashedKey);
		}		
	}
	
	/**
	 * Returns null rather than an empty list for a non-LDAP provider. enrich, transform and
	 * convertEntityIdToLong all accept null and skip resolution.
	 */
	public static List<IExternalEntityResolver> getExternalResolvers()
	{
		List<IExternalEntityResolver> resolvers = null;
		if(isExternalHandlerRequired())
		{
			resolvers = new ArrayList<IExternalEntityResolver>();
			resolvers.add(EntityResolverUtil.getRoleResolver());
		}
		return resolvers;
	}
	
    /**
     * Determines whether a given AdminRoleMembership instance's role needs special handling
     * depending on the underlying Identity data provider.  If the data provider is not an
     * LDAP provider and the role has a legacy role mapped to it, the legacy role is to be handled.
     * 
     * @param arm AdminRoleMembership
     * @return boolean
     */
    public static boolean legacyRoleHandlingRequired(AdminRoleMembership arm)
    {
        // The legacy mapping only applies to a non-LDAP provider, and only to the three role names
        // held in NEW_TO_LEGACY_ROLE_MAP.
        if(arm == null || arm.getAdminRole() == null) return false;
        return OIMEnv.isLDAPDataProvider() ? false : NEW_TO_LEGACY_ROLE_MAP.containsKey(arm.getAdminRole().getRoleName());
    }
    
    public static String getLegacyRoleNameForNewRole(AdminRole adminRole)
    {
        if(adminRole == null) return null;
        return NEW_TO_LEGACY_ROLE_MAP.get(adminRole.getRoleName());
    }
    
    /**
     * Resolves the legacy name to a key through the plugin, then asks isRoleGrantedToUser, which
     * fetches the plugin again. It returns false without a call when the role is already held,
     * otherwise the provider's result.
     */
    public static boolean grantRole(String userId, String legacyRoleName)
    {
        try
        {
            RoleManagerProvider roleManager = (RoleManagerProvider)PluginFramework.getPluginRegistry().getPluginInstance(ROLE_MANAGER_PROVIDER, ROLE_MANAGER_PROVIDER_IMPL);
            String roleKey = roleManager.resolveRoleNameToKey(legacyRoleName);
            if(isRoleGrantedToUser(userId, roleKey))
                return false; // already granted, no-op
            return roleManager.grantRole(userId, roleKey);
        }
        catch(SuperRuntimeException sre)
        {
            throw sre;
        }
        catch(Exception e)
        {
            __.LOGGER.log(Level.WARNING, LRB.DEFAULT.getString("IAM-1011045", legacyRoleName, userId));
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-1011045", legacyRoleName, getCurrentUser()), e);
        }
    }
    
    /**
     * Mirrors grantRole: it returns false when the role is not held, so revoking twice is a no-op
     * rather than an error.
     */
    public static boolean revokeRole(String userId, String legacyRoleName)
    {
        try
        {
            RoleManagerProvider roleManager = (RoleManagerProvider)PluginFramework.getPluginRegistry().getPluginInstance(ROLE_MANAGER_PROVIDER, ROLE_MANAGER_PROVIDER_IMPL);
            String roleKey = roleManager.resolveRoleNameToKey(legacyRoleName);
            if(!isRoleGrantedToUser(userId, roleKey))
                return false; // not granted and so nothing to revoke
            return roleManager.revokeRole(userId, roleKey);
        }
        catch(SuperRuntimeException sre)
        {
            throw sre;
        }        
        catch(Exception e)
        {
            __.LOGGER.log(Level.WARNING, LRB.DEFAULT.getString("IAM-1011046", legacyRoleName, userId));
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-1011046", legacyRoleName, getCurrentUser()), e);
        }
    }
    
    /**
     * Both branches log before rethrowing, so a failure here is logged again by the grant or
     * revoke wrapper only when it is not already a SuperRuntimeException.
     */
    private static boolean isRoleGrantedToUser(String userId, String roleKey)
    {
        try
        {
            RoleManagerProvider roleManager = (RoleManagerProvider)PluginFramework.getPluginRegistry().getPluginInstance(ROLE_MANAGER_PROVIDER, ROLE_MANAGER_PROVIDER_IMPL);
            return roleManager.isRoleGrantedToUser(userId, roleKey);
        }
        catch(SuperRuntimeException sre)
        {
            __.LOGGER.log(Level.WARNING, LRB.DEFAULT.getString("IAM-1011048", roleKey, userId), sre);
            throw sre;
        }
        catch(Exception e)
        {
            __.LOGGER.log(Level.WARNING, LRB.DEFAULT.getString("IAM-1011048", roleKey, userId), e);
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-1011047"), e);
        }
    }
    
    /**
     * Determines whether entity resolver lookups will be required depending upon the underlying identity data provider,
     * which is the case for an LDAP data provider.
     * 
     * @return boolean
     */
    public static boolean isExternalHandlerRequired()
    {
    	return OIMEnv.isLDAPDataProvider();
    }
    
	/**
	 * Obtains concrete dependency data provider implementation
	 */
	public static IDependentDataProvider getDependentDataProvider(PolicyConstants.Resources entityType)
	{
		if(entityType == null)
			return null;
		switch (entityType) 
		{
			case APPLICATION_INSTANCE:
				try
				{
					final String identifier = APP_INSTANCE_DEPENDENT_DATA_PROVIDER;
					return (IDependentDataProvider)PluginFramework.getPluginRegistry().getPluginInstance(IDependentDataProvider.class.getName(), identifier);
				} 
				catch(Exception e)
				{
					__.LOGGER.log(Level.WARNING, LRB.DEFAULT.getString("IAM-1011034", APP_INSTANCE_DEPENDENT_DATA_PROVIDER), e);
					// The rethrown message carries the entity type, while the log line names the
					// implementation class.
					throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-1011034", entityType), e);
				}
			default:
				return null;
		}
	}
	
	/**
	 * The entity returned by the resolver is used without a null check, so an unknown scopeId
	 * depends on what getExternalEntity returns.
	 */
	public static String getOrgStatus(String scopeId)
	{
		IExternalEntityResolver orgResolver = EntityResolverUtil.getOrgResolver();
		IExternalEntity orgEntity = orgResolver.getExternalEntity(scopeId);
		return orgEntity.resolve(IExternalEntity.Attribute.ORG_STATUS);
	}

	public static String getOrgName(String scopeId)
    {
		IExternalEntityResolver orgResolver = EntityResolverUtil.getOrgResolver();
        IExternalEntity orgEntity = orgResolver.getExternalEntity(scopeId);
	    return orgEntity.resolve(IExternalEntity.Attribute.ORG_NAME);
	}

    /**
     * Unlike isValidInteger, this accepts the full long range. A null or non-numeric string
     * returns false.
     */
    public static boolean isValidLong(String str)
    {
        try
        {
            Long.parseLong(str);
            return true;
        }
        catch (final Exception e)
        {
            return false;
        }
    }
	
	/**
	 * Used only to name the calling user in exception messages from grantRole and revokeRole.
	 */
	public static String getCurrentUser()
	{
		return ContextManager.getOIMUser();
	}
}
