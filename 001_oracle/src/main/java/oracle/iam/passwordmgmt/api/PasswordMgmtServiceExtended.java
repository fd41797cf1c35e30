/*
 * Mirrors all 18 PasswordMgmtService methods, each with an x suffix and a trailing contextString.
 * Raw List and Map take the place of the generic types. The extra string carries the caller's
 * wrapped context, in the same way ChallengeResponseServiceDelegate supplies it for its own
 * service.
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
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public abstract interface PasswordMgmtServiceExtended
{
  public abstract void deletex(String policyName, String contextString);

  /**
   * Returns a raw List, where search returns List<PasswordPolicyInfo>.
   */
  public abstract List searchx(SearchCriteria criteria, String contextString);

  public abstract PasswordPolicyInfo createx(PasswordPolicyInfo policyInfo, String contextString);

  public abstract void updatex(PasswordPolicyInfo policyInfo, String contextString);

  public abstract PasswordPolicyInfo getDetailsx(String policyName, String contextString);

  /**
   * The overloads differ only in argument count and types: this one takes a login and a context,
   * and the next takes a login, an options map and a context.
   */
  public abstract void resetPasswordx(String loginId, String contextString);
  
  public abstract void resetPasswordx(String loginId, Map options, String contextString);

  public abstract ValidationResult validatePasswordAgainstPolicyx(char[] password, String userLogin, Locale locale, String contextString);

  
  public abstract ValidationResult validatePasswordAgainstPolicyx(char[] password, String userLogin, Locale locale, boolean flag, String contextString);

  
  public abstract ValidationResult validatePasswordAgainstPolicyx(char[] password, User user, Locale locale, String contextString);
  
  public abstract ValidationResult validatePasswordAgainstDefaultPolicyx(char[] password, User user, Locale locale, String contextString);

  public abstract PasswordPolicyDescription getApplicablePasswordPolicyDescriptionx(User user, String contextString);

  /**
   * Here the two Strings are the login and the context. The three-String overload below puts a
   * policy name between them, so argument order matters.
   */
  public abstract PasswordPolicyDescription getApplicablePasswordPolicyDescriptionx(String userLoginName, String contextString);

  public abstract PasswordPolicyDescription getApplicablePasswordPolicyDescriptionx(String userLoginName, Locale locale, String contextString);

  public abstract PasswordPolicyDescription getSystemDefaultPolicyDescriptionx(Locale locale, String contextString);

  /**
   * As in PasswordMgmtService, only the lookups that take a policy name declare
   * NoSuchPasswordPolicyException.
   */
  public abstract PasswordPolicyDescription getApplicablePasswordPolicyDescriptionx(String userLoginName, String policyName, String contextString)
    throws NoSuchPasswordPolicyException;

  public abstract PasswordPolicyDescription getApplicablePasswordPolicyDescriptionx(String userLoginName, String policyName, Locale locale, String contextString)
    throws NoSuchPasswordPolicyException;
  
  public abstract ValidationResult validatePasswordAgainstPolicyx(char[] password, User user, String policyName, Locale locale, String contextString);
}
