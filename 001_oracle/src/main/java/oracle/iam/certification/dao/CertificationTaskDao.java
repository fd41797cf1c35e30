package oracle.iam.certification.dao;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationTaskAction;
import oracle.iam.certification.vo.CertificationTaskInfo;

import org.springframework.dao.DataAccessException;

/**
 * Data access for certification tasks: task info (one per task uid) and task actions (one per task
 * uid, entity id and entity type).
 */
public interface CertificationTaskDao {
    // ########## Task actions related DAO operations
    void insertTaskAction(CertificationTaskAction taskAction)  throws DataAccessException ;

    /**
     * Whole-object update; the overload below sets individual columns.
     */
    void updateTaskAction(CertificationTaskAction taskActionVO)  throws DataAccessException ;

    /**
     * The task uid, entity id and entity type identify the action row. The remaining arguments are
     * the values written to it.
     */
    void updateTaskAction(final String taskUid, final Long entityId, CertificationConstants.EntityType entityType, Integer status,
            String comments, Long reviewerId, Date actionDate, Date dueDate)  throws DataAccessException ;

    /**
     * Same parameters as updateTaskAction, done through JDBC.
     */
    void updateTaskActionJDBC(final String taskUid, final Long entityId, CertificationConstants.EntityType entityType, Integer status,
            String comments, Long reviewerId, Date actionDate, Date dueDate)  throws DataAccessException ;

    /**
     * The full key (task uid, entity id, entity type) identifies at most one action.
     */
    CertificationTaskAction getTaskAction(String taskUid, Long entityId, CertificationConstants.EntityType entityType)  throws DataAccessException ;

    /**
     * Each set narrows the match on its own column, so results cover every combination of the
     * given values.
     */
    List<CertificationTaskAction> getTaskActions(Set<String> taskUids, Set<Long> entityIds,
            Set<CertificationConstants.EntityType> entityTypes);

    /**
     * Overloaded. This form filters by task uids, and the other by entity type, status and phase.
     */
    List<CertificationTaskAction> getDetailTaskActions(Set<String> taskUids, Set<Long> entityIds)  throws DataAccessException ;

    /**
     * Not scoped by task uid.
     */
    List<CertificationTaskAction> getDetailTaskActions(Set<Long> entityIds, CertificationConstants.EntityType entityType, Integer status,
            Integer phase)  throws DataAccessException ;

    /**
     * Returns every action under one task.
     */
    List<CertificationTaskAction> getTaskActionByTaskUid(String taskUid)  throws DataAccessException ;

    /**
     * Excludes actions whose status is in the list.
     */
    List<CertificationTaskAction> getTaskActionsByTaskUidExcludingStatus(String taskUid, List<Integer> statusLst)  throws DataAccessException ;

    // #### Task info related DAO operations
    void insertTaskInfo(CertificationTaskInfo taskInfo)  throws DataAccessException ;

    /**
     * Whole-object update of task info, as opposed to the single-column updates below.
     */
    void updateTaskInfo(CertificationTaskInfo taskInfoVO)  throws DataAccessException ;

    /**
     * Update status of cert task Info
     * 
     * @param taskUid
     * @param newStatus
     */
    void updateTaskStatus(final String taskUid, final Integer newStatus)  throws DataAccessException ;

    /**
     * Update reviewerId of cert task Info
     * 
     * @param taskUid
     * @param reviewerId
     */
    void updateTaskReviewer(final String taskUid, Long reviewerId)  throws DataAccessException ;

    /**
     * Shares its name with the getTaskInfo(Long, Integer) overload, which returns a list.
     */
    CertificationTaskInfo getTaskInfo(String taskUid)  throws DataAccessException ;

    /**
     * Phase is a boxed Integer code.
     */
    List<CertificationTaskInfo> getTaskInfoListByCertIdPhase(Long certId, final Integer phase)  throws DataAccessException ;

    /**
     * Gets task info for a certificationId
     * 
     * @param certId
     * @return
     */
    List<CertificationTaskInfo> getTaskInfoListByCert(Long certId)  throws DataAccessException ;

    /**
     * Get a list of task info corresponding to certId and task state
     * 
     * @param certId
     * @param taskState
     * @return
     */
    List<CertificationTaskInfo> getTaskInfoListByTaskState(final Long certId, final Integer taskState)  throws DataAccessException ;

    /**
     * Returns a boxed Integer, so callers must allow for null.
     */
    Integer getTaskStatus(final String taskUid)  throws DataAccessException ;

    /**
     * Updates the action using the reviewer type held in the given value object.
     */
    void updateTaskActionByReviewerType(CertificationTaskAction taskActionVO)  throws DataAccessException ;

    /**
     * Applies the given action to every listed child entity id. insertChildTaskActions is the
     * insert counterpart.
     */
    void updateChildTaskActions(CertificationTaskAction taskAction, List<Long> entIdsLst)  throws DataAccessException ;

    /**
     * Returns an int row count and moves actions from oldPhase to newPhase for the listed
     * entities.
     */
    int updatePhase2TaskActionReviewerInfoByEntities(Long certificationId, int oldPhase, int newPhase,
            CertificationConstants.EntityType entityType, Set<Long> entityIdList, Long primaryReviewerId, String comments)  throws DataAccessException ;

    /**
     * Insert counterpart of updateChildTaskActions.
     */
    void insertChildTaskActions(CertificationTaskAction taskAction, List<Long> entityIdsLst)  throws DataAccessException ;

    /**
     * Deletes by the entity's own ids; the next method deletes by parent ids.
     */
    void deleteTaskItemsByEntityIdsAndCertState(final List<Long> idsLst, final CertificationConstants.EntityType entityType,
            final Integer certificationState)  throws DataAccessException ;

    /**
     * Deletes child items whose parents are in the list.
     */
    void deleteTaskItemsByParentIdsAndCertState(List<Long> idsLst, CertificationConstants.EntityType childEntityType, Integer certificationState)  throws DataAccessException ;

    /**
     * Returns a boxed Long count of the task's items that are not completed.
     */
    Long getNotCompletedCount(final String taskUid)  throws DataAccessException ;

    /**
     * Finds one task uid matching certification, entity type, state and phase.
     */
    String findTaskUid(final Long certificationId, CertificationConstants.EntityType entityType, Integer state, Integer phase)
            throws DataAccessException ;

    /**
     * The entity type and child entity type together select which content is counted as remaining.
     */
    List<Long> getRemainingContentIds(Long certificationId, CertificationConstants.EntityType entityType,
            CertificationConstants.EntityType childEntityType, final String taskUid)  throws DataAccessException ;
            
    /**
     * Overload of getTaskInfo(String) that returns all tasks of the certification in the given
     * phase.
     */
    List<CertificationTaskInfo> getTaskInfo(final Long certificationId, final Integer phase);
    
    /**
     * Each list is matched as a set of allowed values. The count pairs with
     * getTaskInfosByCertificationIdAndState.
     */
    public Long getTaskCountByCertificationIdAndState(final Long certificationId,
            final List<Integer> states, final List<Integer> phases);
    
    /**
     * Same filter as getTaskCountByCertificationIdAndState, returning rows instead of a count.
     */
    public List<CertificationTaskInfo> getTaskInfosByCertificationIdAndState(final Long certificationId,
            final List<Integer>  states, final List<Integer> phases);

    /**
     * Returns tasks in the given state that hold items with the given status.
     */
    List<CertificationTaskInfo> getTasksWithItemStatus(final Long certificationId, final Integer taskState,
            final Integer itemStatus)  throws DataAccessException ;

    /**
     * Returns the actions of one task with the given item status.
     */
    List<CertificationTaskAction> getTaskActionsByItemStatus(final String taskUid, final Integer itemStatus)  throws DataAccessException ;
    
    /**
     * Results are filtered by entity type, reviewer type and phase.
     */
    List<CertificationTaskAction> getTaskActionsByReviewerType(final List<Long> idList,
            final CertificationConstants.EntityType entityType, final Integer reviewerType, final Integer phase)  throws DataAccessException ;
    
    /**
     * The map key is the entity id and the value is its action code for the phase.
     */
    Map<Long, Integer> getEntityActionMap(final List<Long> idList, final CertificationConstants.EntityType entityType,
            final Integer phase)  throws DataAccessException ;

    /**
     * Returns the uids of tasks in the phase that have no items.
     */
    public List<String> getEmptyTaskUids(final Long certificationId, final Integer phase)  throws DataAccessException ;
    
    /**
     * Fills in the given list in place, so the caller's list objects are what change.
     */
    public void fillCertTaskActions(final List<CertificationTaskAction> actionList,
            final Integer phase)  throws DataAccessException ;

}
