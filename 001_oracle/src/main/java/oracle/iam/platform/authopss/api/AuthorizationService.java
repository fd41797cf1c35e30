package oracle.iam.platform.authopss.api;

import java.util.List;
import java.util.Map;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.vo.OperationContext;

/**
 * Describes the service for authorization checks.  Clients must always ensure that appropriate
 * action and scope obligations are respected.
 */
@Service
public interface AuthorizationService {
	
	/***
	 * Determines if the action on the given resource by the requester is permitted
	 * @param requesterId
	 * @param resource
	 * @param action
	 * @return the authorization result
	 */
	public AuthorizationResult hasAccess( String requesterId, PolicyConstants.Resources resource, PolicyConstants.Actions action ) throws AccessDeniedException;

	/***
	 * Determines if the action on the given resource by the requester is permitted
	 * @param requesterId
	 * @param resource
	 * @param targetId
	 * @param action
	 * @return the authorization result
	 */
	public AuthorizationResult hasAccess( String requesterId, PolicyConstants.Resources resource, String targetId, PolicyConstants.Actions action ) throws AccessDeniedException;
	
	/***
	 * Determines if the operation on the given resource by the requester is permitted
	 * @param requesterId
	 * @param resource
	 * @param targetId
	 * @param context
	 * @return the authorization result
	 */
	public AuthorizationResult hasAccess( final String requesterId, final PolicyConstants.Resources resource, final String targetId, final OperationContext context ) throws AccessDeniedException;
	
	/***
	 * Determines if the action on the given resources by the requester is permitted
	 * @param requesterId
	 * @param resource
	 * @param targetIds
	 * @param action
	 * @return the authorization result
	 */
	public AuthorizationResult bulkHasAccess( String requesterId, PolicyConstants.Resources resource, List<String> targetIds, PolicyConstants.Actions action ) throws AccessDeniedException;

	/***
	 * Determines if the requester may perform the action on the relationship between source and target
	 * @param requesterId
	 * @param source
	 * @param sourceId
	 * @param operatingUponType
	 * @param targetId
	 * @param action
	 * @return the authorization result
	 */
	public AuthorizationResult hasAccessRelationship( final String requesterId, final PolicyConstants.Resources source, final String sourceId, final PolicyConstants.Resources operatingUponType, final String targetId, final PolicyConstants.Actions action ) throws AccessDeniedException;
	
	
	/**
	 * Bulk form of hasAccessRelationship. It takes lists of source and target IDs and returns one
	 * AuthorizationResult for the whole set rather than one per pair. Unlike the single form, it
	 * has an includeHierarchy flag.
	 */
	public AuthorizationResult bulkHasAccessRelationship( final String requesterId, final PolicyConstants.Resources sourceType, final List<String> sourceId, final PolicyConstants.Resources operatingUponType, final List<String> targetIds, final PolicyConstants.Actions action, boolean includeHierarchy ) throws AccessDeniedException;

	/***
	 * Provides a list of action IDs that the user has permissions to execute upon the given resource.
	 * @param requesterId
	 * @param resource
	 * @return the allowed action IDs
	 */
	public List<String> allowedActions( String requesterId, PolicyConstants.Resources resource ) throws AccessDeniedException;
	
	/***
	 * Same as {@link #hasAccess(String, PolicyConstants.Resources, String, PolicyConstants.Actions)}, but with the addition of the <code>params</code> object 
	 * @param requesterId
	 * @param resource
	 * @param targetId
	 * @param action
	 * @param params
	 * @return the authorization result
	 */
	public AuthorizationResult hasAccess( String requesterId, PolicyConstants.Resources resource, String targetId, PolicyConstants.Actions action, Map<String, Object> params ) throws AccessDeniedException;
	
	/***
	 * Same as {@link #bulkHasAccess(String, PolicyConstants.Resources, List, PolicyConstants.Actions)}, but with the addition of the <code>params</code> object
	 * @param requesterId
	 * @param resource
	 * @param target
	 * @param action
	 * @param params
	 * @return the authorization result
	 */
	public AuthorizationResult bulkHasAccess( String requesterId, PolicyConstants.Resources resource, List<String> target, PolicyConstants.Actions action, Map<String, Object> params ) throws AccessDeniedException;

	
}
