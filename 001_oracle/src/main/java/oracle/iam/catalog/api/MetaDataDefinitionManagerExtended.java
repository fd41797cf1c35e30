package oracle.iam.catalog.api;

import java.util.List;
import java.util.Map;

import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Server-side contract: each method mirrors one in MetaDataDefinitionManager with an extra context
 * string produced by ContextManager.wrapContext, which may be null.
 */
public abstract interface MetaDataDefinitionManagerExtended {
    /**
     * This method is used to search a List of MetaDataDefinition objects based on the SearchCriteria specified.
     * @param criteria
     * @return List<MetaDataDefinition>
     * @throws CatalogException
     */
    public abstract List searchx(SearchCriteria criteria, String context) throws CatalogException;
    /**
     * This method is used to get the List of MetaDataDefinition objects for Catalog item
     * @return List<MetaDataDefinition>
     * @throws CatalogException
     */
    public abstract List getMetadataForCatalogItemx(String context) throws CatalogException;

    /**
     * This method is used to create a new MetaDataDefinition object
     * @param definition
     * @return Result
     * @throws CatalogException
     */
    public abstract Result addMetadatax(MetaDataDefinition definition, String context) throws CatalogException;
    /**
     * This method is used to delete a MetaDataDefinition object
     * @param definition
     * @return Result
     * @throws CatalogException
     */
    public abstract Result deleteMetadatax(MetaDataDefinition definition, String context) throws CatalogException;
    /**
     * This method is used to update the MetaDataDefinition object
     * @param definition
     * @return Result
     * @throws CatalogException
     */
    public abstract Result updateMetadatax(MetaDataDefinition definition, String context) throws CatalogException;
    /**
     * This method is used to get the sorting columns for the catalog
     * @return Map
     * @throws CatalogException
     */
    public abstract Map getCollectionOfSortingColumnForCatalogx(String context) throws CatalogException;
}
