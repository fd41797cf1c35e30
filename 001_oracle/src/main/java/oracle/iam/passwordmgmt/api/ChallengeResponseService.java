/*
 * Declares the challenge-question operations: listing the challenges for a locale, reading or
 * setting those of the logged-in user, and reading those of a user named by login.
 */
package oracle.iam.passwordmgmt.api;

import java.util.Locale;
import java.util.Set;

import oracle.iam.passwordmgmt.exception.ChallengeResponseException;
import oracle.iam.passwordmgmt.vo.Challenge;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.annotations.ServiceMethod;

@Service
public abstract interface ChallengeResponseService
{
  public abstract Set<Challenge> getChallenges(Locale locale)
    throws ChallengeResponseException;
  public abstract void setChallengeResponsesForLoggedInUser(Set<Challenge> challenges)
    throws ChallengeResponseException;
  public abstract Set<Challenge> getChallengesForLoggedInUser(Locale locale)
    throws ChallengeResponseException;

  /**
   * This is the only method here marked unauthenticated=true. It takes an explicit login instead
   * of depending on a logged-in user.
   */
  @ServiceMethod(unauthenticated=true)
  public abstract Set<Challenge> getChallengesForUser(String userLogin, Locale locale)
    throws ChallengeResponseException;
}
