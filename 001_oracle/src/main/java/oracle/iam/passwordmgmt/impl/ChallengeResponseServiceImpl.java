package oracle.iam.passwordmgmt.impl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Exceptions.tcInvalidQuestionException;
import Thor.API.Exceptions.tcNumberOfChallengesMismatchException;
import Thor.API.Exceptions.tcQuestionsNotDefinedException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Operations.tcLookupOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.passwordmgmt.api.ChallengeResponseService;
import oracle.iam.passwordmgmt.exception.ChallengeResponseException;
import oracle.iam.passwordmgmt.resources.LRB;
import oracle.iam.passwordmgmt.vo.Challenge;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.platform.Platform;

/**
 * Challenge questions and the users' answers, through the legacy operations: the system's
 * questions are the code keys of the lookup Lookup.WebClient.Questions, a user's answers are kept
 * encrypted in PCQ (as many as the system property PCQ.NO_OF_QUES asks for). Each challenge
 * carries the bundle key of its question's display text (the prefix
 * global.Lookup.WebClient.Questions. and the question with dashes for spaces).
 */
public class ChallengeResponseServiceImpl implements ChallengeResponseService {

    private static final String QUESTIONS_LOOKUP = "Lookup.WebClient.Questions";
    private static final String QUESTION_KEY_PREFIX = "global.Lookup.WebClient.Questions.";
    private static final String CODE_KEY = "Lookup Definition.Lookup Code Information.Code Key";
    private static final String QUESTION = "Challenge Questions.Question";
    private static final String ANSWER = "Challenge Questions.Answer";

    /**
     * The system's questions offered in the locale (all when it is null), without responses.
     */
    public Set<Challenge> getChallenges(Locale locale) throws ChallengeResponseException {
        try {
            tcResultSet questions = Platform.getService(tcLookupOperationsIntf.class)
                .getLookupValues(QUESTIONS_LOOKUP, null, locale);
            Set<Challenge> challenges = new LinkedHashSet<Challenge>();
            for (int i = 0; i < questions.getRowCount(); i++) {
                questions.goToRow(i);
                // Each code key becomes one challenge without a response, in the lookup's row
                // order.
                challenges.add(challenge(questions.getStringValue(CODE_KEY), null));
            }
            return challenges;
        } catch (tcAPIException e) {
            // All three lookup failures map to the same generic code.
            throw failure("IAM-3051001", e);
        } catch (tcInvalidLookupException e) {
            throw failure("IAM-3051001", e);
        } catch (tcColumnNotFoundException e) {
            throw failure("IAM-3051001", e);
        }
    }

    /**
     * Replaces the caller's answers by those given: each challenge a system question with a
     * response, as many as the system asks for.
     */
    public void setChallengeResponsesForLoggedInUser(Set<Challenge> challenges) throws ChallengeResponseException {
        // Null and empty are refused alike, with 0 as the count in the message.
        if (challenges == null || challenges.isEmpty())
            throw new ChallengeResponseException(LRB.DEFAULT.getString("IAM-3051002", 0));
        Map<String, String> answers = new LinkedHashMap<String, String>();
        for (Challenge challenge : challenges) {
            // A response of only whitespace is refused before anything is stored. A valid response
            // is stored untrimmed.
            if (challenge.getResponse() == null || challenge.getResponse().trim().length() == 0)
                throw new ChallengeResponseException(LRB.DEFAULT.getString("IAM-3051003", challenge.getQuestion()));
            // Keyed by question, so repeated questions keep only the last response and lower the
            // count handed on.
            answers.put(challenge.getQuestion(), challenge.getResponse());
        }
        try {
            // The legacy operation checks the number of answers and the questions. A mismatch
            // reports the number actually given.
            Platform.getService(tcUserOperationsIntf.class).setChallengeValuesForSelf(answers);
        } catch (tcNumberOfChallengesMismatchException e) {
            throw new ChallengeResponseException(LRB.DEFAULT.getString("IAM-3051002", answers.size()), e);
        } catch (tcInvalidQuestionException e) {
            throw new ChallengeResponseException(LRB.DEFAULT.getString("IAM-3051004", e.getMessage()), e);
        } catch (tcAPIException e) {
            throw failure("IAM-3051001", e);
        }
    }

    /**
     * The caller's questions with the caller's answers; none when the caller has set none. The
     * questions are shown through their bundle keys, so the locale selects nothing here.
     */
    public Set<Challenge> getChallengesForLoggedInUser(Locale locale) throws ChallengeResponseException {
        try {
            // true: the caller may read the caller's own answers.
            return challenges(Platform.getService(tcUserOperationsIntf.class).getChallengeValuesForSelf(), true);
        } catch (tcQuestionsNotDefinedException e) {
            // No questions set yet is an empty result here, not a failure.
            return new LinkedHashSet<Challenge>();
        } catch (tcAPIException e) {
            throw failure("IAM-3051001", e);
        }
    }

    /**
     * The questions (not the answers) of a user who is not disabled, for a user who is not logged
     * in; fails when the user has set none. The locale selects nothing, as above.
     */
    public Set<Challenge> getChallengesForUser(String userLogin, Locale locale) throws ChallengeResponseException {
        // A login with no user is refused before the legacy call.
        UserInfo user = UserLookup.find(UserLookup.LOGIN, userLogin);
        if (user == null)
            throw new ChallengeResponseException(LRB.DEFAULT.getString("IAM-3050008", userLogin));
        // A user without a status attribute passes this check.
        if (UserManagerConstants.AttributeValues.USER_STATUS_DISABLED.getId()
            .equals(user.getAttribute(UserManagerConstants.AttributeName.STATUS.getId())))
            throw new ChallengeResponseException(LRB.DEFAULT.getString("IAM-3051005", userLogin));
        try {
            return challenges(Platform.getService(tcUserOperationsIntf.class)
                              .getChallengeValuesForUser(Long.parseLong(user.getUserKey())), false);
        } catch (tcQuestionsNotDefinedException e) {
            // Unlike the logged-in variant, a user without questions is a failure.
            throw new ChallengeResponseException(LRB.DEFAULT.getString("IAM-3051006", userLogin), e);
        } catch (tcUserNotFoundException e) {
            throw new ChallengeResponseException(LRB.DEFAULT.getString("IAM-3050008", userLogin), e);
        } catch (tcAPIException e) {
            throw failure("IAM-3051001", e);
        }
    }

    private static Set<Challenge> challenges(tcResultSet values, boolean withResponses) throws tcAPIException {
        Set<Challenge> challenges = new LinkedHashSet<Challenge>();
        try {
            for (int i = 0; i < values.getRowCount(); i++) {
                values.goToRow(i);
                challenges.add(challenge(values.getStringValue(QUESTION),
                                         withResponses ? values.getStringValue(ANSWER) : null));
            }
        } catch (tcColumnNotFoundException e) {
            // Turned into tcAPIException so callers map a missing column to the generic failure.
            throw new tcAPIException(e.getMessage(), e);
        }
        return challenges;
    }

    private static Challenge challenge(String question, String response) {
        Challenge challenge = new Challenge(question);
        // Only spaces change: "Name of your pet" becomes
        // global.Lookup.WebClient.Questions.Name-of-your-pet. A null question throws
        // NullPointerException.
        challenge.setResourceBundleKey(QUESTION_KEY_PREFIX + question.replace(' ', '-'));
        challenge.setResponse(response);
        return challenge;
    }

    private static ChallengeResponseException failure(String code, Exception cause) {
        // The cause's message fills the placeholder of the code's text.
        return new ChallengeResponseException(LRB.DEFAULT.getString(code, cause.getMessage()), cause);
    }
}
