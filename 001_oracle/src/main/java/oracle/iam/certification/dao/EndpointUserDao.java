/*
 * Declares the persistence of the users (IDCEndPointUser) under an entitlement value of a
 * certification. It covers inserts, reads by value, by IAM value id, by filter and in batches, a
 * count per value, decision writes for one user or for the users under a value, a status read, and
 * the recording of a remediation request id. Rows are keyed by certification id together with a
 * value id.
 */
package oracle.iam.certification.dao;

import java.util.List;
import java.util.Map;

import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.PaginationContext;

import org.springframework.dao.DataAccessException;

/**
 * Data access for the users holding an entitlement value under a data owner certification, and
 * the decisions taken on them.
 */
public interface EndpointUserDao {

    void insertIDCEndPointUser(IDCEndPointUser idcEndPointUser) throws DataAccessException;

    void insertIDCEndPointUserJDBC(IDCEndPointUser idcEndPointUser) throws DataAccessException;

    void insertIDCEndPointAttributeValueUsers(List<IDCEndPointUser> idcEndPointUsers) throws DataAccessException;

    /**
     * Filters by an Integer certified code and pages through the PaginationContext.
     */
    List<IDCEndPointUser> getIDCEndPointUsers(Long certId, Long attributeValueId, Integer certified, PaginationContext context) throws DataAccessException;

    List<IDCEndPointUser> getIDCEndPointUsersByIamAttributeValueId(Long certId, Long iamAttributeValueId) throws DataAccessException;

    /**
     * Takes a parameter map in place of the certified code, for filtered pages of the same users.
     */
    List<IDCEndPointUser> getIDCEndPointUsersByParam(Long certId, Long attributeValueId, PaginationContext context, Map<String, Object> params) throws DataAccessException;

    Long getAttributeValueUsersCount(Long certificationId, Long attributeValueId) throws DataAccessException;

    Integer getEndPointUserStatus(IDCEndPointUser idcEndPointUser) throws DataAccessException;

    void certifyEndPointUser(IDCEndPointUser idcEndPointUser) throws DataAccessException;

    /**
     * Takes the value, not a user, and acts on the users under it; the variant below does the same
     * for the users called remaining.
     */
    void certifyEndPointAttributeValueUsers(IDCEndPointAttributeValue idcEndPointAttributeValue) throws DataAccessException;

    void certifyRemainingEndPointAttributeValueUsers(IDCEndPointAttributeValue idcEndPointAttributeValue) throws DataAccessException;

    /**
     * Targets one user's row by certification, value, user and account ids together, and stores
     * the request id given.
     */
    void updateEndPointUserRemediationRequest(String remediationRequestId, Long certId, Long attributeValueId, Long userId, Long accountId) throws DataAccessException;

    List<IDCEndPointUser> getBatchIDCEndPointUsers(Long certId, Long attributeValueId) throws DataAccessException;

    /**
     * Declares no DataAccessException; that exception is unchecked, so a caller may still receive
     * it.
     */
    Long getEntAssignmentKeyByUserIdAttrValId(Long userKey, Long attrValId);
}
