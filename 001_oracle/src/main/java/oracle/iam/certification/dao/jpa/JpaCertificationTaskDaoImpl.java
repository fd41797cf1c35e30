/*
 * Reads and writes certification task records in two tables: per-task summary rows in
 * cert_task_info and per-item decision rows in cert_task_action, the latter keyed by task uid,
 * entity id and entity type and optionally linked to a parent entity. Simple cases run named
 * queries through the shared entity manager. Variable-length filters build native SQL with one IN
 * list of placeholders, fill a matching positional parameter array, and hand both to DaoUtils.
 * Bulk updates, inserts and deletes split their id lists into batches of 1000 and run one
 * statement per batch. The fill methods copy phase-specific decision data from stored rows into
 * caller-supplied task action objects.
 */
package oracle.iam.certification.dao.jpa;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.CertificationTaskDao;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationConstants.EntityType;
import oracle.iam.certification.vo.CertificationTaskAction;
import oracle.iam.certification.vo.CertificationTaskInfo;
import oracle.iam.oimcommon.utils.ListBatcher;

import org.springframework.beans.BeanUtils;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Every method gets its entity manager from getEntityManager() in BaseJpaDao, and one method gets
 * a JdbcTemplate. Entity and parent types are always bound by their key() value, and a null type
 * is bound as null.
 */
public class JpaCertificationTaskDaoImpl extends BaseJpaDao implements CertificationTaskDao {

    @Override
    public void insertTaskAction(CertificationTaskAction taskAction) throws DataAccessException {
        // The named query takes 13 positional parameters, and the order below must match its
        // placeholders. A null entity type or parent entity type is bound as null rather than
        // dereferenced.
        Query query = getEntityManager().createNamedQuery("insertTaskAction");
        query	.setParameter(1, taskAction.getEntityId())
                .setParameter(2, taskAction.getEntityType()!=null?taskAction.getEntityType().key():null)
                .setParameter(3, taskAction.getTaskUid())
                .setParameter(4, taskAction.getPhase())
                .setParameter(5, taskAction.getReviewerId())
                .setParameter(6, taskAction.getReviewerType())
                .setParameter(7, taskAction.getAction())
                .setParameter(8, taskAction.getActionComments())
                .setParameter(9, taskAction.getActionDate(), TemporalType.TIMESTAMP)
                .setParameter(10, taskAction.getStatusEndDate(), TemporalType.TIMESTAMP)
                .setParameter(11, taskAction.getRecipientId())
                .setParameter(12, taskAction.getParentEntityId())
                .setParameter(13, taskAction.getParentEntityType()!=null?taskAction.getParentEntityType().key():null);
        // executeUpdate returns an affected-row count, which is discarded here, so a statement
        // that inserts nothing is not reported to the caller.
        query.executeUpdate();
    }

    @Override
    public void updateTaskAction(CertificationTaskAction taskAction) throws DataAccessException {
        // Positions 1 to 8 carry the new column values and positions 9 to 11 identify the row by
        // entity id, entity type key and task uid. Parent entity fields are not bound, so this
        // update leaves them unchanged.
        Query query = getEntityManager().createNamedQuery("updateTaskAction");
        query
                .setParameter(1, taskAction.getPhase())
                .setParameter(2, taskAction.getReviewerId())
                .setParameter(3, taskAction.getReviewerType())
                .setParameter(4, taskAction.getAction())
                .setParameter(5, taskAction.getActionComments())
                .setParameter(6, taskAction.getActionDate(), TemporalType.TIMESTAMP)
                .setParameter(7, taskAction.getStatusEndDate(), TemporalType.TIMESTAMP)
                .setParameter(8, taskAction.getRecipientId())
                .setParameter(9, taskAction.getEntityId())
                .setParameter(10, taskAction.getEntityType()!=null?taskAction.getEntityType().key():null)
                .setParameter(11, taskAction.getTaskUid());
        // The number of rows changed is not checked; if no row matches the entity, type and task
        // triple, the call completes silently.
        query.executeUpdate();

    }

    @Override
    public void updateTaskAction(String taskUid, Long entityId, EntityType entityType,
                                 Integer newAction, String newComments, Long newRecipientId, Date newActionDate, Date statusEndDate) throws DataAccessException {
        // This is a narrower update than the object overload: it rewrites only action, comments,
        // action date, status end date and recipient, and leaves phase and reviewer as stored.
        Query query = getEntityManager().createNamedQuery("updateActionForTaskAction");
        query
                .setParameter(1, newAction)
                .setParameter(2, newComments)
                .setParameter(3, newActionDate, TemporalType.TIMESTAMP)
                .setParameter(4, statusEndDate)
                .setParameter(5, newRecipientId)
                .setParameter(6, entityId)
                .setParameter(7, entityType!=null?entityType.key():null)
                .setParameter(8, taskUid);
        // The action date is bound with an explicit TIMESTAMP temporal type, while the status end
        // date is passed as a plain Date. Any change to the column types must keep these bindings
        // consistent with the named query.
        query.executeUpdate();
    }

    //This is the JdbcTemplate equivalent of the above jpa approach. The flush mode should be set to commit
    //when you call jpa in the method where you call this, or this will cause jpa to flush which will cause unwanted
    //behavior.
    @Override
    public void updateTaskActionJDBC(String taskUid, Long entityId, EntityType entityType,
                                     Integer newAction, String newComments, Long newRecipientId, Date newActionDate, Date statusEndDate) throws DataAccessException {

        // This statement goes straight through JDBC and bypasses the persistence context, so
        // managed task action entities in the same unit of work are not updated by it.
        JdbcTemplate jTemplate = getJdbcTemplate();

        // The placeholders appear in the same order as the values in the array below: five SET
        // values first, then the three key columns entity id, entity type and task uid.
        String qStr = "UPDATE CERT_TASK_ACTION\n" +
                "SET\n" +
                "ACTION = ?, ACTION_COMMENTS = ?, ACTION_DATE =?, \n" +
                "ACTION_STATUS_END_DATE =?, RECIPIENT_ID = ?\n" +
                "WHERE\n" +
                "ENTITY_ID = ? AND\n" +
                "ENTITY_TYPE = ? AND\n" +
                "TASK_UID = ?";

        // JdbcTemplate binds the Object[] positionally, one array element per question mark, so
        // adding a column means inserting its value at the matching index.
        jTemplate.update(
                qStr,
                new Object[] {
                        newAction,
                        newComments,
                        newActionDate,
                        statusEndDate,
                        newRecipientId,
                        entityId,
                        entityType!=null?entityType.key():null,
                        taskUid
                }
        );
    }


    @Override
    public CertificationTaskAction getTaskAction(String taskUid, Long entityId, EntityType entityType) throws DataAccessException {
        // Parameters bind entity id, entity type key and task uid in that order.
        // populatePhase2MissingFields reuses this same named query with the same ordering.
        Query query = getEntityManager().createNamedQuery("getTaskAction");
        query.setParameter(1, entityId)
                .setParameter(2, entityType!=null?entityType.key():null)
                .setParameter(3, taskUid);
        DaoUtils.setQueryHints(query);
        // Per JPA, getSingleResult throws rather than returning null when no row matches or when
        // more than one row matches. Callers must therefore expect an exception for a missing
        // triple.
        return (CertificationTaskAction) query.getSingleResult();
    }

    /**
     * @see CertificationTaskDao#getTaskActions(java.util.Set, java.util.Set, java.util.Set)
     */
    @Override
    public List<CertificationTaskAction> getTaskActions(Set<String> taskUids, Set<Long> entityIds, Set<EntityType> entityTypes) throws DataAccessException {

        // With no task uids there is nothing to filter on, and the method returns null rather than
        // an empty list, so callers must null-check.
        if(taskUids==null || taskUids.size() == 0) return null;

        StringBuilder queryString = new StringBuilder();
        queryString.append("SELECT * FROM CERT_TASK_ACTION WHERE TASK_UID IN ");
        queryString.append(" ( ");
        // The IN list gets one placeholder per task uid, and the parameter array below supplies
        // the uids in the same iteration order of the set.
        queryString.append(DaoUtils.getQuestionMarks(new ArrayList<String>(taskUids)));
        queryString.append(" ) ");

        // An empty or null entity id set adds no clause, so the query then matches every entity
        // under the given tasks.
        if(entityIds !=null && entityIds.size() >0) {
            queryString.append(" AND ENTITY_ID IN ");
            queryString.append(" ( ");
            queryString.append(DaoUtils.getQuestionMarks(new ArrayList<Long>(entityIds)));
            queryString.append(" ) ");
        }
        
        if(entityTypes!=null && entityTypes.size()>0) {
            queryString.append(" AND ENTITY_TYPE IN ");
            queryString.append(" ( ");
            queryString.append(DaoUtils.getQuestionMarks(new ArrayList<EntityType>(entityTypes)));
            queryString.append(" ) ");
        }
        
        // Results come newest action first, so the first element for a given entity is its most
        // recent action.
        queryString.append(" ORDER BY ACTION_DATE DESC");

        // The array size counts the uids plus every non-null set, empty ones included. For
        // example, 2 uids, 3 entity ids and an empty type set give 2 + 3 + 0 = 5 slots, which
        // matches the 5 placeholders emitted.
        int fixedParamsSize = taskUids.size();

        if(entityIds != null) {
            fixedParamsSize = fixedParamsSize + entityIds.size();
        }

        if(entityTypes != null) {
            fixedParamsSize = fixedParamsSize + entityTypes.size();
        }
        // Values are laid out in clause order: uids, then entity ids, then type keys. This
        // ordering lines up with the SQL built above only because the sets are iterated in the
        // same order both times.
        Object [] fixedParams = new Object[fixedParamsSize];

        int i = 0;

        for(String taskUid : taskUids) {
            fixedParams[i++] = taskUid;
        }

        if(entityIds != null) {
            for(Long entityId : entityIds) {
                fixedParams[i++] = entityId;
            }
        }

        if(entityTypes!=null) {
            for(EntityType entityType : entityTypes) {
                // A null element inside the type set is bound as SQL null. Since an IN comparison
                // with null never matches, such an element filters out nothing.
                fixedParams[i++] = entityType!=null?entityType.key():null;
            }
        }

        // The certificationTaskAction argument is passed so the raw rows are returned as the task
        // action objects this method declares.
        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString.toString(), fixedParams, null, null, null, "certificationTaskAction",null);
        return query.getResultList();
    }

    /**
     * @see CertificationTaskDao#getDetailTaskActions(java.util.Set, java.util.Set)
     */
    @Override
    public List<CertificationTaskAction> getDetailTaskActions(Set<String> taskUids, Set<Long> parentEntityIds) throws DataAccessException {

        // A missing or empty uid set returns null rather than an empty list, the same convention
        // as getTaskActions.
        if(taskUids==null || taskUids.size() == 0) return null;

        StringBuilder queryString = new StringBuilder();
        queryString.append("SELECT * FROM CERT_TASK_ACTION WHERE TASK_UID IN ");
        queryString.append(" ( ");
        queryString.append(DaoUtils.getQuestionMarks(new ArrayList<String>(taskUids)));
        queryString.append(" ) ");

        // Unlike getTaskActions, this variant filters on the parent entity id. It fetches the
        // child rows that hang under the given parents within the given tasks.
        if(parentEntityIds !=null && parentEntityIds.size() >0) {
            queryString.append(" AND PARENT_ENTITY_ID IN ");
            queryString.append(" ( ");
            queryString.append(DaoUtils.getQuestionMarks(new ArrayList<Long>(parentEntityIds)));
            queryString.append(" ) ");
        }

        queryString.append(" ORDER BY ACTION_DATE DESC");

        // For example, 4 uids and 2 parent ids give an array of 6, with uids in slots 0 to 3 and
        // parent ids in slots 4 and 5.
        int fixedParamsSize = taskUids.size();

        if(parentEntityIds != null) {
            fixedParamsSize = fixedParamsSize + parentEntityIds.size();
        }


        Object [] fixedParams = new Object[fixedParamsSize];

        int i = 0;

        for(String taskUid : taskUids) {
            fixedParams[i++] = taskUid;
        }

        if(parentEntityIds != null) {
            for(Long entityId : parentEntityIds) {
                fixedParams[i++] = entityId;
            }
        }

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString.toString(), fixedParams, null, null, null, "certificationTaskAction",null);
        return query.getResultList();
    }
    
    
    

    /**
     * @see CertificationTaskDao#getDetailTaskActions(java.util.Set, oracle.iam.certification.vo.CertificationConstants.EntityType, java.lang.Integer, java.lang.Integer)
     */
    @Override
    public List<CertificationTaskAction> getDetailTaskActions(Set<Long> parentEntityIds, EntityType parentEntityType,
                                                              Integer certificationState, Integer reviewerType) throws DataAccessException {

        // The three fixed parameters come first in the text, in the order parent type, reviewer
        // type, state. The array below fills slots 0 to 2 in that same order before the ids.
        String queryString = " select * from cert_task_action \n" +
                " where parent_entity_type = ?\n" +
                " and reviewer_type = ?\n" +
                " and cert_state = ?\n" +
                " and parent_entity_id in ";

        // Slots 0 to 2 hold the fixed values and the parent ids start at slot 3. With 5 parent ids
        // the array holds 8 values.
        Object [] predefinedParams = new Object[parentEntityIds.size() + 3];

        predefinedParams[0] = parentEntityType!=null?parentEntityType.key():null;
        predefinedParams[1] = reviewerType;
        predefinedParams[2] = certificationState;

        String sql = queryString + " ( "+ DaoUtils.getQuestionMarks(new ArrayList<Long>(parentEntityIds)) +" ) ";

        int i = 3;

        if(parentEntityIds != null) {
            for(Long entityId : parentEntityIds) {
                predefinedParams[i++] = entityId;
            }
        }

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), sql, predefinedParams, null, null, null, "certificationTaskAction",null);
        // The refresh hint makes the provider reload the returned entities from the database
        // instead of serving cached copies. Without it, rows changed by the native updates in this
        // class could come back stale.
        query.setHint("eclipselink.refresh", "true");
        return query.getResultList();
    }
    

    @Override
    public void insertTaskInfo(CertificationTaskInfo taskInfo) throws DataAccessException {
        Query query = getEntityManager().createNamedQuery("insertTaskInfo");
        // Seven positional values: uid, status, start date, end date, certification id, reviewer
        // id and certification state. The named query's column order must match.
        query   .setParameter(1, taskInfo.getUid())
                .setParameter(2, taskInfo.getStatus())
                .setParameter(3, taskInfo.getStartDate())
                .setParameter(4, taskInfo.getEndDate())
                .setParameter(5, taskInfo.getCertificationId())
                .setParameter(6, taskInfo.getReviewerId())
                .setParameter(7, taskInfo.getCertificationState());
        query.executeUpdate();
    }

    @Override
    public void updateTaskInfo(CertificationTaskInfo taskInfo) throws DataAccessException {
        Query query = getEntityManager().createNamedQuery("updateTaskInfo");
        // Only status and the two dates are rewritten, keyed by uid. The certification id,
        // reviewer and state set at insert stay as they were.
        query.setParameter(1, taskInfo.getStatus())
                .setParameter(2, taskInfo.getStartDate())
                .setParameter(3, taskInfo.getEndDate())
                .setParameter(4, taskInfo.getUid());
        query.executeUpdate();
    }

    @Override
    public void updateTaskStatus(String taskUid, Integer newStatus) throws DataAccessException {
        Query query = getEntityManager().createNamedQuery("updateStatusForTaskInfo");
        // The new status binds first and the task uid second, which matches a SET-then-WHERE
        // ordering in the named query.
        query.setParameter(1, newStatus)
                .setParameter(2, taskUid);
        query.executeUpdate();
    }

    @Override
    public void updateTaskReviewer(String taskUid, Long reviewerId) throws DataAccessException {
        Query query = getEntityManager().createNamedQuery("updateReviewerForTaskInfo");
        query.setParameter(1, reviewerId)
                .setParameter(2, taskUid);
        query.executeUpdate();
    }

    @Override
    public CertificationTaskInfo getTaskInfo(String taskUid) throws DataAccessException {
        // As with getTaskAction, getSingleResult throws when the uid has no row, so an unknown
        // task surfaces as an exception rather than null.
        Query query = getEntityManager().createNamedQuery("getTaskInfo");
        query.setParameter(1, taskUid);
        DaoUtils.setQueryHints(query);
        return (CertificationTaskInfo) query.getSingleResult();
    }

    @Override
    public Integer getTaskStatus(String taskUid) throws DataAccessException {
        Query query = getEntityManager().createNamedQuery("getTaskInfoStatus");
        query.setParameter(1, taskUid);
        // The status is taken from the result list rather than through getSingleResult, so an
        // absent task does not raise JPA's no-result exception. What comes back in that case is
        // decided by the DaoUtils helper.
        return DaoUtils.getIntegerFromResultList(query.getResultList());
    }

    @Override
    public void updateTaskActionByReviewerType(CertificationTaskAction taskAction) throws DataAccessException {
        Query query = getEntityManager().createNamedQuery("updateTaskActionByReviewerType");
        // Here the reviewer type binds at position 8 and the status end date last at 9, after the
        // entity keys. This ordering differs from updateTaskAction, so the two named queries
        // cannot share a binding routine.
        query
                .setParameter(1, taskAction.getPhase())
                .setParameter(2, taskAction.getAction())
                .setParameter(3, taskAction.getActionComments())
                .setParameter(4, taskAction.getActionDate(), TemporalType.TIMESTAMP)
                .setParameter(5, taskAction.getRecipientId())
                .setParameter(6, taskAction.getEntityId())
                .setParameter(7, taskAction.getEntityType()!=null?taskAction.getEntityType().key():null)
 	               .setParameter(8, taskAction.getReviewerType())
                .setParameter(9, taskAction.getStatusEndDate(), TemporalType.TIMESTAMP);

        query.executeUpdate();
    }

    @Override
    public void updateChildTaskActions(CertificationTaskAction taskAction, List<Long> userEntityIds) throws DataAccessException {
        //Split the user ids into batches of at most 1000, one query per batch
        int limit = 1000;
        // The batching builds a new list whenever the current one reaches the limit. For example,
        // 2500 ids become batches of 1000, 1000 and 500. An empty id list yields no batches and so
        // runs no statements.
        List<List<Long>> batches = new ArrayList<List<Long>>();
        List<Long>batch = null;
        for(Long id : userEntityIds){
            if(batch==null || batch.size()>=limit){
                batch = new ArrayList<Long>();
                batches.add(batch);
            }
            batch.add(id);
        }

        // The statement updates every row under the given parents for one parent type and reviewer
        // type. It sets recipient, action, date and comments for all of them, whatever their own
        // entity ids are.
        String queryString = "update cert_task_action\n" +
                "set recipient_id = ?,\n " +
                "action = ?,\n " +
                "action_date = ?,\n " +
                "action_comments = ?\n" +
                "where parent_entity_type = ? and reviewer_type = ? and parent_entity_id in";

        for(List<Long>userIdList : batches) {

            // The first six slots carry the SET values and filters and the ids start at slot 6. A
            // batch of 1000 ids therefore needs an array of 1006.
            Object[] predefinedParams = new Object[userIdList.size() + 6];

            predefinedParams[0] = taskAction.getRecipientId();
            predefinedParams[1] = taskAction.getAction();
            // The action date goes in as a plain Date with no temporal type, unlike the TIMESTAMP
            // bindings used by the named-query updates.
            predefinedParams[2] = taskAction.getActionDate();
            predefinedParams[3] = taskAction.getActionComments();
            predefinedParams[4] = taskAction.getParentEntityType() != null ? taskAction.getParentEntityType().key() : null;
            predefinedParams[5] = taskAction.getReviewerType();

            String sql = queryString + " ( " + DaoUtils.getQuestionMarks(userIdList) + " ) ";

            for (int i = 6; i < predefinedParams.length; i++) {
                predefinedParams[i] = userIdList.get(i - 6);
            }

            // A null result-mapping argument is passed because this statement returns only an
            // update count, not rows.
            Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), sql, predefinedParams, null, null, null, null,null);
            query.executeUpdate();
        }
    }


    @Override
    public int updatePhase2TaskActionReviewerInfoByEntities(
            Long certificationId,
            int certificationState,
            int reviewerType,
            EntityType entityType,
            Set<Long>entityIds, Long newReviewerId, String newTaskUid) throws DataAccessException{

        // The method sums the affected-row counts from one statement per entity id. For example, 3
        // ids that each match 2 rows return 6. An empty id set runs nothing and returns 0.
        int updated = 0;

        // The shared query text takes exactly seven positional parameters. The entity type key is
        // bound twice, at slots 2 and 4, and the current id twice, at slots 5 and 6, to fill the
        // positions that query expects.
        int noOfPreDefParams = 7;

        for(Long id : entityIds) {

            Object[] predefinedParams = new Object[noOfPreDefParams];


            predefinedParams[0] = newReviewerId;
            predefinedParams[1] = newTaskUid;
            predefinedParams[2] = entityType != null ? entityType.key() : null;
            predefinedParams[3] = reviewerType;
            predefinedParams[4] = entityType != null ? entityType.key() : null;

            // The SQL comes from DaoQueries, so any change to its placeholder count or order must
            // be mirrored in the seven slots filled here.
            StringBuilder sql = new StringBuilder(DaoQueries.QUERY_UPDATE_PHASE2_TASK_ACTION_REVIEWER_INFO_BY_ENTITIES);

            int paramIndex = noOfPreDefParams;

            predefinedParams[5] = id;
            predefinedParams[6] = id;

            Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), sql.toString(), predefinedParams, null, null, null, null,null);
            updated = updated + query.executeUpdate();
        }

        return updated;
    }


    @Override
    public void insertChildTaskActions(CertificationTaskAction taskAction, List<Long> userEntityIds) throws DataAccessException {
        // The statement copies existing primary-reviewer rows under the given parents into new
        // rows. The copies carry the task action's phase as cert_state, a new task uid, reviewer
        // id and reviewer type, and a null action; entity and parent columns are kept from the
        // source rows.
        String queryString = new StringBuilder()
                .append("insert into cert_task_action\n")
                .append("(entity_id,entity_type,cert_state,task_uid,reviewer_id,reviewer_type,action,parent_entity_id,parent_entity_type)\n")
                .append("select entity_id,entity_type,").append(taskAction.getPhase()).append(",? as task_uid,\n")
                .append(taskAction.getReviewerId()).append(" as reviewer_id,").append(taskAction.getReviewerType()).append(" as reviewer_type,\n")
                .append(" null as action,")
                .append("parent_entity_id,")
                .append("parent_entity_type").append("\n")
                .append(" from cert_task_action \n")
                .append(" where parent_entity_type = ").append(taskAction.getParentEntityType().key()).append("\n")
                .append(" and reviewer_type = ").append(CertificationConstants.REVIEWER_TYPE_PRIMARY).append("\n")
                .append(" and parent_entity_id in ")
                .toString();


        //Split the user ids into batches of at most 1000, one query per batch
        int limit = 1000;
        // Batching works the same way as in updateChildTaskActions: at most 1000 parent ids per
        // statement, with the tail in a final smaller batch.
        List<List<Long>> batches = new ArrayList<List<Long>>();
        List<Long>batch = null;
        for(Long id : userEntityIds){
            if(batch==null || batch.size()>=limit){
                batch = new ArrayList<Long>();
                batches.add(batch);
            }
            batch.add(id);
        }

        for(List<Long>userIdList : batches) {
            String sql = queryString + " ( " + DaoUtils.getQuestionMarks(userIdList) +" ) ";

            //the task uid is bound first, followed by the parent entity ids
            Object[] predefinedParams = new Object[userIdList.size() + 1];
            predefinedParams[0] = taskAction.getTaskUid();

            for(int i = 1; i<predefinedParams.length;i++) {
                predefinedParams[i] = userIdList.get(i - 1);
            }

            Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), sql, predefinedParams, null, null, null, null,null);
            query.executeUpdate();
        }
    }

    @Override
    public void deleteTaskItemsByEntityIdsAndCertState(List<Long> entityIds, EntityType entityType, Integer reviewerType) throws DataAccessException {

        // Rows are removed by entity type, the cert_state column and a batched list of entity ids.
        // The second bound value, reviewerType, is compared against cert_state.
        String queryString = " delete from cert_task_action \n"+
                " where entity_type = ? \n" +
                " and cert_state = ? \n"+
                " and entity_id in ";


        // ListBatcher is built over the full id list with a size of 1000. The loop takes the
        // current batch with getValues and advances only after the delete runs, so next() must
        // stay at the end of the body.
        ListBatcher<Long> batcher = new ListBatcher<>(entityIds,1000);
        while(batcher.hasValues()) {
            List<Long> entityBatch = batcher.getValues();

            // Two fixed slots precede the ids. For example, a batch of 1000 ids needs 1002 values,
            // and ids are copied from slot 2 on.
            Object[] predefinedParams = new Object[entityBatch.size() + 2];

            predefinedParams[0] = entityType != null ? entityType.key() : null;
            predefinedParams[1] = reviewerType;

            String sql = queryString + " ( " + DaoUtils.getQuestionMarks(entityBatch) + " ) ";

            for (int i = 2; i < predefinedParams.length; i++) {
                predefinedParams[i] = entityBatch.get(i - 2);
            }

            Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), sql, predefinedParams, null, null, null, null, null);
            query.executeUpdate();
            batcher.next();
        }
    }

    @Override
    public void deleteTaskItemsByParentIdsAndCertState(List<Long> parentEntityIds, EntityType parentEntityType, Integer reviewerType) throws DataAccessException {

       // This mirrors deleteTaskItemsByEntityIdsAndCertState but matches on the parent columns, so
       // it removes all children under the given parents.
       String queryString = " delete from cert_task_action \n"+
                " where parent_entity_type = ? \n" +
                " and cert_state = ? \n"+
                " and parent_entity_id in ";


        // Each batch runs its own delete, so an exception part way through leaves the earlier
        // batches applied unless the surrounding transaction rolls back.
        ListBatcher<Long> batcher = new ListBatcher<>(parentEntityIds,1000);
        while(batcher.hasValues()) {
            List<Long> entityBatch = batcher.getValues();

            Object[] predefinedParams = new Object[entityBatch.size() + 2];

            predefinedParams[0] = parentEntityType != null ? parentEntityType.key() : null;
            predefinedParams[1] = reviewerType;

            String sql = queryString + " ( " + DaoUtils.getQuestionMarks(entityBatch) + " ) ";

            for (int i = 2; i < predefinedParams.length; i++) {
                predefinedParams[i] = entityBatch.get(i - 2);
            }

            Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), sql, predefinedParams, null, null, null, null, null);
            query.executeUpdate();
            batcher.next();
        }
    }
    

    @Override
    public String findTaskUid(Long entityId, EntityType entityType, Integer certificationState, Integer reviewerType) throws DataAccessException {
        // The placeholders run entity id, entity type, reviewer type, state, which is a different
        // order from the method parameters. The array below follows the SQL order, not the
        // signature.
        String queryString = " select task_uid from cert_task_action\n" +
                " where entity_id =? and entity_type = ?\n" +
                " and reviewer_type = ? and cert_state = ?";

        Object [] predefinedParams = new Object[4];
        predefinedParams[0] = entityId;
        predefinedParams[1] = entityType!=null?entityType.key():null;
        predefinedParams[2] = reviewerType;
        predefinedParams[3] = certificationState;

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, null,null,null,null,null);
        // Only one task uid is extracted from the result list. When several rows match, which one
        // is returned is decided by DaoUtils and the row order.
        return DaoUtils.getStringFromResultList(query.getResultList());
    }



    @Override
    public Long getNotCompletedCount(String taskUid) throws DataAccessException {

        EntityManager em = getEntityManager();

        Query q = em.createNamedQuery("getNotCompletedCount");
        q.setParameter(1,taskUid);

        // The count from the named query is cast to BigDecimal, which is the type the native
        // numeric result is expected to arrive as. Any other numeric type would fail this cast.
        return ((BigDecimal) q.getSingleResult()).longValue();
    }


    @Override
    public List<CertificationTaskInfo> getTaskInfoListByCertIdPhase(Long certificationId, Integer phase) throws DataAccessException {
        // Parameter 1 is the certification id and parameter 2 is the phase, compared as the task's
        // certification state by the named query.
        Query query = getEntityManager().createNamedQuery("getTaskInfoByCertIdState");
        query.setParameter(1, certificationId);
        query.setParameter(2, phase);
        DaoUtils.setQueryHints(query);
        return query.getResultList();
    }

    @Override
    public List<CertificationTaskInfo> getTaskInfoListByCert(Long certificationId) throws DataAccessException {
        Query query = getEntityManager().createNamedQuery("getTaskInfoByCert");
        query.setParameter(1, certificationId);
        DaoUtils.setQueryHints(query);
        return query.getResultList();
    }

    @Override
    public List<CertificationTaskInfo> getTaskInfoListByTaskState(Long certificationId, Integer taskState) throws DataAccessException {
        Query query = getEntityManager().createNamedQuery("getTaskInfoByTaskState");
        query.setParameter(1, certificationId);
        query.setParameter(2, taskState);
        DaoUtils.setQueryHints(query);
        return query.getResultList();
    }



    @Override
    public List<CertificationTaskAction> getTaskActionByTaskUid(String taskUid) {
        Query query = getEntityManager().createNamedQuery("getTaskActionByTaskUid");
        query.setParameter(1, taskUid);
        DaoUtils.setQueryHints(query);
        return query.getResultList();
    }


    @Override
    public List<CertificationTaskAction> getTaskActionsByTaskUidExcludingStatus(String taskUid, List<Integer> excludedStatuses) throws DataAccessException {

        // Rows whose ACTION is null compare as unknown against NOT IN under SQL rules, so such
        // rows are not returned either.
        String queryString = " SELECT * FROM  CERT_TASK_ACTION  WHERE  TASK_UID = ? AND ACTION NOT IN ";

        // excludedStatuses must be non-null. The task uid fills slot 0 and the excluded statuses
        // follow in list order.
        Object[] predefinedParams = new Object[excludedStatuses.size() + 1];
        predefinedParams[0] = taskUid;

        // An empty exclusion list still emits the parentheses, so the list should hold at least
        // one status for the SQL to be valid.
        String sql = queryString + " ( " + DaoUtils.getQuestionMarks(excludedStatuses) + " ) ";

        for (int i = 1; i < predefinedParams.length; i++) {
            predefinedParams[i] = excludedStatuses.get(i - 1);
        }

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), sql, predefinedParams, null, null, null, "certificationTaskAction",null);
        return query.getResultList();

    }

    /*
     *@see CertificationTaskDao#getRemainingContentIds(java.lang.Long,oracle.iam.certification.vo.CertificationConstants.EntityType,oracle.iam.certification.vo.CertificationConstants.EntityType,java.lang.String)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Long> getRemainingContentIds(Long parent_entity_id, EntityType parent_entity_type, EntityType entity_type, String taskUid) throws DataAccessException {
        List<Long> remainingContentIds = new ArrayList<Long>();
        EntityManager em = getEntityManager();

        // Parameters bind task uid, parent id, parent type key and entity type key, in that order.
        // A null type is bound as null.
        Query query = em.createNamedQuery("getRemainingContentIds");
        query.setParameter(1,taskUid);
        query.setParameter(2,parent_entity_id);
        query.setParameter(3,(parent_entity_type!=null?parent_entity_type.key():null));
        query.setParameter(4,(entity_type!=null?entity_type.key():null));

        // The raw rows are converted to Long ids by DaoUtils, and the list created above is
        // replaced by that result.
        remainingContentIds = DaoUtils.getListOfLongFromResultList(query.getResultList());

        return remainingContentIds;
    }


    /**
     * Gets task info based on certification id and state
     *
     * @param certId
     * @param certificationState
     * @return {@link java.util.List<CertificationTaskInfo>} containing the query result.
     * @throws org.springframework.dao.DataAccessException
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<CertificationTaskInfo> getTaskInfo(Long certId, Integer certificationState) throws DataAccessException {

        // This is a native query mapped to task info objects through the certificationTaskInfo
        // mapping name. It returns every task of the certification that is in the given state.
        String queryString = " select * from cert_task_info \n" +
                " where cert_id = ? and cert_state = ?";

        Object [] predefinedParams = new Object[2];
        predefinedParams[0] = certId;
        predefinedParams[1] = certificationState;

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, null,null,null,"certificationTaskInfo",null);
        return query.getResultList();
    }

    /**
     * Gets list of task info objects by Certification id and state
     *
     * @param certId , not null
     * @param certificationStates
     * @return List task info for the cert id and state matching
     * @throws org.springframework.dao.DataAccessException
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<CertificationTaskInfo> getTaskInfosByCertificationIdAndState(Long certId, List<Integer>  certificationStates, List<Integer> taskStates)
            throws DataAccessException {

        // certificationStates must be non-null and non-empty, because its IN list is always
        // emitted. The task status filter is added only when taskStates has entries.
        String certIdClause = " select * from cert_task_info \n" +
                " where cert_id = ? and cert_state in ";

        String taskStateClause = " and task_status in ";

        StringBuilder queryString = new StringBuilder();
        queryString.append(certIdClause);
        queryString .append(" ( ")
                .append(DaoUtils.getQuestionMarks(certificationStates))
                .append(" ) ");
        if (taskStates != null && taskStates.size() > 0) {
            queryString.append(taskStateClause);
            queryString .append(" ( ")
                    .append(DaoUtils.getQuestionMarks(taskStates))
                    .append(" ) ");
        }

        // Slot 0 is the certification id, then the certification states, then the task states. For
        // example, cert states [1, 2] and task states [5] give [certId, 1, 2, 5].
        int fixedParamsSize = certificationStates.size() + 1;
        if (taskStates != null) {
            fixedParamsSize += taskStates.size();
        }
        Object [] fixedParams = new Object[fixedParamsSize];
        fixedParams[0] = certId;


        // The loop runs from 1 to certificationStates.size(), so each state lands one slot after
        // its list index.
        for (int i = 1; i<certificationStates.size()+1 ;i++) {
            fixedParams[i] = certificationStates.get(i-1);
        }

        if (taskStates != null && taskStates.size() > 0) {
            // The task states start right after the last certification state, at index
            // certificationStates.size() + 1. In the example that is slot 3.
            int start = certificationStates.size() + 1;
            for (int i = start; i<taskStates.size()+start ;i++) {
                fixedParams[i] = taskStates.get(i-start);
            }
        }

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString.toString(), fixedParams, null,null,null, "certificationTaskInfo",null);
        return query.getResultList();
    }

    /**
     * Returns count of task uids
     *
     * @param certId
     * @param certificationStates list of states
     * @param taskStates list of states
     * @return Long count of task uids matching criteria
     * @throws org.springframework.dao.DataAccessException
     */
    @Override
    public Long getTaskCountByCertificationIdAndState(Long certId, List<Integer> certificationStates, List<Integer> taskStates) throws DataAccessException {


        // The filters and the parameter layout are identical to
        // getTaskInfosByCertificationIdAndState, but only the number of matching task uids is
        // selected.
        String certIdClause = " select count(task_uid) from cert_task_info \n" +
                " where cert_id = ? and cert_state in ";

        String taskStateClause = " and task_status in ";

        StringBuilder queryString = new StringBuilder();
        queryString.append(certIdClause);
        queryString .append(" ( ")
                .append(DaoUtils.getQuestionMarks(certificationStates))
                .append(" ) ");
        if (taskStates != null && taskStates.size() > 0) {
            queryString.append(taskStateClause);
            queryString .append(" ( ")
                    .append(DaoUtils.getQuestionMarks(taskStates))
                    .append(" ) ");
        }

        // The size is computed inline, with a null taskStates counting as 0. It matches the
        // placeholders only when the IN clause is added exactly when the list has entries.
        Object [] fixedParams = new Object[certificationStates.size() + (taskStates != null ? taskStates.size() : 0) + 1];
        fixedParams[0] = certId;

        for (int i = 1; i<certificationStates.size()+1 ;i++) {
            fixedParams[i] = certificationStates.get(i-1);
        }

        if (taskStates != null && taskStates.size() > 0) {
            int start = certificationStates.size() + 1;
            for (int i = start; i<taskStates.size()+start ;i++) {
                fixedParams[i] = taskStates.get(i-start);
            }
        }

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString.toString(), fixedParams, null,null,null, null,null);
        return DaoUtils.getLongFromResultList(query.getResultList());
    }




    @SuppressWarnings("unchecked")
    @Override
    public List<CertificationTaskInfo> getTasksWithItemStatus(Long certificationId, Integer taskState, Integer itemStatus) throws DataAccessException {

        // The inner query picks the distinct task uids in the given certification and state that
        // have at least one action equal to itemStatus. The outer query then returns the full info
        // rows for those tasks.
        String queryString = "select * from cerT_task_info \n" +
                "where task_uid in ( \n" +
                "    select distinct(cert_task_action.task_uid )\n" +
                "    from cert_task_action\n" +
                "    join cert_task_info on cert_task_Action.task_uid = cert_task_info.task_uid \n" +
                " and cert_task_info.cert_id = ? \n" +
                " and cert_task_info.cert_state = ? and cert_task_action.action = ? )";

        // The three values bind certification id, task state and item status, in the order their
        // placeholders appear in the subquery.
        Object [] fixedParams = new Object[3];
        fixedParams[0] = certificationId;
        fixedParams[1] = taskState;
        fixedParams[2] = itemStatus;

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, fixedParams, null, null,null, "certificationTaskInfo",null);
        DaoUtils.setQueryHints(query);
        return query.getResultList();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<CertificationTaskAction> getTaskActionsByItemStatus(String taskUid, Integer itemStatus) throws DataAccessException {

        // Returns every action row of one task that carries the given action value.
        String queryString = " select * from cert_task_action \n" +
                " where task_uid = ? and action = ?\n";

        Object [] fixedParams = new Object[2];
        fixedParams[0] = taskUid;
        fixedParams[1] = itemStatus;

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, fixedParams, null, null,null, "certificationTaskAction",null);
        return query.getResultList();
    }


    @Override
    public List<CertificationTaskAction> getTaskActionsByReviewerType(List<Long> entityIds, EntityType entityType, Integer certificationState, Integer reviewerType) throws DataAccessException {
        String queryString = " select * from cert_task_action \n" +
                " where entity_type = ?\n" +
                " and reviewer_type = ?\n" +
                " and cert_state = ?\n" +
                " and entity_id in ";

        // entityIds must be non-null. All ids go into a single IN list with no batching, unlike
        // the delete and child update methods, so the list size is bounded only by what the
        // database accepts.
        Object [] predefinedParams = new Object[entityIds.size() + 3];

        predefinedParams[0] = entityType!=null?entityType.key():null;
        predefinedParams[1] = reviewerType;
        predefinedParams[2] = certificationState;

        String sql = queryString + " ( "+ DaoUtils.getQuestionMarks(entityIds) +" ) ";

        for (int i = 3; i < predefinedParams.length; i++) {
            predefinedParams[i] = entityIds.get(i - 3);
        }

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), sql, predefinedParams, null,null,null, "certificationTaskAction",null);
        return query.getResultList();

    }

    /* (non-Javadoc)
     * @see oracle.iam.certification.dao.CertificationTaskDao#getEntityActionMap(java.util.List, oracle.iam.certification.vo.CertificationConstants.EntityType, java.lang.Integer)
     */
    @Override
    public Map<Long, Integer> getEntityActionMap(List<Long> entityIds, EntityType entityType,
                                                 Integer currentPhase) {

        // The map holds one entry per entity for which the phase query returns a row. Entities
        // skipped below, or with no matching rows, are simply absent.
        Map<Long, Integer> entityIdMap = new HashMap<Long, Integer>();

        // By default the method reads phase 1 and its view state. Only STATE_FINAL_REVIEW switches
        // both to phase 2, and any other phase value keeps phase 1.
        Integer viewPhase = CertificationConstants.STATE_PHASE_1_V;
        Integer basePhase = CertificationConstants.STATE_PHASE_1;

        if (currentPhase == CertificationConstants.STATE_FINAL_REVIEW) {
            viewPhase = CertificationConstants.STATE_PHASE_2_V;
            basePhase = CertificationConstants.STATE_PHASE_2;
        }


        EntityManager em = getEntityManager();
        // This one named query is created once and reused for every id, with all six parameters
        // reset each iteration, so no value carries over between ids.
        Query query = em.createNamedQuery("getPhaseActions");

        for (Long id : entityIds) {
            Query countQuery = null;
            Long count = null;
            //only for final review skip entities that have no phase 2 action - for all other cases do not skip
            if (currentPhase == CertificationConstants.STATE_FINAL_REVIEW) {

                countQuery = em.createNamedQuery("countEntIdEntTypeCertState");

                countQuery.setParameter(1, id);
                countQuery.setParameter(2, entityType != null ? entityType.key() : null);
                countQuery.setParameter(3, CertificationConstants.STATE_PHASE_2);

                // During final review an entity with no phase 2 rows is skipped before the phase
                // query runs, so it gets no map entry.
                count = ((BigDecimal) countQuery.getSingleResult()).longValue();

                if (count == 0) continue;

            }
            // Positions 1 to 3 bind id, type and the view phase, and positions 4 to 6 bind the
            // same id and type with the base phase. The named query reads both phases for the
            // entity.
            query.setParameter(1, id);
            query.setParameter(2, entityType != null ? entityType.key() : null);
            query.setParameter(3, viewPhase);
            query.setParameter(4, id);
            query.setParameter(5, entityType != null ? entityType.key() : null);
            query.setParameter(6, basePhase);

            List<Object[]> objs = (List<Object[]>) query.getResultList();

            for (Object[] obj : objs) {

                // Each row holds an entity id and two numeric values. The third is used unless it
                // equals -1, in which case the second is used. For example, (42, 3, -1) maps 42 to
                // 3, while (42, 3, 7) maps 42 to 7.
                Long entityId = ((BigDecimal) obj[0]).longValue();
                Integer p = ((BigDecimal) obj[1]).intValue();
                Integer p_v = ((BigDecimal) obj[2]).intValue();

                // If the query returns more than one row for the same id, put keeps the last one.
                entityIdMap.put(entityId, p_v == -1 ? p : p_v);
            }


        }

        return entityIdMap;
    }
    
    
    /**
     * Returns the task uids of the certification in the given state that have no task action records.
     *
     * @param certificationId
     * @param certificationState
     * @return List<String>  containing the task uids that have no associated task action records.
     * @throws org.springframework.dao.DataAccessException
     */
    @Override
    public List<String> getEmptyTaskUids(Long certificationId, Integer certificationState) throws DataAccessException {

        // The left join keeps tasks that have no action rows. count on the joined task_uid column
        // ignores the nulls such tasks produce, so having count = 0 keeps exactly those tasks.
        String queryString = "     select e1.task_uid\n" +
                "    from cert_task_info e1\n" +
                "    left join cert_task_action on e1.task_uid = cert_task_action.task_uid \n" +
                "    where  e1.cert_id = ? and e1.cert_state = ? \n" +
                "    group by e1.task_uid\n" +
                "    having count(cert_task_action.task_uid)  = 0 \n";

        Object []fixedParams = new Object[2];
        fixedParams[0] = certificationId;
        fixedParams[1] = certificationState;

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, fixedParams, null, null,null, null,null);
        // No result mapping is passed, so the elements are the raw task_uid column values returned
        // by the native query.
        return query.getResultList();
    }

    @Override
    public void fillCertTaskActions(List<CertificationTaskAction> certTaskActList, Integer currentState) throws DataAccessException{
        // Only phase 2 and final review are handled, and for any other state the list is left
        // untouched. Both paths read elements 0 and 1, so the list must hold the phase 1 action
        // first and the phase 2 action second.
        if(currentState==CertificationConstants.STATE_PHASE_2)
            populatePhase2MissingFields(certTaskActList);
        else if(currentState==CertificationConstants.STATE_FINAL_REVIEW)
            populateFinalDecisionActions(certTaskActList);
    }

    /**
     * Entity id and type are taken from the first element and used for both lookups. The second
     * element is assumed to describe the same entity.
     */
    private void populateFinalDecisionActions(List<CertificationTaskAction> certTaskActList) throws DataAccessException {
        EntityManager em = getEntityManager();

        CertificationTaskAction p1TaskAction = certTaskActList.get(0);
        Long entityId = p1TaskAction.getEntityId();
        Integer entityType = p1TaskAction.getEntityType() != null ? p1TaskAction.getEntityType().key() : null;

        Query countQuery = em.createNamedQuery("countEntIdEntTypeCertState");
        countQuery.setParameter(1, entityId);
        countQuery.setParameter(2, entityType);
        countQuery.setParameter(3, CertificationConstants.STATE_PHASE_1_V);

        // If a phase 1 view-state row exists for the entity, that row is read. Otherwise the base
        // phase 1 row is read.
        Long count = ((BigDecimal) countQuery.getSingleResult()).longValue();

        Query p1TaskQuery = em.createNamedQuery("getTaskActionByCertState");
        p1TaskQuery.setParameter(1, entityId);
        p1TaskQuery.setParameter(2, entityType);

        if (count != 0) p1TaskQuery.setParameter(3, CertificationConstants.STATE_PHASE_1_V);
        else p1TaskQuery.setParameter(3, CertificationConstants.STATE_PHASE_1);

        // getSingleResult throws per JPA when no row or several rows match, so the phase 1 lookup
        // requires exactly one stored row.
        CertificationTaskAction p1Action_jpa = (CertificationTaskAction) p1TaskQuery.getSingleResult();
        // copyProperties overwrites every readable property of the caller's phase 1 object with
        // the stored values, not just the missing fields.
        if(p1Action_jpa!=null) BeanUtils.copyProperties(p1Action_jpa, p1TaskAction);


        CertificationTaskAction p2TaskAction = certTaskActList.get(1);

        // The same count query is reused, now rebound to the phase 2 view state. Its previous
        // parameters are all replaced.
        countQuery.setParameter(1, entityId);
        countQuery.setParameter(2, entityType);
        countQuery.setParameter(3, CertificationConstants.STATE_PHASE_2_V);

        count = ((BigDecimal) countQuery.getSingleResult()).longValue();

        Query p2TaskQuery = em.createNamedQuery("getTaskActionByCertState");
        p2TaskQuery.setParameter(1, entityId);
        p2TaskQuery.setParameter(2, entityType);
        if (count != 0) p2TaskQuery.setParameter(3, CertificationConstants.STATE_PHASE_2_V);
        else p2TaskQuery.setParameter(3, CertificationConstants.STATE_PHASE_2);

        CertificationTaskAction p2Action_jpa = null;
        // Unlike the phase 1 lookup, phase 2 uses getResultList and takes the first row. A missing
        // phase 2 row leaves the second object unchanged instead of throwing.
        List<CertificationTaskAction> p2Actions = p2TaskQuery.getResultList();

        if(p2Actions!=null && !p2Actions.isEmpty())p2Action_jpa = p2Actions.get(0);

        if(p2Action_jpa!=null) BeanUtils.copyProperties(p2Action_jpa, p2TaskAction);
    }


    /**
     * Unlike the final-review path, this copies only selected fields: comments, action date and
     * reviewer for phase 1, and comments for phase 2. The remaining values of the caller's objects
     * are kept.
     */
    private void populatePhase2MissingFields(List<CertificationTaskAction> certTaskActList) throws DataAccessException {

        EntityManager em = getEntityManager();

        CertificationTaskAction p1TaskAction = certTaskActList.get(0);
        Long entityId = p1TaskAction.getEntityId();
        Integer entityType = p1TaskAction.getEntityType() != null ? p1TaskAction.getEntityType().key() : null;

        Query countQuery = em.createNamedQuery("countEntIdEntTypeCertState");
        countQuery.setParameter(1, entityId);
        countQuery.setParameter(2, entityType);
        countQuery.setParameter(3, CertificationConstants.STATE_PHASE_1_V);

        Long count = ((BigDecimal) countQuery.getSingleResult()).longValue();

        Query p1TaskQuery = em.createNamedQuery("getTaskActionByCertState");
        p1TaskQuery.setParameter(1, entityId);
        p1TaskQuery.setParameter(2, entityType);
        // The view-state row is preferred when one exists, the same rule used by
        // populateFinalDecisionActions.
        if (count != 0) p1TaskQuery.setParameter(3, CertificationConstants.STATE_PHASE_1_V);
        else p1TaskQuery.setParameter(3, CertificationConstants.STATE_PHASE_1);

        CertificationTaskAction tmp = (CertificationTaskAction) p1TaskQuery.getSingleResult();
        if (tmp != null) {
            p1TaskAction.setActionComments(tmp.getActionComments());
            p1TaskAction.setActionDate(tmp.getActionDate());
            p1TaskAction.setReviewerId(tmp.getReviewerId());
        }

        // The phase 2 row is found through getTaskAction's named query by entity id, type and the
        // second element's task uid, so that uid must already be set on the caller's object.
        Query p2TaskQuery = em.createNamedQuery("getTaskAction");
        p2TaskQuery.setParameter(1, entityId);
        p2TaskQuery.setParameter(2, entityType);

        CertificationTaskAction p2TaskAction = certTaskActList.get(1);

        p2TaskQuery.setParameter(3, p2TaskAction.getTaskUid());

        // getSingleResult throws per JPA if the phase 2 task has no row for this entity, so the
        // null check below only guards against a null result.
        tmp = (CertificationTaskAction) p2TaskQuery.getSingleResult();

        if (tmp != null) {
            p2TaskAction.setActionComments(tmp.getActionComments());
        }
    }
}
