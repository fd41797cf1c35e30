package oracle.iam.catalog.harvest.api;

import java.util.Date;
import java.util.List;

import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.CatalogLightVO;
import oracle.iam.catalog.vo.Mode;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.utils.vo.OIMType;

/**
 * Catalogable interface defines all operations that are generic across all of
 * the Entities that can be searched in Catalog
 */

public interface Catalogable {

	/**
	 * This method populates data in catalog DB for provided Catalog Type
	 * 
	 * @param mode
	 *            Harvesting mode
	 * @param type
	 *            Enum indicating Catalog Type
	 * @param dateStamp
	 *            Date stamp used for harvesting
	 */
	public Result harvestCatalogItems(Mode mode, OIMType type, Date dateStamp);

	/**
	 * This method takes input list of identifiers for a specfic kind of
	 * resource and returns the requestable entities for them
	 * 
	 * @param entityIdList
	 *            List of Entity identifiers
	 * @param identifierField
	 */
	public List<Catalog> getRequestableEntities(List<Long> entityIdList, String identifierField);

	/**
	 * Method signature to provide list of tags for String value passed
	 */
	public List<String> getAutoTag(String itemName) throws CatalogException;

	/**
	 * forceFlag is a String, not a boolean. Which values it accepts is left to each
	 * implementation.
	 */
	public Result synchronizeCatalog(CatalogLightVO catalogLightVO, String forceFlag) throws CatalogException;

	/**
	 * Takes and returns catalog keys. Each implementation decides which keys remain.
	 */
	public List<Long> filterSearchResultOnSecurity(List<Long> resultCatalogKeyList);

	 /**
	  * Works on a single catalog type per call, whereas HarvestCatalog.recalculateTags accepts
	  * several.
	  */
	 public Result recalculateAndUpdateTags(OIMType catalogtype);

}
