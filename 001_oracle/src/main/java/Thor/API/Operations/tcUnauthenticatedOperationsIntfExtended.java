/*
 * Declares x-suffixed operations covering login and signature login, password change and reset,
 * challenge questions and answers, property, column-code and metadata lookups, and locale
 * settings. Each method ends with an extra String context parameter after all its business
 * arguments. In the schedule-task delegate of this package, the matching slot receives the string
 * from ContextManager.wrapContext(), which may be null when wrapping fails.
 */
package Thor.API.Operations;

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

import com.selmedor.xl.security.tcLoginException;
import com.selmedor.xl.util.metadata.ProfileMetaData;
import com.selmedor.xl.util.metadata.RegistrationMetaData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method takes the context as its final parameter, so implementations read the business
 * arguments first and the context last.
 */
public abstract interface tcUnauthenticatedOperationsIntfExtended
{
  public abstract List getAttributesx(String context)
    throws tcAPIException, tcAPIException;

  /**
   * Reports a failed login by throwing tcLoginException rather than through a return value.
   */
  public abstract void loginx(String userId, String password, String context)
    throws tcLoginException, tcAPIException;

  public abstract String getPropertyValuex(String propertyName, String context)
    throws tcAPIException, tcPropertyNotFoundException, tcDuplicatePropertyException, tcAPIException;

  public abstract String[] getChallengeValuesForUserx(String userId, String context)
    throws tcAPIException, tcUserAccountDisabledException, tcUserAccountInvalidException, tcAPIException;

  public abstract String[] getSystemChallengesx(String context)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  /**
   * Returns a boolean outcome and can raise many specific checked exceptions, from account state
   * and challenge-count mismatch to password policy and reset-attempt limits; callers must handle
   * each one or a common supertype.
   */
  public abstract boolean resetForgottenPasswordx(String userId, Map challengeAnswers, String newPassword, String context)
    throws tcAPIException, tcUserAccountDisabledException, tcUserAccountInvalidException, tcNumberOfChallengesMismatchException, tcQuestionsNotDefinedException, tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException, tcPasswordResetAttemptsExceededException, tcUserAlreadyLoggedInException, tcAPIException;

  public abstract void changePasswordForUserx(String userId, String oldPassword, String newPassword, String confirmPassword, String context)
    throws tcAPIException, tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException, tcUserAccountInvalidException, tcUserAccountDisabledException, tcAPIException;

  /**
   * Takes the user's password alongside the challenge answers map; its declared exceptions include
   * both login-attempt and password-reset limits.
   */
  public abstract void setChallengeValuesForUserx(String userId, String password, Map challengeAnswers, String context)
    throws tcNumberOfChallengesMismatchException, tcAPIException, tcInvalidQuestionException, tcUserAccountInvalidException, tcUserAccountDisabledException, tcPropertyNotFoundException, tcDuplicatePropertyException, tcInvalidLookupException, tcPasswordResetAttemptsExceededException, tcLoginAttemptsExceededException, tcPasswordIncorrectException, tcAPIException;

  public abstract String getColumnCodex(String columnName, String context)
    throws tcAPIException, tcAPIException;

  /**
   * Returns an int rather than a boolean, and declares only tcAPIException.
   */
  public abstract int canUserLoginx(String userId, String password, String context)
    throws tcAPIException, tcAPIException;

  public abstract RegistrationMetaData getRegistrationMetaDatax(String context)
    throws tcAPIException, tcAPIException;

  public abstract ProfileMetaData getProfileMetaDatax(String context)
    throws tcAPIException, tcAPIException;

  public abstract void signatureLoginx(String userId, String signature, String context)
    throws tcLoginException, tcAPIException;

  /**
   * Returns a HashMap keyed by the given user id's policy description; the declared type is the
   * concrete HashMap, not Map.
   */
  public abstract HashMap getUserPasswordPolicyDescriptionx(String userId, String context)
    throws tcAPIException, tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * closex and the three locale setters declare no checked exceptions, matching the unchecked
   * signatures of close and the locale setters in the schedule-task delegate.
   */
  public abstract void closex(String context);

  public abstract void setCountryx(String countryCode, String context);

  public abstract void setLanguagex(String languageCode, String context);

  public abstract void setVariantx(String variantCode, String context);
}
