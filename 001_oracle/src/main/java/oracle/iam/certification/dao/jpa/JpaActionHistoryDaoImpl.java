/*
 * Stores and reads the action history of certifications: event rows, plus scope rows that tie an
 * event to a certification, a line item and a line item detail. Each kind of insert has two forms.
 * One issues a named query per row through the EntityManager. The other sends rows in chunks as
 * JDBC batches through the JdbcTemplate, sized by the batchSize inherited from BaseJpaDao. Reads
 * run named queries with positional parameters after DaoUtils.setQueryHints, and lookups by event
 * id issue one single-result query per id through two private helpers.
 */
package oracle.iam.certification.dao.jpa;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.ActionHistoryDao;
import oracle.iam.certification.dao.domain.IDCActionHistoryScope;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCActionHistory;
import oracle.iam.oimcommon.utils.ListBatcher;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * JPA DAO implementation for the process history of certifications and line items.
 *  
 */
public class JpaActionHistoryDaoImpl extends BaseJpaDao implements
		ActionHistoryDao {

	/**
	 * Runs the insertIDCActionHistoryScope named query once per element, binding seven columns by
	 * position, so the order here must match that query's placeholders. A null or empty list
	 * inserts nothing. The detail type is stored as its key(), or as null when the scope has no
	 * detail type.
	 */
	@Override
	public void insertActionHistoryScope(
			List<IDCActionHistoryScope> actionHistoryScopeList)
			throws DataAccessException {
		if (actionHistoryScopeList != null){
			for(IDCActionHistoryScope actionHistoryScopeItem: actionHistoryScopeList){
				Query query = getEntityManager().createNamedQuery("insertIDCActionHistoryScope")
						.setParameter(1, actionHistoryScopeItem.getId())
						.setParameter(2, actionHistoryScopeItem.getEventId())
						.setParameter(3, actionHistoryScopeItem.getCertId())
						.setParameter(4, actionHistoryScopeItem.getLineItemEId())
						.setParameter(5, actionHistoryScopeItem.getLineItemDetailEId())
						.setParameter(6, (actionHistoryScopeItem.getLineItemDetailType() != null) ? 
								actionHistoryScopeItem.getLineItemDetailType().key():null)
						.setParameter(7, actionHistoryScopeItem.getCertType());
				// Each row gets its own executeUpdate, so a list of 500 scopes means 500 separate
				// statement executions; the JDBC variant below groups them into batches.
				query.executeUpdate();	
			}
		}
	}

	/**
	 * Writes the same rows, in the same column order, as insertActionHistoryScope, but through
	 * JdbcTemplate.batchUpdate with the INSERT_ACTION_HISTORY_SCOPE SQL. There is one batch for
	 * each chunk that ListBatcher hands out at the inherited batchSize, and a null list sends
	 * nothing.
	 */
	@Override
	public void insertActionHistoryScopeJDBC(
			final List<IDCActionHistoryScope> actionHistoryScopeList)
			throws DataAccessException {
		//bulk insert by JDBC
		if (actionHistoryScopeList != null){
			JdbcTemplate jTemplate = getJdbcTemplate();		
			final String qStr = DaoQueriesJDBC.INSERT_ACTION_HISTORY_SCOPE;
			ListBatcher<IDCActionHistoryScope> batcher = new ListBatcher<IDCActionHistoryScope>(actionHistoryScopeList, batchSize);
			while(batcher.hasValues()) {
				final List<IDCActionHistoryScope> batch = batcher.getValues();		
				// Spring calls setValues with i from 0 to getBatchSize()-1, so returning the
				// chunk's own size binds every element of the chunk exactly once.
				jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter(){		
					@Override
					public void setValues(PreparedStatement ps, int i)
							throws SQLException {
						IDCActionHistoryScope scope = batch.get(i);
						// Each value is bound with an explicit SQL type, so a null id or key is
						// still sent as a NUMERIC null.
						ps.setObject(1, scope.getId(), Types.NUMERIC);
						ps.setObject(2, scope.getEventId(), Types.NUMERIC);
						ps.setObject(3, scope.getCertId(), Types.NUMERIC);
						ps.setObject(4, scope.getLineItemEId(), Types.NUMERIC);
						ps.setObject(5, scope.getLineItemDetailEId(), Types.NUMERIC);
						ps.setObject(6, (scope.getLineItemDetailType() != null) ? 
								scope.getLineItemDetailType().key():null, Types.NUMERIC);
						ps.setObject(7, scope.getCertType(), Types.NUMERIC);
					}
					
					@Override
					public int getBatchSize() {
						return batch.size();
					}
				});
				// Moves the batcher past the chunk just sent, so the next hasValues() check looks
				// at the following chunk.
				batcher.next();
			}
		}
	}

	/**
	 * Inserts one row per IDCActionHistory through the insertIDCActionHistory named query, with
	 * ten positional parameters in the order listed. The event timestamp is bound as TIMESTAMP so
	 * its time of day is kept. A null list is ignored.
	 */
	@Override
	public void insertActionHistory(List<IDCActionHistory> actionHistoryList)
			throws DataAccessException {
		if (actionHistoryList != null){
			for(IDCActionHistory actionHistoryItem: actionHistoryList){
				Query query = getEntityManager().createNamedQuery("insertIDCActionHistory")
						.setParameter(1, actionHistoryItem.getEventId())
						.setParameter(2, actionHistoryItem.getEventTimestamp(), TemporalType.TIMESTAMP)
						.setParameter(3, actionHistoryItem.getActorId())
						.setParameter(4, actionHistoryItem.getActorTaskUID())
						.setParameter(5, actionHistoryItem.getRecipientId())
						.setParameter(6, actionHistoryItem.getRecipientTaskUID())
						.setParameter(7, actionHistoryItem.getAction())
						.setParameter(8, actionHistoryItem.getComments())
						.setParameter(9, actionHistoryItem.getCertState())
						.setParameter(10, actionHistoryItem.getRelatedCertId());
				query.executeUpdate();
				
			}
		}
	}

	/**
	 * JDBC batch counterpart of insertActionHistory over INSERT_ACTION_HISTORY, chunked the same
	 * way as insertActionHistoryScopeJDBC. Ids, action and state bind as NUMERIC, and task UIDs
	 * and comments bind as VARCHAR, so nulls in those fields carry a type.
	 */
	@Override
	public void insertActionHistoryJDBC(
			final List<IDCActionHistory> actionHistoryList)
			throws DataAccessException {
		//bulk insert by JDBC
		if (actionHistoryList != null){
			JdbcTemplate jTemplate = getJdbcTemplate();		
			final String qStr = DaoQueriesJDBC.INSERT_ACTION_HISTORY;
			ListBatcher<IDCActionHistory> batcher = new ListBatcher<IDCActionHistory>(actionHistoryList, batchSize);
			while(batcher.hasValues()) {
				final List<IDCActionHistory> batch = batcher.getValues();		
				jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter(){		
					@Override
					public void setValues(PreparedStatement ps, int i)
							throws SQLException {
						IDCActionHistory scope = batch.get(i);
						ps.setObject(1, scope.getEventId(), Types.NUMERIC);
						// The timestamp is carried into a java.sql.Timestamp so the time of day is
						// kept, and is bound without an explicit type, unlike the other columns; a
						// null timestamp is passed as a plain null.
						ps.setObject(2, (scope.getEventTimestamp() != null) ? 
								new Timestamp(scope.getEventTimestamp().getTime()) : null);
						ps.setObject(3, scope.getActorId(), Types.NUMERIC);
						ps.setObject(4, scope.getActorTaskUID(), Types.VARCHAR);
						ps.setObject(5, scope.getRecipientId(), Types.NUMERIC);
						ps.setObject(6, scope.getRecipientTaskUID(), Types.VARCHAR);
						ps.setObject(7, scope.getAction(), Types.NUMERIC);
						ps.setObject(8, scope.getComments(), Types.VARCHAR);		
						ps.setObject(9, scope.getCertState(), Types.NUMERIC);
						ps.setObject(10, scope.getRelatedCertId(), Types.NUMERIC);
					}
					
					@Override
					public int getBatchSize() {
						return batch.size();
					}
				});
				batcher.next();
			}
		}
	}
	
	/**
	 * Keeps the millisecond value unchanged: a java.util.Date holding 1000 ms becomes a
	 * java.sql.Date holding 1000 ms, and null maps to null.
	 */
	@Override
	public Date getSQLDate (java.util.Date originalDate) {
		return (originalDate != null) ? new Date(originalDate.getTime()) : null;
	}

	/**
	 * Fetches a line item's history with getIDCLineItemActionHistory. Besides the certification
	 * and line item ids, it binds the ALL type constant at positions 3 and 4 and the NONE constant
	 * at position 5. The empty ArrayList created first is replaced by the query's result list.
	 */
	@Override
	public List<IDCActionHistory> getLineItemActionHistory(Long certId,
			Long lineItemEId) throws DataAccessException {
		List<IDCActionHistory> actionHistoryResultList = new ArrayList<IDCActionHistory>();
		EntityManager em = getEntityManager();
		Query query = em.createNamedQuery("getIDCLineItemActionHistory");				
		query.setParameter(1, certId);
		query.setParameter(2, lineItemEId);
		query.setParameter(3, CertificationConstants.ACTION_HISTORY_ID_TYPE_ALL);
		query.setParameter(4, CertificationConstants.ACTION_HISTORY_ID_TYPE_ALL);
		query.setParameter(5, CertificationConstants.ACTION_HISTORY_ID_TYPE_NONE);			
		DaoUtils.setQueryHints(query);
		
		actionHistoryResultList = query.getResultList();
		return actionHistoryResultList;
	}

	/**
	 * Works like getLineItemActionHistory but for one detail of a line item. lineItemEId is bound
	 * twice, at positions 2 and 5, the detail type is bound as its key() or null, and the ALL
	 * constant fills positions 6 to 8.
	 */
	@Override
	public List<IDCActionHistory> getLineItemDetailActionHistory(Long certId,
			Long lineItemEId, Long lineItemDetailEId,
			CertificationConstants.EntityType lineItemDetailType) throws DataAccessException {
		List<IDCActionHistory> actionHistoryResultList = new ArrayList<IDCActionHistory>();
		EntityManager em = getEntityManager();
		Query query = em.createNamedQuery("getIDCLineItemDetailActionHistory");
		query.setParameter(1, certId);
		query.setParameter(2, lineItemEId);
		query.setParameter(3, lineItemDetailEId);
		query.setParameter(4, (lineItemDetailType != null) ? lineItemDetailType.key():null);
		query.setParameter(5, lineItemEId);
		query.setParameter(6, CertificationConstants.ACTION_HISTORY_ID_TYPE_ALL);
		query.setParameter(7, CertificationConstants.ACTION_HISTORY_ID_TYPE_ALL);
		query.setParameter(8, CertificationConstants.ACTION_HISTORY_ID_TYPE_ALL);
			
		DaoUtils.setQueryHints(query);
		
		actionHistoryResultList = query.getResultList();
		return actionHistoryResultList;
	}

	/**
	 * Reads one history row per event id and keeps the order of eventIds. A duplicate id is read
	 * and added twice, and an id with no row makes getSingleResult throw NoResultException. A null
	 * list yields an empty list.
	 */
	@Override
	public List<IDCActionHistory> getActionHistory(List<Long> eventIds)
			throws DataAccessException {
		List<IDCActionHistory> actionHistoryList = new ArrayList<IDCActionHistory>();
		if (eventIds != null){
			for(Long eventId: eventIds){
				IDCActionHistory actionHistory = _read("getIDCActionHistory",
						eventId);
				actionHistoryList.add(actionHistory);
			}
		}
		return actionHistoryList;
	}

	/**
	 * Scope counterpart of getActionHistory(List): it reads through readActionHistoryScope and has
	 * the same ordering, duplicate and missing-row behaviour.
	 */
	@Override
	public List<IDCActionHistoryScope> getActionHistoryScope(List<Long> eventIds)
			throws DataAccessException {
		List<IDCActionHistoryScope> actionHistoryScopeList = new ArrayList<IDCActionHistoryScope>();
		if (eventIds != null){
			for(Long eventId: eventIds){
				IDCActionHistoryScope actionHistoryScope = this.readActionHistoryScope("getIDCActionHistoryScope", 
						eventId);
				actionHistoryScopeList.add(actionHistoryScope);
			}
		}
		return actionHistoryScopeList;
	}
	
	/**
	 * A null action returns an empty list without querying the database; otherwise the result
	 * holds the certification's history rows matching that action.
	 */
	@Override
	public List<IDCActionHistory> getActionHistory(Long certId,
			Integer action) throws DataAccessException {
		List<IDCActionHistory> actionHistoryResultList = new ArrayList<IDCActionHistory>();
		if (action != null){
			EntityManager em = getEntityManager();
			Query query = em.createNamedQuery("getIDCActionHistoryByAction");				
			query.setParameter(1, certId);
			query.setParameter(2, action);
			DaoUtils.setQueryHints(query);
			
			actionHistoryResultList = query.getResultList();
		}
		return actionHistoryResultList;
	}
	
	/**
	 * Scope counterpart of the method above: a null action gives an empty list, and otherwise
	 * getIDCActionHistoryScopeByAction is filtered by certification and action.
	 */
	@Override
	public List<IDCActionHistoryScope> getActionHistoryScope(Long certId,
			Integer action) throws DataAccessException {
		List<IDCActionHistoryScope> actionHistoryScopeResultList = new ArrayList<IDCActionHistoryScope>();
		if (action != null){
			EntityManager em = getEntityManager();
			Query query = em.createNamedQuery("getIDCActionHistoryScopeByAction");				
			query.setParameter(1, certId);
			query.setParameter(2, action);
			DaoUtils.setQueryHints(query);
			
			actionHistoryScopeResultList = query.getResultList();
		}
		return actionHistoryScopeResultList;
	}
	
	/**
	 * Binds the varargs to positional parameters 1..n in order, so readActionHistoryScope(q, 7L)
	 * sets parameter 1 to 7, and a null array binds nothing. getSingleResult throws when zero rows
	 * or several rows match.
	 */
	private IDCActionHistoryScope readActionHistoryScope(String qName, Object... values) {
		IDCActionHistoryScope actionHistoryScope = null;
		EntityManager em = getEntityManager();
		Query q = em.createNamedQuery(qName);
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				q.setParameter(i + 1, values[i]);
			}
		}
		DaoUtils.setQueryHints(q);
		
		actionHistoryScope = (IDCActionHistoryScope) q.getSingleResult();
		return actionHistoryScope;
	}
	
	/**
	 * Uses the same binding and single-result rule as readActionHistoryScope, but casts the row to
	 * IDCActionHistory.
	 */
	private IDCActionHistory _read(String qName, Object... values) {
		IDCActionHistory actionHistory = null;
		EntityManager em = getEntityManager();
		Query q = em.createNamedQuery(qName);
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				q.setParameter(i + 1, values[i]);
			}
		}
		DaoUtils.setQueryHints(q);
		
		actionHistory = (IDCActionHistory) q.getSingleResult();
		return actionHistory;
	}
}
