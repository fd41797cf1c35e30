/*
 * Authenticates a user through a login handler for the detected application server and hands out
 * service delegates bound to a Spring JndiTemplate. A constructor builds the template and chooses
 * the handler, first from platform detection, then from an APPSERVER_TYPE environment variable,
 * then from a system property of the same name. login stores the session and user name and reports
 * the new session to a listener service looked up by class name. getService builds a delegate for
 * an interface, and once a session exists it wraps the delegate in a proxy that runs each call
 * under that session. logout reports the session's end and then closes it, so it needs an earlier
 * successful login.
 */
package oracle.iam.platform;

import Thor.API.Base.SecurityInvocationHandler;
import Thor.API.Security.LoginHandler.LoginHandler;
import Thor.API.Security.LoginHandler.LoginSession;
import Thor.API.Security.LoginHandler.weblogicLoginHandler;
import Thor.API.Security.LoginHandler.websphereLoginHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;

import javax.security.auth.login.LoginException;

import oracle.iam.platform.auth.client.__;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.jrf.PortabilityLayerException;
import oracle.jrf.ServerPlatformSupport;
import oracle.jrf.ServerPlatformSupportFactory;

import org.springframework.jndi.JndiTemplate;

public class OIMClient {

    private static final String LOGIN_SESSION_DESTROYED_METHOD = "loginSessionDestroyed";
    private static final String LOGIN_SESSION_CREATED_METHOD = "loginSessionCreated";
    /**
     * The listener class is loaded by name at runtime, so if it cannot be found the failure only
     * shows up as a logged error in the two notify methods.
     */
    private static final String CLIENT_LOGIN_SESSION_LISTENER_CLASS = "oracle.iam.platformservice.api.ClientLoginSessionService";
    public static final String WLS_CONTEXT_FACTORY = "weblogic.jndi.WLInitialContextFactory";
    public static final String WAS_CONTEXT_FACTORY = "com.ibm.websphere.naming.WsnInitialContextFactory";
    public static final String JAVA_NAMING_PROVIDER_URL = "java.naming.provider.url";
    public static final String JAVA_NAMING_FACTORY_INITIAL = "java.naming.factory.initial";
    public static final String APPSERVER_TYPE_WEBLOGIC= "WEBLOGIC";
    public static final String APPSERVER_TYPE_WEBSPHERE= "WEBSPHERE";
    private static final String APP_SERVER_WAS = "was";
    private static final String APP_SERVER_WLS = "wls";
    private static final String SERVICE_DELEGATE_SUFFIX = "Delegate";

    /**
     * Kept so that logout reports the same user that login reported.
     */
    private String userLogin;
    private LoginHandler loginHandler;
    
    /**
     * Null until login succeeds; while it is null, getService returns delegates without the
     * security proxy.
     */
    protected LoginSession loginSession;

    /**
     * Each constructor replaces this default; OIMClientDC replaces it again after the no-argument
     * constructor has run.
     */
    protected JndiTemplate jndiTemplate = new JndiTemplate();

    /**
     * The table is copied into Properties because that is what JndiTemplate takes; a null table
     * gives a null Properties.
     */
    public OIMClient(Hashtable env) {
        Properties envProps = getAsProperties(env);
        jndiTemplate = new JndiTemplate(envProps);
        setLoginHandler();
    }

    public OIMClient() {
        jndiTemplate = new JndiTemplate();
        setLoginHandler();
    }

    private void setLoginHandler() {
        try{
            ServerPlatformSupport platformSupport = ServerPlatformSupportFactory.getInstance();
            // An unknown platform throws here, outside the PortabilityLayerException handler, so
            // the environment variable and system property fallbacks are only tried when platform
            // detection itself fails.
            if(platformSupport.isWebLogic())
                loginHandler = new weblogicLoginHandler();
            else if (platformSupport.isWebSphere())
                loginHandler = new websphereLoginHandler();
            else
                throw new RuntimeException("OIMClient- setLoginHandler - Exception: Platform not supported");
        }catch (PortabilityLayerException e){
          //Fall back to the APPSERVER_TYPE environment variable, then the system property.
         try {
            // The value is compared case-sensitively, so only exactly "was" or "wls" is accepted;
            // any other value, or no value, throws and drops to the system property check.
            String appServer = System.getenv("APPSERVER_TYPE");
            if(appServer==null)
                throw new RuntimeException("No information availabe for APPSERVER_TYPE");
            if(appServer.equals(APP_SERVER_WAS))
                loginHandler = new websphereLoginHandler();
            else if (appServer.equals(APP_SERVER_WLS))
                loginHandler = new weblogicLoginHandler();
            else
                throw new RuntimeException("No information availabe for APPSERVER_TYPE");
        }catch(Exception ex){
            // Every exception from the environment variable attempt ends up here, so the system
            // property is consulted whether the variable was missing or held an unknown value.
            try {
                String appServer = System.getProperty("APPSERVER_TYPE");
                if(appServer==null)
                    throw new RuntimeException("No information availabe for APPSERVER_TYPE");
                if(appServer.equals(APP_SERVER_WAS))
                    loginHandler = new websphereLoginHandler();
                else if (appServer.equals(APP_SERVER_WLS))
                    loginHandler = new weblogicLoginHandler();
                else
                    throw new RuntimeException("No information availabe for APPSERVER_TYPE");
            }catch(Exception exc){
                // When both fallbacks fail, construction fails with a RuntimeException that
                // carries only the last attempt's message.
                throw new RuntimeException(exc.getMessage());
            }
         }
        }
    }

    /**
     * Returns null for null input; otherwise it copies every entry of the table into a new
     * Properties object.
     */
    protected Properties getAsProperties(Hashtable hashtable) {
        if (hashtable == null) {
            return null;
        }

        Properties properties = new Properties();
        properties.putAll(hashtable);

        return properties;
    }

    @Deprecated
    public List<Role> login(String username, String password) throws LoginException {
        // Converts the String password to a char array and uses the template's own environment.
        return login(username, password.toCharArray(),jndiTemplate.getEnvironment());
    }

    public List<Role> login(String username, char[] password) throws LoginException {
        return login(username, password,jndiTemplate.getEnvironment());
    }

    /**
     * The session is stored before the listener is notified, so the getService call inside
     * loginSessionCreated already gets a proxied listener. If the handler throws, none of the
     * fields change and the LoginException reaches the caller.
     */
    public List<Role> login(String username, char[] password, Hashtable configEnv) throws LoginException {
        loginSession = loginHandler.login(configEnv, username, password);
        userLogin = username;
        loginSessionCreated(username);
        return loginSession.getRole();
    }

    @Deprecated
    public List<Role> login(String username, String password, Hashtable configEnv) throws LoginException {
        return login(username, password.toCharArray(), configEnv);
    }

    /**
     * The listener is told before the session is closed, because the notification still needs the
     * live session. Calling this before any login makes loginSession.logout fail on null, and that
     * failure comes out wrapped in a RuntimeException.
     */
    public void logout() {
        try {
            loginSessionDestroyed(userLogin);
            loginSession.logout();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The delegate's class name is the interface's binary name plus "Delegate"; for example,
     * a.b.UserService leads to loading a.b.UserServiceDelegate.
     */
    public <T> T getService(Class<T> serviceClass) {
        String className = serviceClass.getName();
        String delegateName = className + SERVICE_DELEGATE_SUFFIX;

        Object service = getServiceDelegate(delegateName);

        if (loginSession == null) {
            return (T) service;
        }

        // The proxy implements only serviceClass and uses that interface's class loader. Each call
        // goes to a SecurityInvocationHandler that holds both the session and the real delegate.
        T delegateProxy = (T) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class[] { serviceClass }, new SecurityInvocationHandler(loginSession, service));

        return delegateProxy;
    }

    /**
     * The delegate class needs a public constructor that takes a JndiTemplate. A missing class, a
     * missing constructor or a failure during construction all come out as NoSuchServiceException.
     */
    private Object getServiceDelegate(String delegateName) {
        try {
            Class delegateClass = Class.forName(delegateName);

            Constructor delegateClassConstructor = delegateClass.getConstructor(JndiTemplate.class);

            return delegateClassConstructor.newInstance(jndiTemplate);

        } catch (Exception e) {
            throw new NoSuchServiceException(e);
        }
    }
    
    /**
     * Failures are logged at SEVERE and not rethrown, so a login still succeeds when the listener
     * service cannot be reached.
     */
    private void loginSessionCreated(String userLogin) {
        try{
            Class<?> loginSessionListenerService = Class.forName(CLIENT_LOGIN_SESSION_LISTENER_CLASS);
            Method sessionCreatedMethod = loginSessionListenerService.getDeclaredMethod(
                                                                        LOGIN_SESSION_CREATED_METHOD, String.class);
            sessionCreatedMethod.invoke(getService(loginSessionListenerService), userLogin);
        }catch (Exception e){
            __.LOGGER.log(Level.SEVERE, "IAM-0020013", e);
        }

    }
    
    /**
     * Mirrors loginSessionCreated but calls the destroyed method; its failures are logged and do
     * not stop logout from closing the session.
     */
    private void loginSessionDestroyed(String userLogin) {
        try{
            Class<?> loginSessionListenerService = Class.forName(CLIENT_LOGIN_SESSION_LISTENER_CLASS);
            Method sessionCreatedMethod = loginSessionListenerService.getDeclaredMethod(
                                                                        LOGIN_SESSION_DESTROYED_METHOD, String.class);
            sessionCreatedMethod.invoke(getService(loginSessionListenerService), userLogin);
        }catch (Exception e){
            __.LOGGER.log(Level.SEVERE, "IAM-0020014", e);
        }

    }
}
