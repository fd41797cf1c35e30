/*
 * Forwards each operation of the unauthenticated-operations interface to a remote stateless
 * session bean, which it obtains through a JNDI lookup, a setter, or a Spring bean after
 * deserialization. Every forwarding method follows the same path. It makes sure the calling thread
 * has a client context, then wraps that context to get a name. It calls the matching "x"-suffixed
 * remote method with the original arguments plus that name. It unwraps an EJBException whose cause
 * is a runtime exception. In a finally block it logs the elapsed time and the calling UI frame at
 * FINE level. The only shared state is the transient remote reference, and it must be set before
 * any forwarding method runs.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicatePropertyException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Exceptions.tcInvalidQuestionException;
import Thor.API.Exceptions.tcLoginAttemptsExceededException;
import Thor.API.Exceptions.tcNumberOfChallengesMismatchException;
import Thor.API.Exceptions.tcPasswordIncorrectException;
import Thor.API.Exceptions.tcPasswordMismatchException;
import Thor.API.Exceptions.tcPasswordPolicyException;
import Thor.API.Exceptions.tcPasswordResetAttemptsExceededException;
import Thor.API.Exceptions.tcPropertyNotFoundException;
import Thor.API.Exceptions.tcQuestionsNotDefinedException;
import Thor.API.Exceptions.tcUserAccountDisabledException;
import Thor.API.Exceptions.tcUserAccountInvalidException;
import Thor.API.Exceptions.tcUserAlreadyLoggedInException;

import com.selmedor.xl.security.tcLoginException;
import com.selmedor.xl.util.metadata.ProfileMetaData;
import com.selmedor.xl.util.metadata.RegistrationMetaData;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Implements the interface by delegation only; no operation does local work beyond context setup,
 * exception unwrapping and timing. It is Serializable, but the remote reference is transient and
 * is rebuilt in readObject.
 */
public class tcUnauthenticatedOperationsIntfDelegate implements tcUnauthenticatedOperationsIntf, Serializable {
  /**
   * Marked transient so the remote stub is never written to a stream. Every forwarding method
   * dereferences it directly, so it must be assigned by the JNDI constructor, by the setter, or by
   * readObject before the first call.
   */
  private transient tcUnauthenticatedOperationsIntfExtended tcUnauthenticatedOperationsIntf;

  /**
   * Leaves the remote reference unset. A caller using this constructor must supply the bean
   * through settcUnauthenticatedOperationsIntf before calling any interface method.
   */
  public tcUnauthenticatedOperationsIntfDelegate() throws NoSuchServiceException {
  }

  /**
   * Resolves the remote bean through the given JNDI template, and the JNDI name depends on the
   * platform. The lookup happens once here, and each later call reuses the same stub.
   */
  public tcUnauthenticatedOperationsIntfDelegate(JndiTemplate jt) throws NoSuchServiceException {
    try {
      // When isWebSphere reports true, the raw lookup result may be an RMI-IIOP stub.
      // PortableRemoteObject.narrow converts it to the extended interface type, which a plain cast
      // cannot be relied on to do for such stubs.
      if (OIMPlatformFactory.isWebSphere()) {
        tcUnauthenticatedOperationsIntf = (tcUnauthenticatedOperationsIntfExtended)PortableRemoteObject.narrow(jt.lookup("Thor.API.Operations.tcUnauthenticatedOperationsIntfRemote"), tcUnauthenticatedOperationsIntfExtended.class);
      } else {
        // On other platforms the mapped name joins the bean name and the remote interface with
        // "#". The typed lookup overload of JndiTemplate checks the result's type and signals a
        // mismatch as a NamingException, so both failure kinds reach the catch below.
        tcUnauthenticatedOperationsIntf = jt.lookup("ejb.stateless.tcUnauthenticatedOperationsIntf#Thor.API.Operations.tcUnauthenticatedOperationsIntfRemote", tcUnauthenticatedOperationsIntfExtended.class);
      }
    } catch (NamingException e) {
      // Wraps every naming failure, from an unbound name or a type mismatch, into
      // NoSuchServiceException with the original as its cause. Callers therefore handle one
      // exception type for an unavailable service.
      throw new NoSuchServiceException(e);
    }
  }


  /**
   * Returns the list produced by the remote getAttributesx. The steps below are the template that
   * every other method in this class repeats, changing only the remote method, its arguments and
   * the logged argument list.
   */
  @Override
  public List getAttributes() throws tcAPIException, tcAPIException {

    // The context is created only when the thread has none, so an existing caller context is
    // reused as is. This must come before wrapContext, which needs a context to wrap.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // Starts as null. If wrapContext throws, the stack trace is printed and execution continues,
    // so the remote call then receives null as its context name.
    String globalContextVarName = null;
    try {
      // Produces the String name that is passed as the final argument of the remote call. Each
      // call wraps afresh, so the name is not cached between calls.
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The clock starts after the context setup. The logged time therefore covers the remote call
    // and exception handling but not the client-context work above.
    long start = System.currentTimeMillis();
    try {
        // Returns the remote result unchanged. Declared checked exceptions such as tcAPIException
        // are not caught here and propagate to the caller exactly as thrown.
        return tcUnauthenticatedOperationsIntf.getAttributesx(globalContextVarName);
        
    } catch (EJBException ae) {
       // For example, an EJBException whose cause is an IllegalArgumentException surfaces as that
       // IllegalArgumentException. An EJBException with no cause, or with a checked cause, falls
       // to the else branch.
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        // The wrapper is rethrown unchanged, keeping its own cause chain for the caller to
        // inspect.
        throw ae;
       }
    } finally {

      // Runs after a return and after a throw, so failed calls are timed and logged too. The
      // logger is looked up by name on each call, and java.util.logging returns the same instance
      // for the same name.
      Logger log = Logger.getLogger("oracle.iam.clientperf");
      // The level check guards the stack capture and the parameter array, so none of that cost is
      // paid unless FINE logging is enabled for this logger.
      if (log.isLoggable(Level.FINE)){
        // The exception is created only to capture the current call stack and is never thrown.
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        // Walks from the innermost frame outward and stops at the first class name containing
        // ".ui.". For a stack of [this delegate, com.x.ui.Page.render, servlet frame], the second
        // frame is chosen and the loop ends at once because stackElement is no longer null.
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        // When no frame matches, fixed labels stand in for the class and method, so the message
        // always has values for placeholders 2 and 3.
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        // The elapsed milliseconds are boxed for the message array. For instance, a start of 1000
        // and a finish of 1250 log 250.
        Long time = new Long(System.currentTimeMillis() - start);
        // The array positions fill the MessageFormat placeholders {0} to {4}, in order: operation
        // name, interface name, UI class, UI method and time. This operation takes no arguments,
        // so ARGS stays empty.
        Object[] params = new Object[] {"getAttributes", "tcUnauthenticatedOperationsIntf", classname, methname, time};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    
    } 

  }

  /**
   * Forwards a username and password login to the remote loginx. There is no return value, so
   * success is signalled only by the absence of a tcLoginException or tcAPIException.
   */
  @Override
  public void login(String argUsername, String argPassword) throws tcLoginException, tcAPIException {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // Follows the same context-wrapping sequence as getAttributes. A wrapping failure is printed,
    // and the login still proceeds with a null context name.
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        // The credentials are passed as received, with no trimming or null check here. Any
        // validation happens on the remote side.
        tcUnauthenticatedOperationsIntf.loginx(argUsername, argPassword, globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        // The password is replaced by a fixed mask so it never reaches the log. The username is
        // concatenated with "" so that a null login logs as the text "null" instead of failing.
        Object[] params = new Object[] {"login", "tcUnauthenticatedOperationsIntf", classname, methname, time, "" + argUsername, "******"};
        // Two argument placeholders follow the five standard ones, matching the seven-element
        // array above.
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    
    } 

  }

  /**
   * Returns the remote value for one property name. Missing or duplicate properties are reported
   * by the remote through the declared checked exceptions, which pass straight through.
   */
  @Override
  public String getPropertyValue(String argPropertyName) throws tcAPIException, tcPropertyNotFoundException, tcDuplicatePropertyException, tcAPIException {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        // The property name is forwarded with the wrapped context name and nothing is cached, so
        // every call costs one remote round trip.
        return tcUnauthenticatedOperationsIntf.getPropertyValuex(argPropertyName, globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        // The property name is not sensitive, so it is logged in clear as argument 0.
        Object[] params = new Object[] {"getPropertyValue", "tcUnauthenticatedOperationsIntf", classname, methname, time, "" + argPropertyName};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    
    } 

  }

  /**
   * Returns the challenge array that the remote holds for the given user login. Disabled or
   * invalid accounts are signalled by checked exceptions from the remote call.
   */
  @Override
  public String[] getChallengeValuesForUser(String argUserLogin) throws tcAPIException, tcUserAccountDisabledException, tcUserAccountInvalidException, tcAPIException {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        // The array is returned exactly as received from the remote. Whether it may be empty is
        // decided by the bean, not here.
        return tcUnauthenticatedOperationsIntf.getChallengeValuesForUserx(argUserLogin, globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        Object[] params = new Object[] {"getChallengeValuesForUser", "tcUnauthenticatedOperationsIntf", classname, methname, time, "" + argUserLogin};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    
    } 

  }

  /**
   * Fetches the system-wide challenge list and takes no arguments, so only the context name is
   * forwarded.
   */
  @Override
  public String[] getSystemChallenges() throws tcAPIException, tcInvalidLookupException, tcAPIException {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        // A lookup problem on the server arrives as the declared tcInvalidLookupException and is
        // not caught here.
        return tcUnauthenticatedOperationsIntf.getSystemChallengesx(globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        Object[] params = new Object[] {"getSystemChallenges", "tcUnauthenticatedOperationsIntf", classname, methname, time};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    
    } 

  }

  /**
   * Forwards a forgotten-password reset with the user login, the challenge map and the new
   * password. The boolean result comes straight from the remote.
   */
  @Override
  public boolean resetForgottenPassword(String argUserLogin, Map argChallengesAndSolutions, String argPassword) throws tcAPIException, tcUserAccountDisabledException, tcUserAccountInvalidException, tcNumberOfChallengesMismatchException, tcQuestionsNotDefinedException, tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException, tcPasswordResetAttemptsExceededException, tcUserAlreadyLoggedInException, tcAPIException {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        // The challenge map is passed by reference to the remote call without being read or
        // checked here.
        return tcUnauthenticatedOperationsIntf.resetForgottenPasswordx(argUserLogin, argChallengesAndSolutions, argPassword, globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        // Both the challenge answers and the new password are masked, and only the user login
        // appears in clear. This keeps the secrets out of the FINE log even when performance
        // logging is on.
        Object[] params = new Object[] {"resetForgottenPassword", "tcUnauthenticatedOperationsIntf", classname, methname, time, "" + argUserLogin, "******", "******"};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", params);
      }
    
    } 

  }

  /**
   * Forwards a password change that carries the old password, the new password and its
   * confirmation. Whether the new and confirmation values match is left to the remote, which can
   * signal tcPasswordMismatchException.
   */
  @Override
  public void changePasswordForUser(String argUserLogin, String argOldPassword, String argNewPassword, String argConfirmPassword) throws tcAPIException, tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException, tcUserAccountInvalidException, tcUserAccountDisabledException, tcAPIException {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        // All four strings go to the remote in the same order as the parameters, followed by the
        // context name.
        tcUnauthenticatedOperationsIntf.changePasswordForUserx(argUserLogin, argOldPassword, argNewPassword, argConfirmPassword, globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        // All three password arguments are masked, so only the login is readable. The array has
        // nine elements to fill placeholders {0} to {8}.
        Object[] params = new Object[] {"changePasswordForUser", "tcUnauthenticatedOperationsIntf", classname, methname, time, "" + argUserLogin, "******", "******", "******"};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", params);
      }
    
    } 

  }

  /**
   * Stores challenge answers for a user after password verification by the remote. The many
   * declared exceptions all come from the remote call, because this method throws none of its own.
   */
  @Override
  public void setChallengeValuesForUser(String argUserLogin, String argPassword, Map argChallengeValues) throws tcNumberOfChallengesMismatchException, tcAPIException, tcInvalidQuestionException, tcUserAccountInvalidException, tcUserAccountDisabledException, tcPropertyNotFoundException, tcDuplicatePropertyException, tcInvalidLookupException, tcPasswordResetAttemptsExceededException, tcLoginAttemptsExceededException, tcPasswordIncorrectException, tcAPIException {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        // The password and the answer map are forwarded unchanged, along with the login and the
        // context name.
        tcUnauthenticatedOperationsIntf.setChallengeValuesForUserx(argUserLogin, argPassword, argChallengeValues, globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        // The password and the challenge map are both masked, because the map holds answers that
        // act as secrets for a later password reset.
        Object[] params = new Object[] {"setChallengeValuesForUser", "tcUnauthenticatedOperationsIntf", classname, methname, time, "" + argUserLogin, "******", "******"};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", params);
      }
    
    } 

  }

  /**
   * Returns the code the remote maps to the given column name. No translation or caching happens
   * on this side.
   */
  @Override
  public String getColumnCode(String argColumnName) throws tcAPIException, tcAPIException {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        // A null column name is forwarded as is, and the remote decides how to treat it.
        return tcUnauthenticatedOperationsIntf.getColumnCodex(argColumnName, globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        Object[] params = new Object[] {"getColumnCode", "tcUnauthenticatedOperationsIntf", classname, methname, time, "" + argColumnName};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    
    } 

  }

  /**
   * Returns an int status computed by the remote canUserLoginx. This class gives the values no
   * meaning of its own.
   */
  @Override
  public int canUserLogin(String argUserLogin, String argPassword) throws tcAPIException, tcAPIException {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        // The password is sent with the login so the remote can evaluate it. Only runtime failures
        // are unwrapped from EJBException.
        return tcUnauthenticatedOperationsIntf.canUserLoginx(argUserLogin, argPassword, globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        // The password is masked in the log like the other credential-bearing operations, and the
        // login is shown.
        Object[] params = new Object[] {"canUserLogin", "tcUnauthenticatedOperationsIntf", classname, methname, time, "" + argUserLogin, "******"};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    
    } 

  }

  /**
   * Returns the registration metadata object supplied by the remote. It takes no arguments, so
   * only the context name is forwarded.
   */
  @Override
  public RegistrationMetaData getRegistrationMetaData() throws tcAPIException, tcAPIException {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        return tcUnauthenticatedOperationsIntf.getRegistrationMetaDatax(globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        Object[] params = new Object[] {"getRegistrationMetaData", "tcUnauthenticatedOperationsIntf", classname, methname, time};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    
    } 

  }

  /**
   * Returns the profile metadata object from the remote. The structure matches
   * getRegistrationMetaData except for the remote method called.
   */
  @Override
  public ProfileMetaData getProfileMetaData() throws tcAPIException, tcAPIException {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        return tcUnauthenticatedOperationsIntf.getProfileMetaDatax(globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        Object[] params = new Object[] {"getProfileMetaData", "tcUnauthenticatedOperationsIntf", classname, methname, time};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    
    } 

  }

  /**
   * Logs in with a user login and a signature instead of a password. The signature is sent to the
   * remote unchanged.
   */
  @Override
  public void signatureLogin(String argUserLogin, String argSignature) throws tcLoginException, tcAPIException {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        tcUnauthenticatedOperationsIntf.signatureLoginx(argUserLogin, argSignature, globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        // The signature is treated as a credential and masked. Only the user login is logged in
        // clear.
        Object[] params = new Object[] {"signatureLogin", "tcUnauthenticatedOperationsIntf", classname, methname, time, "" + argUserLogin, "******"};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    
    } 

  }

  /**
   * Returns the remote's password-policy description map for the given user. The raw HashMap type
   * comes from the interface, so callers must cast its contents themselves.
   */
  @Override
  public HashMap getUserPasswordPolicyDescription(String argUserLogin) throws tcAPIException, tcAPIException {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        return tcUnauthenticatedOperationsIntf.getUserPasswordPolicyDescriptionx(argUserLogin, globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        Object[] params = new Object[] {"getUserPasswordPolicyDescription", "tcUnauthenticatedOperationsIntf", classname, methname, time, "" + argUserLogin};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    
    } 

  }

  /**
   * Returns a name produced by the remote getNamex. Only tcAPIException is declared, besides
   * unwrapped runtime failures.
   */
  @Override
  public String getName() throws tcAPIException {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        // Each call queries the remote again, and the name is not stored on this delegate.
        return tcUnauthenticatedOperationsIntf.getNamex(globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        Object[] params = new Object[] {"getName", "tcUnauthenticatedOperationsIntf", classname, methname, time};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    
    } 

  }

  /**
   * Calls the remote closex but keeps the stub reference afterwards. It declares no checked
   * exceptions, so only runtime failures, including a rethrown EJBException, can escape.
   */
  @Override
  public void close() {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        // The context is still wrapped and passed before the close, because the remote method
        // takes the context name like every other operation.
        tcUnauthenticatedOperationsIntf.closex(globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        Object[] params = new Object[] {"close", "tcUnauthenticatedOperationsIntf", classname, methname, time};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    
    } 

  }

  /**
   * Sends a country value to the remote setCountryx. This delegate keeps no locale state itself,
   * so each locale part goes straight to the bean.
   */
  @Override
  public void setCountry(String argCountry) {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        // Returns nothing and declares no checked exceptions, so a remote failure surfaces only as
        // a runtime exception.
        tcUnauthenticatedOperationsIntf.setCountryx(argCountry, globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        Object[] params = new Object[] {"setCountry", "tcUnauthenticatedOperationsIntf", classname, methname, time, "" + argCountry};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    
    } 

  }

  /**
   * Sends a language value to the remote in the same way as setCountry, with no local validation
   * of the string.
   */
  @Override
  public void setLanguage(String argLanguage) {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        tcUnauthenticatedOperationsIntf.setLanguagex(argLanguage, globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        // The language is logged in clear as argument 0. A null value appears as the text "null"
        // through the string concatenation.
        Object[] params = new Object[] {"setLanguage", "tcUnauthenticatedOperationsIntf", classname, methname, time, "" + argLanguage};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    
    } 

  }

  /**
   * Sends a locale variant to the remote setVariantx in the same manner as the country and
   * language setters.
   */
  @Override
  public void setVariant(String argVariant) {

    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String globalContextVarName = null;
    try {
      globalContextVarName = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
        tcUnauthenticatedOperationsIntf.setVariantx(argVariant, globalContextVarName);
        
    } catch (EJBException ae) {
       if (ae.getCause() instanceof RuntimeException){
         throw (RuntimeException)ae.getCause();   
       }
       else{ 
        throw ae;
       }
    } finally {

      Logger log = Logger.getLogger("oracle.iam.clientperf");
      if (log.isLoggable(Level.FINE)){
        Exception except = new Exception();
        StackTraceElement[] stack = except.getStackTrace();
        StackTraceElement stackElement = null;
        for (int idx=0; idx<stack.length&&stackElement==null; idx++){
          if (stack[idx].getClassName().contains(".ui.")){
            stackElement = stack[idx];
          }
        }
        String classname = stackElement != null ? stackElement.getClassName() : "NON-UI Class";
        String methname = stackElement != null ? stackElement.getMethodName() : "NON-UI Method";
        Long time = new Long(System.currentTimeMillis() - start);
        Object[] params = new Object[] {"setVariant", "tcUnauthenticatedOperationsIntf", classname, methname, time, "" + argVariant};
        log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    
    } 

  }

  /**
   * Replaces the remote reference that every forwarding method uses. It is needed after the no-arg
   * constructor and can also swap in a different bean at any time.
   */
  public void settcUnauthenticatedOperationsIntf(tcUnauthenticatedOperationsIntfExtended argtcUnauthenticatedOperationsIntf) {
    tcUnauthenticatedOperationsIntf = argtcUnauthenticatedOperationsIntf;
  }

  /**
   * Custom deserialization hook. The default fields are read first, as the serialization protocol
   * expects, and then the transient remote reference is re-established.
   */
  private void readObject(ObjectInputStream argIn) throws IOException, ClassNotFoundException {
    argIn.defaultReadObject();

    // The stub was not serialized, so it is fetched from the Spring bean factory by bean name. A
    // deserialized delegate therefore uses whatever bean is registered in the receiving JVM, not
    // the JNDI path from the constructor.
    tcUnauthenticatedOperationsIntf = SpringBeanFactory.getBean("tcUnauthenticatedOperationsIntfEJB", tcUnauthenticatedOperationsIntfExtended.class);
  }

}
