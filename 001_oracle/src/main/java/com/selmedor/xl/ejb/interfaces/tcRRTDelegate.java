/*
 * Client-side proxy that forwards each tcRRT call to a tcRRTExtended remote object. It calls the
 * matching remote method whose name ends in "x" and passes the caller's wrapped context string as
 * an extra last argument. Every forwarding method runs the same steps: make sure a context exists,
 * wrap it, time the remote call, unwrap runtime causes from EJBException, then in a finally block
 * optionally log a FINE timing record naming the nearest caller frame from a ".ui." package. The
 * only state is the transient remote reference, filled by the JNDI constructor, by settcRRT, or by
 * readObject after deserialization.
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
 * Implements tcRRT by delegation only; no forwarding method keeps any value between calls, so
 * every read and write goes to the remote object. Serializable is kept workable by marking the
 * remote reference transient and rebuilding it in readObject.
 */
public class tcRRTDelegate
    implements tcRRT, Serializable {

  /**
   * The one remote reference shared by every forwarding method, none of which checks it for null.
   * It stays null after the no-argument constructor until settcRRT is called, and in that state
   * each forwarding method throws NullPointerException at the remote call. Because it is
   * transient, it is skipped when the delegate is serialized and is replaced in readObject.
   */
  private transient tcRRTExtended tcRRT;

  /**
   * Creates a new instance of <code>tcRRTDelegate</code>.
   *
   * @throws NoSuchServiceException
   */
  public tcRRTDelegate()
      throws NoSuchServiceException {
  }

  /**
   * Looks up the <code>tcRRT</code> remote session bean through the given
   * JNDI template.
   *
   * @throws NoSuchServiceException if the lookup fails
   */
  public tcRRTDelegate(final JndiTemplate jndiTemplate)
      throws NoSuchServiceException {
    // Only NamingException is caught here. Any other exception from the platform check or the
    // narrow call leaves the constructor unwrapped.
    try {
      // The lookup name and the way the result is typed both depend on
      // OIMPlatformFactory.isWebSphere(); the two branches use different JNDI names for the same
      // remote interface.
      if (OIMPlatformFactory.isWebSphere()) {
        // On this branch the name is the bare interface name, and the raw lookup result is an
        // untyped Object that still has to be narrowed.
        Object obj = jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcRRTRemote");
        // PortableRemoteObject.narrow casts an RMI-IIOP stub to tcRRTExtended. A plain Java cast
        // can fail on such stubs, so the narrow is needed before the cast. A stub of the wrong
        // type makes narrow throw ClassCastException, which is not converted to
        // NoSuchServiceException.
        this.tcRRT = (tcRRTExtended) PortableRemoteObject.narrow(
            obj, tcRRTExtended.class);
      } else {
        // The Spring typed lookup checks the result against tcRRTExtended itself. A type mismatch
        // surfaces as a NamingException subclass and is therefore wrapped below like a missing
        // name.
        this.tcRRT = jndiTemplate.lookup(
            "ejb.stateful.tcRRT#com.selmedor.xl.ejb.interfaces.tcRRTRemote",
            tcRRTExtended.class);
      }
    } catch (NamingException e) {
      // Every naming failure from either branch reaches callers as NoSuchServiceException with the
      // original exception as cause, and the field is left unset.
      throw new NoSuchServiceException(e);
    }

  }

  /**
   * Returns the remote getBooleanx result for the given string. This method is the template for
   * all forwarding methods: ensure a context, wrap it into the extra string argument, start a
   * timer, call the remote, convert EJBException, and log timing in finally. Changes to that
   * sequence have to be repeated in each copy, since no helper method is shared.
   */
  public boolean getBoolean(final String argument0) {
    // Wrapping needs a context on the current thread. When ContextManager.getContext() returns
    // null, ClientContextSetter.setClientContext() is called first, so a thread that never set one
    // still gets a context before wrapContext runs.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // Starts as null on purpose: if wrapContext throws, nothing is assigned, and the remote call
    // below still runs with a null context argument.
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      // Any exception from wrapContext, checked or unchecked, is only printed to standard error.
      // The method does not stop, so the remote sees a null context string rather than the caller
      // seeing a failure.
      e.printStackTrace();
    }

    // Timestamp taken just before the remote call. The logged TIME is the log-time clock minus
    // this value, so it also covers the stack walk in the finally block. Example: tkind 1000 and a
    // log reading of 1042 gives TIME 42 milliseconds.
    long tkind = System.currentTimeMillis();

    // Left unassigned on purpose: it is set only by a successful remote call, and it is read only
    // after the try statement completes normally.
    boolean value;
    try {

      // The given string is passed through unchanged, and the wrapped context string is appended
      // as the last argument of the remote method.
      value = tcRRT.getBooleanx(argument0, argument1);

    } catch (EJBException e) {
      // An EJBException whose cause is a RuntimeException is replaced by that cause, so callers
      // see the original unchecked exception. Example: a remote IllegalArgumentException wrapped
      // in EJBException reaches the caller as the IllegalArgumentException itself.
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        // When the cause is a checked exception, or absent (null fails instanceof), the
        // EJBException itself is rethrown. Since it is unchecked, the method still declares
        // nothing. Exceptions that are not EJBException, including Errors, are not caught and pass
        // through untouched.
        throw e;
      }
    } finally {

      // Runs whether the remote call returned or threw, so failed calls are timed and logged too.
      // The logger name is a fixed string shared by every method here.
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      // The level check guards the costly part: the stack capture and loop below run only when
      // FINE is enabled for this logger.
      if (l.isLoggable(Level.FINE)) {
        // The stack is captured inside this delegate method, so frame 0 is this method itself and
        // later frames are its callers in order.
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        // Stops at the first match, so the nearest ".ui." frame wins. If no frame matches,
        // uiElement stays null and the fixed "NON-UI" texts are logged.
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          // The test is a plain substring match that needs a dot on both sides. Example:
          // "a.b.ui.Form" matches, while "a.b.uix.Form" and "a.b.Ui.Form" do not. The delegate's
          // own package holds no ".ui." segment, so frame 0 never matches.
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Placeholders {0} to {4} are the API name, the constant "tcRRT", the caller class, the
        // caller method and the elapsed milliseconds; {5} is the argument. Concatenating with ""
        // turns a null argument into the text "null". The return value is never logged.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getBoolean", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    // Reached only when the remote call returned without throwing, so the value is always the
    // remote result.
    return value;

  }

  /**
   * Forwards to getBytex with the caller's string and the wrapped context, and returns the byte
   * unchanged. Since the return is primitive, a failed remote call cannot yield a default value;
   * it always ends in an exception converted as described for EJBException.
   */
  public byte getByte(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    byte value;
    try {

      // Only the remote call sits inside the try. A failure in context setup before this point is
      // not covered by the EJBException conversion or by the finally logging.
      value = tcRRT.getBytex(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Logs a single argument slot {5}; the returned byte is not part of the record.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getByte", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns getShortx's result for the given string; the context, timing and exception steps match
   * the other forwarding methods exactly.
   */
  public short getShort(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    short value;
    try {

      // The wrapped context travels as the second parameter; the remote interface always expects
      // it last.
      value = tcRRT.getShortx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The API name "getShort" is a literal string; renaming this method does not change what
        // appears in the log.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getShort", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns the int from the remote getIntx. Like every getter here, it adds nothing to the remote
   * result, neither caching nor conversion.
   */
  public int getInt(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    int value;
    try {

      // If tcRRT is still null because only the no-argument constructor ran, the
      // NullPointerException thrown here is not an EJBException and passes straight to the caller,
      // after the finally block logs the attempt.
      value = tcRRT.getIntx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The elapsed time is computed while the argument array is built, so it is read after the
        // stack walk above.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getInt", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Forwards to getLongx and returns its long result unchanged. The local tkind is also a long,
   * but it only holds the start time and never mixes with the returned value.
   */
  public long getLong(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    long value;
    try {

      // The caller's string is not checked or trimmed here; an empty or null string reaches the
      // remote as given.
      value = tcRRT.getLongx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The logged argument text is the caller's string as given, or "null" if it was null.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getLong", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns the float from getFloatx without rounding or conversion on this side.
   */
  public float getFloat(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    float value;
    try {

      // A runtime failure on the remote side that arrives as EJBException with a RuntimeException
      // cause is rethrown as that cause.
      value = tcRRT.getFloatx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Logged at FINE only. At the default INFO level none of this record is built and no stack
        // trace is captured.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getFloat", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns getDoublex's result for the given string.
   */
  public double getDouble(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    double value;
    try {

      // The context string was built before the timer started, so wrapping time is excluded from
      // TIME.
      value = tcRRT.getDoublex(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Builds the record through MessageFormat-style placeholders; {4} holds a boxed Long of
        // elapsed milliseconds.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getDouble", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Takes no caller arguments, so the wrapped context is the only value sent to savex, and its
   * boolean result is returned as is.
   */
  public boolean save() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // Named argument0 here because it is the remote method's first and only parameter, unlike the
    // getters where the context is argument1.
    String argument0 = null;
    // Create the persistent Context String
    try {
      argument0 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    boolean value;
    try {

      // The single-parameter remote method receives only the context string; any state it acts on
      // is held on the remote side.
      value = tcRRT.savex(argument0);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // With no caller arguments the pattern ends at {4} and logs "ARGS: []", and the array
        // holds exactly five values.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
            new Object[]{"save", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind)
            });
      }

    }
    return value;

  }

  /**
   * Sends a string and a boolean to setBooleanx with the context appended as the third argument;
   * nothing comes back to the caller.
   */
  public void setBoolean(final String argument0, final boolean argument1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // For two-argument setters the context string is argument2, after both caller values.
    String argument2 = null;
    // Create the persistent Context String
    try {
      argument2 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // A void remote call: success is signalled only by the absence of an exception.
      tcRRT.setBooleanx(argument0, argument1, argument2);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Two argument slots: {5} is the string and {6} is the boolean, which concatenation
        // renders as "true" or "false".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
            new Object[]{"setBoolean", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            ,

            "" + argument1
            });
      }

    }

  }

  /**
   * Forwards a string and a byte to setBytex; the byte is passed as a primitive and is not widened
   * before the call.
   */
  public void setByte(final String argument0, final byte argument1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument2 = null;
    // Create the persistent Context String
    try {
      argument2 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // The byte and context are sent in the same order as declared; the remote interface takes
      // the context last.
      tcRRT.setBytex(argument0, argument1, argument2);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // "" + argument1 renders the byte as a signed decimal. Example: (byte) 0xFF is logged as
        // "-1".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
            new Object[]{"setByte", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            ,

            "" + argument1
            });
      }

    }

  }

  /**
   * Forwards a string and a double to setDoublex, with no range check on this side.
   */
  public void setDouble(final String argument0, final double argument1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument2 = null;
    // Create the persistent Context String
    try {
      argument2 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // NaN and infinities are passed to the remote unchanged.
      tcRRT.setDoublex(argument0, argument1, argument2);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Concatenation uses Double.toString, so large values appear in scientific form. Example:
        // 1e10 is logged as "1.0E10", and 0.5 as "0.5".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
            new Object[]{"setDouble", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            ,

            "" + argument1
            });
      }

    }

  }

  /**
   * Forwards a string and a float to setFloatx unchanged.
   */
  public void setFloat(final String argument0, final float argument1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument2 = null;
    // Create the persistent Context String
    try {
      argument2 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // The float is not widened to double here; the remote receives the same float value.
      tcRRT.setFloatx(argument0, argument1, argument2);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The float is rendered with Float.toString. Example: 0.1f is logged as "0.1", not as its
        // widened double form.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
            new Object[]{"setFloat", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            ,

            "" + argument1
            });
      }

    }

  }

  /**
   * Forwards a string and an int to setIntx.
   */
  public void setInt(final String argument0, final int argument1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument2 = null;
    // Create the persistent Context String
    try {
      argument2 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // Overflow cannot occur here because the int is passed through unchanged.
      tcRRT.setIntx(argument0, argument1, argument2);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The int appears in decimal under arg1; negative values keep their minus sign.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
            new Object[]{"setInt", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            ,

            "" + argument1
            });
      }

    }

  }

  /**
   * Forwards a string and a long to setLongx.
   */
  public void setLong(final String argument0, final long argument1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument2 = null;
    // Create the persistent Context String
    try {
      argument2 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // The long is passed unchanged; no narrowing happens on this side.
      tcRRT.setLongx(argument0, argument1, argument2);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Example: setLong("k", -5L) yields arg0 "k" and arg1 "-5".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
            new Object[]{"setLong", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            ,

            "" + argument1
            });
      }

    }

  }

  /**
   * Forwards a string and a short to setShortx.
   */
  public void setShort(final String argument0, final short argument1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument2 = null;
    // Create the persistent Context String
    try {
      argument2 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // A short is passed as declared, so the remote overload that takes a short is chosen, not an
      // int one.
      tcRRT.setShortx(argument0, argument1, argument2);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The short is rendered in signed decimal, in the same way as the byte and int setters.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
            new Object[]{"setShort", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            ,

            "" + argument1
            });
      }

    }

  }

  /**
   * Calls deletex with only the wrapped context and returns its boolean. Like save, it has no
   * caller arguments to check or log.
   */
  public boolean delete() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument0 = null;
    // Create the persistent Context String
    try {
      argument0 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    boolean value;
    try {

      // The result is returned only on success; a remote failure leaves nothing returned.
      value = tcRRT.deletex(argument0);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Logs "ARGS: []" with five array entries, matching the other calls that take no
        // arguments.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
            new Object[]{"delete", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind)
            });
      }

    }
    return value;

  }

  /**
   * Sends a string and a byte array to initializex with the context third. The array reference is
   * handed to the remote call as is; no copy is made here.
   */
  public void initialize(final String argument0, final byte[] argument1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument2 = null;
    // Create the persistent Context String
    try {
      argument2 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // A null array is passed as null; this method does no length or null check.
      tcRRT.initializex(argument0, argument1, argument2);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Concatenating a byte array gives its type-and-hash text such as "[B@1b6d3586", not its
        // contents, so the bytes never appear in the log.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
            new Object[]{"initialize", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            ,

            "" + argument1
            });
      }

    }

  }

  /**
   * Forwards a string and a Timestamp to setTimestampx.
   */
  public void setTimestamp(final String argument0,
      final java.sql.Timestamp argument1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument2 = null;
    // Create the persistent Context String
    try {
      argument2 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // A null Timestamp is forwarded as null; no value is defaulted here.
      tcRRT.setTimestampx(argument0, argument1, argument2);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Timestamp concatenation uses its toString form "yyyy-mm-dd hh:mm:ss.fffffffff", which
        // keeps nanoseconds, for example "2000-01-02 03:04:05.0".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
            new Object[]{"setTimestamp", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            ,

            "" + argument1
            });
      }

    }

  }

  /**
   * Returns getStringx's String result, which may be whatever the remote returns, null included;
   * no substitution happens here.
   */
  public java.lang.String getString(final java.lang.String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    java.lang.String value;
    try {

      // The returned reference is stored and returned unchanged.
      value = tcRRT.getStringx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Only the input string is logged; the String result stays out of the performance record.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getString", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns the java.sql.Date from getDatex for the given string.
   */
  public java.sql.Date getDate(final java.lang.String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    java.sql.Date value;
    try {

      // The Date object received from the remote is returned directly, with no time-zone or
      // truncation handling on this side.
      value = tcRRT.getDatex(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // A single argument slot is used, so the array has six entries.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getDate", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns the java.sql.Time from getTimex.
   */
  public java.sql.Time getTime(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    java.sql.Time value;
    try {

      // The remote result is passed through; a null result is returned as null.
      value = tcRRT.getTimex(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The method name "getTime" in the record lets log readers tell it apart from
        // getCurrentTime, which logs its own literal.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getTime", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Forwards a string and a java.sql.Time to setTimex with the context third.
   */
  public void setTime(final String argument0, final java.sql.Time argument1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument2 = null;
    // Create the persistent Context String
    try {
      argument2 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // The Time value is forwarded as given, with no conversion.
      tcRRT.setTimex(argument0, argument1, argument2);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The Time argument is rendered through its toString, which prints "hh:mm:ss", so any
        // milliseconds it carries are not shown.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
            new Object[]{"setTime", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            ,

            "" + argument1
            });
      }

    }

  }

  /**
   * Returns the Timestamp from getTimestampx.
   */
  public java.sql.Timestamp getTimestamp(final java.lang.String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    java.sql.Timestamp value;
    try {

      // The Timestamp is returned as received, keeping any nanosecond part the remote supplies.
      value = tcRRT.getTimestampx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Only the string argument is recorded for this call; the time value it returns is not.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getTimestamp", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Forwards a string and a java.sql.Date to setDatex.
   */
  public void setDate(final java.lang.String argument0,
      final java.sql.Date argument1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument2 = null;
    // Create the persistent Context String
    try {
      argument2 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // The date is passed unchanged; a null date reaches the remote as null.
      tcRRT.setDatex(argument0, argument1, argument2);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // A java.sql.Date concatenates as "yyyy-mm-dd", so any time-of-day part it carries is
        // hidden in the log.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
            new Object[]{"setDate", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            ,

            "" + argument1
            });
      }

    }

  }

  /**
   * Calls getErrorsx with only the wrapped context and returns its tcError array unchanged.
   */
  public com.selmedor.xl.orb.dataaccess.tcError[] getErrors() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument0 = null;
    // Create the persistent Context String
    try {
      argument0 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    com.selmedor.xl.orb.dataaccess.tcError[] value;
    try {

      // The array from the remote is returned as received; no defensive copy or empty-array
      // substitution happens here.
      value = tcRRT.getErrorsx(argument0);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // A call with no arguments, so only the five fixed values are logged.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
            new Object[]{"getErrors", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind)
            });
      }

    }
    return value;

  }

  /**
   * Forwards two strings to setStringx, with the context appended as the third string argument.
   */
  public void setString(final java.lang.String argument0,
      final java.lang.String argument1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument2 = null;
    // Create the persistent Context String
    try {
      argument2 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // Three String parameters in a row: the order must stay caller key, caller value, context,
      // or the remote would read the context as data.
      tcRRT.setStringx(argument0, argument1, argument2);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Both strings are logged as given; either one appears as "null" when null.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
            new Object[]{"setString", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            ,

            "" + argument1
            });
      }

    }

  }

  /**
   * Returns getDataTypex's int for the given string. The numeric codes are defined by the remote
   * side and are passed through without mapping.
   */
  public int getDataType(final java.lang.String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    int value;
    try {

      // The int is returned as received.
      value = tcRRT.getDataTypex(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The returned type code is not logged, only the string that was asked about.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getDataType", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns the tcError array from getRejectionsx, using the same steps as getErrors but a
   * different remote method.
   */
  public com.selmedor.xl.orb.dataaccess.tcError[] getRejections() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument0 = null;
    // Create the persistent Context String
    try {
      argument0 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    com.selmedor.xl.orb.dataaccess.tcError[] value;
    try {

      // The only parameter is the context string.
      value = tcRRT.getRejectionsx(argument0);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Five log values and an empty ARGS list.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
            new Object[]{"getRejections", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind)
            });
      }

    }
    return value;

  }

  /**
   * Returns the byte array from getByteArrayx as received.
   */
  public byte[] getByteArray(final java.lang.String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    byte[] value;
    try {

      // The returned array reference goes to the caller; no copy is made on this side.
      value = tcRRT.getByteArrayx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The returned bytes are never logged, and neither is their length.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getByteArray", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns the java.sql.Date from getCurrentDatex, with the same steps as getDate but calling a
   * different remote method.
   */
  public java.sql.Date getCurrentDate(final java.lang.String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    java.sql.Date value;
    try {

      // The result of the "Current" remote variant is passed through exactly like the plain one;
      // any difference between them lies on the remote side.
      value = tcRRT.getCurrentDatex(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Logged under the literal "getCurrentDate".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getCurrentDate", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns isNullx's boolean for the given string.
   */
  public boolean isNull(final java.lang.String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    boolean value;
    try {

      // The answer comes entirely from the remote; nothing on this side caches it.
      value = tcRRT.isNullx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Only the string argument is logged, not the boolean answer.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"isNull", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Forwards a string and a boolean flag to setNullx with the context third.
   */
  public void setNull(final java.lang.String argument0, final boolean argument1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument2 = null;
    // Create the persistent Context String
    try {
      argument2 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // The flag is passed as a primitive, so it can never be null.
      tcRRT.setNullx(argument0, argument1, argument2);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The flag appears as "true" or "false" under arg1.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
            new Object[]{"setNull", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            ,

            "" + argument1
            });
      }

    }

  }

  /**
   * Forwards one string to setTableNamex; the context is the second argument.
   */
  public void setTableName(final java.lang.String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // For one-argument setters the context is argument1, so the remote call takes two strings.
      tcRRT.setTableNamex(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // One argument slot, {5}, holds the string passed in.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"setTableName", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }

  }

  /**
   * Calls getTableNamex with only the context and returns its String.
   */
  public String getTableName() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument0 = null;
    // Create the persistent Context String
    try {
      argument0 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    String value;
    try {

      // A null result is returned as null.
      value = tcRRT.getTableNamex(argument0);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // No arguments, so the record ends at TIME.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
            new Object[]{"getTableName", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind)
            });
      }

    }
    return value;

  }

  /**
   * Forwards one string to setKeyNamex with the context second.
   */
  public void setKeyName(final java.lang.String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // The string is forwarded without validation.
      tcRRT.setKeyNamex(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The given string is logged under arg0.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"setKeyName", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }

  }

  /**
   * Returns getKeyNamex's String; the only argument is the context.
   */
  public String getKeyName() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument0 = null;
    // Create the persistent Context String
    try {
      argument0 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    String value;
    try {

      // The remote's answer is returned as is.
      value = tcRRT.getKeyNamex(argument0);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Five values, empty ARGS.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
            new Object[]{"getKeyName", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind)
            });
      }

    }
    return value;

  }

  /**
   * Returns getCurrentBooleanx's boolean for the given string.
   */
  public boolean getCurrentBoolean(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    boolean value;
    try {

      // The wrapped context is second, as in every one-string getter.
      value = tcRRT.getCurrentBooleanx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Logged under "getCurrentBoolean", with the string in slot {5}.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getCurrentBoolean", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns the byte from getCurrentBytex.
   */
  public byte getCurrentByte(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    byte value;
    try {

      // Primitive result, so a failure always surfaces as an exception rather than a null.
      value = tcRRT.getCurrentBytex(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Only the input string is logged.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getCurrentByte", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns the byte array from getCurrentByteArrayx as received.
   */
  public byte[] getCurrentByteArray(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    byte[] value;
    try {

      // No copy of the returned array is made on this side.
      value = tcRRT.getCurrentByteArrayx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The result array is not logged.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getCurrentByteArray", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Sends a string and a byte array to setByteArrayx with the context third.
   */
  public void setByteArray(final String argument0, final byte[] argument1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument2 = null;
    // Create the persistent Context String
    try {
      argument2 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // The caller's array reference goes straight to the remote call; neither null nor empty
      // arrays are checked.
      tcRRT.setByteArrayx(argument0, argument1, argument2);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // As with initialize, arg1 logs the array's type-and-hash text, not its bytes. A null
        // array logs "null".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
            new Object[]{"setByteArray", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            ,

            "" + argument1
            });
      }

    }

  }

  /**
   * Returns the double from getCurrentDoublex.
   */
  public double getCurrentDouble(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    double value;
    try {

      // Returned as received, including NaN or infinities.
      value = tcRRT.getCurrentDoublex(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Six log values; the double result is not among them.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getCurrentDouble", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns the float from getCurrentFloatx.
   */
  public float getCurrentFloat(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    float value;
    try {

      // No widening or rounding is applied to the result.
      value = tcRRT.getCurrentFloatx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The input string is the only argument recorded.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getCurrentFloat", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns the int from getCurrentIntx.
   */
  public int getCurrentInt(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    int value;
    try {

      // The result is passed through with no check.
      value = tcRRT.getCurrentIntx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Logged under "getCurrentInt".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getCurrentInt", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns the long from getCurrentLongx.
   */
  public long getCurrentLong(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    long value;
    try {

      // The long result is returned unchanged.
      value = tcRRT.getCurrentLongx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The string argument fills {5}.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getCurrentLong", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns the short from getCurrentShortx.
   */
  public short getCurrentShort(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    short value;
    try {

      // The short result is returned without conversion.
      value = tcRRT.getCurrentShortx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Only the string argument is recorded.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getCurrentShort", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns getCurrentStringx's String; null passes through.
   */
  public String getCurrentString(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    String value;
    try {

      // The String is returned as received.
      value = tcRRT.getCurrentStringx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Logged under "getCurrentString".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getCurrentString", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns getSqlTextx's String for the given string argument.
   */
  public String getSqlText(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    String value;
    try {

      // The text is built entirely on the remote side; this method only relays it.
      value = tcRRT.getSqlTextx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The returned text is not logged, only the input string.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getSqlText", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns getCurrentSqlTextx's String; otherwise the same as getSqlText.
   */
  public String getCurrentSqlText(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    String value;
    try {

      // A different remote method from getSqlText, with the same argument order.
      value = tcRRT.getCurrentSqlTextx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Logged under "getCurrentSqlText".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getCurrentSqlText", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns the java.sql.Time from getCurrentTimex.
   */
  public java.sql.Time getCurrentTime(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    java.sql.Time value;
    try {

      // The Time is returned as received.
      value = tcRRT.getCurrentTimex(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Logged under "getCurrentTime", separately from getTime.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getCurrentTime", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns the Timestamp from getCurrentTimestampx.
   */
  public java.sql.Timestamp getCurrentTimestamp(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    java.sql.Timestamp value;
    try {

      // Passed through unchanged, nanoseconds included.
      value = tcRRT.getCurrentTimestampx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Only the string argument is logged.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"getCurrentTimestamp", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns isCurrentlyNullx's boolean for the given string.
   */
  public boolean isCurrentlyNull(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    boolean value;
    try {

      // The answer comes from the remote call alone.
      value = tcRRT.isCurrentlyNullx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Logged under "isCurrentlyNull".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"isCurrentlyNull", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Returns hasColumnx's boolean for the given string.
   */
  public boolean hasColumn(final java.lang.String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    boolean value;
    try {

      // No local lookup is done; every call goes to the remote.
      value = tcRRT.hasColumnx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The string asked about is recorded in {5}.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"hasColumn", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }
    return value;

  }

  /**
   * Calls isInsertingx with only the context and returns its boolean.
   */
  public boolean isInserting() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument0 = null;
    // Create the persistent Context String
    try {
      argument0 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    boolean value;
    try {

      // A single context argument.
      value = tcRRT.isInsertingx(argument0);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Five values, empty ARGS.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
            new Object[]{"isInserting", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind)
            });
      }

    }
    return value;

  }

  /**
   * Calls isUpdatingx with only the context and returns its boolean.
   */
  public boolean isUpdating() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument0 = null;
    // Create the persistent Context String
    try {
      argument0 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    boolean value;
    try {

      // The result is returned unchanged.
      value = tcRRT.isUpdatingx(argument0);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Logged under "isUpdating".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
            new Object[]{"isUpdating", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind)
            });
      }

    }
    return value;

  }

  /**
   * Calls isDeletingx with only the context and returns its boolean.
   */
  public boolean isDeleting() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument0 = null;
    // Create the persistent Context String
    try {
      argument0 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    boolean value;
    try {

      // The result is returned unchanged.
      value = tcRRT.isDeletingx(argument0);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Logged under "isDeleting".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
            new Object[]{"isDeleting", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind)
            });
      }

    }
    return value;

  }

  /**
   * Calls hasErrorx with only the context and returns its boolean.
   */
  public boolean hasError() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument0 = null;
    // Create the persistent Context String
    try {
      argument0 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    boolean value;
    try {

      // The flag comes from the remote alone.
      value = tcRRT.hasErrorx(argument0);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Logged under "hasError" with no argument values.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
            new Object[]{"hasError", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind)
            });
      }

    }
    return value;

  }

  /**
   * Sends a tcDataSetData object to loadDataSetDatax with the context second; nothing is returned.
   */
  public void loadDataSetData(final tcDataSetData argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // The object reference is forwarded as given; a null is passed as null.
      tcRRT.loadDataSetDatax(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The object is logged through "" + argument0, so the text is whatever its toString
        // yields, or "null".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"loadDataSetData", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }

  }

  /**
   * Calls extractDataSetDatax with only the context and returns the tcDataSetData it yields.
   */
  public tcDataSetData extractDataSetData() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument0 = null;
    // Create the persistent Context String
    try {
      argument0 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    tcDataSetData value;
    try {

      // The returned object goes to the caller unchanged.
      value = tcRRT.extractDataSetDatax(argument0);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The extracted object is not logged.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
            new Object[]{"extractDataSetData", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind)
            });
      }

    }
    return value;

  }

  /**
   * Forwards one string to setSourceSystemx with the context second.
   */
  public void setSourceSystem(final String argument0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument1 = null;
    // Create the persistent Context String
    try {
      argument1 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // The string is passed without checks.
      tcRRT.setSourceSystemx(argument0, argument1);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // The given string is logged under arg0.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
            new Object[]{"setSourceSystem", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            });
      }

    }

  }

  /**
   * Returns getSourceSystemx's String; the only argument is the context.
   */
  public String getSourceSystem() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument0 = null;
    // Create the persistent Context String
    try {
      argument0 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    String value;
    try {

      // The result is returned as received.
      value = tcRRT.getSourceSystemx(argument0);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Five values, empty ARGS.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
            new Object[]{"getSourceSystem", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind)
            });
      }

    }
    return value;

  }

  /**
   * Calls okayToInsertx with only the context and returns its boolean.
   */
  public boolean okayToInsert() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument0 = null;
    // Create the persistent Context String
    try {
      argument0 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    boolean value;
    try {

      // The decision comes entirely from the remote.
      value = tcRRT.okayToInsertx(argument0);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Logged under "okayToInsert".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
            new Object[]{"okayToInsert", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind)
            });
      }

    }
    return value;

  }

  /**
   * Calls okayToUpdatex with only the context and returns its boolean.
   */
  public boolean okayToUpdate() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument0 = null;
    // Create the persistent Context String
    try {
      argument0 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    boolean value;
    try {

      // The result is returned unchanged.
      value = tcRRT.okayToUpdatex(argument0);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Logged under "okayToUpdate".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
            new Object[]{"okayToUpdate", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind)
            });
      }

    }
    return value;

  }

  /**
   * Calls okayToDeletex with only the context and returns its boolean.
   */
  public boolean okayToDelete() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument0 = null;
    // Create the persistent Context String
    try {
      argument0 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    boolean value;
    try {

      // The result is returned unchanged.
      value = tcRRT.okayToDeletex(argument0);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Logged under "okayToDelete".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
            new Object[]{"okayToDelete", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind)
            });
      }

    }
    return value;

  }

  /**
   * Returns getSqlOperationx's int; the codes are defined by the remote and are not mapped here.
   */
  public int getSqlOperation() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String argument0 = null;
    // Create the persistent Context String
    try {
      argument0 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    int value;
    try {

      // The only argument is the context string.
      value = tcRRT.getSqlOperationx(argument0);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Five values, empty ARGS.
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
            new Object[]{"getSqlOperation", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind)
            });
      }

    }
    return value;

  }

  /**
   * Forwards two strings and a byte array to RRT_initializex, with the context as a fourth
   * argument. It is the only forwarding method with three caller arguments.
   */
  public void RRT_initialize(final String argument0,
      final String argument1, final byte[] argument2) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // With three caller values the context becomes argument3.
    String argument3 = null;
    // Create the persistent Context String
    try {
      argument3 = oracle.iam.platform.context.ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long tkind = System.currentTimeMillis();

    try {

      // Argument order is string, string, bytes, context; swapping the two strings would compile
      // and silently change what the remote receives.
      tcRRT.RRT_initializex(argument0, argument1, argument2, argument3);

    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      } else {
        throw e;
      }
    } finally {

      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        java.lang.StackTraceElement[] stackElt = (new Exception()).getStackTrace();
        StackTraceElement uiElement =
            null;
        for (int i = 0; i < stackElt.length && uiElement == null; i++) {
          if (stackElt[i].getClassName().contains(".ui.")) {
            uiElement = stackElt[i];
          }

        }

        // Three argument slots {5} to {7}. The byte array in {7} shows as type-and-hash text, or
        // "null".
        l.log(Level.FINE,
            "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
            new Object[]{"RRT_initialize", "tcRRT",
            uiElement != null ? uiElement.getClassName() : "NON-UI Class",
            uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
            new Long(System.currentTimeMillis() - tkind),

            "" + argument0
            ,

            "" + argument1
            ,

            "" + argument2
            });
      }

    }

  }

  /**
   * Replaces the remote reference used by every forwarding method, with no null check. This is how
   * an instance built with the no-argument constructor gets a usable remote. Calls already in
   * progress keep the reference they read.
   */
  public void settcRRT(final tcRRTExtended remote) {
    tcRRT = remote;

  }

  /**
   * Custom deserialization hook: restores the transient remote reference after the serialized
   * fields are read. The JNDI lookup from the constructor is not used here.
   */
  private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException {
    // Must run first so the stream's field data is consumed in order. The class declares no fields
    // other than the transient one, so this reads nothing into it.
    in.defaultReadObject();
    // Fetches the remote from the Spring bean named "tcRRTEJB" instead of JNDI. A deserialized
    // delegate therefore works only where that bean factory is available, and a failed getBean
    // call ends deserialization with its exception.
    tcRRT = SpringBeanFactory.
        getBean("tcRRTEJB", tcRRTExtended.class);
  }

}
