/*
 * Forwards group administration calls from a client to a tcGroupOperationsIntfExtended target,
 * adding the caller's context and client-side timing to each one. Every public method makes sure
 * ContextManager holds a context for the current thread, wraps that context into a string, and
 * passes its own arguments plus the string to the target method of the same name ending in x. The
 * target comes from JNDI in the JndiTemplate constructor, from settcGroupOperationsIntf after the
 * no-arg constructor, or from a Spring bean when readObject restores a serialized delegate, and it
 * must be set before any forwarding call. An EJBException is replaced by its cause when that cause
 * is a RuntimeException. A finally block in each method logs the elapsed milliseconds, the nearest
 * calling frame in a .ui. package, and the arguments at FINE on the oracle.iam.clientperf logger.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminGroupInvalidException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcDataObjectNotFoundException;
import Thor.API.Exceptions.tcDuplicateGroupException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidMemberGroupException;
import Thor.API.Exceptions.tcMemberGroupNotFoundException;
import Thor.API.Exceptions.tcPolicyNotFoundException;
import Thor.API.Exceptions.tcRuleNotFoundException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.vo.DataObjectPermissions;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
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
 * Client-side delegate that forwards each call to the remote group operations bean,
 * passing along the wrapped caller context and logging call timings on "oracle.iam.clientperf".
 */
public class tcGroupOperationsIntfDelegate
  implements tcGroupOperationsIntf, Serializable
{
  /**
   * Transient, so default deserialization leaves it null until readObject looks it up again; one
   * built with the no-arg constructor holds null until settcGroupOperationsIntf assigns it. Every
   * delegated call dereferences it without a null check.
   */
  private transient tcGroupOperationsIntfExtended tcGroupOperationsIntf;
  
  /**
   * Leaves the target reference null, so this form depends on a later settcGroupOperationsIntf
   * call, or on readObject after deserialization, before any group method runs. The body throws
   * nothing, even though NoSuchServiceException is declared.
   */
  public tcGroupOperationsIntfDelegate()
    throws NoSuchServiceException
  {}
  
  /**
   * Looks the remote bean up once and keeps the reference for every later call, so a lookup
   * failure surfaces here rather than on the first group operation. On success one of the two
   * branches always assigns the field. On failure the constructor throws, and no delegate is
   * produced from this path.
   */
  public tcGroupOperationsIntfDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // WebSphere needs the remote stub narrowed; other servers use the mapped EJB name
      if (OIMPlatformFactory.isWebSphere()) {
        // narrow converts the object returned by the JNDI lookup to the extended interface in the
        // RMI-IIOP way, which also works for IIOP stubs where a plain cast may not. The binding
        // name here is the remote interface's fully qualified name, unlike the name in the other
        // branch.
        tcGroupOperationsIntf = ((tcGroupOperationsIntfExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("Thor.API.Operations.tcGroupOperationsIntfRemote"), tcGroupOperationsIntfExtended.class));
      } else {
        // The typed JndiTemplate.lookup checks the bound object against
        // tcGroupOperationsIntfExtended and reports a mismatch with a NamingException subtype,
        // which the catch below turns into NoSuchServiceException as well. The name joins a bean
        // name and the remote interface name with '#'.
        tcGroupOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcGroupOperationsIntf#Thor.API.Operations.tcGroupOperationsIntfRemote", tcGroupOperationsIntfExtended.class);
      }
    }
    catch (NamingException namingException)
    {
      // The NamingException is kept as the cause, so the failing JNDI name and the naming error
      // stay visible to whoever handles NoSuchServiceException.
      throw new NoSuchServiceException(namingException);
    }
  }
  
  /**
   * Forwards the search map to findGroupsx and returns the remote tcResultSet as received. Checked
   * exceptions thrown by findGroupsx, such as tcAPIException, are not caught here and reach the
   * caller unchanged, because only EJBException is intercepted. An empty or null map is forwarded
   * as given, so whatever it matches is decided on the remote side, not here.
   */
  @Override
  public tcResultSet findGroups(Map attributeMap)
    throws tcAPIException, tcAPIException
  {
    // ContextManager keeps a context per thread. The client context is installed only when none
    // exists, which leaves any context already on the thread untouched and gives wrapContext below
    // something to work from on a thread that never had one.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try
    {
      // The wrapped string travels as the extra last argument of the x-method, which is how the
      // caller's context reaches the target. If wrapping throws, the stack trace goes to standard
      // error and the call still goes ahead with wrappedContext null.
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    // Timing starts after the context work, so TIME in the log covers the remote call and its
    // exception handling only, in milliseconds. System.currentTimeMillis follows the wall clock,
    // so a clock change during the call shifts the value.
    long startTime = System.currentTimeMillis();
    try
    {
      // The return value is computed before the finally block runs. The result is therefore
      // already in hand when the log line is written, and the caller receives it only after
      // logging has finished.
      return tcGroupOperationsIntf.findGroupsx(attributeMap, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      // EJB containers wrap unchecked bean exceptions in EJBException, so rethrowing a
      // RuntimeException cause gives callers the bean's own exception type. If the cause is null
      // or a checked Throwable, instanceof is false and the original EJBException is rethrown with
      // its cause still attached.
      if ((ejbException.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      // getLogger returns the same named logger on every call, so this lookup does not create new
      // loggers. The isLoggable test guards the rest of the block: with FINE off for
      // oracle.iam.clientperf, no stack is captured and no parameter array is built.
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        // The Exception only serves to read the current stack and is never thrown. Element 0 is
        // this method's own frame, so the scan starts here and moves outward toward the thread's
        // first caller.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiFrame = null;
        // The scan stops at the first class name containing ".ui.", which is the nearest calling
        // frame in a package segment named ui. For example a.ui.GroupPage matches, while
        // a.uikit.Page and a.UI.Page do not, because contains is case-sensitive and needs a dot on
        // each side. If nothing matches, uiFrame stays null and the log shows NON-UI Class and
        // NON-UI Method.
        for (int i = 0; (i < stackTrace.length) && (uiFrame == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiFrame = stackTrace[i];
          }
        }
        // java.util.logging formatters fill {0} to {5} through MessageFormat. TIME is a Long, so
        // MessageFormat applies locale number grouping, and 1234 ms appears as 1,234 in an English
        // locale. The map is converted with ""+ beforehand, which uses its toString and prints
        // null for a null map. A 37 ms call with no UI frame logs: [PerfDebug]
        // API:[findGroups,tcGroupOperationsIntf]  UI:[NON-UI Class,NON-UI Method]  TIME:[37]
        // ARGS: [arg0:{...}  ].
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "findGroups", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + attributeMap });
      }
    }
  }
  
  /**
   * This overload adds orderByColumn, which is forwarded between the map and the context. Both
   * findGroups overloads log under the same API name, so the number of ARGS entries tells them
   * apart: only this one has arg1. A null orderByColumn is forwarded as null and logged as the
   * text null.
   */
  @Override
  public tcResultSet findGroups(Map attributeMap, String orderByColumn)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The column name is passed through exactly as given. This delegate neither trims nor
      // validates it, so an unknown column is handled only by findGroupsx.
      return tcGroupOperationsIntf.findGroupsx(attributeMap, orderByColumn, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if ((ejbException.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; (i < stackTrace.length) && (uiFrame == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiFrame = stackTrace[i];
          }
        }
        // A call with map {a=b} and column "x", taking 9 ms from a frame in a.ui.SearchPage.run,
        // logs UI:[a.ui.SearchPage,run]  TIME:[9]  ARGS: [arg0:{a=b}  arg1:x  ].
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "findGroups", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + attributeMap, "" + orderByColumn });
      }
    }
  }
  
  /**
   * Forwards the key pair to removeMemberUserx with groupKey first. The method returns nothing, so
   * a normal return is the only success signal this delegate sees.
   */
  @Override
  public void removeMemberUser(long groupKey, long userKey)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Both keys are primitive longs, so the compiler cannot catch a swapped group key and user
      // key. Their order here must match removeMemberUserx.
      tcGroupOperationsIntf.removeMemberUserx(groupKey, userKey, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if ((ejbException.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; (i < stackTrace.length) && (uiFrame == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiFrame = stackTrace[i];
          }
        }
        // The keys are logged as decimal strings built with "", so MessageFormat prints them
        // without grouping: groupKey 100000 shows as 100000, while the same number passed as a
        // Long would show as 100,000. removeMemberUser(5, 42) with no UI frame logs ARGS: [arg0:5
        // arg1:42  ].
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "removeMemberUser", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + groupKey, "" + userKey });
      }
    }
  }
  
  /**
   * Three-argument overload in which the boolean goes to removeMemberUserx after the two keys.
   * This delegate only carries the flag, and its effect is decided by the remote method. Both
   * overloads log as removeMemberUser; this one adds arg2 with the value true or false.
   */
  @Override
  public void removeMemberUser(long groupKey, long userKey, boolean flag)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The flag is passed as a primitive and cannot be null. The call shape is keys first, flag
      // next, context last, the same order the log labels follow.
      tcGroupOperationsIntf.removeMemberUserx(groupKey, userKey, flag, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if ((ejbException.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; (i < stackTrace.length) && (uiFrame == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiFrame = stackTrace[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "removeMemberUser", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + groupKey, "" + userKey, "" + flag });
      }
    }
  }
  
  /**
   * The parameter order is reversed compared with removeMemberUser: userKey comes first here, is
   * forwarded first, and is logged as arg0. The Boolean returned is the remote object as received.
   * It is neither unboxed nor null-checked here, so a caller that unboxes it takes on that check.
   */
  @Override
  public Boolean isUserGroupMember(long userKey, long groupKey)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // A Boolean object rather than a primitive comes back, so three outcomes can reach the
      // caller: TRUE, FALSE, or null if the remote side returns one.
      return tcGroupOperationsIntf.isUserGroupMemberx(userKey, groupKey, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if ((ejbException.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; (i < stackTrace.length) && (uiFrame == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiFrame = stackTrace[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "isUserGroupMember", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + userKey, "" + groupKey });
      }
    }
  }
  
  /**
   * Returns the group's assigned provision policies as the remote tcResultSet. The API name in the
   * log is a string literal that is not derived from the method, so renaming this method leaves
   * logs under the old name until the literal is changed as well.
   */
  @Override
  public tcResultSet getAssignedProvisionPolicies(long groupKey)
    throws tcAPIException, tcGroupNotFoundException,
    tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return tcGroupOperationsIntf.getAssignedProvisionPoliciesx(groupKey, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if ((ejbException.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; (i < stackTrace.length) && (uiFrame == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiFrame = stackTrace[i];
          }
        }
        // getAssignedProvisionPolicies(12) that takes 4 ms logs TIME:[4]  ARGS: [arg0:12  ]. Only
        // the key is recorded, not the size of the returned result.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getAssignedProvisionPolicies", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + groupKey });
      }
    }
  }
  
  /**
   * Key-based overload: a primitive long argument selects this one, and a Map selects the criteria
   * overload below. Both send getAdministrators as the API name, so in logs they differ only in
   * whether arg0 is a number or a map's toString.
   */
  @Override
  public tcResultSet getAdministrators(long groupKey)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return tcGroupOperationsIntf.getAdministratorsx(groupKey, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if ((ejbException.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; (i < stackTrace.length) && (uiFrame == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiFrame = stackTrace[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getAdministrators", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + groupKey });
      }
    }
  }
  
  /**
   * Criteria overload. The map reaches getAdministratorsx unchanged, and this delegate neither
   * copies nor inspects it before the remote call.
   */
  @Override
  public tcResultSet getAdministrators(Map attributeMap)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return tcGroupOperationsIntf.getAdministratorsx(attributeMap, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if ((ejbException.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; (i < stackTrace.length) && (uiFrame == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiFrame = stackTrace[i];
          }
        }
        // The map is turned into text only here, inside the FINE branch, so its toString cost is
        // paid only when performance logging is on.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getAdministrators", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + attributeMap });
      }
    }
  }
  
  /**
   * Group-key overload forwarded to getUnassignedAdministratorsx. Its throws clause lists
   * tcGroupNotFoundException before tcAPIException, unlike getAdministrators, but the two clauses
   * declare the same types.
   */
  @Override
  public tcResultSet getUnassignedAdministrators(long groupKey)
    throws tcGroupNotFoundException,
    tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return tcGroupOperationsIntf.getUnassignedAdministratorsx(groupKey, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if ((ejbException.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; (i < stackTrace.length) && (uiFrame == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiFrame = stackTrace[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getUnassignedAdministrators", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + groupKey });
      }
    }
  }
  
  /**
   * Map overload forwarded to getUnassignedAdministratorsx. Like getAdministrators, the two
   * overloads share one API name in the log and are told apart only by the form of arg0.
   */
  @Override
  public tcResultSet getUnassignedAdministrators(Map attributeMap)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return tcGroupOperationsIntf.getUnassignedAdministratorsx(attributeMap, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if ((ejbException.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; (i < stackTrace.length) && (uiFrame == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiFrame = stackTrace[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getUnassignedAdministrators", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + attributeMap });
      }
    }
  }
  
  /**
   * Parallel-array bulk call: adminKeys, write and delete go to addAdministratorsx together. This
   * code checks neither their lengths nor nulls, so mismatched arrays are left to the remote side.
   * In the log, ""+array gives the array's type code and identity hash, such as [J@ plus hex for
   * long[] and [Z@ for boolean[], so arg1 to arg3 identify the array objects rather than the
   * administrators or flags.
   */
  @Override
  public void addAdministrators(long groupKey, long[] adminKeys, boolean[] write, boolean[] delete)
    throws tcAdminNotFoundException, tcAdminGroupInvalidException,
    tcGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The three arrays go to the target in one call, so the group either gets all of them in one
      // remote request or the declared exceptions, tcBulkException among them, come back from that
      // single call.
      tcGroupOperationsIntf.addAdministratorsx(groupKey, adminKeys, write, delete, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if ((ejbException.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; (i < stackTrace.length) && (uiFrame == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiFrame = stackTrace[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "addAdministrators", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + groupKey, "" + adminKeys, "" + write, "" + delete });
      }
    }
  }
  
  /**
   * Same parallel-array shape as addAdministrators, forwarded to updateAdministratorsx.
   * tcAdminGroupInvalidException is not in this throws clause, so a try block around only this
   * call cannot catch it without a compile error.
   */
  @Override
  public void updateAdministrators(long groupKey, long[] adminKeys, boolean[] write, boolean[] delete)
    throws tcAdminNotFoundException, tcGroupNotFoundException,
    tcAPIException, tcBulkException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      tcGroupOperationsIntf.updateAdministratorsx(groupKey, adminKeys, write, delete, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if ((ejbException.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; (i < stackTrace.length) && (uiFrame == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiFrame = stackTrace[i];
          }
        }
        // With two arrays of equal content passed twice, the log still shows different identity
        // hashes each time, so repeated calls with the same data are not recognisable as such from
        // arg1 to arg3.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "updateAdministrators", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + groupKey, "" + adminKeys, "" + write, "" + delete });
      }
    }
  }

    /**
     * Removes the given administrators from a group.
     *
     * @param groupKey key of the group
     * @param administratorKeys keys of the administrators to remove
     */
    @Override
    public void removeAdministrators(long groupKey, long[] administratorKeys)
            throws tcAdminNotFoundException, tcGroupNotFoundException, tcAPIException, tcBulkException,
            tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // UMV only holds the wrapped context string under another name. It is null when
        // wrapContext failed and is forwarded that way.
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // removeAdministratorsx receives the key array itself. This method neither copies it
            // nor checks it for null or emptiness.
            tcGroupOperationsIntf.removeAdministratorsx(groupKey, administratorKeys, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            // logs call timing and the first UI caller on the stack
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                // This loop tests caller at the top of each pass and breaks once it is set. It
                // stops at the same frame as the loop condition used elsewhere: the first,
                // innermost frame whose class name contains ".ui.".
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                // The two format literals join into the same text as the other methods, including
                // the two spaces before ARGS. administratorKeys+"" logs the long[] object, for
                // example [J@ followed by its hex identity hash, so the log shows the array's
                // identity and not which administrators were removed.
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] " + " ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"removeAdministrators", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupKey + "",
                                administratorKeys + ""});
            }
        }
    }

    /**
     * Retrieves all the groups that belong to the given group as members.
     *
     * @param groupId id of the group
     * @return the member groups
     */
    @Override
    public tcResultSet getAllMemberGroups(long groupId)
            throws tcAPIException, tcGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // groupId is forwarded unchanged to getAllMemberGroupsx, and the remote tcResultSet is
            // returned as is, after the finally block has logged.
            return tcGroupOperationsIntf.getAllMemberGroupsx(groupId, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                // With FINE on, getAllMemberGroups(7) taking 15 ms and called from
                // a.ui.GroupPage.load logs UI:[a.ui.GroupPage,load]  TIME:[15]  ARGS: [arg0:7  ].
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] " + " ARGS: [arg0:{5}  ]",
                        new Object[]{"getAllMemberGroups", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupId + ""});
            }
        }
    }

    /**
     * Single-administrator form of addAdministrators: one key and two scalar flags instead of
     * arrays, so the log records actual values here, for example ARGS: [arg0:5  arg1:9  arg2:true
     * arg3:false  ]. The flags go to addAdministratorx in write, delete order; both are boolean,
     * so a swapped pair compiles without warning.
     */
    @Override
    public void addAdministrator(long groupKey, long adminKey, boolean write, boolean delete)
            throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAdminGroupInvalidException,
            tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // No tcBulkException is declared for this single-key form. A failure for this one
            // administrator comes back as one of the single-item exceptions listed in the throws
            // clause.
            tcGroupOperationsIntf.addAdministratorx(groupKey, adminKey, write, delete, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                                + " ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                        new Object[]{"addAdministrator", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupKey + "", adminKey + "",
                                write + "", delete + ""});
            }
        }
    }

    /**
     * Forwards one group key and one administrator key to removeAdministratorx. Unlike
     * removeAdministrators, it declares no tcBulkException.
     */
    @Override
    public void removeAdministrator(long groupKey, long adminKey)
            throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The context string comes last, after both keys, matching the pattern of every other
            // forward in this class.
            tcGroupOperationsIntf.removeAdministratorx(groupKey, adminKey, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] " + " ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"removeAdministrator", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupKey + "", adminKey + ""});
            }
        }
    }

    /**
     * Counterpart of updateAdministrators for one administrator. write and delete are forwarded in
     * that order and logged as their literal values, true or false.
     */
    @Override
    public void updateAdministrator(long groupKey, long adminKey, boolean write, boolean delete)
            throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Both permission flags are sent every time; a caller cannot change only one of them
            // through this method.
            tcGroupOperationsIntf.updateAdministratorx(groupKey, adminKey, write, delete, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                                + " ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                        new Object[]{"updateAdministrator", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupKey + "", adminKey + "",
                                write + "", delete + ""});
            }
        }
    }

    /**
     * Adds a member group to a group.
     *
     * @param groupId id of the group to which the member is added
     * @param memberGroupId id of the member group to add
     */
    @Override
    public void addMemberGroup(long groupId, long memberGroupId)
            throws tcAPIException, tcGroupNotFoundException, tcInvalidMemberGroupException,
            tcMemberGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Both ids are plain longs in the order addMemberGroupx expects. A swapped pair
            // compiles and is forwarded without any check here.
            tcGroupOperationsIntf.addMemberGroupx(groupId, memberGroupId, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                // addMemberGroup(10, 11) from a non-UI caller, taking 20 ms, logs UI:[NON-UI
                // Class,NON-UI Method]  TIME:[20]  ARGS: [arg0:10  arg1:11  ].
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] " + " ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"addMemberGroup", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupId + "", memberGroupId + ""});
            }
        }
    }

    /**
     * Array form of addMemberGroup, forwarded to addMemberGroupsx in one call. tcBulkException is
     * declared alongside the single-item exceptions. memberGroupKeys appears in the log as its
     * array identity, such as [J@ plus hex, and not as a list of keys.
     */
    @Override
    public void addMemberGroups(long groupKey, long[] memberGroupKeys)
            throws tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException,
            tcAPIException, tcBulkException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // A null array is forwarded as null, and an empty one as empty; this delegate treats
            // both like any other value.
            tcGroupOperationsIntf.addMemberGroupsx(groupKey, memberGroupKeys, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] " + " ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"addMemberGroups", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupKey + "",
                                memberGroupKeys + ""});
            }
        }
    }

    /**
     * Adds a user to a group.
     *
     * @param groupId id of the group to which the member is added
     * @param userId key of the user to add
     */
    @Override
    public void addMemberUser(long groupId, long userId)
            throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // userId is forwarded as the user key to the two-argument addMemberUserx, the variant
            // without the addToMembershipOnly flag.
            tcGroupOperationsIntf.addMemberUserx(groupId, userId, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                // addMemberUser(3, 900) logs ARGS: [arg0:3  arg1:900  ]. The user key is a string,
                // so 1000000 prints as 1000000 without separators.
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] " + " ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"addMemberUser", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupId + "", userId + ""});
            }
        }
    }

    /**
     * Adds addToMembershipOnly, which is forwarded after the two keys to the four-argument
     * addMemberUserx. The flag's effect is decided remotely; here it only appears in the log as
     * arg2, true or false.
     */
    @Override
    public void addMemberUser(long groupId, long userId, boolean addToMembershipOnly)
            throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Both addMemberUser overloads reach remote methods named addMemberUserx, separated
            // only by their parameter lists.
            tcGroupOperationsIntf.addMemberUserx(groupId, userId, addToMembershipOnly, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                                + " ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[]{"addMemberUser", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupId + "", userId + "",
                                addToMembershipOnly + ""});
            }
        }
    }

    /**
     * Bulk user add: the whole userKeys array goes to addMemberUsersx in one call. Unlike
     * addMemberGroups, no tcBulkException is declared here.
     */
    @Override
    public void addMemberUsers(long key, long[] userKeys)
            throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The parameter named key is the group key; it is forwarded first, and the array
            // second.
            tcGroupOperationsIntf.addMemberUsersx(key, userKeys, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] " + " ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"addMemberUsers", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), key + "", userKeys + ""});
            }
        }
    }

    /**
     * Bulk add in which the addToMembershipOnly flag applies to the whole array in one call. The
     * log shows the flag's value, but the array only as its identity.
     */
    @Override
    public void addMemberUsers(long key, long[] userKeys, boolean addToMembershipOnly)
            throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.addMemberUsersx(key, userKeys, addToMembershipOnly, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                                + " ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[]{"addMemberUsers", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), key + "", userKeys + "",
                                addToMembershipOnly + ""});
            }
        }
    }

    /**
     * Variant that returns a Map from addMemberUsersNoTxnx. The map is handed back unchanged after
     * logging, and its contents are not logged. Apart from the return value, the steps match
     * addMemberUsers with the flag.
     */
    @Override
    public Map addMemberUsersNoTxn(long key, long[] userKeys, boolean addToMembershipOnly)
            throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The returned Map reaches the caller only after the finally block has logged, because
            // the return expression is evaluated first.
            return tcGroupOperationsIntf.addMemberUsersNoTxnx(key, userKeys, addToMembershipOnly, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                                + " ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[]{"addMemberUsersNoTxn", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), key + "", userKeys + "",
                                addToMembershipOnly + ""});
            }
        }
    }

  /**
   * Forwards to decreaseMemberUserPriorityx in groupKey, userKey order and returns nothing.
   */
  @Override
  public void decreaseMemberUserPriority(long groupKey, long userKey)
    throws tcAPIException, tcUserNotFoundException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    // ctx stays null if wrapContext throws, and that null is what the remote method receives.
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // __time1__ marks the start of the measured span, so only the remote call and its exception
    // handling fall inside it.
    long __time1__ = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.decreaseMemberUserPriorityx(groupKey, userKey, ctx);
    } catch (EJBException e) {
      // A RuntimeException cause is thrown in place of the EJBException so that callers can catch
      // the bean's own type. Otherwise the EJBException itself propagates.
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        // This e is a fresh Exception in the finally scope, separate from the catch variable
        // above, and exists only to read the stack.
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        // first caller frame from a UI package, if any
        int i = 0;
        // Same search as the for loops elsewhere: i++ runs after each test, and the condition ends
        // the loop as soon as uiClassName is set, leaving it on the innermost ".ui." frame.
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        // groupKey and userKey go in as strings, so they print without digit grouping. TIME, a
        // Long, does get grouping: 2500 ms shows as 2,500 in an English locale.
        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
          new Object[] { "decreaseMemberUserPriority", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey, "" + userKey });
      }
    }
  }

  /**
   * Unpaged overload that sends only the group key to getAllMemberUsersx.
   */
  @Override
  public tcResultSet getAllMemberUsers(long groupKey)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      // The remote tcResultSet is returned directly, with no wrapping, filtering or copying in
      // this delegate.
      return this.tcGroupOperationsIntf.getAllMemberUsersx(groupKey, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
          new Object[] { "getAllMemberUsers", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey });
      }
    }
  }

  /**
   * Paged form: startRow, pageSize, sortBy and ascending go to getAllMemberUsersx in that order,
   * before the context. No range checks happen here, so negative or zero values are forwarded as
   * given. A call (5, 0, 20, null, true) logs ARGS: [arg0:5  arg1:0  arg2:20  arg3:null  arg4:true
   * ], with the null sortBy printed as the word null.
   */
  @Override
  public tcResultSet getAllMemberUsers(long groupKey, int startRow, int pageSize, String sortBy, boolean ascending)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      // Both getAllMemberUsers overloads log under one API name; this one is recognisable by its
      // five ARGS entries.
      return this.tcGroupOperationsIntf.getAllMemberUsersx(groupKey, startRow, pageSize, sortBy, ascending, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
          new Object[] { "getAllMemberUsers", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey, "" + startRow, "" + pageSize,
            "" + sortBy, "" + ascending });
      }
    }
  }

  /**
   * Forwards to getMemberGroupsx. getAllMemberGroups uses a separate remote method, and this
   * delegate does nothing to relate their results.
   */
  @Override
  public tcResultSet getMemberGroups(long groupKey)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      // Only the group key and the context are sent; the returned tcResultSet is passed back as
      // is.
      return this.tcGroupOperationsIntf.getMemberGroupsx(groupKey, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
          new Object[] { "getMemberGroups", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey });
      }
    }
  }

  /**
   * Forwards to decreaseMemberGroupPriorityx with the member group key second. The exception list
   * names tcMemberGroupNotFoundException where the user variant names tcUserNotFoundException.
   */
  @Override
  public void decreaseMemberGroupPriority(long groupKey, long memberKey)
    throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.decreaseMemberGroupPriorityx(groupKey, memberKey, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        // decreaseMemberGroupPriority(2, 8) logs ARGS: [arg0:2  arg1:8  ]; the direction of the
        // change appears only in the API name.
        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
          new Object[] { "decreaseMemberGroupPriority", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey, "" + memberKey });
      }
    }
  }

  /**
   * Sends the group key with a filter map to getUnassignedMemberGroupsx. The filter is logged by
   * toString as arg1, so every key and value in it is written to the FINE log.
   */
  @Override
  public tcResultSet getUnassignedMemberGroups(long groupKey, Map filter)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      // The filter map goes to the target as received; a null filter is not replaced with an empty
      // map here.
      return this.tcGroupOperationsIntf.getUnassignedMemberGroupsx(groupKey, filter, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
          new Object[] { "getUnassignedMemberGroups", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey, "" + filter });
      }
    }
  }

  /**
   * Same shape as getUnassignedMemberGroups, forwarded to getUnassignedMemberUsersx, with the
   * group key as arg0 and the filter's toString as arg1.
   */
  @Override
  public tcResultSet getUnassignedMemberUsers(long groupKey, Map filter)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getUnassignedMemberUsersx(groupKey, filter, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
          new Object[] { "getUnassignedMemberUsers", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey, "" + filter });
      }
    }
  }

  /**
   * Forwards the attribute map to createGroupx and returns the resulting long key. The whole map
   * is logged through its toString at FINE, so every attribute value given to createGroup appears
   * in that log when FINE is on.
   */
  @Override
  public long createGroup(Map attributes)
    throws tcAPIException, tcDuplicateGroupException, tcInvalidAttributeException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      // The key comes back as a primitive long. No value is treated as special here, so whatever
      // createGroupx returns is passed on.
      return this.tcGroupOperationsIntf.createGroupx(attributes, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
          new Object[] { "createGroup", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + attributes });
      }
    }
  }

  /**
   * Differs from getAllMemberGroups in its return type: it passes back the tcDataSetData produced
   * by getAllMemberGroupsDatax rather than a tcResultSet.
   */
  @Override
  public tcDataSetData getAllMemberGroupsData(long groupKey)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      // tcDataSetData comes from a data-access package rather than Thor.API, so callers of this
      // method work with a different result type than the other queries in this class.
      return this.tcGroupOperationsIntf.getAllMemberGroupsDatax(groupKey, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
          new Object[] { "getAllMemberGroupsData", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey });
      }
    }
  }

  /**
   * Forwards to getMemberUsersx. getAllMemberUsers uses a different remote method, and this
   * delegate does not relate their results.
   */
  @Override
  public tcResultSet getMemberUsers(long groupKey)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getMemberUsersx(groupKey, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
          new Object[] { "getMemberUsers", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey });
      }
    }
  }

  /**
   * Forwards the group key to getAllParentGroupsx and returns the remote tcResultSet after
   * logging.
   */
  @Override
  public tcResultSet getAllParentGroups(long groupKey)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getAllParentGroupsx(groupKey, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        // getAllParentGroups(4) taking 60 ms logs TIME:[60]  ARGS: [arg0:4  ].
        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
          new Object[] { "getAllParentGroups", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey });
      }
    }
  }

  /**
   * Forwards to increaseMemberGroupPriorityx. It mirrors decreaseMemberGroupPriority except for
   * the remote method called and the API name logged.
   */
  @Override
  public void increaseMemberGroupPriority(long groupKey, long memberKey)
    throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.increaseMemberGroupPriorityx(groupKey, memberKey, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
          new Object[] { "increaseMemberGroupPriority", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey, "" + memberKey });
      }
    }
  }

    /**
     * Forwards to increaseMemberUserPriorityx with the wrapped context string as an extra last
     * argument. Every forwarding method in this class repeats these steps in the same order:
     * ensure a context, wrap it, time the call, unwrap runtime causes, log at FINE.
     */
    public void increaseMemberUserPriority(long groupKey, long userKey) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        // Same null-on-failure rule as everywhere else: the forward below runs even when ctx could
        // not be produced.
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // st marks the start of the measured span, after context wrapping has finished.
        long st = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.increaseMemberUserPriorityx(groupKey, userKey, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                // The for loop has no braces. Its body is the single if statement, and the
                // condition on uiClass ends the loop after the first ".ui." frame.
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                // The trailing arguments are laid out one per line. Their order must match {5} and
                // {6} in the format, or the labels arg0 and arg1 would sit next to the wrong
                // values.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "increaseMemberUserPriority", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + userKey
                        });
            }
        }
    }

    /**
     * Forwards the member group key to removeMemberGroupx. This delegate does not check that the
     * pair was ever added before it sends the removal.
     */
    public void removeMemberGroup(long groupKey, long memberGroupKey) throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeMemberGroupx(groupKey, memberGroupKey, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "removeMemberGroup", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + memberGroupKey
                        });
            }
        }
    }

    /**
     * Bulk removal: the array goes to removeMemberGroupsx in one call. It declares
     * tcInvalidMemberGroupException and tcBulkException, like addMemberGroups.
     */
    public void removeMemberGroups(long groupKey, long[] memberGroupKeys) throws tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            // The key array is forwarded by reference, with no copy made on this side before the
            // call.
            tcGroupOperationsIntf.removeMemberGroupsx(groupKey, memberGroupKeys, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "removeMemberGroups", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + memberGroupKeys
                        });
            }
        }
    }

    /**
     * Two-argument bulk user removal forwarded to removeMemberUsersx. The array is logged only as
     * its identity, such as [J@ plus hex.
     */
    public void removeMemberUsers(long groupKey, long[] memberUserKeys) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeMemberUsersx(groupKey, memberUserKeys, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "removeMemberUsers", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + memberUserKeys
                        });
            }
        }
    }

    /**
     * Adds removeDirectFormDataOnly, which is forwarded after the array to the four-argument
     * removeMemberUsersx. Its meaning is left to the remote method, and it is logged as arg2.
     */
    public void removeMemberUsers(long groupKey, long[] memberUserKeys, boolean removeDirectFormDataOnly) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeMemberUsersx(groupKey, memberUserKeys, removeDirectFormDataOnly, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[] { "removeMemberUsers", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + memberUserKeys
                                , "" + removeDirectFormDataOnly
                        });
            }
        }
    }

    /**
     * The return expression is evaluated before the finally block runs, so the Map reaches the
     * caller after the log line is written.
     */
    public java.util.Map removeMemberUsersNoTxn(long groupKey, long[] memberUserKeys, boolean removeDirectFormDataOnly) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            // removeMemberUsersNoTxnx receives the same three values as the four-argument
            // removeMemberUsersx, plus the context. Only the remote method name and the returned
            // Map differ.
            return tcGroupOperationsIntf.removeMemberUsersNoTxnx(groupKey, memberUserKeys, removeDirectFormDataOnly, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[] { "removeMemberUsersNoTxn", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + memberUserKeys
                                , "" + removeDirectFormDataOnly
                        });
            }
        }
    }

    /**
     * priority is an int forwarded without checks, so zero or negative values reach
     * setMemberGroupPriorityx as given. It is logged as arg2 without grouping, so 1000 shows as
     * 1000.
     */
    public void setMemberGroupPriority(long groupKey, long memberGroupKey, int priority) throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            // Unlike increase and decrease, this call sets an explicit value; the delegate does
            // not read the current priority first.
            tcGroupOperationsIntf.setMemberGroupPriorityx(groupKey, memberGroupKey, priority, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[] { "setMemberGroupPriority", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + memberGroupKey
                                , "" + priority
                        });
            }
        }
    }

    /**
     * Same as setMemberGroupPriority but with a user key, forwarded to setMemberUserPriorityx.
     */
    public void setMemberUserPriority(long groupKey, long userKey, int priority) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.setMemberUserPriorityx(groupKey, userKey, priority, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                // setMemberUserPriority(5, 42, 3) logs ARGS: [arg0:5  arg1:42  arg2:3  ].
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[] { "setMemberUserPriority", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + userKey
                                , "" + priority
                        });
            }
        }
    }

    /**
     * Sends a tcResultSet row together with the attribute map to updateGroupx, and declares
     * tcStaleDataUpdateException. Both objects are logged through toString, so arg0 shows whatever
     * tcResultSet.toString returns.
     */
    public void updateGroup(tcResultSet groupRow, java.util.Map attributes) throws tcAPIException, tcGroupNotFoundException, tcStaleDataUpdateException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            // The row object is forwarded as received; this delegate does not read or position it
            // before the call.
            tcGroupOperationsIntf.updateGroupx(groupRow, attributes, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "updateGroup", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupRow
                                , "" + attributes
                        });
            }
        }
    }

    /**
     * Forwards a single form assignment, with its order and access, to addFormx.
     */
    public void addForm(long groupKey, long formKey, long parentKey, int order, int access) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            // order and access are ints forwarded between parentKey and the context. With three
            // longs followed by two ints, a misordered call still compiles.
            tcGroupOperationsIntf.addFormx(groupKey, formKey, parentKey, order, access, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                // addForm(1, 2, 0, 5, 3) logs ARGS: [arg0:1  arg1:2  arg2:0  arg3:5  arg4:3  ],
                // one label per value in declaration order.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                        new Object[] { "addForm", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + formKey
                                , "" + parentKey
                                , "" + order
                                , "" + access
                        });
            }
        }
    }

    /**
     * Parallel arrays formKeys, parentKeys, orders and accesses go to addFormsx in one call, and
     * their lengths are not compared here. In the log the long arrays show as [J@ and the int
     * arrays as [I@, each followed by a hex identity hash.
     */
    public void addForms(long groupKey, long[] formKeys, long[] parentKeys, int[] orders, int[] accesses) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            // tcBulkException is declared for this array form only; addForm does not declare it.
            tcGroupOperationsIntf.addFormsx(groupKey, formKeys, parentKeys, orders, accesses, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                        new Object[] { "addForms", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + formKeys
                                , "" + parentKeys
                                , "" + orders
                                , "" + accesses
                        });
            }
        }
    }

    /**
     * The form is identified by groupKey and formKey only; no parentKey is passed on.
     */
    public void removeForm(long groupKey, long formKey) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            // Only the two keys and the context reach removeFormx.
            tcGroupOperationsIntf.removeFormx(groupKey, formKey, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "removeForm", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + formKey
                        });
            }
        }
    }

    /**
     * Forwards arg0 and the key array to removeFormsx. Its log format uses "[{5}{6}  ]" with the
     * label text inside the arguments: {5} is "arg0:" plus the key and "  arg1:", and {6} is the
     * array. removeForms(3, keys) therefore logs ARGS: [arg0:3  arg1:[J@...  ], which reads like
     * the other methods' output.
     */
    @Override
    public void removeForms(long arg0, long[] arg1) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();

    
}
// wcontext is null when wrapContext fails, and the call goes ahead with it.
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    // arg0 is the first key and arg1 the array, passed to the target in declaration order.
    tcGroupOperationsIntf.removeFormsx(arg0, arg1,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        // The class name is read into cls first; the match rule is unchanged: the first frame
        // containing ".ui.".
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        // The ternaries test uiStk == null and put the placeholder first, the reverse of other
        // methods, with the same outcome.
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}{6}  ]",
        new Object[]{
        "removeForms",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0+"  arg1:",""+arg1
        });
        }

    }
    }

    /**
     * Single key forwarded to getAssignedFormsx. Its format ends "ARGS: [{5}  ]", and {5} carries
     * "arg0:" with the key, so the line reads ARGS: [arg0:3  ] like the other single-key methods.
     */
    @Override
    public tcResultSet getAssignedForms(long arg0) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    // The remote result is returned directly; the finally block logs before it reaches the caller.
    return tcGroupOperationsIntf.getAssignedFormsx(arg0,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}  ]",
        new Object[]{
        "getAssignedForms",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0
        });
        }

}
}

/**
 * Forwarded to getUnassignedFormsx; the log layout is the same as in getAssignedForms.
 */
@Override
public tcResultSet getUnassignedForms(long arg0) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    return tcGroupOperationsIntf.getUnassignedFormsx(arg0,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}  ]",
        new Object[]{
        "getUnassignedForms",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0
        });
        }

}
    }

    /**
     * Takes no arguments, so only the context goes to getAllFormsx. The format has placeholders
     * {0} to {4} and the fixed text ARGS: [], and the parameter array has exactly those five
     * entries.
     */
    @Override
    public tcResultSet getAllForms() throws tcAPIException, tcAPIException {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    // Without parameters, wcontext is the only value that varies between calls to the target.
    return tcGroupOperationsIntf.getAllFormsx(wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
        new Object[]{
        "getAllForms",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l)
        });
        }

    }
    }

    /**
     * addMenuItemx receives arg0, then arg1, then the context. The log labels arg0 and arg1 match
     * these positional names.
     */
    @Override
    public void addMenuItem(long arg0, long arg1) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    // Both values are longs, so their order is the only thing linking them to the remote
    // parameters.
    tcGroupOperationsIntf.addMenuItemx(arg0, arg1,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}{6}  ]",
        new Object[]{
        "addMenuItem",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0+"  arg1:",""+arg1
        });
        }

}
    }

    /**
     * Array form: arg1 is a long[] forwarded whole to addMenuItemsx, and the log shows it as [J@
     * with a hex hash.
     */
    @Override
    public void addMenuItems(long arg0, long[] arg1) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    tcGroupOperationsIntf.addMenuItemsx(arg0, arg1,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}{6}  ]",
        new Object[]{
        "addMenuItems",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0+"  arg1:",""+arg1
        });
        }

}
}

    /**
     * Forwards the pair to removeMenuItemx; the log layout is the same as in addMenuItem.
     */
    @Override
    public void removeMenuItem(long arg0, long arg1) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    tcGroupOperationsIntf.removeMenuItemx(arg0, arg1,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}{6}  ]",
        new Object[]{
        "removeMenuItem",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0+"  arg1:",""+arg1
        });
        }

}
}

    /**
     * removeMenuItemsx receives the whole array in one call, and tcBulkException is declared.
     */
    @Override
    public void removeMenuItems(long arg0, long[] arg1) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException {
        if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    tcGroupOperationsIntf.removeMenuItemsx(arg0, arg1,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}{6}  ]",
        new Object[]{
        "removeMenuItems",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0+"  arg1:",""+arg1
        });
        }

}
}

    /**
     * Forwards the key to getAssignedMenuItemsx and returns its result after logging.
     */
    @Override
    public tcResultSet getAssignedMenuItems(long arg0) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    return tcGroupOperationsIntf.getAssignedMenuItemsx(arg0,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}  ]",
        new Object[]{
        "getAssignedMenuItems",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0
        });
        }

}
    }

    /**
     * Forwards the key to getUnassignedMenuItemsx; the log line is laid out like
     * getAssignedMenuItems.
     */
    @Override
    public tcResultSet getUnassignedMenuItems(long arg0) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    return tcGroupOperationsIntf.getUnassignedMenuItemsx(arg0,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}  ]",
        new Object[]{
        "getUnassignedMenuItems",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0
        });
        }

}
    }

    /**
     * No-argument query: only the context reaches getAllMenuItemsx, and the log ends with the
     * fixed text ARGS: [].
     */
    @Override
    public tcResultSet getAllMenuItems() throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    return tcGroupOperationsIntf.getAllMenuItemsx(wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
        new Object[]{
        "getAllMenuItems",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l)
        });
        }

}
    }

    /**
     * Forwards the pair to addProvisionPolicyx and declares tcPolicyNotFoundException among its
     * failures.
     */
    @Override
    public void addProvisionPolicy(long arg0, long arg1) throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    // The policy key follows the group key, in the same order as addMenuItem and addForm use for
    // their item keys.
    tcGroupOperationsIntf.addProvisionPolicyx(arg0, arg1,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}{6}  ]",
        new Object[]{
        "addProvisionPolicy",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0+"  arg1:",""+arg1
        });
        }

}
    }

    /**
     * Array form forwarded to addProvisionPoliciesx in one call. The policy keys appear in the log
     * only as an array identity.
     */
    @Override
    public void addProvisionPolicies(long arg0, long[] arg1) throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcBulkException, tcAPIException {
        if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    tcGroupOperationsIntf.addProvisionPoliciesx(arg0, arg1,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}{6}  ]",
        new Object[]{
        "addProvisionPolicies",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0+"  arg1:",""+arg1
        });
        }

}
    }

    /**
     * Back to the standard layout, with the labels in the format string. before_time starts the
     * measured span.
     */
    public void removeProvisionPolicy(long groupKey, long policyKey)
            throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeProvisionPolicyx(groupKey, policyKey, ctx);
        } catch (EJBException e) {
            // The else pairs with the instanceof test, so exactly one of the two throws runs.
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                // u walks the stack until a ".ui." frame is stored in ste, and the condition stops
                // it right after.
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                // removeProvisionPolicy(6, 30) logs ARGS: [arg0:6  arg1:30  ].
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                "removeProvisionPolicy", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + groupKey, "" + policyKey });
            }
        }
    }

    /**
     * Bulk form that sends policyKeys to removeProvisionPoliciesx in one call and declares
     * tcBulkException.
     */
    public void removeProvisionPolicies(long groupKey, long[] policyKeys)
            throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcBulkException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeProvisionPoliciesx(groupKey, policyKeys, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                "removeProvisionPolicies", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + groupKey, "" + policyKeys });
            }
        }
    }

    /**
     * Forwards the key to getUnassignedProvisionPoliciesx, the counterpart of
     * getAssignedProvisionPolicies near the top of the class.
     */
    public tcResultSet getUnassignedProvisionPolicies(long groupKey)
            throws tcAPIException, tcGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            return tcGroupOperationsIntf.getUnassignedProvisionPoliciesx(groupKey, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                "getUnassignedProvisionPolicies", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + groupKey });
            }
        }
    }

    /**
     * No-argument query forwarded to getAllProvisionPoliciesx. Its log line has no ARGS values, so
     * only timing and caller are recorded.
     */
    public tcResultSet getAllProvisionPolicies() throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            return tcGroupOperationsIntf.getAllProvisionPoliciesx(ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "getAllProvisionPolicies", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - before_time) });
            }
        }
    }

    /**
     * Forwards the group key and rule key to addMembershipRulex and declares
     * tcRuleNotFoundException.
     */
    public void addMembershipRule(long groupKey, long ruleKey)
            throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            // Both keys are forwarded unchanged; whether the rule already belongs to the group is
            // not checked here.
            tcGroupOperationsIntf.addMembershipRulex(groupKey, ruleKey, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                "addMembershipRule", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + groupKey, "" + ruleKey });
            }
        }
    }

    /**
     * Bulk form that sends ruleKeys to addMembershipRulesx in one call and declares
     * tcBulkException.
     */
    public void addMembershipRules(long groupKey, long[] ruleKeys)
            throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcBulkException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.addMembershipRulesx(groupKey, ruleKeys, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                "addMembershipRules", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + groupKey, "" + ruleKeys });
            }
        }
    }

    /**
     * Forwards the pair to removeMembershipRulex, mirroring addMembershipRule in argument order
     * and exceptions.
     */
    public void removeMembershipRule(long groupKey, long ruleKey)
            throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeMembershipRulex(groupKey, ruleKey, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                "removeMembershipRule", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + groupKey, "" + ruleKey });
            }
        }
    }

    /**
     * Bulk removal forwarded to removeMembershipRulesx. The key array is logged as arg1 only as
     * its identity.
     */
    public void removeMembershipRules(long groupKey, long[] ruleKeys)
            throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcBulkException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeMembershipRulesx(groupKey, ruleKeys, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                "removeMembershipRules", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + groupKey, "" + ruleKeys });
            }
        }
    }

    /**
     * Forwards the key to getAssignedMembershipRulesx and returns the remote result.
     */
    public tcResultSet getAssignedMembershipRules(long groupKey)
            throws tcAPIException, tcGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            return tcGroupOperationsIntf.getAssignedMembershipRulesx(groupKey, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                "getAssignedMembershipRules", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + groupKey });
            }
        }
    }

    /**
     * Criteria form: the map goes to findAssignedMembershipRulesx unchanged and is logged by
     * toString as arg0.
     */
    public tcResultSet findAssignedMembershipRules(Map criterias)
            throws tcAPIException, tcGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            // The map is not copied before sending, so its state at this moment is what the target
            // receives.
            return tcGroupOperationsIntf.findAssignedMembershipRulesx(criterias, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                "findAssignedMembershipRules", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + criterias });
            }
        }
    }

    /**
     * Forwards the key to getUnassignedMembershipRulesx; the log line is laid out like
     * getAssignedMembershipRules.
     */
    public tcResultSet getUnassignedMembershipRules(long groupKey)
            throws tcAPIException, tcGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            return tcGroupOperationsIntf.getUnassignedMembershipRulesx(groupKey, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                "getUnassignedMembershipRules", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + groupKey });
            }
        }
    }

    /**
     * Only tcAPIException is declared, unlike findAssignedMembershipRules, which also declares
     * tcGroupNotFoundException, so callers need not catch the group exception here.
     */
    public tcResultSet findUnassignedMembershipRules(Map criterias) throws tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            return tcGroupOperationsIntf.findUnassignedMembershipRulesx(criterias, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                "findUnassignedMembershipRules", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + criterias });
            }
        }
    }

    /**
     * No-argument query forwarded to getAllMembershipRulesx, logging ARGS: [] with timing and
     * caller only.
     */
    public tcResultSet getAllMembershipRules() throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            return tcGroupOperationsIntf.getAllMembershipRulesx(ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "getAllMembershipRules", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - before_time) });
            }
        }
    }

  /**
   * Three permission flags go to addObjectPermissionx in read, write, delete order after the two
   * keys. All three are booleans, so a swapped pair compiles. They are logged as arg2 to arg4 with
   * their literal values.
   */
  public void addObjectPermission(long groupKey, long objKey, boolean read, boolean write, boolean delete)
    throws tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException, tcAPIException
  {
    // The context string is declared before the context check here. The order of these two steps
    // does not matter, because the declaration only sets null.
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The object key follows the group key, and the three flags are sent together in one call.
      this.tcGroupOperationsIntf.addObjectPermissionx (groupKey, objKey, read, write, delete, strContext);
      
    }
    catch (EJBException e)
    {
      // The cause is read once into a local and then tested; the outcome matches the inline form
      // used in other methods.
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			// The elapsed time is a primitive long here, autoboxed to Long in the Object array, so
			// it gets the same grouped formatting as new Long elsewhere.
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"addObjectPermission",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			groupKey + "",
			objKey + "",
			read + "",
			write + "",
			delete + ""});
		}
	} 
  }

  /**
   * Parallel arrays objKeys, read, write and delete go to addObjectPermissionsx in one call. There
   * is no length check here, and the log shows [J@ and [Z@ identities for them.
   */
  public void addObjectPermissions(long groupKey, long[] objKeys, boolean[] read, boolean[] write, boolean[] delete)
    throws tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.addObjectPermissionsx (groupKey, objKeys, read, write, delete, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"addObjectPermissions",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			groupKey + "",
			objKeys + "",
			read + "",
			write + "",
			delete + ""});
		}
	} 
  }

  /**
   * Forwards the group key and object key to removeObjectPermissionx. Only the two keys are
   * logged.
   */
  public void removeObjectPermission(long groupKey, long objKey)
    throws tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.removeObjectPermissionx (groupKey, objKey, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"removeObjectPermission",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			groupKey + "",
			objKey + ""});
		}
	} 
  }

  /**
   * Bulk removal forwarded to removeObjectPermissionsx. The objKeys array is logged only as its
   * identity.
   */
  public void removeObjectPermissions(long groupKey, long[] objKeys)
    throws tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.removeObjectPermissionsx (groupKey, objKeys, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"removeObjectPermissions",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			groupKey + "",
			objKeys + ""});
		}
	} 
  }

  /**
   * Key overload; a Map argument selects the overload below, and both log as
   * getAssignedObjectPermissions.
   */
  public tcResultSet getAssignedObjectPermissions(long groupKey)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getAssignedObjectPermissionsx (groupKey, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getAssignedObjectPermissions",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			groupKey + ""});
		}
	} 
  }

  /**
   * Criteria overload: hash is forwarded unchanged and logged by toString as arg0.
   */
  public tcResultSet getAssignedObjectPermissions(Map hash)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getAssignedObjectPermissionsx (hash, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getAssignedObjectPermissions",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			hash + ""});
		}
	} 
  }

  /**
   * Key overload forwarded to getUnassignedObjectPermissionsx with the group key.
   */
  public tcResultSet getUnassignedObjectPermissions(long groupKey)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getUnassignedObjectPermissionsx (groupKey, strContext);
     
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getUnassignedObjectPermissions",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			groupKey + ""});
		}
	} 
  }

  /**
   * Map overload forwarded to getUnassignedObjectPermissionsx; it shares its API name with the key
   * overload in the log.
   */
  public tcResultSet getUnassignedObjectPermissions(Map hash)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getUnassignedObjectPermissionsx (hash, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getUnassignedObjectPermissions",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			hash + ""});
		}
	} 
  }

  /**
   * No-argument query forwarded to getAllObjectPermissionsx with only the context.
   */
  public tcResultSet getAllObjectPermissions()
    throws tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getAllObjectPermissionsx (strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			// The trailing comma after the last element is allowed in Java array initialisers and
			// adds no element, so the array holds five values for {0} to {4}.
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getAllObjectPermissions",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			});
		}
	} 
  }

  /**
   * The permission changes arrive as a map, which is forwarded to updateObjectPermissionx and
   * logged by toString as arg2.
   */
  public void updateObjectPermission(long groupKey, long objKey, Map objPermMap)
    throws tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.updateObjectPermissionx (groupKey, objKey, objPermMap, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[]{"updateObjectPermission",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			groupKey + "",
			objKey + "",
			objPermMap + ""});
		}
	} 
  }

  /**
   * Forwards one key to deleteGroupx. No confirmation or existence check happens on this side.
   */
  public void deleteGroup(long groupKey)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.deleteGroupx (groupKey, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"deleteGroup",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			groupKey + ""});
		}
	} 
  }

  /**
   * The whole key array goes to deleteGroupsx in one call; a null or empty array is forwarded
   * unchanged.
   */
  public void deleteGroups(long[] groupKeys)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.deleteGroupsx (groupKeys, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"deleteGroups",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			groupKeys + ""});
		}
	} 
  }

  /**
   * Unpaged getAllMembersx call that sends only the key.
   */
  public tcResultSet getAllMembers(long groupKey)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getAllMembersx(groupKey, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getAllMembers",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			groupKey + ""});
		}
	} 
  }

    /**
     * Replaces the target used by every forwarding method; the no-arg constructor relies on this
     * being called first. The reference is not checked for null. Because the field is transient,
     * the reference is not serialized, and readObject sets it again.
     */
    public void settcGroupOperationsIntf(
        tcGroupOperationsIntfExtended tcGroupOperationsIntfBean) {
        this.tcGroupOperationsIntf = tcGroupOperationsIntfBean;
    }

    /**
     * Paged form. Unlike most methods here, the remote result is stored in result and returned
     * after the try, so the return runs once the finally block has logged. pageNumber,
     * objectsPerPage, sortText and isSortAscending are forwarded in that order without range
     * checks.
     */
    public tcResultSet getAllMembers(long groupKey, int pageNumber, int objectsPerPage,
                                     String sortText, boolean isSortAscending) throws tcAPIException,
                                                                          tcGroupNotFoundException,
                                                                          tcAPIException {
        // result starts null and is replaced only by a normal return from getAllMembersx. On any
        // exception the method leaves before the return below.
        tcResultSet result = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try {
          ctx = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try {
          result =
              this.tcGroupOperationsIntf.getAllMembersx(groupKey, pageNumber, objectsPerPage, sortText,
                                                        isSortAscending, ctx);
        } catch (EJBException ae) {
          if (ae.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ae.getCause();
          } else {
              throw ae;
          }
        } finally {
          Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
          if (perfLog.isLoggable(Level.FINE)) {
              /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
              StackTraceElement ea[] = new Exception().getStackTrace();
              StackTraceElement uiStack = null;
              for (int i = 0; i < ea.length && uiStack == null; i++) {
                  if (ea[i].getClassName().contains(".ui.")) {
                      uiStack = ea[i];
                  }
              }
              perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[] { "getAllMembers",
                    "tcGroupOperationsIntf",
                    uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                    uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                    System.currentTimeMillis() - start, "" + groupKey, "" + pageNumber,
                    "" + objectsPerPage, "" + sortText, "" + isSortAscending });
          }
        }
      // Reached only when the remote call returned normally, so result holds the remote value, or
      // null if the remote side returned null.
      return result;
    }

  /**
   * Forwards the key to removeAllMembersx and returns nothing.
   */
  public void removeAllMembers(long groupKey) throws tcGroupNotFoundException,
                                                         tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
      }
      String ctx = null;
      try {
        ctx = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }
      long start = System.currentTimeMillis();
      try {
        // The whole membership change is a single remote request; this delegate does not list or
        // count the members first.
        this.tcGroupOperationsIntf.removeAllMembersx(groupKey, ctx);
      } catch (EJBException ae) {
        if (ae.getCause() instanceof RuntimeException) {
              throw (RuntimeException) ae.getCause();
        } else {
            throw ae;
        }
      } finally {
        Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
        if (perfLog.isLoggable(Level.FINE)) {
            /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
            */
            StackTraceElement ea[] = new Exception().getStackTrace();
            StackTraceElement uiStack = null;
            for (int i = 0; i < ea.length && uiStack == null; i++) {
                if (ea[i].getClassName().contains(".ui.")) {
                    uiStack = ea[i];
                }
            }
            perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "removeAllMembers",
                    "tcGroupOperationsIntf",
                    uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                    uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                    System.currentTimeMillis() - start, "" + groupKey });
        }
    }
  }

  /**
   * The DataObjectPermissions array is forwarded whole to updateObjectPermissionsx. In the log it
   * shows as [L followed by the element class name and an identity hash, not as the permissions it
   * holds.
   */
  public void updateObjectPermissions(long groupKey,
                                      DataObjectPermissions[] objectPermData) throws tcAPIException,
                                                                                        tcGroupNotFoundException,
                                                                                        tcDataObjectNotFoundException,
                                                                                        tcBulkException,
                                                                                        tcAPIException {
      if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
      }
      String ctx = null;
      try {
        ctx = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }
      long start = System.currentTimeMillis();
      try {
        this.tcGroupOperationsIntf.updateObjectPermissionsx(groupKey, objectPermData, ctx);
      } catch (EJBException ae) {
        if (ae.getCause() instanceof RuntimeException) {
              throw (RuntimeException) ae.getCause();
        } else {
            throw ae;
        }
      } finally {
        Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
        if (perfLog.isLoggable(Level.FINE)) {
            /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
            StackTraceElement ea[] = new Exception().getStackTrace();
            StackTraceElement uiStack = null;
            for (int i = 0; i < ea.length && uiStack == null; i++) {
                if (ea[i].getClassName().contains(".ui.")) {
                    uiStack = ea[i];
                }
            }
            perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "updateObjectPermissions",
                    "tcGroupOperationsIntf",
                    uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                    uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                    System.currentTimeMillis() - start, "" + groupKey,
                    "" + objectPermData });
        }
    }
  }

  /**
   * Forwards the criteria map and user key; the map is logged through its toString.
   */
  public tcResultSet findUnAssignedGroups(Map groupCriteria,
                                          long userKey) throws tcAPIException,
                                              tcAPIException {
      tcResultSet result = null;
      if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
      }
      String ctx = null;
      try {
        ctx = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }
      long start = System.currentTimeMillis();
      try {
        // The criteria map comes first, then the user key, then the context, matching the order
        // the log labels use.
        result =
            this.tcGroupOperationsIntf.findUnAssignedGroupsx(groupCriteria, userKey, ctx);
      } catch (EJBException ae) {
        if (ae.getCause() instanceof RuntimeException) {
              throw (RuntimeException) ae.getCause();
        } else {
            throw ae;
        }
      } finally {
        Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
        if (perfLog.isLoggable(Level.FINE)) {
            /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
            StackTraceElement ea[] = new Exception().getStackTrace();
            StackTraceElement uiStack = null;
            for (int i = 0; i < ea.length && uiStack == null; i++) {
                if (ea[i].getClassName().contains(".ui.")) {
                    uiStack = ea[i];
                }
            }
            perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "findUnAssignedGroups",
                    "tcGroupOperationsIntf",
                    uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                    uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                    System.currentTimeMillis() - start, "" + groupCriteria,
                    "" + userKey });
        }
    }
      return result;
    }

  /**
   * Unpaged form that forwards the key to getAllMemberUsersAndGroupsx, stores the result, and
   * returns it after the finally block has logged.
   */
  public tcResultSet getAllMemberUsersAndGroups(long groupKey) throws tcGroupNotFoundException,
                                                                              tcAPIException,
                                                                              tcAPIException {
      tcResultSet result = null;
      if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
      }
      String ctx = null;
      try {
        ctx = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }
      long start = System.currentTimeMillis();
      try {
        result = this.tcGroupOperationsIntf.getAllMemberUsersAndGroupsx(groupKey, ctx);
      } catch (EJBException ae) {
        if (ae.getCause() instanceof RuntimeException) {
              throw (RuntimeException) ae.getCause();
        } else {
            throw ae;
        }
      } finally {
        Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
        if (perfLog.isLoggable(Level.FINE)) {
            /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
            StackTraceElement ea[] = new Exception().getStackTrace();
            StackTraceElement uiStack = null;
            for (int i = 0; i < ea.length && uiStack == null; i++) {
                if (ea[i].getClassName().contains(".ui.")) {
                    uiStack = ea[i];
                }
            }
            perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getAllMemberUsersAndGroups",
                    "tcGroupOperationsIntf",
                    uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                    uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                    System.currentTimeMillis() - start, "" + groupKey });
        }
    }
      return result;
    }

  /**
   * Paged form in which startRow, maxRows, attrName and asc are forwarded in order. A call (5, 0,
   * 25, null, false) logs ARGS: [arg0:5  arg1:0  arg2:25  arg3:null  arg4:false  ].
   */
  public tcResultSet getAllMemberUsersAndGroups(long groupKey,
                                                int startRow, int maxRows,
                                                String attrName,
                                                boolean asc) throws tcAPIException,
                                                                    tcGroupNotFoundException,
                                                                    tcAPIException {
      tcResultSet result = null;
      if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
      }
      String ctx = null;
      try {
        ctx = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }
      long start = System.currentTimeMillis();
      try {
        result =
            this.tcGroupOperationsIntf.getAllMemberUsersAndGroupsx(groupKey, startRow, maxRows,
                                                                   attrName, asc, ctx);
      } catch (EJBException ae) {
        if (ae.getCause() instanceof RuntimeException) {
              throw (RuntimeException) ae.getCause();
        } else {
            throw ae;
        }
      } finally {
        Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
        if (perfLog.isLoggable(Level.FINE)) {
            /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
            StackTraceElement ea[] = new Exception().getStackTrace();
            StackTraceElement uiStack = null;
            for (int i = 0; i < ea.length && uiStack == null; i++) {
                if (ea[i].getClassName().contains(".ui.")) {
                    uiStack = ea[i];
                }
            }
            perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[] { "getAllMemberUsersAndGroups",
                    "tcGroupOperationsIntf",
                    uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                    uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                    System.currentTimeMillis() - start, "" + groupKey,
                    "" + startRow, "" + maxRows, "" + attrName, "" + asc });
        }
    }
      return result;
    }

  /**
   * Six arguments go to findGroupsFilteredx in order. attrsToReturn and orderByAttrNames are
   * String arrays, logged as [Ljava.lang.String;@ plus hex, so the log does not list the requested
   * attributes. The format ends at {10}, matching the eleven parameters.
   */
  public tcResultSet findGroupsFiltered(Map groupCriteria,
                                        String[] attrsToReturn,
                                        int startRow,
                                        int numOfRecords,
                                        String[] orderByAttrNames,
                                        boolean sortAscending) throws tcAPIException,
                                                                         tcAPIException {
      tcResultSet result = null;
      if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
      }
      String ctx = null;
      try {
        ctx = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }
      long start = System.currentTimeMillis();
      try {
        // Both arrays and the paging values are passed without checks; a null attrsToReturn or
        // orderByAttrNames is forwarded as null.
        result =
            this.tcGroupOperationsIntf.findGroupsFilteredx(groupCriteria, attrsToReturn,
                                                           startRow, numOfRecords,
                                                           orderByAttrNames, sortAscending,
                                                           ctx);
      } catch (EJBException ae) {
        if (ae.getCause() instanceof RuntimeException) {
              throw (RuntimeException) ae.getCause();
        } else {
            throw ae;
        }
      } finally {
        Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
        if (perfLog.isLoggable(Level.FINE)) {
            /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
            StackTraceElement ea[] = new Exception().getStackTrace();
            StackTraceElement uiStack = null;
            for (int i = 0; i < ea.length && uiStack == null; i++) {
                if (ea[i].getClassName().contains(".ui.")) {
                    uiStack = ea[i];
                }
            }
            perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  ]", new Object[] { "findGroupsFiltered",
                    "tcGroupOperationsIntf",
                    uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                    uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                    System.currentTimeMillis() - start, "" + groupCriteria,
                    "" + attrsToReturn, "" + startRow, "" + numOfRecords,
                    "" + orderByAttrNames, "" + sortAscending });
        }
    }
      return result;
    }

    /**
     * Forwards only the context to getNamex and returns its String after logging; the delegate
     * keeps no copy.
     */
    public String getName() throws tcAPIException {
        String result = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try {
          ctx = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try {
          result = this.tcGroupOperationsIntf.getNamex(ctx);
        } catch (EJBException ae) {
          if (ae.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ae.getCause();
          } else {
              throw ae;
          }
        } finally {
          Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
          if (perfLog.isLoggable(Level.FINE)) {
              /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
              StackTraceElement ea[] = new Exception().getStackTrace();
              StackTraceElement uiStack = null;
              for (int i = 0; i < ea.length && uiStack == null; i++) {
                  if (ea[i].getClassName().contains(".ui.")) {
                      uiStack = ea[i];
                  }
              }
              perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getName",
                      "tcGroupOperationsIntf",
                      uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                      uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                      System.currentTimeMillis() - start });
          }
      }
        return result;
    }

  /**
   * Forwards closex with a freshly wrapped context. The target reference is kept afterwards, so
   * later calls on this delegate still reach the same object. close declares no checked
   * exceptions, so only runtime failures leave it.
   */
  public void close() {
      if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
      }
      String ctx = null;
      try {
        ctx = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }
      long start = System.currentTimeMillis();
      try {
        this.tcGroupOperationsIntf.closex(ctx);
      } catch (EJBException ae) {
        if (ae.getCause() instanceof RuntimeException) {
              throw (RuntimeException) ae.getCause();
        } else {
            throw ae;
        }
      } finally {
        Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
        if (perfLog.isLoggable(Level.FINE)) {
            /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
            StackTraceElement ea[] = new Exception().getStackTrace();
            StackTraceElement uiStack = null;
            for (int i = 0; i < ea.length && uiStack == null; i++) {
                if (ea[i].getClassName().contains(".ui.")) {
                    uiStack = ea[i];
                }
            }
            perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "close",
                    "tcGroupOperationsIntf",
                    uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                    uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                    System.currentTimeMillis() - start });
        }
    }
  }

    /**
     * Sends the country to setCountryx. Nothing is stored on this side, so the value is kept, if
     * at all, by the target.
     */
    public void setCountry(String country) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try {
          ctx = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try {
          this.tcGroupOperationsIntf.setCountryx(country, ctx);
        } catch (EJBException ae) {
          if (ae.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ae.getCause();
          } else {
              throw ae;
          }
        } finally {
          Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
          if (perfLog.isLoggable(Level.FINE)) {
              /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
              StackTraceElement ea[] = new Exception().getStackTrace();
              StackTraceElement uiStack = null;
              for (int i = 0; i < ea.length && uiStack == null; i++) {
                  if (ea[i].getClassName().contains(".ui.")) {
                      uiStack = ea[i];
                  }
              }
              perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setCountry",
                      "tcGroupOperationsIntf",
                      uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                      uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                      System.currentTimeMillis() - start, "" + country });
          }
      }
    }

    /**
     * Sends the language to setLanguagex. Like setCountry, it declares no checked exceptions and
     * keeps no local copy.
     */
    public void setLanguage(String language) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try {
          ctx = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try {
          this.tcGroupOperationsIntf.setLanguagex(language, ctx);
        } catch (EJBException ae) {
          if (ae.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ae.getCause();
          } else {
              throw ae;
          }
        } finally {
          Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
          if (perfLog.isLoggable(Level.FINE)) {
              /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
              StackTraceElement ea[] = new Exception().getStackTrace();
              StackTraceElement uiStack = null;
              for (int i = 0; i < ea.length && uiStack == null; i++) {
                  if (ea[i].getClassName().contains(".ui.")) {
                      uiStack = ea[i];
                  }
              }
              perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setLanguage",
                      "tcGroupOperationsIntf",
                      uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                      uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                      System.currentTimeMillis() - start, "" + language });
          }
      }
    }

    /**
     * Sends the variant to setVariantx. Together with setCountry and setLanguage, each of these
     * three values travels in its own remote call.
     */
    public void setVariant(String variant) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try {
          ctx = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try {
          this.tcGroupOperationsIntf.setVariantx(variant, ctx);
        } catch (EJBException ae) {
          if (ae.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ae.getCause();
          } else {
              throw ae;
          }
        } finally {
          Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
          if (perfLog.isLoggable(Level.FINE)) {
              /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
              StackTraceElement ea[] = new Exception().getStackTrace();
              StackTraceElement uiStack = null;
              for (int i = 0; i < ea.length && uiStack == null; i++) {
                  if (ea[i].getClassName().contains(".ui.")) {
                      uiStack = ea[i];
                  }
              }
              perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setVariant",
                      "tcGroupOperationsIntf",
                      uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                      uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                      System.currentTimeMillis() - start, "" + variant });
          }
      }
    }

    /**
     * Custom deserialization: default reading restores the non-transient state, of which this
     * class declares none, and the target is then taken from SpringBeanFactory instead of JNDI. A
     * deserialized delegate therefore points at the bean named tcGroupOperationsIntfEJB, whatever
     * target it had before serialization.
     */
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        // defaultReadObject is the first stream operation, matching the default serialized form
        // written for this class.
        stream.defaultReadObject();
        // The bean is looked up by name and requested as tcGroupOperationsIntfExtended, the same
        // type the constructors store.
        this.tcGroupOperationsIntf =
                SpringBeanFactory.getBean("tcGroupOperationsIntfEJB",
                                                                          tcGroupOperationsIntfExtended.class);
    }
}
