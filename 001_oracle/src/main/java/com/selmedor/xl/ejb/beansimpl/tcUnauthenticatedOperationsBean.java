/*
 * Serves the calls a client makes before it has logged in, handing each to a service of the
 * identity platform and turning that service's exceptions into the legacy tc exceptions one by
 * one. Login checks all run through check, which looks the account up with user, rejects it
 * through usable or the failed-attempts lock, and then hands the stored login and the secret to a
 * new UserLoginModule through a callback handler. login, signatureLogin and canUserLogin differ
 * only in the secret they build and in whether a failure is thrown or returned as its code.
 * changePasswordForUser and setChallengeValuesForUser also check the account with usable before
 * any password is checked. No state is kept between calls: the only fields are constants, and
 * services are fetched from Platform at each use.
 */
package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.error;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicatePropertyException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Exceptions.tcInvalidQuestionException;
import Thor.API.Exceptions.tcLoginAttemptsExceededException;
import Thor.API.Exceptions.tcNumberOfChallengesMismatchException;
import Thor.API.Exceptions.tcPasswordIncorrectException;
import Thor.API.Exceptions.tcPasswordMismatchException;
import Thor.API.Exceptions.tcPasswordPolicyException;
import Thor.API.Exceptions.tcPasswordResetAttemptsExceededException;
import Thor.API.Exceptions.tcPropertyNotFoundException;
import Thor.API.Exceptions.tcQuestionsNotDefinedException;
import Thor.API.Exceptions.tcUserAccountDisabledException;
import Thor.API.Exceptions.tcUserAccountInvalidException;
import Thor.API.Exceptions.tcUserAlreadyLoggedInException;
import Thor.API.Operations.tcPasswordOperationsIntf;
import Thor.API.Operations.tcUnauthenticatedOperationsIntf;

import com.selmedor.xl.security.tcLoginException;
import com.selmedor.xl.util.metadata.ProfileMetaData;
import com.selmedor.xl.util.metadata.RegistrationMetaData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.NoSuchSystemPropertyExistException;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeValues;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.api.PasswordMgmtService;
import oracle.iam.passwordmgmt.vo.ValidationResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.auth.impl.UserLoginModule;
import oracle.iam.platform.context.ContextManager;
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
import oracle.iam.selfservice.self.selfmgmt.impl.PasswordCheck;
import oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService;

/**
 * The server side of the legacy operations a client may call without a login: checking a user's
 * login or signature (failures as tcLoginException with the codes tcUtilityFactory reads: 1029
 * unknown account or wrong password, 1053 disabled account, 1071 locked after failed attempts),
 * reading system properties, the forgotten-password work with challenge questions and setting
 * them with the password (handed on to UnauthenticatedSelfService), changing a password with the
 * old one, the password policy of a user, and the user attributes by their legacy names
 * ("Users.First Name" and so on, with their USR columns as codes).
 */
public class tcUnauthenticatedOperationsBean extends UtilityOperationsBean implements tcUnauthenticatedOperationsIntf
{
    /** canUserLogin's answer for a user who may log in. */
    static final int LOGIN_ALLOWED = 0;
    /**
     * Failure codes carried by tcLoginException from check and returned as they are by
     * canUserLogin; INVALID_ACCOUNT also covers a null password or signature.
     */
    static final int INVALID_ACCOUNT = 1029;
    static final int ACCOUNT_DISABLED = 1053;
    static final int LOGIN_ATTEMPTS_EXCEEDED = 1071;

    /** The password the login module takes for a signature: this prefix and the signature. */
    private static final String SIGNED_PREFIX = "xlSigned::";

    /**
     * The attributes user asks the user manager to load: the login for getLogin, and the three
     * status attributes that usable, check and setChallengeValuesForUser read.
     */
    private static final HashSet<String> ACCOUNT_ATTRIBUTES = new HashSet<String>(Arrays.asList(
            AttributeName.USER_LOGIN.getId(), AttributeName.STATUS.getId(), AttributeName.ACCOUNT_STATUS.getId(),
            AttributeName.MANUALLY_LOCKED.getId()));

    public tcUnauthenticatedOperationsBean()
    {
    }

    /**
     * The user attributes by their legacy names, as getColumnCode translates them.
     */
    public List getAttributes() throws tcAPIException
    {
        // A new list on each call, so a caller that changes it leaves USER_COLUMNS alone; the
        // names follow USER_COLUMNS's own iteration order, with the password name added last.
        List<String> moNames = new ArrayList<String>(tcUserOperationsBean.USER_COLUMNS.keySet());
        moNames.add(tcUserOperationsBean.PASSWORD);
        return moNames;
    }

    public void login(String argUsername, String argPassword) throws tcLoginException, tcAPIException
    {
        // A null password stays null, and check only rejects it after the account checks, so a
        // disabled account still reports ACCOUNT_DISABLED.
        check(argUsername, argPassword == null ? null : argPassword.toCharArray());
    }

    /**
     * The value of the system property of the keyword, as users who are not logged in may read it.
     */
    public String getPropertyValue(String argPropertyName) throws tcAPIException, tcPropertyNotFoundException,
            tcDuplicatePropertyException
    {
        SystemProperty moProperty;
        try
        {
            // The service looks only among the properties open to unauthenticated users; a missing
            // keyword arrives as a SystemConfigurationServiceException whose cause is
            // NoSuchSystemPropertyExistException.
            moProperty = Platform.getService(SystemConfigurationService.class)
                    .getSystemPropertiesForUnauthenticatedUsers(argPropertyName);
        }
        catch (SystemConfigurationServiceException e)
        {
            if (e.getCause() instanceof NoSuchSystemPropertyExistException)
            {
                throw new tcPropertyNotFoundException(error("PTY.NOT_FOUND", argPropertyName));
            }
            // Any other configuration failure is wrapped with its message and cause.
            throw new tcAPIException(e.getMessage(), e);
        }
        return moProperty.getPtyValue();
    }

    /**
     * The questions (not the answers) the user has set.
     */
    public String[] getChallengeValuesForUser(String argUserLogin) throws tcAPIException,
            tcUserAccountDisabledException, tcUserAccountInvalidException
    {
        try
        {
            // The self service does the work; its specific exceptions map one to one to their
            // legacy ones, and any other AuthSelfServiceException becomes tcAPIException.
            return selfService().getChallengeQuestions(argUserLogin);
        }
        catch (UserAccountDisabledException e)
        {
            throw new tcUserAccountDisabledException(e.getMessage());
        }
        catch (UserAccountInvalidException e)
        {
            throw new tcUserAccountInvalidException(e.getMessage());
        }
        catch (AuthSelfServiceException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    public String[] getSystemChallenges() throws tcAPIException, tcInvalidLookupException
    {
        try
        {
            // The lookup failure keeps only its message; other self-service failures are wrapped
            // with their cause.
            return selfService().getSystemChallengeQuestions();
        }
        catch (InvalidLookupException e)
        {
            throw new tcInvalidLookupException(e.getMessage());
        }
        catch (AuthSelfServiceException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    /**
     * Sets the user's new password when the answers (question to answer) are right; wrong answers
     * count against the user's attempts.
     */
    public boolean resetForgottenPassword(String argUserLogin, Map argChallengesAndSolutions, String argPassword)
            throws tcAPIException, tcUserAccountDisabledException, tcUserAccountInvalidException,
            tcNumberOfChallengesMismatchException, tcQuestionsNotDefinedException, tcPasswordIncorrectException,
            tcPasswordMismatchException, tcPasswordPolicyException, tcPasswordResetAttemptsExceededException,
            tcUserAlreadyLoggedInException
    {
        try
        {
            // answers copies the caller's raw map into string keys; a null password is passed on
            // as null for the self service to reject.
            return selfService().resetPassword(argUserLogin, answers(argChallengesAndSolutions),
                    argPassword == null ? null : argPassword.toCharArray());
        }
        catch (UserAccountDisabledException e)
        {
            throw new tcUserAccountDisabledException(e.getMessage());
        }
        catch (UserAccountInvalidException e)
        {
            throw new tcUserAccountInvalidException(e.getMessage());
        }
        catch (NumberOfChallengesMismatchException e)
        {
            throw new tcNumberOfChallengesMismatchException(e.getMessage());
        }
        catch (QuestionsNotDefinedException e)
        {
            throw new tcQuestionsNotDefinedException(e.getMessage());
        }
        catch (PasswordIncorrectException e)
        {
            throw new tcPasswordIncorrectException(e.getMessage());
        }
        catch (PasswordMismatchException e)
        {
            throw new tcPasswordMismatchException(e.getMessage());
        }
        catch (PasswordPolicyException e)
        {
            throw new tcPasswordPolicyException(e.getMessage());
        }
        catch (PasswordResetAttemptsExceededException e)
        {
            throw new tcPasswordResetAttemptsExceededException(e.getMessage());
        }
        catch (UserAlreadyLoggedInException e)
        {
            throw new tcUserAlreadyLoggedInException(e.getMessage());
        }
        catch (AuthSelfServiceException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    /**
     * Changes the password of a user who gives his current one: the new password and its
     * confirmation must be the same and follow the user's password policy.
     */
    public void changePasswordForUser(String argUserLogin, String argOldPassword, String argNewPassword,
            String argConfirmPassword) throws tcAPIException, tcPasswordIncorrectException, tcPasswordMismatchException,
            tcPasswordPolicyException, tcUserAccountInvalidException, tcUserAccountDisabledException
    {
        // The account is checked first, so a deleted, unknown, disabled or administrator-locked
        // user fails before his passwords are looked at.
        User moUser = usable(argUserLogin);
        // currentPassword returns false for a null old password, so that case also ends in
        // tcPasswordIncorrectException.
        if (!currentPassword(moUser, argOldPassword))
        {
            throw new tcPasswordIncorrectException(error("PWD.INCORRECT", argUserLogin));
        }
        if (argNewPassword == null || argNewPassword.length() == 0)
        {
            throw new tcPasswordPolicyException(error("PWD.NOT_GIVEN", argUserLogin));
        }
        // equals on the new password, so a null confirmation counts as a mismatch.
        if (!argNewPassword.equals(argConfirmPassword))
        {
            throw new tcPasswordMismatchException(error("PWD.MISMATCH"));
        }
        // The policy is checked before anything is changed, so a rejected password leaves the
        // account as it was and the caller gets the validation's own message in the user's
        // resolved locale.
        ValidationResult moResult = Platform.getService(PasswordMgmtService.class).validatePasswordAgainstPolicy(
                argNewPassword.toCharArray(), moUser.getLogin(), ContextManager.getResolvedLocale());
        if (!moResult.isPasswordValid())
        {
            throw new tcPasswordPolicyException(moResult.getValidationErrorMessage());
        }
        try
        {
            // Validation failures raised by the change itself are still reported as policy
            // failures; every other exception becomes tcAPIException through apiError.
            userManager().changePassword(moUser.getEntityId(), argNewPassword.toCharArray(), false, true);
        }
        catch (oracle.iam.identity.exception.ValidationFailedException e)
        {
            throw new tcPasswordPolicyException(e.getMessage());
        }
        catch (Exception e)
        {
            throw apiError(e, "PWD.CHANGE_FAILED", argUserLogin, e.getMessage());
        }
    }

    /**
     * Replaces the user's challenge answers (question to answer) after his password is checked; a
     * user locked after failed attempts may not.
     */
    public void setChallengeValuesForUser(String argUserLogin, String argPassword, Map argChallengeValues)
            throws tcNumberOfChallengesMismatchException, tcAPIException, tcInvalidQuestionException,
            tcUserAccountInvalidException, tcUserAccountDisabledException, tcPropertyNotFoundException,
            tcDuplicatePropertyException, tcInvalidLookupException, tcPasswordResetAttemptsExceededException,
            tcLoginAttemptsExceededException, tcPasswordIncorrectException
    {
        User moUser = usable(argUserLogin);
        // Unlike usable, this also refuses an account locked after failed attempts (the lock check
        // also made by check).
        if (AttributeValues.ACCOUNT_STATUS_LOCKED.getId().equals(moUser.getAttribute(AttributeName.ACCOUNT_STATUS.getId())))
        {
            throw new tcLoginAttemptsExceededException(error("USR.LOCKED", argUserLogin));
        }
        if (!currentPassword(moUser, argPassword))
        {
            throw new tcPasswordIncorrectException(error("PWD.INCORRECT", argUserLogin));
        }
        try
        {
            // argPassword is not null here, since currentPassword returned false for null; the
            // stored login from the lookup is passed on, not the caller's untrimmed argument.
            selfService().setChallengeValues(moUser.getLogin(), argPassword.toCharArray(), answers(argChallengeValues));
        }
        catch (UserAccountDisabledException e)
        {
            throw new tcUserAccountDisabledException(e.getMessage());
        }
        catch (UserAccountInvalidException e)
        {
            throw new tcUserAccountInvalidException(e.getMessage());
        }
        catch (NumberOfChallengesMismatchException e)
        {
            throw new tcNumberOfChallengesMismatchException(e.getMessage());
        }
        catch (InvalidQuestionException e)
        {
            throw new tcInvalidQuestionException(e.getMessage());
        }
        catch (UnauthenticatedSelfServiceException e)
        {
            // Caught after the specific self-service exceptions, so it takes only the cases they
            // leave.
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    /**
     * The USR column of a user attribute's legacy name ("Users.First Name" gives usr_first_name).
     */
    public String getColumnCode(String argColumnName) throws tcAPIException
    {
        if (argColumnName != null)
        {
            // A linear scan instead of a map lookup, because the match ignores case and
            // surrounding spaces: "  USERS.FIRST NAME " gives the same code as "Users.First Name".
            for (Map.Entry<String, String> moColumn : tcUserOperationsBean.USER_COLUMNS.entrySet())
            {
                if (moColumn.getKey().equalsIgnoreCase(argColumnName.trim()))
                {
                    return moColumn.getValue();
                }
            }
            // The password is not one of USER_COLUMNS, so it gets its own match and fixed column.
            if (tcUserOperationsBean.PASSWORD.equalsIgnoreCase(argColumnName.trim()))
            {
                return "usr_password";
            }
        }
        // Reached for a null name as well as an unknown one.
        throw apiError("DOBJ.UNKNOWN_COLUMN", argColumnName);
    }

    /**
     * LOGIN_ALLOWED when the user could log in with the password, else the code of the reason
     * (INVALID_ACCOUNT, ACCOUNT_DISABLED, LOGIN_ATTEMPTS_EXCEEDED).
     */
    public int canUserLogin(String argUserLogin, String argPassword) throws tcAPIException
    {
        try
        {
            // A failure is returned as its code instead of thrown: a disabled user gives 1053
            // whatever the password, because usable fails before the secret is tried;
            // tcAPIException is still thrown.
            check(argUserLogin, argPassword == null ? null : argPassword.toCharArray());
            return LOGIN_ALLOWED;
        }
        catch (tcLoginException e)
        {
            return e.inExceptionCode;
        }
    }

    /** The registration description; it carries no settings of its own. */
    public RegistrationMetaData getRegistrationMetaData() throws tcAPIException
    {
        return new RegistrationMetaData();
    }

    /** The profile description; it carries no settings of its own. */
    public ProfileMetaData getProfileMetaData() throws tcAPIException
    {
        return new ProfileMetaData();
    }

    /**
     * Checks a login by the server's signature of the user's login (Base64 of the serialized
     * signed message, as internal clients make it).
     */
    public void signatureLogin(String argUserLogin, String argSignature) throws tcLoginException, tcAPIException
    {
        // A null signature stays null rather than being prefixed, so check ends it as
        // INVALID_ACCOUNT instead of offering the bare prefix to the login module.
        check(argUserLogin, argSignature == null ? null : (SIGNED_PREFIX + argSignature).toCharArray());
    }

    /**
     * The description of the password policy that applies to the user, as the legacy password
     * operations give it.
     */
    public HashMap getUserPasswordPolicyDescription(String argUserLogin) throws tcAPIException
    {
        User moUser;
        try
        {
            // user, not usable, so a deleted, disabled or locked account still gets its policy;
            // only a blank or unknown login fails, as tcAPIException.
            moUser = user(argUserLogin);
        }
        catch (tcUserAccountInvalidException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
        // The legacy password operations take the user's key as a number, parsed from the entity
        // id.
        return Platform.getService(tcPasswordOperationsIntf.class).getUserPasswordPolicyDescription(
                Long.parseLong(moUser.getEntityId()));
    }

    public String getName() throws tcAPIException
    {
        return "tcUnauthenticatedOperations";
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Checks that the account may log in and that the secret (a password, or the signature with
     * its prefix) is accepted by the server's login module.
     */
    private static void check(String psUserLogin, char[] pacSecret) throws tcLoginException, tcAPIException
    {
        User moUser;
        try
        {
            // Account problems become login codes: unknown or deleted gives INVALID_ACCOUNT,
            // disabled or locked by an administrator gives ACCOUNT_DISABLED.
            moUser = usable(psUserLogin);
        }
        catch (tcUserAccountInvalidException e)
        {
            throw new tcLoginException(INVALID_ACCOUNT, e.getMessage());
        }
        catch (tcUserAccountDisabledException e)
        {
            throw new tcLoginException(ACCOUNT_DISABLED, e.getMessage());
        }
        // The failed-attempts lock is checked before the secret, so a locked user gets
        // LOGIN_ATTEMPTS_EXCEEDED even with the right password.
        if (AttributeValues.ACCOUNT_STATUS_LOCKED.getId().equals(moUser.getAttribute(AttributeName.ACCOUNT_STATUS.getId())))
        {
            throw new tcLoginException(LOGIN_ATTEMPTS_EXCEEDED, error("USR.LOCKED", psUserLogin));
        }
        // A missing secret is refused here without a message and never reaches the login module.
        if (pacSecret == null)
        {
            throw new tcLoginException(INVALID_ACCOUNT);
        }
        // A new module per check, with an empty Subject and empty shared-state and option maps, so
        // nothing from one check reaches the next.
        UserLoginModule moModule = new UserLoginModule();
        // The handler answers the name prompt with the login as stored on the user record, which
        // can differ from the argument by the spaces user trims.
        moModule.initialize(new Subject(), (Callback[] paoCallbacks) -> {
            for (Callback moCallback : paoCallbacks)
            {
                if (moCallback instanceof NameCallback)
                {
                    ((NameCallback) moCallback).setName(moUser.getLogin());
                }
                else if (moCallback instanceof PasswordCallback)
                {
                    ((PasswordCallback) moCallback).setPassword(pacSecret);
                }
                else
                {
                    // Any prompt other than name or password fails the login through the module.
                    throw new UnsupportedCallbackException(moCallback);
                }
            }
        }, new HashMap<String, Object>(), new HashMap<String, Object>());
        try
        {
            // A tcLoginException from the module passes on unchanged, so its code reaches
            // canUserLogin; any other LoginException becomes tcAPIException.
            moModule.login();
        }
        catch (tcLoginException e)
        {
            throw e;
        }
        catch (LoginException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
        finally
        {
            // commit is never called, and abort in the finally block discards the module's login
            // state whether the check passed or failed.
            moModule.abort();
        }
    }

    private static boolean currentPassword(User poUser, String psPassword) throws tcAPIException
    {
        if (psPassword == null)
        {
            // A null password counts as wrong instead of failing, so callers report it as
            // tcPasswordIncorrectException.
            return false;
        }
        try
        {
            // The password is compared with the current one of the stored login; a failure of the
            // check itself becomes tcAPIException.
            return PasswordCheck.isCurrentPassword(poUser.getLogin(), psPassword.toCharArray());
        }
        catch (AuthSelfServiceException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    /**
     * The user of the login when his account is neither deleted nor disabled nor locked by an
     * administrator.
     */
    private static User usable(String psUserLogin) throws tcUserAccountInvalidException,
            tcUserAccountDisabledException, tcAPIException
    {
        User moUser = user(psUserLogin);
        Object moStatus = moUser.getAttribute(AttributeName.STATUS.getId());
        // A deleted account is reported like one that does not exist.
        if (AttributeValues.USER_STATUS_DELETED.getId().equals(moStatus))
        {
            throw new tcUserAccountInvalidException(error("USR.NOT_FOUND", psUserLogin));
        }
        // Only the administrator lock is checked here; the lock after failed attempts is left to
        // check and setChallengeValuesForUser.
        if (AttributeValues.USER_STATUS_DISABLED.getId().equals(moStatus)
                || AttributeValues.MANUALLY_LOCKED_YES.getId().equals(moUser.getAttribute(AttributeName.MANUALLY_LOCKED.getId())))
        {
            throw new tcUserAccountDisabledException(error("USR.DISABLED", psUserLogin));
        }
        return moUser;
    }

    private static User user(String psUserLogin) throws tcUserAccountInvalidException, tcAPIException
    {
        // A null or blank login fails before any lookup.
        if (BeanStatements.blankToNull(psUserLogin) == null)
        {
            throw new tcUserAccountInvalidException(error("USR.NOT_GIVEN"));
        }
        try
        {
            // The lookup uses the trimmed login and gets a fresh copy of ACCOUNT_ATTRIBUTES, so
            // the shared static set is never handed to the user manager.
            return userManager().getDetails(AttributeName.USER_LOGIN.getId(), psUserLogin.trim(),
                    new HashSet<String>(ACCOUNT_ATTRIBUTES));
        }
        catch (NoSuchUserException e)
        {
            // An unknown login is kept apart from other failures, which become tcAPIException with
            // the cause.
            throw new tcUserAccountInvalidException(error("USR.NOT_FOUND", psUserLogin));
        }
        catch (Exception e)
        {
            throw apiError(e, "USR.LOAD_FAILED", psUserLogin, e.getMessage());
        }
    }

    /** The answers by question, as the self service takes them. */
    private static Map<String, Object> answers(Map poAnswers)
    {
        // A new map, so the caller's map is left as it is; a null map gives an empty one.
        Map<String, Object> moAnswers = new HashMap<String, Object>();
        if (poAnswers != null)
        {
            for (Object moEntry : poAnswers.entrySet())
            {
                Map.Entry moAnswer = (Map.Entry) moEntry;
                // String.valueOf makes every key a string (a null key becomes "null"); values are
                // passed on as they are.
                moAnswers.put(String.valueOf(moAnswer.getKey()), moAnswer.getValue());
            }
        }
        return moAnswers;
    }

    private static UnauthenticatedSelfService selfService()
    {
        // Fetched from Platform at each call; nothing is cached.
        return Platform.getService(UnauthenticatedSelfService.class);
    }

    private static UserManager userManager()
    {
        return Platform.getService(UserManager.class);
    }
}
