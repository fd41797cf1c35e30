package Thor.API.Security.LoginHandler;

/**
 * Login on a WebSphere server: uses the JAAS login configuration entry "websphere".
 */
public class websphereLoginHandler extends LoginHandler
{
  /**
   * Must equal an entry name in the JAAS login configuration, or the LoginContext cannot be made.
   */
  public static final String LOGIN_CONFIGURATION = "websphere";

  protected String getLoginConfigurationName()
  {
    return LOGIN_CONFIGURATION;
  }
}
