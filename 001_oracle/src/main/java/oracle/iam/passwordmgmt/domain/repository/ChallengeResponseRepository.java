/*
 * Contract for loading challenge questions: the system defaults, the current user's, or a named
 * user's. The defaults lookup fails with the repository exception, the others with
 * ChallengeResponseException.
 */
package oracle.iam.passwordmgmt.domain.repository;

import java.util.Set;

import oracle.iam.passwordmgmt.exception.ChallengeResponseException;
import oracle.iam.passwordmgmt.vo.Challenge;

public interface ChallengeResponseRepository {
    public Set<Challenge> getDefaultChallenges() throws ChallengeResponseRepositoryException;
    public Set<Challenge> getChallengesForLoggedInUser() throws ChallengeResponseException;
	public Set<Challenge> getChallengesForUser(String userName) throws ChallengeResponseException;
}
