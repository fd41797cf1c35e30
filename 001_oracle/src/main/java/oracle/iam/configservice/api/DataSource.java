/*
 * Declares the storage contract for attribute, category and search-layout configuration, with
 * every call keyed by a Constants.Entity value. Attribute methods add, read, filter, update and
 * delete AttributeDefinition objects. Category methods manage CategoryDefinition objects by name.
 * The search methods read and write three attribute lists: one for simple search, one for advanced
 * search and one for the results table. Each signature's checked exceptions name the failures an
 * implementation may report, such as an unknown entity or attribute.
 */
package oracle.iam.configservice.api;

import java.util.List;
import java.util.Map;

import oracle.iam.configservice.api.Constants.Entity;
import oracle.iam.configservice.api.Constants.Properties;
import oracle.iam.configservice.exception.AttributeCreateException;
import oracle.iam.configservice.exception.CannotChangeToRequiredYetException;
import oracle.iam.configservice.exception.CannotModifyAttributePropertyException;
import oracle.iam.configservice.exception.CannotModifyForSystemAttributeException;
import oracle.iam.configservice.exception.ConfigManagerException;
import oracle.iam.configservice.exception.DeleteCategoryException;
import oracle.iam.configservice.exception.InvalidLookupException;
import oracle.iam.configservice.exception.NoSuchAttributeException;
import oracle.iam.configservice.exception.NoSuchCategoryException;
import oracle.iam.configservice.exception.NoSuchEntityException;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.configservice.vo.CategoryDefinition;

public interface DataSource {
	/**
	 * Overload without the isGeneratePRP flag; the next method takes that flag explicitly.
	 */
	public void addAttribute(Entity entityType, AttributeDefinition definition) throws NoSuchEntityException,
            AttributeCreateException, ConfigManagerException;
	public void addAttribute(Entity entityType, AttributeDefinition definition, boolean isGeneratePRP)
            throws NoSuchEntityException, AttributeCreateException, ConfigManagerException;
	public void deleteAttribute(Entity entityType, String attributeName) throws NoSuchEntityException,
            ConfigManagerException;
	/**
	 * The single-attribute read can also report NoSuchAttributeException for a name that is not
	 * defined. Both reads can report InvalidLookupException.
	 */
	public AttributeDefinition getAttribute(Entity entityType, String attributeName) throws NoSuchEntityException,
            NoSuchAttributeException, InvalidLookupException, ConfigManagerException;
	public Map<String, AttributeDefinition> getAttributes(Entity entityType) throws NoSuchEntityException, InvalidLookupException,
            ConfigManagerException;
	/**
	 * Returns only the attributes whose given property has the given value, for example
	 * Properties.CATEGORY with one category name.
	 */
	public Map<String, AttributeDefinition> getAttributes(Entity entityType, Properties propertyName,
            Object propertyValue) throws NoSuchEntityException, InvalidLookupException, ConfigManagerException;
	/**
	 * Only this overload without the flag declares CannotModifyAttributePropertyException; the
	 * flagged overload below does not.
	 */
	public void updateAttribute(Entity entityType, AttributeDefinition definition) throws NoSuchEntityException,
			CannotModifyForSystemAttributeException, CannotModifyAttributePropertyException,
			CannotChangeToRequiredYetException, ConfigManagerException;
	public void updateAttribute(Entity entityType, AttributeDefinition definition, boolean isGeneratePRP)
			throws NoSuchEntityException, CannotModifyForSystemAttributeException, CannotChangeToRequiredYetException,
			ConfigManagerException;
	/**
	 * Returns the LOV codes defined by an administrator for one attribute of the entity.
	 */
	public List<String> getAdminDefinedLOVCodes(Entity entityType, String attributeName) throws NoSuchEntityException,
            ConfigManagerException;
	/**
	 * The category writes each return a String. Add and update take a full CategoryDefinition,
	 * while delete takes only the name.
	 */
	public String addCategory(Entity entityType, CategoryDefinition category) throws NoSuchEntityException,
            ConfigManagerException;
	public String deleteCategory(Entity entityType, String categoryName) throws NoSuchEntityException,
			DeleteCategoryException, ConfigManagerException;
	public String updateCategory(Entity entityType, CategoryDefinition category) throws NoSuchEntityException,
			NoSuchCategoryException, ConfigManagerException;
	/**
	 * The category reads declare only NoSuchEntityException, unlike the writes above.
	 */
	public CategoryDefinition getCategory(Entity entityType, String categoryName) throws NoSuchEntityException;
	public Map<String, CategoryDefinition> getCategories(Entity entityType) throws NoSuchEntityException;
	public List<String> getSearchableAttributes(Entity entityType) throws NoSuchEntityException,
            ConfigManagerException;
	/**
	 * Sets all three search lists in one call; the setters below each replace a single list.
	 */
	public String setSearchAttributes(Entity entityType, List<String> simpleSearchAttributes,
									  List<String> advancedSearchAttributes, List<String> searchResultsAttributes) throws NoSuchEntityException,
			ConfigManagerException;
	public List<String> getSimpleSearchAttributes(Entity entityType) throws NoSuchEntityException;
	public String setSimpleSearchAttributes(Entity entityType, List<String> simpleSearchAttributes)
            throws NoSuchEntityException, ConfigManagerException;
	/**
	 * The advanced-search attributes come back as a Map of strings. The simple-search and
	 * results-table getters return Lists instead.
	 */
	public Map<String, String> getAdvancedSearchAttributes(Entity entityType) throws NoSuchEntityException;
	public String setAdvancedSearchAttributes(Entity entityType, List<String> advancedSearchAttributes)
            throws NoSuchEntityException, ConfigManagerException;
	public List<String> getSearchResultsTableAttributes(Entity entityType) throws NoSuchEntityException;
	public String setSearchResultsTableAttributes(Entity entityType, List<String> searchResultTableAttributes)
			throws NoSuchEntityException, ConfigManagerException;
	/**
	 * Returns the key name recorded for the given entity.
	 */
	public String getEntityKey(Entity entityType) throws NoSuchEntityException;
}
