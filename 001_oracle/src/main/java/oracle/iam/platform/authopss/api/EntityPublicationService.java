package oracle.iam.platform.authopss.api;

import java.util.List;
import java.util.Map;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.vo.EntityPublication;
import oracle.iam.platform.authopss.vo.EntityPublicationSearchCriteria;

/**
 * Provides operations to manage publication of objects to scopes.
 */
@Service
public interface EntityPublicationService {
	
	
	/***
	 * Adds the provided publications.
	 * @param publications the list of publications to add
	 * @return a list of added EntityPublication instances.
	 */
	List<EntityPublication> addEntityPublications(List<EntityPublication> publications);
	
	/***
	 * Removes the provided publications.
	 * @param publications the list of publications to remove.
	 * @return true if the publications were removed
	 */
	boolean removeEntityPublications(List<EntityPublication>publications);
	
	/***
	 * Updates the provided publications which implies changing the scopeId for a given set of targetId
	 * and entityType.
	 * @param publications contains a list of EntityPublication instances that have the attribute scopeId set
	 * @return true if the publications were updated
	 */
	boolean updateEntityPublications(List<EntityPublication> publications);
	
	/***
	 * Obtains a list of publications for entities, specifying where the entity has been published
	 * @param entityType the type of the entity ID, defines the type of the entity
	 * @param entityId the ID of the entity.
	 * @param params additional parameters
	 * @return a list of publication for the object id.
	 */
	List<EntityPublication> listEntityPublications(PolicyConstants.Resources entityType, String entityId, Map<String, Object> params);
	
	/***
	 * Finds objects publications within the specified scope id
	 * @param entityType the type defines the type of entity being published.
	 * @param scopeId the scopeId defines the scope of the operation
	 * @param params additional parameters
	 * @return a list of publications that are made to the given scope that match the entityType
	 */
	List<EntityPublication> listEntityPublicationsInScope(PolicyConstants.Resources entityType, String scopeId, Map<String, Object> params);

	/***
	 * @param criteria
	 * @param params
	 * @return the matching publications
	 */
	List<EntityPublication> search(EntityPublicationSearchCriteria criteria, Map<String,Object> params);

	/**
	 * Scope search narrowed to a single entity ID, with a flag that decides whether the scope
	 * hierarchy is included.
	 */
	List<EntityPublication> listEntityPublicationInScope(PolicyConstants.Resources entityType,
			String scopeId, String entityId, boolean includeHierarchy, Map<String, Object> params) ;
	
	/***
	 * @param scopeId the scope id
	 * @param targetOrgs the list of entity IDs
	 * @param targetType the type of the entity ID being sent in
	 * @return the result of the operation
	 */
	boolean autoPublish(String scopeId, List<String> targetOrgs, PolicyConstants.Resources targetType);
	
	/**
	 * Overload of addEntityPublications in which the caller decides whether an authorization check
	 * is done.
	 */
	List<EntityPublication> addEntityPublications(List<EntityPublication> publications,boolean doAuthCheck);
	
	/***
	 * Method to be used by internal services which requires the list of the organizations to which user has direct access  
	 * @param scopeType
	 * @param scopeId
	 * @return the publications
	 */
	List<EntityPublication> listEntityPublicationsInternal(PolicyConstants.Resources scopeType, String scopeId );
	/**
	 * Reports whether calls on this service need an authorization check.
	 */
	boolean isAuthorizationRequired();
	/**
	 * Overload of removeEntityPublications that takes a callSynch flag.
	 */
	boolean removeEntityPublications(List<EntityPublication>publications, boolean callSynch);
	
	
	/**
	 * Takes a scope ID and scope type and returns nothing.
	 */
	public void refreshObject(String scopeId, PolicyConstants.Resources scopeType);

}
