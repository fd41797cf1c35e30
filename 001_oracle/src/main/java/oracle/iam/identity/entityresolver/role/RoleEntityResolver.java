/*
 * Resolves roles through the Role Manager service, but only when Utils.isLDAPDataProvider() is
 * true; otherwise a single lookup returns null and a batch lookup returns an empty map. A batch
 * lookup splits the ids into chunks of MAX_SIZE_SPLIT_LIST, ORs equality criteria on ROLE_KEY,
 * runs one search per chunk and merges the hits into a map keyed by entity id. Checked manager
 * exceptions are wrapped in SuperRuntimeException without being logged. transform hashes the role
 * key for its long form, and roles report no parent.
 */
package oracle.iam.identity.entityresolver.role;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.entityresolver.EntityResolverBase;
import oracle.iam.identity.exception.NoSuchRoleException;
import oracle.iam.identity.exception.RoleLookupException;
import oracle.iam.identity.exception.RoleSearchException;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.internal.api.RoleManagerInternal;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.utils.Utils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.entityresolver.IExternalEntity;
import oracle.iam.platform.utils.entityresolver.IExternalEntityResolver;

/**
 * Resolves Role entities through the Role Manager service.
 * 
 * <p>Roles are only resolved when an LDAP data provider is in use; otherwise 
 * lookups yield no result. Roles have no parent entity.
 */
public class RoleEntityResolver extends EntityResolverBase implements
		IExternalEntityResolver {

	/* (non-Javadoc)
	 * @see oracle.iam.platform.utils.entityresolver.IExternalEntityResolver#getExternalEntity(java.lang.String)
	 */
	@Override
	public IExternalEntity getExternalEntity(String externalEntityId) throws SuperRuntimeException {

		// Without an LDAP data provider no role is looked up at all.
		if (!Utils.isLDAPDataProvider()) return null;

		RoleManager roleMgr = (RoleManager) Platform.getService(RoleManagerInternal.class);
		Set<String> retAttr = new HashSet<String>();
		retAttr.add(RoleManagerConstants.ROLE_NAME);
		// The name and category key are requested; the key comes from the role's entity id.
		retAttr.add(RoleManagerConstants.ROLE_CATEGORY_KEY);
		Role role;

		try {
			
			role = roleMgr.getDetails(externalEntityId, retAttr);
			
		} catch (AccessDeniedException e) {
			throw new SuperRuntimeException(e);
		} catch (NoSuchRoleException e) {
			throw new SuperRuntimeException(e);
		} catch (RoleLookupException e) {
			throw new SuperRuntimeException(e);
		}

		// The ROLE_CATEGORY_KEY attribute's toString fills both the category key and the category
		// name; a role lacking that attribute throws NullPointerException here.
		ExternalRoleEntity   roleEntity = new ExternalRoleEntity(role.getEntityId(), 
				role.getName(), 
				role.getAttribute(RoleManagerConstants.ROLE_CATEGORY_KEY).toString(),
				role.getAttribute(RoleManagerConstants.ROLE_CATEGORY_KEY).toString());
		return roleEntity;
	}

	/* (non-Javadoc)
	 * @see oracle.iam.platform.utils.entityresolver.IExternalEntityResolver#getExternalEntities(java.util.List)
	 */
	@Override
	public Map<String, IExternalEntity> getExternalEntities(List<String> externalEntityIds) throws SuperRuntimeException {

		// Null, empty or non-LDAP cases return the immutable Collections.emptyMap(), so callers
		// must not add to the result in those cases.
		if (!Utils.isLDAPDataProvider() || externalEntityIds == null || externalEntityIds.isEmpty()) return Collections.emptyMap();
		
		final Map<String, IExternalEntity> map = new HashMap<String, IExternalEntity>();

		final List<List<String>> splittedList = split(externalEntityIds, MAX_SIZE_SPLIT_LIST);
		
		for (List<String> idList : splittedList) {

			SearchCriteria criteria = null;
			for (String id : idList) {
				if (null == criteria) {
					criteria = new SearchCriteria(RoleManagerConstants.ROLE_KEY, id, SearchCriteria.Operator.EQUAL);
					continue;
				}
				SearchCriteria cf = new SearchCriteria(RoleManagerConstants.ROLE_KEY, id, SearchCriteria.Operator.EQUAL);
				// Each new id wraps the criteria so far; for ids a, b, c the result is (c OR (b OR
				// a)).
				criteria = new SearchCriteria(cf, criteria, SearchCriteria.Operator.OR);
			}
			RoleLogger.LOGGER.logp(Level.FINEST, this.getClass().getName(), "getExternalEntities", "final search criteria : " + criteria);

			RoleManager roleMgr = (RoleManager) Platform.getService(RoleManagerInternal.class);
			Set<String> retAttr = new HashSet<String>();
			retAttr.add(RoleManagerConstants.ROLE_NAME);
			retAttr.add(RoleManagerConstants.ROLE_CATEGORY_KEY);
			
			try {
				// Ids that match nothing are absent from the map, and a failure in any chunk
				// aborts the whole call.
				List<Role> roles = roleMgr.search(criteria, retAttr, null);

				for (Role role : roles) {
					ExternalRoleEntity   roleEntity = new ExternalRoleEntity(role.getEntityId(), 
							role.getName(), 
							role.getAttribute(RoleManagerConstants.ROLE_CATEGORY_KEY).toString(),
							role.getAttribute(RoleManagerConstants.ROLE_CATEGORY_KEY).toString());
					map.put(role.getEntityId(), roleEntity);
				}
			} catch (AccessDeniedException e) {
				throw new SuperRuntimeException(e);
			} catch (RoleSearchException e) {
				throw new SuperRuntimeException(e);
			}
		}

		RoleLogger.LOGGER.logp(Level.FINEST, this.getClass().getName(), "getExternalEntities", "returning : " + map);

		return map;
	}

	/* (non-Javadoc)
	 * @see oracle.iam.platform.utils.entityresolver.IExternalEntityResolver#getExternalEntityType()
	 */
	@Override
	public IExternalEntity.EntityType getExternalEntityType() {
		return IExternalEntity.EntityType.ROLE;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T transform(Transform transformType, IExternalEntity entity) {
		
		if (entity == null) return null;

		switch (transformType) {
		case ID_STRING_TO_LONG :
			// The role key is passed to Utils.generateHash and the result is wrapped by
			// Long.valueOf, so this long is a hash rather than a parsed key, and ID_LONG_TO_STRING
			// returns the key string instead of reversing it.
			return (T) Long.valueOf(Utils.generateHash(entity.resolve(IExternalEntity.Attribute.ROLE_KEY)));		
		case ID_LONG_TO_STRING :
			return (T) entity.resolve(IExternalEntity.Attribute.ROLE_KEY);
		default :
			return null;
		}
	}

	@Override
	public IExternalEntity.EntityType getParentEntityType() {
		// Roles have no parent type, so this and getParentEntity both return null.
		return null;
	}
	
	@Override
	public IExternalEntity getParentEntity(String childEntityId) {
		return null;
	}

}
