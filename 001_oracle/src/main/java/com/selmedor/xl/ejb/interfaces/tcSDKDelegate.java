/*
 * Forwards every tcSDK operation from the client side to a remote tcSDKExtended object held in one
 * transient field, calling the matching method whose name ends in x and appending a context string
 * as its last argument. Each forwarding method runs the same steps in order: make sure a client
 * context exists, wrap it into a string, time the remote call, unwrap a RuntimeException cause
 * from an EJBException, and, when the oracle.iam.clientperf logger is enabled at FINE, log the
 * method name, the nearest caller frame whose class name contains ".ui.", the elapsed milliseconds
 * and the arguments. The remote reference comes from a JNDI lookup in the one-argument
 * constructor, from settcSDK, or, after deserialization, from the Spring bean named tcSDKEJB. The
 * delegate keeps no data of its own beyond that reference, so every read sees whatever the remote
 * object holds at the moment of the call.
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
 * Serializable wrapper whose only state is the remote reference. Because that field is transient,
 * a serialized instance carries no reference and readObject has to rebuild it on the receiving
 * side. Every forwarding method requires the field to be set: none of them checks for null, so a
 * call made before a reference is supplied fails with a NullPointerException on the forwarding
 * line, and that exception is not an EJBException, so it passes through the catch untouched.
 */
public class tcSDKDelegate
  implements tcSDK, Serializable
{
  /**
   * Remote target of all calls. It is transient so default serialization skips it, and readObject
   * replaces it with the Spring bean after the stream is read. All methods of one instance share
   * it, so calls on the same delegate reach the same remote object until settcSDK swaps it.
   */
  private transient tcSDKExtended tcSDK;

  /**
   * Creates a delegate with no remote reference; settcSDK must supply one before any forwarding
   * method is called. The throws clause is declared, but nothing in the empty body raises it.
   */
  public tcSDKDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Looks the remote object up through the given JNDI template, choosing the lookup name and
   * lookup style by platform. A NamingException from either branch is wrapped in
   * NoSuchServiceException, so construction fails with that single exception type whatever went
   * wrong during the lookup.
   */
  public tcSDKDelegate(JndiTemplate remoteTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the looked-up object is passed through PortableRemoteObject.narrow, which
      // converts an RMI-IIOP stub to the requested interface where a plain cast may fail. Other
      // platforms use the typed lookup in the else branch, which performs the type check itself
      // and uses a different JNDI name.
      if (OIMPlatformFactory.isWebSphere()) {
        // This branch uses the interface's fully qualified name alone as the JNDI name; the else
        // branch prefixes it with another name and a # separator, so the two names are not
        // interchangeable between branches.
        this.tcSDK = ((tcSDKExtended)PortableRemoteObject.narrow(remoteTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcSDKRemote"), tcSDKExtended.class));
      }
      else
        this.tcSDK = remoteTemplate.lookup("ejb.stateful.tcSDK#com.selmedor.xl.ejb.interfaces.tcSDKRemote", tcSDKExtended.class);
    }
    catch (NamingException e) {
      // Keeps the NamingException as the cause, so the failing name and the naming error stay
      // visible in the stack trace of the wrapping exception.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Reads a boolean through getBooleanx on the remote object. The body is the template every other
   * forwarding method in this class repeats, with only the remote method, the passed arguments and
   * the logged name and arguments changing, so a change to this sequence has to be made in each
   * copy to keep the methods consistent.
   */
  public boolean getBoolean(String arg0)
  {
    // A client context is created only when none is bound yet; a context set earlier by the caller
    // is reused as is and never overwritten here.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // Stays null if wrapping fails in the next step, and that null is then passed to the remote
    // call as the context string.
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      // A wrapping failure is only printed to standard error; the remote call still goes ahead
      // with a null context string rather than aborting the operation.
      ex.printStackTrace();
    }

    // Read after the context setup and wrapping, so the logged time covers the remote call alone;
    // because the log sits in finally, it is taken on the exception path as well as on a normal
    // return.
    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getBooleanx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      // The catch rethrows the cause when it is a RuntimeException, so callers see the wrapped
      // exception type instead of the container wrapper; for example an EJBException around an
      // IllegalStateException reaches the caller as that IllegalStateException. A cause that is
      // null, checked or an Error leaves the EJBException itself to propagate. The finally block
      // that follows runs on both the return and the throw paths.
      throw e; } finally {
      // Looked up on every call, so a level change made while the program runs takes effect on the
      // next call without any restart of this delegate.
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      // The level check guards the stack capture and the message formatting, which are the costly
      // parts; with FINE disabled the only extra work per call is the logger lookup and one clock
      // read.
      if (perfLogger.isLoggable(Level.FINE)) {
        // Created only to read the current call stack and never thrown. Its first frame is this
        // method in tcSDKDelegate, whose class name has no ".ui." segment, so the match
        // effectively starts with the caller.
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        // Walks frames from innermost outward and stops at the first whose class name contains
        // ".ui."; for a stack of tcSDKDelegate.getBoolean, com.a.ui.Form.refresh,
        // com.a.ui.Page.load it picks Form.refresh and ignores Page.load. If no frame matches, the
        // element stays null and the log uses the NON-UI Class and NON-UI Method placeholders.
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        // MessageFormat fills {0} to {5} from the array in order. The elapsed time is a Long, so
        // {4} goes through number formatting and 1500 ms prints as 1,500 in a locale that groups
        // digits. Prefixing "" to arg0 turns a null key into the text null instead of throwing.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getBoolean", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Forwards the key to getBytex and returns the remote byte. Only the key is logged; the result
   * of this and every other reader is never logged, so the FINE output cannot show which value
   * came back, only which call was made, from where and how long it took.
   */
  public byte getByte(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      // The remote call sits inside try so the finally logging runs whether it returns or throws;
      // the returned value is evaluated before the finally block starts, so the logged time
      // includes producing it.
      return this.tcSDK.getBytex(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByte", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Same sequence as the other readers, calling getShortx with the key. Because the method
   * declares no checked exceptions and catches only EJBException, any other runtime exception from
   * the remote call, such as the NullPointerException raised when no remote reference was set,
   * passes through unchanged after the finally block has logged its timing.
   */
  public short getShort(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getShortx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getShort", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Returns the int from getIntx for the key. The caller-frame search restarts on every call and
   * nothing is cached between calls, so two calls made from different screens each report their
   * own UI frame in the log.
   */
  public int getInt(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getIntx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getInt", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getLongx. The key is the only logged argument; for a key ABC the FINE line ends
   * with ARGS: [arg0:ABC  ], two spaces before the closing bracket as in every pattern here.
   */
  public long getLong(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getLongx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLong", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Reads a float through getFloatx. The delegate passes the key through without checking it, so
   * an empty or unknown key is handled, or rejected, only by the remote object, and any rejection
   * arrives as an exception through the unwrapping catch.
   */
  public float getFloat(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getFloatx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFloat", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Reads a double through getDoublex. As in every reader, arg0 reaches the log as "" + arg0,
   * which goes through String.valueOf and never throws, even when the key is null.
   */
  public double getDouble(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getDoublex(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDouble", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to savex with only the context string and returns its boolean. The log pattern ends
   * in ARGS: [] and the array holds five entries, filling placeholders {0} to {4}, because there
   * is no argument to record.
   */
  public boolean save()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      // The delegate holds no values of its own, so whatever the setters sent earlier is already
      // on the remote object when this call is made; there is nothing local to flush first.
      return this.tcSDK.savex(wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "save", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall) });
      }
    }
  }

  /**
   * Sends a key and a boolean to setBooleanx and returns nothing. Both arguments are logged; arg1
   * prints as true or false, so a call with ("ABC", true) logs ARGS: [arg0:ABC  arg1:true  ].
   */
  public void setBoolean(String arg0, boolean arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      // Nothing is stored locally, so any later read has to go to the remote object to see the
      // effect of this call.
      this.tcSDK.setBooleanx(arg0, arg1, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setBoolean", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Passes the key and a byte to setBytex. The byte is logged through string concatenation as a
   * signed decimal, so the logged value always lies between -128 and 127.
   */
  public void setByte(String arg0, byte arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.setBytex(arg0, arg1, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByte", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Sends the key and a double to setDoublex. The logged text is Double.toString output, so 0.1
   * prints as 0.1, 1e10 prints in exponent form as 1.0E10, and NaN prints as NaN.
   */
  public void setDouble(String arg0, double arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.setDoublex(arg0, arg1, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDouble", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Sends the key and a float to setFloatx. The float is logged through Float.toString, so 1.5f
   * appears as 1.5 and a large value such as 1e20f keeps exponent form, 1.0E20.
   */
  public void setFloat(String arg0, float arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.setFloatx(arg0, arg1, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFloat", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards the key and an int to setIntx. The int is logged in plain decimal without grouping
   * because it is concatenated into a String before MessageFormat sees it, unlike the elapsed time
   * at {4}; an argument of 12345 logs as 12345, while 12345 ms of elapsed time logs as 12,345 in a
   * grouping locale.
   */
  public void setInt(String arg0, int arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.setIntx(arg0, arg1, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setInt", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards the key and a long to setLongx. As in setInt, the value is turned into a String
   * before formatting, so Long.MAX_VALUE logs as 9223372036854775807 with no separators.
   */
  public void setLong(String arg0, long arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.setLongx(arg0, arg1, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setLong", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards the key and a short to setShortx. The parameter type already limits the value to
   * -32768 through 32767, and the delegate adds no range check of its own.
   */
  public void setShort(String arg0, short arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.setShortx(arg0, arg1, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setShort", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Calls deletex with only the context string and returns its boolean. As with save, the log
   * carries no arguments, so the FINE line records only the timing and the UI caller for this
   * call.
   */
  public boolean delete()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.deletex(wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "delete", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall) });
      }
    }
  }

  /**
   * Passes a string and a byte array to initializex. The array reference is handed to the remote
   * call as is; "" + arg1 logs it as the array's type and identity hash, [B@ followed by hex
   * digits, not its contents, so the log shows neither its bytes nor its length, and a null array
   * logs as null.
   */
  public void initialize(String arg0, byte[] arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();try
    {
      // Same try, catch and finally behavior as the other methods; only the line layout differs,
      // with the catch body on its own lines.
      this.tcSDK.initializex(arg0, arg1, wrappedContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        // Without braces the for body is just the if statement, so the loop behaves as in the
        // other methods and stops at the first frame whose class name contains ".ui.".
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++)
          if (stElement[i].getClassName().contains(".ui."))
            uICallerElement = stElement[i];
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "initialize", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Sends the key and a Timestamp to setTimestampx. The Timestamp is logged through its toString
   * in yyyy-mm-dd hh:mm:ss.fffffffff form with trailing zeros dropped, so a value with no
   * fractional seconds still ends in .0.
   */
  public void setTimestamp(String arg0, Timestamp arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.setTimestampx(arg0, arg1, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTimestamp", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Returns the String from getStringx as received; the delegate does not replace null with an
   * empty string, trim the value or change it in any other way.
   */
  public String getString(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getStringx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getString", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Returns the date from getDatex. The type is java.sql.Date, as imported, not java.util.Date, so
   * callers receive the SQL date type here and pass the same type to setDate.
   */
  public Date getDate(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getDatex(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDate", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Returns the java.sql.Time from getTimex for the key, with no conversion or time-zone
   * adjustment on this side.
   */
  public Time getTime(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getTimex(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTime", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Sends the key and a java.sql.Time to setTimex. Time.toString logs it as hh:mm:ss, so any
   * milliseconds carried in the value do not appear in the log even though the full value is
   * passed on.
   */
  public void setTime(String arg0, Time arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.setTimex(arg0, arg1, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTime", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Returns the Timestamp from getTimestampx as received; only the key is logged, not the returned
   * value.
   */
  public Timestamp getTimestamp(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getTimestampx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTimestamp", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Sends the key and a java.sql.Date to setDatex. Date.toString logs yyyy-mm-dd, so the log shows
   * only the day even if the underlying milliseconds carry a time of day.
   */
  public void setDate(String arg0, Date arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.setDatex(arg0, arg1, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDate", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Returns the tcError array from getErrorsx as received; the delegate neither copies nor filters
   * it, and whether an empty array or null comes back is decided entirely by the remote object. No
   * argument is logged.
   */
  public tcError[] getErrors()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getErrorsx(wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getErrors", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall) });
      }
    }
  }

  /**
   * Sends a key and a value to setStringx. Both appear verbatim in the FINE log, so a long value
   * lengthens the log line by its full length; a null value logs as null and is still passed on as
   * null.
   */
  public void setString(String arg0, String arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.setStringx(arg0, arg1, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setString", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Returns the int from getDataTypex for the key; the delegate attaches no meaning to the number
   * and passes it straight back.
   */
  public int getDataType(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getDataTypex(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataType", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Same shape as getErrors but calls getRejectionsx; the two arrays come from separate remote
   * calls, each with its own context wrap and its own timing entry.
   */
  public tcError[] getRejections()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getRejectionsx(wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getRejections", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall) });
      }
    }
  }

  /**
   * Returns the byte array from getByteArrayx. The caller receives whatever array the remote call
   * produced; the delegate does not copy it, and neither its length nor its contents are logged.
   */
  public byte[] getByteArray(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getByteArrayx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByteArray", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Forwards the key to getCurrentDatex, a separate remote method from getDatex; the delegate does
   * not derive one result from the other, so each call is its own round trip.
   */
  public Date getCurrentDate(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getCurrentDatex(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDate", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Returns the boolean from isNullx for the key. The delegate never inspects values itself; the
   * answer comes entirely from the remote object.
   */
  public boolean isNull(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.isNullx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isNull", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Sends a key and a boolean flag to setNullx; the flag is logged as true or false. No other
   * state changes here, since the delegate keeps none apart from the remote reference.
   */
  public void setNull(String arg0, boolean arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.setNullx(arg0, arg1, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setNull", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Sends a single string to setTableNamex and logs it as arg0. The name is not kept locally, so
   * getTableName asks the remote object again rather than returning this argument.
   */
  public void setTableName(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.setTableNamex(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setTableName", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Returns the string from getTableNamex. With no argument to record, the log line ends in ARGS:
   * [] and the array stops at index 4.
   */
  public String getTableName()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getTableNamex(wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getTableName", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall) });
      }
    }
  }

  /**
   * Sends one string to setKeyNamex; the string is logged in full as arg0 and is not otherwise
   * checked or altered on this side.
   */
  public void setKeyName(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.setKeyNamex(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyName", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Returns the string from getKeyNamex, read from the remote object on each call; repeated calls
   * each cost a remote round trip and each produce their own log entry when FINE is on.
   */
  public String getKeyName()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getKeyNamex(wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getKeyName", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall) });
      }
    }
  }

  /**
   * Forwards the key to getCurrentBooleanx, a different remote method from getBooleanx; both go
   * through the same context setup, exception unwrapping and logging.
   */
  public boolean getCurrentBoolean(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getCurrentBooleanx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentBoolean", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Forwards the key to getCurrentBytex. The name written at {0} is getCurrentByte, so FINE output
   * tells this call apart from getByte even though the two share the same log pattern.
   */
  public byte getCurrentByte(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getCurrentBytex(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByte", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Returns the array from getCurrentByteArrayx without copying it; only the key is logged, never
   * the returned bytes.
   */
  public byte[] getCurrentByteArray(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getCurrentByteArrayx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByteArray", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Sends a key and a byte array to setByteArrayx, passing the array without copying it. The log
   * shows the array's type and identity hash rather than its bytes, so two calls with equal
   * contents but different arrays log different text.
   */
  public void setByteArray(String arg0, byte[] arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.setByteArrayx(arg0, arg1, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByteArray", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards the key to getCurrentDoublex. The method's return type is primitive double, so this
   * method itself cannot hand null back to its caller.
   */
  public double getCurrentDouble(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getCurrentDoublex(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDouble", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Forwards the key to getCurrentFloatx. As everywhere here, the logged elapsed time excludes the
   * context setup and wrapping, since timeBeforeCall is read after both, and covers only the
   * remote call.
   */
  public float getCurrentFloat(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getCurrentFloatx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentFloat", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Forwards the key to getCurrentIntx. If the remote call throws, the finally block still logs,
   * so a failed call appears in the FINE output with its elapsed time just like a successful one,
   * and the log line alone does not show which it was.
   */
  public int getCurrentInt(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getCurrentIntx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentInt", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Forwards the key to getCurrentLongx. The value tcSDK at {1} is the same literal in every
   * method of this class, so FINE lines from this delegate share that label regardless of which
   * remote object is behind the field.
   */
  public long getCurrentLong(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getCurrentLongx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentLong", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Forwards the key to getCurrentShortx. An EJBException whose cause is an Error rather than a
   * RuntimeException is rethrown as the EJBException itself, since only RuntimeException causes
   * are unwrapped.
   */
  public short getCurrentShort(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getCurrentShortx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentShort", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Forwards the key to getCurrentStringx and returns the string as received, null included.
   */
  public String getCurrentString(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getCurrentStringx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentString", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Forwards the key to getSqlTextx and returns its string. The key is logged but the returned
   * text is not, so the result never reaches the performance log from here.
   */
  public String getSqlText(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getSqlTextx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getSqlText", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Forwards the key to getCurrentSqlTextx; apart from the remote method and the logged name it
   * behaves exactly like getSqlText.
   */
  public String getCurrentSqlText(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getCurrentSqlTextx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentSqlText", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Returns the java.sql.Time from getCurrentTimex unchanged, with only the key logged.
   */
  public Time getCurrentTime(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getCurrentTimex(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTime", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Returns the Timestamp from getCurrentTimestampx as received; like getTimestamp it logs only
   * the key.
   */
  public Timestamp getCurrentTimestamp(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getCurrentTimestampx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTimestamp", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Returns the boolean from isCurrentlyNullx, a separate remote call from isNullx; each wraps the
   * context anew and is timed on its own.
   */
  public boolean isCurrentlyNull(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.isCurrentlyNullx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isCurrentlyNull", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Returns the boolean from hasColumnx for the given name. A false answer comes back as a plain
   * return, while a failure inside the remote call arrives as an exception, unwrapped from
   * EJBException when its cause is a RuntimeException.
   */
  public boolean hasColumn(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.hasColumnx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasColumn", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Returns the boolean from isInsertingx, a call that takes only the context string; the log
   * records no arguments.
   */
  public boolean isInserting()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.isInsertingx(wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isInserting", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall) });
      }
    }
  }

  /**
   * Returns the boolean from isUpdatingx. This and the neighbouring status checks are separate
   * remote calls, so reading all of them costs one round trip each and, with FINE enabled, one log
   * line each.
   */
  public boolean isUpdating()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.isUpdatingx(wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isUpdating", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall) });
      }
    }
  }

  /**
   * Returns the boolean from isDeletingx. The delegate holds no status of its own, so the answer
   * reflects the remote object at the time of the call.
   */
  public boolean isDeleting()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.isDeletingx(wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isDeleting", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall) });
      }
    }
  }

  /**
   * Returns the boolean from hasErrorx. getErrors fetches the array in a separate call, so
   * checking first and then fetching takes two round trips.
   */
  public boolean hasError()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.hasErrorx(wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "hasError", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall) });
      }
    }
  }

  /**
   * Sends a tcDataSetData object to loadDataSetDatax. The log records it through its own toString,
   * so what appears for arg0 depends on that class; a null argument logs as null and is still
   * passed on.
   */
  public void loadDataSetData(tcDataSetData arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.loadDataSetDatax(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "loadDataSetData", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Returns the tcDataSetData from extractDataSetDatax as received; its content is not logged,
   * only the call's timing and UI caller.
   */
  public tcDataSetData extractDataSetData()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.extractDataSetDatax(wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "extractDataSetData", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall) });
      }
    }
  }

  /**
   * Sends one string to setSourceSystemx. Like the other single-string setters it keeps no local
   * copy, so getSourceSystem asks the remote object rather than returning this value.
   */
  public void setSourceSystem(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.setSourceSystemx(arg0, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setSourceSystem", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0 });
      }
    }
  }

  /**
   * Returns the string from getSourceSystemx; with no argument the log array holds only the five
   * fixed entries.
   */
  public String getSourceSystem()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getSourceSystemx(wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSourceSystem", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall) });
      }
    }
  }

  /**
   * Returns the boolean from okayToInsertx. The delegate adds no checks of its own; the true or
   * false answer is whatever the remote object decides.
   */
  public boolean okayToInsert()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.okayToInsertx(wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToInsert", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall) });
      }
    }
  }

  /**
   * Returns the boolean from okayToUpdatex; like okayToInsert it sends only the context string and
   * logs no arguments.
   */
  public boolean okayToUpdate()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.okayToUpdatex(wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToUpdate", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall) });
      }
    }
  }

  /**
   * Returns the boolean from okayToDeletex. Exceptions from the remote side are rethrown rather
   * than turned into false, so callers must expect either a boolean or an exception.
   */
  public boolean okayToDelete()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.okayToDeletex(wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToDelete", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall) });
      }
    }
  }

  /**
   * Returns the int from getSqlOperationx; the delegate gives the number no meaning of its own and
   * logs only timing and caller.
   */
  public int getSqlOperation()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      return this.tcSDK.getSqlOperationx(wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSqlOperation", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall) });
      }
    }
  }

  /**
   * Sends an int and a string to createNewVersionx. Unlike most methods here the first argument is
   * an int; both are logged, the int as plain decimal, so a call with (3, "x") logs ARGS: [arg0:3
   * arg1:x  ].
   */
  public void createNewVersion(int arg0, String arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long timeBeforeCall = System.currentTimeMillis();
    try {
      this.tcSDK.createNewVersionx(arg0, arg1, wrappedContext);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElement = ex.getStackTrace();
        StackTraceElement uICallerElement = null;
        int i = 0; for (int size = stElement.length; (i < size) && (uICallerElement == null); i++) {
          if (stElement[i].getClassName().contains(".ui.")) {
            uICallerElement = stElement[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "createNewVersion", "tcSDK", uICallerElement != null ? uICallerElement.getClassName() : "NON-UI Class", uICallerElement != null ? uICallerElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeBeforeCall), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Replaces the remote reference used by every later call on this instance, and is what makes the
   * no-argument constructor usable. Passing null leaves the delegate unable to forward until
   * another reference is set.
   */
  public void settcSDK(tcSDKExtended tcSDK)
  {
    this.tcSDK = tcSDK;
  }

  /**
   * Deserialization hook. defaultReadObject runs first so the stream's field data is consumed in
   * the expected order; then the transient reference, which the stream never carried, is set to
   * the Spring bean named tcSDKEJB. The deserialized delegate therefore points at that bean in the
   * receiving JVM, not at the object the sender was using.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    stream.defaultReadObject();
    this.tcSDK = SpringBeanFactory.getBean("tcSDKEJB", tcSDKExtended.class);
  }
}
