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
    void updateTaskAction(CertificationTaskAction taskAction)  throws DataAccessException ;

    /**
     * The task uid, entity id and entity type identify the action row. The remaining arguments are
     * the values written to it.
     */
    void updateTaskAction(final String taskUid, final Long entityId, CertificationConstants.EntityType entityType, Integer newAction,
            String newComments, Long newRecipientId, Date newActionDate, Date statusEndDate)  throws DataAccessException ;

    /**
     * Same parameters as updateTaskAction, done through JDBC.
     */
    void updateTaskActionJDBC(final String taskUid, final Long entityId, CertificationConstants.EntityType entityType, Integer newAction,
            String newComments, Long newRecipientId, Date newActionDate, Date statusEndDate)  throws DataAccessException ;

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
     * Overloaded. This form filters by task uids and parent entity ids, and the other by parent
     * entity type, certification state and reviewer type.
     */
    List<CertificationTaskAction> getDetailTaskActions(Set<String> taskUids, Set<Long> parentEntityIds)  throws DataAccessException ;

    /**
     * Not scoped by task uid.
     */
    List<CertificationTaskAction> getDetailTaskActions(Set<Long> parentEntityIds, CertificationConstants.EntityType parentEntityType, Integer certificationState,
            Integer reviewerType)  throws DataAccessException ;

    /**
     * Returns every action under one task.
     */
    List<CertificationTaskAction> getTaskActionByTaskUid(String taskUid)  throws DataAccessException ;

    /**
     * Excludes actions whose status is in the list.
     */
    List<CertificationTaskAction> getTaskActionsByTaskUidExcludingStatus(String taskUid, List<Integer> excludedStatuses)  throws DataAccessException ;

    // #### Task info related DAO operations
    void insertTaskInfo(CertificationTaskInfo taskInfo)  throws DataAccessException ;

    /**
     * Whole-object update of task info, as opposed to the single-column updates below.
     */
    void updateTaskInfo(CertificationTaskInfo taskInfo)  throws DataAccessException ;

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
    List<CertificationTaskInfo> getTaskInfoListByCertIdPhase(Long certificationId, final Integer phase)  throws DataAccessException ;

    /**
     * Gets task info for a certificationId
     * 
     * @param certificationId
     * @return
     */
    List<CertificationTaskInfo> getTaskInfoListByCert(Long certificationId)  throws DataAccessException ;

    /**
     * Get a list of task info corresponding to certId and task state
     * 
     * @param certificationId
     * @param taskState
     * @return
     */
    List<CertificationTaskInfo> getTaskInfoListByTaskState(final Long certificationId, final Integer taskState)  throws DataAccessException ;

    /**
     * Returns a boxed Integer, so callers must allow for null.
     */
    Integer getTaskStatus(final String taskUid)  throws DataAccessException ;

    /**
     * Updates the action using the reviewer type held in the given value object.
     */
    void updateTaskActionByReviewerType(CertificationTaskAction taskAction)  throws DataAccessException ;

    /**
     * Applies the given action to the child actions of every listed parent entity id.
     * insertChildTaskActions is the insert counterpart.
     */
    void updateChildTaskActions(CertificationTaskAction taskAction, List<Long> userEntityIds)  throws DataAccessException ;

    /**
     * Returns an int row count and sets newReviewerId and newTaskUid on the actions of the listed
     * entities (of the entity type and reviewer type) and of their children.
     */
    int updatePhase2TaskActionReviewerInfoByEntities(Long certificationId, int certificationState, int reviewerType,
            CertificationConstants.EntityType entityType, Set<Long> entityIds, Long newReviewerId, String newTaskUid)  throws DataAccessException ;

    /**
     * Insert counterpart of updateChildTaskActions.
     */
    void insertChildTaskActions(CertificationTaskAction taskAction, List<Long> userEntityIds)  throws DataAccessException ;

    /**
     * Deletes by the entity's own ids; the next method deletes by parent ids.
     */
    void deleteTaskItemsByEntityIdsAndCertState(final List<Long> entityIds, final CertificationConstants.EntityType entityType,
            final Integer reviewerType)  throws DataAccessException ;

    /**
     * Deletes child items whose parents are in the list.
     */
    void deleteTaskItemsByParentIdsAndCertState(List<Long> parentEntityIds, CertificationConstants.EntityType parentEntityType, Integer reviewerType)  throws DataAccessException ;

    /**
     * Returns a boxed Long count of the task's items that are not completed.
     */
    Long getNotCompletedCount(final String taskUid)  throws DataAccessException ;

    /**
     * Finds one task uid matching entity id, entity type, certification state and reviewer type.
     */
    String findTaskUid(final Long entityId, CertificationConstants.EntityType entityType, Integer certificationState, Integer reviewerType)
            throws DataAccessException ;

    /**
     * The parent entity id and type and the entity type together select which content is counted
     * as remaining.
     */
    List<Long> getRemainingContentIds(Long parentEntityId, CertificationConstants.EntityType parentEntityType,
            CertificationConstants.EntityType entityType, final String taskUid)  throws DataAccessException ;
            
    /**
     * Overload of getTaskInfo(String) that returns all tasks of the certification in the given
     * certification state.
     */
    List<CertificationTaskInfo> getTaskInfo(final Long certId, final Integer certificationState);
    
    /**
     * Each list is matched as a set of allowed values. The count pairs with
     * getTaskInfosByCertificationIdAndState.
     */
    public Long getTaskCountByCertificationIdAndState(final Long certId,
            final List<Integer> certificationStates, final List<Integer> taskStates);
    
    /**
     * Same filter as getTaskCountByCertificationIdAndState, returning rows instead of a count.
     */
    public List<CertificationTaskInfo> getTaskInfosByCertificationIdAndState(final Long certId,
            final List<Integer>  certificationStates, final List<Integer> taskStates);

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
     * Results are filtered by entity type, reviewer type and certification state.
     */
    List<CertificationTaskAction> getTaskActionsByReviewerType(final List<Long> entityIds,
            final CertificationConstants.EntityType entityType, final Integer certificationState, final Integer reviewerType)  throws DataAccessException ;
    
    /**
     * The map key is the entity id and the value is its phase 1 action code, or its phase 2 action
     * code when currentPhase is final review.
     */
    Map<Long, Integer> getEntityActionMap(final List<Long> entityIds, final CertificationConstants.EntityType entityType,
            final Integer currentPhase)  throws DataAccessException ;

    /**
     * Returns the uids of tasks in the certification state that have no items.
     */
    public List<String> getEmptyTaskUids(final Long certificationId, final Integer certificationState)  throws DataAccessException ;
    
    /**
     * Fills in the given list in place, so the caller's list objects are what change.
     */
    public void fillCertTaskActions(final List<CertificationTaskAction> certTaskActList,
            final Integer currentState)  throws DataAccessException ;

}
