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
     * @param entDefnId
     */
    void updateDecisionTablesWithTaskUid(Long certId, String taskUid, Long entDefnId);

    /**
     * This is called from assign call to initialize entitlement task relations
     * 
     * @param certId
     */
    void initializeEntitlementCertificationTask(Long certId);
    

    /**
     * Deprecated Map-based form. The replacement takes a certification id, task uid and
     * SearchCriteria, and moves pagination to the last argument.
     */
    @Deprecated
    List<IDCEndPointAttributeValue> getIDCEntitlementsByBatch(PaginationContext paginationContext,
            Map<String, Object> params, Map<String, Object> filterParam, boolean chkFlg);

    /**
     * Parameter order differs from the deprecated overload, with pagination last here and first
     * there.
     */
    List<IDCEndPointAttributeValue> getIDCEntitlementsByBatch(Long certId, String taskUid, SearchCriteria filters,
            boolean chkFlg, Map<String, Object> params, PaginationContext paginationContext);

    /**
     * Deprecated. Use the overload keyed by certification id and task uid.
     */
    @Deprecated
    Long getEntitlementCount(Map<String, Object> params, Map<String, Object> filterParam, boolean chkBoxFlg);
    
    /**
     * Count counterpart of getIDCEntitlementsByBatch; pass the same filters and flag so counts
     * match the pages.
     */
    Long getEntitlementCount(Long certId, String taskUid, SearchCriteria filters, boolean chkBoxFlg,
            Map<String, Object> params);
            
    /**
     * Certifies one entitlement value.
     */
    void certifyEntitlement(IDCEndPointAttributeValue entitlementValue);
    
    /**
     * The isReject flag selects reject or certify for every user of the entitlement value.
     */
    void certifyAllEntitlementUsers(IDCEndPointAttributeValue entitlementValue, boolean isReject);

    /**
     * Gets a particular entitlement value summary provided the attribute value
     * entity id and its App Instance id
     * 
     * @param epAttrEntityId
     * @param appInstEntityId
     * @return
     */
    IDCEndPointAttributeValue getIDCEndPointAttributeValueByEntityId(Long epAttrEntityId, Long appInstEntityId)
            throws DataAccessException;

    /**
     * Deprecated. The replacement adds SearchCriteria filters and moves pagination last.
     */
    @Deprecated
    List<IDCEndPointUser> getIDCEndPointUsersByParam(Long epAttrEntityId, String taskUid, Long filterPhase,
            PaginationContext pageCntxtVo, Map<String, Object> sortParam) throws DataAccessException;
    
    /**
     * Pagination is the last argument here; sortParam is a separate map.
     */
    List<IDCEndPointUser> getIDCEndPointUsersByParam(Long epAttrEntityId, String taskUid, Long filterPhase,
            SearchCriteria filters, Map<String, Object> sortParam, PaginationContext pageCntxtVo) throws DataAccessException;

    /**
     * Gets the end user entitlement instance provided the entity id of the row
     * 
     * @param epAttributeEntityId
     * @return
     */
    IDCEndPointUser getEndPointUserByEntityId(Long epAttributeEntityId) throws DataAccessException;

    /**
     * Performs operation of Certifying / Revoking certain entitlements for a
     * given user
     * 
     * @param endPointUser
     */
    void certifyEndPointUserByEntityId(IDCEndPointUser endPointUser) throws DataAccessException;
    
    /**
     * Gets an entitlement instance from from the id of currently assigned record
     * 
     * @param epAttrEntityId
     * @return
     */
    IDCEndPointAttributeValue getCurrentEntitlementByEntityId(Long epAttrEntityId);
    
    /**
     * Gets an entitlement instance from from the id of currently assigned record
     * 
     * @param attrId
     * @param taskUid
     * @return
     */
    IDCEndPointAttributeValue getCurrentEntitlement(Long attrId, String taskUid);

    /**
     * Updates the task actions of the entities underneath the entitlement
     * 
     * @param taskAction
     * @param certified
     */
    void updateChildTaskActions(CertificationTaskAction taskAction, boolean certified);

    /**
     * Update cert comments
     * 
     * @param entIdsLst
     * @param comments
     */
    void updateDeicisonTableComments(Set<Long> entIdsLst, String comments);

    /**
     * This method will update entitlement instance level comments
     * 
     * @param entityIdList
     * @param taskUid
     * @param comment
     */
    void updateEntitlementTaskCommentsByEntityIdsAndTaskId(Set<Long> entityIdList, String taskUid, String comment);

    /**
     * Copies entitlement values from another certification
     * 
     * @param importFrom
     * @param certId
     * @param certDefId
     * @param phase
     * @param initActionVal
     * @param reviewerId
     */
    void copyIDCEndPointAttributeValue(Long importFrom, Long certId, Long certDefId, Long phase, Integer initActionVal,
            Integer reviewerId);

    /**
     * Copies entitlement user values from another certification
     * 
     * @param importFrom
     * @param certId
     * @param phase
     * @param curUser
     */
    void copyIDCEndPointUsers(Long importFrom, Long certId, Long phase, Long curUser);

    /**
     * Applies one status and action date to every listed entitlement entity id.
     */
    void updateEntitlementActions(Integer status, String taskUid, Date actionDate, List<Long> entityIds);

    /**
     * User-level counterpart of updateEntitlementActions, with the same arguments.
     */
    void updateEntitlementUserActions(Integer status, String taskUid, Date actionDate, List<Long> entityIds);

    /**
     * Updates the decision tables for the given certification entities
     * 
     * @param certificationEntities
     */
    void updateDecisionTables(Set<CertificationEntity> certificationEntities);
}
