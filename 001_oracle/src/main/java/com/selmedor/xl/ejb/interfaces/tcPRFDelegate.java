/*
 * Client-side proxy that passes each call on the tcPRF interface to a tcPRFExtended object. It
 * calls the matching x-suffixed method and adds a wrapped context string as the last argument.
 * Every delegating method runs the same sequence: make sure a context exists, wrap it into a
 * String, time the remote call, and unwrap an EJBException whose cause is a RuntimeException. A
 * finally block then logs the timing and the calling UI frame at FINE. The remote reference comes
 * from a JNDI lookup in one constructor, from settcPRF, or from SpringBeanFactory after
 * deserialization, because the field is transient. Nothing is cached here, so each getter and
 * setter is a fresh remote call.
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
 * Serializable so the proxy can be stored or sent with the object that holds it. The remote
 * reference itself is not written out; readObject rebuilds it on the receiving side, so only the
 * class identity and any non-transient state travel.
 */
public class tcPRFDelegate
  implements tcPRF, Serializable
{
  /**
   * Target of every delegating call. It is transient because a remote stub is not meant to be
   * serialized with the proxy, and readObject replaces it after deserialization. The no-arg
   * constructor leaves it null, so it must be set through settcPRF before any getter, setter or
   * lifecycle method runs, or that call fails with a NullPointerException on the first
   * dereference.
   */
  private transient tcPRFExtended tcPRF;

  /**
   * Leaves the delegate unset. It is meant for callers that inject the target afterwards with
   * settcPRF; it declares NoSuchServiceException only to match the signature of the lookup
   * constructor, since its body cannot throw.
   */
  public tcPRFDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote object through the supplied JndiTemplate. The server type reported by
   * OIMPlatformFactory.isWebSphere() picks one of two JNDI names and one of two lookup styles. Any
   * NamingException from either lookup becomes a NoSuchServiceException with the naming failure as
   * its cause, so callers only handle the one service-level exception.
   */
  public tcPRFDelegate(JndiTemplate inJndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // The two branches differ in how the looked-up object is turned into a tcPRFExtended. One
      // narrows a raw object, the other asks JndiTemplate for a typed result directly.
      if (OIMPlatformFactory.isWebSphere())
      {
        // Untyped lookup by the bare remote interface name; the result must still be narrowed
        // before it can be cast.
        Object barObj = inJndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcPRFRemote");

        // PortableRemoteObject.narrow is the standard RMI-IIOP step for converting a looked-up
        // CORBA-style reference to the requested interface. A plain Java cast on the raw object
        // could fail with ClassCastException even when the remote object does implement the
        // interface.
        this.tcPRF = ((tcPRFExtended)PortableRemoteObject.narrow(barObj, tcPRFExtended.class));
      }
      else {
        // Uses the typed lookup overload of JndiTemplate, which checks the result against
        // tcPRFExtended and fails if the bound object is of another type. The name combines a
        // mapped name and the remote interface after the # separator.
        this.tcPRF = inJndiTemplate.lookup("ejb.stateful.tcPRF#com.selmedor.xl.ejb.interfaces.tcPRFRemote", tcPRFExtended.class);
      }
    }
    catch (NamingException excp) {
      // Wrapping keeps the naming failure available as the cause while matching the declared
      // exception of both constructors.
      throw new NoSuchServiceException(excp);
    }
  }

  /**
   * Reads a boolean attribute by name through getBooleanx. This method is the template for all the
   * delegating methods below, and the comments inside it explain each step once. For every method
   * that follows, only the remote method, the return value and what gets logged change.
   */
  public boolean getBoolean(String inName)
  {
    // Establishes a context only when none is present, so an existing caller context is reused as
    // it is and not overwritten.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // Starts as null so that, if wrapping fails, the remote method still receives a value for its
    // context parameter; in that case the call proceeds with null.
    String ctx = null;
    try {
      // Produces the String form of the current context that travels as the final argument of
      // every x-suffixed remote method; it must come after the null check above so there is a
      // context to wrap.
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      // A failure here is reported only by printing its stack trace to standard error; no
      // exception reaches the caller from this step, and ctx keeps the null it was given.
      e.printStackTrace();
    }

    // Taken just before the remote call so the logged TIME covers only the call, not context
    // setup. For example, a start of 1000 ms and a finally-block reading of 1042 ms logs TIME 42.
    long startTime = System.currentTimeMillis();
    try {
      // The returned value passes straight to the caller; the finally block below runs after the
      // value is computed and does not change it, since it contains no return.
      return this.tcPRF.getBooleanx(inName, ctx);
    } catch (EJBException ejbExp) {
      // Containers can wrap an exception thrown by the bean in an EJBException. When the cause is
      // a RuntimeException, that cause is rethrown so callers see the original type, such as
      // IllegalArgumentException, and not the container wrapper. A null cause fails the instanceof
      // test and falls through to rethrow the wrapper.
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      // Causes that are checked exceptions or errors are not unwrapped; the original EJBException,
      // which is itself unchecked, propagates unchanged.
      throw ejbExp;
    }
    finally
    {
      // The finally block runs on normal return and on every thrown exception, so failed calls are
      // also timed and logged. The logger is looked up by name on each call, and Logger.getLogger
      // returns the same registered instance for the same name.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      // Guards all of the stack inspection and message building below, so that work costs nothing
      // when FINE is not enabled for the client performance logger.
      if (logger.isLoggable(Level.FINE))
      {
        // A fresh exception is created only to capture the current call stack; it is never thrown.
        // Index 0 is this method's own frame, and higher indexes are its callers in order.
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        // Stops at the first frame whose class name contains ".ui.", because the loop condition
        // ends once tmpClient is set. For a stack of tcPRFDelegate.getBoolean, then
        // a.b.ui.Form.load, then a.b.ui.Page.show, the first frame is skipped because
        // "com.selmedor.xl.ejb.interfaces.tcPRFDelegate" has no ".ui." in it. Form.load is then
        // chosen and Page.show is never examined.
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          // The substring test is on the fully qualified class name, so a package segment named ui
          // anywhere in the path matches, but a class simply named Ui at the end does not, because
          // no dot follows it.
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        // The placeholders {0} to {5} are filled by position from the Object array: method name,
        // interface label, caller class, caller method, elapsed milliseconds, then the argument.
        // When no UI frame was found, the fixed NON-UI labels fill slots 2 and 3. Concatenating ""
        // with inName turns a null name into the text "null", not an exception.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getBoolean", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Returns the byte from getBytex for the named attribute. Only the name is recorded in the FINE
   * log; the returned byte is not logged by this method or by any of the getters that follow.
   */
  public byte getByte(String inName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // A byte result from the remote call is returned as it is, with no widening or range check
      // on this side.
      return this.tcPRF.getBytex(inName, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        // The method label here is "getByte". The label is written as a literal in each method, so
        // renaming a method does not change what the log reports unless the literal is edited too.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByte", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Fetches a short by name through getShortx. Both a null name and an exception from the remote
   * side are handled by the shared pattern: the name is logged as "null", and the exception is
   * unwrapped or rethrown after the finally block logs.
   */
  public short getShort(String inName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The short comes back unchanged; a remote exception leaves this method without a value, and
      // the timing is still logged.
      return this.tcPRF.getShortx(inName, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getShort", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Reads an int attribute through getIntx, passing the wrapped context as the second argument.
   */
  public int getInt(String inName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Autoboxing is not involved; the primitive int from the remote interface is returned
      // directly.
      return this.tcPRF.getIntx(inName, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        // With FINE enabled, a call of getInt("count") from a.b.ui.Form.load taking 7 ms logs API
        // [getInt,tcPRF], UI [a.b.ui.Form,load], TIME [7] and arg0 count.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getInt", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Reads a long attribute through getLongx. Elapsed time is measured with
   * System.currentTimeMillis, so the logged TIME has millisecond resolution and short calls often
   * log 0.
   */
  public long getLong(String inName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The long from the remote interface passes through; no conversion or default is applied
      // here.
      return this.tcPRF.getLongx(inName, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLong", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Reads a float attribute through getFloatx; the value is returned exactly as received,
   * including NaN or infinities if the remote side produces them.
   */
  public float getFloat(String inName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Float result returned directly; the finally block cannot alter it.
      return this.tcPRF.getFloatx(inName, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFloat", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Reads a double attribute through getDoublex, using the same context preparation and exception
   * unwrapping as the other getters.
   */
  public double getDouble(String inName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The double result passes through untouched.
      return this.tcPRF.getDoublex(inName, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDouble", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Calls savex with only the context and returns its boolean. The method takes no arguments, so
   * its log template ends with an empty ARGS list and the Object array has five entries, filling
   * placeholders {0} to {4}.
   */
  public boolean save()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The boolean from savex is handed back to the caller unchanged; this proxy does not check
      // it.
      return this.tcPRF.savex(ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        // A runtime failure raised during the save reaches the caller as its own type, after the
        // timing has been logged by the finally block.
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        // Five values for five placeholders; adding an argument to this method would need both a
        // new {5} in the template and a sixth array entry, or the placeholder prints literally.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "save", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime) }); } 
    }
  }

  /**
   * Writes a boolean attribute through setBooleanx. Setters are void, so only a thrown exception
   * tells the caller that the write failed. The FINE log records both the name and the value, in
   * slots {5} and {6}.
   */
  public void setBoolean(String inName, boolean inValue)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // No return value; a remote failure surfaces only as the unwrapped or rethrown exception.
      this.tcPRF.setBooleanx(inName, inValue, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        // The boolean value is rendered by string concatenation as "true" or "false" in the arg1
        // slot.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setBoolean", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName, "" + inValue }); } 
    }
  }

  /**
   * Writes a byte attribute through setBytex. The logged value is the signed decimal form, so
   * (byte) 0xFF appears as -1.
   */
  public void setByte(String inName, byte inValue)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The byte is passed to the remote method as received.
      this.tcPRF.setBytex(inName, inValue, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByte", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName, "" + inValue }); } 
    }
  }

  /**
   * Writes a double attribute through setDoublex; in the log, the value is rendered by Java's
   * double-to-string rules, so 2.5 appears as 2.5 and 1e10 as 1.0E10.
   */
  public void setDouble(String inName, double inValue)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The double travels to the remote call unchanged.
      this.tcPRF.setDoublex(inName, inValue, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDouble", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName, "" + inValue }); } 
    }
  }

  /**
   * Writes a float attribute through setFloatx; the log renders the value with float-to-string
   * rules, for example 0.1f as 0.1.
   */
  public void setFloat(String inName, float inValue)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The float is forwarded as received.
      this.tcPRF.setFloatx(inName, inValue, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFloat", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName, "" + inValue }); } 
    }
  }

  /**
   * Writes an int attribute through setIntx, logging the name and the decimal value.
   */
  public void setInt(String inName, int inValue)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Forwards the int and the wrapped context.
      this.tcPRF.setIntx(inName, inValue, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setInt", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName, "" + inValue }); } 
    }
  }

  /**
   * Writes a long attribute through setLongx; the logged value is its full decimal form without a
   * suffix.
   */
  public void setLong(String inName, long inValue)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The long value is forwarded unchanged.
      this.tcPRF.setLongx(inName, inValue, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setLong", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName, "" + inValue }); } 
    }
  }

  /**
   * Writes a short attribute through setShortx; the log shows its signed decimal form.
   */
  public void setShort(String inName, short inValue)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Forwards the short and the context.
      this.tcPRF.setShortx(inName, inValue, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setShort", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName, "" + inValue }); } 
    }
  }

  /**
   * Calls deletex with just the context and returns its boolean. No arguments are logged, so the
   * log has the five-placeholder form used by save.
   */
  public boolean delete()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The boolean comes straight from the remote deletex.
      return this.tcPRF.deletex(ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "delete", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime) }); } 
    }
  }

  /**
   * Passes a key value and a byte array to initializex. The array is handed over as a reference;
   * whether the remote side copies it depends on the call's transport. The order of this call
   * relative to the data calls is decided by the remote object, not by this proxy.
   */
  public void initialize(String inKeyValue, byte[] inKeyForModification)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Both arguments and the context go to the remote method in the same order they were
      // received.
      this.tcPRF.initializex(inKeyValue, inKeyForModification, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        // Concatenating "" with a byte array does not print its contents. It prints the array's
        // default Object.toString form, a type code followed by a hash, so two arrays with the
        // same bytes can log differently. A null array logs as "null".
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "initialize", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inKeyValue, "" + inKeyForModification }); } 
    }
  }

  /**
   * Writes a java.sql.Timestamp attribute through setTimestampx. The logged value is the
   * Timestamp's own toString output, or "null" when no value is given.
   */
  public void setTimestamp(String inName, Timestamp inValue)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The Timestamp reference is forwarded as given.
      this.tcPRF.setTimestampx(inName, inValue, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTimestamp", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName, "" + inValue }); } 
    }
  }

  /**
   * Reads a String attribute through getStringx; a null result from the remote side is returned as
   * null.
   */
  public String getString(String inName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Passes the remote String straight back.
      return this.tcPRF.getStringx(inName, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getString", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Reads a date attribute through getDatex. The return type is java.sql.Date, from the import,
   * not java.util.Date.
   */
  public Date getDate(String inName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The date object is returned as received from the remote call.
      return this.tcPRF.getDatex(inName, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDate", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Reads a java.sql.Time attribute through getTimex.
   */
  public Time getTime(String inName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returns the remote Time value unchanged.
      return this.tcPRF.getTimex(inName, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTime", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Writes a java.sql.Time attribute through setTimex; the log shows Time.toString output, in
   * hh:mm:ss form, or "null".
   */
  public void setTime(String inName, Time inValue)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Forwards the Time reference and the context.
      this.tcPRF.setTimex(inName, inValue, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTime", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName, "" + inValue }); } 
    }
  }

  /**
   * Reads a java.sql.Timestamp attribute through getTimestampx.
   */
  public Timestamp getTimestamp(String inName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returns the Timestamp the remote side produced.
      return this.tcPRF.getTimestampx(inName, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTimestamp", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Writes a java.sql.Date attribute through setDatex; the log shows Date.toString output, in
   * yyyy-mm-dd form, or "null".
   */
  public void setDate(String inName, Date inValue)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Forwards the date and the context.
      this.tcPRF.setDatex(inName, inValue, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDate", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName, "" + inValue }); } 
    }
  }

  /**
   * Returns the tcError array from getErrorsx. It takes no name, so the log records no arguments.
   */
  public tcError[] getErrors()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The array reference from the remote call is returned directly; an empty or null array is
      // passed on as it is.
      return this.tcPRF.getErrorsx(ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getErrors", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime) }); } 
    }
  }

  /**
   * Writes a String attribute through setStringx. The full value is placed in the FINE log, so
   * long strings produce long log lines.
   */
  public void setString(String inName, String inValue)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The string and context are forwarded; a null value is passed on as null.
      this.tcPRF.setStringx(inName, inValue, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setString", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName, "" + inValue }); } 
    }
  }

  /**
   * Returns the int data-type code that getDataTypex gives for the named attribute; this proxy
   * attaches no meaning to the code.
   */
  public int getDataType(String inName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The code is returned without translation.
      return this.tcPRF.getDataTypex(inName, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataType", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Returns the tcError array from getRejectionsx, which is a separate remote call from getErrors
   * with the same no-argument shape.
   */
  public tcError[] getRejections()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The rejections array is returned as received.
      return this.tcPRF.getRejectionsx(ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getRejections", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime) }); } 
    }
  }

  /**
   * Reads a byte array attribute through getByteArrayx; only the name is logged, not the bytes.
   */
  public byte[] getByteArray(String inName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The array returned by the remote call is passed back directly.
      return this.tcPRF.getByteArrayx(inName, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByteArray", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Reads a java.sql.Date through getCurrentDatex. Unlike the other getCurrent methods its
   * parameter is called inName, but it is used the same way, as the single argument and the single
   * logged value.
   */
  public Date getCurrentDate(String inName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The date is returned as received.
      return this.tcPRF.getCurrentDatex(inName, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDate", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Asks isNullx whether the named attribute holds null, and returns that boolean.
   */
  public boolean isNull(String inName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returns the remote answer directly.
      return this.tcPRF.isNullx(inName, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isNull", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Calls setNullx with a name and a flag; the flag is logged in the arg1 slot as true or false.
   */
  public void setNull(String inName, boolean inIsNull)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Forwards the name, the flag and the context.
      this.tcPRF.setNullx(inName, inIsNull, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setNull", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName, "" + inIsNull }); } 
    }
  }

  /**
   * Passes a table name to setTableNamex; the call returns nothing and the name is logged as arg0.
   */
  public void setTableName(String inName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Forwards the table name with the context.
      this.tcPRF.setTableNamex(inName, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setTableName", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Returns the table name reported by getTableNamex; there are no arguments to log.
   */
  public String getTableName()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The name comes straight from the remote call.
      return this.tcPRF.getTableNamex(ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getTableName", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime) }); } 
    }
  }

  /**
   * Passes a single key name to setKeyNamex. The array form, setKeyNames, is further down.
   */
  public void setKeyName(String inName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Forwards the key name and context.
      this.tcPRF.setKeyNamex(inName, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyName", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName }); } 
    }
  }

  /**
   * Returns the key name reported by getKeyNamex.
   */
  public String getKeyName()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned directly from the remote call.
      return this.tcPRF.getKeyNamex(ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getKeyName", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime) }); } 
    }
  }

  /**
   * Reads a boolean through getCurrentBooleanx for the given column. This method and the
   * getCurrent methods below take inColumn and log it as arg0, in the same way the plain getters
   * log inName.
   */
  public boolean getCurrentBoolean(String inColumn)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The boolean result is passed straight back.
      return this.tcPRF.getCurrentBooleanx(inColumn, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentBoolean", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inColumn }); } 
    }
  }

  /**
   * Reads a byte through getCurrentBytex for the column.
   */
  public byte getCurrentByte(String inColumn)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned without conversion.
      return this.tcPRF.getCurrentBytex(inColumn, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByte", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inColumn }); } 
    }
  }

  /**
   * Reads a byte array through getCurrentByteArrayx for the column; the bytes are returned by
   * reference and are not logged.
   */
  public byte[] getCurrentByteArray(String inColumn)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The array comes straight from the remote call.
      return this.tcPRF.getCurrentByteArrayx(inColumn, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByteArray", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inColumn }); } 
    }
  }

  /**
   * Writes a byte array through setByteArrayx. In the log the array appears in its default
   * Object.toString form, not as its contents.
   */
  public void setByteArray(String inName, byte[] inValue)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Forwards the array reference and the context.
      this.tcPRF.setByteArrayx(inName, inValue, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByteArray", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inName, "" + inValue }); } 
    }
  }

  /**
   * Reads a double through getCurrentDoublex for the column.
   */
  public double getCurrentDouble(String inColumn)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned unchanged.
      return this.tcPRF.getCurrentDoublex(inColumn, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDouble", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inColumn }); } 
    }
  }

  /**
   * Reads a float through getCurrentFloatx for the column.
   */
  public float getCurrentFloat(String inColumn)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned unchanged.
      return this.tcPRF.getCurrentFloatx(inColumn, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentFloat", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inColumn }); } 
    }
  }

  /**
   * Reads an int through getCurrentIntx for the column.
   */
  public int getCurrentInt(String inColumn)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned unchanged.
      return this.tcPRF.getCurrentIntx(inColumn, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentInt", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inColumn }); } 
    }
  }

  /**
   * Reads a long through getCurrentLongx for the column.
   */
  public long getCurrentLong(String inColumn)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned unchanged.
      return this.tcPRF.getCurrentLongx(inColumn, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentLong", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inColumn }); } 
    }
  }

  /**
   * Reads a short through getCurrentShortx for the column.
   */
  public short getCurrentShort(String inColumn)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned unchanged.
      return this.tcPRF.getCurrentShortx(inColumn, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentShort", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inColumn }); } 
    }
  }

  /**
   * Reads a String through getCurrentStringx for the column; a null result is passed back as null.
   */
  public String getCurrentString(String inColumn)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned unchanged.
      return this.tcPRF.getCurrentStringx(inColumn, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentString", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inColumn }); } 
    }
  }

  /**
   * Returns the String produced by getSqlTextx for the column; this proxy neither builds nor
   * checks that text.
   */
  public String getSqlText(String inColumn)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The text is returned as received.
      return this.tcPRF.getSqlTextx(inColumn, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getSqlText", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inColumn }); } 
    }
  }

  /**
   * Returns the String from getCurrentSqlTextx for the column, a separate remote call from
   * getSqlText with the same shape.
   */
  public String getCurrentSqlText(String inColumn)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned as received.
      return this.tcPRF.getCurrentSqlTextx(inColumn, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentSqlText", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inColumn }); } 
    }
  }

  /**
   * Reads a java.sql.Time through getCurrentTimex for the column.
   */
  public Time getCurrentTime(String inColumn)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned unchanged.
      return this.tcPRF.getCurrentTimex(inColumn, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTime", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inColumn }); } 
    }
  }

  /**
   * Reads a java.sql.Timestamp through getCurrentTimestampx for the column.
   */
  public Timestamp getCurrentTimestamp(String inColumn)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned unchanged.
      return this.tcPRF.getCurrentTimestampx(inColumn, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTimestamp", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inColumn }); } 
    }
  }

  /**
   * Returns the boolean from isCurrentlyNullx for the column, a separate remote call from isNull.
   */
  public boolean isCurrentlyNull(String inColumn)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned directly.
      return this.tcPRF.isCurrentlyNullx(inColumn, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isCurrentlyNull", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inColumn }); } 
    }
  }

  /**
   * Returns whether hasColumnx reports the named column. Like every other method here, it makes
   * one remote round trip per call.
   */
  public boolean hasColumn(String inColumn)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned directly.
      return this.tcPRF.hasColumnx(inColumn, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasColumn", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inColumn }); } 
    }
  }

  /**
   * Returns the boolean from isInsertingx; it takes no arguments, so the log shows an empty ARGS
   * list.
   */
  public boolean isInserting()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned directly.
      return this.tcPRF.isInsertingx(ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isInserting", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime) }); } 
    }
  }

  /**
   * Returns the boolean from isUpdatingx, with the same no-argument log form.
   */
  public boolean isUpdating()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned directly.
      return this.tcPRF.isUpdatingx(ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isUpdating", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime) }); } 
    }
  }

  /**
   * Returns the boolean from isDeletingx, with the same no-argument log form.
   */
  public boolean isDeleting()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned directly.
      return this.tcPRF.isDeletingx(ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isDeleting", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime) }); } 
    }
  }

  /**
   * Returns the boolean from hasErrorx. It is a separate remote call from getErrors, so checking
   * the flag and then fetching the errors costs two round trips.
   */
  public boolean hasError()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned directly.
      return this.tcPRF.hasErrorx(ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "hasError", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime) }); } 
    }
  }

  /**
   * Hands a tcDataSetData object to loadDataSetDatax. The log records the dataset through its
   * toString, or as "null" when none is given.
   */
  public void loadDataSetData(tcDataSetData dataset)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The dataset reference and context are forwarded; nothing about the dataset is checked
      // here.
      this.tcPRF.loadDataSetDatax(dataset, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        // The dataset's string form fills the arg0 slot, so its toString runs only when FINE
        // logging is enabled.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "loadDataSetData", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + dataset }); } 
    }
  }

  /**
   * Returns the tcDataSetData from extractDataSetDatax. Together with loadDataSetData, it lets a
   * caller move a data set to and from the remote object.
   */
  public tcDataSetData extractDataSetData()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // The dataset is returned as received.
      return this.tcPRF.extractDataSetDatax(ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "extractDataSetData", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime) }); } 
    }
  }

  /**
   * Passes a source-system string to setSourceSystemx; it is logged as arg0.
   */
  public void setSourceSystem(String sourceSystem)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Forwards the value and context.
      this.tcPRF.setSourceSystemx(sourceSystem, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setSourceSystem", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + sourceSystem }); } 
    }
  }

  /**
   * Returns the source-system string from getSourceSystemx.
   */
  public String getSourceSystem()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned directly.
      return this.tcPRF.getSourceSystemx(ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSourceSystem", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime) }); } 
    }
  }

  /**
   * Returns the boolean from okayToInsertx; this proxy adds no checks of its own.
   */
  public boolean okayToInsert()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned directly.
      return this.tcPRF.okayToInsertx(ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToInsert", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime) }); } 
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
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned directly.
      return this.tcPRF.okayToUpdatex(ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToUpdate", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime) }); } 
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
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned directly.
      return this.tcPRF.okayToDeletex(ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToDelete", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime) }); } 
    }
  }

  /**
   * Returns the int operation code from getSqlOperationx; the code is not interpreted here.
   */
  public int getSqlOperation()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Returned directly.
      return this.tcPRF.getSqlOperationx(ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSqlOperation", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime) }); } 
    }
  }

  /**
   * Passes an array of key column names to setKeyNamesx. The log shows the array in its default
   * Object.toString form, not the names, so the FINE output cannot be used to see which keys were
   * set.
   */
  public void setKeyNames(String[] inKeyColumns)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Forwards the array reference and context.
      this.tcPRF.setKeyNamesx(inKeyColumns, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyNames", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inKeyColumns }); } 
    }
  }

  /**
   * Passes key names and a key value to LinkDataObj_initializex. Both arguments are arrays, so
   * both log slots show default Object.toString forms and not their contents.
   */
  public void LinkDataObj_initialize(String[] inKeyNames, byte[] inKeyValue)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try {
      // Forwards both arrays and the context in the order received.
      this.tcPRF.LinkDataObj_initializex(inKeyNames, inKeyValue, ctx);
    } catch (EJBException ejbExp) {
      if ((ejbExp.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] ste = new Exception().getStackTrace();
        StackTraceElement tmpClient = null;
        for (int j = 0; (j < ste.length) && (tmpClient == null); j++)
        {
          if (!ste[j].getClassName().contains(".ui.")) continue;
          tmpClient = ste[j];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "LinkDataObj_initialize", "tcPRF", tmpClient == null ? "NON-UI Class" : tmpClient.getClassName(), tmpClient == null ? "NON-UI Method" : tmpClient.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + inKeyNames, "" + inKeyValue }); } 
    }
  }

  /**
   * Replaces the delegate used by every later call. It is the only way to make a proxy built with
   * the no-arg constructor usable before serialization.
   */
  public void settcPRF(tcPRFExtended tcPRF)
  {
    // No null check, so passing null makes later delegating calls fail.
    this.tcPRF = tcPRF;
  }

  /**
   * Custom deserialization hook, which the serialization mechanism calls in place of the default
   * field restore for this class.
   */
  private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException
  {
    // Must come first: it consumes this class's non-transient state from the stream, and skipping
    // it would leave the stream position wrong for whatever follows.
    ois.defaultReadObject();
    // The transient delegate arrives as null, so it is replaced with the bean registered as
    // tcPRFEJB. A deserialized proxy therefore talks to whatever that bean provides in the
    // receiving process, not to the reference the sender held.
    this.tcPRF = SpringBeanFactory.getBean("tcPRFEJB", tcPRFExtended.class);
  }
}
