/*
 * Client-side proxy that implements tcFormInstanceOperationsIntf by passing each operation to a
 * remote tcFormInstanceOperationsIntfExtended object, calling the remote method of the same name
 * with an x suffix and an extra context string as the last argument. The remote object can be set
 * in three ways: by a JNDI lookup in the JndiTemplate constructor, by
 * settcFormInstanceOperationsIntf after the no-argument constructor, or by a Spring bean lookup
 * when the object is deserialized, because the field holding it is transient. Every forwarding
 * method runs the same steps in the same order. It makes sure a platform context exists, wraps
 * that context into a string, starts a timer and makes the remote call. It rethrows the
 * RuntimeException cause of any EJBException. In a finally block it writes the elapsed time, the
 * nearest UI caller and the arguments at FINE level to the oracle.iam.clientperf logger.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcFormEntryNotFoundException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcInvalidValueException;
import Thor.API.Exceptions.tcNotAtomicProcessException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcRequiredDataMissingException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Exceptions.tcVersionNotDefinedException;
import Thor.API.Exceptions.tcVersionNotFoundException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable so the proxy can be stored or sent with its owner; the remote reference is not
 * written out and is rebuilt in readObject.
 */
public class tcFormInstanceOperationsIntfDelegate
  implements tcFormInstanceOperationsIntf, Serializable
{
  /**
   * Target of every forwarding call; it is null after the no-argument constructor until the setter
   * runs, and no method checks it, so a call made while it is null throws NullPointerException
   * inside the try, which the EJBException handler does not catch, and the finally block still
   * logs before it propagates.
   */
  private transient tcFormInstanceOperationsIntfExtended tcFormInstanceOperationsIntf;

  /**
   * Leaves the remote reference null, so settcFormInstanceOperationsIntf must be called before any
   * operation; the declared NoSuchServiceException is never thrown by this empty body.
   */
  public tcFormInstanceOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote object at construction time, so a missing or misnamed binding fails here
   * rather than on the first call.
   */
  public tcFormInstanceOperationsIntfDelegate(JndiTemplate template)
    throws NoSuchServiceException
  {
    // Only NamingException is caught, so callers of this constructor see lookup failures as
    // NoSuchServiceException alone, with the naming error kept as its cause.
    try {
      // On WebSphere the looked-up stub goes through PortableRemoteObject.narrow, the RMI-IIOP way
      // to convert a remote reference to an interface, where a plain Java cast is not guaranteed
      // to work; the other branch looks up a different name of the form bean#interface and lets
      // JndiTemplate do the type conversion.
      if (OIMPlatformFactory.isWebSphere())
        this.tcFormInstanceOperationsIntf = 
          ((tcFormInstanceOperationsIntfExtended)PortableRemoteObject.narrow(
          template.lookup("Thor.API.Operations.tcFormInstanceOperationsIntfRemote"), 
          tcFormInstanceOperationsIntfExtended.class));
      else
        this.tcFormInstanceOperationsIntf = 
          template.lookup("ejb.stateless.tcFormInstanceOperationsIntf#Thor.API.Operations.tcFormInstanceOperationsIntfRemote", 
          tcFormInstanceOperationsIntfExtended.class);
    }
    catch (NamingException e) {
      // The original NamingException is passed in so its message and stack stay available to the
      // caller.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Returns the child data result set for the two keys exactly as the remote
   * getProcessFormChildDatax produces it; this method adds no filtering, caching or conversion of
   * its own.
   */
  public tcResultSet getProcessFormChildData(long arg0, long arg1) throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, Thor.API.Exceptions.tcAPIException
  {
    // When ContextManager reports no current context, ClientContextSetter is asked to set one, so
    // a context is in place before wrapContext runs on the next lines.
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    // Starts as null and stays null if wrapContext fails; in that case the remote method is still
    // called and receives null as its context argument.
    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      // The failure is printed to standard error, not to the logger, and then swallowed, so the
      // caller gets no sign that the context could not be wrapped.
      ex.printStackTrace();
    }

    // The timer starts after the context work, so the logged TIME covers only the remote call and
    // the exception handling; for example, a start of 1000 ms and a finally block at 1042 ms log
    // 42.
    long perfStart = System.currentTimeMillis();
    try
    {
      // The declared checked exceptions from the remote side are not caught here and reach the
      // caller unchanged; only EJBException is intercepted.
      return this.tcFormInstanceOperationsIntf.getProcessFormChildDatax(arg0, arg1, context);
    }
    catch (EJBException e) {
      // When the EJBException carries a RuntimeException cause, that cause is thrown instead, so
      // callers see the original runtime type; an EJBException whose cause is checked or null
      // fails the instanceof test and is rethrown as it is.
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      // The finally block runs after a normal return and after any exception, so failed calls are
      // also timed and logged; Logger.getLogger returns the logger registered under this name each
      // time it is called.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      // The stack walk and argument formatting happen only when FINE is enabled, so with the usual
      // level they cost nothing beyond this check.
      if (logger.isLoggable(Level.FINE)) {
        // This Exception is never thrown; it is created only to capture the current call stack,
        // whose first frame is this method.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        // The loop condition stops at the first frame whose class name contains ".ui."; for
        // example, frames [this delegate, com.x.ui.Page.load, ...] pick Page.load, and a stack
        // with no such frame leaves uiStack null, which logs NON-UI Class and NON-UI Method.
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        // MessageFormat fills {0} to {4} with the API method name, the interface name, the UI
        // class, the UI method and the elapsed time, then one slot per argument; the arguments are
        // turned into strings first, so a long such as 12345 is not shown with locale grouping as
        // 12,345. The Long time value is not converted and may be grouped.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getProcessFormChildData", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0,
          ""+arg1 });
      }
    }
  }

  /**
   * Three-key overload that forwards to the four-argument getProcessFormChildDatax, with the three
   * longs in the same order followed by the context; its log line adds arg2 as {7}.
   */
  public tcResultSet getProcessFormChildData(long arg0, long arg1, long arg2) throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException
  {
    // Same context step as the two-key overload; the context is rechecked on every call rather
    // than cached, because the current context can differ between calls.
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      // Which remote overload runs is decided by argument count alone, three keys plus the context
      // string, so reordering the arguments here would change their meaning without any compile
      // error.
      return this.tcFormInstanceOperationsIntf.getProcessFormChildDatax(arg0, arg1, arg2, context);
    }
    catch (EJBException e) {
      // The same unwrapping as the other methods; the duplicate tcAPIException missing from this
      // throws clause makes no difference at run time.
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "getProcessFormChildData", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0,
          ""+arg1,
          ""+arg2 });
      }
    }
  }

  /**
   * Returns the long produced by the remote getProcessFormDefinitionKeyx for the single key; the
   * primitive comes back unboxed, so there is no null case on this side.
   */
  public long getProcessFormDefinitionKey(long arg0) throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, Thor.API.Exceptions.tcAPIException
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      // A remote failure reaches the caller either as one of the declared checked exceptions or as
      // an unwrapped runtime exception, never as a default return value.
      return this.tcFormInstanceOperationsIntf.getProcessFormDefinitionKeyx(arg0, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getProcessFormDefinitionKey", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0 });
      }
    }
  }

  /**
   * Returns the int from the remote getActiveVersionx for the single key, with the same context,
   * timing and logging steps as the other methods.
   */
  public int getActiveVersion(long arg0) throws tcVersionNotDefinedException, tcFormNotFoundException, tcAPIException, Thor.API.Exceptions.tcAPIException
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      // tcVersionNotDefinedException from the remote side passes straight through, because only
      // EJBException is caught here.
      return this.tcFormInstanceOperationsIntf.getActiveVersionx(arg0, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getActiveVersion", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0 });
      }
    }
  }

  /**
   * Takes a long key and an int, forwards both to getChildFormDefinitionx, and returns its result
   * set unchanged.
   */
  public tcResultSet getChildFormDefinition(long arg0, int arg1) throws tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException, Thor.API.Exceptions.tcAPIException
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      return this.tcFormInstanceOperationsIntf.getChildFormDefinitionx(arg0, arg1, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        // The int arg1 is turned into a string before logging, just like the longs, so all
        // argument slots hold text.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getChildFormDefinition", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0,
          ""+arg1 });
      }
    }
  }

  /**
   * Returns the int from getProcessFormVersionx; its throws list adds tcNotAtomicProcessException
   * and tcVersionNotFoundException, which the remote call can raise and this method passes
   * through.
   */
  public int getProcessFormVersion(long arg0) throws tcNotAtomicProcessException, tcFormNotFoundException, tcVersionNotFoundException, tcAPIException, Thor.API.Exceptions.tcAPIException
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      return this.tcFormInstanceOperationsIntf.getProcessFormVersionx(arg0, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getProcessFormVersion", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0 });
      }
    }
  }

  /**
   * Forwards the single key to getProcessFormDatax and returns the result set as given.
   */
  public tcResultSet getProcessFormData(long arg0) throws tcNotAtomicProcessException, tcFormNotFoundException, tcAPIException, tcProcessNotFoundException, Thor.API.Exceptions.tcAPIException
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      return this.tcFormInstanceOperationsIntf.getProcessFormDatax(arg0, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getProcessFormData", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0 });
      }
    }
  }

  /**
   * Uses a separate remote method, getProcessFormDataInViewModex, rather than a flag on
   * getProcessFormDatax, so the two reads can differ only on the remote side.
   */
  public tcResultSet getProcessFormDataInViewMode(long arg0) throws tcNotAtomicProcessException, tcFormNotFoundException, tcAPIException, tcProcessNotFoundException, Thor.API.Exceptions.tcAPIException
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      return this.tcFormInstanceOperationsIntf.getProcessFormDataInViewModex(arg0, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getProcessFormDataInViewMode", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0 });
      }
    }
  }

  /**
   * Sends the Map of values to the remote setProcessFormDatax together with the key; nothing is
   * returned, so success is shown only by the absence of an exception.
   */
  public void setProcessFormData(long arg0, Map arg1) throws tcAPIException, tcInvalidValueException, tcNotAtomicProcessException, tcFormNotFoundException, tcRequiredDataMissingException, tcProcessNotFoundException, Thor.API.Exceptions.tcAPIException {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      // The caller's Map object is the one passed to the remote call; this method reads none of
      // its entries itself.
      this.tcFormInstanceOperationsIntf.setProcessFormDatax(arg0, arg1, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        // Here arg1 is a Map, so the log text comes from Map.toString and lists every entry; a
        // null map logs as the text null.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setProcessFormData", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0,
          ""+arg1 });
      }
    }
  }

  /**
   * Forwards the single key to executeSODCheckx and returns nothing; any outcome other than normal
   * completion reaches the caller as an exception.
   */
  public void executeSODCheck(long arg0) throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException, tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, Thor.API.Exceptions.tcAPIException
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      // The checked exceptions declared for this method, such as tcRequiredDataMissingException,
      // come from this remote call and are not caught locally.
      this.tcFormInstanceOperationsIntf.executeSODCheckx(arg0, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "executeSODCheck", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0 });
      }
    }
  }

  /**
   * Five-argument overload that passes two keys, the Map and two booleans to the remote
   * addProcessFormChildDatax and returns the long that method gives back.
   */
  public long addProcessFormChildData(long arg0, long arg1, Map arg2, boolean arg3, boolean arg4) throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException, tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, Thor.API.Exceptions.tcAPIException
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      // The arguments keep their positions, with the context added last as a sixth argument to
      // select the matching remote overload.
      return this.tcFormInstanceOperationsIntf.addProcessFormChildDatax(arg0, arg1, arg2, arg3, arg4, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        // The booleans are logged as the strings true and false in slots {8} and {9}, after the
        // map in {7}.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[] { "addProcessFormChildData", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0,
          ""+arg1,
          ""+arg2,
          ""+arg3,
          ""+arg4 });
      }
    }
  }

  /**
   * Three-argument overload that calls the four-argument remote addProcessFormChildDatax directly,
   * not this class's five-argument overload, so this proxy supplies no default values for the two
   * booleans.
   */
  public long addProcessFormChildData(long arg0, long arg1, Map arg2) throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException, tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, Thor.API.Exceptions.tcAPIException
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      // The long returned by the remote call is handed back to the caller unchanged.
      return this.tcFormInstanceOperationsIntf.addProcessFormChildDatax(arg0, arg1, arg2, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "addProcessFormChildData", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0,
          ""+arg1,
          ""+arg2 });
      }
    }
  }

  /**
   * Sends both keys to removeProcessFormChildDatax; tcFormEntryNotFoundException is among the
   * checked exceptions passed through from it.
   */
  public void removeProcessFormChildData(long arg0, long arg1) throws tcFormNotFoundException, tcFormEntryNotFoundException, tcAPIException, Thor.API.Exceptions.tcAPIException
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      // No local state changes; the removal, if any, happens only on the remote side.
      this.tcFormInstanceOperationsIntf.removeProcessFormChildDatax(arg0, arg1, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "removeProcessFormChildData", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0,
          ""+arg1 });
      }
    }
  }

  /**
   * Forwards two keys and the Map of new values to updateProcessFormChildDatax; it returns
   * nothing, so a completed call means no exception was raised.
   */
  public void updateProcessFormChildData(long arg0, long arg1, Map arg2) throws tcFormNotFoundException, tcFormEntryNotFoundException, tcInvalidValueException, tcAPIException, Thor.API.Exceptions.tcAPIException
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      this.tcFormInstanceOperationsIntf.updateProcessFormChildDatax(arg0, arg1, arg2, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        // The map in {7} is logged through its toString, so its full contents appear in FINE
        // output.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "updateProcessFormChildData", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0,
          ""+arg1,
          ""+arg2 });
      }
    }
  }

  /**
   * Passes two keys and a Map to prepopulateObjectFormx and returns its result set;
   * tcUserNotFoundException is among the exceptions that can come back.
   */
  public tcResultSet prepopulateObjectForm(long arg0, long arg1, Map arg2) throws tcUserNotFoundException, tcFormNotFoundException, tcAPIException, Thor.API.Exceptions.tcAPIException
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      return this.tcFormInstanceOperationsIntf.prepopulateObjectFormx(arg0, arg1, arg2, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "prepopulateObjectForm", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0,
          ""+arg1,
          ""+arg2 });
      }
    }
  }

  /**
   * Same shape as prepopulateObjectForm but forwards to prepopulateProcessFormx, whose declared
   * failures include tcProcessNotFoundException instead of tcUserNotFoundException.
   */
  public tcResultSet prepopulateProcessForm(long arg0, long arg1, Map arg2) throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, Thor.API.Exceptions.tcAPIException
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      return this.tcFormInstanceOperationsIntf.prepopulateProcessFormx(arg0, arg1, arg2, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "prepopulateProcessForm", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0,
          ""+arg1,
          ""+arg2 });
      }
    }
  }

  /**
   * Takes no arguments, so only the context string is sent to getNamex, and the returned String is
   * handed back unchanged.
   */
  public String getName() throws tcAPIException
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      return this.tcFormInstanceOperationsIntf.getNamex(context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        // With no arguments the message ends in an empty ARGS [] and the Object array holds only
        // the five common values.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getName", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart) });
      }
    }
  }

  /**
   * Declares no checked exceptions; it forwards to closex and leaves the local reference set, so
   * later calls on this proxy still go to the same remote object.
   */
  public void close()
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      // Any runtime failure of the remote close still reaches the caller after the finally block
      // has logged it.
      this.tcFormInstanceOperationsIntf.closex(context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "close", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart) });
      }
    }
  }

  /**
   * Sends the String to setCountryx and stores nothing locally; a null argument is forwarded as
   * null and logged as the text null.
   */
  public void setCountry(String arg0)
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      this.tcFormInstanceOperationsIntf.setCountryx(arg0, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setCountry", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0 });
      }
    }
  }

  /**
   * Same forwarding as setCountry, but to setLanguagex; the value is kept only on the remote side.
   */
  public void setLanguage(String arg0)
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      this.tcFormInstanceOperationsIntf.setLanguagex(arg0, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setLanguage", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0 });
      }
    }
  }

  /**
   * Same forwarding as setCountry, but to setVariantx; there is no local copy, so a new remote
   * reference set later will not carry this value over.
   */
  public void setVariant(String arg0)
  {
    if (oracle.iam.platform.context.ContextManager.getContext() == null) {
      oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = oracle.iam.platform.context.ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long perfStart = System.currentTimeMillis();
    try
    {
      this.tcFormInstanceOperationsIntf.setVariantx(arg0, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiStack = null;
        for (int i = 0; (i < stackTrace.length) && (uiStack == null); i++)
          if (stackTrace[i].getClassName().contains(".ui."))
            uiStack = stackTrace[i];
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setVariant", "tcFormInstanceOperationsIntf", uiStack != null ? uiStack.getClassName() : "NON-UI Class", 

          uiStack != null ? uiStack.getMethodName() : "NON-UI Method", 

          new Long(System.currentTimeMillis() - perfStart), 
          ""+arg0 });
      }
    }
  }

  /**
   * Replaces the remote reference with no null check; it is the only way to make an instance from
   * the no-argument constructor usable, and it also overrides a reference set by the JNDI
   * constructor or by readObject.
   */
  public void settcFormInstanceOperationsIntf(tcFormInstanceOperationsIntfExtended tcFormInstanceOperationsIntf)
  {
    this.tcFormInstanceOperationsIntf = tcFormInstanceOperationsIntf;
  }
  /**
   * Called by Java serialization when an instance is read back; because the field is transient it
   * arrives null, and this method fills it in before any operation can run.
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    // The default field restore has to come first in a custom readObject so that the stream stays
    // in the order the serialization protocol expects.
    ois.defaultReadObject();
    // The restored instance gets its reference from the Spring bean named
    // tcFormInstanceOperationsIntfEJB rather than from the JNDI names used by the constructor.
    this.tcFormInstanceOperationsIntf = SpringBeanFactory.getBean("tcFormInstanceOperationsIntfEJB", 
      tcFormInstanceOperationsIntfExtended.class);
  }
}
