/*
 * Declares the remote counterpart of each delegate check. Every method takes the same leading
 * parameters as the delegate method it serves, plus a trailing wrappedContext string. The client
 * produces that string with ContextManager.wrapContext, and it can be null when wrapping failed
 * there.
 */
package oracle.iam.platformservice.api;

import java.util.List;
import java.util.Map;

import oracle.iam.platform.authopss.api.AuthorizationResult;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.vo.OperationContext;

public abstract interface AuthorizationOPSSServiceExtended {
	/**
	 * Serves the three-argument hasAccess; like every method here, it takes the context string as
	 * its last parameter.
	 */
	public abstract AuthorizationResult hasAccessx(String id, PolicyConstants.Resources resource,
			PolicyConstants.Actions action, String wrappedContext) throws AccessDeniedException;

	public abstract AuthorizationResult hasAccessx(String id, PolicyConstants.Resources resource,
			String targetId, PolicyConstants.Actions action, String wrappedContext)
			throws AccessDeniedException;

	/**
	 * Takes an OperationContext where the neighbouring overloads take an action.
	 */
	public abstract AuthorizationResult hasAccessx(String id, PolicyConstants.Resources resource,
			String targetId, OperationContext operationContext, String wrappedContext)
			throws AccessDeniedException;

	public abstract AuthorizationResult hasAccessx(String id, PolicyConstants.Resources resource,
			String targetId, PolicyConstants.Actions action, Map attributes, String wrappedContext)
			throws AccessDeniedException;

	/**
	 * The bulk forms return a single AuthorizationResult for the whole targetIds list.
	 */
	public abstract AuthorizationResult bulkHasAccessx(String id, PolicyConstants.Resources resource,
			List targetIds, PolicyConstants.Actions action, String wrappedContext) throws AccessDeniedException;

	public abstract AuthorizationResult bulkHasAccessx(String id, PolicyConstants.Resources resource,
			List targetIds, PolicyConstants.Actions action, Map attributes, String wrappedContext)
			throws AccessDeniedException;

	public abstract AuthorizationResult hasAccessRelationshipx(String id,
			PolicyConstants.Resources resource, String targetId, PolicyConstants.Resources relatedResource,
			String relatedId, PolicyConstants.Actions action, String wrappedContext)
			throws AccessDeniedException;

	/**
	 * The boolean flag sits just before wrappedContext, matching the delegate's call order.
	 */
	public abstract AuthorizationResult bulkHasAccessRelationshipx(String id,
			PolicyConstants.Resources resource, List targetIds, PolicyConstants.Resources relatedResource,
			List relatedIds, PolicyConstants.Actions action, boolean flag, String wrappedContext)
			throws AccessDeniedException;

	/**
	 * Returns a raw List, as the delegate's allowedActions does.
	 */
	public abstract List allowedActionsx(String id, PolicyConstants.Resources resource,
			String wrappedContext) throws AccessDeniedException;
}
