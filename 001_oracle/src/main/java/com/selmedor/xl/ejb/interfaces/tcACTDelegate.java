/*
 * Implements tcACT on the client by forwarding each call to a remote tcACTExtended bean, whose
 * methods carry an x suffix and take the caller's context as an extra trailing String. Every
 * forwarding method runs the same sequence: make sure a platform context exists, wrap it into a
 * String, note the start time, call the bean, unwrap an EJBException whose cause is a
 * RuntimeException, and in a finally block log the elapsed time at FINE level. The logged caller
 * is the nearest stack frame whose class name contains ".ui.", which ties the cost of a remote
 * call to a UI class and method. The bean reference lives in one transient field, filled by the
 * JNDI constructor, by settcACT, or by readObject after deserialization, and no forwarding method
 * can work until it is filled.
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

public class tcACTDelegate implements tcACT, Serializable
{
  /**
   * Remote bean that every forwarding method calls. Being transient, Java serialization skips it,
   * so readObject must fill it again. After the no-argument constructor it stays null until
   * settcACT is called, and any forwarding call made before then throws NullPointerException at
   * the bean call; that exception is not an EJBException, so it propagates as is, though the
   * finally block still logs the attempt.
   */
  private transient tcACTExtended tcACT;

  /**
   * Leaves the bean reference null, so settcACT must supply a bean before any forwarding method is
   * used.
   */
  public tcACTDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Looks up the remote bean through the given JndiTemplate, picking the JNDI name and lookup
   * style by server type. Any lookup failure becomes NoSuchServiceException, so callers handle one
   * exception type, and because the constructor throws, a failed lookup never yields a half-built
   * delegate.
   */
  public tcACTDelegate(JndiTemplate template) throws NoSuchServiceException
  {
    try
    {
      // When isWebSphere() is true, the lookup uses the bare interface name and the result must
      // pass through PortableRemoteObject.narrow, because an RMI-IIOP stub cannot simply be cast
      // to the remote interface. Otherwise the prefixed name is used, and JndiTemplate's typed
      // lookup checks the result against tcACTExtended itself, reporting a mismatch as a
      // NamingException.
      if (OIMPlatformFactory.isWebSphere())
        this.tcACT = ((tcACTExtended)PortableRemoteObject.narrow(template.lookup("com.selmedor.xl.ejb.interfaces.tcACTRemote"), tcACTExtended.class));
      else
        this.tcACT = template.lookup("ejb.stateful.tcACT#com.selmedor.xl.ejb.interfaces.tcACTRemote", tcACTExtended.class);
    }
    catch (NamingException namingExcp) {
      // The NamingException is kept as the cause, so the original naming failure can still be
      // reached from the thrown exception.
      throw new NoSuchServiceException(namingExcp);
    }
  }

  /**
   * Returns the result of the bean's getBooleanx for arg0. It is the model for every other
   * forwarding method in this class, which differ only in the bean method they call and the
   * arguments they log.
   */
  public boolean getBoolean(String arg0) {
    // Gives wrapContext below a context to wrap: when getContext reports none, ClientContextSetter
    // creates one. If that call throws, the exception leaves the method before the timer starts
    // and outside the try, so nothing is logged for the attempt.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // Stays null if wrapping fails, and the bean call below still goes ahead with a null context
    // string.
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      // Wrapping errors are printed to standard error and swallowed, so the method carries on
      // instead of failing here.
      ex.printStackTrace();
    }
    // The timer starts after context setup, so TIME in the log leaves out the context work. It
    // covers the remote call plus the stack walk in the finally block, because the elapsed value
    // is computed only when params is built. Example: start 1000 and params built at 1042 give
    // TIME 42.
    long start = System.currentTimeMillis();
    try {
      // The return value is computed before the finally block runs, so the logging below delays
      // the return but does not touch the value.
      return this.tcACT.getBooleanx(arg0, ctx);
    } catch (EJBException ejbEx) {
      // An EJBException whose cause is a RuntimeException is replaced by that cause. The caller
      // then sees, for example, an IllegalStateException thrown by the bean instead of the
      // container's wrapper around it.
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      // If the EJBException has no cause, or a checked one, it propagates unchanged. An exception
      // of any other type skips this catch and propagates exactly as thrown.
      throw ejbEx;
    } finally {
      // Runs on success and on every exception path, so failed calls are timed and logged too. The
      // logger is fetched by name on each call.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      // The stack walk and the log formatting are skipped unless FINE is enabled, so with the
      // level off the only added cost is this check.
      if (logger.isLoggable(Level.FINE)) {
        // A fresh Exception captures the current stack with the nearest frame first: frame 0 is
        // this method, then its caller, and so on outward.
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        // Keeps the first frame whose class name contains ".ui.", which is the nearest UI caller.
        // Once caller is set, the test at the top of the next pass breaks out. Example: frames
        // tcACTDelegate.getBoolean, com.x.ui.Form.load, com.x.ui.Main.run give caller Form.load.
        // Frame 0 never matches, because this class's package has no ".ui." segment.
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          // contains is a plain substring test, so a.ui.b matches while a.uimodel.b does not, and
          // a ".ui." anywhere in the qualified name counts.
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Slots 0 to 4 hold the API name, the interface label, the UI class, the UI method and the
        // elapsed millis. arg0 is turned into text with "" +, so a null arg0 logs as "null"
        // instead of throwing.
        Object[] params = { "getBoolean", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        // The message uses MessageFormat-style placeholders. The elapsed Long is formatted as a
        // number, so a 1234 ms call can appear with a grouping separator, as in 1,234.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the byte that the bean's getBytex gives for arg0. The context, exception and timing
   * handling follow getBoolean step for step.
   */
  public byte getByte(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The wrapped context travels as the last argument, after arg0, in the bean's signature.
      return this.tcACT.getBytex(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        // The stack is captured only inside the FINE branch, so the cost of filling in a stack
        // trace is paid only when perf logging is on.
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Slot 1 is always the literal "tcACT", whichever method ran, so every log line from this
        // delegate groups under one interface label; slot 0 tells the methods apart.
        Object[] params = { "getByte", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the bean's getShortx result for arg0, with the same context, unwrapping and timing
   * steps as getBoolean.
   */
  public short getShort(String arg0) {
    // The context check runs on every call, not once per instance, so each call tests the context
    // again before wrapping it.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      return this.tcACT.getShortx(arg0, ctx);
    } catch (EJBException ejbEx) {
      // The cast depends on the instanceof test just above. A cause that is an Error or a checked
      // exception fails that test, and the wrapper is rethrown instead.
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // When no stack frame matched, both UI slots get the fixed texts "NON-UI Class" and
        // "NON-UI Method", as for a call coming from a batch job with no ".ui." package on the
        // stack.
        Object[] params = { "getShort", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the bean's getIntx result for arg0. The int passes through unchanged. If the call
   * throws, no value is returned, but the finally block still logs it.
   */
  public int getInt(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Throws NullPointerException here if the delegate was built with the no-argument
      // constructor and settcACT was never called.
      return this.tcACT.getIntx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        // A stack trace may legally be empty on some JVMs. The loop then never runs, caller stays
        // null, and the NON-UI placeholders are logged.
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Example: getInt("X") called from com.x.ui.Grid.fill and taking 7 ms logs
        // API:[getInt,tcACT] UI:[com.x.ui.Grid,fill] TIME:[7] ARGS: [arg0:X ].
        Object[] params = { "getInt", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the bean's getLongx result for arg0, routed through the same context, unwrapping and
   * timing steps as getBoolean.
   */
  public long getLong(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    // currentTimeMillis is wall-clock time with millisecond resolution, so a very fast call can
    // log TIME 0.
    long start = System.currentTimeMillis();
    try {
      return this.tcACT.getLongx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Only the class and method name of the UI frame are logged; its line number is dropped.
        Object[] params = { "getLong", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        // "" + arg0 keeps the argument as a String, which MessageFormat prints verbatim; only the
        // Long in slot 4 receives number formatting.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the bean's getFloatx result for arg0 after the context and timing set-up described at
   * getBoolean.
   */
  public float getFloat(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // Starts null, so a failed wrapContext below sends null rather than a context left over from
    // an earlier call.
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      return this.tcACT.getFloatx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        // This Exception is built only to read its stack. It is never thrown, so it never reaches
        // the caller.
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // The elapsed Long is boxed here because params is an Object array, which the logging call
        // requires.
        Object[] params = { "getFloat", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the bean's getDoublex result for arg0, handled the same way as getBoolean.
   */
  public double getDouble(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Only an EJBException from this call is unwrapped. A RuntimeException thrown directly by
      // the stub reaches the caller unchanged through the catch-free path.
      return this.tcACT.getDoublex(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        // When FINE is enabled, each call captures a whole stack, so heavy use of these accessors
        // with FINE on pays that cost on every single call.
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // The caller search picks the nearest UI frame, not the outermost one. With UI classes
        // stacked several deep, the innermost one is reported.
        Object[] params = { "getDouble", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Forwards to savex with only the wrapped context and returns its boolean. With no caller
   * arguments, the log parameters stop at slot 4.
   */
  public boolean save() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // A RuntimeException that the bean raises inside an EJBException reaches the caller as
      // itself, as described at getBoolean, so callers of save can catch the bean's own exception
      // types.
      return this.tcACT.savex(ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Five parameters match the five placeholders {0} to {4} in the no-argument template
        // below. Adding an argument would need both a sixth element and a {5} in the text.
        Object[] params = { "save", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) };

        // Template for calls without arguments; the message ends in ARGS: [].
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    }
  }

  /**
   * Passes arg0 and arg1 to the bean's setBooleanx, together with the wrapped context. Nothing is
   * returned, so a failure reaches the caller only as an exception.
   */
  public void setBoolean(String arg0, boolean arg1) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // A void call, so once the bean returns, control falls straight into the finally block to
      // log.
      this.tcACT.setBooleanx(arg0, arg1, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Both arguments are logged as text, so true logs as "true".
        Object[] params = { "setBoolean", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 };

        // Two-argument template: slots 5 and 6 carry arg0 and arg1, matching the seven-element
        // params array.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    }
  }

  /**
   * Forwards arg0 and the byte arg1 to setBytex along with the wrapped context; the steps are
   * those of getBoolean.
   */
  public void setByte(String arg0, byte arg1) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The byte arrives at the bean as is; no range check or conversion happens on this side.
      this.tcACT.setBytex(arg0, arg1, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // "" + prints a byte as a signed decimal, so (byte) 0xFF logs as -1.
        Object[] params = { "setByte", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    }
  }

  /**
   * Forwards arg0 and the double arg1 to setDoublex along with the wrapped context.
   */
  public void setDouble(String arg0, double arg1) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // An EJBException from the bean is unwrapped as at getBoolean; any other exception
      // propagates after the finally block has logged the call.
      this.tcACT.setDoublex(arg0, arg1, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // A double is printed by Double.toString, so 10000000.0 logs as 1.0E7, and NaN logs as
        // "NaN".
        Object[] params = { "setDouble", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    }
  }

  /**
   * Forwards arg0 and the float arg1 to setFloatx along with the wrapped context.
   */
  public void setFloat(String arg0, float arg1) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The float keeps its own type on the way to the bean; it is not widened to double here.
      this.tcACT.setFloatx(arg0, arg1, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Float text comes from Float.toString, so 0.1f logs as 0.1 and 1.0E10f logs as 1.0E10.
        Object[] params = { "setFloat", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    }
  }

  /**
   * Forwards arg0 and the int arg1 to setIntx along with the wrapped context.
   */
  public void setInt(String arg0, int arg1) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The context is ensured and wrapped before this line on every call, so setters and getters
      // on the same delegate each send the context as it stands at the time of the call.
      this.tcACT.setIntx(arg0, arg1, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Because the argument text is built with "" +, setInt("N", 12345) logs 12345 rather than
        // a grouped 12,345.
        Object[] params = { "setInt", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    }
  }

  /**
   * Forwards arg0 and the long arg1 to setLongx along with the wrapped context.
   */
  public void setLong(String arg0, long arg1) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Unlike the int case, no narrowing happens anywhere on this path; the full 64-bit value is
      // passed through.
      this.tcACT.setLongx(arg0, arg1, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Long.MIN_VALUE logs as -9223372036854775808, with no grouping separators, because it is
        // turned into text before formatting.
        Object[] params = { "setLong", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    }
  }

  /**
   * Forwards arg0 and the short arg1 to setShortx along with the wrapped context.
   */
  public void setShort(String arg0, short arg1) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // An exception here skips the return-free remainder of the try block, but the finally block
      // still records the attempt.
      this.tcACT.setShortx(arg0, arg1, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // A short logs as its signed decimal, so (short) 40000 logs as -25536.
        Object[] params = { "setShort", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    }
  }

  /**
   * Forwards to deletex with only the wrapped context and returns its boolean; there are no caller
   * arguments to log.
   */
  public boolean delete() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The boolean is taken from the bean's answer as is; this class adds no meaning to true or
      // false.
      return this.tcACT.deletex(ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Like save, this builds the five-slot params array for the argument-free template.
        Object[] params = { "delete", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    }
  }

  /**
   * Forwards the String arg0 and the byte array arg1 to initializex along with the wrapped
   * context.
   */
  public void initialize(String arg0, byte[] arg1) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The array reference is handed to the bean call as given; a null arg1 is passed on as null.
      this.tcACT.initializex(arg0, arg1, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // "" + on a byte[] yields the array's type-and-hash text, [B@ followed by hex digits, not
        // its contents, so the log cannot show which bytes were sent.
        Object[] params = { "initialize", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    }
  }

  /**
   * Forwards arg0 and the Timestamp arg1 to setTimestampx along with the wrapped context.
   */
  public void setTimestamp(String arg0, Timestamp arg1) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Passes the java.sql.Timestamp imported above, not java.util.Date.
      this.tcACT.setTimestampx(arg0, arg1, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // A Timestamp logs in its toString form, yyyy-mm-dd hh:mm:ss.f with fractional seconds. A
        // null arg1 logs as "null".
        Object[] params = { "setTimestamp", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    }
  }

  /**
   * Returns the String from the bean's getStringx for arg0, following the getBoolean sequence.
   */
  public String getString(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Whatever String the bean returns, including null, goes back to the caller untouched.
      return this.tcACT.getStringx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Only the key arg0 is logged; the returned String never appears in the perf log.
        Object[] params = { "getString", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the java.sql.Date from the bean's getDatex for arg0, through the same steps as
   * getBoolean.
   */
  public Date getDate(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The Date type here is java.sql.Date, per the imports, so callers get a JDBC date value.
      return this.tcACT.getDatex(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // The log records the request only. A null or odd result is not visible in it, only the
        // key and the time taken.
        Object[] params = { "getDate", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the java.sql.Time from the bean's getTimex for arg0.
   */
  public Time getTime(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Any RuntimeException cause inside an EJBException from this call surfaces directly to the
      // caller.
      return this.tcACT.getTimex(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Example: a call from a class outside any ".ui." package logs UI:[NON-UI Class,NON-UI
        // Method].
        Object[] params = { "getTime", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Forwards arg0 and the java.sql.Time arg1 to setTimex along with the wrapped context.
   */
  public void setTime(String arg0, Time arg1) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The wrapped context follows the two caller arguments, as in every setter here.
      this.tcACT.setTimex(arg0, arg1, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // A Time logs in its toString form, hh:mm:ss, so fractional seconds do not show.
        Object[] params = { "setTime", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    }
  }

  /**
   * Returns the java.sql.Timestamp from the bean's getTimestampx for arg0.
   */
  public Timestamp getTimestamp(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The result is computed before the finally block, as in every getter here, so the stack
      // walk adds to the logged TIME but not to the result.
      return this.tcACT.getTimestampx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // The key is logged as given; with arg0 null the log shows arg0:null.
        Object[] params = { "getTimestamp", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Forwards arg0 and the java.sql.Date arg1 to setDatex along with the wrapped context.
   */
  public void setDate(String arg0, Date arg1) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // A null arg1 is passed on to the bean unchanged; this class adds no null check.
      this.tcACT.setDatex(arg0, arg1, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // A java.sql.Date logs in its toString form, yyyy-mm-dd.
        Object[] params = { "setDate", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    }
  }

  /**
   * Returns the tcError array from the bean's getErrorsx. It takes no arguments, so only the
   * context is sent.
   */
  public tcError[] getErrors() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The array reference the stub returns goes straight back to the caller.
      return this.tcACT.getErrorsx(ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // No arguments, so the five-slot params array goes with the ARGS: [] template.
        Object[] params = { "getErrors", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    }
  }

  /**
   * Forwards arg0 and the String arg1 to setStringx along with the wrapped context.
   */
  public void setString(String arg0, String arg1) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Both Strings travel as given, followed by the wrapped context.
      this.tcACT.setStringx(arg0, arg1, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // The value arg1 is logged in full, so with FINE enabled every String passed to setString
        // appears in the perf log.
        Object[] params = { "setString", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    }
  }

  /**
   * Returns the int that the bean's getDataTypex reports for arg0; this class does not interpret
   * the number.
   */
  public int getDataType(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The int comes back as the bean produced it, with no mapping on the client side.
      return this.tcACT.getDataTypex(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Only arg0 is logged; the returned code does not appear.
        Object[] params = { "getDataType", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the tcError array from the bean's getRejectionsx; only the wrapped context is sent.
   */
  public tcError[] getRejections() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Unwrapping works as in getErrors: a runtime cause reaches the caller directly, and
      // anything else propagates as thrown.
      return this.tcACT.getRejectionsx(ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Same five-slot, argument-free logging as getErrors.
        Object[] params = { "getRejections", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    }
  }

  /**
   * Returns the byte array from the bean's getByteArrayx for arg0.
   */
  public byte[] getByteArray(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The array the stub hands back is returned as is; a null result is returned as null.
      return this.tcACT.getByteArrayx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Only the key is logged, so the size of the returned array is not recorded.
        Object[] params = { "getByteArray", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the java.sql.Date from the bean's getCurrentDatex for arg0, following the getBoolean
   * sequence.
   */
  public Date getCurrentDate(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Calls a different bean method from getDate, getCurrentDatex, with the same argument shape:
      // key, then context.
      return this.tcACT.getCurrentDatex(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // The method name in slot 0 is the only thing telling this log line apart from a getDate
        // line for the same key.
        Object[] params = { "getCurrentDate", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the bean's isNullx answer for arg0.
   */
  public boolean isNull(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The boolean comes straight from the bean; no null test happens on this side.
      return this.tcACT.isNullx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Logged like any one-argument getter: the key in slot 5 and no result.
        Object[] params = { "isNull", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Forwards arg0 and the boolean arg1 to setNullx along with the wrapped context.
   */
  public void setNull(String arg0, boolean arg1) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The boolean flag is passed through untouched; the bean decides what it means.
      this.tcACT.setNullx(arg0, arg1, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // The flag logs as "true" or "false" in slot 6.
        Object[] params = { "setNull", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    }
  }

  /**
   * Forwards the String arg0 to setTableNamex along with the wrapped context.
   */
  public void setTableName(String arg0) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // This class keeps no copy of the value; a later getTableName asks the bean again.
      this.tcACT.setTableNamex(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // The name passed in is logged in slot 5, with null shown as "null".
        Object[] params = { "setTableName", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the String from the bean's getTableNamex, sending only the wrapped context.
   */
  public String getTableName() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Each call makes its own remote round trip, since nothing is cached in this delegate.
      return this.tcACT.getTableNamex(ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Logged with the argument-free template, so only name, caller and time appear.
        Object[] params = { "getTableName", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    }
  }

  /**
   * Forwards the String arg0 to setKeyNamex along with the wrapped context.
   */
  public void setKeyName(String arg0) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Like setTableName, the value goes only to the bean; nothing is stored locally.
      this.tcACT.setKeyNamex(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // The key name appears in slot 5 of the log.
        Object[] params = { "setKeyName", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the String from the bean's getKeyNamex; only the context is sent.
   */
  public String getKeyName() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The same bean reference serves every call on this delegate, so values set through
      // setKeyName are asked back from that same reference.
      return this.tcACT.getKeyNamex(ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Argument-free logging with the five-slot params array.
        Object[] params = { "getKeyName", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    }
  }

  /**
   * Returns the bean's getCurrentBooleanx result for arg0, through the getBoolean steps.
   */
  public boolean getCurrentBoolean(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The key arg0 is followed by the wrapped context, as in getBoolean's call.
      return this.tcACT.getCurrentBooleanx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // The method name in slot 0 is what separates this log line from a getBoolean line for the
        // same key.
        Object[] params = { "getCurrentBoolean", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the byte from the bean's getCurrentBytex for arg0.
   */
  public byte getCurrentByte(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // No widening or range check here; the byte goes back as received.
      return this.tcACT.getCurrentBytex(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Logged with the one-argument template, the key in slot 5.
        Object[] params = { "getCurrentByte", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the byte array from the bean's getCurrentByteArrayx for arg0.
   */
  public byte[] getCurrentByteArray(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // A null array from the bean goes back to the caller as null.
      return this.tcACT.getCurrentByteArrayx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Only the key is logged, never the returned bytes.
        Object[] params = { "getCurrentByteArray", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Forwards arg0 and the byte array arg1 to setByteArrayx along with the wrapped context.
   */
  public void setByteArray(String arg0, byte[] arg1) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The array reference is passed as given, so a null arg1 reaches the bean as null.
      this.tcACT.setByteArrayx(arg0, arg1, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // As at initialize, the byte array logs as its type-and-hash text, not its contents, so
        // two calls with equal bytes but different arrays log different text.
        Object[] params = { "setByteArray", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
      }
    }
  }

  /**
   * Returns the bean's getCurrentDoublex result for arg0.
   */
  public double getCurrentDouble(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The double is returned as received, so NaN or infinity from the bean reaches the caller as
      // is.
      return this.tcACT.getCurrentDoublex(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Only the key is logged here; Double.toString formatting of values matters only in
        // setDouble's log.
        Object[] params = { "getCurrentDouble", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the bean's getCurrentFloatx result for arg0.
   */
  public float getCurrentFloat(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The float comes back as received, with no widening on this side.
      return this.tcACT.getCurrentFloatx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Only the key goes into slot 5.
        Object[] params = { "getCurrentFloat", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the bean's getCurrentIntx result for arg0.
   */
  public int getCurrentInt(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // As in getInt, a missing bean reference makes this line throw NullPointerException, which
      // propagates after logging.
      return this.tcACT.getCurrentIntx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // The caller search starts at this method's frame, which never matches, so the first
        // candidate is this method's own caller.
        Object[] params = { "getCurrentInt", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the bean's getCurrentLongx result for arg0.
   */
  public long getCurrentLong(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The full 64-bit value is returned, with no narrowing.
      return this.tcACT.getCurrentLongx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // The key is logged verbatim in slot 5.
        Object[] params = { "getCurrentLong", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the bean's getCurrentShortx result for arg0.
   */
  public short getCurrentShort(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The short comes back as received.
      return this.tcACT.getCurrentShortx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Same one-argument template as the other getters.
        Object[] params = { "getCurrentShort", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the String from the bean's getCurrentStringx for arg0.
   */
  public String getCurrentString(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Null or empty results are returned as they are; this class does not substitute a default.
      return this.tcACT.getCurrentStringx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Only arg0 is logged, so the returned String stays out of the perf log.
        Object[] params = { "getCurrentString", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the String from the bean's getSqlTextx for arg0.
   */
  public String getSqlText(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The text is produced by the bean; this delegate neither builds nor changes it.
      return this.tcACT.getSqlTextx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Only the key is logged; the returned text is not, so the perf log does not grow with its
        // length.
        Object[] params = { "getSqlText", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the String from the bean's getCurrentSqlTextx for arg0.
   */
  public String getCurrentSqlText(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Follows getSqlText's shape: key, then wrapped context.
      return this.tcACT.getCurrentSqlTextx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Distinguished from getSqlText in the log only by the name in slot 0.
        Object[] params = { "getCurrentSqlText", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the java.sql.Time from the bean's getCurrentTimex for arg0.
   */
  public Time getCurrentTime(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // A runtime cause wrapped in EJBException reaches the caller directly; a checked cause stays
      // wrapped.
      return this.tcACT.getCurrentTimex(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Logged with the one-argument template, the key in slot 5.
        Object[] params = { "getCurrentTime", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the java.sql.Timestamp from the bean's getCurrentTimestampx for arg0.
   */
  public Timestamp getCurrentTimestamp(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The Timestamp reference from the stub is returned as is.
      return this.tcACT.getCurrentTimestampx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // The elapsed time includes the stack walk, as in every method here, because it is read
        // when this array is built.
        Object[] params = { "getCurrentTimestamp", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the bean's isCurrentlyNullx answer for arg0.
   */
  public boolean isCurrentlyNull(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The boolean is the bean's answer; nothing is computed locally.
      return this.tcACT.isCurrentlyNullx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Logged alongside isNull lines, with only the name in slot 0 telling them apart.
        Object[] params = { "isCurrentlyNull", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the bean's hasColumnx answer for arg0.
   */
  public boolean hasColumn(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Even this yes-or-no check is a full remote call, with context wrapping and timing.
      return this.tcACT.hasColumnx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // A name that fails the check is still logged in slot 5, like any other key.
        Object[] params = { "hasColumn", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the bean's isInsertingx answer; only the wrapped context is sent.
   */
  public boolean isInserting() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // No caller arguments, so the bean gets the context alone.
      return this.tcACT.isInsertingx(ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Argument-free template, with five params.
        Object[] params = { "isInserting", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    }
  }

  /**
   * Returns the bean's isUpdatingx answer; only the wrapped context is sent.
   */
  public boolean isUpdating() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The answer comes from the bean on each call; this delegate keeps no state flags of its
      // own.
      return this.tcACT.isUpdatingx(ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Logged with the argument-free template.
        Object[] params = { "isUpdating", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    }
  }

  /**
   * Returns the bean's isDeletingx answer; only the wrapped context is sent.
   */
  public boolean isDeleting() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Like isInserting and isUpdating, this is a remote round trip each time.
      return this.tcACT.isDeletingx(ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Five-slot params, ARGS: [] template.
        Object[] params = { "isDeleting", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    }
  }

  /**
   * Returns the bean's hasErrorx answer; only the wrapped context is sent.
   */
  public boolean hasError() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Only an EJBException thrown by this call is unwrapped; the boolean itself passes through
      // unchanged.
      return this.tcACT.hasErrorx(ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Logged with the argument-free template.
        Object[] params = { "hasError", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    }
  }

  /**
   * Forwards the tcDataSetData arg0 to loadDataSetDatax along with the wrapped context.
   */
  public void loadDataSetData(tcDataSetData arg0) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The tcDataSetData reference is passed as given, and a null arg0 reaches the bean as null.
      this.tcACT.loadDataSetDatax(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // "" + arg0 calls tcDataSetData's toString, so what the log shows depends on that class;
        // null logs as "null".
        Object[] params = { "loadDataSetData", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the tcDataSetData from the bean's extractDataSetDatax; only the wrapped context is
   * sent.
   */
  public tcDataSetData extractDataSetData() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The object the stub returns goes back to the caller as is.
      return this.tcACT.extractDataSetDatax(ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Argument-free template, so the extracted data is not logged.
        Object[] params = { "extractDataSetData", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    }
  }

  /**
   * Forwards the String arg0 to setSourceSystemx along with the wrapped context.
   */
  public void setSourceSystem(String arg0) { if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // As with the other name setters, nothing is stored in this delegate.
      this.tcACT.setSourceSystemx(arg0, ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // The value appears in slot 5 of the log.
        Object[] params = { "setSourceSystem", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
      }
    }
  }

  /**
   * Returns the String from the bean's getSourceSystemx; only the wrapped context is sent.
   */
  public String getSourceSystem() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Asks the bean each time; there is no local cache.
      return this.tcACT.getSourceSystemx(ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Argument-free template, so the returned value is not logged.
        Object[] params = { "getSourceSystem", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    }
  }

  /**
   * Returns the bean's okayToInsertx answer; only the wrapped context is sent.
   */
  public boolean okayToInsert() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The decision is made by the bean; this class returns it unchanged.
      return this.tcACT.okayToInsertx(ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Five-slot params for the argument-free template.
        Object[] params = { "okayToInsert", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    }
  }

  /**
   * Returns the bean's okayToUpdatex answer; only the wrapped context is sent.
   */
  public boolean okayToUpdate() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The same unwrapping as okayToInsert applies to any EJBException from this call.
      return this.tcACT.okayToUpdatex(ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Logged with the argument-free template.
        Object[] params = { "okayToUpdate", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    }
  }

  /**
   * Returns the bean's okayToDeletex answer; only the wrapped context is sent.
   */
  public boolean okayToDelete() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The boolean is passed back as the bean gave it.
      return this.tcACT.okayToDeletex(ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // Argument-free template, with five params.
        Object[] params = { "okayToDelete", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    }
  }

  /**
   * Returns the int from the bean's getSqlOperationx; this class does not interpret the value.
   */
  public int getSqlOperation() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The int comes back untouched, with only the wrapped context sent.
      return this.tcACT.getSqlOperationx(ctx);
    } catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stacktraces = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; i < stacktraces.length; i++) {
          if (caller != null) break;
          if (stacktraces[i].getClassName().contains(".ui.")) {
            caller = stacktraces[i];
          }

        }

        // The returned code is not logged, only the name, caller and time.
        Object[] params = { "getSqlOperation", "tcACT", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) };

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
      }
    }
  }

  /**
   * Replaces the bean reference that every forwarding method uses. It is the only way to make a
   * delegate built with the no-argument constructor usable.
   */
  public void settcACT(tcACTExtended arg0)
  {
    // There is no null check, so passing null makes later forwarding calls throw
    // NullPointerException at their bean call.
    this.tcACT = arg0;
  }

  // the bean reference is transient, so it is fetched again after deserialization
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    // Reads the default serialized fields first, matching the default write side. The transient
    // bean reference is not among them, so it is still null after this line.
    stream.defaultReadObject();
    // The bean is taken from SpringBeanFactory under the name "tcACTEJB", not from JNDI, so a
    // deserialized delegate uses whatever that factory supplies. Any exception getBean throws
    // escapes readObject and aborts deserialization.
    this.tcACT = SpringBeanFactory.getBean("tcACTEJB", tcACTExtended.class);
  }
}
