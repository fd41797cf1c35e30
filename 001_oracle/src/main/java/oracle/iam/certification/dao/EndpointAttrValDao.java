/*
 * Declares the persistence of the entitlement values (IDCEndPointAttributeValue) of one
 * certification. It covers single and bulk inserts, reads of all values, of one certification's
 * values, of one value and of filtered pages, a decision write with a status read, and id and key
 * lookups. Paged reads take a PaginationContext and a parameter map, and every method declares
 * Spring's unchecked DataAccessException.
 */
package oracle.iam.certification.dao;

import java.util.List;
import java.util.Map;

import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.PaginationContext;

import org.springframework.dao.DataAccessException;

/**
 * Data access for the entitlement values under a data owner certification, and the decisions
 * taken on them.
 */
public interface EndpointAttrValDao {

    void insertIDCEndPointAttributeValue(IDCEndPointAttributeValue idcEndPointAttributeValue) throws DataAccessException;

    void insertIDCEndPointAttributeValueJDBC(IDCEndPointAttributeValue idcEndPointAttributeValue) throws DataAccessException;

    void insertIDCertEndPointAttributeValues(List<IDCEndPointAttributeValue> idcEndPointAttributeValues) throws DataAccessException;

    void insertIDCertEndPointAttributeValuesJDBC(List<IDCEndPointAttributeValue> idcEndPointAttributeValues) throws DataAccessException;

    /**
     * Takes no certification id, unlike the overload below, so it is not limited to one
     * certification.
     */
    List<IDCEndPointAttributeValue> getIDCEndPointAttributeValues() throws DataAccessException;

    List<IDCEndPointAttributeValue> getIDCEndPointAttributeValues(Long certId) throws DataAccessException;

    /**
     * The count takes the same parameter map as getBatchIDCEndPointAttributeValues, so a paged
     * listing can show the total from this call next to a page from that one.
     */
    Long getFilteredEndPointAttributeValueCountByCertification(Long certId, Map<String, Object> params) throws DataAccessException;

    List<IDCEndPointAttributeValue> getBatchIDCEndPointAttributeValues(Long certId, PaginationContext context, Map<String, Object> params) throws DataAccessException;

    IDCEndPointAttributeValue getIDCEndPointAttributeValue(Long certificationId, Long attributeValueID) throws DataAccessException;

    /**
     * certifyEndPointAttributeValue writes the decision held in the value;
     * getEndPointAttributeValueStatus reads the stored status for the same value.
     */
    void certifyEndPointAttributeValue(IDCEndPointAttributeValue val) throws DataAccessException;

    Integer getEndPointAttributeValueStatus(IDCEndPointAttributeValue val) throws DataAccessException;

    /**
     * The certified filter is an Integer status code; the answer holds ids only, not whole values.
     */
    List<Long> getEndpointAttributeValueIdsByCertifiedStatus(Long certificationId, Integer certified) throws DataAccessException;

    /**
     * Resolves one key from the entitlement list key, the user key and the account key together.
     */
    Long getEntitlementAssignmentKey(Long entListKey, Long userKey, Long accountKey) throws DataAccessException;
}
