package oracle.iam.certification.dao;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.certification.dao.domain.CertificationEntity;
import oracle.iam.certification.vo.CertificationTaskAction;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.springframework.dao.DataAccessException;

/**
 * Data access for entitlement certification: entitlement values and the end point users assigned
 * to them. Deprecated Map-based overloads sit beside SearchCriteria-based replacements.
 */
public interface EntitlementCertificationDao {
    /**
     * Updates the decision tables of the certification with the task uid
     * 
     * @param certId
     * @param taskUid
     * @param reviewerId
     */
    void updateDecisionTablesWithTaskUid(Long certId, String taskUid, Long reviewerId);

    /**
     * This is called from assign call to initialize entitlement task relations
     * 
     * @param certificationId
     */
    void initializeEntitlementCertificationTask(Long certificationId);
    

    /**
     * Deprecated Map-based form. The replacement takes a certification id, task uid and
     * SearchCriteria, and moves pagination to the last argument.
     */
    @Deprecated
    List<IDCEndPointAttributeValue> getIDCEntitlementsByBatch(PaginationContext context,
            Map<String, Object> params, Map<String, Object> udfMap, boolean excludeReassignedLineItems);

    /**
     * Parameter order differs from the deprecated overload, with pagination last here and first
     * there.
     */
    List<IDCEndPointAttributeValue> getIDCEntitlementsByBatch(Long certificationId, String taskUid, SearchCriteria filters,
            boolean excludeReassignedLineItems, Map<String, Object> udfMap, PaginationContext context);

    /**
     * Deprecated. Use the overload keyed by certification id and task uid.
     */
    @Deprecated
    Long getEntitlementCount(Map<String, Object> params, Map<String, Object> udfMap, boolean excludeReassignedLineItems);
    
    /**
     * Count counterpart of getIDCEntitlementsByBatch; pass the same filters and flag so counts
     * match the pages.
     */
    Long getEntitlementCount(Long certificationId, String taskUid, SearchCriteria filters, boolean excludeReassignedLineItems,
            Map<String, Object> udfMap);
            
    /**
     * Certifies one entitlement value.
     */
    void certifyEntitlement(IDCEndPointAttributeValue value);
    
    /**
     * Applies the value's decision to every user of the entitlement value, or with certifyRemaining
     * set only to users that have no decision yet.
     */
    void certifyAllEntitlementUsers(IDCEndPointAttributeValue value, boolean certifyRemaining);

    /**
     * Gets a particular entitlement value summary provided the certification id
     * and the attribute value entity id
     * 
     * @param certificationId
     * @param attributeValueEntityId
     * @return
     */
    IDCEndPointAttributeValue getIDCEndPointAttributeValueByEntityId(Long certificationId, Long attributeValueEntityId)
            throws DataAccessException;

    /**
     * Deprecated. The replacement adds SearchCriteria filters and moves pagination last.
     */
    @Deprecated
    List<IDCEndPointUser> getIDCEndPointUsersByParam(Long certId, String taskUid, Long attributeValueEntityId,
            PaginationContext context, Map<String, Object> params) throws DataAccessException;
    
    /**
     * Pagination and sorting come from the last argument here; udfMap is the catalog UDF map used
     * to resolve the filters.
     */
    List<IDCEndPointUser> getIDCEndPointUsersByParam(Long certificationId, String taskUid, Long attributeValueEntityId,
            SearchCriteria filters, Map<String, Object> udfMap, PaginationContext context) throws DataAccessException;

    /**
     * Gets the end user entitlement instance provided the entity id of the row
     * 
     * @param endPointUserAccountEntityId
     * @return
     */
    IDCEndPointUser getEndPointUserByEntityId(Long endPointUserAccountEntityId) throws DataAccessException;

    /**
     * Performs operation of Certifying / Revoking certain entitlements for a
     * given user
     * 
     * @param idcEndPointUser
     */
    void certifyEndPointUserByEntityId(IDCEndPointUser idcEndPointUser) throws DataAccessException;
    
    /**
     * Gets an entitlement instance from from the id of currently assigned record
     * 
     * @param entityId
     * @return
     */
    IDCEndPointAttributeValue getCurrentEntitlementByEntityId(Long entityId);
    
    /**
     * Gets an entitlement instance from from the id of currently assigned record
     * 
     * @param entityId
     * @param taskUid
     * @return
     */
    IDCEndPointAttributeValue getCurrentEntitlement(Long entityId, String taskUid);

    /**
     * Updates the task actions of the entities underneath the entitlement
     * 
     * @param action
     * @param certifyRemainingItems
     */
    void updateChildTaskActions(CertificationTaskAction action, boolean certifyRemainingItems);

    /**
     * Update cert comments
     * 
     * @param entityIds
     * @param comments
     */
    void updateDeicisonTableComments(Set<Long> entityIds, String comments);

    /**
     * This method will update entitlement instance level comments
     * 
     * @param entityIds
     * @param taskUid
     * @param comments
     */
    void updateEntitlementTaskCommentsByEntityIdsAndTaskId(Set<Long> entityIds, String taskUid, String comments);

    /**
     * Copies entitlement values from another certification
     * 
     * @param origCertId
     * @param newCertId
     * @param origEntDefnEid
     * @param newEntDefEid
     * @param certified
     * @param lastAction
     */
    void copyIDCEndPointAttributeValue(Long origCertId, Long newCertId, Long origEntDefnEid, Long newEntDefEid, Integer certified,
            Integer lastAction);

    /**
     * Copies entitlement user values from another certification
     * 
     * @param origCertId
     * @param newCertId
     * @param origEntDefnEid
     * @param newEntDefEid
     */
    void copyIDCEndPointUsers(Long origCertId, Long newCertId, Long origEntDefnEid, Long newEntDefEid);

    /**
     * Applies one action (written to both belongs_to_me and last_action), comment and action date
     * to every listed entitlement entity id.
     */
    void updateEntitlementActions(Integer action, String comments, Date actionDate, List<Long> entityIds);

    /**
     * User-level counterpart of updateEntitlementActions, with the same arguments.
     */
    void updateEntitlementUserActions(Integer action, String comments, Date actionDate, List<Long> entityIds);

    /**
     * Updates the decision tables for the given certification entities
     * 
     * @param entitiesToUpdate
     */
    void updateDecisionTables(Set<CertificationEntity> entitiesToUpdate);
}
