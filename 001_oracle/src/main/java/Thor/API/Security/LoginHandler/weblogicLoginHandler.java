package Thor.API.Security.LoginHandler;

/**
 * Login on the application server: uses the JAAS login configuration entry "weblogic".
 */
public class weblogicLoginHandler extends LoginHandler
{
  /**
   * Must equal an entry name in the JAAS login configuration, or the LoginContext cannot be made.
   */
  public static final String LOGIN_CONFIGURATION = "weblogic";

  protected String getLoginConfigurationName()
  {
    return LOGIN_CONFIGURATION;
  }
}
