package Thor.API.Security.LoginHandler;

import java.io.Serializable;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import oracle.iam.platform.Role;

/**
 * A logged-in user: the subject the login produced, the credentials it was made with and the
 * roles the server granted. Calls made for the user run as its subject (runAs).
 */
public class LoginSession implements Serializable
{
  private static final long serialVersionUID = 1L;

  /** Not carried over serialization; a copied session cannot log out. */
  private transient LoginContext loginContext;
  private Subject subject;
  private String userName;
  private char[] password;
  private List<Role> roles;

  /**
   * Leaves every field null.
   */
  protected LoginSession()
  {
  }

  public LoginSession(LoginContext loginContext, String userName, char[] password, List<Role> roles)
  {
    this.loginContext = loginContext;
    this.subject = loginContext.getSubject();
    this.userName = userName;
    // Copied, so wiping the caller's array afterwards leaves the session's password intact.
    // getPassword hands out a copy for the same reason.
    this.password = password == null ? null : password.clone();
    // The list is copied here, but getRole returns this list itself. Changing the returned list
    // changes the session's roles.
    this.roles = new ArrayList<Role>(roles);
  }

  public Object runAs(PrivilegedAction action)
  {
    return Subject.doAs(subject, action);
  }

  public String getUserName()
  {
    return userName;
  }

  public char[] getPassword()
  {
    return password == null ? null : password.clone();
  }

  public void logout()
    throws LoginException
  {
    if (loginContext != null)
    {
      loginContext.logout();
      // Cleared, so a second logout does nothing.
      loginContext = null;
    }
  }

  public List<Role> getRole()
  {
    return roles;
  }
}
