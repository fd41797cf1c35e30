/*
 * Resolves organization entities through the Organization Manager service, which each method
 * fetches from Platform on every call; the class holds no state. A single lookup fetches the name
 * and status with getDetails and wraps them in an ExternalOrgEntity. A batch lookup splits the ids
 * into chunks of MAX_SIZE_SPLIT_LIST, ORs together equality criteria on the id field, runs one
 * search per chunk and merges the hits into one map. getParentEntity reads the parent key and then
 * reuses getExternalEntity. Manager and access failures are logged at SEVERE and rethrown wrapped
 * in SuperRuntimeException.
 */
package oracle.iam.identity.entityresolver.org;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.entityresolver.EntityResolverBase;
import oracle.iam.identity.exception.OrganizationManagerException;
import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.orgmgmt.internal.api.OrganizationManagerInternal;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.entityresolver.IExternalEntity;
import oracle.iam.platform.utils.entityresolver.IExternalEntityResolver;

/**
 * Resolves Organization entities through the Organization Manager service.
 * 
 * <p>Supported operations:
 * <ul><li>Self: looks up one or more Organizations by key.
 * <li>Parents: looks up the parent Organization of a given child.
 * <li>Transformation of the Organization key between its string and long forms.
 * </ul>
 * Lookup failures are logged and rethrown as {@link SuperRuntimeException}.
 */
public class OrgEntityResolver extends EntityResolverBase implements IExternalEntityResolver {


	/**
	 * Builds the entity from the organization's own entity id plus its name and status attributes;
	 * ExternalOrgEntity.resolve later turns the raw status into ACTIVE, DELETED or DISABLED.
	 */
	@Override
	public IExternalEntity getExternalEntity(String entityId) {

		final String METHOD_NAME = "getExternalEntity";

		OrganizationManager orgMgr = (OrganizationManager) Platform.getService(OrganizationManagerInternal.class);
		Set<String> retAttrs = new HashSet<String>();
		// Only name and status are requested, because the key is taken from the returned
		// Organization's entity id.
		retAttrs.add(OrganizationManagerConstants.AttributeName.ORG_NAME.getId());
		retAttrs.add(OrganizationManagerConstants.AttributeName.ORG_STATUS.getId());

		Organization org = null;

		try {
			org = orgMgr.getDetails(entityId, retAttrs, false);
		}catch (OrganizationManagerException ome) {
			OrgLogger.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,
					"Error while getting details of org: " + entityId, ome);
			throw new SuperRuntimeException(ome);
		}catch (AccessDeniedException ade) {
			OrgLogger.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,
					"Error while getting details of org: " + entityId, ade);
			throw new SuperRuntimeException(ade);
		}

		OrgLogger.LOGGER.logp(Level.FINE, this.getClass().getName(), METHOD_NAME, "Org = " + org);

		// The attributes are cast to String, so a non-String value would throw ClassCastException
		// here.
		ExternalOrgEntity orgEntity = new ExternalOrgEntity(org.getEntityId(), 
				(String) org.getAttribute(OrganizationManagerConstants.AttributeName.ORG_NAME.getId()), 
				(String) org.getAttribute(OrganizationManagerConstants.AttributeName.ORG_STATUS.getId()));

		return orgEntity;
	}
	
	/**
	 * Unlike the role resolver there is no null or empty guard: an empty list splits into no
	 * chunks and returns an empty map, and a null list fails inside split.
	 */
	@Override
	public Map<String, IExternalEntity> getExternalEntities(List<String> entityIds) {

		final String METHOD_NAME = "getExternalEntities";

		final List<List<String>> splittedList = split(entityIds, MAX_SIZE_SPLIT_LIST);
		final Map<String, IExternalEntity> map = new HashMap<String, IExternalEntity>();

		for (List<String> idList : splittedList) {

			SearchCriteria criteria = null;
			for (String entityId : idList) {
				if (null == criteria) {
					// The first id of a chunk becomes the plain EQUAL criterion that later ids are
					// ORed onto.
					criteria = new SearchCriteria(OrganizationManagerConstants.AttributeName.ID_FIELD.getId(), entityId, SearchCriteria.Operator.EQUAL);
					continue;
				}
				SearchCriteria sc = new SearchCriteria(OrganizationManagerConstants.AttributeName.ID_FIELD.getId(), entityId, SearchCriteria.Operator.EQUAL);
				// Each new id wraps the criteria built so far; for ids a, b, c the result is (c OR
				// (b OR a)).
				criteria = new SearchCriteria(sc, criteria, SearchCriteria.Operator.OR);
			}
			OrgLogger.LOGGER.logp(Level.FINEST, this.getClass().getName(), METHOD_NAME, "final search criteria : " + criteria);

			OrganizationManager orgMgr = (OrganizationManager) Platform.getService(OrganizationManagerInternal.class);
			Set<String> retAttrs = new HashSet<String>();
			retAttrs.add(OrganizationManagerConstants.AttributeName.ORG_NAME.getId());
			retAttrs.add(OrganizationManagerConstants.AttributeName.ORG_STATUS.getId());

			try {
				// One search per chunk of at most 100 ids; ids that match nothing are simply
				// absent from the map, and a failure in any chunk aborts the whole call,
				// discarding earlier chunks' results.
				List<Organization> orgs = orgMgr.search(criteria, retAttrs, null);

				for (Organization org : orgs) {

					ExternalOrgEntity orgEntity = new ExternalOrgEntity(org.getEntityId(), 
							(String) org.getAttribute(OrganizationManagerConstants.AttributeName.ORG_NAME.getId()), 
							(String) org .getAttribute(OrganizationManagerConstants.AttributeName.ORG_STATUS.getId()));
					// Keyed by the returned entity id, so duplicate input ids collapse into one
					// entry.
					map.put(org.getEntityId(), orgEntity);
				}
			} catch (OrganizationManagerException ome) {
				OrgLogger.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,
						"Error while searching for criteria: " + criteria, ome);
				throw new SuperRuntimeException(ome);
			} catch (AccessDeniedException ade) {
				OrgLogger.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,
						"Error while searching for criteria: " + criteria, ade);
				throw new SuperRuntimeException(ade);
			}
		}

		OrgLogger.LOGGER.logp(Level.FINEST, this.getClass().getName(), METHOD_NAME, "returning : " + map.size() + " orgs");

		return map;
	}

	@Override
	public IExternalEntity.EntityType getExternalEntityType() {
		return IExternalEntity.EntityType.ORGANIZATION;
	}

	/**
	 * A null entity gives null for either transform type. ID_STRING_TO_LONG parses the key, so
	 * "42" becomes 42L and a non-numeric key throws NumberFormatException. ID_LONG_TO_STRING
	 * returns the key string unchanged.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T transform(Transform transformType, IExternalEntity entity) {

		if (entity == null) return null;

		switch (transformType) {
		case ID_STRING_TO_LONG :
			return (T) Long.valueOf(entity.resolve(IExternalEntity.Attribute.ORG_KEY));		
		case ID_LONG_TO_STRING :
			return (T) entity.resolve(IExternalEntity.Attribute.ORG_KEY);
		default :
			return null;
		}
	}
	
	@Override
	public IExternalEntity.EntityType getParentEntityType() {
		// An organization's parent is itself an organization, matching what getParentEntity
		// returns.
		return IExternalEntity.EntityType.ORGANIZATION;
	}
	
	@Override
	public IExternalEntity getParentEntity(String childEntityId) {

		final String METHOD_NAME = "getParentEntity";

		OrganizationManager orgMgr = (OrganizationManager) Platform.getService(OrganizationManagerInternal.class);
		Set<String> retAttrs = new HashSet<String>();
		// Only the parent key is needed here; the parent's own name and status come from the
		// second lookup.
		retAttrs.add(OrganizationManagerConstants.AttributeName.ORG_PARENT_KEY.getId());

		try {
			Organization org = orgMgr.getDetails(childEntityId, retAttrs, false);

			String parentOrgId = (String) org.getAttribute(OrganizationManagerConstants.AttributeName.ORG_PARENT_KEY.getId());
			// A missing parent key returns null; otherwise a second service call loads the parent,
			// and its failures are logged under getExternalEntity's method name.
			return parentOrgId == null ? null : getExternalEntity(parentOrgId);

		}catch (OrganizationManagerException ome) {
			OrgLogger.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,
					"Error while getting details of org: " + childEntityId, ome);
			throw new SuperRuntimeException(ome);
		}catch (AccessDeniedException ade) {
			OrgLogger.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,
					"Error while getting details of org: " + childEntityId, ade);
			throw new SuperRuntimeException(ade);
		}
	}
	
}
