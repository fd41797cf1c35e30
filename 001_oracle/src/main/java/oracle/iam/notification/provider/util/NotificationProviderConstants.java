package oracle.iam.notification.provider.util;

/**
 * This class defines common constants for all notification provider
 * implementations
 */
public class NotificationProviderConstants {

    // Parameter name for Web Service URL
    public static final String WEB_SERVICE_URL = "Web service URL";

    // Parameter name for user name
    public static final String USER_NAME = "User Name";

    // Parameter name for password
    public static final String PASSWORD = "Password";

    // Parameter name for the policies
    public static final String POLICIES = "Policies";

    // Parameter name for user login
    public static final String USER_LOGIN = "User Login";

    // Parameter name for user password
    public static final String USER_PWD = "User Password";

    // Parameter name for the server name
    public static final String SERVER_NAME = "Server Name";

    // Parameter name for the authentication
    public static final String AUTHENTICATION = "Authentication";

    // Email notification provider bean configuration name
    public static final String EMAIL_BEAN_NAME = "EmailServiceProvider";

    // UMS notification provider bean configuration name
    public static final String UMS_BEAN_NAME = "UMSEmailServiceProvider";

    // SOA notification provider bean configuration name
    public static final String SOA_BEAN_NAME = "SOAEmailServiceProvider";

    // SMS notification provider bean configuration name
    public static final String SMS_BEAN_NAME = "SMSServiceProvider";

    // Fax notification provider bean configuration name
    public static final String FAX_BEAN_NAME = "FaxServiceProvider";

    // Pager notification provider bean configuration name
    public static final String PAGER_BEAN_NAME = "PagerServiceProvider";

    // Log notification provider bean configuration name
    public static final String LOG_BEAN_NAME = "LogServiceProvider";

}
