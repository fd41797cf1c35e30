/*
 * Wraps a tcQUMExtended reference and exposes it to callers through the tcQUM interface. Each
 * forwarding method first makes sure a client context exists, turns it into a string with
 * ContextManager.wrapContext, and passes that string as the last argument to the matching remote
 * method whose name ends in x. The reference comes from one of three places: a JNDI lookup in the
 * JndiTemplate constructor, settcQUM, or the Spring bean tcQUMEJB after deserialization, because
 * the field is transient. When a container EJBException wraps an unchecked exception, the wrapper
 * is removed so callers see the original type. When the oracle.iam.clientperf logger is at FINE,
 * each call logs its name, its nearest caller whose class name contains ".ui.", the elapsed
 * milliseconds and its arguments.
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
 * Holds no data of its own apart from the remote reference. Any state carried from a setter to a
 * later save or getter lives behind tcQUM, not here. A method added to tcQUM needs a matching
 * forwarder here that follows the same sequence: context check, wrap, timed call, unwrap, then log
 * in finally.
 */
public class tcQUMDelegate
  implements tcQUM, Serializable
{
  /**
   * Every forwarding method uses this reference without checking it for null. It is transient, so
   * serialization never writes the remote stub. readObject supplies a new one after
   * deserialization, and settcQUM supplies one for delegates built with the no-argument
   * constructor.
   */
  private transient tcQUMExtended tcQUM;

  /**
   * Builds a delegate with tcQUM still null. settcQUM must be called before any forwarding method,
   * or the first call throws a NullPointerException at the tcQUM dereference. The throws clause
   * matches the lookup constructor even though this body throws nothing.
   */
  public tcQUMDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote object through the given JndiTemplate and stores it once for the life of
   * this delegate. Which of two lookup styles is used depends only on
   * OIMPlatformFactory.isWebSphere(). Nothing is looked up again later, so a stale reference stays
   * in place until settcQUM replaces it.
   */
  public tcQUMDelegate(JndiTemplate template) throws NoSuchServiceException
  {
    // Only NamingException is caught. A missing name, and a type mismatch from the typed lookup
    // (Spring reports both as NamingException subclasses), therefore reach the caller as
    // NoSuchServiceException.
    try {
      // In this branch the object found under the plain interface name goes through
      // PortableRemoteObject.narrow. narrow is the portable RMI-IIOP way to turn a looked-up stub
      // into the requested interface before the cast to tcQUMExtended.
      if (OIMPlatformFactory.isWebSphere()) {
        tcQUM = ((tcQUMExtended)PortableRemoteObject.narrow(template.lookup("com.selmedor.xl.ejb.interfaces.tcQUMRemote"), tcQUMExtended.class));
      }
      else {
        // In this branch the typed JndiTemplate lookup uses the longer mapped name, which has a
        // hash separator. The typed lookup checks the type itself, so no separate cast or narrow
        // is needed.
        tcQUM = template.lookup("ejb.stateful.tcQUM#com.selmedor.xl.ejb.interfaces.tcQUMRemote", tcQUMExtended.class);
      }
    }
    catch (NamingException e) {
      // The NamingException is kept as the cause, so the original JNDI message and stack stay
      // attached to the NoSuchServiceException.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Returns the boolean that getBooleanx reports for the name in arg0. This body is the pattern
   * every later forwarder repeats; only the remote method, the argument list and the logged labels
   * change. For example, getBoolean with arg0 set to a column name sends that name and the wrapped
   * context string, and returns the remote answer unchanged.
   */
  public boolean getBoolean(String arg0) {
    // wrapContext needs a current context, so this check must come before it. If there is none,
    // ClientContextSetter.setClientContext creates one, and the caller does not have to prepare a
    // context before using the delegate.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // Starts as null on purpose. If wrapping fails, the remote call still runs and receives null
    // as its context argument.
    String securityContext = null;
    try {
      // Any exception from wrapping is printed to standard error and not rethrown. The call
      // continues with the null set above, and the server decides what a null context means.
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // The clock starts only after the context work, so the logged TIME covers the remote call and
    // the exception handling. For example, a start of 1000 and a finally reading of 1042 logs 42.
    long start = System.currentTimeMillis();
    try {
      // The result is returned directly and nothing is cached. A second getBoolean for the same
      // name goes to tcQUM again.
      return tcQUM.getBooleanx(arg0, securityContext);
    }
    catch (EJBException e) {
      // Containers deliver unchecked server exceptions inside an EJBException. When the cause is a
      // RuntimeException, it is thrown in place of the wrapper so callers can catch the original
      // type. A null cause fails the instanceof test and leaves the wrapper in place.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      // This finally block runs whether the call returned or threw, so failed calls are timed and
      // logged as well. getLogger returns the same named logger instance each time, so fetching it
      // per call costs a lookup, not a new logger.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      // The stack capture below is skipped unless FINE is enabled for this logger. When logging is
      // off, the only overhead is the logger lookup and this level test.
      if (logger.isLoggable(Level.FINE)) {
        // A new Exception is created only so its stack can be read; it is never thrown. Frame 0 is
        // this method, whose class is in the ejb.interfaces package and has no ".ui." segment, so
        // the scan passes on to the callers.
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        // Stops at the first matching frame, which is the caller nearest this method. For a stack
        // of tcQUMDelegate.getBoolean, com.a.ui.Form.load, com.a.ui.App.main, the match is
        // Form.load. An empty trace, which a JVM may return, leaves the element null.
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // Placeholders 0 and 1 hold the API method name and the interface label, 2 and 3 hold the
        // UI frame or the NON-UI fallbacks, 4 holds the elapsed time and 5 holds arg0. The time is
        // passed as a Long, so MessageFormat applies locale grouping and 1234 can print as 1,234.
        // arg0 is first concatenated into a String, so a null name prints as null.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getBoolean", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the byte that getBytex gives for the name in arg0. The context handling, exception
   * unwrapping and timing are the same as in getBoolean.
   */
  public byte getByte(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      // The byte comes back as the remote side produced it. If getBytex throws, control passes to
      // the catch below and then to the finally block, and no value is returned.
      return tcQUM.getBytex(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // The line is labelled getByte. The returned byte is not included, so the log shows which
        // name was read and how long it took, but not the value.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getByte", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the short that getShortx produces for arg0.
   */
  public short getShort(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // For getShort, the measured span runs from here to the finally block. A call that fails still
    // logs the time up to the failure, including the time spent in the catch.
    long start = System.currentTimeMillis();
    try {
      return tcQUM.getShortx(arg0, securityContext);
    }
    catch (EJBException e) {
      // For example, an IllegalArgumentException that the container wraps in an EJBException
      // reaches the caller of getShort as an IllegalArgumentException. A checked cause does not
      // pass the test and stays inside the EJBException.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getShort", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the int that getIntx gives for arg0. A new context string is built on every call, so
   * no wrapped string is reused from an earlier request.
   */
  public int getInt(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      // The int is returned unboxed exactly as received. The delegate does no range checking.
      return tcQUM.getIntx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // Only arg0 and the timing are logged for getInt. A FINE line shows which name was asked
        // for, but never the int that came back.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getInt", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the long that getLongx yields for arg0.
   */
  public long getLong(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // currentTimeMillis has at best millisecond resolution, so a fast getLong can log TIME:[0].
    long start = System.currentTimeMillis();
    try {
      return tcQUM.getLongx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getLong", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the float from getFloatx for arg0 unchanged. No rounding or conversion happens in the
   * delegate.
   */
  public float getFloat(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      // If wrapping throws here, getFloat still makes the remote call with a null context. Whether
      // that succeeds depends entirely on the server side.
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getFloatx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getFloat", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the double that getDoublex gives for arg0.
   */
  public double getDouble(String arg0)
  {
    // Because the context is checked on every call rather than once at construction, a delegate
    // built or deserialized before any context existed still sends one when it is first used.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getDoublex(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getDouble", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Takes no arguments and returns the boolean from savex. The values sent by earlier setters are
   * not held in this delegate, so save only asks tcQUM to act on the state it already has.
   */
  public boolean save()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      // The savex result is passed straight back. The delegate does not call getErrors or
      // getRejections itself, so a caller who wants details must call them separately.
      return tcQUM.savex(securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // The message ends in ARGS: [] and the parameter array stops after index 4, because save
        // has no arguments to report.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
          , new Object[] { "save", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Sends the name in arg0 and the value in arg1 to setBooleanx. Nothing is returned, so a failure
   * reaches the caller only as an exception.
   */
  public void setBoolean(String arg0, boolean arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      // No copy of the value is kept. A later getBoolean for the same name asks tcQUM again
      // instead of reading from this object.
      tcQUM.setBooleanx(arg0, arg1, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // Slots 5 and 6 are filled with arg0 and arg1 turned into Strings, so the flag prints as
        // true or false.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
          , new Object[] { "setBoolean", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Passes the byte in arg1 for the name in arg0 to setBytex.
   */
  public void setByte(String arg0, byte arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      // Only values from -128 to 127 can be sent. Any narrowing from a wider type happens in the
      // caller before this method runs.
      tcQUM.setBytex(arg0, arg1, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
          , new Object[] { "setByte", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Hands the double in arg1 to setDoublex under the name arg0.
   */
  public void setDouble(String arg0, double arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      tcQUM.setDoublex(arg0, arg1, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // Concatenation uses Double.toString, so 0.1 logs as 0.1 and values of ten million or more
        // switch to exponent form, for example 1.0E10.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
          , new Object[] { "setDouble", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards the float in arg1 to setFloatx. The delegate passes it as a float and does not widen
   * it to double.
   */
  public void setFloat(String arg0, float arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      tcQUM.setFloatx(arg0, arg1, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // Float.toString is used for the log, so 1.5f appears as 1.5.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
          , new Object[] { "setFloat", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Sends the int in arg1 to setIntx for the name in arg0.
   */
  public void setInt(String arg0, int arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      tcQUM.setIntx(arg0, arg1, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // arg1 is turned into a String before logging, so 1234 prints as 1234. Passing the Integer
        // object instead would let MessageFormat add grouping and print 1,234.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
          , new Object[] { "setInt", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards the long in arg1 to setLongx for arg0.
   */
  public void setLong(String arg0, long arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      tcQUM.setLongx(arg0, arg1, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // Long.toString keeps the whole value, so 3000000000, which is beyond the int range, logs
        // in full and without separators.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
          , new Object[] { "setLong", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Sends the short in arg1 to setShortx, so only values from -32768 to 32767 are possible.
   */
  public void setShort(String arg0, short arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      // The call returns nothing. Success is known only because no exception is thrown.
      tcQUM.setShortx(arg0, arg1, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
          , new Object[] { "setShort", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Calls deletex with only the wrapped context and returns its boolean. No record key is passed
   * from here, so the target is whatever state tcQUM already holds.
   */
  public boolean delete()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      // As with save, the boolean comes back as is. The delegate does not interpret it and does
      // not collect errors.
      return tcQUM.deletex(securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
          , new Object[] { "delete", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Passes the String in arg0 and the byte array in arg1 to initializex, together with the wrapped
   * context.
   */
  public void initialize(String arg0, byte[] arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      tcQUM.initializex(arg0, arg1, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // The byte array is logged through String concatenation. That gives its type and identity
        // hash, such as [B@ followed by hex digits, not its contents; a null array prints as null.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
          , new Object[] { "initialize", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Sends the Timestamp in arg1 to setTimestampx under arg0.
   */
  public void setTimestamp(String arg0, Timestamp arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      tcQUM.setTimestampx(arg0, arg1, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // Timestamp.toString is used for the log, which gives the yyyy-mm-dd hh:mm:ss.fffffffff
        // layout; a null arg1 logs as null.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
          , new Object[] { "setTimestamp", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Returns the String from getStringx for arg0. A null result is passed through without a
   * substitute value.
   */
  public String getString(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      // The returned String is not logged, only the name asked for.
      return tcQUM.getStringx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getString", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the java.sql.Date that getDatex gives for arg0. The declared type is the SQL date
   * class from the imports, not java.util.Date.
   */
  public Date getDate(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getDatex(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getDate", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the java.sql.Time from getTimex for the name in arg0.
   */
  public Time getTime(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getTimex(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getTime", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Hands the java.sql.Time in arg1 to setTimex for arg0.
   */
  public void setTime(String arg0, Time arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      tcQUM.setTimex(arg0, arg1, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // java.sql.Time.toString gives the hh:mm:ss layout used in slot 6.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
          , new Object[] { "setTime", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Returns the java.sql.Timestamp that getTimestampx gives for arg0.
   */
  public Timestamp getTimestamp(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      // Any fractional seconds in the Timestamp reach the caller as the remote side set them; the
      // delegate does not truncate them.
      return tcQUM.getTimestampx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getTimestamp", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Sends the java.sql.Date in arg1 to setDatex under the name arg0.
   */
  public void setDate(String arg0, Date arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      tcQUM.setDatex(arg0, arg1, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // java.sql.Date.toString prints the yyyy-mm-dd layout in the log.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
          , new Object[] { "setDate", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Returns the tcError array from getErrorsx as received. An empty or null array goes to the
   * caller without being inspected.
   */
  public tcError[] getErrors()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      // Because this takes no arguments, what it returns depends entirely on earlier calls made
      // through tcQUM.
      return tcQUM.getErrorsx(securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
          , new Object[] { "getErrors", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Sends the String in arg1 to setStringx for the name in arg0. A null value is passed through as
   * null.
   */
  public void setString(String arg0, String arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      tcQUM.setStringx(arg0, arg1, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // Both Strings are logged in full. Long values therefore make long FINE lines, because
        // nothing here truncates them.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
          , new Object[] { "setString", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Returns the int code from getDataTypex for arg0. The delegate does not map the code to any
   * meaning.
   */
  public int getDataType(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getDataTypex(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getDataType", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the tcError array from getRejectionsx. It is kept separate from getErrors, and the
   * delegate does not merge the two.
   */
  public tcError[] getRejections()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getRejectionsx(securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
          , new Object[] { "getRejections", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Returns the byte array from getByteArrayx for arg0, without copying it.
   */
  public byte[] getByteArray(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getByteArrayx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // Only the name is logged. The array is not logged, so large values do not increase the
        // size of the log line.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getByteArray", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the java.sql.Date from getCurrentDatex for arg0. This is a separate remote method from
   * getDatex, and the delegate does not relate the two results.
   */
  public Date getCurrentDate(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getCurrentDatex(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getCurrentDate", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the boolean from isNullx for arg0.
   */
  public boolean isNull(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      // Callers can use this result before calling a primitive getter. The delegate itself never
      // calls isNull on its own.
      return tcQUM.isNullx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "isNull", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Passes arg0 and the boolean flag arg1 to setNullx.
   */
  public void setNull(String arg0, boolean arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      tcQUM.setNullx(arg0, arg1, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
          , new Object[] { "setNull", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Sends the name in arg0 to setTableNamex. The delegate keeps no local copy, so getTableName
   * reads it back remotely.
   */
  public void setTableName(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      // Any check on the table name happens on the remote side; nothing here rejects null or empty
      // text.
      tcQUM.setTableNamex(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "setTableName", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the String from getTableNamex. It takes no arguments, so the result reflects earlier
   * calls through tcQUM.
   */
  public String getTableName()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getTableNamex(securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
          , new Object[] { "getTableName", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Forwards a single key name in arg0 to setKeyNamex. setKeyNames is a separate remote method
   * that takes a whole array.
   */
  public void setKeyName(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      tcQUM.setKeyNamex(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "setKeyName", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the String from getKeyNamex.
   */
  public String getKeyName()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getKeyNamex(securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
          , new Object[] { "getKeyName", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Returns the boolean from getCurrentBooleanx for arg0.
   */
  public boolean getCurrentBoolean(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getCurrentBooleanx(arg0, securityContext);
    }
    catch (EJBException e) {
      // Throwing the cause instead of a new exception keeps the cause's own stack trace, which
      // points to where the failure started.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getCurrentBoolean", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the byte from getCurrentBytex for arg0.
   */
  public byte getCurrentByte(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getCurrentBytex(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // An Error cause, such as OutOfMemoryError, is not a RuntimeException, so the wrapping
      // EJBException is rethrown with the Error still inside it.
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getCurrentByte", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the byte array from getCurrentByteArrayx for arg0, as received.
   */
  public byte[] getCurrentByteArray(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getCurrentByteArrayx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      // The logger is looked up by its literal name on each call. FINE must be enabled for that
      // name, or inherited from a parent logger, for the block below to run.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getCurrentByteArray", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Sends the byte array in arg1 to setByteArrayx for the name in arg0.
   */
  public void setByteArray(String arg0, byte[] arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      tcQUM.setByteArrayx(arg0, arg1, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // Like initialize, the array is logged as its type and identity hash, so the log cannot
        // show what bytes were sent.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
          , new Object[] { "setByteArray", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Returns the double from getCurrentDoublex for arg0.
   */
  public double getCurrentDouble(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getCurrentDoublex(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          // The dots on both sides of ".ui." mean a package such as com.a.gui does not match.
          // com.a.b.ui.Panel does match.
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getCurrentDouble", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the float from getCurrentFloatx for arg0.
   */
  public float getCurrentFloat(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getCurrentFloatx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          // Anonymous and inner classes keep their binary names, so a listener inside a UI class
          // logs as something like com.a.ui.Form$1.
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getCurrentFloat", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the int from getCurrentIntx for arg0.
   */
  public int getCurrentInt(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getCurrentIntx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // When no frame matches, for example for a batch job with no ".ui." package on its stack,
        // slots 2 and 3 show NON-UI Class and NON-UI Method.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getCurrentInt", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the long from getCurrentLongx for arg0.
   */
  public long getCurrentLong(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getCurrentLongx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getCurrentLong", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the short from getCurrentShortx for arg0.
   */
  public short getCurrentShort(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getCurrentShortx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      // The level is tested when the finally block runs, not when the call starts. If FINE is
      // switched on during a slow call, that call is logged.
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getCurrentShort", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the String from getCurrentStringx for arg0.
   */
  public String getCurrentString(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getCurrentStringx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        // The stack is captured after the remote call has finished, but it still holds this method
        // and its callers, because the finally block runs in the same frame.
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getCurrentString", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the String from getSqlTextx for arg0. The delegate does not build or change any SQL
   * itself.
   */
  public String getSqlText(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getSqlTextx(arg0, securityContext);
    }
    catch (EJBException e) {
      // A runtime failure during the remote call is unwrapped here before the finally block logs
      // the attempt.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getSqlText", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the String from getCurrentSqlTextx for arg0.
   */
  public String getCurrentSqlText(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getCurrentSqlTextx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getCurrentSqlText", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the java.sql.Time from getCurrentTimex for arg0.
   */
  public Time getCurrentTime(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getCurrentTimex(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getCurrentTime", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the java.sql.Timestamp from getCurrentTimestampx for arg0.
   */
  public Timestamp getCurrentTimestamp(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getCurrentTimestampx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "getCurrentTimestamp", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the boolean from isCurrentlyNullx for arg0. It is a separate remote method from
   * isNullx.
   */
  public boolean isCurrentlyNull(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.isCurrentlyNullx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "isCurrentlyNull", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the boolean from hasColumnx for the name in arg0. Callers can check a name with this
   * before using a typed getter.
   */
  public boolean hasColumn(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.hasColumnx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "hasColumn", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the boolean from isInsertingx, which takes only the wrapped context.
   */
  public boolean isInserting()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.isInsertingx(securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
          , new Object[] { "isInserting", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Returns the boolean from isUpdatingx, which takes only the wrapped context.
   */
  public boolean isUpdating()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.isUpdatingx(securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
          , new Object[] { "isUpdating", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Returns the boolean from isDeletingx, which takes only the wrapped context.
   */
  public boolean isDeleting()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.isDeletingx(securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
          , new Object[] { "isDeleting", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Returns the boolean from hasErrorx. It does not fetch getErrors or getRejections itself.
   */
  public boolean hasError()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.hasErrorx(securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
          , new Object[] { "hasError", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Passes the tcDataSetData in arg0 to loadDataSetDatax. The object is handed over and is not
   * read or changed in the delegate.
   */
  public void loadDataSetData(tcDataSetData arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      tcQUM.loadDataSetDatax(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // arg0 is logged through its toString, so what appears depends on that class; a null arg0
        // prints as null.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "loadDataSetData", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the tcDataSetData produced by extractDataSetDatax. It takes only the context, so the
   * content comes from state already held behind tcQUM.
   */
  public tcDataSetData extractDataSetData()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.extractDataSetDatax(securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
          , new Object[] { "extractDataSetData", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Sends the String in arg0 to setSourceSystemx. A later getSourceSystem reads it back from the
   * remote side, not from this object.
   */
  public void setSourceSystem(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      tcQUM.setSourceSystemx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "setSourceSystem", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Returns the String from getSourceSystemx.
   */
  public String getSourceSystem()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getSourceSystemx(securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
          , new Object[] { "getSourceSystem", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Returns the boolean from okayToInsertx. The delegate does not combine it with any other check.
   */
  public boolean okayToInsert()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.okayToInsertx(securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
          , new Object[] { "okayToInsert", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Returns the boolean from okayToUpdatex.
   */
  public boolean okayToUpdate()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.okayToUpdatex(securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
          , new Object[] { "okayToUpdate", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Returns the boolean from okayToDeletex.
   */
  public boolean okayToDelete()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.okayToDeletex(securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
          , new Object[] { "okayToDelete", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Returns the int code from getSqlOperationx. The delegate gives the number no meaning of its
   * own.
   */
  public int getSqlOperation()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      return tcQUM.getSqlOperationx(securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
          , new Object[] { "getSqlOperation", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Sends the whole String array in arg0 to setKeyNamesx. The array is not copied or checked here,
   * so an empty or null array is passed through.
   */
  public void setKeyNames(String[] arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      tcQUM.setKeyNamesx(arg0, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // The array is logged as its type and identity hash, such as [Ljava.lang.String; followed
        // by a hash, not as a list of names.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
          , new Object[] { "setKeyNames", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0 });
      }
    }
  }

  /**
   * Passes the String array in arg0 and the byte array in arg1 to LinkDataObj_initializex,
   * together with the wrapped context.
   */
  public void LinkDataObj_initialize(String[] arg0, byte[] arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      tcQUM.LinkDataObj_initializex(arg0, arg1, securityContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        StackTraceElement stackTraceElementUI = null;
        int iStackIndx = 0;
        while ((iStackIndx < stackTraceElements.length) && (stackTraceElementUI == null)) {
          if (stackTraceElements[iStackIndx].getClassName().contains(".ui.")) {
            stackTraceElementUI = stackTraceElements[iStackIndx];
          }
          iStackIndx++;
        }
        // Both arguments are arrays, so slots 5 and 6 both show type and identity strings rather
        // than contents.
        logger.log(Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
          , new Object[] { "LinkDataObj_initialize", "tcQUM", stackTraceElementUI != null ? stackTraceElementUI.getClassName() : "NON-UI Class", stackTraceElementUI != null ? stackTraceElementUI.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Replaces the reference used by every forwarding method. This is how a delegate built with the
   * no-argument constructor gets a target, and it can also point an existing delegate at a
   * different object.
   */
  public void settcQUM(tcQUMExtended aTcQUM) {
    tcQUM = aTcQUM;
  }

  /**
   * Java serialization calls this private hook when a delegate is read back. defaultReadObject
   * must run first to read the stream's default field data. The transient tcQUM arrives null, so a
   * reference is taken from the Spring bean named tcQUMEJB, which means the restored delegate does
   * not use the JNDI lookup.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    tcQUM = SpringBeanFactory.getBean("tcQUMEJB", tcQUMExtended.class);
  }
}
