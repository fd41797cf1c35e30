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
import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The interface is used for all the config service related operations. These
 * APIs can be used to add, update, delete or fetch user, organization and role
 * attributes, categories, simple search attributes etc..
 */

public interface ConfigManagerExtended {

	/**
	 * This operation is used to add an attribute definition.
	 * 
	 * @param entity
	 *            An Entity enum value that indicates the location.
	 * @param attrDefn
	 *            An instance of AttributeDefinition .
	 * @throws NoSuchEntityException
	 *             This exception is thrown to indicate that the user organization or role entity does not exist in the
	 *             system.
	 * @throws InvalidCharacterException
	 *             This exception is thrown to indicate that the Name or Label of the attribute contains invalid
	 *             character(s).
	 * @throws AttributeAlreadyExistsException
	 *             This exception is thrown to indicate that attribute with same label, description or name already
	 *             exists.
	 * @throws CategoryDoesNotExistException
	 *             This exception is thrown to indicate that the category is invalid or does not exist.
	 * @throws AttributeCannotBeRequiredException
	 *             This exception is thrown to indicate that the attribute is of an unsupported datatype for which a
	 *             value is required.
	 * @throws ValidationFailedException
	 *             This exception is thrown to indicate that the attribute validation failed either due to access deny or
	 *             entity value failure.In case of a Entity Value Failure a map containing the set of column names and
	 *             corresponding error messages is passed as the details of the exception.
	 * @throws AttributeCreateException
	 *             This exception is thrown to indicate that the creation of the attribute failed due to some runtime
	 *             issue.
	 * @throws ConfigManagerException
	 *             This exception is thrown if some error occurs during the call to this api.
	 */

	public abstract void addAttributex(Constants.Entity entity,
			AttributeDefinition attrDefn, String ctx) throws NoSuchEntityException, InvalidCharacterException,
			AttributeAlreadyExistsException, CategoryDoesNotExistException, AttributeCannotBeRequiredException,
			ValidationFailedException, AttributeCreateException, ConfigManagerException;

	/**
	 * This operation is used to update an attribute definition.
	 * 
	 * @param entity
	 *            An Entity enum value that indicates the location.
	 * @param attr
	 *            An instance of AttributeDefinition .
	 * @throws AccessDeniedException
	 * @throws CannotModifyForSystemAttributeException
	 * @throws CannotModifyAttributePropertyException
	 * @throws CannotHideMandatoryWithoutDefaultException
	 * @throws CannotChangeToRequiredYetException
	 * @throws ConfigManagerException
	 *             This exception is thrown if some error occurs during the call to this api.
	 */

	void updateAttributex(Constants.Entity entity, AttributeDefinition attr, String ctx) throws AccessDeniedException,
			CannotModifyForSystemAttributeException, CannotModifyAttributePropertyException,
			CannotHideMandatoryWithoutDefaultException, CannotChangeToRequiredYetException, ConfigManagerException;

	/**
	 * This operation is used to delete an attribute.
	 * 
	 * @param entity
	 *            An Entity enum value that indicates the location.
	 * @param attrName
	 *            Attribute name to be deleted.
	 * @throws DeleteSystemAttributeException
	 */
	public abstract void deleteAttributex(Constants.Entity entity, String attrName, String ctx)
			throws NoSuchEntityException, AccessDeniedException, NoSuchAttributeException,
			DeleteSystemAttributeException, ConfigManagerException;

	/**
	 * Returns attribute definition.
	 * 
	 * @param entity
	 *            An Entity enum value that indicates the location.
	 * @param attrName
	 *            attribute name to be fetched.
	 * @throws NoSuchAttributeException
	 * @throws ConfigManagerException
	 *             This exception is thrown if some error occurs during the call to this api.
	 * @throws AccessDeniedException
	 */
	public abstract AttributeDefinition getAttributex(Constants.Entity entity, String attrName, String ctx)
			throws NoSuchEntityException, NoSuchAttributeException, ConfigManagerException, AccessDeniedException;

	public abstract List getAdminDefinedLOVCodesx(Constants.Entity entity, String classificationType, String ctx)
			throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

	/**
	 * Counterpart of getAttributes(entity) with an added ctx argument. The raw Map carries no key
	 * or value types here; ConfigManager types the same result as attribute name to
	 * AttributeDefinition, so callers of this form must cast both keys and values.
	 */
	public abstract Map getAttributesx(Constants.Entity entity, String ctx) throws NoSuchEntityException,
			ConfigManagerException, AccessDeniedException;

	/**
	 * Filtered form of getAttributesx, matching the three-argument getAttributes in ConfigManager.
	 * The value parameter is an Object, so the compiler cannot check that it suits the chosen
	 * Constants.Properties entry. The result is a raw Map and needs the same casts as the
	 * unfiltered form.
	 */
	public abstract Map getAttributesx(Constants.Entity entity, Constants.Properties prop, Object value, String ctx)
			throws NoSuchEntityException, ConfigManagerException, AccessDeniedException;

	/**
	 * Counterpart of addCategory with an added ctx argument. It declares the same exceptions,
	 * including DuplicateCategoryException for a category that already exists.
	 */
	public abstract void addCategoryx(Constants.Entity entity, CategoryDefinition category, String ctx)
			throws NoSuchEntityException, AccessDeniedException, DuplicateCategoryException, ConfigManagerException;

	/**
	 * This operation is used to delete a Category definition from the specified location.
	 * 
	 * @param entity
	 *            A Entity enum value that indicates the excepted entity from which the category is to be deleted.
	 * @param catName
	 *            Category name to be deleted
	 * @throws DeleteCategoryException
	 *             This exception is thrown to indicate that the category could not be deleted.
	 */

	public abstract void deleteCategoryx(Constants.Entity entity, String catName, String ctx)
			throws NoSuchEntityException, DeleteCategoryException, AccessDeniedException, ConfigManagerException;

	/**
	 * Counterpart of updateCategory with an added ctx argument. It throws NoSuchCategoryException
	 * when the category cannot be found.
	 */
	public abstract void updateCategoryx(Constants.Entity entity, CategoryDefinition cat, String ctx)
			throws NoSuchEntityException, AccessDeniedException, NoSuchCategoryException, ConfigManagerException;

	/**
	 * Counterpart of getCategory with an added ctx argument. Like that method, it declares no
	 * ConfigManagerException, so callers handle only the two checked exceptions listed here.
	 */
	public abstract CategoryDefinition getCategoryx(Constants.Entity entity, String catName, String ctx)
			throws NoSuchEntityException, AccessDeniedException;

	/**
	 * Counterpart of getCategories with an added ctx argument. The raw Map corresponds to category
	 * name to CategoryDefinition in ConfigManager, so callers must cast both keys and values.
	 */
	public abstract Map getCategoriesx(Constants.Entity entity, String ctx) throws NoSuchEntityException,
			AccessDeniedException;

	/**
	 * Counterpart of getDerivedAttribute with an added ctx argument. The key is an attribute name,
	 * and the raw List corresponds to a list of derived attribute names as Strings.
	 */
	public abstract List getDerivedAttributex(Constants.Entity entity, String key, String ctx)
			throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

	/**
	 * Counterpart of getDerivedAttributes with an added ctx argument. The raw Map corresponds to a
	 * map of String to List of String in ConfigManager.
	 */
	public abstract Map getDerivedAttributesx(Constants.Entity entity, String ctx) throws NoSuchEntityException,
			AccessDeniedException, ConfigManagerException;

	/**
	 * Counterpart of addDerivedAttributes with an added ctx argument. The derivedattributes
	 * parameter is a raw Map, so the compiler does not enforce the String to List of String shape
	 * that ConfigManager requires. Wrongly shaped entries are only caught at run time, if at all.
	 * Unlike most methods here, it declares no AccessDeniedException.
	 */
	public abstract void addDerivedAttributesx(Constants.Entity entity, Map derivedattributes, String ctx)
			throws NoSuchEntityException, ConfigManagerException;

	/**
	 * Return searchable attribute names at a location.
	 * 
	 * @param entity
	 *            A Entity enum value that indicates the excepted entity from which the attributes are to be retrieved.
	 */

	public abstract List getSearchableAttributesx(Constants.Entity entity, String ctx) throws NoSuchEntityException,
			AccessDeniedException, ConfigManagerException;

	/**
	 * Sets the advanced search, simple search and search results table attributes of an entity.
	 */
	public abstract void setSearchAttributesx(Constants.Entity entity, List advSearch, List smplSearch, List resCols,
			String ctx) throws NoSuchEntityException, AccessDeniedException, EmptyAdvancedSearchAttributesException,
			EmptySimpleSearchAttributesException, EmptySearchResultsException, SearchResultsNotSubsetException,
			SimpleSearchNotSubsetException, ConfigManagerException;

	/**
	 * Returns Simple Search Attributes from the Configuration Service.
	 * 
	 * @param entity
	 *            An Entity enum value that indicates the location.
	 * @return List Values of Simple Search Attributes.
	 * @throws NoSuchEntityException
	 * @throws AccessDeniedException
	 */
	public abstract List getSimpleSearchAttributesx(Constants.Entity entity, String ctx) throws NoSuchEntityException,
			AccessDeniedException;

	/**
	 * Counterpart of setSimpleSearchAttributes with an added ctx argument. The raw List gets no
	 * element type check from the compiler. Unlike setSearchAttributesx, it declares no empty-list
	 * or subset exceptions.
	 */
	public abstract void setSimpleSearchAttributesx(Constants.Entity entity, List smplSearch, String ctx)
			throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

	/**
	 * Returns Advanced Search Attributes from the Configuration Service.
	 * 
	 * @param entity
	 *            An Entity enum value that indicates the location.
	 * @return Map A Map containing the Advanced Search Attributes and their usage.
	 */
	public abstract Map getAdvancedSearchAttributesx(Constants.Entity entity, String ctx) throws NoSuchEntityException,
			AccessDeniedException;

	/**
	 * Sets AdvancedSearchAttributes into the Configuration Service.
	 * 
	 * @param entity
	 *            An Entity enum value that indicates the excepted entity into which AdvancedSearchAttributes is to be
	 *            set.
	 * @param advSearch
	 *            A List of those Advanced Search Attributes that needs to be set in the specified Entity.
	 * @throws NoSuchEntityException
	 *             This exception is thrown to indicate that the user organization or role does not exist in the system.
	 * @throws AccessDeniedException
	 */
	public abstract void setAdvancedSearchAttributesx(Constants.Entity entity, List advSearch, String ctx)
			throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

	/**
	 * Returns Search Results Table Attributes from the Configuration Service.
	 * 
	 * @param entity
	 *            An Entity enum value that indicates the location.
	 * @return List A List containing the Search Result Table Attributes or Columns.
	 * @throws NoSuchEntityException
	 */
	public abstract List getSearchResultsTableAttributesx(Constants.Entity entity, String ctx)
			throws NoSuchEntityException, AccessDeniedException;

	/**
	 * Sets SearchResultsTableAttributes into the Configuration Service.
	 * 
	 * @param entity
	 *            An Entity enum value that indicates the excepted entity into which SearchResultsTableAttributes are
	 *            to be set.
	 * @param srchResTblcols
	 *            A List of those Search Results Attributes that needs to be set in the specified Entity.
	 * @throws NoSuchEntityException
	 *             This exception is thrown to indicate that the user organization or role does not exist in the system.
	 * @throws AccessDeniedException
	 */
	public abstract void setSearchResultsTableAttributesx(Constants.Entity entity, List srchResTblcols, String ctx)
			throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

}
