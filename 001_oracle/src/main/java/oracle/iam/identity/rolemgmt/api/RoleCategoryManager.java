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
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Defines a RoleCategory scoped interface for the Role Category Management Operations.
 * It provides Role Category related search, CRUD methods.
 */
@Service
public interface RoleCategoryManager {

    /**
     * Used for creating a new RoleCategory with all the attributes that are part of RoleCategory object passed to this method
     *
     * @param roleCat Role Category wrapped in an object to be created
     *
     * @return Result of the operation
     *
     * @throw Thrown when attributes fail various validations, if Role Category
     * with same key already exists, if creation of the role category fails, or if caller doesn't have create 
     * privileges on role categories
     */
    public RoleManagerResult create (RoleCategory roleCat) throws ValidationFailedException, AccessDeniedException, RoleCategoryAlreadyExistsException, RoleCategoryCreateException;

    /**
     * Used for updating an existing Role Category with all the attributes that are part of Role Category object passed 
     * to this method
     *
     * @param roleCat Role Category wrapped in an object to be modified. It should have unique key value set.
     *
     * @return Result of the operation
     *
     * @throw Thrown when attributes fail various validations, if modification of the role
     * category fails, if caller doesn't have modify privileges on role categories, or if no Role Category with matching 
     * unique key exists
     */
    public RoleManagerResult modify (RoleCategory roleCat) throws ValidationFailedException, AccessDeniedException,RoleCategoryModifyException, NoSuchRoleCategoryException;

    /**
     * Used for deleting an existing Role Category with category id passed as argument to this method.
     *
     * @param categoryId Role Category id to be deleted.
     *
     * @return Result of the operation
     *
     * @throw Thrown when validation fails, if deletion of the role category fails, if caller doesn't have delete
     * privileges, or if no Role Category with specified id exists
     */
    public RoleManagerResult delete (String categoryId) throws ValidationFailedException, AccessDeniedException,RoleCategoryDeleteException, NoSuchRoleCategoryException;

    /**
     * Retrieves an existing Role Category on basis of unique key passed as parameter
     *
     * @param categoryKey Unique key of the Role Category to be retrieved
     * @param attrsToBeReturned Set of Attributes that we intend to fetch in the returned attribute list.
     *
     * @return Role category represented by unique key
     *
     * @throw Thrown if Role Category with matching unique key is not found, if lookup fails, or if 
     * caller doesn't have lookup privileges on role categories
     */
    public RoleCategory getDetails (String categoryKey, Set<String> attrsToBeReturned) throws AccessDeniedException,NoSuchRoleCategoryException, RoleCategoryLookupException;

    /**
     * Searches for role category(ies) on basis of User defined Expression/condition passed in the form of SearchCriteria object.
     *
     * @param expression Search expression wrapper
     * @param attrsToBeReturned Set of Attributes that we intend to return as part of searchResult
     * @param additionalparams Additional context-dependent parameters given as key-value pairs
     *
     * @return search result as collection of role categories satisfying the given search expression
     *
     * @throw Thrown if search fails, or if caller doesn't have search
     * privileges on role categories
     */
    public List<RoleCategory> search(SearchCriteria expression, Set<String> attrsToBeReturned, Map<String, Object> additionalparams) throws AccessDeniedException,RoleCategorySearchException;

    /**
     * Searches all role categories
     *
     * @param attrsToBeReturned Set of Attributes that we intend to return as part of searchResult
     * @param additionalparams Additional context-dependent parameters given as key-value pairs
     *
     * @return search result as Collection of Role Category
     *
     * @throw Thrown if browsing fails, or if caller doesn't have search privileges on role categories
     */
    public List<RoleCategory> browse(Set<String> attrsToBeReturned, Map<String, Object> additionalparams) throws AccessDeniedException,RoleCategoryBrowseException;

    /**
     * Retrieves an existing Role category on basis of value of attribute whose name is specified by field passed as parameter
     *
     * @param field name of the attribute whose value can be used for looking up.
     * @param value value of the attribute whose name is specified by field.
     * @param attrsToBeReturned Set of Attributes that we intend to fetch in the returned attribute list.
     *
     * @return role category matching the specified field-value combination
     * @throws SearchKeyNotUniqueException Thrown if the field-value combination matches more than one role category.
     *
     * @throw Thrown if Role category matching the specified field-value combo is not found, if lookup fails, or if 
     * caller doesn't have lookup privileges on role categories
     */
    public RoleCategory getDetails (String field, Object value, Set<String> attrsToBeReturned) throws SearchKeyNotUniqueException,AccessDeniedException,NoSuchRoleCategoryException, RoleCategoryLookupException;

    /**
     * Modifies an existing role category identified by the field-value combination passed as parameters
     *
     * @param field name of the attribute used for looking up. The role category is identified by field-value combination
     * @param value value of the attribute whose name is specified by field.
     * @param roleCat role category to be modified
     *
     * @return Result of the operation
     *
     * @throws SearchKeyNotUniqueException Thrown if the field-value combination matches more than one role category.
     *
     * @throw Thrown when attributes fail validations, if role category matching the specified field-value combo is not found, or if 
     * caller doesn't have modify privileges on role categories
     */
    public RoleManagerResult modify(String field, Object value, RoleCategory roleCat) throws ValidationFailedException, AccessDeniedException,RoleCategoryModifyException, NoSuchRoleCategoryException, SearchKeyNotUniqueException, RoleCategoryLookupException;

    /**
     * Deletes an existing role category identified by the field-value combination passed as parameters.
     * 
     * @param field name of the attribute used for looking up. The role category is identified by field-value combination
     * @param value value of the attribute whose name is specified by field.
     *
     * @return Result of the operation
     *
     * @throws SearchKeyNotUniqueException Thrown if the field-value combination matches more than one role category.
     *
     * @throw Thrown when validation fails, if role category matching the specified field-value combo is not found, or if 
     * caller doesn't have delete privileges.
     */
    public RoleManagerResult delete (String field, Object value) throws SearchKeyNotUniqueException, ValidationFailedException, AccessDeniedException,RoleCategoryDeleteException, NoSuchRoleCategoryException, RoleCategoryLookupException;

}
