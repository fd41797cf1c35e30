/*
 * Declares the operations that need no logged-in caller: logging in by password or signature,
 * reading properties, column codes and form metadata, and password and challenge-question
 * self-service. Its @Service annotation names tcUnauthenticatedOperationsBean as the
 * implementation and sets unauthenticated, audit and cmt to true. It extends
 * tcUtilityOperationsIntf, so its operations come along too.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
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

import com.selmedor.xl.ejb.beansimpl.tcUnauthenticatedOperationsBean;
import com.selmedor.xl.security.tcLoginException;
import com.selmedor.xl.util.metadata.ProfileMetaData;
import com.selmedor.xl.util.metadata.RegistrationMetaData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * The operations that tcUnauthenticatedOperationsIntfDelegate offers its callers and forwards to
 * the server.
 */
@Service(cmt=true, implementation=tcUnauthenticatedOperationsBean.class, audit=true, unauthenticated=true)
public interface tcUnauthenticatedOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * The list is raw, so callers must cast its elements.
   */
  public abstract List getAttributes()
    throws tcAPIException;

  /**
   * Returns nothing, so a login succeeded only if no exception was thrown.
   */
  public abstract void login(String argUsername, String argPassword)
    throws tcLoginException, tcAPIException;

  /**
   * A missing property and a property defined more than once raise separate exceptions.
   */
  public abstract String getPropertyValue(String argPropertyName)
    throws tcAPIException, tcPropertyNotFoundException, tcDuplicatePropertyException;

  public abstract String[] getChallengeValuesForUser(String argUserLogin)
    throws tcAPIException, tcUserAccountDisabledException, tcUserAccountInvalidException;

  /**
   * Takes no user, unlike getChallengeValuesForUser, and can fail on the lookup it reads.
   */
  public abstract String[] getSystemChallenges()
    throws tcAPIException, tcInvalidLookupException;

  /**
   * Reports through a boolean as well as through its many exceptions, so callers must check both.
   */
  public abstract boolean resetForgottenPassword(String argUserLogin, Map argChallengesAndSolutions, String argPassword)
    throws tcAPIException, tcUserAccountDisabledException, tcUserAccountInvalidException, tcNumberOfChallengesMismatchException, tcQuestionsNotDefinedException, tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException, tcPasswordResetAttemptsExceededException, tcUserAlreadyLoggedInException;

  /**
   * The new password and its confirmation are passed separately, which is why
   * tcPasswordMismatchException is declared.
   */
  public abstract void changePasswordForUser(String argUserLogin, String argOldPassword, String argNewPassword, String argConfirmPassword)
    throws tcAPIException, tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException, tcUserAccountInvalidException, tcUserAccountDisabledException;

  /**
   * Needs the user's password as well as the challenge values.
   */
  public abstract void setChallengeValuesForUser(String argUserLogin, String argPassword, Map argChallengeValues)
    throws tcNumberOfChallengesMismatchException, tcAPIException, tcInvalidQuestionException, tcUserAccountInvalidException, tcUserAccountDisabledException, tcPropertyNotFoundException, tcDuplicatePropertyException, tcInvalidLookupException, tcPasswordResetAttemptsExceededException, tcLoginAttemptsExceededException, tcPasswordIncorrectException;

  public abstract String getColumnCode(String argColumnName)
    throws tcAPIException;

  /**
   * Answers with an int instead of throwing the exceptions that login declares.
   */
  public abstract int canUserLogin(String argUserLogin, String argPassword)
    throws tcAPIException;

  public abstract RegistrationMetaData getRegistrationMetaData()
    throws tcAPIException;

  public abstract ProfileMetaData getProfileMetaData()
    throws tcAPIException;

  /**
   * Same failure handling as login, but with a signature in place of the password.
   */
  public abstract void signatureLogin(String argUserLogin, String argSignature)
    throws tcLoginException, tcAPIException;

  /**
   * The map is raw, so its key and value types are unchecked.
   */
  public abstract HashMap getUserPasswordPolicyDescription(String argUserLogin)
    throws tcAPIException;
}
