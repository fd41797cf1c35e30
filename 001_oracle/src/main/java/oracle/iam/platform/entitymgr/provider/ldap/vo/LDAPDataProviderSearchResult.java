package oracle.iam.platform.entitymgr.provider.ldap.vo;

import java.util.List;

import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;

/**
 * One page of an LDAP search, with the paged-results cookie the directory returned; the next page
 * is asked for by passing the cookie back in the "cookie" control. An empty or null cookie means
 * this was the last page.
 */
public class LDAPDataProviderSearchResult extends DataProviderSearchResult {

    /**
     * Kept as given and not copied. getCookie returns this same array.
     */
    private byte[] m_cookie;

    public LDAPDataProviderSearchResult(Status status, List<DataProviderResult> resultSet, byte[] cookie) {
        // Status and results are kept by the base class. This class adds only the cookie.
        super(status, resultSet);
        m_cookie = cookie;
    }

    public LDAPDataProviderSearchResult(Status status, List<DataProviderResult> resultSet, byte[] cookie,
            Throwable cause) {
        super(status, resultSet, cause);
        m_cookie = cookie;
    }

    public byte[] getCookie() {
        return m_cookie;
    }
}
