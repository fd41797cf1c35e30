package oracle.iam.catalog.api;

import java.util.List;

import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.CatalogSearchCriteria;
import oracle.iam.catalog.vo.CatalogSearchResult;
import oracle.iam.catalog.vo.Category;
import oracle.iam.catalog.vo.CategoryTally;
import oracle.iam.catalog.vo.MetaData;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.vo.OIMType;

/**
 * The search and find methods page by startIndex and pageSize and take a locale. Only
 * deleteCatalogItems and updateCatalogMetadataValues declare no CatalogException.
 */
@Service
public interface CatalogService {
	
	Result updateCatalogItems(Catalog catalogItem) throws CatalogException;
	
	Result addCatalogItems(Catalog catalogItem) throws CatalogException;
	
	/**
	 * Declares no checked exception, so callers read the returned Result list rather than catch
	 * CatalogException.
	 */
	List<Result> deleteCatalogItems(List<Catalog> catalogItem, boolean purge);
	
	Catalog getCatalogItemDetails(Long catalogId, String externalEntityId, 
			OIMType entityType, OperationContext role) throws CatalogException;
	
	CatalogSearchResult search(CatalogSearchCriteria catalogSearchCriteria, 
			int startIndex, int pageSize, String locale, CatalogSearchCriteria.SortCriteria sortOrder) 
					throws CatalogException;
	
	List<Catalog> getCatalogItemDetailsInBulk(List<Long> catalogIds,
			List<String> externalEntityIds, 
			List<OIMType> entityTypes) throws CatalogException;
	
	/**
	 * Takes a list but returns a single Result, and declares no checked exception.
	 */
	Result updateCatalogMetadataValues(List<Catalog> catalogItems);
	
	/**
	 * Retrieves the catalog details
	 * @param catalogId CatalogId
	 * @param externalEntityId External entity key
	 * @param entityType Entity Type
	 * @param opCtx Operation context
	 * @return List<MetaData> Metadata details based on metadata definition
	 * @see MetaDataDefinition
	 * @throws CatalogException catalog exception
	 */
	List<MetaData> getCatalogDetailsAsMetadata(Long catalogId, String externalEntityId, 
			OIMType entityType, OperationContext opCtx) throws CatalogException;
	
	List<MetaDataDefinition> getMetaDataDefinition(String definitionName) throws CatalogException;
	
	/**
	 * @return Category names and their counts
	 */
	CategoryTally getCategoryWithCount(CatalogSearchCriteria catalogSearchCriteria) throws CatalogException;
	
	/**
	 * Takes the platform SearchCriteria, not CatalogSearchCriteria, and returns a bare list
	 * instead of a CatalogSearchResult.
	 */
	List<Catalog> findCatalog(SearchCriteria searchCriteria, int startIndex, int pageSize, String locale, CatalogSearchCriteria.SortCriteria sortOrder) 
			throws CatalogException;
	
	/**
	 * @return Returns the list of categories for the given search criteria  
	 */
	List<Category> findAvailableCategories(SearchCriteria searchCriteria) throws CatalogException;
}
