/*
 * Forwards record-level reads, writes and state queries to a bean held in one transient field, so
 * callers can use the tcRRL interface without handling the bean call themselves. Every public
 * method other than settcRRL follows the same steps. It makes sure a platform context exists and
 * wraps it into a string. It passes that string as the last argument of the matching x-suffixed
 * method on the bean. It unwraps an EJBException whose cause is a RuntimeException. In a finally
 * block it logs the elapsed time at FINE, together with the first calling frame from a .ui.
 * package. The bean reference comes from a JNDI lookup in one constructor, from settcRRL after the
 * no-argument constructor, or from a Spring bean after deserialization.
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

/**
 * Implements tcRRL by delegation and is Serializable. Because the only field is transient, a
 * serialized copy carries no bean reference, and readObject below has to obtain a fresh one before
 * any forwarding method can be used on the copy.
 */
public class tcRRLDelegate implements tcRRL, Serializable
{
  /**
   * Target of every forwarding call. It is null until the JNDI constructor, settcRRL or readObject
   * assigns it. Any forwarding method called while it is null fails with a NullPointerException on
   * its bean-call line, which the EJBException handler does not catch, although the finally block
   * still logs the timing.
   */
  private transient tcRRLExtended tcRRL;

  // The remote reference stays unset until settcRRL is called.
  public tcRRLDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the bean through the given JndiTemplate at construction time, so an instance that
   * constructs without error already holds its reference. The JNDI name and the way the result is
   * typed depend on which application server the platform factory reports.
   */
  public tcRRLDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // Objects returned from JNDI on WebSphere are RMI-IIOP stubs. They must be narrowed with
      // PortableRemoteObject before they can be used as tcRRLExtended, so this branch narrows
      // instead of relying on a plain cast.
      if (OIMPlatformFactory.isWebSphere())
      {
        this.tcRRL = (tcRRLExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcRRLRemote"), tcRRLExtended.class);
      }
      else
      {
        // On other servers the name carries a stateful-bean prefix and the remote interface after
        // the hash sign. The two-argument JndiTemplate lookup checks the bound object against
        // tcRRLExtended and reports a mismatch as a NamingException, which the handler below also
        // converts.
        this.tcRRL = jndiTemplate.lookup("ejb.stateful.tcRRL#com.selmedor.xl.ejb.interfaces.tcRRLRemote", tcRRLExtended.class);

      }

    }
    catch (NamingException ne)
    {
      // Naming failures, such as a missing binding or, on this branch, a type mismatch, reach the
      // caller as NoSuchServiceException with the NamingException as its cause, so construction
      // fails rather than leaving an instance with a null reference.
      throw new NoSuchServiceException(ne);
    }
  }

  /**
   * Returns the boolean value of the named column from the bean. The body is the template that
   * each later forwarding method copies, so the step notes below apply to all of them. A change to
   * one copy, such as the logger name or the exception rule, must be repeated in every copy to
   * keep the methods consistent.
   */
  public boolean getBoolean(String columnName)
  {
    // A context has to exist before it can be wrapped. When ContextManager reports none,
    // ClientContextSetter installs one, so wrapContext below has something to work on instead of
    // starting from an empty state.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    // Starts as null so that a failed wrap leaves a defined value. The bean call below still runs
    // in that case and receives null as its context argument.
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      // A failure while wrapping is only printed to standard error and not rethrown, so the caller
      // gets no signal from this step and the call goes ahead with a null context.
      e.printStackTrace();
    }

    // Taken after the context work, so the logged TIME covers the bean call, any exception
    // handling and the stack scan in the finally block, but not the context setup. Example:
    // t_start is 5000 and the clock reads 5037 when the log array is built, so TIME logs 37.
    long t_start = System.currentTimeMillis();
    try {
      // The wrapped context is appended as the trailing argument of the x-suffixed bean method.
      // The column name is passed through unchanged, null included, and this class does no
      // validation of its own.
      return this.tcRRL.getBooleanx(columnName, context); } catch (EJBException e) {
      // EJBException is itself a RuntimeException, so this handler catches only failures that the
      // container reports as EJBException. When the wrapped cause is a RuntimeException, the cause
      // is thrown instead, so callers see the bean's own exception type: an
      // IllegalArgumentException raised in the bean surfaces as that type rather than inside an
      // EJBException.
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      // A null cause or a checked cause leaves the original EJBException as the thrown value.
      // Runtime exceptions of other types never enter this handler and propagate unchanged.
      throw e;
    }
    finally {
      // Runs after a normal return and after a throw, so a failed call is timed and logged as
      // well. The logger is looked up by name on every call rather than held in a field.
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      // This guard keeps the stack capture and the argument array off the common path. Both are
      // built only when the performance logger accepts FINE.
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        // A new Exception is created only to capture the current call stack and is never thrown.
        // Frame 0 is this method itself.
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        // The scan stops at the first frame whose class name contains .ui., because the loop
        // condition also tests uiCaller. Frames of this class never match, since its package has
        // no .ui. segment. Example: for frames [this method, a.b.Helper.run, a.ui.Page.load, ...]
        // the scan ends at index 2 with a.ui.Page and load.
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        // The array fills {0} to {5} in order: the method name, the fixed label tcRRL, the caller
        // class and method or the NON-UI fallbacks, the elapsed milliseconds, and the column name.
        // Concatenating with an empty string turns a null column name into the text null. The
        // method name is a literal, so renaming a method means editing this string too.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getBoolean", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Forwards to getBytex with the same context, unwrap and timing steps. The byte comes back as a
   * primitive, so there is no null result to check, and the column name is the only argument in
   * the log line.
   */
  public byte getByte(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getBytex(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByte", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Reads a short column through getShortx. Its log line differs from getByte's only in the
   * literal at {0}, which is the only thing in the perf log that tells these calls apart.
   */
  public short getShort(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      // A bean-side RuntimeException wrapped in EJBException is rethrown as itself by the handler
      // below, so the caller never has to unwrap it.
      return this.tcRRL.getShortx(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getShort", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Reads an int column through getIntx. Each getter is a separate call to the bean with its own
   * context wrap and timing, so reading five columns makes five calls and, at FINE, five log
   * lines.
   */
  public int getInt(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getIntx(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getInt", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Reads a long column through getLongx. The wrapped context is rebuilt for this call and not
   * reused from an earlier one, so a context change between calls is picked up on the next call.
   */
  public long getLong(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getLongx(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        // The column name is the single argument at {5}. The long result itself is never logged,
        // only the time the call took.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLong", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Reads a float column through getFloatx. A failure in the context wrap does not stop the call:
   * it is printed and the bean receives null as the context.
   */
  public float getFloat(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getFloatx(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFloat", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Reads a double column through getDoublex. As in every other forwarding method, the finally
   * block logs even when the bean call throws, so a failing read still shows up with its elapsed
   * time.
   */
  public double getDouble(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getDoublex(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDouble", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Asks the bean to save and returns the boolean it reports. Only the context is sent, so the
   * format ends with an empty ARGS list.
   */
  public boolean save() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.savex(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        // Only five values fill this array, because the format has no {5}. Adding an argument to
        // the format needs its value added to the array at the matching index, or the placeholder
        // is printed literally.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "save", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }

  /**
   * Sets a boolean column through setBooleanx. Each setter logs two arguments, the column name at
   * {5} and the new value at {6}.
   */
  public void setBoolean(String name, boolean value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.setBooleanx(name, value, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        // A primitive value becomes text through string concatenation, so true logs as true.
        // Changing the format's argument count without changing this array would misalign the
        // placeholders.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setBoolean", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Sets a byte column through setBytex. The value is logged in decimal, so a byte of -1 appears
   * as -1.
   */
  public void setByte(String name, byte value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.setBytex(name, value, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByte", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Sets a double column through setDoublex. The logged value uses Java's double-to-string form,
   * so 1.0E10 appears in scientific notation and 2.5 appears as 2.5.
   */
  public void setDouble(String name, double value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      // The handler below applies to setters as well: a RuntimeException wrapped by the container
      // is rethrown as itself, and the void result means nothing else reaches the caller.
      this.tcRRL.setDoublex(name, value, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDouble", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Sets a float column through setFloatx. The float is logged with its own string form, so 0.1f
   * appears as 0.1 and not as the longer double form.
   */
  public void setFloat(String name, float value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.setFloatx(name, value, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFloat", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Sets an int column through setIntx. Apart from the bean method and the literal at {0}, the
   * body matches every other two-argument setter.
   */
  public void setInt(String name, int value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.setIntx(name, value, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setInt", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Sets a long column through setLongx. The full value is logged in decimal, so large values such
   * as 9007199254740993 appear exactly and are not rounded.
   */
  public void setLong(String name, long value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.setLongx(name, value, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setLong", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Sets a short column through setShortx. The name parameter is logged as given, so a null name
   * is logged as null and passed to the bean unchanged.
   */
  public void setShort(String name, short value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.setShortx(name, value, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setShort", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Asks the bean to delete and returns its boolean result. Like save, it sends only the context
   * and logs no arguments.
   */
  public boolean delete() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.deletex(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "delete", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }

  /**
   * Passes a key value and a byte array to initializex. The array reference is handed over as
   * given, with no length or null check here.
   */
  public void initialize(String keyValue, byte[] byteArray) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.initializex(keyValue, byteArray, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        // Concatenating a byte array with a string uses the array's default toString, so the log
        // shows its type and identity hash and not its contents or length. A null array logs as
        // null.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "initialize", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + keyValue, "" + byteArray });
      }
    }
  }

  /**
   * Sets a timestamp column through setTimestampx. The value is logged with Timestamp's toString
   * form, date, time and fractional seconds, or as null when none is given.
   */
  public void setTimestamp(String name, Timestamp theTimestamp) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.setTimestampx(name, theTimestamp, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTimestamp", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name, "" + theTimestamp });
      }
    }
  }

  /**
   * Returns a string column through getStringx. The returned string is not logged; only the column
   * name appears at {5}.
   */
  public String getString(String name) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getStringx(name, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getString", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name });
      }
    }
  }

  /**
   * Returns a java.sql.Date from getDatex. This class neither converts nor checks the value, so a
   * null result from the bean reaches the caller as null.
   */
  public Date getDate(String name) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getDatex(name, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDate", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name });
      }
    }
  }

  /**
   * Returns a java.sql.Time from getTimex, unchanged. The column name is the only logged argument.
   */
  public Time getTime(String name) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getTimex(name, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTime", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name });
      }
    }
  }

  /**
   * Sets a time column through setTimex. The logged value uses Time's hour, minute and second text
   * form, or null.
   */
  public void setTime(String name, Time theTime) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.setTimex(name, theTime, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTime", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name, "" + theTime });
      }
    }
  }

  /**
   * Returns a Timestamp from getTimestampx. It pairs with setTimestamp, but the two are
   * independent bean calls with no state kept in this class.
   */
  public Timestamp getTimestamp(String name) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getTimestampx(name, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTimestamp", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name });
      }
    }
  }

  /**
   * Sets a date column through setDatex. The value is logged in Date's year-month-day text form,
   * or as null.
   */
  public void setDate(String name, Date theDate) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.setDatex(name, theDate, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDate", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name, "" + theDate });
      }
    }
  }

  /**
   * Returns the tcError array produced by getErrorsx, without inspection. This method adds no null
   * check, and the array is not logged.
   */
  public tcError[] getErrors() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getErrorsx(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getErrors", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }

  /**
   * Sets a string column through setStringx. Both name and value are logged as given, so a long
   * value appears in full in the FINE log line.
   */
  public void setString(String name, String value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.setStringx(name, value, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setString", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Returns the int that getDataTypex reports for the named column. The code is passed through
   * without interpretation.
   */
  public int getDataType(String name) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getDataTypex(name, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataType", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name });
      }
    }
  }

  /**
   * Returns the tcError array from getRejectionsx, unchanged. It sends only the context, so the
   * log line has an empty ARGS list.
   */
  public tcError[] getRejections() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getRejectionsx(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getRejections", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }

  /**
   * Returns the byte array for a column from getByteArrayx. The returned array is not logged, so
   * the FINE line is small even for large values.
   */
  public byte[] getByteArray(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getByteArrayx(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByteArray", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Returns a Date from getCurrentDatex. Its structure matches getDate, differing only in the bean
   * method and the literal at {0}.
   */
  public Date getCurrentDate(String name) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getCurrentDatex(name, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDate", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name });
      }
    }
  }

  /**
   * Returns the boolean that isNullx reports for the named column. The name is logged at {5}.
   */
  public boolean isNull(String name) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.isNullx(name, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isNull", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name });
      }
    }
  }

  /**
   * Forwards a column name and a boolean to setNullx. Both are logged, the boolean as true or
   * false.
   */
  public void setNull(String name, boolean value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.setNullx(name, value, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setNull", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Passes a table name to setTableNamex. This class keeps no copy, so getTableName always makes
   * its own call to the bean to read it back.
   */
  public void setTableName(String tableName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.setTableNamex(tableName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setTableName", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + tableName });
      }
    }
  }

  /**
   * Returns the table name held by the bean through getTableNamex. It takes no arguments, so only
   * the context is sent.
   */
  public String getTableName() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getTableNamex(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getTableName", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }

  /**
   * Passes a key name to setKeyNamex. The name is logged at {5} exactly as given.
   */
  public void setKeyName(String keyName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.setKeyNamex(keyName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyName", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + keyName });
      }
    }
  }

  /**
   * Returns the key name from getKeyNamex. It pairs with setKeyName through the bean and keeps
   * nothing locally.
   */
  public String getKeyName() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getKeyNamex(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getKeyName", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }

  /**
   * Returns a boolean from getCurrentBooleanx. It follows the same steps as getBoolean, with its
   * own literal at {0} in the log.
   */
  public boolean getCurrentBoolean(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getCurrentBooleanx(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentBoolean", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Returns a byte from getCurrentBytex. Because the byte is a primitive, the call either yields a
   * value or throws.
   */
  public byte getCurrentByte(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getCurrentBytex(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByte", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Returns a byte array from getCurrentByteArrayx. Only the column name is logged, never the
   * array.
   */
  public byte[] getCurrentByteArray(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getCurrentByteArrayx(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByteArray", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Passes a column name and byte array to setByteArrayx. The array is handed to the bean as
   * given.
   */
  public void setByteArray(String columnName, byte[] theArray) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.setByteArrayx(columnName, theArray, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        // As in initialize, the array at {6} is logged in its default toString form, type and
        // identity hash, so two calls with the same bytes in different arrays log different text.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByteArray", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName, "" + theArray });
      }
    }
  }

  /**
   * Returns a double from getCurrentDoublex. The unwrap rule means a container-wrapped
   * RuntimeException reaches the caller as itself.
   */
  public double getCurrentDouble(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getCurrentDoublex(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDouble", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Returns a float from getCurrentFloatx. The column name is logged as given.
   */
  public float getCurrentFloat(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getCurrentFloatx(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentFloat", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Returns an int from getCurrentIntx. The timing covers the bean call and the stack scan in the
   * finally block, so the logged TIME is slightly above the bean call's own duration.
   */
  public int getCurrentInt(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getCurrentIntx(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentInt", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Returns a long from getCurrentLongx. A failed context wrap is printed and the call proceeds
   * with a null context, as in every other forwarding method.
   */
  public long getCurrentLong(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getCurrentLongx(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentLong", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Returns a short from getCurrentShortx. It matches getShort except for the bean method and the
   * literal at {0}.
   */
  public short getCurrentShort(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getCurrentShortx(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentShort", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Returns a string from getCurrentStringx. A null result is passed through unchanged.
   */
  public String getCurrentString(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getCurrentStringx(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentString", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Returns the string that getSqlTextx produces for the named column. The result is not logged.
   */
  public String getSqlText(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getSqlTextx(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getSqlText", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Returns the string from getCurrentSqlTextx. Its only logged argument is the column name.
   */
  public String getCurrentSqlText(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getCurrentSqlTextx(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentSqlText", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Returns a Time from getCurrentTimex. This class does no type conversion, so callers receive
   * whatever Time object the bean returns.
   */
  public Time getCurrentTime(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getCurrentTimex(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTime", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Returns a Timestamp from getCurrentTimestampx. Each call makes a separate call to the bean and
   * is timed on its own.
   */
  public Timestamp getCurrentTimestamp(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getCurrentTimestampx(columnName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTimestamp", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + columnName });
      }
    }
  }

  /**
   * Returns the boolean from isCurrentlyNullx for the named column. The parameter is called name,
   * but it is logged and forwarded exactly like the columnName parameters of the other getters.
   */
  public boolean isCurrentlyNull(String name) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.isCurrentlyNullx(name, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isCurrentlyNull", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name });
      }
    }
  }

  /**
   * Returns whether the bean reports the column through hasColumnx. The argument colName is logged
   * at {5}.
   */
  public boolean hasColumn(String colName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.hasColumnx(colName, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasColumn", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + colName });
      }
    }
  }

  /**
   * Returns the flag from isInsertingx. No arguments are sent besides the context, so the log line
   * has an empty ARGS list.
   */
  public boolean isInserting() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.isInsertingx(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isInserting", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }

  /**
   * Returns the flag from isUpdatingx. Like isInserting and isDeleting, it keeps no local state,
   * so each query asks the bean again.
   */
  public boolean isUpdating() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.isUpdatingx(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isUpdating", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }

  /**
   * Returns the flag from isDeletingx. An EJBException with a non-runtime cause is rethrown
   * unchanged.
   */
  public boolean isDeleting() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.isDeletingx(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isDeleting", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }

  /**
   * Returns the flag from hasErrorx. It is a separate call from getErrors, so the two results come
   * from two different calls to the bean.
   */
  public boolean hasError() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.hasErrorx(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "hasError", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }

  /**
   * Sends a tcDataSetData to loadDataSetDatax. It is logged through its own toString, or as null.
   */
  public void loadDataSetData(tcDataSetData theDataSetData) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.loadDataSetDatax(theDataSetData, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "loadDataSetData", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + theDataSetData });
      }
    }
  }

  /**
   * Returns the tcDataSetData from extractDataSetDatax. The result is not logged, only the call's
   * timing.
   */
  public tcDataSetData extractDataSetData() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.extractDataSetDatax(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "extractDataSetData", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }

  /**
   * Passes a source-system string to setSourceSystemx. The value is logged at {5} as given.
   */
  public void setSourceSystem(String sourceSystem) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      this.tcRRL.setSourceSystemx(sourceSystem, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setSourceSystem", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + sourceSystem });
      }
    }
  }

  /**
   * Returns the source-system string from getSourceSystemx. Nothing is cached here, so each call
   * asks the bean.
   */
  public String getSourceSystem() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getSourceSystemx(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSourceSystem", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }

  /**
   * Returns the boolean from okayToInsertx. It sends only the context, so the log has an empty
   * ARGS list.
   */
  public boolean okayToInsert() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.okayToInsertx(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToInsert", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }

  /**
   * Returns the boolean from okayToUpdatex. Its structure is the same as okayToInsert and
   * okayToDelete, differing only in the bean method and the literal at {0}.
   */
  public boolean okayToUpdate() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.okayToUpdatex(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToUpdate", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }

  /**
   * Returns the boolean from okayToDeletex. Like every forwarding method, it logs in the finally
   * block, so a failing call is still timed.
   */
  public boolean okayToDelete() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.okayToDeletex(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToDelete", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }

  /**
   * Returns the int that getSqlOperationx reports. The value is passed through without
   * interpretation and is not logged.
   */
  public int getSqlOperation() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long t_start = System.currentTimeMillis();
    try {
      return this.tcRRL.getSqlOperationx(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement uiCaller = null;
        StackTraceElement[] callerStack = new Exception().getStackTrace();
        for (int idx = 0; (idx < callerStack.length) && (uiCaller == null); idx++) {
          if (callerStack[idx].getClassName().contains(".ui.")) {
            uiCaller = callerStack[idx];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSqlOperation", "tcRRL", uiCaller != null ? uiCaller.getClassName() : "NON-UI Class", uiCaller != null ? uiCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }

  /**
   * Replaces the bean reference with no context step, unwrapping or logging. It is the way to make
   * a delegate built with the no-argument constructor usable, and a null argument leaves the
   * delegate unusable again.
   */
  public void settcRRL(tcRRLExtended tcRRL)
  {
    this.tcRRL = tcRRL;
  }

  /**
   * Deserialization hook. Because the reference field is transient, it arrives null and must be
   * assigned here before any forwarding method works on the deserialized copy.
   */
  private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException
  {
    // Reads the default field data first, as the serialization contract for a custom readObject
    // expects. Only then is the reference replaced.
    ois.defaultReadObject();
    // The remote reference is transient, so fetch it again after deserialization.
    this.tcRRL = SpringBeanFactory.getBean("tcRRLEJB", tcRRLExtended.class);
  }
}
