/*
 * Forwards each tcORF operation (typed field reads and writes, table and key naming, save, delete,
 * state checks, error lists and bulk data transfer) to a remote tcORFExtended bean, adding the
 * caller's wrapped platform context as the last argument of each remote call. Every delegating
 * method runs the same sequence: bind a client context if none is bound, wrap it into a String,
 * take a start time, call the matching remote method, replace an EJBException that has a
 * RuntimeException cause with that cause, and in a finally block write a FINE timing record to the
 * oracle.iam.clientperf logger. The remote reference can come from a JNDI lookup in the
 * one-argument constructor, from settcORF, or from the Spring bean factory when an instance is
 * deserialized, because the field that holds it is transient. A call made while the reference is
 * still null throws NullPointerException from inside the try block; the finally block still logs
 * it.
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
 * Client-side implementation of tcORF that keeps no record data of its own: every value, flag and
 * error list is read from or written to the remote bean held in tcORF. It is Serializable, but its
 * only field is transient, so a serialized instance carries no remote reference and readObject has
 * to supply a new one.
 */
public class tcORFDelegate
  implements tcORF, Serializable
{
  /**
   * Remote bean that every delegating method calls. It is null after the no-argument constructor
   * and stays null until settcORF or readObject assigns it; the JNDI constructor either sets it or
   * throws. Being transient, default serialization neither writes nor restores it.
   */
  private transient tcORFExtended tcORF;

  /**
   * Leaves tcORF null. A caller using this constructor must pass a reference to settcORF before
   * calling any delegating method, otherwise the first such call throws NullPointerException at
   * the remote invocation.
   */
  public tcORFDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote bean through the given JndiTemplate and picks the JNDI name by application
   * server. Any NamingException, including a failed type check, is passed to a new
   * NoSuchServiceException, so the caller only sees the declared exception type. A null jdTmpl
   * makes the lookup throw NullPointerException, which this catch does not handle.
   */
  public tcORFDelegate(JndiTemplate jdTmpl)
    throws NoSuchServiceException
  {
    try {
      // On WebSphere the object found under the remote interface name is narrowed with
      // PortableRemoteObject.narrow, the RMI-IIOP way of converting a looked-up remote stub into
      // the requested interface type; a plain Java cast is not used on this branch.
      if (OIMPlatformFactory.isWebSphere()) {
        this.tcORF = ((tcORFExtended)PortableRemoteObject.narrow(jdTmpl.lookup("com.selmedor.xl.ejb.interfaces.tcORFRemote"), tcORFExtended.class));
      }
      else
      {
        // Other servers use the stateful bean's mapped name joined to the remote interface name
        // with '#'. JndiTemplate's typed lookup checks the result against tcORFExtended and
        // reports a mismatch as a NamingException, which the catch below also converts.
        this.tcORF = jdTmpl.lookup("ejb.stateful.tcORF#com.selmedor.xl.ejb.interfaces.tcORFRemote", tcORFExtended.class);
      }
    }
    catch (NamingException e)
    {
      // Keeps the naming failure attached by passing it to the constructor, so the reason the
      // lookup failed travels with the exception the caller receives.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Returns the remote getBooleanx result for name. Every delegating method that follows repeats
   * this exact structure and differs only in the remote method it calls, its parameters and the
   * argument slots it logs, so a change to the shared steps has to be made in each method.
   */
  public boolean getBoolean(String name) {
    // Only an initializer. The single return sits inside the try block and every failure path
    // throws, so this false never reaches the caller.
    boolean ret = false;
    // A new client context is installed only when none is bound, so a context the caller already
    // set is kept and passed on. This check must run before wrapContext so that there is a context
    // to wrap.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // Remains null when wrapContext throws. The null is then handed to the remote call unchanged,
    // because this method has no separate failure path for wrapping.
    String context = null;
    try {
      // Turns the current platform context into a String, the form in which every remote method in
      // this class takes its context parameter.
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      // A wrapping failure is only printed to standard error and the call goes ahead. _st is read
      // after wrapping, so the logged time covers the remote call and the exception handling, not
      // the context setup.
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // The value is returned from inside try; the finally block then runs and, because it has no
      // return of its own, cannot change what the caller gets.
      ret = this.tcORF.getBooleanx(name, context);
      return ret;
    } catch (EJBException e) {
      // When the container reports a failure as an EJBException whose cause is a RuntimeException,
      // the cause itself is rethrown. For example, an EJBException wrapping IllegalStateException
      // reaches the caller as that IllegalStateException, and the EJBException wrapper is dropped.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // An EJBException with a checked cause or no cause is rethrown unchanged. Exceptions of any
      // other type, including NullPointerException from an unset tcORF, never enter this catch and
      // pass straight through.
      throw e;
    } finally {
      // Runs after a normal return and after every exception, so failed calls are timed as well.
      // The logger is looked up by name on each call and is not cached in a field.
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      // The stack capture and the argument array are only built when FINE is enabled for this
      // logger, so with logging off the finally block costs one level check.
      if (perfLogger.isLoggable(Level.FINE))
      {
        // A new Exception is created only to read the current call stack and is never thrown; its
        // frames start inside this delegating method.
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        // Walks the stack from the innermost frame outward and stops at the first class whose name
        // contains ".ui.", which is the nearest such caller. Given frames
        // [tcORFDelegate.getBoolean, a.ui.Form.load, a.ui.Page.show], it picks Form.load. With no
        // match, uiElement stays null and both UI slots are logged as the NON-UI placeholders.
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        // Slots 0 to 5 of the message: API name, the fixed service label, the UI class, the UI
        // method, the elapsed milliseconds and the name argument. Example: _st of 1000 and an end
        // time of 1042 give TIME:[42]. String concatenation turns a null name into "null" instead
        // of throwing.
        Object[] args0 = { "getBoolean", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        // The logging framework fills the pattern with MessageFormat, so the Long in {4} is
        // printed as a locale-formatted number, for example 1234 ms shows as 1,234 in an English
        // locale, while the string slots are inserted as they are.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getBytex value for name using getBoolean's context, timing, unwrapping and
   * logging steps. A byte primitive cannot be null, so a missing value has to be handled by the
   * remote side, not here.
   */
  public byte getByte(String name)
  {
    byte ret = 0;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // The wrapped context is always the last argument, after name, matching the order used by
      // every remote call in this class.
      ret = this.tcORF.getBytex(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        // Logs a single argument in slot 5. The API name in slot 0 is a literal, so a renamed
        // method keeps logging its old name until this string is changed too.
        Object[] args0 = { "getByte", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getShortx value for name. The 0 initializer is never returned because
   * failures throw, not fall through.
   */
  public short getShort(String name)
  {
    short ret = 0;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Any EJBException from this call is filtered by the catch below; a NullPointerException
      // from an unset tcORF skips that catch and still gets a timing record.
      ret = this.tcORF.getShortx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getShort", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getIntx value for name through the shared delegation sequence.
   */
  public int getInt(String name)
  {
    int ret = 0;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // The int travels back by value, so no defensive copy is needed before returning it.
      ret = this.tcORF.getIntx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        // Same six-slot layout as getBoolean; only the API label in slot 0 differs.
        Object[] args0 = { "getInt", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getLongx value for name. Timing starts only after the context is wrapped,
   * so a slow wrapContext does not show up in the logged time.
   */
  public long getLong(String name)
  {
    long ret = 0L;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // A failure here leaves ret at 0L, but that value is never returned because the exception
      // propagates instead.
      ret = this.tcORF.getLongx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getLong", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getFloatx value for name through the shared delegation sequence.
   */
  public float getFloat(String name)
  {
    float ret = 0.0F;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // The float comes back unchanged; no rounding or conversion happens on the client side.
      ret = this.tcORF.getFloatx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getFloat", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getDoublex value for name. This is the widest floating read here;
   * getCurrentDouble uses the same shape with a different remote method.
   */
  public double getDouble(String name)
  {
    double ret = 0.0D;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; the 0.0D initializer above is never returned because any failure throws.
      ret = this.tcORF.getDoublex(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getDouble", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Forwards savex with only the wrapped context and returns the remote boolean unchanged. This
   * method does not look at errors or rejections; callers can use getErrors or getRejections for
   * those.
   */
  public boolean save()
  {
    boolean ret = false;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Takes no field name, because the remote method takes only the context string.
      ret = this.tcORF.savex(context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        // With no call arguments, the array stops at slot 4 and the pattern ends in ARGS: [], so
        // the placeholder count matches the array length.
        Object[] args0 = { "save", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st) };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args0);
      }
    }
  }

  /**
   * Forwards a boolean write for name with the wrapped context. The method is void and its try
   * block has no return, so the finally block runs once the remote call finishes or throws.
   */
  public void setBoolean(String name, boolean value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Writes are sent to the remote bean at once; this class keeps no local pending values to
      // flush later.
      this.tcORF.setBooleanx(name, value, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        // Seven slots: name in slot 5 and value in slot 6. Concatenation turns the boolean into
        // "true" or "false".
        Object[] args0 = { "setBoolean", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name, "" + value };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args0);
      }
    }
  }

  /**
   * Forwards a byte write for name. Logging prints the byte in decimal, for example -5 as "-5".
   */
  public void setByte(String name, byte value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Passes value as a primitive, so there is no null case on this path.
      this.tcORF.setBytex(name, value, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "setByte", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name, "" + value };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args0);
      }
    }
  }

  /**
   * Forwards a double write for name through the shared sequence.
   */
  public void setDouble(String name, double value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // A RuntimeException raised behind this call reaches the caller without its EJBException
      // wrapper, through the catch below.
      this.tcORF.setDoublex(name, value, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        // The double is logged by concatenation, so 2.5 shows as "2.5" and a whole number such as
        // 3 shows as "3.0".
        Object[] args0 = { "setDouble", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name, "" + value };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args0);
      }
    }
  }

  /**
   * Forwards a float write for name. The logged value uses Float's string form, so 1.1f shows as
   * "1.1", not as its widened double form.
   */
  public void setFloat(String name, float value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; this method has no local validation of name or value.
      this.tcORF.setFloatx(name, value, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "setFloat", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name, "" + value };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args0);
      }
    }
  }

  /**
   * Forwards an int write for name through the shared sequence.
   */
  public void setInt(String name, int value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Same call order as the other setters: name, value, then the context string.
      this.tcORF.setIntx(name, value, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "setInt", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name, "" + value };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args0);
      }
    }
  }

  /**
   * Forwards a long write for name. Slot 6 logs the full decimal value, for example 9000000000 as
   * "9000000000", because concatenation does not apply MessageFormat grouping.
   */
  public void setLong(String name, long value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; the wrapped context from above is passed even when it is null after a
      // wrapping failure.
      this.tcORF.setLongx(name, value, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "setLong", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name, "" + value };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args0);
      }
    }
  }

  /**
   * Forwards a short write for name through the shared sequence.
   */
  public void setShort(String name, short value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // The short is passed as a primitive; the caller must do any narrowing before this method is
      // called.
      this.tcORF.setShortx(name, value, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "setShort", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name, "" + value };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args0);
      }
    }
  }

  /**
   * Forwards deletex with only the context and returns the remote boolean unchanged, with the same
   * shape as save.
   */
  public boolean delete()
  {
    boolean ret = false;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Any failure ends up as an exception, never as a false result created on the client side.
      ret = this.tcORF.deletex(context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        // Five slots and an empty ARGS list, because delete takes no parameters.
        Object[] args0 = { "delete", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st) };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args0);
      }
    }
  }

  /**
   * Forwards name and the password byte array to the remote initializex. The array reference is
   * passed unchanged, and this class neither copies nor clears it.
   */
  public void initialize(String name, byte[] password) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Context is again the last argument, after both caller parameters.
      this.tcORF.initializex(name, password, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        // Slot 6 holds "" + password, which for a byte array is Object.toString's type-and-hash
        // text, not its contents; a null array logs as "null".
        Object[] args0 = { "initialize", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name, "" + password };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args0);
      }
    }
  }

  /**
   * Forwards a Timestamp write for name. A null value is passed on as is, and this class adds no
   * null check.
   */
  public void setTimestamp(String name, Timestamp value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; the remote call receives the caller's Timestamp object.
      this.tcORF.setTimestampx(name, value, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        // The Timestamp is logged through its toString, or as "null" when value is null.
        Object[] args0 = { "setTimestamp", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name, "" + value };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getStringx value for name, which may be null; this method passes it on
   * without substituting a default.
   */
  public String getString(String name)
  {
    String ret = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // The null initializer above only matters for readability: the value returned is always the
      // one assigned here.
      ret = this.tcORF.getStringx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getString", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getDatex value as a java.sql.Date, as imported above, not java.util.Date.
   */
  public Date getDate(String name)
  {
    Date ret = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Whatever the remote side returns, including null, is returned without conversion.
      ret = this.tcORF.getDatex(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getDate", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getTimex value for name as a java.sql.Time through the shared sequence.
   */
  public Time getTime(String name)
  {
    Time ret = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; a failure propagates through the catch and the finally block.
      ret = this.tcORF.getTimex(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getTime", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Forwards a java.sql.Time write for name. A null value is passed on and logged as "null".
   */
  public void setTime(String name, Time value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // The remote call receives the caller's Time object.
      this.tcORF.setTimex(name, value, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "setTime", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name, "" + value };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getTimestampx value for name, which may be null.
   */
  public Timestamp getTimestamp(String name)
  {
    Timestamp ret = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; a null result needs no special handling before it is returned.
      ret = this.tcORF.getTimestampx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getTimestamp", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Forwards a java.sql.Date write for name through the shared sequence.
   */
  public void setDate(String name, Date value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Same argument order as the other setters: name, value, context.
      this.tcORF.setDatex(name, value, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "setDate", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name, "" + value };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote tcError array from getErrorsx. It may be null or empty depending on the
   * remote side; this method passes on either without change.
   */
  public tcError[] getErrors()
  {
    tcError[] ret = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Only the context is sent; the error list is kept on the remote side.
      ret = this.tcORF.getErrorsx(context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        // No call arguments, so the record uses the empty ARGS form.
        Object[] args0 = { "getErrors", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st) };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args0);
      }
    }
  }

  /**
   * Forwards a String write for name. Both name and value are logged in full, so long values
   * produce long log lines.
   */
  public void setString(String name, String value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; a null value is passed on unchanged.
      this.tcORF.setStringx(name, value, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "setString", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name, "" + value };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getDataTypex int for name. This class gives no meaning to the code and
   * passes it on unchanged.
   */
  public int getDataType(String name)
  {
    int ret = 0;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // The 0 initializer is never returned; failures throw.
      ret = this.tcORF.getDataTypex(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getDataType", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote tcError array from getRejectionsx, with the same shape as getErrors but a
   * different remote method.
   */
  public tcError[] getRejections()
  {
    tcError[] ret = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Only the context string goes to the remote side.
      ret = this.tcORF.getRejectionsx(context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getRejections", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st) };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args0);
      }
    }
  }

  /**
   * Returns the remote getByteArrayx array for name. The array the remote call returns is handed
   * to the caller as is, without a copy.
   */
  public byte[] getByteArray(String name) {
    // The cast only gives the null literal an array type; it has no effect at run time.
    byte[] ret = (byte[])null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Null from the remote side is returned unchanged.
      ret = this.tcORF.getByteArrayx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getByteArray", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getCurrentDatex value for name. It follows the same path as getDate but
   * calls a separate remote method.
   */
  public Date getCurrentDate(String name) {
    Date ret = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only, with the context as the second argument.
      ret = this.tcORF.getCurrentDatex(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getCurrentDate", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote isNullx answer for name through the shared sequence.
   */
  public boolean isNull(String name)
  {
    boolean ret = false;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // The boolean is returned as received; this class does not read the field value itself to
      // work it out.
      ret = this.tcORF.isNullx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "isNull", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Forwards name and a boolean flag to setNullx. The flag is passed as given, so false is sent on
   * rather than ignored.
   */
  public void setNull(String name, boolean value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; no local state changes.
      this.tcORF.setNullx(name, value, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "setNull", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name, "" + value };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args0);
      }
    }
  }

  /**
   * Forwards the table name to setTableNamex. The method is void, and nothing is cached locally,
   * so getTableName asks the remote side again.
   */
  public void setTableName(String name) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // The value is logged in slot 5 under the name argument, even though its role here is a
      // table name.
      this.tcORF.setTableNamex(name, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "setTableName", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getTableNamex value; each call makes a new remote round trip.
   */
  public String getTableName() {
    String ret = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // May be null if the remote side has no table name set; this method adds no default.
      ret = this.tcORF.getTableNamex(context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getTableName", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st) };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args0);
      }
    }
  }

  /**
   * Forwards the key name to setKeyNamex through the shared sequence.
   */
  public void setKeyName(String name) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; nothing is stored on the client side.
      this.tcORF.setKeyNamex(name, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "setKeyName", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getKeyNamex value, making one remote round trip each time.
   */
  public String getKeyName() {
    String ret = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // The String is returned unchanged, and null passes through.
      ret = this.tcORF.getKeyNamex(context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getKeyName", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st) };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args0);
      }
    }
  }

  /**
   * Returns the remote getCurrentBooleanx value for name, a separate remote method from
   * getBooleanx with the same delegation shape.
   */
  public boolean getCurrentBoolean(String name)
  {
    boolean ret = false;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // The false initializer is never returned; failures throw.
      ret = this.tcORF.getCurrentBooleanx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getCurrentBoolean", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getCurrentBytex value for name through the shared sequence.
   */
  public byte getCurrentByte(String name) {
    byte ret = 0;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; the byte comes back by value.
      ret = this.tcORF.getCurrentBytex(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getCurrentByte", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getCurrentByteArrayx array for name, without copying it.
   */
  public byte[] getCurrentByteArray(String name) {
    // The cast gives null an array type, as in getByteArray.
    byte[] ret = (byte[])null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      ret = this.tcORF.getCurrentByteArrayx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getCurrentByteArray", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Forwards a byte array write for name. The caller's array reference is passed on without
   * copying.
   */
  public void setByteArray(String name, byte[] value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; a null value is passed on.
      this.tcORF.setByteArrayx(name, value, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        // Slot 6 logs the array through Object.toString, which gives a type-and-hash string, not
        // the bytes.
        Object[] args0 = { "setByteArray", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name, "" + value };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getCurrentDoublex value for name through the shared sequence.
   */
  public double getCurrentDouble(String name)
  {
    double ret = 0.0D;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // The 0.0D initializer is never returned; failures throw.
      ret = this.tcORF.getCurrentDoublex(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getCurrentDouble", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getCurrentFloatx value for name.
   */
  public float getCurrentFloat(String name) {
    float ret = 0.0F;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; the float is passed back unchanged.
      ret = this.tcORF.getCurrentFloatx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getCurrentFloat", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getCurrentIntx value for name through the shared sequence.
   */
  public int getCurrentInt(String name) {
    int ret = 0;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only, with name first and context second.
      ret = this.tcORF.getCurrentIntx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getCurrentInt", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getCurrentLongx value for name.
   */
  public long getCurrentLong(String name) {
    long ret = 0L;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; the 0L initializer never reaches the caller.
      ret = this.tcORF.getCurrentLongx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getCurrentLong", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getCurrentShortx value for name through the shared sequence.
   */
  public short getCurrentShort(String name) {
    short ret = 0;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; the short is returned by value.
      ret = this.tcORF.getCurrentShortx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getCurrentShort", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getCurrentStringx value for name, which may be null.
   */
  public String getCurrentString(String name) {
    String ret = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Null passes through without substitution.
      ret = this.tcORF.getCurrentStringx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getCurrentString", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getSqlTextx string for name. This class builds no SQL itself; the text
   * comes entirely from the remote side.
   */
  public String getSqlText(String name) {
    String ret = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; the result may be null.
      ret = this.tcORF.getSqlTextx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getSqlText", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getCurrentSqlTextx string for name, which parallels getSqlText.
   */
  public String getCurrentSqlText(String name) {
    String ret = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only, with the same argument order as getSqlText.
      ret = this.tcORF.getCurrentSqlTextx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getCurrentSqlText", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getCurrentTimex value for name as a java.sql.Time.
   */
  public Time getCurrentTime(String name)
  {
    Time ret = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; null is returned unchanged.
      ret = this.tcORF.getCurrentTimex(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getCurrentTime", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getCurrentTimestampx value for name through the shared sequence.
   */
  public Timestamp getCurrentTimestamp(String name)
  {
    Timestamp ret = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; null is returned unchanged.
      ret = this.tcORF.getCurrentTimestampx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getCurrentTimestamp", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote isCurrentlyNullx answer for name, with the same shape as isNull but a
   * different remote method.
   */
  public boolean isCurrentlyNull(String name) {
    boolean ret = false;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // The boolean result is passed back as received.
      ret = this.tcORF.isCurrentlyNullx(name, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "isCurrentlyNull", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + name };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote hasColumnx answer for columnName. It is the only single-argument read here
   * whose parameter is not called name, and slot 5 logs that parameter.
   */
  public boolean hasColumn(String columnName) {
    boolean ret = false;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // No lookup happens on the client side; each check costs one remote call.
      ret = this.tcORF.hasColumnx(columnName, context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "hasColumn", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + columnName };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote isInsertingx flag, using only the context.
   */
  public boolean isInserting() {
    boolean ret = false;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; no state is kept here between calls.
      ret = this.tcORF.isInsertingx(context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "isInserting", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st) };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args0);
      }
    }
  }

  /**
   * Returns the remote isUpdatingx flag through the shared sequence.
   */
  public boolean isUpdating() {
    boolean ret = false;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only, with the context as the only argument.
      ret = this.tcORF.isUpdatingx(context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "isUpdating", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st) };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args0);
      }
    }
  }

  /**
   * Returns the remote isDeletingx flag through the shared sequence.
   */
  public boolean isDeleting() {
    boolean ret = false;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; repeated calls each make a new round trip.
      ret = this.tcORF.isDeletingx(context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "isDeleting", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st) };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args0);
      }
    }
  }

  /**
   * Returns the remote hasErrorx flag. getErrors has to be called separately to get the list.
   */
  public boolean hasError() {
    boolean ret = false;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; the result is passed back unchanged.
      ret = this.tcORF.hasErrorx(context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "hasError", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st) };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args0);
      }
    }
  }

  /**
   * Sends a tcDataSetData to loadDataSetDatax in one call. The object is passed by reference to
   * the remote interface.
   */
  public void loadDataSetData(tcDataSetData moreData) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; a null moreData is passed on.
      this.tcORF.loadDataSetDatax(moreData, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        // Slot 5 logs moreData through its toString, or "null" when it is absent, so how readable
        // the log is depends on that class.
        Object[] args0 = { "loadDataSetData", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + moreData };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the tcDataSetData from extractDataSetDatax, which can be sent back through
   * loadDataSetData on another delegate.
   */
  public tcDataSetData extractDataSetData()
  {
    tcDataSetData ret = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // The returned object is handed to the caller without copying.
      ret = this.tcORF.extractDataSetDatax(context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        // No call arguments, so the record uses the empty ARGS form.
        Object[] args0 = { "extractDataSetData", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st) };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args0);
      }
    }
  }

  /**
   * Forwards the source-system value to setSourceSystemx. Here the only parameter is value, and it
   * fills slot 5.
   */
  public void setSourceSystem(String value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; no local copy of the value is kept.
      this.tcORF.setSourceSystemx(value, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "setSourceSystem", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st), "" + value };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args0);
      }
    }
  }

  /**
   * Returns the remote getSourceSystemx value, which may be null.
   */
  public String getSourceSystem() {
    String ret = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; each call is a new round trip.
      ret = this.tcORF.getSourceSystemx(context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getSourceSystem", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st) };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args0);
      }
    }
  }

  /**
   * Returns the remote okayToInsertx answer using only the context.
   */
  public boolean okayToInsert() {
    boolean ret = false;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // The boolean is passed back without any check on the client side.
      ret = this.tcORF.okayToInsertx(context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "okayToInsert", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st) };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args0);
      }
    }
  }

  /**
   * Returns the remote okayToUpdatex answer through the shared sequence.
   */
  public boolean okayToUpdate() {
    boolean ret = false;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; the answer comes from the remote side alone.
      ret = this.tcORF.okayToUpdatex(context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "okayToUpdate", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st) };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args0);
      }
    }
  }

  /**
   * Returns the remote okayToDeletex answer through the shared sequence.
   */
  public boolean okayToDelete() {
    boolean ret = false;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only, with the context as the only argument.
      ret = this.tcORF.okayToDeletex(context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "okayToDelete", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st) };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args0);
      }
    }
  }

  /**
   * Returns the remote getSqlOperationx int. This class gives the code no meaning and passes it on
   * unchanged.
   */
  public int getSqlOperation() {
    int ret = 0;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace(); } long _st = System.currentTimeMillis();
    try {
      // Delegation only; the 0 initializer is never returned.
      ret = this.tcORF.getSqlOperationx(context);
      return ret;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception trace = new Exception();
        StackTraceElement[] traceElements = trace.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < traceElements.length) && (uiElement == null); i++) {
          if (traceElements[i].getClassName().contains(".ui.")) {
            uiElement = traceElements[i];
          }
        }
        Object[] args0 = { "getSqlOperation", "tcORF", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _st) };
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args0);
      }
    }
  }

  /**
   * Replaces the remote reference used by every delegating method. No null check is made, so
   * passing null puts the instance back into the state left by the no-argument constructor.
   */
  public void settcORF(tcORFExtended tcORF) {
    this.tcORF = tcORF;
  }

  /**
   * Custom deserialization hook that the serialization runtime calls in place of default field
   * reading. It restores the transient remote reference from the Spring bean factory.
   */
  private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException {
    // Must come first, as the serialization contract requires; with every field transient it reads
    // no field values but keeps the stream consistent.
    ois.defaultReadObject();
    // Fetches the bean registered as tcORFEJB, so after deserialization the instance uses whatever
    // reference the factory returns, not the one it held before. It only works where
    // SpringBeanFactory can supply that bean, and any exception it throws aborts deserialization.
    this.tcORF = SpringBeanFactory.getBean("tcORFEJB", tcORFExtended.class);
  }
}
