/*
 * Forwards each call of the tcRGP interface to a remote bean of type tcRGPExtended, calling the
 * matching x-suffixed method with a wrapped context string added as the last argument. Every
 * forwarding method runs the same sequence: make sure a context exists, serialize it with
 * ContextManager.wrapContext, time the remote call, and rethrow the cause of an EJBException when
 * that cause is unchecked. When the performance logger is enabled at FINE, each method also logs
 * the elapsed time and the first calling frame whose class name contains ".ui.". The bean
 * reference is set in one of three ways: by a JNDI lookup in the JndiTemplate constructor, by
 * settcRGP, or from a bean factory after deserialization. The reference is transient, so it is
 * never written into the serialized form.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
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

public class tcRGPDelegate implements tcRGP,Serializable
{
  /**
   * Remote bean that does all the real work. Every forwarding method uses it without a null check,
   * so it must be set before the first call, either by the JndiTemplate constructor, by settcRGP
   * or by readObject. Because it is transient, serialization skips it and readObject restores it.
   */
  private transient tcRGPExtended tcRGP;
  
  /**
   * Leaves the bean reference null, so settcRGP must run before any forwarding method; otherwise
   * the first call fails with a NullPointerException at the delegated call. The body never throws
   * the declared NoSuchServiceException.
   */
  public tcRGPDelegate()
    throws NoSuchServiceException
  {
  }
  
  /**
   * Resolves the remote bean once, when the object is built, through the given JndiTemplate; the
   * lookup name and the type-conversion step depend on the server type that OIMPlatformFactory
   * reports. A NamingException from either branch is turned into a NoSuchServiceException that
   * keeps the original as its cause, so a failed lookup never returns an instance.
   */
  public tcRGPDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // On this server type the looked-up object goes through PortableRemoteObject.narrow, the
      // portable RMI-IIOP way to turn a stub into the interface type, rather than a plain cast.
      // The name used here has no prefix, unlike the one in the else branch.
      if (OIMPlatformFactory.isWebSphere()) {
        this.tcRGP = ((tcRGPExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcRGPRemote"), tcRGPExtended.class));
      } else {
        // The typed lookup overload of JndiTemplate checks the type itself and throws a
        // NamingException subtype if the bound object is not a tcRGPExtended, so the catch below
        // handles that case too.
        this.tcRGP = jndiTemplate.lookup("ejb.stateful.tcRGP#com.selmedor.xl.ejb.interfaces.tcRGPRemote", tcRGPExtended.class);
      }
    }
    catch (NamingException ne)
    {
      // Gives callers a single exception type for a missing service, whichever lookup branch ran.
      throw new NoSuchServiceException(ne);
    }
  }
  
  /**
   * Returns the boolean that getBooleanx reports for the name in arg0. Every other forwarding
   * method in this class uses the same sequence of steps; the comments here explain them once.
   * Later methods differ only in the remote method, the arguments and the logged text.
   */
  public boolean getBoolean(String arg0)
    throws RuntimeException
  {
    // If ContextManager has no current context, ClientContextSetter installs a client context, so
    // that wrapContext below has something to serialize. A context that is already present is left
    // as it is.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // Starts as null and stays null if wrapContext throws. The remote call then receives null as
    // its context argument, because the failure is printed but not rethrown.
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      // Any exception from wrapping, checked or unchecked, ends here. Its stack trace goes to
      // standard error and execution continues to the remote call.
      e.printStackTrace();
    }
    // Taken after the context is prepared, so the logged time covers the remote call and the stack
    // capture in the finally block, but not the context setup.
    long start = System.currentTimeMillis();
    try
    {
      // The wrapped context is passed as the extra trailing argument of the x-suffixed remote
      // method. The boolean result is returned unchanged.
      return this.tcRGP.getBooleanx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      // EJBException is how EJB containers wrap system failures. Looking at its cause lets the
      // caller see the underlying exception instead of the container wrapper.
      Throwable cause = ejbException.getCause();
      // Only unchecked causes are unwrapped, because this method cannot throw a checked exception
      // without declaring it. For example, an IllegalStateException cause reaches the caller as an
      // IllegalStateException.
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      // A null cause or a checked cause falls through to here, and the original EJBException is
      // rethrown unchanged.
      throw ejbException;
    }
    finally
    {
      // The finally block runs after a return and after a throw, so failed calls are timed and
      // logged as well. The logger is looked up by name on every call; it is not kept in a field.
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      // This level check guards the costly work: the Exception that captures the stack is created
      // only when FINE output is enabled for this logger.
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        // The Exception is never thrown. It exists only so that getStackTrace exposes the current
        // call stack, where frame 0 is this method.
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        // Scans from the innermost frame outward and keeps the first frame whose class name
        // contains ".ui.". Frame 0 belongs to this delegate, whose package has no ".ui." segment,
        // so any match is a caller. For example, a stack of tcRGPDelegate.getBoolean, then
        // a.ui.Panel.load, then a.ui.Frame.init selects a.ui.Panel.load.
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // The parameters are filled in order: {0} is the method name, {1} the fixed label tcRGP,
        // {2} and {3} the matched UI class and method or the NON-UI placeholders, {4} the elapsed
        // milliseconds, and {5} arg0 turned into text with + "", so a null name logs as null. For
        // example, a start of 1000 and a clock reading of 1042 here log TIME:[42].
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getBoolean", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the byte that getBytex reports for the name in arg0, after the same context
   * preparation, timing and exception handling as getBoolean.
   */
  public byte getByte(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The remote byte is returned directly. If the call throws, no value is produced, but the
      // finally block still records how long the failed attempt took.
      return this.tcRGP.getBytex(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Same template as getBoolean with a single ARGS slot, {5}, which holds the name used for
        // the lookup.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByte", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the short that getShortx reports for arg0. The name and the wrapped context string are
   * the only data sent.
   */
  public short getShort(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      // If wrapping the context fails, the failure is printed to standard error and ignored, so
      // the lookup still runs, with a null context argument.
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      return this.tcRGP.getShortx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        // The unchecked cause is rethrown without the EJBException wrapper; the cause keeps its
        // own stack trace.
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Because arg0 + "" turns the name into text, a null name logs as the word null and cannot
        // throw inside the finally block.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getShort", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the int stored under the name arg0, as read by getIntx. No range check or conversion
   * happens on this side.
   */
  public int getInt(String arg0)
    throws RuntimeException
  {
    // Every method checks the context again, because a context installed before one call may be
    // gone before the next.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      return this.tcRGP.getIntx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        // The loop stops at the first matching frame. If no frame has ".ui." in its class name,
        // logElement stays null and the log shows NON-UI Class and NON-UI Method.
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getInt", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the long for arg0 from getLongx. Nothing is cached here, so each call costs exactly
   * one remote call.
   */
  public long getLong(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // Captured after wrapContext, so the time spent building the context string is not counted in
    // TIME.
    long start = System.currentTimeMillis();
    try
    {
      return this.tcRGP.getLongx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      // The logger name is shared by every method in this class, so a single logging configuration
      // turns the timing output on or off for all of them.
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLong", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the float for arg0 as delivered by getFloatx; the value passes through unchanged, so
   * NaN or infinity reaches the caller as is.
   */
  public float getFloat(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      return this.tcRGP.getFloatx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      // getCause can return null, and null is not an instance of RuntimeException, so a wrapper
      // without a cause is rethrown itself.
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Getter log lines carry only the name argument; the returned float is not logged.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFloat", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the double for arg0 through getDoublex. As with the other primitive getters, a failure
   * ends in an exception and never in a default value such as 0.0.
   */
  public double getDouble(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      return this.tcRGP.getDoublex(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // The elapsed value is boxed with new Long so it can sit in the Object array that holds
        // the message parameters.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDouble", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Asks the remote bean to save, through savex, and returns the boolean it reports. Apart from
   * the context string, no arguments are sent.
   */
  public boolean save()
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The context wrapped at the start of this method is the only argument, so whatever save
      // works on has to be held by the remote bean from earlier calls such as the setters.
      return this.tcRGP.savex(unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Methods without parameters use a template with an empty ARGS list and pass only five
        // values, {0} to {4}.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "save", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start) });
      }
    }
  }
  
  /**
   * Passes a boolean for the name arg0 to setBooleanx. Setters return nothing, so the only failure
   * signal is an exception.
   */
  public void setBoolean(String arg0, boolean arg1)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The void remote call has no result to return; on success control falls through to the
      // finally block, which logs the call.
      this.tcRGP.setBooleanx(arg0, arg1, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Setters log two argument slots, {5} for the name and {6} for the value; a boolean true
        // appears as arg1:true.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setBoolean", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "", arg1 + "" });
      }
    }
  }
  
  /**
   * Passes a byte for the name arg0 to setBytex.
   */
  public void setByte(String arg0, byte arg1)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The value is passed unchanged; any range checking against a column happens remotely, if at
      // all.
      this.tcRGP.setBytex(arg0, arg1, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // A byte turned into text keeps its sign, so (byte) 200 logs as arg1:-56.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByte", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "", arg1 + "" });
      }
    }
  }
  
  /**
   * Passes a double for the name arg0 to setDoublex, together with the wrapped context.
   */
  public void setDouble(String arg0, double arg1)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      this.tcRGP.setDoublex(arg0, arg1, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        // Rethrowing the cause means a caller of setDouble catches the same unchecked type it
        // would get from a local call.
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // The double is turned into text with Double.toString, so 0.1 logs as 0.1 and very large
        // values appear in exponent form, such as 1.0E10.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDouble", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "", arg1 + "" });
      }
    }
  }
  
  /**
   * Passes a float for the name arg0 to setFloatx.
   */
  public void setFloat(String arg0, float arg1)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The float is handed over as a float; no widening to double happens on this side.
      this.tcRGP.setFloatx(arg0, arg1, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // A float such as 2.5f logs as 2.5, without a type suffix.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFloat", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "", arg1 + "" });
      }
    }
  }
  
  /**
   * Passes an int for the name arg0 to setIntx.
   */
  public void setInt(String arg0, int arg1)
    throws RuntimeException
  {
    // If no context exists, one is installed here, before any work that depends on it.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      this.tcRGP.setIntx(arg0, arg1, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // The int is written in decimal, so -7 logs as arg1:-7.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setInt", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "", arg1 + "" });
      }
    }
  }
  
  /**
   * Passes a long for the name arg0 to setLongx.
   */
  public void setLong(String arg0, long arg1)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // The clock reading is kept in a local, so concurrent calls on the same delegate do not
    // disturb each other's timing.
    long start = System.currentTimeMillis();
    try
    {
      this.tcRGP.setLongx(arg0, arg1, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Turning a long into text drops the L suffix, so 10L logs as arg1:10.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setLong", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "", arg1 + "" });
      }
    }
  }
  
  /**
   * Passes a short for the name arg0 to setShortx.
   */
  public void setShort(String arg0, short arg1)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The short keeps its declared type on its way to the remote interface; no cast or range
      // check happens here.
      this.tcRGP.setShortx(arg0, arg1, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // The value slot {6} holds the short as decimal text, for example arg1:-3.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setShort", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "", arg1 + "" });
      }
    }
  }
  
  /**
   * Asks the remote bean to delete, through deletex, and returns the boolean it reports. Only the
   * wrapped context is sent.
   */
  public boolean delete()
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // Whatever delete acts on is not passed in here, so it has to come from the remote bean's
      // state set up by earlier calls on the same reference.
      return this.tcRGP.deletex(unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Like save, this logs an empty ARGS list and five parameters.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "delete", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start) });
      }
    }
  }
  
  /**
   * Sends the string arg0 and the byte array arg1 to initializex. Both are passed through
   * unchanged; this method neither inspects nor copies the array.
   */
  public void initialize(String arg0, byte[] arg1)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // A null arg1 is passed on as null; this side applies no length or null rule to the array.
      this.tcRGP.initializex(arg0, arg1, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // A byte array turned into text with + "" gives its type-and-identity string, [B@ followed
        // by a hex hash, not its contents, so the log does not show the bytes that were sent.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "initialize", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "", arg1 + "" });
      }
    }
  }
  
  /**
   * Passes a java.sql.Timestamp for the name arg0 to setTimestampx.
   */
  public void setTimestamp(String arg0, Timestamp arg1)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The Timestamp object is handed to the remote interface as it is; a null arg1 is not
      // filtered out here.
      this.tcRGP.setTimestampx(arg0, arg1, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Timestamp.toString produces the form yyyy-mm-dd hh:mm:ss.fffffffff, so the logged value
        // keeps its nanosecond part.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTimestamp", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "", arg1 + "" });
      }
    }
  }
  
  /**
   * Returns the string that getStringx reports for arg0. A null result from the remote bean is
   * passed on to the caller unchanged.
   */
  public String getString(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The returned reference comes straight from the remote call; no trimming or defaulting
      // happens here.
      return this.tcRGP.getStringx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Only the requested name is logged, not the returned string.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getString", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the java.sql.Date that getDatex reports for arg0.
   */
  public Date getDate(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      // wrapContext runs on every call, so the context is serialized again each time rather than
      // cached between calls.
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      return this.tcRGP.getDatex(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // The arg0 slot shows the name used for the lookup; the date that comes back is not
        // logged.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDate", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the java.sql.Time that getTimex reports for arg0.
   */
  public Time getTime(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      return this.tcRGP.getTimex(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        // Only a RuntimeException cause is unwrapped; an Error cause stays inside the
        // EJBException.
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTime", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Passes a java.sql.Time for the name arg0 to setTimex.
   */
  public void setTime(String arg0, Time arg1)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The Time is sent with the wrapped context as the third argument, the same position every
      // setter uses.
      this.tcRGP.setTimex(arg0, arg1, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Time.toString gives hh:mm:ss, so the logged value has no date part.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTime", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "", arg1 + "" });
      }
    }
  }
  
  /**
   * Returns the java.sql.Timestamp that getTimestampx reports for arg0.
   */
  public Timestamp getTimestamp(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // Both the value and any exception come from the remote bean; this side adds only the
      // unwrapping below and the timing.
      return this.tcRGP.getTimestampx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTimestamp", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Passes a java.sql.Date for the name arg0 to setDatex.
   */
  public void setDate(String arg0, Date arg1)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The Date goes out unchanged with the wrapped context.
      this.tcRGP.setDatex(arg0, arg1, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Date.toString gives the yyyy-mm-dd form, so the logged value has no time part.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDate", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "", arg1 + "" });
      }
    }
  }
  
  /**
   * Returns the tcError array produced by getErrorsx. This side takes no parameters and does not
   * change the array in any way.
   */
  public tcError[] getErrors()
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The array reference from the remote call is returned directly; whether it can be null or
      // empty is decided remotely.
      return this.tcRGP.getErrorsx(unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // The errors are not logged; only the call and its duration are.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getErrors", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start) });
      }
    }
  }
  
  /**
   * Passes a string value for the name arg0 to setStringx.
   */
  public void setString(String arg0, String arg1)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // Either string may be null; no check is made on this side before the remote call.
      this.tcRGP.setStringx(arg0, arg1, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Both strings are turned into text with + "", so a null value logs as arg1:null and
        // cannot be told apart from the four-letter string null.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setString", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "", arg1 + "" });
      }
    }
  }
  
  /**
   * Returns the int code that getDataTypex reports for the name arg0. The code is passed through
   * without interpretation.
   */
  public int getDataType(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The int result is returned as is; any mapping of codes to types happens elsewhere.
      return this.tcRGP.getDataTypex(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataType", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the tcError array from getRejectionsx. It takes no arguments other than the wrapped
   * context.
   */
  public tcError[] getRejections()
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The array comes back exactly as the remote call produced it.
      return this.tcRGP.getRejectionsx(unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Logged with the empty-argument template, like getErrors.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getRejections", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start) });
      }
    }
  }
  
  /**
   * Returns the byte array that getByteArrayx reports for arg0. The array is returned to the
   * caller without being copied here.
   */
  public byte[] getByteArray(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The reference returned remotely is handed back directly, so changes the caller makes
      // affect only whatever array that reference points to.
      return this.tcRGP.getByteArrayx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByteArray", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the java.sql.Date from getCurrentDatex for the name arg0, the getCurrent-prefixed
   * counterpart of getDate.
   */
  public Date getCurrentDate(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // Goes to a different remote method than getDate; the two share only the argument shape.
      return this.tcRGP.getCurrentDatex(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDate", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the boolean that isNullx reports for the name arg0.
   */
  public boolean isNull(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The check runs remotely; this side does not look at any local value.
      return this.tcRGP.isNullx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Logged under the name isNull with the column name in the single ARGS slot.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isNull", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Passes the name arg0 and the boolean arg1 to setNullx. The flag is passed as given, so both
   * true and false reach the remote bean.
   */
  public void setNull(String arg0, boolean arg1)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // Unlike the typed setters, the second argument here is a flag rather than a column value.
      this.tcRGP.setNullx(arg0, arg1, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // The flag logs as arg1:true or arg1:false.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setNull", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "", arg1 + "" });
      }
    }
  }
  
  /**
   * Passes the table name arg0 to setTableNamex. No validation happens on this side.
   */
  public void setTableName(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The name is stored remotely; this delegate keeps no copy, so getTableName also needs a
      // remote call.
      this.tcRGP.setTableNamex(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Logs the table name in the arg0 slot; a null name appears as null.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setTableName", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the name from getTableNamex. Only the wrapped context is sent.
   */
  public String getTableName()
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The string comes from the remote bean on every call; nothing is cached between
      // setTableName and getTableName here.
      return this.tcRGP.getTableNamex(unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getTableName", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start) });
      }
    }
  }
  
  /**
   * Passes one key name, arg0, to setKeyNamex. The plural form setKeyNames sends an array through
   * a separate remote method.
   */
  public void setKeyName(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // Like the other setters, this has no return value, and an exception is the only sign of
      // failure.
      this.tcRGP.setKeyNamex(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyName", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the key name from getKeyNamex.
   */
  public String getKeyName()
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // Returned unchanged from the remote call; a null result reaches the caller as null.
      return this.tcRGP.getKeyNamex(unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getKeyName", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start) });
      }
    }
  }
  
  /**
   * Returns the boolean from getCurrentBooleanx for the name arg0, the getCurrent-prefixed
   * counterpart of getBoolean.
   */
  public boolean getCurrentBoolean(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // Calls the remote method with the Current prefix, not getBooleanx; the two can return
      // different values for the same name.
      return this.tcRGP.getCurrentBooleanx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentBoolean", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the byte from getCurrentBytex for the name arg0.
   */
  public byte getCurrentByte(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The primitive result goes back without being boxed or converted.
      return this.tcRGP.getCurrentBytex(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByte", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the byte array from getCurrentByteArrayx for the name arg0.
   */
  public byte[] getCurrentByteArray(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The remote array reference is returned as is, with no copy made here.
      return this.tcRGP.getCurrentByteArrayx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Only the name is logged; the returned bytes are not.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByteArray", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Passes the byte array arg1 for the name arg0 to setByteArrayx, unchanged.
   */
  public void setByteArray(String arg0, byte[] arg1)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // A null array or an empty array is passed through without special handling on this side.
      this.tcRGP.setByteArrayx(arg0, arg1, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // As with initialize, the array is logged as its type-and-identity string, [B@ and a hash,
        // not its contents.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByteArray", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "", arg1 + "" });
      }
    }
  }
  
  /**
   * Returns the double from getCurrentDoublex for the name arg0.
   */
  public double getCurrentDouble(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The double is returned exactly as received; this method performs no rounding.
      return this.tcRGP.getCurrentDoublex(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDouble", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the float from getCurrentFloatx for the name arg0.
   */
  public float getCurrentFloat(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The float is returned as is, without being widened or narrowed.
      return this.tcRGP.getCurrentFloatx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentFloat", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the int from getCurrentIntx for the name arg0.
   */
  public int getCurrentInt(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The int result is handed back to the caller unchanged.
      return this.tcRGP.getCurrentIntx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentInt", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the long from getCurrentLongx for the name arg0.
   */
  public long getCurrentLong(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The long is returned as received, with no overflow check because no arithmetic is done on
      // it.
      return this.tcRGP.getCurrentLongx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentLong", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the short from getCurrentShortx for the name arg0.
   */
  public short getCurrentShort(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The short result is returned without conversion.
      return this.tcRGP.getCurrentShortx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentShort", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the string from getCurrentStringx for the name arg0. A null result passes through.
   */
  public String getCurrentString(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The string comes straight from the remote bean; no trimming or defaulting happens here.
      return this.tcRGP.getCurrentStringx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentString", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the string from getSqlTextx for the name arg0.
   */
  public String getSqlText(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The text is produced remotely; this side neither builds nor escapes it.
      return this.tcRGP.getSqlTextx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Only the name is logged; the returned text is not.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getSqlText", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the string from getCurrentSqlTextx for the name arg0, the getCurrent-prefixed
   * counterpart of getSqlText.
   */
  public String getCurrentSqlText(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // Calls a different remote method from getSqlText, with the same name and context arguments.
      return this.tcRGP.getCurrentSqlTextx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentSqlText", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the java.sql.Time from getCurrentTimex for the name arg0.
   */
  public Time getCurrentTime(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The Time object is returned exactly as the remote call produced it.
      return this.tcRGP.getCurrentTimex(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTime", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the java.sql.Timestamp from getCurrentTimestampx for the name arg0.
   */
  public Timestamp getCurrentTimestamp(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The timestamp reference is returned unchanged.
      return this.tcRGP.getCurrentTimestampx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTimestamp", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the boolean from isCurrentlyNullx for the name arg0, the counterpart of isNull in the
   * Current family.
   */
  public boolean isCurrentlyNull(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // Calls a different remote method from isNull.
      return this.tcRGP.isCurrentlyNullx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isCurrentlyNull", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the boolean from hasColumnx for the name arg0. It can be called before a typed getter
   * so that the caller knows whether that getter has a name to look up.
   */
  public boolean hasColumn(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The answer comes from the remote bean; this delegate keeps no column list of its own.
      return this.tcRGP.hasColumnx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasColumn", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the boolean from isInsertingx. Only the wrapped context is sent.
   */
  public boolean isInserting()
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The flag is read remotely on each call, not cached here.
      return this.tcRGP.isInsertingx(unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isInserting", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start) });
      }
    }
  }
  
  /**
   * Returns the boolean from isUpdatingx, with the same calling pattern as isInserting.
   */
  public boolean isUpdating()
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // This is one remote call per query, so checking isInserting, isUpdating and isDeleting in
      // turn costs three calls.
      return this.tcRGP.isUpdatingx(unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isUpdating", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start) });
      }
    }
  }
  
  /**
   * Returns the boolean from isDeletingx.
   */
  public boolean isDeleting()
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The result is returned as the remote bean reports it.
      return this.tcRGP.isDeletingx(unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isDeleting", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start) });
      }
    }
  }
  
  /**
   * Returns the boolean from hasErrorx. getErrors makes a separate remote call to fetch the error
   * array itself.
   */
  public boolean hasError()
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // Only the context is sent; the answer depends on the remote bean's state.
      return this.tcRGP.hasErrorx(unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "hasError", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start) });
      }
    }
  }
  
  /**
   * Sends the tcDataSetData object arg0 to loadDataSetDatax, which loads it into the remote bean.
   * Nothing is returned.
   */
  public void loadDataSetData(tcDataSetData arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The object goes to the remote interface as given; this side does not validate it or reject
      // null.
      this.tcRGP.loadDataSetDatax(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // arg0 is logged through its toString, or as null if it is null, so the log shows whatever
        // text that class produces.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "loadDataSetData", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the tcDataSetData object from extractDataSetDatax; loadDataSetData sends this type in
   * the other direction.
   */
  public tcDataSetData extractDataSetData()
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The object from the remote call is returned to the caller without change.
      return this.tcRGP.extractDataSetDatax(unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "extractDataSetData", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start) });
      }
    }
  }
  
  /**
   * Passes the string arg0 to setSourceSystemx; the value is not checked here.
   */
  public void setSourceSystem(String arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The value is held remotely, and getSourceSystem reads it back with another remote call.
      this.tcRGP.setSourceSystemx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setSourceSystem", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Returns the string from getSourceSystemx.
   */
  public String getSourceSystem()
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // A null result from the remote bean is returned as null.
      return this.tcRGP.getSourceSystemx(unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSourceSystem", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start) });
      }
    }
  }
  
  /**
   * Returns the boolean from okayToInsertx. Only the wrapped context is sent.
   */
  public boolean okayToInsert()
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The decision is made remotely; this side only passes the result on.
      return this.tcRGP.okayToInsertx(unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToInsert", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start) });
      }
    }
  }
  
  /**
   * Returns the boolean from okayToUpdatex, with the same pattern as okayToInsert.
   */
  public boolean okayToUpdate()
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The result comes back unchanged from the remote call.
      return this.tcRGP.okayToUpdatex(unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToUpdate", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start) });
      }
    }
  }
  
  /**
   * Returns the boolean from okayToDeletex.
   */
  public boolean okayToDelete()
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // As with the other okayTo methods, the answer depends only on remote state and the context.
      return this.tcRGP.okayToDeletex(unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToDelete", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start) });
      }
    }
  }
  
  /**
   * Returns the int code from getSqlOperationx. The code is passed through without interpretation.
   */
  public int getSqlOperation()
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // The int is returned as the remote bean reports it.
      return this.tcRGP.getSqlOperationx(unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSqlOperation", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start) });
      }
    }
  }
  
  /**
   * Passes the array of key names arg0 to setKeyNamesx. The array is neither copied nor checked
   * here, and a null array is passed on.
   */
  public void setKeyNames(String[] arg0)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // Unlike setKeyName, this sends the whole array in one remote call.
      this.tcRGP.setKeyNamesx(arg0, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // A String array turned into text gives [Ljava.lang.String; followed by @ and a hash, so
        // the log does not list the names.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyNames", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "" });
      }
    }
  }
  
  /**
   * Sends the string array arg0 and the byte array arg1 to LinkDataObj_initializex. This matches
   * initialize, except that the first argument is an array of strings.
   */
  public void LinkDataObj_initialize(String[] arg0, byte[] arg1)
    throws RuntimeException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String unwrappedContext = null;
    try
    {
      unwrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      // Both arrays go to the remote interface unchanged; nulls are not filtered.
      this.tcRGP.LinkDataObj_initializex(arg0, arg1, unwrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      throw ejbException;
    }
    finally
    {
      Logger _performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (_performanceLogger.isLoggable(Level.FINE))
      {
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        StackTraceElement logElement = null;
        for (int i = 0; (i < stackTraceElements.length) && (logElement == null); i++) {
          if (stackTraceElements[i].getClassName().contains(".ui."))
          {
            logElement = stackTraceElements[i];
            break;
          }
        }
        // Both arrays are logged as type-and-identity strings, so neither the names nor the bytes
        // appear in the log.
        _performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "LinkDataObj_initialize", "tcRGP", logElement == null ? "NON-UI Class" : logElement.getClassName(), logElement == null ? "NON-UI Method" : logElement.getMethodName(), new Long(System.currentTimeMillis() - start), arg0 + "", arg1 + "" });
      }
    }
  }
  
  /**
   * Replaces the bean reference that every forwarding method uses. This is how an instance built
   * with the no-argument constructor is completed. No null check is made, and the reference set
   * here is not serialized.
   */
  public void settcRGP(tcRGPExtended tcRGP)
  {
    this.tcRGP = tcRGP;
  }
  
  /**
   * Deserialization hook called by ObjectInputStream. The transient bean reference arrives as
   * null, so without the lookup below every forwarding method would fail on a deserialized copy.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    // Reads the default field data first, as Java serialization expects of a readObject that
    // relies on default field handling. The only field is transient, so this call just consumes
    // the stream's default section.
    in.defaultReadObject();
    // The bean reference is transient, so it is fetched again after deserialization.
    this.tcRGP = SpringBeanFactory.getBean("tcRGPEJB", tcRGPExtended.class);
  }
}
