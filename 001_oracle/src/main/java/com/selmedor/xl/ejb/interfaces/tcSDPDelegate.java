/*
 * Forwards every call of the tcSDP interface to a remote tcSDPExtended reference, adding the
 * caller's wrapped platform context to each call as a trailing String argument. The reference is
 * found through JNDI in one constructor, injected through settcSDP, or fetched from the Spring
 * bean factory when an instance is deserialized, because the field itself is transient. Each
 * forwarding method runs the same steps in the same order. It makes sure a platform context
 * exists, wraps it, times the remote call, and unwraps runtime causes from EJBException. At FINE
 * level it then logs to the client performance logger the elapsed time, the nearest calling frame
 * from a ".ui." class and the arguments.
 */
package com.selmedor.xl.ejb.interfaces;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Date;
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
 * Implements tcSDP and Serializable. The remote reference is excluded from the serialized form, so
 * a deserialized copy depends on readObject to get a working reference again.
 */
public class tcSDPDelegate implements tcSDP, Serializable {

  /**
   * Remote reference that every public forwarding method calls through. It is transient, so it is
   * never written to the stream, and readObject fills it again. After the no-argument constructor
   * it stays null until settcSDP is called. A forwarding method invoked in that state throws
   * NullPointerException at the remote call; that is not an EJBException, so it passes through the
   * catch unchanged, and the finally block still logs.
   */
  private transient tcSDPExtended tcSDP;

  /**
   * Leaves tcSDP null, so an object built this way needs settcSDP before any forwarding method is
   * used. It declares NoSuchServiceException, but its body throws nothing.
   */
  public tcSDPDelegate() throws NoSuchServiceException {

  }

  /**
   * Resolves the remote reference once, at construction, through the given Spring JndiTemplate,
   * and every later call reuses it. A NamingException from either lookup becomes
   * NoSuchServiceException, so the constructor either completes with a reference or throws.
   */
  public tcSDPDelegate(JndiTemplate jndiTmpl)
    throws NoSuchServiceException {

    try {

      // The two branches look up different JNDI names. Under isWebSphere the raw lookup result
      // goes through PortableRemoteObject.narrow, the RMI-IIOP way of converting a remote stub to
      // the requested interface, before the cast. Otherwise JndiTemplate's typed lookup checks the
      // type and returns tcSDPExtended itself.
      if (OIMPlatformFactory.isWebSphere())
        tcSDP = (tcSDPExtended) PortableRemoteObject.narrow(jndiTmpl.lookup(
          "com.selmedor.xl.ejb.interfaces.tcSDPRemote"),
          tcSDPExtended.class);
      else
        tcSDP = jndiTmpl.lookup(
          "ejb.stateful.tcSDP#com.selmedor.xl.ejb.interfaces.tcSDPRemote",
          tcSDPExtended.class);
      return;

    } catch (NamingException ex) {

      // Keeps the NamingException as the cause, so its message and stack trace stay reachable
      // through getCause on the thrown exception.
      throw new NoSuchServiceException(ex);

    }
  }

  /**
   * Forwards param0 to getBooleanx together with the wrapped context and returns its result. This
   * method shows the full sequence that every later forwarding method repeats with only the remote
   * method, return type and logged arguments changed, so the step comments here explain those
   * methods too.
   */
  public boolean getBoolean(java.lang.String param0) {
    // ContextManager holds the platform context for the current thread. When none is set,
    // ClientContextSetter establishes a client context so that the wrap below has something to
    // work from; without this step the remote side would receive a blob built from no context.
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    // Stays null if wrapping fails. The remote call below is then made with a null blob, and what
    // happens next depends entirely on the remote side.
    String contextBlob = null;
    try {
      // Produces the String form of the current context that travels as the last argument of every
      // x-suffixed remote method.
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      // A wrapping failure is only printed to standard error. The method does not return or throw
      // here, so the remote call still takes place.
      ex.printStackTrace();
    }
    // Read after the context steps, so the logged TIME covers the remote call alone and not
    // context creation or wrapping. For a start of 1000 and an end of 1042, the log shows 42
    // milliseconds.
    long logStartTime = System.currentTimeMillis();
    // The finally block runs whether the call returns or throws, so a failed call is also timed
    // and logged.
    try {
      // The remote result is returned as it comes back. The finally block holds no return
      // statement, so it cannot replace the value.
      return tcSDP.getBooleanx(param0, contextBlob);
    } catch (EJBException e) {
      // Remote EJB failures arrive wrapped in EJBException. When the cause is a RuntimeException,
      // that cause itself is rethrown, so an IllegalArgumentException raised remotely reaches the
      // caller as IllegalArgumentException. A checked cause, or no cause at all (null fails
      // instanceof), leaves the EJBException itself to be rethrown.
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      // Fetched by name on every call. java.util.logging returns the same logger for the same
      // name, so this is a lookup and not a new logger each time.
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      // Guards the expensive part: the stack capture, the walk and the formatting happen only when
      // FINE is enabled for this logger. With FINE off, the extra cost of a call is the level
      // check and two clock reads.
      if (perfLogger.isLoggable(Level.FINE)) {
        // A new Exception is created only to read the current stack and is never thrown. Its first
        // frame is this method in tcSDPDelegate, whose class name has no ".ui." segment, so the
        // walk below passes over it.
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        // Walks frames from the innermost outward and stops at the first one whose class name
        // contains ".ui.", because the loop condition ends as soon as reqStep is set. For frames
        // tcSDPDelegate.getBoolean, x.ui.Form.save, x.ui.Page.run the result is x.ui.Form.save,
        // the nearest UI caller. With no such frame, reqStep stays null and the NON-UI labels are
        // logged.
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Placeholders take values from the array by index: {0} is the method name, {1} the fixed
        // interface label, {2} and {3} the UI frame's class and method or the NON-UI fallbacks,
        // {4} the elapsed milliseconds and {5} the argument. Because the message holds {0}-style
        // placeholders, standard formatters render it through MessageFormat, so a 1234 ms call may
        // print with locale grouping, such as 1,234.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getBoolean",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getBytex and returns the byte unchanged. No conversion or range check
   * happens here, so the value range is whatever the remote side produces. If the remote call
   * throws, the method exits by exception after the finally block has logged.
   */
  public byte getByte(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getBytex(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Only param0 reaches the log. The returned byte is never logged, so the trace shows what
        // was asked for, how long it took and from where, but not the answer.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getByte",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getShortx. An EJBException whose cause is checked is rethrown unchanged, so
   * a caller that needs the underlying reason has to look at getCause itself.
   */
  public short getShort(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getShortx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The argument is turned into a String before logging, so MessageFormat prints it as given
        // and does not apply number formatting to it.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getShort",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getIntx and returns the int. As with the other getters, the method itself
   * has no default value: either the remote result comes back or an exception leaves the method.
   */
  public int getInt(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getIntx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The UI frame is searched anew on each logged call, so the same getInt reached from two
        // different screens logs two different UI class and method pairs.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getInt",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getLongx. The timing uses System.currentTimeMillis, a wall clock, so a
   * clock adjustment during the remote call can shift the logged TIME, even below zero.
   */
  public long getLong(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getLongx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Every method in this class logs under the same logger name, so enabling FINE for that
        // one name turns the trace on for all forwarding methods at once.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getLong",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getFloatx and returns the float exactly as received. Float special values
   * such as NaN pass through without checks.
   */
  public float getFloat(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getFloatx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The stack capture costs time in proportion to the call depth, which is a reason why it
        // sits behind the FINE check.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getFloat",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getDoublex and returns the double. The call is made on the single shared
   * reference, so the remote object sees the calls in the order this delegate makes them.
   */
  public double getDouble(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getDoublex(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // reqStep is computed once and then read twice, for the class name and for the method
        // name, so both labels always come from the same frame.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getDouble",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards to savex with only the context blob and returns its boolean. The remote side alone
   * decides what the boolean means; this method passes it through untouched.
   */
  public boolean save() {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.savex(contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // With no arguments, the template ends in an empty ARGS list and the array carries only
        // the five entries {0} through {4}.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                "save",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime)
        });
      }
    }
  }

  /**
   * Forwards param0 and the boolean to setBooleanx. Being void, it has nothing to return; a remote
   * failure surfaces only as an exception, unwrapped in the same way as for the getters.
   */
  public void setBoolean(java.lang.String param0, boolean param1) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.setBooleanx(param0, param1, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Two arguments fill {5} and {6}; the boolean prints as true or false.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                "setBoolean",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0,
          "" + param1});
      }
    }
  }

  /**
   * Forwards param0 and the byte to setBytex. The byte is sent as given, so a negative value such
   * as -1 reaches the remote side as -1.
   */
  public void setByte(java.lang.String param0, byte param1) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.setBytex(param0, param1, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // A byte concatenated with "" prints in signed decimal, so 0xFF logs as -1.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                "setByte",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0,
          "" + param1});
      }
    }
  }

  /**
   * Forwards param0 and the double to setDoublex without rounding or range checks.
   */
  public void setDouble(java.lang.String param0, double param1) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.setDoublex(param0, param1, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Double.toString decides how the value appears in the log; 1e10 logs as 1.0E10 and 0.5 as
        // 0.5.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                "setDouble",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0,
          "" + param1});
      }
    }
  }

  /**
   * Forwards param0 and the float to setFloatx. The value is not widened or rounded here before
   * the call.
   */
  public void setFloat(java.lang.String param0, float param1) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.setFloatx(param0, param1, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // A float logs through Float.toString, so 0.1f appears as 0.1, even though the stored
        // binary value is not exactly one tenth.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                "setFloat",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0,
          "" + param1});
      }
    }
  }

  /**
   * Forwards param0 and the int to setIntx. Because the int is turned into a String before
   * logging, 12345 logs as 12345, while the TIME entry, passed as a Long, goes through
   * MessageFormat's number formatting.
   */
  public void setInt(java.lang.String param0, int param1) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.setIntx(param0, param1, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The arguments are logged after the call completes, in the finally block, so the log line
        // appears only after the remote side has answered or failed.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                "setInt",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0,
          "" + param1});
      }
    }
  }

  /**
   * Forwards param0 and the long to setLongx. Full 64-bit values are passed through; nothing here
   * narrows them.
   */
  public void setLong(java.lang.String param0, long param1) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.setLongx(param0, param1, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Concatenating the long with "" keeps every digit, so even large values such as
        // Long.MAX_VALUE log in full without grouping.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                "setLong",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0,
          "" + param1});
      }
    }
  }

  /**
   * Forwards param0 and the short to setShortx.
   */
  public void setShort(java.lang.String param0, short param1) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.setShortx(param0, param1, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // A short prints in signed decimal, as the other integral setters do, and a negative value
        // keeps its minus sign.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                "setShort",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0,
          "" + param1});
      }
    }
  }

  /**
   * Forwards to deletex with only the context and returns its boolean. Nothing is changed in this
   * object, which holds only the remote reference, so its state is the same after the call.
   */
  public boolean delete() {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.deletex(contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Like save, it logs the five fixed entries only, because the method takes no arguments.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                "delete",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime)
        });
      }
    }
  }

  /**
   * Forwards the String and byte array to initializex. The array reference is handed to the remote
   * call as it is, without any copying in this method.
   */
  public void initialize(java.lang.String param0, byte[] param1) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.initializex(param0, param1, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // A byte array concatenated with "" logs as its type and identity hash, for example
        // [B@1b6d3586, not its contents; a null array logs as "null".
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                "initialize",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0,
          "" + param1});
      }
    }
  }

  /**
   * Forwards param0 and the Timestamp to setTimestampx. A null Timestamp is passed through without
   * a check here.
   */
  public void setTimestamp(java.lang.String param0, java.sql.Timestamp param1) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.setTimestampx(param0, param1, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Timestamp.toString gives the value in the yyyy-mm-dd hh:mm:ss.fffffffff form, in the
        // JVM's default time zone, so the logged text can differ from the server's view of the
        // same instant.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                "setTimestamp",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0,
          "" + param1});
      }
    }
  }

  /**
   * Forwards param0 to getStringx and returns the String; null from the remote side comes back as
   * null.
   */
  public java.lang.String getString(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getStringx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The returned String is not part of the log, so a large value adds no cost to the trace.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getString",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getDatex and returns a java.sql.Date, the same type that the imported Date
   * name refers to elsewhere in this class.
   */
  public java.sql.Date getDate(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getDatex(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // param0 is the only logged value; a null key appears as "null".
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getDate",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getTimex and returns the java.sql.Time it receives.
   */
  public java.sql.Time getTime(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getTimex(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The label in {0} is a fixed literal in each method, so renaming a method does not change
        // its log output unless this literal changes too.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getTime",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 and the Time to setTimex.
   */
  public void setTime(java.lang.String param0, java.sql.Time param1) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.setTimex(param0, param1, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Time.toString prints hh:mm:ss, so the log drops any milliseconds the value holds.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                "setTime",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0,
          "" + param1});
      }
    }
  }

  /**
   * Forwards param0 to getTimestampx and returns the java.sql.Timestamp it receives, nanoseconds
   * included.
   */
  public java.sql.Timestamp getTimestamp(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getTimestampx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The second entry is always the literal interface label, no matter which method logs.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getTimestamp",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 and the java.sql.Date to setDatex.
   */
  public void setDate(java.lang.String param0, java.sql.Date param1) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.setDatex(param0, param1, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Date.toString prints yyyy-mm-dd in the default time zone, so the time-of-day part of the
        // value never reaches the log.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                "setDate",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0,
          "" + param1});
      }
    }
  }

  /**
   * Forwards to getErrorsx with only the context and returns the tcError array as received. This
   * method neither copies the array nor checks it for null.
   */
  public com.selmedor.xl.orb.dataaccess.tcError[] getErrors() {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getErrorsx(contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The returned errors are not logged; only the call's timing and UI origin are.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                "getErrors",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime)
        });
      }
    }
  }

  /**
   * Forwards param0 and param1 to setStringx. Both Strings are passed unchanged, including null
   * and empty values.
   */
  public void setString(java.lang.String param0, java.lang.String param1) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.setStringx(param0, param1, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Both Strings go into the log in full, so a very long value makes a very long log line.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                "setString",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0,
          "" + param1});
      }
    }
  }

  /**
   * Forwards param0 to getDataTypex and returns the int code it receives; no mapping of codes
   * takes place here.
   */
  public int getDataType(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getDataTypex(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // As with the other single-argument methods, {5} is filled and the template has no {6}.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getDataType",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards to getRejectionsx with only the context and returns its tcError array, in the same
   * way getErrors does with getErrorsx.
   */
  public com.selmedor.xl.orb.dataaccess.tcError[] getRejections() {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getRejectionsx(contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // No arguments are logged here, so two calls from the same UI frame produce log lines that
        // differ only in their timing.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                "getRejections",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime)
        });
      }
    }
  }

  /**
   * Forwards param0 to getByteArrayx and returns the array reference it receives.
   */
  public byte[] getByteArray(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getByteArrayx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Only the key is logged; the returned array, which could be large, is not rendered.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getByteArray",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getCurrentDatex. The Date in the signature is the imported java.sql.Date,
   * so callers receive the same type that getDate returns.
   */
  public Date getCurrentDate(String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getCurrentDatex(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The logged method label matches this method's name, which is what a search through the
        // trace for this method relies on.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getCurrentDate",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to isNullx and returns its boolean.
   */
  public boolean isNull(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.isNullx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // A lookup by key logs the key only, so the trace shows which name was checked but not the
        // answer.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "isNull",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 and the boolean flag to setNullx; the flag is sent as given.
   */
  public void setNull(java.lang.String param0, boolean param1) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.setNullx(param0, param1, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The flag fills {6} and prints as true or false.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                "setNull",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0,
          "" + param1});
      }
    }
  }

  /**
   * Forwards param0 to setTableNamex. This class keeps no copy of the value; only the remote side
   * holds it.
   */
  public void setTableName(String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.setTableNamex(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The table name logs as given, or as "null" when the argument is null.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "setTableName",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Asks the remote side through getTableNamex on every call, so the result reflects the remote
   * state at that moment, such as a value set earlier through setTableName on the same reference.
   */
  public java.lang.String getTableName() {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getTableNamex(contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // A getter without arguments, so it logs the five fixed entries only.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                "getTableName",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime)
        });
      }
    }
  }

  /**
   * Forwards param0 to setKeyNamex; nothing is cached locally.
   */
  public void setKeyName(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.setKeyNamex(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The key name logs in {5} exactly as passed.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "setKeyName",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Reads the value back through getKeyNamex on every call; this object holds no copy of it.
   */
  public java.lang.String getKeyName() {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getKeyNamex(contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The template and array match save and the other no-argument methods; only the method
        // label differs.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                "getKeyName",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime)
        });
      }
    }
  }

  /**
   * Forwards param0 to getCurrentBooleanx, a separate remote method from getBooleanx. Which of the
   * two a caller should use depends on the remote side, not on this class.
   */
  public boolean getCurrentBoolean(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getCurrentBooleanx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The key logs the same way as in getBoolean, so the label in {0} is what tells the two
        // methods apart in the trace.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getCurrentBoolean",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getCurrentBytex and returns the byte unchanged.
   */
  public byte getCurrentByte(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getCurrentBytex(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Method label and key are the only details that set this log line apart from the one for
        // getByte.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getCurrentByte",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getCurrentByteArrayx and returns the array reference as received.
   */
  public byte[] getCurrentByteArray(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getCurrentByteArrayx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The returned array is not logged, so its size does not affect the cost of the trace.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getCurrentByteArray",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 and the byte array to setByteArrayx, passing the array reference as received.
   */
  public void setByteArray(java.lang.String param0, byte[] param1) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.setByteArrayx(param0, param1, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // As in initialize, the array logs as its type and identity hash and not as its bytes, so
        // two calls with equal contents can log different text.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                "setByteArray",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0,
          "" + param1});
      }
    }
  }

  /**
   * Forwards param0 to getCurrentDoublex and returns the double.
   */
  public double getCurrentDouble(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getCurrentDoublex(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The trace for this method shares the logger, and so the level setting, with every other
        // method here.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getCurrentDouble",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getCurrentFloatx and returns the float.
   */
  public float getCurrentFloat(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getCurrentFloatx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Only the key reaches the log, as in the other getCurrent methods.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getCurrentFloat",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getCurrentIntx and returns the int.
   */
  public int getCurrentInt(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getCurrentIntx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The elapsed time in {4} is passed as a Long, so MessageFormat formats it as a number and
        // not as text.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getCurrentInt",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getCurrentLongx and returns the long.
   */
  public long getCurrentLong(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getCurrentLongx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The NON-UI labels appear whenever no frame on the stack has ".ui." in its class name,
        // for example when this method is called from a batch or server-side class.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getCurrentLong",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getCurrentShortx and returns the short.
   */
  public short getCurrentShort(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getCurrentShortx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The ".ui." match is a plain substring test on the fully qualified class name, so any
        // package segment named ui qualifies, wherever it sits in the name.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getCurrentShort",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getCurrentStringx and returns the String, or null if the remote side
   * returns null.
   */
  public java.lang.String getCurrentString(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getCurrentStringx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Same single-argument template as getString; the {0} label tells the two methods apart.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getCurrentString",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getSqlTextx and returns the String it receives; no SQL is built or run in
   * this class.
   */
  public java.lang.String getSqlText(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getSqlTextx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The returned text is never logged, only the key that was asked for.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getSqlText",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getCurrentSqlTextx and returns its String, in the same way getSqlText uses
   * getSqlTextx.
   */
  public java.lang.String getCurrentSqlText(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getCurrentSqlTextx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The trace records only the key and timing, not the text returned.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getCurrentSqlText",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getCurrentTimex and returns the java.sql.Time it receives.
   */
  public java.sql.Time getCurrentTime(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getCurrentTimex(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Single-argument template; the key appears in {5}.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getCurrentTime",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to getCurrentTimestampx and returns the java.sql.Timestamp it receives.
   */
  public java.sql.Timestamp getCurrentTimestamp(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getCurrentTimestampx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // As in every method here, the log line is written after the remote call finishes, whether
        // it succeeded or not.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "getCurrentTimestamp",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to isCurrentlyNullx and returns its boolean; compare isNull, which uses
   * isNullx.
   */
  public boolean isCurrentlyNull(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.isCurrentlyNullx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Key only; the boolean answer is not part of the trace.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "isCurrentlyNull",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards param0 to hasColumnx and returns whether the remote side reports that name. Nothing
   * is cached, so repeated checks each make a remote call.
   */
  public boolean hasColumn(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.hasColumnx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Each call, repeated or not, produces its own log line with its own timing.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "hasColumn",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards to isInsertingx with only the context and returns its boolean.
   */
  public boolean isInserting() {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.isInsertingx(contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // No-argument template, with five entries.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                "isInserting",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime)
        });
      }
    }
  }

  /**
   * Forwards to isUpdatingx with only the context and returns its boolean.
   */
  public boolean isUpdating() {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.isUpdatingx(contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Logged in the same way as isInserting; only the {0} label differs.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                "isUpdating",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime)
        });
      }
    }
  }

  /**
   * Forwards to isDeletingx with only the context and returns its boolean.
   */
  public boolean isDeleting() {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.isDeletingx(contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Five-entry, no-argument log line.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                "isDeleting",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime)
        });
      }
    }
  }

  /**
   * Forwards to hasErrorx and returns its boolean. The error details themselves come from
   * getErrors, which is a separate remote call.
   */
  public boolean hasError() {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.hasErrorx(contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Only timing and origin are logged; the error state is not.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                "hasError",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime)
        });
      }
    }
  }

  /**
   * Forwards the tcDataSetData object to loadDataSetDatax and passes the reference unchanged.
   */
  public void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.loadDataSetDatax(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The object logs through its toString, by String concatenation, or as "null" for a null
        // argument, so the logged text depends entirely on how tcDataSetData renders itself.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "loadDataSetData",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Forwards to extractDataSetDatax with only the context and returns the tcDataSetData it
   * receives.
   */
  public com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData() {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.extractDataSetDatax(contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The returned object is not logged, so the trace adds no cost that depends on its size.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                "extractDataSetData",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime)
        });
      }
    }
  }

  /**
   * Forwards param0 to setSourceSystemx; like the other setters, it keeps nothing locally.
   */
  public void setSourceSystem(java.lang.String param0) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.setSourceSystemx(param0, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The value logs in {5} as given.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                "setSourceSystem",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0});
      }
    }
  }

  /**
   * Reads the value through getSourceSystemx on each call and returns the String it receives.
   */
  public java.lang.String getSourceSystem() {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getSourceSystemx(contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // No-argument template with five entries.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                "getSourceSystem",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime)
        });
      }
    }
  }

  /**
   * Forwards to okayToInsertx with only the context and returns its boolean unchanged.
   */
  public boolean okayToInsert() {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.okayToInsertx(contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Only timing and origin reach the log; the boolean answer does not.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                "okayToInsert",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime)
        });
      }
    }
  }

  /**
   * Forwards to okayToUpdatex with only the context and returns its boolean unchanged.
   */
  public boolean okayToUpdate() {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.okayToUpdatex(contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // No-argument log line; its {0} label is what separates it from okayToInsert and
        // okayToDelete.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                "okayToUpdate",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime)
        });
      }
    }
  }

  /**
   * Forwards to okayToDeletex with only the context and returns its boolean unchanged.
   */
  public boolean okayToDelete() {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.okayToDeletex(contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Five-entry, no-argument template, as in the other okayTo methods.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                "okayToDelete",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime)
        });
      }
    }
  }

  /**
   * Forwards to getSqlOperationx and returns the int code it receives; this class does not map the
   * code to anything.
   */
  public int getSqlOperation() {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      return tcSDP.getSqlOperationx(contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // The returned code is not logged.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                "getSqlOperation",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime)
        });
      }
    }
  }

  /**
   * Forwards two Strings and a byte array to SDP_initializex, the only forwarding method here that
   * takes three arguments.
   */
  public void SDP_initialize(java.lang.String param0, java.lang.String param1, byte[] param2) {

    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String contextBlob = null;
    try {
      contextBlob = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long logStartTime = System.currentTimeMillis();
    try {
      tcSDP.SDP_initializex(param0, param1, param2, contextBlob);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = (new Exception()).getStackTrace();
        StackTraceElement reqStep = null;
        for (int i = 0; i < elements.length && reqStep == null; i++) {
          if (elements[i].getClassName().contains(".ui.")) {
            reqStep = elements[i];
            continue;
          }
        }
        // Three arguments fill {5}, {6} and {7} in order. The byte array in {7} logs as its type
        // and identity hash, not its contents.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[]{
                "SDP_initialize",
                "tcSDP",
                reqStep != null ? reqStep.getClassName() : "NON-UI Class",
          reqStep != null ? reqStep.getMethodName() : "NON-UI Method",
          Long.valueOf(System.currentTimeMillis() - logStartTime),
          "" + param0,
          "" + param1,
          "" + param2});
      }
    }
  }

  /**
   * Replaces the remote reference that all later calls use. There is no null check and no
   * synchronization, so the caller decides when the switch happens relative to calls in progress;
   * passing null makes the next forwarding call throw NullPointerException.
   */
  public void settcSDP(tcSDPExtended sdp) {
    this.tcSDP = sdp;
  }

  /**
   * Custom deserialization hook. Because tcSDP is transient, the stream never holds a reference,
   * so this method takes one from the Spring bean factory.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException {
    // Must come first: the serialization contract requires reading the default fields before any
    // further work in readObject.
    stream.defaultReadObject();
    // Looks up the bean named "tcSDPEJB" typed as tcSDPExtended. Nothing here catches a failure of
    // this lookup, so such a failure ends deserialization of the object.
    this.tcSDP = SpringBeanFactory.getBean("tcSDPEJB", tcSDPExtended.class);
  }
}
