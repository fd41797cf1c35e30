package oracle.iam.notification.utils;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;

public class AccessUtils
{

  /**
   * Checks whether the current user may perform the action on the resource.
   * @param EntityId the resource
   * @param oper the action
   * @return true if the action is allowed
   */
  public static final boolean checkOperationAccess(PolicyConstants.Resources EntityId, PolicyConstants.Actions oper)
  {
    // Calls toString on the stored user details directly, so this overload assumes the current
    // context holds them.
    return checkOperationAccess(ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey()).toString(), EntityId,
        oper);
  }

  public static final boolean checkOperationAccess(String user , PolicyConstants.Resources entityId, PolicyConstants.Actions oper)
  {
    boolean operationAllowed = false;
    AuthorizationService authorizationEngine = null;
    authorizationEngine = Platform.getService(AuthorizationService.class);
    try
    {
      operationAllowed = authorizationEngine.hasAccess(user, entityId, oper).isAllowed();
    }
    catch (AccessDeniedException e)
    {
      operationAllowed = false;
    }
    return operationAllowed;
  }

  public static final boolean checkAttributeAccess(String user, String entityId, String target, String oper, String attr)
  {
    return true;
  }
}
