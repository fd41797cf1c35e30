package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminGroupInvalidException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;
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
   * Transient, so a deserialized delegate holds null here, as does one built with the no-arg
   * constructor. Every delegated call then dereferences null, because nothing else in this class
   * assigns the field.
   */
  private transient tcGroupOperationsIntfExtended tcGroupOperationsIntf;
  
  /**
   * No lookup is done here, so the delegate cannot forward calls until the field is set by other
   * means.
   */
  public tcGroupOperationsIntfDelegate()
    throws NoSuchServiceException
  {}
  
  /**
   * The remote bean is looked up once, here. Any naming failure surfaces to the caller as
   * NoSuchServiceException, not NamingException.
   */
  public tcGroupOperationsIntfDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // WebSphere needs the remote stub narrowed; other servers use the mapped EJB name
      if (OIMPlatformFactory.isWebSphere()) {
        tcGroupOperationsIntf = ((tcGroupOperationsIntfExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("Thor.API.Operations.tcGroupOperationsIntfRemote"), tcGroupOperationsIntfExtended.class));
      } else {
        // The typed lookup also fails with a NamingException when the bound object is not of the
        // requested type, so that case is wrapped below as well.
        tcGroupOperationsIntf = ((tcGroupOperationsIntfExtended)jndiTemplate.lookup("ejb.stateless.tcGroupOperationsIntf#Thor.API.Operations.tcGroupOperationsIntfRemote", tcGroupOperationsIntfExtended.class));
      }
    }
    catch (NamingException namingException)
    {
      // The NamingException is kept as the cause so the failed JNDI name stays visible.
      throw new NoSuchServiceException(namingException);
    }
  }
  
  /**
   * Every public method follows the same steps: make sure a client context exists, wrap it, call
   * the bean's matching method ending in x with the wrapped context as the last argument, unwrap
   * runtime causes, and log the timing in finally.
   */
  @Override
  public tcResultSet findGroups(Map attributeMap)
    throws tcAPIException, tcAPIException
  {
    // A client context is created only when the thread has none, so a context already set by the
    // caller is reused rather than replaced.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try
    {
      // If wrapping fails, the stack trace is printed and the remote call still goes ahead with a
      // null wrapped context.
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    // Taken after context setup, so the logged time covers the remote call and the stack walk in
    // finally, but not the wrapping. For example, a start of 1000 and an end of 1050 logs
    // TIME:[50] in milliseconds.
    long startTime = System.currentTimeMillis();
    try
    {
      return tcGroupOperationsIntf.findGroupsx(attributeMap, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      // Only EJBException is caught, so declared checked exceptions from the bean reach the caller
      // unchanged. A runtime cause is unwrapped so callers see the original unchecked exception. A
      // null or checked cause fails the instanceof test, and the EJBException itself is rethrown.
      if ((ejbException.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      // This runs on success and on every thrown exception, so failed calls are timed too. All
      // stack inspection is inside the FINE check, so it costs nothing when that level is off.
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        // A fresh exception is used only to capture the current call stack. Frame 0 is this
        // method, so the search starts inside the delegate and moves outward.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiFrame = null;
        // The loop stops at the first frame whose class name contains ".ui.", which is the
        // innermost such caller. If there is none, the log shows "NON-UI Class" and "NON-UI
        // Method".
        for (int i = 0; (i < stackTrace.length) && (uiFrame == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiFrame = stackTrace[i];
          }
        }
        // Array positions must match the placeholders: {0} and {1} name the API, {2} and {3} the
        // UI frame, {4} the elapsed time, and {5} onward the arguments. Adding a parameter needs
        // both a new placeholder and a new element in the same order. A null map is logged as
        // "null".
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "findGroups", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + attributeMap });
      }
    }
  }
  
  /**
   * Same sequence as the single-argument overload. The extra parameter is passed to the bean and
   * logged as arg1.
   */
  @Override
  public tcResultSet findGroups(Map attributeMap, String parameter)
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
      return tcGroupOperationsIntf.findGroupsx(attributeMap, parameter, wrappedContext);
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
        // Two argument placeholders, {5} and {6}, match the last two array elements.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "findGroups", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + attributeMap, "" + parameter });
      }
    }
  }
  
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
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "removeMemberUser", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + groupKey, "" + userKey });
      }
    }
  }
  
  /**
   * Same as the two-key overload. The flag is passed through unchanged, and no default is applied
   * here.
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
        // The boolean is logged as "true" or "false" through string concatenation.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "removeMemberUser", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + groupKey, "" + userKey, "" + flag });
      }
    }
  }
  
  @Override
  public Boolean isUserGroupMember(long firstKey, long secondKey)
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
      // The bean's Boolean is returned as is, with no unboxing in this method.
      return tcGroupOperationsIntf.isUserGroupMemberx(firstKey, secondKey, wrappedContext);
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
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "isUserGroupMember", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + firstKey, "" + secondKey });
      }
    }
  }
  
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
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getAssignedProvisionPolicies", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + groupKey });
      }
    }
  }
  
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
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getAdministrators", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + attributeMap });
      }
    }
  }
  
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
   * All three arrays go to the bean exactly as given. This method does not check their lengths or
   * nulls.
   */
  @Override
  public void addAdministrators(long groupKey, long[] adminKeys, boolean[] firstFlags, boolean[] secondFlags)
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
      tcGroupOperationsIntf.addAdministratorsx(groupKey, adminKeys, firstFlags, secondFlags, wrappedContext);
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
        // Concatenating a primitive array prints its type and identity hash, such as "[J@"
        // followed by hex digits, not its elements. So these three arguments show which array was
        // passed, not what it held.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "addAdministrators", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + groupKey, "" + adminKeys, "" + firstFlags, "" + secondFlags });
      }
    }
  }
  
  /**
   * Same argument handling as addAdministrators. The arrays are neither checked nor copied here.
   */
  @Override
  public void updateAdministrators(long groupKey, long[] adminKeys, boolean[] firstFlags, boolean[] secondFlags)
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
      tcGroupOperationsIntf.updateAdministratorsx(groupKey, adminKeys, firstFlags, secondFlags, wrappedContext);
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
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "updateAdministrators", "tcGroupOperationsIntf", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class", uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + groupKey, "" + adminKeys, "" + firstFlags, "" + secondFlags });
      }
    }
  }
}
