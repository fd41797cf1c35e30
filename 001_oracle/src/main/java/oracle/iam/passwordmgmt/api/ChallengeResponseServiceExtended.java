/*
 * Mirrors each ChallengeResponseService method with an x suffix and a trailing contextString. The
 * delegate fills that argument from ContextManager.wrapContext(), so it can be null when wrapping
 * has failed.
 */
package oracle.iam.passwordmgmt.api;

import java.util.Locale;
import java.util.Set;

import oracle.iam.passwordmgmt.exception.ChallengeResponseException;

public abstract interface ChallengeResponseServiceExtended
{
  public abstract Set getChallengesForLoggedInUserx(Locale locale, String contextString)
    throws ChallengeResponseException;

  public abstract Set getChallengesForUserx(String userLogin, Locale locale, String contextString)
    throws ChallengeResponseException;

  public abstract Set getChallengesx(Locale locale, String contextString)
    throws ChallengeResponseException;

  public abstract void setChallengeResponsesForLoggedInUserx(Set challenges, String contextString)
    throws ChallengeResponseException;
}
