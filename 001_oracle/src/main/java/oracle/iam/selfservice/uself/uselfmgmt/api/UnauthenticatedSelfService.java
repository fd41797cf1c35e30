package oracle.iam.selfservice.uself.uselfmgmt.api;

import java.io.Serializable;
import java.util.Map;

import oracle.iam.notification.exception.NotificationException;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.request.exception.BulkBeneficiariesAddException;
import oracle.iam.request.exception.BulkEntitiesAddException;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.RequestServiceException;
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

/**
 * Provides features which are accessible without any user credentials.
 *
 * 1) self registration, 2) forgotten username, 3) forgotten password.
 * 
 *  
 */
@Service(unauthenticated=true)
public interface UnauthenticatedSelfService {
    /**
     * Retrieve challenge questions for a user.
     *
     * @param userLogin
     * @return challenge questions
     */
    public String[] getChallengeQuestions(final String userLogin)
        throws AuthSelfServiceException, UserAccountDisabledException, UserAccountInvalidException;

    /**
     * Reset user's password.
     *
     * @param userLogin
     * @param challengeValues
     * @param password
     * @return true if success
     */
    public boolean resetPassword(final String userLogin,
        final Map<String, Object> challengeValues, final char[] password)
        throws AuthSelfServiceException, UserAccountDisabledException, UserAccountInvalidException,
            NumberOfChallengesMismatchException, QuestionsNotDefinedException, PasswordIncorrectException,
            PasswordMismatchException, PasswordPolicyException, PasswordResetAttemptsExceededException,
            UserAlreadyLoggedInException;

    /**
     * Return all system defined challenge questions.
     *
     * @return system defined challenge questions
     */
    public String[] getSystemChallengeQuestions()
        throws AuthSelfServiceException, InvalidLookupException;

    /**
     * Register user using self-service request.
     *
     * @param userId
     * @param request
     * @return request identifier
     */
    public String submitRegistrationRequest(Map<String, Object> userId,
        Map<String, Object> request, String requestTemplateName, Map<String, String> challengeValues)
        throws RequestServiceException, InvalidRequestException, InvalidRequestDataException,
            BulkBeneficiariesAddException, BulkEntitiesAddException, ValidationFailedException,
            UnauthenticatedSelfServiceException;

    /**
     * Set/change user's challenge questions and answers. Also validates current password as second-level factor.
     *
     * @param userLogin
     * @param password
     * @param challengeValues
     */
    public void setChallengeValues(final String userLogin, final char[] password, final Map<String, Object> challengeValues)
            throws UnauthenticatedSelfServiceException, UserAccountDisabledException, UserAccountInvalidException,
                NumberOfChallengesMismatchException, InvalidQuestionException;

    /**
     * VAlidate Self Registration Email and Phone Number from user
     *
     * @param rawEmail
     * @param form
     */
    public boolean validateSelfRegistrationEmail(String rawEmail, Map<String, Serializable> form);

    /**
     * Send out notification with a forgotten username.
     *
     * @param email
     * @param resp
     */
    public void notifyForgottenUsername(final String email, final Map<String, Serializable> resp)
            throws UnauthenticatedSelfServiceException, NotificationException;

}
