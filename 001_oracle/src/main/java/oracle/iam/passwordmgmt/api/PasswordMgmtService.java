/*
 * Declares the password operations: resetting a user's password, checking a candidate password
 * against the applicable, a named or the default policy, describing policies, and creating,
 * reading, updating, deleting and searching policies by name. Passwords are passed as char arrays,
 * never as Strings.
 */
package oracle.iam.passwordmgmt.api;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.exception.NoSuchPasswordPolicyException;
import oracle.iam.passwordmgmt.vo.PasswordPolicyDescription;
import oracle.iam.passwordmgmt.vo.PasswordPolicyInfo;
import oracle.iam.passwordmgmt.vo.ValidationResult;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.annotations.ServiceMethod;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

@Service
public abstract interface PasswordMgmtService
{
  /**
   * Deprecated; the overload below takes the same login plus an options map.
   */
  @Deprecated
  public abstract void resetPassword(String loginId);
  
  public abstract void resetPassword(String loginId, Map<String, Object> options);

  public abstract ValidationResult validatePasswordAgainstPolicy(char[] password, String userLogin, Locale locale);

  
  /**
   * Differs from the previous overload only by the added boolean flag.
   */
  public abstract ValidationResult validatePasswordAgainstPolicy(char[] password, String userLogin, Locale locale, boolean flag);

  
  public abstract ValidationResult validatePasswordAgainstPolicy(char[] password, User user, Locale locale);
  
  public abstract ValidationResult validatePasswordAgainstDefaultPolicy(char[] password, User user, Locale locale);

  /**
   * This method and the next three description lookups are marked unauthenticated=true. The
   * overloads further down that take a policy name are not.
   */
  @ServiceMethod(unauthenticated=true)
  public abstract PasswordPolicyDescription getApplicablePasswordPolicyDescription(User user);

  @ServiceMethod(unauthenticated=true)
  public abstract PasswordPolicyDescription getApplicablePasswordPolicyDescription(String userLoginName);

  @ServiceMethod(unauthenticated=true)
  public abstract PasswordPolicyDescription getApplicablePasswordPolicyDescription(String userLoginName, Locale locale);

  @ServiceMethod(unauthenticated=true)
  public abstract PasswordPolicyDescription getSystemDefaultPolicyDescription(Locale locale);
  
  public abstract PasswordPolicyInfo create(PasswordPolicyInfo policyInfo);
  
  public abstract PasswordPolicyInfo getDetails(String policyName);
  
  public abstract void update(PasswordPolicyInfo policyInfo);
  
  public abstract void delete(String policyName);
  
  public abstract List<PasswordPolicyInfo> search(SearchCriteria criteria);
  
  /**
   * Unlike the unauthenticated lookups, this one and the next take an explicit policy name and
   * declare NoSuchPasswordPolicyException.
   */
  public abstract PasswordPolicyDescription getApplicablePasswordPolicyDescription(String userLoginName, String policyName)
    throws NoSuchPasswordPolicyException;
  
  public abstract PasswordPolicyDescription getApplicablePasswordPolicyDescription(String userLoginName, String policyName, Locale locale)
    throws NoSuchPasswordPolicyException;

  /**
   * Validates against a named policy for a User object, where the earlier overloads take either a
   * login string or no policy name.
   */
  public abstract ValidationResult validatePasswordAgainstPolicy(char[] password, User user, String policyName, Locale locale);
}
