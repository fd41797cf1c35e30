package oracle.iam.selfservice.uself.uselfmgmt.api;

import java.util.Map;

import oracle.iam.notification.exception.NotificationException;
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
public interface UnauthenticatedSelfServiceExtended {
    /**
     * Reset user's password.
     *
     * @param userLogin
     * @param challengeValues
     * @param password
     * @return true if success
     */
     public boolean resetPasswordx(java.lang.String userLogin,
        java.util.Map challengeValues, char[] password,
        java.lang.String context)
        throws AuthSelfServiceException, UserAccountDisabledException, UserAccountInvalidException,
            NumberOfChallengesMismatchException, QuestionsNotDefinedException, PasswordIncorrectException,
            PasswordMismatchException, PasswordPolicyException, PasswordResetAttemptsExceededException,
            UserAlreadyLoggedInException;
     	
     /**
      * Set/change user's challenge questions and answers. Also validates current password as second-level factor.
      *
      * @param userLogin
      * @param password
      * @param challengeValues
      */
     public void setChallengeValuesx(java.lang.String userLogin,
         char[] password, java.util.Map challengeValues,
         java.lang.String context)
         throws UnauthenticatedSelfServiceException, UserAccountDisabledException, UserAccountInvalidException,
             NumberOfChallengesMismatchException, InvalidQuestionException;
     	
     /**
      * Retrieve challenge questions for a user.
      *
      * @param userLogin
      * @return challenge questions
      */
     public java.lang.String[] getChallengeQuestionsx(
         java.lang.String userLogin, java.lang.String context)
         throws AuthSelfServiceException, UserAccountDisabledException, UserAccountInvalidException;
     	
     /**
      * Return all system defined challenge questions.
      *
      * @return system defined challenge questions
      */
     public java.lang.String[] getSystemChallengeQuestionsx(
         java.lang.String context)
         throws AuthSelfServiceException, InvalidLookupException;
     	
     /**
      * Register user using self-service request.
      *
      * @param userData
      * @param request
      * @return request identifier
      */
     public java.lang.String submitRegistrationRequestx(
         java.util.Map userData, java.util.Map request,
         java.lang.String requestTemplateName, java.util.Map challengeValues,
         java.lang.String context)
         throws RequestServiceException, InvalidRequestException, InvalidRequestDataException,
             BulkBeneficiariesAddException, BulkEntitiesAddException, ValidationFailedException,
             UnauthenticatedSelfServiceException;
     	
     /**
      * VAlidate Self Registration Email and Phone Number from user
      *
      * @param rawEmail
      * @param form
      */
     public boolean validateSelfRegistrationEmailx(java.lang.String rawEmail,
         java.util.Map form, java.lang.String context);
     	
     /**
      * Send out notification with a forgotten username.
      *
      * @param email
      * @param resp
      */
     public void notifyForgottenUsernamex(java.lang.String email,
         java.util.Map resp, java.lang.String context)
         throws UnauthenticatedSelfServiceException, NotificationException;

}
