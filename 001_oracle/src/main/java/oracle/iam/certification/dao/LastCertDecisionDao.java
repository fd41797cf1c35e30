package oracle.iam.certification.dao;

import java.util.Date;
import java.util.List;

import oracle.iam.certification.vo.LastCertDecision;

/**
 * Data access for the last certification decisions.
 *
 */
public interface LastCertDecisionDao {
	
	/**
	 * Given a List of decisions identifying users or roles, find all of the decisions that have been
	 * made.
	 *
	 * @param decisions a List of LastCertDecisions identifying Users or Roles
	 * @return a List of LastCertDecisions found (may be empty)
	 */
	List<LastCertDecision> readDecisions(List<LastCertDecision> decisions);
	
	/**
	 * Find all of the decisions that have been made in the date range.
	 *
	 * @param startingAt the starting date for the range to search.
	 * @param endingBy the ending date for the range to search.
	 *
	 * @return a List of LastCertDecisions found (may be empty)
	 */
	List<LastCertDecision> findDecisions(Date startingAt, Date endingBy);
	
	/*
	 * Given a List of LastCertDecisions that represents the newest decision, update the 
	 * stored decisions with the ones obtained from this List.
	 *
	 * @param latest the List of LastCertDecisions to update with.
	 */
	void updateDecisions(List<LastCertDecision> latest);
	
	/**
	 * Given a List of LastCertDecisions that represents the newest decisions, insert the 
	 * decisions obtained from this List.
	 *
	 * @param latest the List of LastCertDecisions to insert.
	 */
	void insertDecisions(List<LastCertDecision> latest);
	
	/**
	 * Obtain the last certification decisions for the Users specified.
	 *
	 * @param decisionSubjectIdentifiers the unique identifiers found in the list
	 * represent User entries from which the last Certification decision should be made.
	 *
	 * @return a List of last certification decisions for the targeted Users (may be empty)
	 */
	List<LastCertDecision> findLastCertificationDecisionsForUsers(List<Long> decisionSubjectIdentifiers);
	
	/**
	 * Obtain the last certification decisions for the Roles specified.
	 *
	 * @param decisionSubjectIdentifiers the unique identifiers found in the list
	 * represent Role entries from which the last Certification decision should be made.
	 *
	 * @return a List of last certification decisions for the targeted Roles (may be empty)
	 */
	List<LastCertDecision> findLastCertificationDecisionsForRoles(List<Long> decisionSubjectIdentifiers);
}
