/*
 * Lets a user who is not signed in work with his challenge questions, reset his password, register
 * himself and recover his user names. It does this by calling the platform's user manager,
 * challenge-response, password, request and notification services. Each method taking a user login
 * first goes through account(), which fetches the few account attributes that later steps read and
 * rejects accounts that cannot be served. resetPassword runs a fixed order: caller check, account,
 * attempt limit, answer count, answer comparison, password policy, then the password change and
 * unlock; on wrong answers, failedAttempt raises the counter and may lock the account. Limits come
 * from system properties, read on every call through intProperty, and the class keeps no state
 * between calls beyond its constants.
 */
package oracle.iam.selfservice.uself.uselfmgmt.impl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;
import Thor.API.Exceptions.tcQuestionsNotDefinedException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeValues;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.utils.Utils;
import oracle.iam.notification.api.NotificationService;
import oracle.iam.notification.exception.NotificationException;
import oracle.iam.notification.vo.NotificationEvent;
import oracle.iam.passwordmgmt.api.ChallengeResponseService;
import oracle.iam.passwordmgmt.api.PasswordMgmtService;
import oracle.iam.passwordmgmt.exception.ChallengeResponseException;
import oracle.iam.passwordmgmt.vo.Challenge;
import oracle.iam.passwordmgmt.vo.ValidationResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.utils.vo.OIMType;
import oracle.iam.request.api.UnauthenticatedRequestService;
import oracle.iam.request.exception.BulkBeneficiariesAddException;
import oracle.iam.request.exception.BulkEntitiesAddException;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestConstants;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.selfservice.exception.AuthSelfServiceException;
import oracle.iam.selfservice.exception.InvalidLookupException;
import oracle.iam.selfservice.exception.InvalidQuestionException;
import oracle.iam.selfservice.exception.NumberOfChallengesMismatchException;
import oracle.iam.selfservice.exception.PasswordIncorrectException;
import oracle.iam.selfservice.exception.PasswordMismatchException;
import oracle.iam.selfservice.exception.PasswordPolicyException;
import oracle.iam.selfservice.exception.PasswordResetAttemptsExceededException;
import oracle.iam.selfservice.exception.QuestionsNotDefinedException;
import oracle.iam.selfservice.exception.UnauthenticatedSelfServiceException;
import oracle.iam.selfservice.exception.UserAccountDisabledException;
import oracle.iam.selfservice.exception.UserAccountInvalidException;
import oracle.iam.selfservice.exception.UserAlreadyLoggedInException;
import oracle.iam.selfservice.self.selfmgmt.api.AuthenticatedSelfService;
import oracle.iam.selfservice.self.selfmgmt.impl.PasswordCheck;
import oracle.iam.selfservice.uself.resources.LRB;
import oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService;
import oracle.iam.selfservice.utils.Constants.SecurityOptionsSystemProperties;

/**
 * What a user who is not logged in may do: read the system's challenge questions and his own,
 * answer them to reset a forgotten password, set them with his password, register himself
 * through a request, check an e-mail address for the registration and have his user names sent
 * to his e-mail address.
 *
 * A user named by login must exist (else UserAccountInvalidException) and be neither disabled,
 * deleted nor locked by an administrator (else UserAccountDisabledException). Wrong answers to
 * the questions count as failed logins (the user's failed login count): when the count reaches
 * the system property XL.MaxPasswordResetAttempts the account is locked as after failed logins,
 * and a successful reset clears the count and such a lock.
 */
public class UnauthenticatedSelfServiceImpl implements UnauthenticatedSelfService {

    /**
     * Source-class name passed to logp on each SEVERE or WARNING record, so the records name this
     * class.
     */
    private static final String CLASS_NAME = UnauthenticatedSelfServiceImpl.class.getName();

    /** The notification event of the forgotten-user-name mail (ForgottenUsernameResolver's). */
    static final String FORGOTTEN_USERNAME_EVENT = "ForgottenUsername";
    /** The resolver's parameter: the list of the user names. */
    static final String USER_LOGIN_IDS = "userLoginId";
    /** The request attribute of a self-registration's challenges, with its two child attributes. */
    static final String CHALLENGE_ATTRIBUTE = "Challenge Questions Answers";
    static final String QUESTIONS = "Questions";
    static final String ANSWERS = "Answers";

    /**
     * Id of the system property saying how many answers must be right; resetPassword reads it with
     * the user's question count as its default.
     */
    private static final String NO_OF_CORRECT_ANSWERS = SecurityOptionsSystemProperties.NO_OF_CORRECT_ANS.getId();
    /**
     * Column names of the rows that getChallengeValuesForUser returns; storedAnswers pairs each
     * row's question with its answer.
     */
    private static final String QUESTION_COLUMN = "Challenge Questions.Question";
    private static final String ANSWER_COLUMN = "Challenge Questions.Answer";

    /**
     * The only attributes account() fetches, and the only ones later read from its user: login,
     * status (deleted or disabled), account status (locked after failed logins), manual lock and
     * the failed login counter.
     */
    private static final Set<String> ACCOUNT_ATTRIBUTES = new HashSet<String>(Arrays.asList(
        AttributeName.USER_LOGIN.getId(), AttributeName.STATUS.getId(), AttributeName.ACCOUNT_STATUS.getId(),
        AttributeName.MANUALLY_LOCKED.getId(), AttributeName.LOGIN_ATTEMPTS_CTR.getId()));

    // ------------------------------------------------------------------ challenge questions

    /**
     * The questions (not the answers) the user has set.
     */
    public String[] getChallengeQuestions(final String userLogin)
        throws AuthSelfServiceException, UserAccountDisabledException, UserAccountInvalidException {
        // Rejects unknown, deleted, disabled and manually locked users before any question is
        // read.
        User user = account(userLogin);
        try {
            List<String> questions = new ArrayList<String>();
            // Asks by the stored login rather than the raw argument, so blanks around userLogin do
            // not matter; the questions keep the service's order and the resolved locale's text.
            for (Challenge challenge : Platform.getService(ChallengeResponseService.class)
                     .getChallengesForUser(user.getLogin(), ContextManager.getResolvedLocale())) {
                questions.add(challenge.getQuestion());
            }
            return questions.toArray(new String[questions.size()]);
        } catch (ChallengeResponseException e) {
            // Only a failure caused by tcQuestionsNotDefinedException becomes
            // QuestionsNotDefinedException, so callers can tell a user with no questions from any
            // other failure.
            if (e.getCause() instanceof tcQuestionsNotDefinedException) {
                throw new QuestionsNotDefinedException(e.getMessage(), e);
            }
            throw new AuthSelfServiceException(e.getMessage(), e);
        }
    }

    /**
     * The system's questions, as the challenge-response service offers them.
     */
    public String[] getSystemChallengeQuestions() throws AuthSelfServiceException, InvalidLookupException {
        try {
            List<String> questions = new ArrayList<String>();
            // The texts come in the resolved locale, so setChallengeValues, which matches
            // questions against them exactly, expects questions in that same locale.
            for (Challenge challenge : Platform.getService(ChallengeResponseService.class)
                     .getChallenges(ContextManager.getResolvedLocale())) {
                questions.add(challenge.getQuestion());
            }
            return questions.toArray(new String[questions.size()]);
        } catch (ChallengeResponseException e) {
            throw new InvalidLookupException(e.getMessage(), e);
        }
    }

    /**
     * After the user's password is checked, replaces his answers as the signed-in user's are
     * (AuthenticatedSelfService.setChallengeValues) with him as the user of the call: as many as
     * the system property PCQ.NO_OF_QUES asks for, each question a system question.
     */
    public void setChallengeValues(final String userLogin, final char[] password,
                                   final Map<String, Object> challengeValues)
        throws UnauthenticatedSelfServiceException, UserAccountDisabledException, UserAccountInvalidException,
               NumberOfChallengesMismatchException, InvalidQuestionException {
        User user;
        try {
            // The account is checked before the password, so an unknown or disabled user gets the
            // account exception rather than a password one.
            user = account(userLogin);
            if (!PasswordCheck.isCurrentPassword(user.getLogin(), password)) {
                throw new UnauthenticatedSelfServiceException(LRB.DEFAULT.getString("uself.passwordIncorrect",
                                                                                    userLogin));
            }
        } catch (UserAccountDisabledException e) {
            // The two account exceptions pass through unchanged; only other
            // AuthSelfServiceExceptions are wrapped as UnauthenticatedSelfServiceException.
            throw e;
        } catch (UserAccountInvalidException e) {
            throw e;
        } catch (AuthSelfServiceException e) {
            throw new UnauthenticatedSelfServiceException(e.getMessage(), e);
        }
        // With PCQ.NO_OF_QUES at 3, two answers fail and three pass. When the property is unset,
        // blank or not a number, required is 0 and any non-empty map passes. A null or empty map
        // always fails, which also keeps the keySet loop below from seeing null.
        int given = challengeValues == null ? 0 : challengeValues.size();
        int required = intProperty(SecurityOptionsSystemProperties.NO_OF_QUES.getId(), 0);
        if (given == 0 || required > 0 && given != required) {
            throw new NumberOfChallengesMismatchException(LRB.DEFAULT.getString("uself.challengeCount", required, given));
        }
        List<String> system;
        try {
            system = Arrays.asList(getSystemChallengeQuestions());
        } catch (AuthSelfServiceException e) {
            throw new UnauthenticatedSelfServiceException(e.getMessage(), e);
        }
        // Each question must be one of the system questions, compared exactly, so case and blanks
        // count; the first one not found stops the call before anything is stored.
        for (String question : challengeValues.keySet()) {
            if (!system.contains(question)) {
                throw new InvalidQuestionException(LRB.DEFAULT.getString("uself.invalidQuestion", question));
            }
        }
        // A SELF context is pushed with this user as its OIM user, so the authenticated service
        // stores the answers as him; popContext in finally restores the caller's context even when
        // storing fails.
        ContextManager.pushContext(null, ContextManager.ContextTypes.SELF, null);
        try {
            ContextManager.setOIMUser(user.getLogin());
            Platform.getService(AuthenticatedSelfService.class).setChallengeValues(challengeValues);
        } catch (AuthSelfServiceException e) {
            throw new UnauthenticatedSelfServiceException(e.getMessage(), e);
        } finally {
            ContextManager.popContext();
        }
    }

    // ------------------------------------------------------------------ forgotten password

    /**
     * Gives the user the new password when his answers are right: as many as he has questions,
     * and at least PCQ.NO_OF_CORRECT_ANSWERS of them right (all when it is not set). The password
     * must meet the user's policy. A user who is logged in changes his password himself.
     */
    public boolean resetPassword(final String userLogin, final Map<String, Object> challengeValues,
                                 final char[] password)
        throws AuthSelfServiceException, UserAccountDisabledException, UserAccountInvalidException,
               NumberOfChallengesMismatchException, QuestionsNotDefinedException, PasswordIncorrectException,
               PasswordMismatchException, PasswordPolicyException, PasswordResetAttemptsExceededException,
               UserAlreadyLoggedInException {
        // A caller already signed in under the same login (case ignored, argument trimmed) is
        // turned away before any account lookup or counting.
        String caller = ContextManager.getOIMUser();
        if (caller != null && userLogin != null && caller.equalsIgnoreCase(userLogin.trim())) {
            throw new UserAlreadyLoggedInException(LRB.DEFAULT.getString("uself.alreadyLoggedIn", userLogin));
        }
        User user = account(userLogin);
        String userKey = user.getEntityId();
        // A limit of 0 (unset, blank or not a number) means no limit: neither this check nor
        // failedAttempt locks anything.
        int maxAttempts = intProperty(SecurityOptionsSystemProperties.MAX_PWD_RESET_ATTEMPTS.getId(), 0);
        // The stored counter is checked before the answers: with a limit of 3 and a counter
        // already at 3, the call fails without comparing answers or counting another attempt.
        long failures = failedAttempts(user);
        if (maxAttempts > 0 && failures >= maxAttempts) {
            throw new PasswordResetAttemptsExceededException(LRB.DEFAULT.getString("uself.resetAttemptsExceeded",
                                                                                   userLogin, maxAttempts));
        }
        // Throws QuestionsNotDefinedException when the user has no stored answers, so stored is
        // never empty below.
        Map<String, String> stored = storedAnswers(userKey, userLogin);
        // The number of answers must equal the user's question count exactly; a mismatch fails
        // without counting an attempt.
        if (challengeValues == null || challengeValues.size() != stored.size()) {
            throw new NumberOfChallengesMismatchException(LRB.DEFAULT.getString("uself.challengeCount", stored.size(),
                                                                                challengeValues == null ? 0
                                                                                : challengeValues.size()));
        }
        int right = 0;
        // A stored answer counts when the answer given for its question, as text and trimmed,
        // equals it exactly, case included; a given answer under a question the user does not have
        // never counts.
        for (Map.Entry<String, String> answer : stored.entrySet()) {
            Object given = challengeValues.get(answer.getKey());
            if (given != null && answer.getValue() != null && answer.getValue().equals(text(given).trim())) {
                right++;
            }
        }
        // With 3 stored questions: property unset gives needed 3, property 2 gives 2, and property
        // 5 is capped to 3.
        int needed = Math.min(intProperty(NO_OF_CORRECT_ANSWERS, stored.size()), stored.size());
        if (right < needed) {
            // Records failures + 1. With a limit of 3 and a counter at 2, this writes 3, locks the
            // account and throws PasswordResetAttemptsExceededException in place of
            // PasswordIncorrectException.
            failedAttempt(userKey, failures + 1, maxAttempts);
            throw new PasswordIncorrectException(LRB.DEFAULT.getString("uself.wrongAnswers", userLogin));
        }
        // The password is checked only after the answers pass, so an empty or policy-breaking
        // password never counts as a failed attempt.
        if (password == null || password.length == 0) {
            throw new PasswordPolicyException(LRB.DEFAULT.getString("uself.passwordMissing", userLogin));
        }
        ValidationResult result = Platform.getService(PasswordMgmtService.class)
            .validatePasswordAgainstPolicy(password, user.getLogin(), ContextManager.getResolvedLocale());
        if (!result.isPasswordValid()) {
            throw new PasswordPolicyException(result.getValidationErrorMessage());
        }
        // The user manager's ValidationFailedException means the password was refused and becomes
        // PasswordPolicyException; any other failure is logged and wrapped as
        // AuthSelfServiceException.
        try {
            userManager().changePassword(userKey, password, false, true);
            // Unlocks when failures were counted or the account status read by account() was
            // locked, which covers a lock from too many failed resets; a manual lock never gets
            // here because account() rejects it.
            if (failures > 0 || AttributeValues.ACCOUNT_STATUS_LOCKED.getId()
                .equals(user.getAttribute(AttributeName.ACCOUNT_STATUS.getId()))) {
                userManager().unlock(userKey, false);
            }
        } catch (oracle.iam.identity.exception.ValidationFailedException e) {
            throw new PasswordPolicyException(e.getMessage(), e);
        } catch (Exception e) {
            __.LOGGER.logp(Level.SEVERE, CLASS_NAME, "resetPassword", userLogin, e);
            throw new AuthSelfServiceException(LRB.DEFAULT.getString("uself.resetFailed", userLogin, e.getMessage()), e);
        }
        return true;
    }

    // ------------------------------------------------------------------ registration

    /**
     * Submits a request (of the template, when named) to create the user of userData, as the
     * user himself: request may give its justification and executionDate (RequestConstants), the
     * challenge answers (question to answer) go with the user's data, where the create-user
     * validator checks them.
     *
     * @return the request's identifier
     */
    public String submitRegistrationRequest(Map<String, Object> userId, Map<String, Object> request,
                                            String requestTemplateName, Map<String, String> challengeValues)
        throws RequestServiceException, InvalidRequestException, InvalidRequestDataException,
               BulkBeneficiariesAddException, BulkEntitiesAddException, ValidationFailedException,
               UnauthenticatedSelfServiceException {
        // With no user data there is nothing to register, so the call fails before any request is
        // built.
        if (userId == null || userId.isEmpty()) {
            throw new UnauthenticatedSelfServiceException(LRB.DEFAULT.getString("uself.noRegistrationData"));
        }
        List<RequestEntityAttribute> data = new ArrayList<RequestEntityAttribute>();
        // Each user attribute becomes a request attribute typed from its value; a null value is
        // kept and typed String, and any value that is not Serializable stops the whole request.
        for (Map.Entry<String, Object> attribute : userId.entrySet()) {
            if (attribute.getValue() == null || attribute.getValue() instanceof Serializable) {
                data.add(new RequestEntityAttribute(attribute.getKey(), (Serializable) attribute.getValue(),
                                                    type(attribute.getValue())));
            } else {
                throw new ValidationFailedException(LRB.DEFAULT.getString("uself.invalidValue", attribute.getKey()));
            }
        }
        if (challengeValues != null) {
            // Each question and answer becomes its own CHALLENGE_ATTRIBUTE entry, so three answers
            // give three entries of the same name, each with a question child and an answer child.
            for (Map.Entry<String, String> challenge : challengeValues.entrySet()) {
                RequestEntityAttribute pair = new RequestEntityAttribute(CHALLENGE_ATTRIBUTE, null,
                                                                         RequestEntityAttribute.TYPE.String);
                // The entry is given an empty child list before its two children are added.
                pair.setChildAttributes(new ArrayList<RequestEntityAttribute>());
                pair.addEntityAttribute(new RequestEntityAttribute(QUESTIONS, challenge.getKey(),
                                                                   RequestEntityAttribute.TYPE.String));
                pair.addEntityAttribute(new RequestEntityAttribute(ANSWERS, challenge.getValue(),
                                                                   RequestEntityAttribute.TYPE.String));
                data.add(pair);
            }
        }
        RequestEntity entity = new RequestEntity();
        entity.setRequestEntityType(OIMType.User);
        // The single entity is a self-registration of a User, carrying the user data and the
        // challenge entries.
        entity.setOperation(RequestConstants.MODEL_SELF_REGISTER_OPERATION);
        entity.setEntityData(data);
        // A null request map leaves both the justification and the date null; the justification is
        // sent as text, and the execution date only when it is a Date, any other value being
        // dropped.
        Object justification = request == null ? null : request.get(RequestConstants.REQUEST_JUSTIFICATION);
        Object executionDate = request == null ? null : request.get(RequestConstants.REQUEST_EFFECTIVE_DATE);
        List<RequestEntity> entities = new ArrayList<RequestEntity>();
        entities.add(entity);
        RequestData requestData = new RequestData(requestTemplateName, justification == null ? null
                                                  : justification.toString(),
                                                  executionDate instanceof Date ? (Date) executionDate : null, null,
                                                  entities);
        // Submitted through the unauthenticated request service, as no user is signed in; the
        // identifier it returns is passed back.
        return Platform.getService(UnauthenticatedRequestService.class).submitRequest(requestData);
    }

    /**
     * True when the address (rawEmail, else the form's Email) has the form e-mail addresses must
     * have and, when e-mail addresses are to be unique, no user has it yet.
     */
    public boolean validateSelfRegistrationEmail(String rawEmail, Map<String, Serializable> form) {
        // rawEmail wins even when the form holds another address; the form's Email is read only
        // when rawEmail is null.
        Object email = rawEmail != null ? rawEmail : form == null ? null : form.get(AttributeName.EMAIL.getId());
        if (email == null || email.toString().trim().length() == 0
            || !email.toString().trim().matches(Utils.getEmailValidationPattern())) {
            return false;
        }
        // When Utils.validateEmail() is false, uniqueness is not checked and any well-formed
        // address passes.
        if (!Utils.validateEmail()) {
            return true;
        }
        try {
            // Any user with exactly this address, deleted ones included, makes it taken; a failed
            // search is logged and answered false rather than thrown.
            return usersByEmail(email.toString().trim()).isEmpty();
        } catch (Exception e) {
            __.LOGGER.logp(Level.WARNING, CLASS_NAME, "validateSelfRegistrationEmail", email.toString(), e);
            return false;
        }
    }

    /**
     * Sends the user names of the users of the e-mail address (not deleted ones) to them, by the
     * notification event of forgotten user names; resp goes with the event's parameters.
     */
    public void notifyForgottenUsername(final String email, final Map<String, Serializable> resp)
        throws UnauthenticatedSelfServiceException, NotificationException {
        // A null or blank address fails before any search.
        if (email == null || email.trim().length() == 0) {
            throw new UnauthenticatedSelfServiceException(LRB.DEFAULT.getString("uself.noEmail"));
        }
        List<String> keys = new ArrayList<String>();
        ArrayList<String> logins = new ArrayList<String>();
        try {
            // Deleted users are left out. The rest give their keys, used only to tell whether
            // anyone was found, and their logins, which become the recipients and the event data.
            for (User user : usersByEmail(email.trim())) {
                if (!AttributeValues.USER_STATUS_DELETED.getId().equals(user.getAttribute(AttributeName.STATUS.getId()))) {
                    keys.add(user.getEntityId());
                    logins.add(user.getLogin());
                }
            }
        } catch (Exception e) {
            throw new UnauthenticatedSelfServiceException(LRB.DEFAULT.getString("uself.emailLookupFailed", email,
                                                                                e.getMessage()), e);
        }
        // When only deleted users, or none, have the address, no mail is sent and the caller gets
        // an exception.
        if (keys.isEmpty()) {
            throw new UnauthenticatedSelfServiceException(LRB.DEFAULT.getString("uself.noUserOfEmail", email));
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        if (resp != null) {
            params.putAll(resp);
        }
        // Put after resp is copied, so an entry of resp under the same key is replaced by the
        // login list.
        params.put(USER_LOGIN_IDS, logins);
        // the recipients are named by login, as the notification service finds them; the caller
        // is no user: the mail comes from the server's sender setting, else from the administrator
        NotificationEvent event = new NotificationEvent(null, logins.toArray(new String[logins.size()]), null,
                                                        FORGOTTEN_USERNAME_EVENT, null, null, params, new Date(), null);
        // A NotificationException passes through as declared; any other failure is logged and
        // wrapped.
        try {
            Platform.getService(NotificationService.class).notify(event);
        } catch (NotificationException e) {
            throw e;
        } catch (Exception e) {
            __.LOGGER.logp(Level.SEVERE, CLASS_NAME, "notifyForgottenUsername", email, e);
            throw new UnauthenticatedSelfServiceException(LRB.DEFAULT.getString("uself.notificationFailed", email,
                                                                                e.getMessage()), e);
        }
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The user of the login, with the attributes of his account, when the self service may act
     * for him.
     */
    private static User account(String userLogin)
        throws UserAccountInvalidException, UserAccountDisabledException, AuthSelfServiceException {
        // A null or blank login is treated as an unknown user, as a deleted one is below.
        if (userLogin == null || userLogin.trim().length() == 0) {
            throw new UserAccountInvalidException(LRB.DEFAULT.getString("uself.noSuchUser", userLogin));
        }
        User user;
        try {
            // Looks up by the trimmed login with a fresh copy of ACCOUNT_ATTRIBUTES, so the shared
            // static set is never handed to the user manager.
            user = userManager().getDetails(AttributeName.USER_LOGIN.getId(), userLogin.trim(),
                                            new HashSet<String>(ACCOUNT_ATTRIBUTES));
        } catch (NoSuchUserException e) {
            // Only NoSuchUserException means the user is unknown; any other lookup failure is
            // wrapped as AuthSelfServiceException with its message.
            throw new UserAccountInvalidException(LRB.DEFAULT.getString("uself.noSuchUser", userLogin), e);
        } catch (Exception e) {
            throw new AuthSelfServiceException(LRB.DEFAULT.getString("uself.userLookupFailed", userLogin,
                                                                     e.getMessage()), e);
        }
        Object status = user.getAttribute(AttributeName.STATUS.getId());
        if (AttributeValues.USER_STATUS_DELETED.getId().equals(status)) {
            throw new UserAccountInvalidException(LRB.DEFAULT.getString("uself.noSuchUser", userLogin));
        }
        // Only a disabled status or the manual lock blocks the user. An account locked by failed
        // logins passes, so resetPassword can still reach it and clear the lock.
        if (AttributeValues.USER_STATUS_DISABLED.getId().equals(status)
            || AttributeValues.MANUALLY_LOCKED_YES.getId().equals(user.getAttribute(AttributeName.MANUALLY_LOCKED.getId()))) {
            throw new UserAccountDisabledException(LRB.DEFAULT.getString("uself.accountDisabled", userLogin));
        }
        return user;
    }

    /** The user's questions with his answers, through the legacy user operations. */
    private static Map<String, String> storedAnswers(String userKey, String userLogin)
        throws QuestionsNotDefinedException, AuthSelfServiceException {
        Map<String, String> answers = new HashMap<String, String>();
        try {
            // Reads by the user key as a number; each row gives one question and its answer, and a
            // question seen twice keeps the later row's answer.
            tcResultSet values = Platform.getService(tcUserOperationsIntf.class)
                .getChallengeValuesForUser(Long.parseLong(userKey));
            for (int i = 0; i < values.getRowCount(); i++) {
                values.goToRow(i);
                answers.put(values.getStringValue(QUESTION_COLUMN), values.getStringValue(ANSWER_COLUMN));
            }
        } catch (tcQuestionsNotDefinedException e) {
            throw new QuestionsNotDefinedException(LRB.DEFAULT.getString("uself.questionsNotDefined", userLogin), e);
        } catch (tcUserNotFoundException e) {
            throw new UserAccountInvalidException(LRB.DEFAULT.getString("uself.noSuchUser", userLogin), e);
        } catch (tcAPIException e) {
            throw new AuthSelfServiceException(e.getMessage(), e);
        } catch (tcColumnNotFoundException e) {
            throw new AuthSelfServiceException(e.getMessage(), e);
        }
        // An empty result is treated like tcQuestionsNotDefinedException, so callers always get at
        // least one stored answer.
        if (answers.isEmpty()) {
            throw new QuestionsNotDefinedException(LRB.DEFAULT.getString("uself.questionsNotDefined", userLogin));
        }
        return answers;
    }

    /**
     * Reads the counter whether it is stored as a number or as text; null, or text that is not a
     * whole number, counts as 0. For example, '2 ' gives 2 and 'x' gives 0.
     */
    private static long failedAttempts(User user) {
        Object count = user.getAttribute(AttributeName.LOGIN_ATTEMPTS_CTR.getId());
        if (count instanceof Number) {
            return ((Number) count).longValue();
        }
        try {
            return count == null ? 0L : Long.parseLong(count.toString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Counts a wrong set of answers; at the limit the account is locked as after failed logins.
     */
    private static void failedAttempt(String userKey, long failures, int maxAttempts)
        throws PasswordResetAttemptsExceededException, AuthSelfServiceException {
        // Writes only the counter, through a User that holds the key and that one attribute.
        HashMap<String, Object> count = new HashMap<String, Object>();
        count.put(AttributeName.LOGIN_ATTEMPTS_CTR.getId(), Long.valueOf(failures));
        try {
            userManager().modify(new User(userKey, count));
            // At or past the limit the account is also locked, inside the same try, so a failed
            // write or lock is logged and wrapped as AuthSelfServiceException.
            if (maxAttempts > 0 && failures >= maxAttempts) {
                userManager().lock(userKey, false, true);
            }
        } catch (Exception e) {
            __.LOGGER.logp(Level.SEVERE, CLASS_NAME, "failedAttempt", userKey, e);
            throw new AuthSelfServiceException(LRB.DEFAULT.getString("uself.resetFailed", userKey, e.getMessage()), e);
        }
        // Thrown outside the try so it reaches the caller as itself, not wrapped; for the attempt
        // that hits the limit, it replaces PasswordIncorrectException.
        if (maxAttempts > 0 && failures >= maxAttempts) {
            throw new PasswordResetAttemptsExceededException(LRB.DEFAULT.getString("uself.resetAttemptsExceeded",
                                                                                   userKey, maxAttempts));
        }
    }

    /**
     * An exact-match search by e-mail that returns only login and status, the two attributes its
     * callers read; any failure is thrown as it is.
     */
    private static List<User> usersByEmail(String email) throws Exception {
        return userManager().search(new SearchCriteria(AttributeName.EMAIL.getId(), email, SearchCriteria.Operator.EQUAL),
                                    new HashSet<String>(Arrays.asList(AttributeName.USER_LOGIN.getId(),
                                                                      AttributeName.STATUS.getId())), null);
    }

    /**
     * Date, Long, Integer and Boolean map to their request types; anything else, null included, is
     * String, so a Short or a Double is sent typed String.
     */
    private static RequestEntityAttribute.TYPE type(Object value) {
        if (value instanceof Date) {
            return RequestEntityAttribute.TYPE.Date;
        }
        if (value instanceof Long) {
            return RequestEntityAttribute.TYPE.Long;
        }
        if (value instanceof Integer) {
            return RequestEntityAttribute.TYPE.Integer;
        }
        if (value instanceof Boolean) {
            return RequestEntityAttribute.TYPE.Boolean;
        }
        return RequestEntityAttribute.TYPE.String;
    }

    /**
     * An integer system property; null, blank or non-integer text gives absent, so '3 ' gives 3
     * and 'three' gives absent.
     */
    private static int intProperty(String name, int absent) {
        String value = Utils.getSystemProperty(name);
        try {
            return value == null || value.trim().length() == 0 ? absent : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return absent;
        }
    }

    /**
     * Turns a char[] answer into its characters instead of the array's toString; the caller has
     * already ruled out null.
     */
    private static String text(Object value) {
        return value instanceof char[] ? new String((char[]) value) : value.toString();
    }

    /**
     * Looked up on each call rather than kept in a field, so the class holds no service references
     * between calls.
     */
    private static UserManager userManager() {
        return Platform.getService(UserManager.class);
    }
}
