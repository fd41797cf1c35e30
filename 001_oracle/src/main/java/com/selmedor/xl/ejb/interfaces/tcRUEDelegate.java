/*
 * Implements the tcRUE interface on the client by forwarding every call to a remote tcRUEExtended
 * bean held in one transient field, adding a wrapped context string as the last argument of each
 * remote call. The reference comes from a JNDI lookup in the second constructor, from settcRUE
 * after the no-argument constructor, or from the Spring bean factory when an instance is
 * deserialized. Each forwarding method runs the same steps in order: make sure a client context
 * exists, wrap it into a string, note the start time, call the remote method whose name carries an
 * x suffix, unwrap runtime causes of EJBException, and in a finally block write a FINE timing
 * record to the oracle.iam.clientperf logger. The delegate keeps no state besides the remote
 * reference, so each call carries everything the remote side receives from this class.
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
 * Serializable with no non-transient fields, so the serialized form carries no state and
 * readObject has to supply the remote reference again. The class implements tcRUE directly, while
 * the remote type tcRUEExtended exposes the x-suffixed variants that take the extra context
 * string.
 */
public class tcRUEDelegate
  implements tcRUE, Serializable
{
	/**
	 * Remote bean reference used by every forwarding method. It is null after the no-argument
	 * constructor until settcRUE runs, and being transient it is never written by serialization.
	 * The forwarding methods dereference it without a null check, so any call made before it is
	 * set throws NullPointerException.
	 */
	private transient tcRUEExtended tcRUE;

  /**
   * Leaves the remote reference unset, so settcRUE must be called before any forwarding method. It
   * declares NoSuchServiceException but its empty body never throws it.
   */
  public tcRUEDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Looks the remote bean up once through the given JndiTemplate and stores it. The lookup is not
   * repeated later, so this reference stays in use for the object's lifetime unless settcRUE or
   * deserialization replaces it.
   */
  public tcRUEDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try {
      // On WebSphere the raw lookup result under the remote interface's class name is passed
      // through PortableRemoteObject.narrow, which RMI-IIOP needs to turn the returned stub into
      // the requested interface type. Elsewhere a typed lookup under the stateful EJB name, with
      // the interface name after the # sign, is used, and Spring checks the type itself.
      if (OIMPlatformFactory.isWebSphere())
      {
        // narrow throws ClassCastException when the looked-up object cannot be converted; that
        // runtime exception is not caught by the NamingException handler below and leaves the
        // constructor directly.
        this.tcRUE = ((tcRUEExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcRUERemote"), tcRUEExtended.class));
      }
      else this.tcRUE = jndiTemplate.lookup("ejb.stateful.tcRUE#com.selmedor.xl.ejb.interfaces.tcRUERemote", tcRUEExtended.class);
    }
    catch (NamingException e)
    {
      // A NamingException from either lookup, including Spring's type-mismatch variant on the
      // non-WebSphere path, is wrapped so callers only deal with NoSuchServiceException. The field
      // stays null in that case, but the half-built object never reaches the caller.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Returns the boolean the remote bean reports for columnName. This method shows the pattern that
   * every forwarding method below repeats; only the remote method, the argument list and the
   * logged name and arguments differ between them.
   */
  public boolean getBoolean(String columnName) {
    // Sets a client context only when ContextManager has none, so an existing context is reused
    // and not overwritten, and wrapContext below has a context to work from.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // ctx stays null if wrapping fails. The failure is only printed to standard error, not to the
    // logger, and the remote call still goes ahead with a null context string.
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Taken after the context set-up, so the logged TIME leaves out the context work above.
    long startTime = System.currentTimeMillis();
    try {
      // The remote method takes the same argument plus the wrapped context; its name is the
      // interface method's name with an x appended.
      return this.tcRUE.getBooleanx(columnName, ctx);
    } catch (EJBException e) {
      // An EJBException whose cause is a RuntimeException is unwrapped so the caller sees the
      // original type; if the cause is an IllegalArgumentException, that IllegalArgumentException
      // is thrown here instead of the EJBException. A checked cause, an Error or a null cause
      // fails the instanceof test.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
    	// Otherwise the EJBException itself is rethrown unchanged. Any other runtime exception
    	// from the call is not caught by this handler and propagates as it is.
    	throw e;
    }
    finally
    {
      // The finally block runs on normal return and on a thrown exception alike, so failed calls
      // get a timing record too. It has no return statement, so it never replaces the method's
      // result or its exception.
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      // The stack capture and message assembly below run only when FINE is enabled for this
      // logger, so with FINE off each call pays for one level check.
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;

        // A new Exception is created only to read the current call stack and is never thrown.
        // Frame 0 is this method of tcRUEDelegate, whose class name has no .ui. segment, so in
        // practice the search starts at the callers.
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        // Stops at the first, innermost frame whose class name contains .ui.; for a stack
        // tcRUEDelegate.getBoolean, then a.ui.Form.load, then a.ui.App.main, the logged caller is
        // a.ui.Form with method load.
        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // Parameters {0} to {5} are the API name, the fixed label tcRUE, the UI caller's class and
        // method or the NON-UI placeholders, the elapsed milliseconds and columnName as text; a
        // start of 1000 and an end of 1250 log TIME:[250]. Concatenating with an empty string logs
        // a null column name as the text null instead of failing.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getBoolean", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the byte that getBytex reports for columnName, with the same context set-up, timing,
   * exception unwrapping and logging as getBoolean.
   */
  public byte getByte(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      // EJBException subclasses are caught by the handler below as well and go through the same
      // unwrap-or-rethrow rule.
      return this.tcRUE.getBytex(columnName, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // The elapsed value is passed as a Long object, and when the record is formatted through
        // MessageFormat, as java.util.logging formatters do for parameterized messages, a Long is
        // printed with locale grouping, so 1250 ms can appear as TIME:[1,250] in an English
        // locale.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByte", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the short that getShortx reports for columnName. The try line also holds the catch
   * header, so the EJBException handling starts on the same line as the return.
   */
  public short getShort(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getShortx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        // Unwrapping goes one level only: if the cause is itself an EJBException, which is a
        // RuntimeException, that inner EJBException is thrown as it is and its own cause is left
        // wrapped.
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // Only the literal API name getShort tells this record apart from the other single-column
        // getters, because the frame search looks for UI callers and never reports this class.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getShort", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the int that getIntx reports for columnName, following the shared context, timing and
   * unwrapping steps.
   */
  public int getInt(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      // If getContext was null on entry, the context created by ClientContextSetter is the one
      // wrapped and sent here; a context already present is sent as found.
      return this.tcRUE.getIntx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // columnName is turned into text before logging, so a column named NAME appears as
        // arg0:NAME, and the record shows the requested column, not the value returned.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getInt", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the long that getLongx reports for columnName. The returned value itself is never
   * logged; only the column name and the elapsed time appear in the record.
   */
  public long getLong(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getLongx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      // The logger is looked up again on every call, but Logger.getLogger returns the same named
      // logger each time, so a level set on oracle.iam.clientperf applies to all methods of this
      // class at once.
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLong", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the float that getFloatx reports for columnName; as with every getter here, an
   * EJBException with a runtime cause reaches the caller as that cause.
   */
  public float getFloat(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getFloatx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        // TIME is computed inside the log call, after this stack capture and the search below, so
        // with FINE enabled the logged time also includes that work, and deeper stacks add more to
        // it.
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFloat", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the double that getDoublex reports for columnName, using the same per-call context
   * wrapping and logging.
   */
  public double getDouble(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // System.currentTimeMillis reads the wall clock in milliseconds, so calls shorter than the
    // clock's step can log TIME:[0], and a clock adjustment during the call shows up in the logged
    // value.
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getDoublex(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // The class name and method name come from the same stack frame, so both are real values
        // or both are the NON-UI placeholders, never a mix.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDouble", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Forwards to savex with only the context string and returns its boolean unchanged; the meaning
   * of true or false is decided by the remote bean.
   */
  public boolean save() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      // If savex fails with an EJBException wrapping a runtime exception, that runtime exception
      // is thrown here and the finally block still logs the elapsed time before it leaves.
      return this.tcRUE.savex(ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // save takes no arguments, so the format ends with an empty ARGS list and the parameter
        // array has only the five entries for {0} to {4}.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "save", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Sends a boolean value for columnName to setBooleanx. Nothing is returned, so the only signal
   * of success is that no exception is thrown.
   */
  public void setBoolean(String columnName, boolean value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      // The void call has no value to return, so after it completes normally control goes straight
      // to the finally block and then back to the caller.
      this.tcRUE.setBooleanx(columnName, value, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // The format has placeholders up to {6}; {6} is the value as text, so setting true logs
        // arg1:true next to the column name in arg0.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setBoolean", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "", value + "" });
      }
    }
  }

  /**
   * Sends a byte value for columnName to setBytex through the same context, timing and unwrapping
   * steps.
   */
  public void setByte(String columnName, byte value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.setBytex(columnName, value, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // value + "" prints the signed byte, so (byte) 0xFF logs as -1 and (byte) 200 logs as -56.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByte", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "", value + "" });
      }
    }
  }

  /**
   * Sends a double value for columnName to setDoublex.
   */
  public void setDouble(String columnName, double value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.setDoublex(columnName, value, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // A double is printed with Double.toString, so 0.1 logs as 0.1 and 1e10 logs as 1.0E10; it
        // is turned into text before MessageFormat sees it, so no locale grouping applies to it.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDouble", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "", value + "" });
      }
    }
  }

  /**
   * Sends a float value for columnName to setFloatx.
   */
  public void setFloat(String columnName, float value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.setFloatx(columnName, value, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // Float.toString rules apply to the logged value, so 2.5f logs as 2.5 and 1e-5f logs as
        // 1.0E-5.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFloat", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "", value + "" });
      }
    }
  }

  /**
   * Sends an int value for columnName to setIntx.
   */
  public void setInt(String columnName, int value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.setIntx(columnName, value, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // The int is concatenated before logging, so 1234567 appears as 1234567 without grouping,
        // unlike the elapsed time, which is passed as a Long.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setInt", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "", value + "" });
      }
    }
  }

  /**
   * Sends a long value for columnName to setLongx; the full 64-bit value goes to the remote call,
   * and the log shows it in decimal, for example Long.MIN_VALUE as -9223372036854775808.
   */
  public void setLong(String columnName, long value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.setLongx(columnName, value, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      // As in every method here, the logger is consulted only after the remote call has finished
      // or failed, so enabling FINE does not change what the remote bean receives.
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setLong", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "", value + "" });
      }
    }
  }

  /**
   * Sends a short value for columnName to setShortx; the parameter type limits it to -32768
   * through 32767 before the call is made.
   */
  public void setShort(String columnName, short value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.setShortx(columnName, value, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // The value is logged as its signed decimal text, so (short) 40000 logs as -25536.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setShort", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "", value + "" });
      }
    }
  }

  /**
   * Forwards to deletex with only the context string and returns its boolean unchanged. Like save,
   * it logs an empty ARGS list.
   */
  public boolean delete()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      // A failure in wrapContext is caught as Exception, so runtime exceptions from it are
      // swallowed the same way as checked ones and deletex still runs with a null context.
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.deletex(ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "delete", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Passes a name and a byte array to initializex together with the wrapped context; the delegate
   * neither checks nor copies the array.
   */
  public void initialize(String name, byte[] data)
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
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.initializex(name, data, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // data + "" uses the array's default toString, so the record shows the type code [B, an @
        // sign and a hexadecimal hash, never the bytes themselves, and a null array logs as null.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "initialize", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), name + "", data + "" });
      }
    }
  }

  /**
   * Sends a java.sql.Timestamp for columnName to setTimestampx.
   */
  public void setTimestamp(String columnName, Timestamp value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.setTimestampx(columnName, value, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // Timestamp.toString is used for the logged value, in the form yyyy-mm-dd
        // hh:mm:ss.fffffffff, so fractional seconds appear in the record; a null timestamp logs as
        // null.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTimestamp", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "", value + "" });
      }
    }
  }

  /**
   * Returns the String that getStringx reports for columnName; a null result passes through
   * unchanged, since the delegate never inspects it.
   */
  public String getString(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getStringx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // The unwrapped exception keeps its own stack trace from where it was created; the
      // EJBException wrapper is dropped together with its frames.
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getString", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the java.sql.Date that getDatex reports for columnName, passed through as received.
   */
  public Date getDate(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getDatex(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDate", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the java.sql.Time that getTimex reports for columnName.
   */
  public Time getTime(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getTimex(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // Besides Error causes, a checked exception wrapped by the container also fails the
      // RuntimeException test, so the caller then gets the EJBException and must read its cause.
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTime", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Sends a java.sql.Time for columnName to setTimex; the parameter is named time here, and that
   * is the value logged as arg1.
   */
  public void setTime(String columnName, Time time) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.setTimex(columnName, time, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // Time.toString gives hh:mm:ss, so the logged value drops any date part and fractions of a
        // second held in the object.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTime", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "", time + "" });
      }
    }
  }

  /**
   * Returns the java.sql.Timestamp that getTimestampx reports for columnName.
   */
  public Timestamp getTimestamp(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getTimestampx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTimestamp", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Sends a java.sql.Date for columnName to setDatex.
   */
  public void setDate(String columnName, Date value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.setDatex(columnName, value, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // Date.toString gives yyyy-mm-dd, so only the day is visible in the log even if the object
        // holds a time of day.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDate", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "", value + "" });
      }
    }
  }

  /**
   * Returns the tcError array from getErrorsx as received; a null or empty array passes through
   * untouched.
   */
  public tcError[] getErrors() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getErrorsx(ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // Like other no-argument methods, this record has an empty ARGS list, so the records of
        // successive getErrors calls differ only in caller and time.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getErrors", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Sends a String value for columnName to setStringx.
   */
  public void setString(String columnName, String value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.setStringx(columnName, value, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // A null value logs as the text null, the same text the four-letter string null gives, so
        // the record cannot tell those two apart.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setString", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "", value + "" });
      }
    }
  }

  /**
   * Returns the int code that getDataTypex gives for columnName; the delegate passes the code on
   * without interpreting it.
   */
  public int getDataType(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getDataTypex(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataType", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the tcError array from getRejectionsx as received, with the same context, timing and
   * unwrapping steps as getErrors.
   */
  public tcError[] getRejections() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getRejectionsx(ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getRejections", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Returns the byte array from getByteArrayx for columnName; only the column name is logged,
   * never the returned bytes or their length.
   */
  public byte[] getByteArray(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getByteArrayx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByteArray", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the java.sql.Date that getCurrentDatex reports for columnName; it is a separate remote
   * method from getDatex, and the delegate does not relate their results.
   */
  public Date getCurrentDate(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getCurrentDatex(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDate", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the boolean that isNullx reports for columnName.
   */
  public boolean isNull(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.isNullx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // A frame whose class sits directly in a top-level package named ui, such as ui.Form, has
        // no dot before ui and is not matched, so such callers log as NON-UI.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isNull", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Sends the isNull flag for columnName to setNullx as given; both true and false are forwarded
   * and logged as arg1.
   */
  public void setNull(String columnName, boolean isNull) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.setNullx(columnName, isNull, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setNull", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "", isNull + "" });
      }
    }
  }

  /**
   * Sends a table name to setTableNamex. The delegate keeps no copy, so getTableName always asks
   * the remote bean instead of returning a local value.
   */
  public void setTableName(String tableName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.setTableNamex(tableName, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setTableName", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), tableName + "" });
      }
    }
  }

  /**
   * Returns the String that getTableNamex reports, using only the context string as argument.
   */
  public String getTableName()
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
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getTableNamex(ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getTableName", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Sends a key name to setKeyNamex; the name is logged as arg0 and a null name as the text null.
   */
  public void setKeyName(String keyName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.setKeyNamex(keyName, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyName", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), keyName + "" });
      }
    }
  }

  /**
   * Returns the String that getKeyNamex reports; as with getTableName, nothing is cached here.
   */
  public String getKeyName()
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
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getKeyNamex(ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getKeyName", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Returns the boolean that getCurrentBooleanx reports for columnName.
   */
  public boolean getCurrentBoolean(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getCurrentBooleanx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      // Each call builds its own logger reference, stack array and parameter array, so concurrent
      // calls on one delegate share nothing here but the remote reference.
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentBoolean", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the byte that getCurrentBytex reports for columnName.
   */
  public byte getCurrentByte(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getCurrentBytex(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByte", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the byte array that getCurrentByteArrayx reports for columnName, passed through
   * without copying.
   */
  public byte[] getCurrentByteArray(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getCurrentByteArrayx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByteArray", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Sends a byte array for columnName to setByteArrayx.
   */
  public void setByteArray(String columnName, byte[] value) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.setByteArrayx(columnName, value, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // As with initialize, the array is logged through its default toString, so the record
        // shows its identity text, not its contents.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByteArray", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "", value + "" });
      }
    }
  }

  /**
   * Returns the double that getCurrentDoublex reports for columnName.
   */
  public double getCurrentDouble(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getCurrentDoublex(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDouble", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the float that getCurrentFloatx reports for columnName.
   */
  public float getCurrentFloat(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getCurrentFloatx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentFloat", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the int that getCurrentIntx reports for columnName.
   */
  public int getCurrentInt(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getCurrentIntx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentInt", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the long that getCurrentLongx reports for columnName.
   */
  public long getCurrentLong(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getCurrentLongx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentLong", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the short that getCurrentShortx reports for columnName.
   */
  public short getCurrentShort(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getCurrentShortx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentShort", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the String that getCurrentStringx reports for columnName.
   */
  public String getCurrentString(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getCurrentStringx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentString", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Takes a definition name, not a column name, and returns the String from getSqlTextx; the
   * logged arg0 is the definition name.
   */
  public String getSqlText(String definitionName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getSqlTextx(definitionName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getSqlText", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), definitionName + "" });
      }
    }
  }

  /**
   * Returns the String from getCurrentSqlTextx for a definition name, logged as arg0 in the same
   * way as getSqlText.
   */
  public String getCurrentSqlText(String definitionName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getCurrentSqlTextx(definitionName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentSqlText", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), definitionName + "" });
      }
    }
  }

  /**
   * Returns the java.sql.Time that getCurrentTimex reports for columnName.
   */
  public Time getCurrentTime(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getCurrentTimex(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTime", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the java.sql.Timestamp that getCurrentTimestampx reports for columnName.
   */
  public Timestamp getCurrentTimestamp(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getCurrentTimestampx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTimestamp", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the boolean that isCurrentlyNullx reports for columnName.
   */
  public boolean isCurrentlyNull(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.isCurrentlyNullx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isCurrentlyNull", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the boolean that hasColumnx reports for columnName. The delegate keeps no column list,
   * so every check is a remote call.
   */
  public boolean hasColumn(String columnName) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.hasColumnx(columnName, ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasColumn", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), columnName + "" });
      }
    }
  }

  /**
   * Returns the boolean from isInsertingx, sent only the context string.
   */
  public boolean isInserting() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.isInsertingx(ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isInserting", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Returns the boolean from isUpdatingx, sent only the context string.
   */
  public boolean isUpdating() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.isUpdatingx(ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isUpdating", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Returns the boolean from isDeletingx, sent only the context string.
   */
  public boolean isDeleting() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.isDeletingx(ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isDeleting", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Returns the boolean from hasErrorx; the error details themselves come from getErrors, which is
   * a separate remote call.
   */
  public boolean hasError() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.hasErrorx(ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "hasError", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Sends a tcDataSetData object to loadDataSetDatax together with the wrapped context.
   */
  public void loadDataSetData(tcDataSetData dataSetData) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.loadDataSetDatax(dataSetData, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // dataSetData + "" logs whatever that type's toString returns, or null for a null
        // argument.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "loadDataSetData", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), dataSetData + "" });
      }
    }
  }

  /**
   * Returns the tcDataSetData from extractDataSetDatax as received; only the call, not the
   * returned data, is logged.
   */
  public tcDataSetData extractDataSetData() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.extractDataSetDatax(ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "extractDataSetData", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Sends a source system name to setSourceSystemx; the name is logged as arg0.
   */
  public void setSourceSystem(String sourceSystem) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.setSourceSystemx(sourceSystem, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setSourceSystem", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), sourceSystem + "" });
      }
    }
  }

  /**
   * Returns the String that getSourceSystemx reports, using only the context string as argument.
   */
  public String getSourceSystem()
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
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getSourceSystemx(ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSourceSystem", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Returns the boolean from okayToInsertx unchanged; the delegate adds no check of its own.
   */
  public boolean okayToInsert() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.okayToInsertx(ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToInsert", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Returns the boolean from okayToUpdatex unchanged.
   */
  public boolean okayToUpdate() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.okayToUpdatex(ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToUpdate", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Returns the boolean from okayToDeletex unchanged.
   */
  public boolean okayToDelete()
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
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.okayToDeletex(ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToDelete", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Returns the int from getSqlOperationx; the delegate does not map the number to any operation.
   */
  public int getSqlOperation() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcRUE.getSqlOperationx(ctx); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSqlOperation", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Sends a definition name, a user key and a byte array to RUE_initializex, the only forwarding
   * method with three arguments.
   */
  public void RUE_initialize(String definitionName, String userKey, byte[] data) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.RUE_initializex(definitionName, userKey, data, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        // The format goes up to {7}: the definition name, the user key and the array's identity
        // text as arg0 to arg2, after the five standard parameters.
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "RUE_initialize", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), definitionName + "", userKey + "", data + "" });
      }
    }
  }

  /**
   * Calls increaseSequencex with only the context string; nothing is returned and nothing is
   * counted locally.
   */
  public void increaseSequence() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.increaseSequencex(ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "increaseSequence", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Calls decreaseSequencex with only the context string; as with increaseSequence, no local count
   * is kept.
   */
  public void decreaseSequence() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.tcRUE.decreaseSequencex(ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger p = Logger.getLogger("oracle.iam.clientperf");
      if (p.isLoggable(Level.FINE)) {
        StackTraceElement elements = null;
        StackTraceElement[] stackElements = new Exception().getStackTrace();

        for (int i = 0; (i < stackElements.length) && (elements == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            elements = stackElements[i];
          }
        }
        p.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "decreaseSequence", "tcRUE", elements != null ? elements.getClassName() : "NON-UI Class", elements != null ? elements.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Replaces the remote reference with no check. Passing null makes every later forwarding call
   * throw NullPointerException, and a reference set here is not kept across serialization.
   */
  public void settcRUE(tcRUEExtended tcRUEDelegateRef)
  {
    this.tcRUE = tcRUEDelegateRef;
  }

  // The remote reference is transient; after deserialization it is fetched again from the bean factory.
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    // Reads the default serialized form first, as custom readObject methods do before other work;
    // with no non-transient fields this reads nothing but keeps the stream in step.
    in.defaultReadObject();
    this.tcRUE = SpringBeanFactory.getBean("tcRUEEJB", tcRUEExtended.class);
  }
}
