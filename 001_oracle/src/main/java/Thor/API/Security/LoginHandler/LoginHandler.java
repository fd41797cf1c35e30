package Thor.API.Security.LoginHandler;

import java.io.IOException;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextInputCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import oracle.iam.platform.Role;

/**
 * Logs a user in to the application server through JAAS. The login configuration entry is named
 * by the server platform (see the subclasses); its login modules are asked for the user name and
 * password, and for connection settings by TextInputCallbacks whose prompt is the name of a
 * naming environment setting (for example "java.naming.provider.url"). Each principal of the
 * logged-in subject that bears the name of a Role grants that role.
 */
public abstract class LoginHandler
{
  /**
   * The name of the JAAS login configuration entry used for this server platform.
   */
  protected abstract String getLoginConfigurationName();

  public LoginSession login(final Hashtable env, final String username, final char[] password)
    throws LoginException
  {
    CallbackHandler handler = new CallbackHandler()
    {
      public void handle(Callback[] callbacks)
        throws IOException, UnsupportedCallbackException
      {
        // Any callback kind other than name, password or text input fails the login with
        // UnsupportedCallbackException instead of being skipped.
        for (Callback callback : callbacks)
        {
          if (callback instanceof NameCallback)
            ((NameCallback)callback).setName(username);
          else if (callback instanceof PasswordCallback)
            ((PasswordCallback)callback).setPassword(password);
          else if (callback instanceof TextInputCallback)
          {
            TextInputCallback input = (TextInputCallback)callback;
            // With a null env, or a setting absent from it, the callback gets its default text. So
            // env need only hold the settings that differ.
            Object value = env == null ? null : env.get(input.getPrompt());
            input.setText(value == null ? input.getDefaultText() : value.toString());
          }
          else
            throw new UnsupportedCallbackException(callback);
        }
      }
    };
    // A fresh Subject per call, so principals from earlier logins never carry into this one.
    LoginContext loginContext = new LoginContext(getLoginConfigurationName(), new Subject(), handler);
    // A refused login throws LoginException here, and nothing below runs.
    loginContext.login();

    List<Role> roles = new ArrayList<Role>();
    for (Principal principal : loginContext.getSubject().getPrincipals())
    {
      for (Role role : Role.values())
      {
        // A principal grants a role only when its name equals the role name exactly, case
        // included. Principals that name no Role are ignored. A role is listed once even if
        // several principals name it.
        if (role.name().equals(principal.getName()) && !roles.contains(role))
          roles.add(role);
      }
    }
    return new LoginSession(loginContext, username, password, roles);
  }
}
