/*
 * Client-side proxy that forwards each provisioning call to a remote ProvisioningServiceExtended
 * reference. It adds the caller's wrapped context as the last argument to the matching remote
 * method, whose name ends in x. The reference comes from a JNDI lookup in one constructor, from
 * setProvisioningService, or from a Spring bean factory when a serialized instance is read back,
 * because the field itself is not serialized. Each provisioning method runs the same steps: make
 * sure a context exists, wrap it into a String, time the remote call, unwrap runtime causes from
 * EJBException, and in a finally block log a FINE timing record naming the first caller frame
 * whose class path contains .ui. The remote reference must be set before any provisioning method
 * runs.
 */
package oracle.iam.provisioning.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.provisioning.exception.AccountNotFoundException;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.BulkProvisioningException;
import oracle.iam.provisioning.exception.EntitlementAlreadyProvisionedException;
import oracle.iam.provisioning.exception.EntitlementInstanceNotFoundException;
import oracle.iam.provisioning.exception.EntitlementNotFoundException;
import oracle.iam.provisioning.exception.EntitlementNotProvisionedException;
import oracle.iam.provisioning.exception.GenericProvisioningException;
import oracle.iam.provisioning.exception.ImproperAccountStateException;
import oracle.iam.provisioning.exception.UserNotFoundException;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.provisioning.vo.EntitlementInstance;

import org.springframework.jndi.JndiTemplate;

/**
 * Declared Serializable, but its only field is transient, so the serialized form carries no
 * service reference and readObject must restore one.
 */
public class ProvisioningServiceDelegate
implements ProvisioningService, Serializable
{
/**
 * Target of every forwarded call, typed as the extended remote interface that offers the
 * x-suffixed methods taking a context String. It stays null after the no-argument constructor
 * until setProvisioningService or readObject sets it. A provisioning method called before then
 * fails with a NullPointerException at the forwarding call, and its finally block still runs.
 */
private transient ProvisioningServiceExtended provisioningService;

/**
 * Leaves the service reference unset, for use when the reference is supplied later through
 * setProvisioningService. The throws clause matches the JNDI constructor, although this body
 * throws nothing.
 */
public ProvisioningServiceDelegate()
  throws NoSuchServiceException
{
}

/**
 * Looks up the remote service once through the given JNDI template. On WebSphere the plain
 * interface name is looked up and the result is narrowed, as RMI-IIOP stubs need before a cast.
 * Elsewhere, one typed lookup uses the mapped name ejb.stateless.ProvisioningService followed by #
 * and the remote interface name.
 */
public ProvisioningServiceDelegate(JndiTemplate template)
  throws NoSuchServiceException
{
  try
  {
    if (OIMPlatformFactory.isWebSphere())
    {
      Object objref = template.lookup("oracle.iam.provisioning.api.ProvisioningServiceRemote");
      // narrow checks the stub against ProvisioningServiceExtended and returns an object that can
      // be cast to it; a stub of another type raises ClassCastException, which is not part of the
      // NamingException handling below.
      this.provisioningService = ((ProvisioningServiceExtended)PortableRemoteObject.narrow(objref, ProvisioningServiceExtended.class));
    }
    else
    {
      // JndiTemplate's typed lookup looks up and type-checks in one step. A result of the wrong
      // type surfaces as a NamingException subclass and is therefore wrapped by the catch below.
      this.provisioningService = template.lookup("ejb.stateless.ProvisioningService#oracle.iam.provisioning.api.ProvisioningServiceRemote", ProvisioningServiceExtended.class);
    }
  }
  catch (NamingException e)
  {
    // Any naming failure on either platform path, such as an unbound name, is rethrown as
    // NoSuchServiceException with the original as its cause, so callers catch one exception type
    // whatever the platform.
    throw new NoSuchServiceException(e);
  }
}

/**
 * Forwards an account disable to disablex. This method is the model for every provisioning method
 * below: each repeats the same context, timing, exception and logging steps, differing only in the
 * remote method called, the API name logged and the arguments logged.
 */
public void disable(long accountId)
  throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException
{
  // Sets up a client context only when none is present, so a context the caller already holds is
  // kept and wrapped unchanged.
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  // Starts as null so that, if wrapping fails, the remote call still goes ahead with null as its
  // context argument.
  String context = null;
  try
  {
    // wrapContext yields the String form of the current context that the x-suffixed remote methods
    // take as their last parameter. It must run after the null check above so that there is a
    // context to wrap.
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    // A wrapping failure is only printed to standard error and is not rethrown; execution
    // continues to the remote call with context still null.
    e.printStackTrace();
  }
  // The start time is taken after context setup, so the logged TIME covers only the remote call.
  // It is wall-clock milliseconds, so a system clock change during the call shifts the figure and
  // can even make it negative.
  long beforeTime = System.currentTimeMillis();
  try
  {
    // Checked exceptions declared by disablex pass straight through to the caller, since only
    // EJBException is caught here.
    this.provisioningService.disablex(accountId, context);
  }
  catch (EJBException e)
  {
    // An unchecked exception thrown by a bean reaches the client wrapped in EJBException. When the
    // cause is a RuntimeException it is rethrown directly, so the caller sees, for example, the
    // service's IllegalArgumentException rather than the wrapper.
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    // An EJBException whose cause is null, a checked exception or an Error is rethrown unchanged.
    throw e;
  }
  finally
  {
    // Runs whether the call returned or threw, so failed calls are timed and logged as well as
    // successful ones.
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    // The stack walk and the argument strings are built only when FINE is enabled for
    // oracle.iam.clientperf. With FINE disabled, this block costs a logger lookup and one level
    // check.
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      // A new Exception is created only to read the current call stack and is never thrown.
      // Element 0 is this method, element 1 its direct caller, and so on outward.
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      // Stops at the first frame whose class name contains .ui., which is the innermost such
      // caller. For a stack of disable here, then a.b.ui.AccountPage.onDisable, then
      // a.b.ui.Shell.run, the loop stops at index 1 and records AccountPage and onDisable. This
      // class's own package path has no .ui. segment, so its frames never match.
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      // Slots 0 to 4 hold the API name, the service label, the UI class, the UI method and the
      // elapsed time, and arguments follow from slot 5. When no frame matched, the texts NON-UI
      // Class and NON-UI Method fill the UI slots. Appending an empty string and then the value
      // gives String.valueOf behaviour, so a null argument is logged as the text null.
      Object[] logParams = { "disable", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(accountId).toString() };
      // The numbered braces index into logParams in the MessageFormat style. For example,
      // disable(42) called from a.b.ui.AccountPage.onDisable and taking 15 ms gives [PerfDebug]
      // API:[disable,provisioningService]  UI:[a.b.ui.AccountPage,onDisable]  TIME:[15]  ARGS:
      // [arg0:42  ]. A formatter that uses MessageFormat renders a Long of 1500 as 1,500 in an
      // English locale.
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
    }
  }
}

/**
 * Forwards an account enable to enablex with the same steps as disable, and declares the same four
 * checked exceptions, including ImproperAccountStateException.
 */
public void enable(long accountId)
  throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    this.provisioningService.enablex(accountId, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      // Logged under the API name enable, with the account id as the only argument, so the pattern
      // has a single arg slot.
      Object[] logParams = { "enable", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(accountId).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
    }
  }
}

/**
 * Sends the whole Account value object to modifyx as given; no field of it is read or checked on
 * this side.
 */
public void modify(Account account)
  throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    this.provisioningService.modifyx(account, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      // The account is logged through its own toString, so what appears in ARGS depends on how
      // Account renders itself; a null account appears as null.
      Object[] logParams = { "modify", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(account).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
    }
  }
}

/**
 * Creates an account for the user through provisionx and returns the long the remote call yields.
 * The user is passed as a String, while the accounts handled by the methods above are identified
 * by longs.
 */
public long provision(String userId, Account account)
  throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    // The value is returned from inside the try block, but the finally block still runs before
    // control leaves the method. The timing record is therefore written after the remote call has
    // produced its result.
    return this.provisioningService.provisionx(userId, account, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      // Two arguments are logged, userId in slot 5 and account in slot 6, matching arg0 and arg1
      // in the pattern below.
      Object[] logParams = { "provision", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(userId).toString(), new StringBuilder().append("").append(account).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
    }
  }
}

/**
 * Forwards an account revoke to revokex. Unlike disable and enable, it does not declare
 * ImproperAccountStateException.
 */
public void revoke(long accountId)
  throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    this.provisioningService.revokex(accountId, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      Object[] logParams = { "revoke", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(accountId).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
    }
  }
}

/**
 * Fetches one account by id through getAccountDetailsx and returns it as received. The overload
 * below takes an array of ids instead.
 */
public Account getAccountDetails(long accountId)
  throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    return this.provisioningService.getAccountDetailsx(accountId, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      Object[] logParams = { "getAccountDetails", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(accountId).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
    }
  }
}

/**
 * Array overload of getAccountDetails. It declares only GenericProvisioningException and returns
 * the raw List from getAccountDetailsx as received.
 */
public List getAccountDetails(long[] accountIds)
  throws GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    return this.provisioningService.getAccountDetailsx(accountIds, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      // Appending a long array uses the array's Object toString, so ARGS shows a string beginning
      // with [J@ and a hex hash rather than the ids themselves. getEntitlementInstances logs its
      // array argument the same way.
      Object[] logParams = { "getAccountDetails", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(accountIds).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
    }
  }
}

/**
 * Fetches several entitlement instances in one remote call through getEntitlementInstancesx and
 * returns the raw List.
 */
public List getEntitlementInstances(long[] instanceIds)
  throws GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    return this.provisioningService.getEntitlementInstancesx(instanceIds, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      Object[] logParams = { "getEntitlementInstances", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(instanceIds).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
    }
  }
}

/**
 * Returns a user's accounts within one application instance. The String user id and the long
 * instance id go to the remote method in that order, followed by the context.
 */
public List getUserAccountDetailsInApplicationInstance(String userId, long applicationInstanceId)
  throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    return this.provisioningService.getUserAccountDetailsInApplicationInstancex(userId, applicationInstanceId, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      Object[] logParams = { "getUserAccountDetailsInApplicationInstance", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(userId).toString(), new StringBuilder().append("").append(applicationInstanceId).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
    }
  }
}

/**
 * Grants one entitlement on an account through grantEntitlementx. It declares six checked
 * exceptions, the most of any method here, and all of them pass through untouched because only
 * EJBException is caught.
 */
public void grantEntitlement(long accountId, Entitlement entitlement)
  throws AccountNotFoundException, ImproperAccountStateException, EntitlementNotFoundException, EntitlementAlreadyProvisionedException, AccessDeniedException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    this.provisioningService.grantEntitlementx(accountId, entitlement, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      Object[] logParams = { "grantEntitlement", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(accountId).toString(), new StringBuilder().append("").append(entitlement).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
    }
  }
}

/**
 * Revokes one granted entitlement, identified by an EntitlementInstance object rather than by the
 * account id and entitlement pair that grantEntitlement takes.
 */
public void revokeEntitlement(EntitlementInstance instance)
  throws AccountNotFoundException, EntitlementNotProvisionedException, AccessDeniedException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    this.provisioningService.revokeEntitlementx(instance, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      Object[] logParams = { "revokeEntitlement", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(instance).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
    }
  }
}

/**
 * Updates a granted entitlement through updateEntitlementx; the instance object is forwarded
 * without being inspected.
 */
public void updateEntitlement(EntitlementInstance instance)
  throws AccountNotFoundException, EntitlementNotFoundException, AccessDeniedException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    this.provisioningService.updateEntitlementx(instance, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      Object[] logParams = { "updateEntitlement", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(instance).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
    }
  }
}

/**
 * Bulk grant of the given list to one account in a single remote call. Only
 * BulkProvisioningException is declared, so the checked exceptions of the single-item methods
 * cannot come through this signature.
 */
public void grantEntitlements(long accountId, List entitlements)
  throws BulkProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    this.provisioningService.grantEntitlementsx(accountId, entitlements, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      // The list is logged through its toString, so a long list produces a correspondingly long
      // log line.
      Object[] logParams = { "grantEntitlements", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(accountId).toString(), new StringBuilder().append("").append(entitlements).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
    }
  }
}

/**
 * Bulk revoke. Unlike grantEntitlements it takes no account id, so the remote call receives only
 * the list and the context.
 */
public void revokeEntitlements(List entitlements)
  throws BulkProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    this.provisioningService.revokeEntitlementsx(entitlements, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      Object[] logParams = { "revokeEntitlements", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(entitlements).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
    }
  }
}

/**
 * Bulk update with the same list-and-context shape as revokeEntitlements, forwarded to
 * updateEntitlementsx.
 */
public void updateEntitlements(List entitlements)
  throws BulkProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    this.provisioningService.updateEntitlementsx(entitlements, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      Object[] logParams = { "updateEntitlements", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(entitlements).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
    }
  }
}

/**
 * Lists the accounts provisioned to a user through getAccountsProvisionedToUserx. The
 * three-argument overload below adds search criteria and extra query parameters.
 */
public List getAccountsProvisionedToUser(String userId)
  throws UserNotFoundException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    return this.provisioningService.getAccountsProvisionedToUserx(userId, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      Object[] logParams = { "getAccountsProvisionedToUser", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(userId).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
    }
  }
}

/**
 * Filtered form of the overload above. searchCriteria and the HashMap of additional parameters are
 * forwarded unchanged and in the same order, ahead of the context.
 */
public List getAccountsProvisionedToUser(String userId, SearchCriteria searchCriteria, HashMap additionalQueryParameters)
  throws UserNotFoundException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    return this.provisioningService.getAccountsProvisionedToUserx(userId, searchCriteria, additionalQueryParameters, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      // Records from both overloads share the API name getAccountsProvisionedToUser in the log and
      // differ only in having one or three ARGS entries.
      Object[] logParams = { "getAccountsProvisionedToUser", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(userId).toString(), new StringBuilder().append("").append(searchCriteria).toString(), new StringBuilder().append("").append(additionalQueryParameters).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", logParams);
    }
  }
}

/**
 * Fetches one entitlement instance by id through getEntitlementInstancex. Besides access and
 * generic errors, it declares EntitlementInstanceNotFoundException.
 */
public EntitlementInstance getEntitlementInstance(long instanceId)
  throws AccessDeniedException, EntitlementInstanceNotFoundException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    return this.provisioningService.getEntitlementInstancex(instanceId, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      Object[] logParams = { "getEntitlementInstance", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(instanceId).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
    }
  }
}

/**
 * Returns a user's entitlements through getEntitlementsForUserx. Like
 * getAccountsProvisionedToUser, it is paired with a filtered overload.
 */
public List getEntitlementsForUser(String userId)
  throws UserNotFoundException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    return this.provisioningService.getEntitlementsForUserx(userId, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      Object[] logParams = { "getEntitlementsForUser", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(userId).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
    }
  }
}

/**
 * Passes searchCriteria and additionalQueryParameters through to the filtered remote query. A null
 * for either is forwarded as null and logged as the text null.
 */
public List getEntitlementsForUser(String userId, SearchCriteria searchCriteria, HashMap additionalQueryParameters)
  throws UserNotFoundException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    return this.provisioningService.getEntitlementsForUserx(userId, searchCriteria, additionalQueryParameters, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      Object[] logParams = { "getEntitlementsForUser", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(userId).toString(), new StringBuilder().append("").append(searchCriteria).toString(), new StringBuilder().append("").append(additionalQueryParameters).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", logParams);
    }
  }
}

/**
 * Returns the remote service's boolean answer on whether the user holds the application instance.
 * The timing record is still written in finally after the answer is produced.
 */
public boolean isApplicationInstanceProvisionedToUser(String userId, ApplicationInstance applicationInstance)
  throws UserNotFoundException, ApplicationInstanceNotFoundException, GenericProvisioningException, AccessDeniedException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    return this.provisioningService.isApplicationInstanceProvisionedToUserx(userId, applicationInstance, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      Object[] logParams = { "isApplicationInstanceProvisionedToUser", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(userId).toString(), new StringBuilder().append("").append(applicationInstance).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
    }
  }
}

/**
 * Entitlement counterpart of isApplicationInstanceProvisionedToUser; it forwards to
 * isEntitlementProvisionedToUserx and returns the boolean unchanged.
 */
public boolean isEntitlementProvisionedToUser(String userId, Entitlement entitlement)
  throws UserNotFoundException, EntitlementNotFoundException, AccessDeniedException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    return this.provisioningService.isEntitlementProvisionedToUserx(userId, entitlement, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      Object[] logParams = { "isEntitlementProvisionedToUser", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(userId).toString(), new StringBuilder().append("").append(entitlement).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
    }
  }
}

/**
 * Sets a new password on an account through changeAccountPasswordx, passing the char array itself
 * to the remote call.
 */
public void changeAccountPassword(long accountId, char[] password)
  throws AccessDeniedException, AccountNotFoundException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    this.provisioningService.changeAccountPasswordx(accountId, password, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      // The cast to Object makes StringBuilder use the array's Object toString instead of the
      // char[] overload of append. The logged value is therefore a string beginning with [C@ and a
      // hex hash, not the characters.
      Object[] logParams = { "changeAccountPassword", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(accountId).toString(), new StringBuilder().append("").append((Object)password).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
    }
  }
}

/**
 * Returns, as a raw List, the user's accounts that getPasswordResettableAccountsForUserx reports
 * as password-resettable.
 */
public List getPasswordResettableAccountsForUser(String userId)
  throws UserNotFoundException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    return this.provisioningService.getPasswordResettableAccountsForUserx(userId, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      Object[] logParams = { "getPasswordResettableAccountsForUser", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(userId).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
    }
  }
}

/**
 * The account type is passed and logged like any other argument.
 */
public void changeAccountType(long accountId, Account.ACCOUNT_TYPE accountType)
  throws AccessDeniedException, AccountNotFoundException, GenericProvisioningException
{
  if (ContextManager.getContext() == null)
    ClientContextSetter.setClientContext();
  String context = null;
  try
  {
    context = ContextManager.wrapContext();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  long beforeTime = System.currentTimeMillis();
  try
  {
    this.provisioningService.changeAccountTypex(accountId, accountType, context);
  }
  catch (EJBException e)
  {
    if ((e.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)e.getCause());
    }
    throw e;
  }
  finally
  {
    Logger oimPerfLogger = Logger.getLogger("oracle.iam.clientperf");
    if (oimPerfLogger.isLoggable(Level.FINE))
    {
      Exception exp = new Exception();
      StackTraceElement[] stTrcElmArr = exp.getStackTrace();
      StackTraceElement stackTraceElement = null;
      for (int i = 0; (i < stTrcElmArr.length) && (stackTraceElement == null); i++) {
        if (stTrcElmArr[i].getClassName().contains(".ui.")) {
          stackTraceElement = stTrcElmArr[i];
        }
      }
      // accountType is appended through String.valueOf, so an enum constant is logged as its name
      // unless its toString is overridden, and null is logged as null.
      Object[] logParams = { "changeAccountType", "provisioningService", stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class", stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), new StringBuilder().append("").append(accountId).toString(), new StringBuilder().append("").append(accountType).toString() };
      oimPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
    }
  }
}

/**
 * Injection point for the remote service, used after the no-argument constructor or to replace a
 * reference found by lookup. The value is stored as given, so passing null leaves later
 * provisioning calls without a target.
 */
public void setProvisioningService(ProvisioningServiceExtended provisioningService)
{
  this.provisioningService = provisioningService;
}

/**
 * Custom deserialization hook called by ObjectInputStream. Because the service field is transient
 * it arrives null, so it is fetched again here.
 */
private void readObject(ObjectInputStream aInputStream)
  throws IOException, ClassNotFoundException
{
  // Reads the default serialized state first, as the serialization protocol requires before any
  // custom steps. This class has no non-transient fields of its own, but the call keeps the stream
  // in step.
  aInputStream.defaultReadObject();
  // The restored reference comes from the Spring bean named ProvisioningServiceEJB rather than
  // from the JNDI lookup the constructor uses. A deserialized instance therefore needs that bean
  // factory to be available in the JVM that reads it.
  this.provisioningService = SpringBeanFactory.getBean("ProvisioningServiceEJB", ProvisioningServiceExtended.class);
}
}
