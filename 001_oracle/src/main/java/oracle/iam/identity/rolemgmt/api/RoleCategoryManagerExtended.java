/*
 * Remote-facing form of the role category operations. Each method takes the same arguments as the
 * matching public method of RoleCategoryManagerDelegate, plus a trailing context string. The
 * delegate builds that string with ContextManager.wrapContext, and it can be null when wrapping
 * fails. Overloads select a category either by key or by a field and value pair.
 */
package oracle.iam.identity.rolemgmt.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchRoleCategoryException;
import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.exception.RoleCategoryBrowseException;
import oracle.iam.identity.exception.RoleCategoryCreateException;
import oracle.iam.identity.exception.RoleCategoryDeleteException;
import oracle.iam.identity.exception.RoleCategoryLookupException;
import oracle.iam.identity.exception.RoleCategoryModifyException;
import oracle.iam.identity.exception.RoleCategorySearchException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.identity.rolemgmt.vo.RoleManagerResult;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Remote callers reach these methods through RoleCategoryManagerRemote, and the delegate calls
 * nothing else on its target.
 */
public abstract interface RoleCategoryManagerExtended
{
  /**
   * Delete by category id. The delegate unwraps a RuntimeException cause of any EJBException
   * thrown here.
   */
  public abstract RoleManagerResult deletex(String categoryId, String contextStr)
    throws ValidationFailedException, AccessDeniedException, RoleCategoryDeleteException, NoSuchRoleCategoryException;

  /**
   * Delete by field and value. It adds SearchKeyNotUniqueException and RoleCategoryLookupException
   * to the exceptions of the id form.
   */
  public abstract RoleManagerResult deletex(String field, Object value, String contextStr)
    throws SearchKeyNotUniqueException, ValidationFailedException, AccessDeniedException, RoleCategoryDeleteException, NoSuchRoleCategoryException, RoleCategoryLookupException;

  /**
   * Search with criteria, return attributes and additional parameters map, then the wrapped context.
   */
  public abstract List searchx(SearchCriteria expression, Set attrsToBeReturned, Map additionalparams, String contextStr)
    throws AccessDeniedException, RoleCategorySearchException;

  /**
   * Create. The delegate returns the resulting RoleManagerResult unchanged.
   */
  public abstract RoleManagerResult createx(RoleCategory roleCat, String contextStr)
    throws ValidationFailedException, AccessDeniedException, RoleCategoryAlreadyExistsException, RoleCategoryCreateException;

  /**
   * Lookup by key, restricted to the given attribute set.
   */
  public abstract RoleCategory getDetailsx(String categoryKey, Set attrsToBeReturned, String contextStr)
    throws AccessDeniedException, NoSuchRoleCategoryException, RoleCategoryLookupException;

  /**
   * Lookup by field and value. It may throw SearchKeyNotUniqueException, which the key form does
   * not declare.
   */
  public abstract RoleCategory getDetailsx(String field, Object value, Set attrsToBeReturned, String contextStr)
    throws SearchKeyNotUniqueException, AccessDeniedException, NoSuchRoleCategoryException, RoleCategoryLookupException;

  /**
   * Browse with return attributes and additional parameters map, then the wrapped context.
   */
  public abstract List browsex(Set attrsToBeReturned, Map additionalparams, String contextStr)
    throws AccessDeniedException, RoleCategoryBrowseException;

  /**
   * Modify using only the category object.
   */
  public abstract RoleManagerResult modifyx(RoleCategory roleCat, String contextStr)
    throws ValidationFailedException, AccessDeniedException, RoleCategoryModifyException, NoSuchRoleCategoryException;

  /**
   * Modify with the field and value pair first and the category object after it.
   */
  public abstract RoleManagerResult modifyx(String field, Object value, RoleCategory roleCat, String contextStr)
    throws ValidationFailedException, AccessDeniedException, RoleCategoryModifyException, NoSuchRoleCategoryException, SearchKeyNotUniqueException, RoleCategoryLookupException;
}
