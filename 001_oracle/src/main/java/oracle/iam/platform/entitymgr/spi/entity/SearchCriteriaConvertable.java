package oracle.iam.platform.entitymgr.spi.entity;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Turns a search criteria into the repository's own filter form, e.g. an LDAP filter.
 */
public interface SearchCriteriaConvertable {

    /**
     * The filter is in the repository's own syntax, e.g. LDAP filter text.
     */
    public String getSearchFilter(SearchCriteria criteria);
}
