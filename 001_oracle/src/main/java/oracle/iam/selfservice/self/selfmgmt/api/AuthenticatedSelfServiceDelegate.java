/*
 * Client-side delegate that implements AuthenticatedSelfService by forwarding each call to a
 * remote AuthenticatedSelfServiceExtended bean. Each call goes to the bean's x-suffixed
 * counterpart with the same arguments plus a wrapped context string. The bean reference comes from
 * a JNDI lookup in one constructor, from the setter, or from the Spring bean factory after
 * deserialization, because the field is transient. Every forwarding method runs the same steps:
 * make sure a client context exists, wrap it, note the start time, call the bean, unwrap runtime
 * causes of EJBException, and in a finally block write a FINE timing record naming the nearest UI
 * caller.
 */
package oracle.iam.selfservice.self.selfmgmt.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.RecursiveProxyException;
import oracle.iam.identity.exception.UserManagerException;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.selfservice.exception.AuthSelfServiceException;
import oracle.iam.selfservice.exception.ChangePasswordException;
import oracle.iam.selfservice.exception.ResetPasswordException;
import oracle.iam.selfservice.exception.SetChallengeValueException;
import oracle.iam.selfservice.exception.UserAccountDisabledException;
import oracle.iam.selfservice.exception.UserAccountInvalidException;
import oracle.iam.selfservice.exception.UserLookupException;
import oracle.iam.selfservice.exception.ValidationFailedException;

import org.springframework.jndi.JndiTemplate;

/**
 * The delegate is Serializable so it can sit in serialized state. Its only field is transient and
 * is rebuilt by readObject, so a deserialized copy carries no state of its own apart from the bean
 * it looks up again.
 */
public class AuthenticatedSelfServiceDelegate
  implements AuthenticatedSelfService, Serializable
{
  /**
   * Remote bean that every forwarding method calls. It stays null until the JNDI constructor,
   * setAuthenticatedSelfService or readObject assigns it. On an instance built with the no-arg
   * constructor and never given a bean, each forwarding method throws NullPointerException at its
   * remote call, and the finally block still runs its timing log.
   */
  private transient AuthenticatedSelfServiceExtended authenticatedSelfService;

  /**
   * Leaves the remote reference unset, so callers must call setAuthenticatedSelfService before any
   * forwarding method. This body never throws the declared NoSuchServiceException.
   */
  public AuthenticatedSelfServiceDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the bean through the given template at construction time, so a missing or misnamed
   * binding fails here rather than on the first forwarding call. jndiTemplate must be non-null,
   * otherwise the first lookup throws NullPointerException.
   */
  public AuthenticatedSelfServiceDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // The two branches differ in both the JNDI name and the way the result is turned into the
      // interface type. Which branch runs is decided once, when the object is constructed.
      if (OIMPlatformFactory.isWebSphere())
      {
        java.lang.Object o = jndiTemplate.lookup("oracle.iam.selfservice.self.selfmgmt.api.AuthenticatedSelfServiceRemote");
        // On this path the lookup result is a remote stub that a plain cast cannot convert.
        // PortableRemoteObject.narrow returns an object of the requested interface instead. A stub
        // that does not support the interface fails with ClassCastException, which the
        // NamingException handler below does not catch.
        authenticatedSelfService = (AuthenticatedSelfServiceExtended)PortableRemoteObject.narrow(o, AuthenticatedSelfServiceExtended.class);
      }
      else
      {
        // Spring's typed lookup checks the result against AuthenticatedSelfServiceExtended itself.
        // A result of the wrong type surfaces as a NamingException subtype, so it is wrapped by
        // the handler below just like a missing name.
        authenticatedSelfService = jndiTemplate.lookup("ejb.stateless.AuthenticatedSelfService#oracle.iam.selfservice.self.selfmgmt.api.AuthenticatedSelfServiceRemote", AuthenticatedSelfServiceExtended.class);
      }
    }
    catch (NamingException ex)
    {
      // Callers see every naming failure, whether a missing binding or a type mismatch, as
      // NoSuchServiceException with the original exception kept as its cause.
      throw new NoSuchServiceException(ex);
    }
  }

  /**
   * First of the forwarding methods. Its steps are the template that every later method in this
   * class repeats, so the comments here explain the shared sequence once.
   */
  public List getCurrentProxies()
          throws AccessDeniedException, NoSuchUserException
  {
    List result = null;
    // An existing context is reused as it is. A new client context is set only when none is bound,
    // so that wrapContext below has a context to capture.
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    // Any failure while wrapping is printed and then swallowed, which leaves wrappedContext null.
    // The remote call below still runs and receives null as its context argument.
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    // The clock starts after the context has been prepared. TIME in the log therefore covers the
    // remote call and the exception handling, not the context setup.
    long startTime = System.currentTimeMillis();
    try
    {
      result = authenticatedSelfService.getCurrentProxiesx(wrappedContext);
    }
    catch (EJBException e)
    {
      // An EJBException whose cause is a RuntimeException is replaced by that cause, so an
      // IllegalArgumentException raised remotely reaches the caller as an
      // IllegalArgumentException. A cause that is a checked exception, an Error or null leaves the
      // EJBException to be rethrown unchanged. Declared checked exceptions such as
      // NoSuchUserException are not caught here and propagate directly.
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      // This block runs after success and after any exception alike. The isLoggable guard skips
      // the stack walk and all the string building unless FINE is enabled for this logger.
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        // A new Exception that is never thrown captures the current call stack. Frame 0 is this
        // method, so the search moves outward toward the callers.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStackTraceElement = null;
        // The loop stops at the first frame whose class name contains ".ui.", which is the
        // innermost UI caller. Example: frames [this delegate, a.b.ui.ProxyBean.load,
        // a.b.ui.Page.render] select ProxyBean.load, which is logged as
        // UI:[a.b.ui.ProxyBean,load].
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // The placeholders {0} to {4} are filled in order from the array: method name, the fixed
        // service label, UI class, UI method and elapsed milliseconds. When no UI frame was found,
        // the two UI slots read NON-UI Class and NON-UI Method. ARGS stays empty because this
        // method takes no parameters.
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []").toString(),
          new Object []{new StringBuilder().append("").append("getCurrentProxies").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime)});

      }
    }

    // This is the list exactly as the bean returned it. When the call fails this line is never
    // reached, because every failing path leaves by exception.
    return result;
  }


  /**
   * Same forwarding sequence as getCurrentProxies, but it calls getPastProxiesx. Only
   * AccessDeniedException is declared here, whereas getCurrentProxies also declares
   * NoSuchUserException.
   */
  public List getPastProxies() throws AccessDeniedException{
    List result = null;
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    // As in every method of this class, a failed wrap is only printed. getPastProxiesx then
    // receives a null context.
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      result = authenticatedSelfService.getPastProxiesx(wrappedContext);
    }
    catch (EJBException e)
    {
      // Only a RuntimeException cause is unwrapped. Any other EJBException, and every non-EJB
      // exception, reaches the caller in its original form.
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // The record names getPastProxies and has an empty ARGS section. The UI frame search above
        // is identical to the one in getCurrentProxies.
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []").toString(),
          new Object []{new StringBuilder().append("").append("getPastProxies").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime)});

      }
    }
    return result;
  }

  /**
   * Numeric-key overload of addProxyForUser. It returns the long produced by the remote call. The
   * initial 0L is always overwritten before the return, because every failing path leaves by
   * exception.
   */
  public long addProxyForUser(long proxyUserKey, java.util.Date startDate, java.util.Date endDate)
          throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException{
    long result = 0L;
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Both dates are forwarded without any check of their order or nullness in this method. Any
      // such rule is applied by the remote bean, not here.
      result = authenticatedSelfService.addProxyForUserx(proxyUserKey, startDate, endDate, wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // ARGS adds slots {5} to {7} for the key and both dates. Appending a null Date to a
        // StringBuilder produces the text null, so key 42 with a null endDate logs as arg0:42 and
        // arg2:null.
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]").toString(),
          new Object []{new StringBuilder().append("").append("addProxyForUser").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime),new StringBuilder().append("").append(proxyUserKey).toString(),new StringBuilder().append("").append(startDate).toString(),new StringBuilder().append("").append(endDate).toString()});

      }
    }
    return result;
  }

  /**
   * Overload that identifies the proxy user by a string key. The proxyEnabled flag is forwarded to
   * the remote side, which marks the proxy disabled when it is false.
   */
  public java.lang.String addProxyForUser(java.lang.String proxyUserKey, java.util.Date startDate, java.util.Date endDate, boolean proxyEnabled)
          throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException{
    // Result of the String-key overload. It is null only when the remote call itself returns null.
    java.lang.String result = null;
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The String key together with the boolean selects the five-argument remote overload. The
      // long-key remote overload used above is never reached from this method.
      result = authenticatedSelfService.addProxyForUserx(proxyUserKey, startDate, endDate, proxyEnabled, wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // This record has four ARGS slots. proxyEnabled is appended as true or false in slot {8}.
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]").toString(),
          new Object []{new StringBuilder().append("").append("addProxyForUser").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime),new StringBuilder().append("").append(proxyUserKey).toString(),new StringBuilder().append("").append(startDate).toString(),new StringBuilder().append("").append(endDate).toString(),new StringBuilder().append("").append(proxyEnabled).toString()});

      }
    }
    return result;
  }

  /**
   * Void update of a proxy identified by a long key. attributes is passed on as it is. Because
   * nothing is returned, success is shown only by the absence of an exception.
   */
  public void updateProxyForUser(long proxyKey, Map attributes)
          throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException{
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Both the numeric proxyKey and the attributes map go unchanged to the remote overload that
      // takes a long key.
      authenticatedSelfService.updateProxyForUserx(proxyKey, attributes, wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // The attributes map is logged through its toString, so every key and value it holds
        // appears in the FINE record. For example, an AbstractMap-based map {a=1, b=2} logs as
        // arg1:{a=1, b=2}.
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]").toString(),
          new Object []{new StringBuilder().append("").append("updateProxyForUser").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime),new StringBuilder().append("").append(proxyKey).toString(),new StringBuilder().append("").append(attributes).toString()});

      }
    }
  }

  /**
   * String-key counterpart of the update above. Its String parameter selects the remote String
   * overload. The declared exceptions match the numeric form.
   */
  public void updateProxyForUser(java.lang.String userKey, Map attributes)
          throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException{
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The userKey string is passed to the remote side as it is, and this method does not convert
      // it into a numeric key.
      authenticatedSelfService.updateProxyForUserx(userKey, attributes, wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // userKey and attributes are logged as arg0 and arg1, in the same format as the numeric
        // overload.
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]").toString(),
          new Object []{new StringBuilder().append("").append("updateProxyForUser").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime),new StringBuilder().append("").append(userKey).toString(),new StringBuilder().append("").append(attributes).toString()});

      }
    }
  }

  /**
   * Three-array form. The old, new and confirmation passwords go to changePasswordx in that order.
   * This method neither copies nor clears the arrays, so the caller keeps them and decides when to
   * wipe them.
   */
  public void changePassword(char[] oldPassword, char[] newPassword, char[] confirmPassword)
          throws ValidationFailedException, ChangePasswordException{
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // This method does not compare newPassword with confirmPassword itself. All three arrays are
      // handed to the bean together with the context.
      authenticatedSelfService.changePasswordx(oldPassword, newPassword, confirmPassword, wrappedContext);
    }
    catch (EJBException e)
    {
      // The declared ValidationFailedException and ChangePasswordException pass through untouched.
      // Only EJBException is intercepted here.
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // password arrays are logged by identity only, never by content
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]").toString(),
          new Object []{new StringBuilder().append("").append("changePassword").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime),new StringBuilder().append("").append((Object) oldPassword).toString(),new StringBuilder().append("").append((Object) newPassword).toString(),new StringBuilder().append("").append((Object) confirmPassword).toString()});

      }
    }
  }

  /**
   * One-array form. It supplies no old password, and its declared failure is
   * ResetPasswordException rather than ChangePasswordException, matching the single-array remote
   * changePasswordx.
   */
  public void changePassword(char[] newPassword)
          throws ValidationFailedException, ResetPasswordException{
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // newPassword is the only credential sent. Apart from that array, the remote side has only
      // the wrapped context to work with.
      authenticatedSelfService.changePasswordx(newPassword, wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // The (Object) cast selects StringBuilder.append(Object) instead of append(char[]). The
        // record therefore holds the array's type-and-hash text, such as [C@ followed by hex
        // digits, rather than its characters. Removing the cast would write the password into the
        // log.
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]").toString(),
          new Object []{new StringBuilder().append("").append("changePassword").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime),new StringBuilder().append("").append((Object) newPassword).toString()});

      }
    }
  }

  /**
   * Same sequence as the other proxy listings, forwarded to getAllProxiesx. The returned list is
   * the remote one, neither filtered nor copied by this method.
   */
  public List getAllProxies()
          throws AccessDeniedException{
    List result = null;
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Only the wrapped context is passed, so the remote call receives no argument that chooses
      // whose proxies are listed.
      result = authenticatedSelfService.getAllProxiesx(wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []").toString(),
          new Object []{new StringBuilder().append("").append("getAllProxies").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime)});

      }
    }
    return result;
  }

  /**
   * Takes no key. The only input the remote call receives is the wrapped context, so a failed wrap
   * sends removeAllProxiesForUserx nothing but null.
   */
  public void removeAllProxiesForUser()
          throws NoSuchUserException, UserManagerException, AccessDeniedException{
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Nothing is returned, so callers learn of success only because none of the declared or
      // runtime exceptions was thrown.
      authenticatedSelfService.removeAllProxiesForUserx(wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // The record has an empty ARGS section, because no parameter exists to log.
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []").toString(),
          new Object []{new StringBuilder().append("").append("removeAllProxiesForUser").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime)});

      }
    }
  }

  /**
   * Removes one proxy by key on behalf of the given user id. The attributes and the changeStartDate
   * flag are forwarded unchanged.
   */
  public void removeProxy(java.lang.String userId, long proxyKey, Map attributes, boolean changeStartDate)
          throws NoSuchUserException, UserManagerException, AccessDeniedException{
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The five arguments follow the order of this method's parameters, with the context appended
      // last. userId and proxyKey together identify the proxy on the remote side.
      authenticatedSelfService.removeProxyx(userId, proxyKey, attributes, changeStartDate, wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // All four parameters are logged: a null userId logs as null, the attributes map through
        // its toString, and changeStartDate as true or false in slot {8}.
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]").toString(),
          new Object []{new StringBuilder().append("").append("removeProxy").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime),new StringBuilder().append("").append(userId).toString(),new StringBuilder().append("").append(proxyKey).toString(),new StringBuilder().append("").append(attributes).toString(),new StringBuilder().append("").append(changeStartDate).toString()});

      }
    }
  }

  /**
   * The numeric-key removal declares no NoSuchUserException, unlike the four-argument removeProxy
   * above.
   */
  public void removeProxy(long proxyKey)
          throws UserManagerException, AccessDeniedException{
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The long key selects the two-argument remote removeProxyx overload that takes a long.
      authenticatedSelfService.removeProxyx(proxyKey, wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // A single ARGS slot, so key 7 logs as arg0:7.
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]").toString(),
          new Object []{new StringBuilder().append("").append("removeProxy").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime),new StringBuilder().append("").append(proxyKey).toString()});

      }
    }
  }

  /**
   * Removes a proxy by the proxy user's key, with the same declared exceptions as the numeric overload.
   */
  public void removeProxy(java.lang.String proxyUserKey)
          throws UserManagerException, AccessDeniedException{
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The String argument selects the remote String overload. A numeric string such as "42" is
      // still sent as a String and does not go to the long overload.
      authenticatedSelfService.removeProxyx(proxyUserKey, wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // Logged under the same name, removeProxy, as the other two removal overloads. Only the
        // ARGS section tells them apart in the log.
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]").toString(),
          new Object []{new StringBuilder().append("").append("removeProxy").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime),new StringBuilder().append("").append(proxyUserKey).toString()});

      }
    }
  }

  /**
   * Forwards the caller's challenge value map in one remote call. Neither validation nor any
   * failure is handled here, so ValidationFailedException and SetChallengeValueException come
   * straight from the bean.
   */
  public void setChallengeValues(java.util.Map challengeValues)
          throws ValidationFailedException, SetChallengeValueException{
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      authenticatedSelfService.setChallengeValuesx(challengeValues, wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // Only the map's size reaches the log, never its keys or values. A map with three entries
        // logs as arg0:3 entries, and a null map logs as arg0:null without size() being called on
        // it.
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]").toString(),
          new Object []{new StringBuilder().append("").append("setChallengeValues").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime),new StringBuilder().append("").append((challengeValues == null) ? "null" : (challengeValues.size() + " entries")).toString()});

      }
    }
  }

  /**
   * Returns the HashMap exactly as the remote call produced it. The declared
   * AuthSelfServiceException passes through unwrapped.
   */
  public java.util.HashMap getChallengeValuesForSelf()
          throws AuthSelfServiceException{
    java.util.HashMap result = null;
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // No argument identifies the user, so the only input the remote call receives is the wrapped
      // context.
      result = authenticatedSelfService.getChallengeValuesForSelfx(wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []").toString(),
          new Object []{new StringBuilder().append("").append("getChallengeValuesForSelf").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime)});

      }
    }
    return result;
  }

  /**
   * Returns the remote question array as received, with no copying or null replacement, so a null
   * from the bean reaches the caller as null.
   */
  public java.lang.String[] getSystemChallengeQuestions()
          throws AuthSelfServiceException{
    java.lang.String[] result = null;
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // This call, too, sends nothing but the context.
      result = authenticatedSelfService.getSystemChallengeQuestionsx(wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []").toString(),
          new Object []{new StringBuilder().append("").append("getSystemChallengeQuestions").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime)});

      }
    }
    return result;
  }

  /**
   * Takes an explicit login in addition to the wrapped context. Both are sent, and the two account
   * exceptions declared here come from the remote side.
   */
  public java.lang.String[] getUserDefinedChallengeQuestions(java.lang.String userLogin)
          throws UserAccountDisabledException, UserAccountInvalidException, AuthSelfServiceException{
    java.lang.String[] result = null;
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      result = authenticatedSelfService.getUserDefinedChallengeQuestionsx(userLogin, wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // userLogin is logged in clear text in slot {5}, and a null login shows as null.
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]").toString(),
          new Object []{new StringBuilder().append("").append("getUserDefinedChallengeQuestions").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime),new StringBuilder().append("").append(userLogin).toString()});

      }
    }
    return result;
  }

  /**
   * Sends the changed attributes and returns the HashMap that the remote call produces. This
   * method does not merge it with the input map or compare the two.
   */
  public java.util.HashMap modifyProfileDetails(java.util.HashMap attributes)
          throws ValidationFailedException, AccessDeniedException, AuthSelfServiceException{
    java.util.HashMap result = null;
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      result = authenticatedSelfService.modifyProfileDetailsx(attributes, wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // As with updateProxyForUser, the whole attributes map appears in the FINE record through
        // its toString.
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]").toString(),
          new Object []{new StringBuilder().append("").append("modifyProfileDetails").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime),new StringBuilder().append("").append(attributes).toString()});

      }
    }
    return result;
  }

  /**
   * Asks the bean for the given attribute names and returns its User object unchanged. The only
   * declared failure is UserLookupException.
   */
  public User getProfileDetails(java.util.Set attributeNames)
          throws UserLookupException{
    User result = null;
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      result = authenticatedSelfService.getProfileDetailsx(attributeNames, wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // The Set is logged through its toString. For an AbstractCollection-based set holding a
        // and b, that gives arg0:[a, b], and a null set gives arg0:null.
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]").toString(),
          new Object []{new StringBuilder().append("").append("getProfileDetails").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime),new StringBuilder().append("").append(attributeNames).toString()});

      }
    }
    return result;
  }

  /**
   * Lists the caller's direct reports. The attribute set and the attribute filter map are
   * forwarded as they are.
   */
  public java.util.List getMyDirects(java.util.Set attributeNames, java.util.HashMap attributes)
          throws UserManagerException, AccessDeniedException{
    // Null until the remote call returns. It is returned as the remote side produced it.
    java.util.List result = null;
    if(ContextManager.getContext()==null)
      ClientContextSetter.setClientContext();
    String wrappedContext = null;
    try{
      wrappedContext = ContextManager.wrapContext();
    }catch(Exception ex){
      ex.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // attributeNames and attributes go to getMyDirectsx in the same order as this method's
      // parameters, followed by the context.
      result = authenticatedSelfService.getMyDirectsx(attributeNames, attributes, wrappedContext);
    }
    catch (EJBException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw e;
    }
    finally
    {
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
      if(logger.isLoggable(java.util.logging.Level.FINE)){
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiStackTraceElement = null;
        for(int i=0; i < stackTrace.length && uiStackTraceElement==null; i++){
          if(stackTrace[i].getClassName().contains(".ui.")){
            uiStackTraceElement = stackTrace[i];
          }
        }

        // Both parameters are logged through their toString as arg0 and arg1.
        java.util.logging.Logger.getLogger("oracle.iam.clientperf").log(java.util.logging.Level.FINE,
          new StringBuilder().append("[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]").toString(),
          new Object []{new StringBuilder().append("").append("getMyDirects").toString(),new StringBuilder().append("").append("authenticatedSelfService").toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getClassName():"NON-UI Class").toString())).toString(),new StringBuilder().append("").append((new StringBuilder().append("").append((uiStackTraceElement!=null)?uiStackTraceElement.getMethodName():"NON-UI Method").toString())).toString(),new Long(System.currentTimeMillis() - startTime),new StringBuilder().append("").append(attributeNames).toString(),new StringBuilder().append("").append(attributes).toString()});

      }
    }
    return result;
  }


  /**
   * Replaces the reference used by every forwarding method. It is the only way to make an instance
   * built with the no-arg constructor usable. Passing null puts the delegate back into the unset
   * state.
   */
  public void setAuthenticatedSelfService(AuthenticatedSelfServiceExtended authenticatedSelfService)
  {
    this.authenticatedSelfService = authenticatedSelfService;
  }

  /**
   * Java serialization calls this private hook when it restores an instance. The hook rebuilds the
   * transient reference that serialization did not write.
   */
  private void readObject(ObjectInputStream aInputStream)
    throws IOException, ClassNotFoundException
  {
    // Reads the default serialized fields. The only field is transient, so nothing is restored,
    // and the reference is still null after this line.
    aInputStream.defaultReadObject();
    // Rebinds the reference to the Spring bean named AuthenticatedSelfServiceEJB. A deserialized
    // delegate therefore uses whatever bean that factory returns, not the JNDI result or setter
    // value held by the serialized instance.
    authenticatedSelfService = SpringBeanFactory.getBean("AuthenticatedSelfServiceEJB", AuthenticatedSelfServiceExtended.class);
  }
}
