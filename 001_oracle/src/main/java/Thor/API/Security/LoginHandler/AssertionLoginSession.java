/*
 * Provides a login session for a user name that is given up front. The constructor asks the
 * SubjectSecurity singleton, inside AccessController.doPrivileged, for an ActionExecutor bound to
 * that name. runAs later executes privileged actions through that executor. Any failure during the
 * lookup is logged and rethrown as a LoginException.
 */
package Thor.API.Security.LoginHandler;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.List;
import java.util.logging.Level;

import javax.security.auth.login.LoginException;

import oracle.iam.platform.Role;
import oracle.iam.platform.auth.client.__;
import oracle.iam.platform.auth.client.resources.LRB;
import oracle.security.jps.runtime.ActionExecutor;
import oracle.security.jps.runtime.SubjectSecurity;

public class AssertionLoginSession extends LoginSession
{
  private static final long serialVersionUID = 1L;
  private String username;
  private ActionExecutor ae;

  public AssertionLoginSession(final String userName)
    throws LoginException
  {
    this.username = userName;
    try
    {
      this.ae = AccessController.doPrivileged(new PrivilegedExceptionAction<ActionExecutor>()
      {
        @Override
        public ActionExecutor run()
          throws LoginException
        {
          try
          {
            // username is already assigned when run executes, because doPrivileged is called after
            // the field is set.
            return SubjectSecurity.getInstance().getActionExecutor(AssertionLoginSession.this.username);
          }
          catch (Exception jpse)
          {
            __.LOGGER.log(Level.SEVERE, "IAM-0020012", jpse);
            // The same message key is used for both the log entry and the exception text.
            throw new LoginException(LRB.DEFAULT.getString("IAM-0020012", jpse));
          }
        }
      });
    }
    catch (PrivilegedActionException pe)
    {
      // The inner run can throw only LoginException as a checked exception, so the wrapped
      // exception is always of that type.
      throw ((LoginException)pe.getException());
    }
  }

  @Override
  public Object runAs(PrivilegedAction action)
  {
    return this.ae.execute(action);
  }

  @Override
  public String getUserName()
  {
    return this.username;
  }

  @Override
  public void logout()
    throws LoginException
  {
    // runAs dereferences ae, so it must not be called after logout on the same session.
    this.ae = null;
  }

  @Override
  public List<Role> getRole()
  {
    return null;
  }
}
