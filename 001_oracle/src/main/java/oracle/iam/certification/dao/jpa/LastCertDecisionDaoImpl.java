/*
 * Reads, searches and writes last certification decision rows through JPA, using the entity
 * manager from BaseJpaDao. The three list-driven readers split their input into chunks of
 * batchSize, run one DaoUtils query per chunk and join the results in chunk order. Every read then
 * passes through cloneLastCertDecisions, so callers get clone() results in a new ArrayList. Insert
 * and update run one named query per element, with positional parameters.
 */
package oracle.iam.certification.dao.jpa;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.LastCertDecisionDao;
import oracle.iam.certification.vo.LastCertDecision;

public class LastCertDecisionDaoImpl extends BaseJpaDao implements
		LastCertDecisionDao {

	@Override
	public List<LastCertDecision> readDecisions(List<LastCertDecision> fromThisList) {
		List<LastCertDecision> decisions = new LinkedList<LastCertDecision>();
		
		//split the input into batches of batchSize entries
		//and run one query per batch

		int count = 0, batchNum = 0;
		// Chunks hold at most batchSize elements: with batchSize 3 and seven inputs the loop
		// builds chunks of 3, 3 and 1. An empty input builds no chunks, so no query runs and an
		// empty list is returned.
		List<List<LastCertDecision>> batches = new LinkedList<List<LastCertDecision>>();
		for (LastCertDecision id : fromThisList) {
			if (batchNum >= batches.size()) {
				batches.add(new LinkedList<LastCertDecision>());
			}
			List<LastCertDecision> batch = batches.get(batchNum);
			batch.add(id);
			count++;
			// batchNum moves on after every batchSize-th element, so the next element opens a new
			// chunk in the check above. The input list must not be null, because the for-each
			// dereferences it.
			if (count % batchSize == 0) {
				batchNum++;
			}
		}

		EntityManager em = this.getEntityManager();

		for (List<LastCertDecision> batch : batches) {
			// DaoUtils builds the query and binds the chunk's values. Results are appended in
			// chunk order, so rows come back grouped by chunk.
			Query q = DaoUtils.readDecisions(em, batch);

			@SuppressWarnings("unchecked")
			List<LastCertDecision> decisionsBatch = (List<LastCertDecision>) q.getResultList();
			
			decisions.addAll(decisionsBatch);
		}

		return cloneLastCertDecisions(decisions);
	}

	@Override
	public List<LastCertDecision> findDecisions(Date fromTime, Date toTime) {
		EntityManager em = this.getEntityManager();
		// The time window bounds go to DaoUtils unchanged.
		Query q = DaoUtils.findDecisions(em, fromTime, toTime);
		
		@SuppressWarnings("unchecked")
		List<LastCertDecision> results = q.getResultList();
		
		return cloneLastCertDecisions(results);
	}

	@Override
	public void updateDecisions(List<LastCertDecision> toUpdate) {
		// Null or empty input does nothing. Otherwise each element runs its own statement, with no
		// batching.
		if (toUpdate != null && toUpdate.size() > 0) {
			for (LastCertDecision desc : toUpdate) {
				EntityManager em = this.getEntityManager();
				Query q = em.createNamedQuery("updateDecision");

				// Positions 1 to 8 must match the placeholders of the updateDecision named query:
				// certification id, sign-off date and decision first, then the five IAM ids.
				q.setParameter(1, desc.getCertificationId());
				// TIMESTAMP keeps the time of day when the java.util.Date is bound.
				q.setParameter(2, desc.getSignOffDate(), TemporalType.TIMESTAMP);
				q.setParameter(3, desc.getLastDecision());
				q.setParameter(4, desc.getIamUserId());
				q.setParameter(5, desc.getIamRoleId());
				q.setParameter(6, desc.getIamAccountId());
				q.setParameter(7, desc.getIamPolicyId());
				q.setParameter(8, desc.getIamAttributeValueId());

				q.executeUpdate();
			}
		}
	}
	
	@Override
	public void insertDecisions(List<LastCertDecision> toInsert) {
		if (toInsert != null && toInsert.size() > 0) {
			for (LastCertDecision desc : toInsert) {
				// Binds the same values as updateDecisions in another order: the five IAM ids at
				// positions 1 to 5, then certification id, sign-off date and decision. Any change
				// to this order must match the insertDecisions query.
				Query query = getEntityManager()
						.createNamedQuery("insertDecisions")
						.setParameter(1, desc.getIamUserId())
						.setParameter(2, desc.getIamRoleId())
						.setParameter(3, desc.getIamAccountId())
						.setParameter(4, desc.getIamPolicyId())
						.setParameter(5, desc.getIamAttributeValueId())
						.setParameter(6, desc.getCertificationId())
						.setParameter(7, desc.getSignOffDate(), TemporalType.TIMESTAMP)
						.setParameter(8, desc.getLastDecision());

				query.executeUpdate();
			}
		}
	}	
	
	@Override
	public List<LastCertDecision> findLastCertificationDecisionsForUsers(List<Long> userIds) {
		// Uses the same chunking as readDecisions, over user ids, and queries through
		// DaoUtils.findDecisionsByUserIds.
		List<LastCertDecision> decisions = new LinkedList<LastCertDecision>();
		
		//split the input into batches of batchSize entries
		//and run one query per batch

		int count = 0, batchNum = 0;
		List<List<Long>> batches = new LinkedList<List<Long>>();
		for (Long id : userIds) {
			if (batchNum >= batches.size()) {
				batches.add(new LinkedList<Long>());
			}
			List<Long> batch = batches.get(batchNum);
			batch.add(id);
			count++;
			if (count % batchSize == 0) {
				batchNum++;
			}
		}

		EntityManager em = this.getEntityManager();

		for (List<Long> batch : batches) {
			Query q = DaoUtils.findDecisionsByUserIds(em, batch);

			@SuppressWarnings("unchecked")
			List<LastCertDecision> decisionsBatch = (List<LastCertDecision>) q.getResultList();
			
			decisions.addAll(decisionsBatch);
		}

		return cloneLastCertDecisions(decisions);
	}	
	
	@Override
	public List<LastCertDecision> findLastCertificationDecisionsForRoles(List<Long> roleIds) {
		// Uses the same chunking over role ids, through DaoUtils.findDecisionsByRoleIds.
		List<LastCertDecision> decisions = new LinkedList<LastCertDecision>();
		
		//split the input into batches of batchSize entries
		//and run one query per batch

		int count = 0, batchNum = 0;
		List<List<Long>> batches = new LinkedList<List<Long>>();
		for (Long id : roleIds) {
			if (batchNum >= batches.size()) {
				batches.add(new LinkedList<Long>());
			}
			List<Long> batch = batches.get(batchNum);
			batch.add(id);
			count++;
			if (count % batchSize == 0) {
				batchNum++;
			}
		}

		EntityManager em = this.getEntityManager();

		for (List<Long> batch : batches) {
			Query q = DaoUtils.findDecisionsByRoleIds(em, batch);

			@SuppressWarnings("unchecked")
			List<LastCertDecision> decisionsBatch = (List<LastCertDecision>) q.getResultList();
			
			decisions.addAll(decisionsBatch);
		}

		return cloneLastCertDecisions(decisions);
	}

    /**
     * Builds a new ArrayList that holds each element's clone() result in source order. A null
     * source gives an empty list, but a null element inside the list fails on clone().
     */
    public List<LastCertDecision> cloneLastCertDecisions(List<LastCertDecision> sourceDecisions) {
        List<LastCertDecision> clonedDecisions = new ArrayList<LastCertDecision>();
        if (sourceDecisions != null) {
            for (LastCertDecision sourceDecision : sourceDecisions) {
                LastCertDecision clonedDecision = sourceDecision.clone();
                clonedDecisions.add(clonedDecision);
            }
        }
        return clonedDecisions;
    }
}
