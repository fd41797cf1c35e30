/*
 * Declares the remote catalog operations the delegate forwards to; each one mirrors a public
 * delegate method under a name ending in x and adds a trailing contextId string carrying the value
 * from ContextManager.wrapContext.
 */
package oracle.iam.catalog.api;

import java.util.List;

import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.CatalogSearchCriteria;
import oracle.iam.catalog.vo.CatalogSearchResult;
import oracle.iam.catalog.vo.CategoryTally;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.vo.OIMType;

/**
 * Every method takes the wrapped context id last; the delegate passes null there when wrapping
 * failed, so implementations receive whatever id the client produced.
 */
public abstract interface CatalogServiceExtended {
  public abstract CatalogSearchResult searchx(CatalogSearchCriteria catalogSearchCriteria, int startIndex, int pageSize, String locale, CatalogSearchCriteria.SortCriteria sortOrder, String contextId) throws CatalogException;

  public abstract List getCatalogItemDetailsInBulkx(List catalogIds, List externalEntityIds, List entityTypes, String contextId) throws CatalogException;

  public abstract List getCatalogDetailsAsMetadatax(Long catalogId, String externalEntityId, OIMType entityType, OperationContext operationContext, String contextId) throws CatalogException;

  public abstract List getMetaDataDefinitionx(String definitionName, String contextId) throws CatalogException;

  public abstract Result updateCatalogItemsx(Catalog catalogItem, String contextId) throws CatalogException;

  public abstract CategoryTally getCategoryWithCountx(CatalogSearchCriteria catalogSearchCriteria, String contextId) throws CatalogException;

  public abstract List findCatalogx(SearchCriteria searchCriteria, int startIndex, int pageSize, String locale, CatalogSearchCriteria.SortCriteria sortOrder, String contextId) throws CatalogException;

  public abstract List findAvailableCategoriesx(SearchCriteria searchCriteria, String contextId) throws CatalogException;

  /**
   * This and deleteCatalogItemsx declare no CatalogException, so the matching delegate methods
   * declare none either.
   */
  public abstract Result updateCatalogMetadataValuesx(List catalogItems, String contextId);

  public abstract Catalog getCatalogItemDetailsx(Long catalogId, String externalEntityId, OIMType entityType, OperationContext operationContext, String contextId) throws CatalogException;

  public abstract List deleteCatalogItemsx(List catalogItem, boolean purge, String contextId);

  public abstract Result addCatalogItemsx(Catalog catalogItem, String contextId) throws CatalogException;
}
