package oracle.iam.configservice.api;

import java.util.List;
import java.util.Map;

import oracle.iam.configservice.exception.AccessDeniedException;
import oracle.iam.configservice.exception.AttributeAlreadyExistsException;
import oracle.iam.configservice.exception.AttributeCannotBeRequiredException;
import oracle.iam.configservice.exception.AttributeCreateException;
import oracle.iam.configservice.exception.CannotChangeToRequiredYetException;
import oracle.iam.configservice.exception.CannotHideMandatoryWithoutDefaultException;
import oracle.iam.configservice.exception.CannotModifyAttributePropertyException;
import oracle.iam.configservice.exception.CannotModifyForSystemAttributeException;
import oracle.iam.configservice.exception.CategoryDoesNotExistException;
import oracle.iam.configservice.exception.ConfigManagerException;
import oracle.iam.configservice.exception.DeleteCategoryException;
import oracle.iam.configservice.exception.DeleteSystemAttributeException;
import oracle.iam.configservice.exception.DuplicateCategoryException;
import oracle.iam.configservice.exception.EmptyAdvancedSearchAttributesException;
import oracle.iam.configservice.exception.EmptySearchResultsException;
import oracle.iam.configservice.exception.EmptySimpleSearchAttributesException;
import oracle.iam.configservice.exception.InvalidCharacterException;
import oracle.iam.configservice.exception.NoSuchAttributeException;
import oracle.iam.configservice.exception.NoSuchCategoryException;
import oracle.iam.configservice.exception.NoSuchEntityException;
import oracle.iam.configservice.exception.SearchResultsNotSubsetException;
import oracle.iam.configservice.exception.SimpleSearchNotSubsetException;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.configservice.vo.CategoryDefinition;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * This interface is used for all the config service related operations. These
 * APIs can be used to add, update, delete or fetch user, organization and role
 * attributes, categories, simple search attributes etc..
 */

@Service
public interface ConfigManager {

    /**
     * This operation is used to add an attribute to the specified location.
     * 
     * @param entity A Entity enum value that indicates the excepted Entity to
     *            which the attribute is to be added.
     * @param attrDefn An instance of AttributeDefinition that
     *            contains all the config of the attribute which needs to be
     *            added.
     * @throws NoSuchEntityException This exception is thrown to
     *             indicate that the entity does not exist in the system.
     * @throws InvalidCharacterException This exception is thrown
     *             to indicate that the Name or Label of the attribute contains
     *             invalid character(s).
     * @throws AttributeAlreadyExistsException This exception is
     *             thrown to indicate that attribute with same label, description
     *             or name already exists.
     * @throws CategoryDoesNotExistException This exception is thrown to
     *             indicate that the given category is invalid or does not
     *             exist.
     * @throws AttributeCannotBeRequiredException This exception is
     *             thrown to indicate that the attribute is of an unsupported
     *             datatype like Binary for which a value is required.
     * @throws ValidationFailedException This exception is thrown
     *             to indicate that the attribute validation failed either due
     *             to access deny or entity value failure. In case of a Entity
     *             Value Failure a map containing the set of column names and
     *             corresponding error messages is passed as the details of the
     *             exception.
     * @throws AttributeCreateException This exception is thrown to
     *             indicate that the creation of the attribute failed due to
     *             some runtime issue.
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     */

    public abstract void addAttribute(Constants.Entity entity,
            AttributeDefinition attrDefn)
            throws NoSuchEntityException,
                    InvalidCharacterException,
                    AttributeAlreadyExistsException,
                    CategoryDoesNotExistException,
                    AttributeCannotBeRequiredException,
                    ValidationFailedException,
                    AttributeCreateException,
                    ConfigManagerException;

    /**
     * This operation is used to update an existing attribute at the specified
     * location.
     * 
     * @param entity A Entity enum value that indicates the excepted entity to
     *            which the attribute belongs.
     * @param attr An instance of AttributeDefinition
     *            that contains all the config of the attribute which needs to
     *            be updated.
     * @throws AccessDeniedException
     * @throws CannotModifyForSystemAttributeException
     * @throws CannotModifyAttributePropertyException
     * @throws CannotHideMandatoryWithoutDefaultException
     * @throws CannotChangeToRequiredYetException
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     */

    public abstract void updateAttribute(Constants.Entity entity,
            AttributeDefinition attr)
            throws AccessDeniedException,
                    CannotModifyForSystemAttributeException,
                    CannotModifyAttributePropertyException,
                    CannotHideMandatoryWithoutDefaultException,
                    CannotChangeToRequiredYetException,
                    ConfigManagerException;

    /**
     * This operation is used to delete an attribute at the specified location.
     * 
     * @param entity A Entity enum value that indicates the excepted entity from
     *            which the attribute needs to be deleted.
     * @param attrName Attribute name to be deleted.
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws AccessDeniedException This exception is thrown if
     *             an attempt is made to delete a custom attribute of
     *             organization or role entity.
     * @throws NoSuchAttributeException This exception is thrown to
     *             indicate that the named attribute cannot be found.
     * @throws DeleteSystemAttributeException This exception is
     *             thrown if an attempt is made to delete a system attribute.
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     */

    public abstract void deleteAttribute(Constants.Entity entity,
            String attrName)
            throws NoSuchEntityException,
                    AccessDeniedException,
                    NoSuchAttributeException,
                    DeleteSystemAttributeException,
                    ConfigManagerException;

    /**
     * Return AttributeDefinition specified by the Entity and attributeName from the
     * system.This api returns attributes with context.
     * 
     * @param entity A Entity enum value that indicates the excepted entity from
     *            where the attribute definition is to be retrieved.
     * @param attributeName attribute name to be fetched
     * @return a AttributeDefinition object.
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws NoSuchAttributeException This exception is thrown to indicate
     *             that the named attribute cannot be found.
     * @throws ConfigManagerException This exception is thrown
     *             if some error occurs during the call to this api.
     * @throws AccessDeniedException This exception is thrown to indicate that
     *             the caller does not have permission to perform the requested
     *             operation.
     */

    public abstract AttributeDefinition getAttribute(
            Constants.Entity entity, String attributeName)
            throws NoSuchEntityException,
                    NoSuchAttributeException,
                    ConfigManagerException,
                    AccessDeniedException;

    /**
     * Return all the attributes belonging to the given Entity with context.
     * 
     * @param entity A Entity enum value that indicates the excepted entity from
     *            where the attributes are to be retrieved.
     * @return a map object containing the set of attribute names and the
     *         corresponding attributes.
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     * @throws AccessDeniedException This exception is thrown to indicate that
     *             the caller does not have permission to perform the requested
     *             operation.
     */

    public abstract Map<String, AttributeDefinition> getAttributes(
            Constants.Entity entity)
            throws NoSuchEntityException,
                    ConfigManagerException,
                    AccessDeniedException;

    /**
     * Return all the attributes belonging to the given Entity with context and
     * a specified property and its value.
     *
     * @param entity A Entity enum value that indicates the excepted entity from
     *            where the attributes are to be retrieved.
     * @param prop Property Name.
     * @param value Property Value.
     * @return a map object containing the set of attribute names and
     *         corresponding attributes that have the property with the specified
     *         value.
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     * @throws AccessDeniedException This exception is thrown to indicate that
     *             the caller does not have permission to perform the requested
     *             operation.
     */

    public abstract Map<String, AttributeDefinition> getAttributes(
            Constants.Entity entity,
            Constants.Properties prop,
            Object value)
            throws NoSuchEntityException,
                    ConfigManagerException,
                    AccessDeniedException;

    /**
     * Return a list of LOV String values that are defined by the administrator
     * whose Code form one of the keys in the AttributeDefinition's LOV values.
     * 
     * @param entity A Entity enum value that indicates the excepted entity from
     *            where the attribute is to be retrieved.
     * @param classificationType classification type of the attribute.
     * @return a list of LOV code values defined by admin
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     * @throws AccessDeniedException This exception is thrown to indicate that
     *             the caller does not have permission to perform the requested
     *             operation.
     */

    public abstract List<String> getAdminDefinedLOVCodes(
            Constants.Entity entity, String classificationType)
            throws NoSuchEntityException,
                    AccessDeniedException,
                    ConfigManagerException;

    /**
     * This operation is used to add a Category definition to the specified
     * location.
     * 
     * @param entity A Entity enum value that indicates the excepted entity to
     *            which the category is to be added.
     * @param category Category definition to be added.
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws AccessDeniedException
     * @throws DuplicateCategoryException This exception is thrown
     *             to indicate that the category already exists.
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     */

    public abstract void addCategory(Constants.Entity entity,
            CategoryDefinition category)
            throws NoSuchEntityException,
                    AccessDeniedException,
                    DuplicateCategoryException,
                    ConfigManagerException;

    /**
     * This operation is used to delete a Category definition from the specified
     * location.
     * 
     * @param entity A Entity enum value that indicates the excepted entity from
     *            which the category is to be removed.
     * @param catName Category name to be deleted
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws DeleteCategoryException This exception is thrown
     *             to indicate that the category could not be deleted.
     * @throws AccessDeniedException
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     */

    public abstract void deleteCategory(Constants.Entity entity,
            String catName)
            throws NoSuchEntityException,
                    DeleteCategoryException,
                    AccessDeniedException,
                    ConfigManagerException;

    /**
     * This operation is used to update a Category definition at the specified
     * location.
     * 
     * @param entity A Entity enum value that indicates the excepted entity to
     *            which the category belongs.
     * @param cat Category to be updated
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws NoSuchCategoryException This exception is thrown
     *             to indicate that either the category cannot be located or
     *             that item is not a category.
     * @throws AccessDeniedException
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     */

    public abstract void updateCategory(
            Constants.Entity entity,
            CategoryDefinition cat)
            throws NoSuchEntityException,
                    AccessDeniedException,
                    NoSuchCategoryException,
                    ConfigManagerException;

    /**
     * Return the category definition at the specified location and name.
     * 
     * @param entity A Entity enum value that indicates the excepted entity from
     *            where the category is to be retrieved.
     * @param catName Category Name
     * @return a CategoryDefinition object.
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws AccessDeniedException
     */

    public abstract CategoryDefinition getCategory(
            Constants.Entity entity, String catName)
            throws NoSuchEntityException, AccessDeniedException;

    /**
     * Return all the category definitions at the specified location.
     * 
     * @param entity A Entity enum value that indicates the excepted entity from
     *            which the categories are to be retrieved.
     * @return a map object containing the set of category names and the
     *         corresponding CategoryDefinition.
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws AccessDeniedException
     */

    public abstract Map<String, CategoryDefinition> getCategories(
            Constants.Entity entity)
            throws NoSuchEntityException, AccessDeniedException;

    /**
     * Return the list of derived Attribute definition at the specified location.
     * 
     * @param entity A Entity enum value that indicates the excepted entity from
     *            which the derived attributes are to be retrieved.
     * @param key Name of the attribute like firstname, lastname etc.
     * @return a list containing the set of derived attribute names.
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws AccessDeniedException
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     */

    public abstract List<String> getDerivedAttribute(
            Constants.Entity entity, String key)
            throws NoSuchEntityException, AccessDeniedException,
                    ConfigManagerException;

    /**
     * Return the map of derived Attribute definition at the specified location.
     * 
     * @param entity A Entity enum value that indicates the excepted entity from
     *            which the derived attributes are to be retrieved.
     * @return a map object containing the set of derived attribute names and
     *         the corresponding list.
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws AccessDeniedException
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     */

    public abstract Map<String, List<String>> getDerivedAttributes(
            Constants.Entity entity)
            throws NoSuchEntityException, AccessDeniedException,
                    ConfigManagerException;

    /**
     * Adds a derived Attribute definitions to the specified location.
     * 
     * @param entity A Entity enum value that indicates the excepted entity to
     *            which the derived attributes are to be added.
     * @param derivedattributes Map containing the set of derived attribute
     *            names and the corresponding list.
     * @throws NoSuchEntityException This exception is thrown to
     *             indicate that the entity does not exist in the system.
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     */

    public abstract void addDerivedAttributes(Constants.Entity entity,
            Map<String, List<String>> derivedattributes)
            throws NoSuchEntityException, ConfigManagerException;

    /**
     * Return the list of searchable attribute names at the specified location.
     * 
     * @param entity A Entity enum value that indicates the excepted entity from
     *            where the searchable attributes are to be retrieved.
     * @return a list of searchable attribute names.
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws AccessDeniedException
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     */

    public abstract List<String> getSearchableAttributes(
            Constants.Entity entity)
            throws NoSuchEntityException, AccessDeniedException,
                    ConfigManagerException;

    /**
     * Sets the list of search related attributes to the specified locations.
     * 
     * @param entity A Entity enum value that indicates the excepted entity for
     *            which search related attributes are to be added.
     * @param advSearch List of advanced search attribute names.
     * @param smplSearch List of simple search attribute names.
     * @param resCols List of attributes to be displayed as columns in the
     *            result table.
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws AccessDeniedException
     * @throws EmptyAdvancedSearchAttributesException This exception is thrown
     *             to indicate that the list of advanced search attributes is
     *             empty.
     * @throws EmptySimpleSearchAttributesException This exception is
     *             thrown to indicate that the list of simple search attributes
     *             is empty.
     * @throws EmptySearchResultsException This exception is thrown to
     *             indicate that the list of the search results table attributes
     *             is empty.
     * @throws SearchResultsNotSubsetException This exception is
     *             thrown to indicate that simple search attribute is not a
     *             subset of the search results table attribute.
     * @throws SimpleSearchNotSubsetException This exception is
     *             thrown to indicate that simple search attribute is not a
     *             subset of the search results table attribute.
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     */

    public abstract void setSearchAttributes(
            Constants.Entity entity,
            List<String> advSearch,
            List<String> smplSearch,
            List<String> resCols)
            throws NoSuchEntityException,
                    AccessDeniedException,
                    EmptyAdvancedSearchAttributesException,
                    EmptySimpleSearchAttributesException,
                    EmptySearchResultsException,
                    SearchResultsNotSubsetException,
                    SimpleSearchNotSubsetException,
                    ConfigManagerException;

    /**
     * Return the list of simple search attributes.
     * 
     * @param entity A Entity enum value that indicates the excepted entity from
     *            which the simple search attributes are to be retrieved.
     * @return a list containing the set of simple search attributes.
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws AccessDeniedException
     */
    public abstract List<String> getSimpleSearchAttributes(Constants.Entity entity)
            throws NoSuchEntityException, AccessDeniedException;

    /**
     * Sets the list of simple search attributes to the specified locations.
     * 
     * @param entity A Entity enum value that indicates the excepted entity for
     *            which simple search attributes are to be added.
     * @param smplSearch List of simple search attributes
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws AccessDeniedException
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     */

    public abstract void setSimpleSearchAttributes(Constants.Entity entity, List<String> smplSearch)
            throws NoSuchEntityException,
                    AccessDeniedException,
                    ConfigManagerException;

    /**
     * Return the list of advanced search attribute names at the specified
     * location.
     * 
     * @param entity A Entity enum value that indicates the excepted entity from
     *            which the advanced search attributes are to be retrieved.
     * @return a map object containing the set of advanced search attributes and
     *         the usage of all these attributes.
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     */

    public abstract Map<String, String> getAdvancedSearchAttributes(Constants.Entity entity)
            throws NoSuchEntityException, AccessDeniedException;

    /**
     * Sets the list of advanced search attributes to the specified locations.
     * 
     * @param entity A Entity enum value that indicates the excepted entity for
     *            which advanced search attributes are to be added.
     * @param advSearch List of advanced search attribute names.
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     */

    public abstract void setAdvancedSearchAttributes(
            Constants.Entity entity,
            List<String> advSearch)
            throws NoSuchEntityException,
                    AccessDeniedException,
                    ConfigManagerException;

    /**
     * Return the list of searched results table attribute names at the
     * specified location.
     * 
     * @param entity A Entity enum value that indicates the excepted entity from
     *            which the searched results table attributes are to be
     *            retrieved.
     * @return a list containing searched results table attribute names.
     * @throws NoSuchEntityException This exception is thrown
     *             to indicate that the entity does not exist in the system.
     */

    public abstract List<String> getSearchResultsTableAttributes(
            Constants.Entity entity)
            throws NoSuchEntityException, AccessDeniedException;

    /**
     * Sets the list of searched results table attributes to the specified
     * locations.
     * 
     * @param entity A Entity enum value that indicates the excepted entity for
     *            which searched results table attributes are to be added.
     * @param srchResTblcols List of searched results table attributes to be
     *            added.
     * @throws NoSuchEntityException This exception is thrown to indicate that
     *             the entity does not exist in the system.
     * @throws AccessDeniedException
     * @throws ConfigManagerException This exception is thrown if
     *             some error occurs during the call to this api.
     */

    public abstract void setSearchResultsTableAttributes(
            Constants.Entity entity,
            List<String> srchResTblcols)
            throws NoSuchEntityException,
                    AccessDeniedException,
                    ConfigManagerException;
}
