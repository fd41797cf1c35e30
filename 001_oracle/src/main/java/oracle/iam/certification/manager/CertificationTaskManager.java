/*
 * Declares the operations on review tasks, each identified by a uid string. It covers creating
 * tasks from entity ids or from task actions, delegating, undelegating and reassigning entities
 * between reviewers, querying task infos and task actions by task, certification, phase and state,
 * and signing tasks off. Task actions tie a task to entities of a
 * CertificationConstants.EntityType, and many queries narrow by an Integer phase. Only the two
 * uid-based task info lookups declare checked exceptions.
 */
package oracle.iam.certification.manager;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.certification.dao.domain.CertificationEntity;
import oracle.iam.certification.exception.CertificationIllegalStateException;
import oracle.iam.certification.exception.InvalidArgumentException;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationTaskAction;
import oracle.iam.certification.vo.CertificationTaskInfo;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.oimcommon.vo.User;

public interface CertificationTaskManager
{
  /**
   * One of two delegateEntities overloads. This one takes bare ids plus an entity type and a User
   * delegatee; the other takes a list of CertificationEntity objects. Both return a String.
   */
  public String delegateEntities(IdentityCertification certification, Long parentEntityId, List<Long> entityIds, CertificationConstants.EntityType entityType, User delegatee, String taskUid, Date actionDate, String comments);

  public void signOffTask(String taskUid, Date signOffDate);

  /**
   * Takes an undelegateAll flag alongside the explicit entityIds list and the phase.
   */
  public void unDelegateItems(Integer phase, Long parentEntityId, List<Long> entityIds, CertificationConstants.EntityType entityType, String taskUid, Date actionDate, boolean undelegateAll);

  /**
   * canBeCompleted and isTaskActive return plain booleans and declare no checked exceptions,
   * unlike the task info lookups that follow.
   */
  public boolean canBeCompleted(String taskUid);

  public CertificationTaskInfo getTaskInfo(String taskUid) throws InvalidArgumentException;

  /**
   * Declares CertificationIllegalStateException in addition to the InvalidArgumentException of
   * getTaskInfo(String), so callers must handle both.
   */
  public CertificationTaskInfo getActiveTaskInfo(String taskUid)
    throws InvalidArgumentException, CertificationIllegalStateException;

  public boolean isTaskActive(String taskUid);

  /**
   * Locates a delegated task by entity id, entity type and parent entity, and returns its uid as a
   * String.
   */
  public String findDelegatedTaskUid(Long entityId, CertificationConstants.EntityType entityType, Long parentEntityId);

  /**
   * createPhase2ReassignmentTask and reassignEntitiesForPhase2 both take a reviewer User. The
   * latter groups entity ids per entity type in a Map of sets.
   */
  public String createPhase2ReassignmentTask(IdentityCertification certification, User reviewer);

  public String createP1VerificationTask(IdentityCertification certification, Date dueDate, Set<CertificationEntity> entities);

  public List<CertificationTaskAction> getVerifiableTaskActionsByTaskUid(String taskUid);

  /**
   * Overloads the uid lookup to return a list of task infos for a certification and phase, and
   * declares no checked exception.
   */
  public List<CertificationTaskInfo> getTaskInfo(Long certificationId, Integer phase);

  public Long getInCompleteTaskCount(Long certificationId, Integer phase);

  public void markItemsReassigned(String taskUid, Set<Long> entityIds, CertificationConstants.EntityType entityType, Long fromUserId, Long toUserId, String comments);

  /**
   * Ids arrive grouped per EntityType, so one call can cover several entity types under a single
   * reviewer and comment.
   */
  public void reassignEntitiesForPhase2(IdentityCertification certification, User reviewer, String comments, Map<CertificationConstants.EntityType, Set<Long>> entityIdsByType);

  /**
   * This is the first of four createTask overloads. The others build tasks from task actions: with
   * an entity type, with an entity type and a parent uid, or, in the last declaration, with the
   * parent uid last and no entity type.
   */
  public String createTask(List<Long> entityIds, CertificationConstants.EntityType entityType, Integer phase, User reviewer, IdentityCertification certification);

  public List<CertificationTaskInfo> getTasksWithItemStatus(Long certificationId, Integer phase, Integer itemStatus);

  public List<CertificationTaskAction> getTaskActions(String taskUid, Integer phase);

  public String createTask(List<CertificationTaskAction> taskActions, CertificationConstants.EntityType entityType, User reviewer, IdentityCertification certification);

  public String createTask(List<CertificationTaskAction> taskActions, String parentTaskUid, CertificationConstants.EntityType entityType, User reviewer, IdentityCertification certification);

  public List<CertificationTaskAction> getDelegatedTaskActions(List<Long> entityIds, CertificationConstants.EntityType entityType, Long parentEntityId);

  public String delegateEntities(IdentityCertification certification, Long parentEntityId, List<CertificationEntity> entities, User delegatee, String taskUid, Date actionDate, String comments);

  /**
   * Returns a map from entity id to an Integer action, for one entity type and phase.
   */
  public Map<Long, Integer> getEntityActionMap(List<Long> entityIds, CertificationConstants.EntityType entityType, Integer phase);

  public List<String> getEmptyTaskUids(Long certificationId, Integer phase);

  public List<CertificationTaskInfo> getTaskInfosByCertificationIdAndState(Long certificationId, List<Integer> phases, List<Integer> states);

  /**
   * Task actions can be fetched by uid sets, entity id sets or type sets, or by an entity set with
   * type, phase and Integer taskState. Each lookup returns a List of CertificationTaskAction.
   */
  public List<CertificationTaskAction> getTaskActions(Set<String> taskUids, Set<Long> entityIds, Set<CertificationConstants.EntityType> entityTypes);

  public List<CertificationTaskAction> getDetailTaskActions(Set<String> taskUids, Set<Long> entityIds);

  public List<CertificationTaskAction> getDetailTaskActions(Set<Long> entityIds, CertificationConstants.EntityType entityType, Integer phase, Integer taskState);

  /**
   * Returns void, so any result reaches the caller only through the passed list or through other
   * state.
   */
  public void fillCertTaskActions(List<CertificationTaskAction> taskActions, Integer phase);

  public List<CertificationTaskAction> getTaskActionByTaskUid(String taskUid);

  public List<CertificationTaskAction> getTaskActions(String taskUid);

  public List<CertificationTaskAction> getTaskActions(Set<Long> entityIds, CertificationConstants.EntityType entityType, Integer phase, Integer taskState);

  /**
   * These three methods write to a task. The first two address it by uid; updateTaskInfo takes a
   * whole CertificationTaskInfo.
   */
  public void updateTaskReviewer(String taskUid, Long reviewerId);

  public void updateTaskStatus(String taskUid, Integer status);

  public void updateTaskInfo(CertificationTaskInfo taskInfo);

  public List<CertificationTaskInfo> getTaskInfoListByCert(Long certificationId);

  public List<CertificationTaskInfo> getTaskInfoListByTaskState(Long certificationId, Integer taskState);

  public String createTask(List<CertificationTaskAction> taskActions, User reviewer, IdentityCertification certification, String parentTaskUid);
}
