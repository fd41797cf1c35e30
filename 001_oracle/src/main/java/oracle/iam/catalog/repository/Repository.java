package oracle.iam.catalog.repository;

import java.util.List;
import java.util.Map;

import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.CatalogSearchCriteria;
import oracle.iam.catalog.vo.CatalogSearchCriteria.SortCriteria;
import oracle.iam.catalog.vo.CatalogSearchResult;
import oracle.iam.catalog.vo.Category;
import oracle.iam.catalog.vo.CategoryTally;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.vo.OIMType;

/**
 * Storage of the catalog: its items, their metadata definitions and categories.
 */
public interface Repository {

    /**
     * The bounds are the 1-based numbers of the first and last rows of the page, both included;
     * CatalogServiceImpl passes first and first + pageSize - 1.
     */
    CatalogSearchResult search(CatalogSearchCriteria searchCriteria, int lowerBound, int higherBound,
                               String sortField, SortCriteria sortCriteria) throws CatalogException;

    /**
     * Same search as search, counting the matches per category as well.
     */
    CatalogSearchResult searchWithCountApproach(CatalogSearchCriteria searchCriteria, int lowerBound,
                                                int higherBound, String sortField,
                                                SortCriteria sortCriteria) throws CatalogException;

    /**
     * @param param column name to match, "*" as wildcard; null or "*" for all
     * @param onlyUdf true for the user defined columns only
     */
    List<MetaDataDefinition> populateMetadataDefinition(String param, boolean onlyUdf) throws CatalogException;

    /**
     * Finds the item by its catalog id, or else by entity key and type.
     */
    Catalog getCatalogDetails(Long catalogID, String key, OIMType entityType) throws CatalogException;

    Result updateCatalogItems(Catalog catalogItem) throws CatalogException;

    Result createCatalogItem(Catalog catalog) throws CatalogException;

    /**
     * CatalogServiceImpl treats a null answer as no items.
     */
    List<Catalog> getCatalogDetailsInBulk(List<Long> catalogID, List<String> entityKey,
                                          List<OIMType> entityType) throws CatalogException;

    /**
     * @return display name by column name of the sortable columns
     */
    Map<String, String> getCollectionOfSortableColumnsForCatalog() throws CatalogException;

    /**
     * Declares no CatalogException; success or failure comes back in the Result.
     */
    Result updateCatalogWithMetadata(List<Catalog> catalogItemList);

    /**
     * Counts cover every match of the criteria, not just one page.
     */
    CategoryTally getCategoryWithCount(CatalogSearchCriteria searchCriteria) throws CatalogException;

    /**
     * Bounds work as in search.
     */
    List<Catalog> findCatalog(SearchCriteria searchCriteria, int lowerBound, int higherBound, String sortField,
                              SortCriteria sortCriteria) throws CatalogException;

    List<MetaDataDefinition> searchMetadata(SearchCriteria searchCriteria) throws CatalogException;

    List<Category> findAvailableCategories(SearchCriteria searchCriteria) throws CatalogException;
}
