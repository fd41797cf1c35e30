package oracle.iam.certification.dao.jpa;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.UserCertificationDao;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttribute;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IDCUserAccount;
import oracle.iam.certification.vo.IDCUserAccountAttribute;
import oracle.iam.certification.vo.IDCUserRole;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.oimcommon.utils.ListBatcher;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;

/*
 * Inserts, updates, certifies and looks up user certification records, both through JPA and
 * through JDBC.
 */
public class JpaUserCertificationDaoImpl extends BaseJpaDao implements
		UserCertificationDao, CertificationConstants {

	@Override
	public void insertIDCUserAccountsJDBC(final List<IDCAccount> accounts)
			throws DataAccessException {
		// A null list returns at once; an empty list reaches the batching block, which skips it,
		// so no statement runs.
		if (accounts == null)
			return;

		String qStr = "INSERT INTO CERTD_USER_ACCT(" +
				"ENTITY_ID, CERT_ID, USER_ID, ACCOUNT_ID, CERTIFIED, COMMENTS, CERTIFICATION_DATE, STATE, CERTIFIED_BY," +
				"LAST_ACTION, LAST_REVIEWER_ID, LAST_REVIEWER_TASK_UID, PARENT_ENTITY_ID)VALUES (" +
				"CERTD_USER_ACCT_SEQ.NEXTVAL," +
				"?," +
				"?," +
				"?," +		// accId
				"?," +		// certified
				"?," +		// comments
				"?," +		// certdate
				"?," +		// state
				"?," +		// certifiedBy
                "?," +		// lastAction
                "?," +		// lastReviewerId
                "?," +		// lastReviewerTaskUid
                "?" + 	//parent entity id
				")";

		JdbcTemplate jTemplate = getJdbcTemplate();

		if (accounts != null && !accounts.isEmpty()) {

            // Rows are sent in JDBC batches of batchSize. Each batch gets its own setter, whose
            // getBatchSize reports that slice's size, so setValues is called with i from 0 to
            // size-1.
            ListBatcher<IDCAccount> batcher = new ListBatcher<IDCAccount>(accounts, batchSize);
            while (batcher.hasValues()) {
                final List<IDCAccount> accountBatch = batcher.getValues();

                jTemplate.batchUpdate(qStr,
						new BatchPreparedStatementSetter() {
						public int getBatchSize() {
						return accountBatch.size();
						}

						@Override
						public void setValues(PreparedStatement ps, int i)
								throws SQLException {
							IDCAccount idcAccount = accountBatch.get(i);
							// The account is wrapped in IDCUserAccount so the certification fields
							// are read through that view. The last-reviewer and parent fields are
							// read straight from idcAccount.
							IDCUserAccount account = new IDCUserAccount();
							account.setIDCAccount(idcAccount);

							// Numeric columns use setObject with Types.NUMERIC so that null values
							// are bound as SQL NULL and not rejected.
							ps.setObject(1, account.getCertificationId(),
                                    Types.NUMERIC);
							ps.setObject(2, account.getUserId(), Types.NUMERIC);
							ps.setObject(3, account.getId(), Types.NUMERIC);

							// Set account cert data
							ps.setObject(4, account.getCertified(),
                                    Types.NUMERIC);
							ps.setString(5, account.getCertificationComments());
							// ENTITY_ID comes from CERTD_USER_ACCT_SEQ in the SQL, so parameter 1
							// here is the first '?', CERT_ID.
							ps.setDate(6,
									getSQLDate(account.getCertificationDate()));
							ps.setObject(7, account.getState(), Types.NUMERIC);
							ps.setString(8, account.getCertifiedBy());
							ps.setObject(9, idcAccount.getLastAction(),
                                    Types.NUMERIC);
							ps.setObject(10, idcAccount.getLastReviewerId(),
                                    Types.NUMERIC);
							ps.setString(11, idcAccount.getLastReviewerTaskUid());
                            ps.setObject(12, idcAccount.getParentEntityId(), Types.NUMERIC);
                        }
					});
				// The batcher advances only after the batch has been sent. Moving this call
				// earlier would skip a slice.
				batcher.next();
			}

		}

	}

    @Override
    public void insertIDCUserAccountAttributes(final List<IDCAccountAttribute> accountAttributes) throws DataAccessException {

        if (accountAttributes != null) {

            // Each attribute causes one executeUpdate round trip; the JDBC variant below sends the
            // same rows in batches.
            for (IDCAccountAttribute accountAttribute : accountAttributes) {
                IDCUserAccountAttribute attr = new IDCUserAccountAttribute();
                attr.setIDCAccountAttribute(accountAttribute);

                Query query = getEntityManager().createNamedQuery("insertIDCUserAccountAttribute")
                        .setParameter(1, attr.getCertificationId())
                        .setParameter(2, attr.getUserId())
                        .setParameter(3, attr.getAccountId())
                        .setParameter(4, attr.getId())
                        .setParameter(5, attr.getCertified())
                        .setParameter(6, attr.getCertificationComments())
                        .setParameter(7, attr.getCertifiedBy())
                        .setParameter(8, attr.getChangedSinceLast())
                        .setParameter(9, attr.getCertificationDate())
                        .setParameter(10, accountAttribute.getLastAction())
                        .setParameter(11, accountAttribute.getLastReviewerId())
                        .setParameter(12, accountAttribute.getLastReviewerTaskUid())
                        .setParameter(13, accountAttribute.getParentEntityId());
                query.executeUpdate();
            }
        }
    }

	@Override
	public void insertIDCUserAccountAttributesJDBC(final List<IDCAccountAttribute> accountAttributes)
			throws DataAccessException {
        if (accountAttributes == null)
            return;

        // The column order here must match the bind indexes 1-13 set in setValues; ENTITY_ID is
        // filled from CERTD_ACCT_ENT_ASGN_SEQ.
        String qStr = "INSERT INTO CERTD_ACCT_ENT_ASGN  (" +
                "ENTITY_ID, CERT_ID, USER_ID, ACCOUNT_ID, ACCOUNT_ATTRIBUTE_ID, CERTIFIED,  COMMENTS, CERTIFIED_BY, " +
                "CHANGED_SINCE_LAST, CERTIFICATION_DATE,  LAST_ACTION, LAST_REVIEWER_ID, LAST_REVIEWER_TASK_UID, " +
                "PARENT_ENTITY_ID)VALUES (" +

                "CERTD_ACCT_ENT_ASGN_SEQ.NEXTVAL,  " +
                "?," +
                "?," +
                "?," +
                "?," +		// accountAttributeId
                "?," +		// certified
                "?," +		// comments
                "?," +		// certifiedby
                "?," +		// changedSinceLast
                "?," +		// certification date
                "?,  " +	    // last action
                "?," +     // last reviewer id
                "?," +      // last reviewer task uid
                "?" +     // parent entity id

                ")";

        JdbcTemplate jTemplate = getJdbcTemplate();

        if (accountAttributes != null && !accountAttributes.isEmpty()) {

            ListBatcher<IDCAccountAttribute> batcher = new ListBatcher<IDCAccountAttribute>(accountAttributes, batchSize);

			while (batcher.hasValues()) {
				final List<IDCAccountAttribute> accountAttributeBatch = batcher
						.getValues();
				jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter() {

                    @Override
					public void setValues(PreparedStatement ps, int i) throws SQLException {
						IDCAccountAttribute accountAttribute = accountAttributeBatch.get(i);

						IDCUserAccountAttribute attr = new IDCUserAccountAttribute();
						attr.setIDCAccountAttribute(accountAttribute);

						ps.setObject(1, attr.getCertificationId(),
								Types.NUMERIC);
						ps.setObject(2, attr.getUserId(), Types.NUMERIC);
						ps.setObject(3, attr.getAccountId(), Types.NUMERIC);
						ps.setObject(4, attr.getId(), Types.NUMERIC);
						ps.setObject(5, attr.getCertified(), Types.NUMERIC);
						ps.setString(6, attr.getCertificationComments());
						ps.setString(7, attr.getCertifiedBy());
						ps.setObject(8, attr.getChangedSinceLast(),
								Types.NUMERIC);
						// The certification date is bound as a SQL DATE through getSQLDate.
						ps.setDate(9,
								getSQLDate(attr.getCertificationDate()));
                        ps.setObject(10, accountAttribute.getLastAction(), Types.NUMERIC);
                        ps.setObject(11, accountAttribute.getLastReviewerId(), Types.NUMERIC);
                        ps.setString(12, accountAttribute.getLastReviewerTaskUid());
                        ps.setObject(13, accountAttribute.getParentEntityId(), Types.NUMERIC);

					}

                    @Override
					public int getBatchSize() {
						return accountAttributeBatch.size();
					}
				});
				// The batcher moves to the next slice once the current batch has run.
				batcher.next();
			}
		}
	}

    @Override
    public void updateUserCertificationComments(Long certificationId,
                                                List<Long> userEntityIds, String comments)
            throws DataAccessException {

        // Entity ids are sent to the statement in slices of at most 1000, because each slice
        // becomes one IN list of bind markers. For example, 2500 ids give three updates with 1000,
        // 1000 and 500 markers. The user entity ids must be non-null; a null list fails in the
        // loop. An empty list produces no slices, so nothing is updated.
        int limit = 1000;
        List<List<Long>> batches = new ArrayList<List<Long>>();
        List<Long> batch = null;
        for (Long id : userEntityIds) {
            // A new slice starts on the first id and whenever the current one already holds limit
            // ids, so no slice ever exceeds limit.
            if (batch == null || batch.size() >= limit) {
                batch = new ArrayList<Long>();
                batches.add(batch);
            }
            batch.add(id);
        }

        for (List<Long> userIdList : batches) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("comments", comments);

            // Position 0 binds the "set comments = ?" marker, and positions 1..n bind the IN list
            // in the same order as the ids. For a slice of 3 ids the array is {comments, id1, id2,
            // id3}.
            Object[] predefinedParams = new Object[userIdList.size() + 1];
            predefinedParams[0] = comments;

            String sql = "update certd_user\n" +
                    "set comments = ? \n" +
                    "where entity_id in " + " ( " + DaoUtils.getQuestionMarks(userIdList) + " ) ";

            for (int i = 1; i < predefinedParams.length; ++i) {
                predefinedParams[i] = userIdList.get(i - 1);
            }

            Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), sql, predefinedParams, params,
                    null, null, null, null);
            query.executeUpdate();
        }
    }

    @Override
    public void certifyRemainingUserRoles(IDCUser user) throws DataAccessException {

        // Only role assignments under this user whose certified is still null are touched, so
        // items that were already decided keep their own result.
        String queryString = "update certds_user_role_asgn\n" +
                "set last_action = ?,\n" +
                "certified =? , \n" +
                "status_end_date=?,\n" +
                "comments = ?,\n" +
                "certification_date = ?,\n" +
                "certified_by=?\n" +
                "where parent_entity_id = ? and certified is null";

        // The array order must match the markers in queryString: last_action, certified,
        // status_end_date, comments, certification_date, certified_by, then parent_entity_id.
        // status_end_date is always cleared to null.
        Object[] predefinedParams = new Object[7];
        predefinedParams[0] = STATUS_CERTIFIED;
        predefinedParams[1] = STATUS_CERTIFIED;
        predefinedParams[2] = null;
        predefinedParams[3] = user.getCertificationComments();
        predefinedParams[4] = user.getCertificationDate();
        predefinedParams[5] = user.getCertifiedBy();
        predefinedParams[6] = user.getEntityId();

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, null,
                null, null, null, null);
        query.executeUpdate();
    }

	@Override
	public void certifyRemainingUserRolesJDBC(IDCUser user)
			throws DataAccessException {

        JdbcTemplate jTemplate = getJdbcTemplate();

        String qStr = DaoQueriesJDBC.UPDATE_USERROLEASGN;

        // The values are in the same order as the JPA variant. UPDATE_USERROLEASGN must declare
        // its seven markers in that order.
        jTemplate.update(qStr,
                new Object[] { STATUS_CERTIFIED,
                        STATUS_CERTIFIED, null,
                        user.getCertificationComments(),
                        user.getCertificationDate(), user.getCertifiedBy(),
                        user.getEntityId() });
	}

	@Override
	public void certifyRemainingUserAccounts(IDCUser user)
			throws DataAccessException {

        String queryString = "update certd_user_acct\n" +
                "set last_action = ?,\n" +
                "certified = ?,\n" +
                "status_end_date= ?,\n" +
                "comments = ?,\n" +
                "certification_date = ?,\n" +
                "certified_by = ?,\n" +
                "state = ?\n" +
                "where parent_entity_id = ? and certified is null";

        // This has the same layout as the role update, with an extra state value bound before the
        // parent id because the account table also records STATE_COMPLETE.
        Object[] predefinedParams = new Object[8];
        predefinedParams[0] = STATUS_CERTIFIED;
        predefinedParams[1] = STATUS_CERTIFIED;
        predefinedParams[2] = null;
        predefinedParams[3] = user.getCertificationComments();
        predefinedParams[4] = user.getCertificationDate();
        predefinedParams[5] = user.getCertifiedBy();
        predefinedParams[6] = IdentityCertification.STATE_COMPLETE;
        predefinedParams[7] = user.getEntityId();

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, null,
                null, null, null, null);
        query.executeUpdate();
	}

	@Override
	public void certifyRemainingUserAccountsJDBC(IDCUser user)
			throws DataAccessException {

        JdbcTemplate jTemplate = getJdbcTemplate();
        String qStr = DaoQueriesJDBC.UPDATE_USER_ACCT;

        // Eight values are bound, with state before the parent entity id, to match
        // UPDATE_USER_ACCT.
        jTemplate.update(qStr, new Object[] { STATUS_CERTIFIED,
                STATUS_CERTIFIED, null, user.getCertificationComments(),
                user.getCertificationDate(), user.getCertifiedBy(),
                IdentityCertification.STATE_COMPLETE, user.getEntityId() });
	}

    @Override
    public void certifyRemainingUserAccountAttributes(IDCUser user)
            throws DataAccessException {
        String queryString = "update certd_acct_ent_asgn\n" +
                "set last_action = ?,\n" +
                "certified =? , \n" +
                "status_end_date=?,\n" +
                "comments = ?,\n" +
                "certification_date = ?,\n" +
                "certified_by=?\n" +
                "where parent_entity_id = ? and certified is null";

        Object[] predefinedParams = new Object[7];
        predefinedParams[0] = STATUS_CERTIFIED;
        predefinedParams[1] = STATUS_CERTIFIED;
        predefinedParams[2] = null;
        predefinedParams[3] = user.getCertificationComments();
        predefinedParams[4] = user.getCertificationDate();
        predefinedParams[5] = user.getCertifiedBy();
        predefinedParams[6] = user.getEntityId();

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, null,
                null, null, null, null);
        query.executeUpdate();
    }

	@Override
	public void certifyRemainingUserAccountAttributesJDBC(IDCUser user) {

        JdbcTemplate jTemplate = getJdbcTemplate();
        String qStr = DaoQueriesJDBC.UPDATE_ACCT_ENTASGN;

        jTemplate.update(
                qStr,
                new Object[] { STATUS_CERTIFIED,
                        STATUS_CERTIFIED, null,
                        user.getCertificationComments(),
                        user.getCertificationDate(), user.getCertifiedBy(),
                        user.getEntityId() });
	}

	@Override
	public void updateUserRoleTaskAction(IDCUser user, boolean certifyRemainingItems)
			throws DataAccessException {
		String queryString = "update cert_task_action\n" +
                "set action = ?,\n" +
                "action_comments = ?, \n" +
                "action_date =?\n" +
                "where task_uid = ? and " +
                "entity_id in ( select entity_id \n from " +
                "certds_user_role_asgn \n where parent_entity_id = " +
                "? ) and entity_type = " + EntityType.USER_ROLE.key();

		// The extra clause keeps task actions that a reviewer has already recorded; only rows
		// whose action is still null get this user's action. Without the flag every matching row
		// under the user is overwritten.
		if (certifyRemainingItems) {
			queryString += " \n" + " and action is null\n";
		}

        // The task uid (index 3) comes before the parent entity id (index 4), following the order
        // of the WHERE clause.
        Object[] predefinedParams = new Object[5];
        predefinedParams[0] = user.getLastAction();
        predefinedParams[1] = user.getCertificationComments();
        predefinedParams[2] = user.getCertificationDate();
        predefinedParams[3] = user.getLastReviewerTaskUid();
        predefinedParams[4] = user.getEntityId();

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, null, null,
                null, null, null);
        query.executeUpdate();
	}


	@Override
	public void updateUserRoleTaskActionJDBC(IDCUser user,
			boolean certifyRemainingItems) throws DataAccessException {

        // The entity type key is concatenated onto the end of the statement text rather than
        // bound. The optional " AND ACTION IS NULL" must therefore be appended after it, so the
        // statement stays a single WHERE clause.
        String qStr = DaoQueriesJDBC.UPDATE_CERTTASKACTION_ROLE + EntityType.USER_ROLE.key();

        if (certifyRemainingItems) {
            qStr = qStr + "\n" + " AND ACTION IS NULL\n";
        }

        JdbcTemplate jTemplate = getJdbcTemplate();
        jTemplate.update(qStr, new Object[] { user.getLastAction(),
                user.getCertificationComments(),
                user.getCertificationDate(), user.getLastReviewerTaskUid(),
                user.getEntityId() });
	}

    @Override
    public void updateUserAccountTaskAction(IDCUser user, boolean certifyRemainingItems)
            throws DataAccessException {
        String queryString = "update cert_task_action\n" +
                "set action = ?,\n" +
                "action_comments = ?, \n" +
                "action_date =?\n" +
                "where task_uid = ? and " +
                "entity_id in ( select entity_id \n from " +
                "certd_user_acct \n where parent_entity_id = " +
                "? ) and entity_type = " + EntityType.ACCOUNT.key();

        if (certifyRemainingItems) {
            queryString += " \n" + " and action is null\n";
        }

        Object[] predefinedParams = new Object[5];
        predefinedParams[0] = user.getLastAction();
        predefinedParams[1] = user.getCertificationComments();
        predefinedParams[2] = user.getCertificationDate();
        predefinedParams[3] = user.getLastReviewerTaskUid();
        predefinedParams[4] = user.getEntityId();

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, null,
                null, null, null, null);
        query.executeUpdate();
    }

	@Override
	public void updateUserAccountTaskActionJDBC(IDCUser user,
			boolean certifyRemainingItems) throws DataAccessException {

        String qStr = DaoQueriesJDBC.UPDATE_CERTTASKACTION_ACCT + EntityType.ACCOUNT.key();
        if (certifyRemainingItems) {
            qStr = qStr + "\n" + " AND ACTION IS NULL\n";
        }

        JdbcTemplate jTemplate = getJdbcTemplate();
        jTemplate.update(qStr, new Object[] {
                user.getLastAction(),
                user.getCertificationComments(),
                user.getCertificationDate(),
                user.getLastReviewerTaskUid(),
                user.getEntityId() });
	}

    @Override
    public void updateUserAccountAttributeTaskAction(IDCUser user, boolean certifyRemainingItems)
            throws DataAccessException {
        String queryString = "update cert_task_action\n" +
                "set action = ?,\n" +
                "action_comments = ?, \n" +
                "action_date =?\n" +
                "where task_uid= ? and " +
                "entity_id in ( select entity_id \n from " +
                "certd_acct_ent_asgn \n where parent_entity_id = " +
                "? ) and entity_type= " +
                EntityType.ACCOUNT_ATTRIBUTE_VALUE.key();

        if (certifyRemainingItems) {
            queryString += " \n" + " and action is null\n";
        }

        Object[] predefinedParams = new Object[5];
        predefinedParams[0] = user.getLastAction();
        predefinedParams[1] = user.getCertificationComments();
        predefinedParams[2] = user.getCertificationDate();
        predefinedParams[3] = user.getLastReviewerTaskUid();
        predefinedParams[4] = user.getEntityId();

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, null,
                null, null, null, null);
        query.executeUpdate();
    }

	@Override
	public void updateUserAccountAttributeTaskActionJDBC(IDCUser user,
			boolean certifyRemainingItems) throws DataAccessException {

        String qStr = DaoQueriesJDBC.UPDATE_CERTTASKACTION_ACCT_ATTR + EntityType.ACCOUNT_ATTRIBUTE_VALUE.key();

        if (certifyRemainingItems) {
            qStr = qStr + "\n" + " AND ACTION IS NULL\n";
        }

		JdbcTemplate jTemplate = getJdbcTemplate();
		jTemplate.update(qStr, new Object[] { user.getLastAction(),
				user.getCertificationComments(),
                user.getCertificationDate(), user.getLastReviewerTaskUid(),
				user.getEntityId() });
	}

    @Override
    public IDCUserRole getUserRoleByEntityId(Long roleEntityId) throws DataAccessException {
		// getSingleResult throws if no row or more than one row matches the entity id.
		Query query = getEntityManager().createNamedQuery("getIDCUserRoleByEntityId");
		query.setParameter(1, roleEntityId);
        DaoUtils.setQueryHints(query);
		return (IDCUserRole) query.getSingleResult();
	}

	@Override
	public void certifyUserRole(IDCUserRole role) throws DataAccessException {
        Query query = getEntityManager().createNamedQuery("certifyUserRoleByEntityId");
        // Parameters 6 and 7 are not set here, and bind positions run 1-5, 8, 9. These numbers
        // must keep matching the positional markers declared in the named query
        // "certifyUserRoleByEntityId".
        query.setParameter(1, role.getCertified())
                .setParameter(2, role.getStatusEndDate())
                .setParameter(3, role.getCertificationComments())
                .setParameter(4, role.getCertificationDate())
                .setParameter(5, role.getCertifiedBy())
                .setParameter(8, role.getLastAction())
                .setParameter(9, role.getEntityId());
        query.executeUpdate();
	}


	@Override
	public IDCUserAccount getUserAccountByEntityId(Long accountEntityId) throws DataAccessException {
		Query query = getEntityManager().createNamedQuery("getIDCUserAccountByEntityId");
		query.setParameter(1, accountEntityId);
        DaoUtils.setQueryHints(query);
        return (IDCUserAccount) query.getSingleResult();
	}

	@Override
	public void certifyUserAccount(IDCAccount account) throws DataAccessException {
		EntityManager em = getEntityManager();
		Query q = em.createNamedQuery("certifyUserAccountByEntityId");
		q.setParameter(1, account.getCertified());
		q.setParameter(2, account.getCertificationComments());
		q.setParameter(3, account.getCertificationDate(), TemporalType.TIMESTAMP);
		q.setParameter(4, account.getCertifiedBy());
		q.setParameter(5, account.getStatusEndDate(), TemporalType.TIMESTAMP);
		// The account state follows the certified value: any non-null decision marks the row
		// STATE_COMPLETE, and a null one returns it to STATE_NEW.
		if (account.getCertified() != null) {
			q.setParameter(6, IdentityCertification.STATE_COMPLETE);
		} else {
			q.setParameter(6, IdentityCertification.STATE_NEW);
		}
		// Positions 7 and 8 are left unset, so the indexes must stay aligned with the named query
		// "certifyUserAccountByEntityId".
		q.setParameter(9, account.getLastAction());
		q.setParameter(10, account.getEntityId());

		q.executeUpdate();

	}

	@Override
	public void certifyUserAccountAttributes(IDCAccount account) throws DataAccessException {
		//certify all the attribute values
		EntityManager em = getEntityManager();
		// All attribute rows of one account, identified by certification id, user id and account
		// id, receive the account's decision in a single statement.
		Query q = em.createNamedQuery("certifyUserAccountAttributesByAccountId");
		q.setParameter(1, account.getCertified());
		q.setParameter(2, account.getCertificationComments());
		q.setParameter(3, account.getCertificationDate(), TemporalType.TIMESTAMP);
		q.setParameter(4, account.getCertifiedBy());
		q.setParameter(5, account.getStatusEndDate(), TemporalType.TIMESTAMP);
        q.setParameter(6, account.getLastReviewerId());
        q.setParameter(7, account.getLastReviewerTaskUid());
		q.setParameter(8, account.getLastAction());
		q.setParameter(9, account.getCertificationId());
		q.setParameter(10, account.getUserId());
		q.setParameter(11, account.getId());
		q.executeUpdate();
	}

	@Override
	public List<Long> getUserAccountAttributeEntityIds(IDCAccount account)
			throws DataAccessException {
		EntityManager em = getEntityManager();
		// The three keys are the same as in certifyUserAccountAttributes, so this returns exactly
		// the rows that that update touches.
		Query q = em.createNamedQuery("getUserAccountAttributeEntityIdsByAccountId");
		q.setParameter(1, account.getCertificationId());
		q.setParameter(2, account.getUserId());
		q.setParameter(3, account.getId());
        return DaoUtils.getListOfLongFromResultList(q.getResultList());
	}
}
