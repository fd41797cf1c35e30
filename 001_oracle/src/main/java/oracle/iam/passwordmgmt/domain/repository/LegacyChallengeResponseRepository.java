/*
 * Reads challenge questions from the legacy self-service APIs and turns them into Challenge
 * objects. Each challenge gets a resource bundle key made from a fixed prefix plus the question
 * key with spaces turned into dashes. A response is attached only when the source supplies one:
 * the default and named-user lookups return keys only, while the logged-in user's map carries
 * responses. Checked exceptions from the underlying services are wrapped, keeping their message,
 * in ChallengeResponseRepositoryException for the defaults and ChallengeResponseException for the
 * other lookups.
 */
package oracle.iam.passwordmgmt.domain.repository;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Operations.tcUnauthenticatedOperationsIntf;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import oracle.iam.passwordmgmt.exception.ChallengeResponseException;
import oracle.iam.passwordmgmt.vo.Challenge;
import oracle.iam.platform.Platform;
import oracle.iam.selfservice.exception.AuthSelfServiceException;
import oracle.iam.selfservice.exception.UserAccountDisabledException;
import oracle.iam.selfservice.exception.UserAccountInvalidException;
import oracle.iam.selfservice.self.selfmgmt.api.AuthenticatedSelfService;
import oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService;

public class LegacyChallengeResponseRepository implements ChallengeResponseRepository {
    private static final char SPACE = ' ';
    private static final char DASH = '-';
    private static final String CHALLENGE_QUESTION_KEY_PREFIX = "global.Lookup.WebClient.Questions.";
    
	/**
	 * Looked up from Platform once, when an instance is created, and reused for every defaults
	 * call.
	 */
	private tcUnauthenticatedOperationsIntf tcUnauthenticatedOperationsIntf = Platform.getService(tcUnauthenticatedOperationsIntf.class);

	public Set<Challenge> getDefaultChallenges()
			throws ChallengeResponseRepositoryException {
		String[] challengeKeys;
		try {
			challengeKeys = tcUnauthenticatedOperationsIntf.getSystemChallenges();
			return getAsChallengeSet(challengeKeys);
		} catch (tcAPIException e) {
			throw new ChallengeResponseRepositoryException(e.getMessage(), e);
		} catch (tcInvalidLookupException e) {
			throw new ChallengeResponseRepositoryException(e.getMessage(), e);
		}
		
	}

    /**
     * Each key is mapped to null so that bare key arrays share the map-based conversion. Duplicate
     * keys collapse into one entry.
     */
    private Set<Challenge> getAsChallengeSet(String[] challengeKeys) {
        HashMap<String,Object> challengeResponseMap = new HashMap<String,Object>();
        for(String challengeKey:challengeKeys)
            challengeResponseMap.put(challengeKey, null);
        return getAsChallengeSet(challengeResponseMap);
    }

    /**
     * Builds a HashSet, so the source order is not kept. Null values leave the response unset, and
     * non-null values are cast to String.
     */
    private Set<Challenge> getAsChallengeSet(HashMap<String, Object> challengeResponseMap) {
        Set<String> challengeKeys = challengeResponseMap.keySet();
        Set<Challenge> challenges = new HashSet<Challenge>();

        String resourceBundleKey;

        for (String challengeKey : challengeKeys) {
            resourceBundleKey = getResourceBundleKey(challengeKey);
            Challenge challenge = new Challenge(challengeKey);
            challenge.setResourceBundleKey(resourceBundleKey);
            if (challengeResponseMap.get(challengeKey) != null)
                challenge.setResponse((String) challengeResponseMap.get(challengeKey));
            challenges.add(challenge);
        }
        return challenges;
    }

    /**
     * Example: "Favorite color" becomes "global.Lookup.WebClient.Questions.Favorite-color". Only
     * spaces are replaced.
     */
    private String getResourceBundleKey(String challengeKey) {
        return CHALLENGE_QUESTION_KEY_PREFIX + replaceSpacesWithDashes(challengeKey);
    }

    private String replaceSpacesWithDashes(String challengeKey) {
        return challengeKey.replace(SPACE, DASH);
    }

    public Set<Challenge> getChallengesForLoggedInUser() throws ChallengeResponseException {
        try {
            HashMap<String, Object> challengeResponseMap =
                Platform.getService(AuthenticatedSelfService.class).getChallengeValuesForSelf();

            return getAsChallengeSet(challengeResponseMap);
        } catch (AuthSelfServiceException e) {
            throw new ChallengeResponseException(e.getMessage(), e);
        }
    }
    
	public Set<Challenge> getChallengesForUser(String userName)
			throws ChallengeResponseException {
		try {
            String[] challengeQuestions =
                Platform.getService(UnauthenticatedSelfService.class).getChallengeQuestions(userName);
            return getAsChallengeSet(challengeQuestions);
		} catch (UserAccountDisabledException e) {
			throw new ChallengeResponseException(e.getMessage(), e);
		} catch (UserAccountInvalidException e) {
			throw new ChallengeResponseException(e.getMessage(), e);
		} catch (AuthSelfServiceException e) {
			throw new ChallengeResponseException(e.getMessage(), e);
		}
	}
}
