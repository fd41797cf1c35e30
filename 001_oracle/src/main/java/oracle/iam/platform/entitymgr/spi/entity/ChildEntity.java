package oracle.iam.platform.entitymgr.spi.entity;

import java.util.List;
import java.util.Set;

import oracle.iam.platform.entitymgr.vo.ChildEntityModification;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Manages the child entity records of a parent entity, such as the rows of a child table that point
 * at the parent.
 */
public interface ChildEntity {

    /**
     * The changes apply to children of parentID only.
     */
    public DataProviderCreateResult createChildEntity(String parentID, List<ChildEntityModification> changes);

    public DataProviderModifyResult modifyChildEntity(String parentID, List<ChildEntityModification> changes);

    /**
     * Removes only the children named in changes; removeAllChildEntities removes all of them.
     */
    public DataProviderRemoveResult removeChildEntity(String parentID, List<ChildEntityModification> changes);

    /**
     * Creates the records of createList and removes those of deleteList in one call.
     */
    public DataProviderCreateResult createRemoveChildEntity(String parentID, List<ChildEntityModification> createList, List<ChildEntityModification> deleteList);

    /**
     * Removes every child record of the parent, whether listed anywhere or not.
     */
    public DataProviderRemoveResult removeAllChildEntities(String parentID);

    /**
     * Looks up one child of the given parent; fieldNames names the fields to read.
     */
    public DataProviderLookupResult lookupChildEntity(String parentID, String childID, Set<String> fieldNames);

    /**
     * The result set holds one DataProviderSearchResult per parent, whose ID is the parent ID and
     * whose result set holds the matching child records. The criteria selects the parent through
     * the SearchCriteria.Argument.ParentID argument.
     */
    public DataProviderSearchResult searchChildEntity(SearchCriteria criteria, Set<String> fieldNames, long start, long end, String sortFieldName, Searchable.SortOrder order);
}
