/*
 * Holds task selection criteria that either name tasks by a list of ids or describe them through a
 * search filter, along with criteria and search type codes. Search criteria pass through the
 * filter: setSearchCriteria wraps them in a new SearchFilter, and getSearchCriteria unwraps them.
 * Because setSearchFilter and setSearchCriteria write the same field, whichever is called last
 * wins.
 */
package oracle.iam.certification.vo;

import java.io.Serializable;
import java.util.List;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Class represents the basic criteria for task selection.
 * Can be either a set of IDs or a search filter.
 *
 */
public class BasicSelectionCriteria implements SelectionCriteria, Constants, Serializable {

    /**
     * Null until setIds is called; the list is kept exactly as passed.
     */
    private List<Long> ids = null;
    private Integer criteriaType;
    private Integer searchType;

    private SearchFilter searchFilter;

    // constructor(s)
    public BasicSelectionCriteria() {
    }

    public BasicSelectionCriteria(Integer criteriaType) {
        this.criteriaType = criteriaType;
    }

    // the IDs of the tasks
    @Override
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    @Override
    public List<Long> getIds() {
        return ids;
    }

    public void setSearchType(Integer byType) {
        this.searchType = byType;
    }

    @Override
    public Integer getSearchType() {
        return searchType;
    }

    public void setSearchFilter(SearchFilter searchFilter) {
        this.searchFilter = searchFilter;
    }

    public SearchFilter getSearchFilter() {
        return searchFilter;
    }

    @Override
    public SearchCriteria getSearchCriteria() {
        SearchCriteria searchCriteria = null;
        // With no filter set, this returns null.
        if (searchFilter != null) {
            searchCriteria = searchFilter.getSearchCriteria();
        }
        return searchCriteria;
    }

    public void setSearchCriteria(SearchCriteria criteria) {
        // Replaces any filter given earlier through setSearchFilter.
        this.searchFilter = new SearchFilter(criteria);
    }

    public void setCriteriaType(Integer criteriaType) {
       this.criteriaType = criteriaType;
    }

    @Override
    public Integer getCriteriaType() {
        return criteriaType;
    }
}
