/*
 * Declares the catalog metadata-definition service. Add, update and delete each take one
 * MetaDataDefinition and return a Result. Read calls return the definitions for catalog items, a
 * map of sorting columns, or the definitions that match a SearchCriteria. Every method may throw
 * CatalogException.
 */
package oracle.iam.catalog.api;

import java.util.List;
import java.util.Map;

import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

@Service
public abstract interface MetaDataDefinitionManager {
	public abstract Result updateMetadata(MetaDataDefinition definition) throws CatalogException;
	public abstract Result addMetadata(MetaDataDefinition definition) throws CatalogException;
	public abstract Result deleteMetadata(MetaDataDefinition definition) throws CatalogException;
    public List<MetaDataDefinition> getMetadataForCatalogItem() throws CatalogException;
	public abstract Map<String, String> getCollectionOfSortingColumnForCatalog() throws CatalogException;
	public abstract List<MetaDataDefinition> search(SearchCriteria criteria) throws CatalogException;
}
