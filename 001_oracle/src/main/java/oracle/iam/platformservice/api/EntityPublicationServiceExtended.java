/*
 * Declares the context-carrying entity publication operations: search, add, remove, update and
 * three list lookups, each returning a raw List or a boolean. A caller first wraps its context
 * into a string and passes it as the final argument of each call.
 */
package oracle.iam.platformservice.api;

import java.util.List;
import java.util.Map;

import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.vo.EntityPublicationSearchCriteria;

/**
 * Context-carrying form of the entity publication operations. Each method keeps its regular
 * arguments and adds the caller's wrapped context string, context, as the last parameter.
 */
public abstract interface EntityPublicationServiceExtended
{
  /**
   * The criteria object and the params map are passed through unchanged beside the context; the
   * results come back as an untyped List.
   */
  public abstract List searchx(EntityPublicationSearchCriteria criteria, Map params, String context);

  public abstract List addEntityPublicationsx(List publications, String context);

  /**
   * Overload of the two-argument add that also takes an override flag, which sits between the list
   * and the context.
   */
  public abstract List addEntityPublicationsx(List publications, boolean override, String context);

  public abstract boolean removeEntityPublicationsx(List publications, String context);

  /**
   * Same pairing as the add overloads: this form adds the override flag before the context.
   */
  public abstract boolean removeEntityPublicationsx(List publications, boolean override, String context);

  public abstract boolean updateEntityPublicationsx(List publications, String context);

  public abstract List listEntityPublicationsx(PolicyConstants.Resources entityType, String entityId, Map params, String context);

  public abstract List listEntityPublicationsInScopex(PolicyConstants.Resources entityType, String scopeId, Map params, String context);

  /**
   * Looks up by scope and entity together, with includeHierarchy as a boolean switch placed ahead
   * of params and context.
   */
  public abstract List listEntityPublicationInScopex(PolicyConstants.Resources entityType, String scopeId, String entityId, boolean includeHierarchy, Map params, String context);
}
