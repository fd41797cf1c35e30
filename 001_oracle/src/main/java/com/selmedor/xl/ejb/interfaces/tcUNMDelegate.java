/*
 * Client-side forwarder that implements tcUNM by handing each call to a tcUNMExtended remote bean.
 * That bean is found through JNDI at construction, injected through settcUNM, or fetched from a
 * Spring bean factory after deserialization. Each forwarding method runs the same steps: ensure a
 * platform context exists on the thread, wrap it with ContextManager.wrapContext into a string
 * passed as the last argument of the matching x-suffixed remote method, time the call, unwrap
 * EJBException causes that are runtime exceptions, and log a FINE timing line in a finally block.
 * The only shared state is the transient tcUNM reference, which must be set before any forwarding
 * method runs.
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
 * Implements the tcUNM interface purely by delegation: apart from the remote reference it holds no
 * data, so every value read or written through it lives on the remote side. It is Serializable,
 * but the reference it forwards to is transient and rebuilt in readObject. A deserialized copy
 * therefore talks to whatever bean the Spring factory returns, not to the one the original was
 * constructed with.
 */
public class tcUNMDelegate
implements tcUNM, Serializable
{
  /**
   * Target of every forwarding method. It stays null after the no-argument constructor until
   * settcUNM assigns it, and in that state any forwarding call fails with a NullPointerException
   * at the remote call. Being transient, it is skipped when the delegate is serialized and
   * restored by readObject.
   */
  private transient tcUNMExtended tcUNM;

  /**
   * Leaves tcUNM null and does no lookup, so the caller must supply the target through settcUNM
   * before calling any forwarding method. The throws clause matches the JNDI constructor, but
   * nothing in this body can throw.
   */
  public tcUNMDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote bean once, through the given JndiTemplate, and reuses that reference for
   * every later call on this delegate. A NamingException from either lookup branch is wrapped in
   * NoSuchServiceException, so callers see one exception type whatever the server platform.
   */
  public tcUNMDelegate(JndiTemplate lookup)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the looked-up object goes through PortableRemoteObject.narrow before the cast
      // to tcUNMExtended, as RMI-IIOP stubs require. The two branches use different JNDI names, so
      // changing one name leaves the other untouched.
      if (OIMPlatformFactory.isWebSphere()) {
        this.tcUNM = ((tcUNMExtended)PortableRemoteObject.narrow(lookup.lookup("com.selmedor.xl.ejb.interfaces.tcUNMRemote"), tcUNMExtended.class));
      }
      else
      {
        // On other servers, JndiTemplate.lookup with a required type both finds and type-checks
        // the bean, so no narrowing is done. A bean of the wrong type surfaces as a
        // NamingException subtype and is wrapped below.
        this.tcUNM = lookup.lookup("ejb.stateful.tcUNM#com.selmedor.xl.ejb.interfaces.tcUNMRemote", tcUNMExtended.class);
      }
    }
    catch (NamingException e) {
      // Keeps the NamingException as the cause, so the failing name and reason stay visible to
      // whoever handles NoSuchServiceException.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Reads a boolean by name from the remote side via getBooleanx. Its body is the template every
   * forwarding method below repeats: context set-up, context wrapping, timed remote call,
   * EJBException unwrapping and FINE performance logging. Between methods only the remote method,
   * the arguments and the logged argument list change.
   */
  public boolean getBoolean(String name)
  {
    // wrapContext needs a context on the current thread, so when none exists a client context is
    // installed first. A context that is already present is left as is and is what gets forwarded.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    // Starts null so that a failed wrap still leaves a defined value to pass to the remote method.
    String callData = null;
    try {
      // Turns the thread's context into the String passed as the last remote argument. Each
      // forwarding method calls it anew, so the string reflects the context at the moment of that
      // call.
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      // A failure to wrap the context is only printed to standard error. The call still goes ahead
      // with callData null, so the caller gets no exception from this step.
      exception.printStackTrace();
    }

    // Timing starts after the context set-up, so TIME in the log covers the remote call plus the
    // logger lookup, stack capture and frame scan in the finally block, but not the wrapping
    // above.
    long method_start = System.currentTimeMillis();
    try
    {
      // The remote method takes the same arguments plus the wrapped context string as its last
      // parameter. The return value is fixed before the finally block runs, so the logging cannot
      // alter it.
      return this.tcUNM.getBooleanx(name, callData);
    }
    catch (EJBException e)
    {
      // A runtime exception thrown by the bean reaches the client wrapped in an EJBException, and
      // rethrowing the cause lets callers catch the original type. For example, an
      // IllegalStateException raised remotely arrives as the cause here and is rethrown as that
      // IllegalStateException.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // When the cause is null or a checked exception, instanceof is false and the EJBException
      // itself propagates. Runtime exceptions that are not EJBExceptions never enter this catch
      // and pass through unchanged.
      throw e;
    }
    finally
    {
      // Runs on success and on failure alike, so a call that throws is still timed and logged.
      // Every method here uses the same logger name, so one level setting on oracle.iam.clientperf
      // turns all these lines on or off.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      // This check keeps the stack capture and frame scan below from costing anything when FINE is
      // not enabled, which matters because every forwarding call passes through here.
      if (logger.isLoggable(Level.FINE)) {
        // A fresh Exception is created only to read the current call stack and is never thrown.
        // Frame 0 is this method itself, and later frames are its callers in order.
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        // The loop stops at the first match because its condition also requires stel to still be
        // null. Frame 0 is in this delegate's package, which has no ".ui." segment, so the match
        // is the nearest caller whose class lives in a ".ui." package.
        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          // A plain substring test. For example, com.example.ui.UserForm matches, while
          // com.example.uikit.Form does not, because the dot after ui is required.
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        // Fills {0} with the method name, {1} with the interface name, {2} and {3} with the found
        // UI class and method (or the NON-UI texts), {4} with the elapsed milliseconds and {5}
        // with the name argument. For example, a 12 ms call from non-UI code with name "status"
        // logs API:[getBoolean,tcUNM] UI:[NON-UI Class,NON-UI Method] TIME:[12] ARGS: [arg0:status
        // ]. The "" + name concatenation turns a null name into the text null instead of throwing.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getBoolean", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getBytex with the wrapped context and returns the primitive byte, so no null
   * result reaches the caller from this method. How a missing value is represented is decided by
   * the remote bean. The surrounding steps follow getBoolean, with getByte as the label in the
   * log.
   */
  public byte getByte(String name)
  {
    // Done before timing starts, so installing a client context here is never counted in the
    // logged TIME.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getBytex(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        // The elapsed time is boxed as a Long. With the standard java.util.logging formatters,
        // MessageFormat substitution applies locale number formatting, so 1234 ms shows as
        // TIME:[1,234] in an English locale.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByte", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getShortx. The value arrives already typed as short by the remote interface, so no
   * conversion or range check happens in this class. Only the name is recorded as arg0 in the FINE
   * line.
   */
  public short getShort(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      // If the bean throws an EJBException whose cause is a NullPointerException, the caller
      // receives that NullPointerException from the catch below. The log still records getShort
      // and the elapsed time.
      return this.tcUNM.getShortx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        // Walks outward from this method's own frame toward the thread's entry point. For example,
        // in a five-frame stack where only the fourth frame is in a ".ui." package, i reaches 3,
        // stel is set, and the null test ends the loop.
        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getShort", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getIntx with only the name and the wrapped context. Nothing about which record is
   * read is passed from this class, so any such selection rests with the target bean.
   */
  public int getInt(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      // A remote value of 42 is returned unchanged. If the bean throws instead, the finally block
      // still logs the attempt before the exception leaves this method.
      return this.tcUNM.getIntx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getInt", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getLongx and returns the primitive long as received. The log's TIME field is also
   * a long, the difference of two currentTimeMillis readings, boxed only for the message
   * arguments.
   */
  public long getLong(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      // The remote value is returned directly, with no arithmetic or conversion applied in
      // between.
      return this.tcUNM.getLongx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLong", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getFloatx. If the remote call fails with an EJBException whose cause is a
   * RuntimeException, the caller sees that cause; otherwise the EJBException is rethrown as is.
   */
  public float getFloat(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getFloatx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFloat", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getDoublex. Apart from the remote method and the getDouble label in the log, its
   * steps and failure handling match getBoolean.
   */
  public double getDouble(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getDoublex(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDouble", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to savex, passing only the wrapped context since the method takes no arguments, and
   * returns whatever boolean the remote bean reports. Its log line uses the ARGS: [] template and
   * supplies only parameters {0} to {4}.
   */
  public boolean save()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      // Returns only after the remote call completes. A thrown EJBException is unwrapped below,
      // and the attempt is still timed and logged.
      return this.tcUNM.savex(callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        // This template has no {5}, so the parameter array ends at the elapsed time. Logging an
        // argument here would need both a placeholder and an array entry.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "save", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start) });
      }
    }
  }

  /**
   * Forwards the name and value to setBooleanx. Nothing is cached locally, so a later getBoolean
   * on this delegate asks the remote bean again. The log records both arguments, as arg0 and arg1.
   */
  public void setBoolean(String name, boolean value)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      // The method has no return value, so success shows only as this call returning without an
      // exception.
      this.tcUNM.setBooleanx(name, value, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        // Two-argument template: {5} is the name and {6} the value, both turned into text by
        // string concatenation. For example, setBoolean("active", true) logs ARGS: [arg0:active
        // arg1:true  ].
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setBoolean", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Passes the byte to setBytex unchanged. The log shows it as a signed decimal, so a byte holding
   * 0xFF appears as arg1:-1.
   */
  public void setByte(String name, byte value)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      this.tcUNM.setBytex(name, value, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByte", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Forwards to setDoublex. The logged value uses Double's string form, so 0.1 shows as 0.1 and
   * 1e20 as 1.0E20.
   */
  public void setDouble(String name, double value)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      this.tcUNM.setDoublex(name, value, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDouble", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Forwards to setFloatx. The value is logged in Float's string form, so 2.5f appears as
   * arg1:2.5.
   */
  public void setFloat(String name, float value)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      this.tcUNM.setFloatx(name, value, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFloat", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Forwards to setIntx. For example, setInt("count", 5) taking 8 ms, called from
   * com.example.ui.Panel.save, logs UI:[com.example.ui.Panel,save] TIME:[8] with arg0:count and
   * arg1:5.
   */
  public void setInt(String name, int value)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      this.tcUNM.setIntx(name, value, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setInt", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Forwards to setLongx with the long unchanged. The value reaches the log as an
   * already-concatenated String, so Long.MAX_VALUE appears as 9223372036854775807 without the
   * grouping that the TIME field gets.
   */
  public void setLong(String name, long value)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      this.tcUNM.setLongx(name, value, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setLong", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Forwards to setShortx. The short is passed and logged as given, with no widening or checks in
   * this class.
   */
  public void setShort(String name, short value)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      this.tcUNM.setShortx(name, value, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setShort", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Forwards to deletex with only the context and returns the remote bean's boolean. Like save, it
   * logs with the empty ARGS template.
   */
  public boolean delete()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      // If the remote bean fails by throwing, nothing is returned. Callers then see the unwrapped
      // runtime exception or the EJBException, never a false value made up here.
      return this.tcUNM.deletex(callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "delete", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start) });
      }
    }
  }

  /**
   * Forwards a name and a byte array to initializex. The array is passed straight through, with no
   * inspection, length check or null check in this class.
   */
  public void initialize(String name, byte[] value)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      // A null array is passed on as null. Any rejection of it happens on the remote side and
      // surfaces through the EJBException handling below.
      this.tcUNM.initializex(name, value, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        // For a byte array, "" + value yields the array's identity text, [B@ followed by a hex
        // hash, not its contents. The log therefore shows neither the length nor the bytes, and a
        // null array logs as null.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "initialize", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Forwards to setTimestampx. The Timestamp reference is passed as given, null included, and arg1
   * shows its toString form with fractional seconds.
   */
  public void setTimestamp(String name, Timestamp value)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      this.tcUNM.setTimestampx(name, value, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTimestamp", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Forwards to getStringx and returns the remote String unchanged, with no default substituted
   * here.
   */
  public String getString(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getStringx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getString", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getDatex and returns a java.sql.Date, the type imported here, not java.util.Date.
   */
  public Date getDate(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getDatex(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDate", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getTimex and returns the java.sql.Time as received.
   */
  public Time getTime(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getTimex(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      // Logger.getLogger returns the same named logger on each lookup, so fetching it inside the
      // finally block changes only the lookup cost, not which logger is used.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        // Filling this Exception's stack trace costs time that grows with stack depth. That cost
        // lands inside TIME, because the elapsed difference is computed afterwards, in the log
        // call.
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        // When no frame matches, both UI fields use fixed text, so a batch job calling getTime
        // logs UI:[NON-UI Class,NON-UI Method].
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTime", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to setTimex. A null value is not rejected here and logs as arg1:null.
   */
  public void setTime(String name, Time value)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      this.tcUNM.setTimex(name, value, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTime", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Forwards to getTimestampx. Only the name is logged, because the Timestamp is the result rather
   * than an argument.
   */
  public Timestamp getTimestamp(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getTimestampx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTimestamp", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to setDatex. arg1 shows java.sql.Date's toString, which is in yyyy-mm-dd form.
   */
  public void setDate(String name, Date value)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      this.tcUNM.setDatex(name, value, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDate", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Forwards to getErrorsx and returns the remote tcError array as received. The call takes no
   * name, so it logs with the empty ARGS template.
   */
  public tcError[] getErrors()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      // The array is returned as received; this method neither copies nor filters it.
      return this.tcUNM.getErrorsx(callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getErrors", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start) });
      }
    }
  }

  /**
   * Forwards to setStringx. Both strings are logged verbatim at FINE, so any value written through
   * this method appears in full in the performance log when that level is on.
   */
  public void setString(String name, String value)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      this.tcUNM.setStringx(name, value, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setString", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Forwards to getDataTypex and returns its int unchanged. The meaning of the code comes from the
   * remote side, and nothing here maps or validates it.
   */
  public int getDataType(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getDataTypex(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataType", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getRejectionsx. Like getErrors it returns a tcError array and logs no arguments,
   * but it calls a separate remote method, and the two results are not combined here.
   */
  public tcError[] getRejections()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getRejectionsx(callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getRejections", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start) });
      }
    }
  }

  /**
   * Forwards to getByteArrayx. The log records only the name, so the returned bytes never reach
   * the log.
   */
  public byte[] getByteArray(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getByteArrayx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByteArray", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getCurrentDatex rather than getDatex. Both take a name and return a java.sql.Date;
   * which value each yields is decided by the remote bean, not by this class.
   */
  public Date getCurrentDate(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getCurrentDatex(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDate", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to isNullx and returns the remote answer for the name. There is no local null
   * tracking, since this class stores no values.
   */
  public boolean isNull(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.isNullx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isNull", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards a name and a boolean flag to setNullx. The flag is logged as arg1, so
   * setNull("phone", true) shows arg1:true.
   */
  public void setNull(String name, boolean value)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      this.tcUNM.setNullx(name, value, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setNull", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Forwards the table name to setTableNamex. This delegate keeps no copy of the name, so
   * getTableName asks the bean again.
   */
  public void setTableName(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      // An empty or null name is not checked here and reaches the remote method as given.
      this.tcUNM.setTableNamex(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setTableName", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getTableNamex with only the context and returns the remote string. Its log line
   * uses the empty ARGS template.
   */
  public String getTableName()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getTableNamex(callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getTableName", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start) });
      }
    }
  }

  /**
   * Forwards a single key name to setKeyNamex. setKeyNames below is the array form and calls a
   * different remote method.
   */
  public void setKeyName(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      this.tcUNM.setKeyNamex(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyName", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getKeyNamex and returns the remote string as received.
   */
  public String getKeyName()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getKeyNamex(callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getKeyName", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start) });
      }
    }
  }

  /**
   * Forwards to getCurrentBooleanx, a separate remote method from getBooleanx. The getCurrent
   * readers that follow all pass only the name and the context, and log only the name.
   */
  public boolean getCurrentBoolean(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getCurrentBooleanx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentBoolean", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getCurrentBytex. The log label getCurrentByte keeps its timings apart from getByte
   * in the output.
   */
  public byte getCurrentByte(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getCurrentBytex(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByte", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getCurrentByteArrayx and returns the remote byte array. As with getByteArray, the
   * bytes are not logged.
   */
  public byte[] getCurrentByteArray(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getCurrentByteArrayx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByteArray", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to setByteArrayx. The logged arg1 is the array's identity text, so two different
   * arrays with equal contents log different values, and one array logs the same text even after
   * its contents change.
   */
  public void setByteArray(String name, byte[] value)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      // Passes the array reference to the remote method; this method does not touch it again after
      // the call returns.
      this.tcUNM.setByteArrayx(name, value, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByteArray", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name, "" + value });
      }
    }
  }

  /**
   * Forwards to getCurrentDoublex and returns the primitive double. A remote failure arrives as an
   * exception, never as a sentinel value chosen here.
   */
  public double getCurrentDouble(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getCurrentDoublex(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDouble", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getCurrentFloatx. The steps match getFloat, with getCurrentFloat as the log label.
   */
  public float getCurrentFloat(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getCurrentFloatx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentFloat", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getCurrentIntx. The UI fields of its log line come from the first stack frame in a
   * ".ui." package; non-UI helpers between that caller and this method are skipped until a match.
   */
  public int getCurrentInt(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getCurrentIntx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentInt", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getCurrentLongx and returns the long as received.
   */
  public long getCurrentLong(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getCurrentLongx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentLong", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getCurrentShortx and returns the short as received.
   */
  public short getCurrentShort(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getCurrentShortx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentShort", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getCurrentStringx and returns the string unchanged, with no trimming or default
   * applied here.
   */
  public String getCurrentString(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getCurrentStringx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentString", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getSqlTextx with the name and returns the remote string. No SQL is built or run in
   * this class.
   */
  public String getSqlText(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getSqlTextx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getSqlText", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getCurrentSqlTextx. It differs from getSqlText here only in the remote method
   * called and the log label.
   */
  public String getCurrentSqlText(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getCurrentSqlTextx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentSqlText", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getCurrentTimex and returns a java.sql.Time.
   */
  public Time getCurrentTime(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getCurrentTimex(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTime", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getCurrentTimestampx and returns the java.sql.Timestamp as received.
   */
  public Timestamp getCurrentTimestamp(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getCurrentTimestampx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTimestamp", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to isCurrentlyNullx, a separate remote method from the one isNull calls.
   */
  public boolean isCurrentlyNull(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.isCurrentlyNullx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isCurrentlyNull", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to hasColumnx. This class keeps no column list of its own, so this call is the way to
   * check a name before reading or writing it.
   */
  public boolean hasColumn(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.hasColumnx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasColumn", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to isInsertingx with only the context. Each state query here costs a full remote
   * round trip plus a context wrap and, when FINE is on, a stack capture, so repeated checks in a
   * loop multiply that cost.
   */
  public boolean isInserting()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.isInsertingx(callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isInserting", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start) });
      }
    }
  }

  /**
   * Forwards to isUpdatingx, with no argument and the empty ARGS template.
   */
  public boolean isUpdating()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.isUpdatingx(callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isUpdating", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start) });
      }
    }
  }

  /**
   * Forwards to isDeletingx. The three isX queries are independent remote calls, so their answers
   * are not read in one step or checked against each other here.
   */
  public boolean isDeleting()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.isDeletingx(callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isDeleting", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start) });
      }
    }
  }

  /**
   * Forwards to hasErrorx, which returns only a flag. The details come from getErrors, a separate
   * call with its own round trip.
   */
  public boolean hasError()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.hasErrorx(callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "hasError", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start) });
      }
    }
  }

  /**
   * Forwards a tcDataSetData object to loadDataSetDatax. The object crosses to the remote bean as
   * an argument, and the log's arg0 is its toString result, whose form depends on tcDataSetData.
   */
  public void loadDataSetData(tcDataSetData data)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      // A null data argument is passed on unchecked, and the log then shows arg0:null, because
      // string concatenation handles null.
      this.tcUNM.loadDataSetDatax(data, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "loadDataSetData", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + data });
      }
    }
  }

  /**
   * Forwards to extractDataSetDatax and returns the tcDataSetData it produces.
   */
  public tcDataSetData extractDataSetData()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      // The returned object goes straight back to the caller. It is not among the log parameters,
      // so a large data set does not lengthen the log line.
      return this.tcUNM.extractDataSetDatax(callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "extractDataSetData", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start) });
      }
    }
  }

  /**
   * Forwards the given string to setSourceSystemx and logs it as arg0.
   */
  public void setSourceSystem(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      this.tcUNM.setSourceSystemx(name, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setSourceSystem", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + name });
      }
    }
  }

  /**
   * Forwards to getSourceSystemx and returns the string as received.
   */
  public String getSourceSystem()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getSourceSystemx(callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSourceSystem", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start) });
      }
    }
  }

  /**
   * Forwards to okayToInsertx. The boolean is the remote bean's answer; no local rule is applied
   * before or after the call.
   */
  public boolean okayToInsert()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.okayToInsertx(callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToInsert", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start) });
      }
    }
  }

  /**
   * Forwards to okayToUpdatex and returns the remote boolean unchanged.
   */
  public boolean okayToUpdate()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.okayToUpdatex(callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToUpdate", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start) });
      }
    }
  }

  /**
   * Forwards to okayToDeletex and returns the remote boolean unchanged.
   */
  public boolean okayToDelete()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.okayToDeletex(callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToDelete", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start) });
      }
    }
  }

  /**
   * Forwards to getSqlOperationx and returns the int code as received; this class does not
   * interpret it.
   */
  public int getSqlOperation()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      return this.tcUNM.getSqlOperationx(callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSqlOperation", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start) });
      }
    }
  }

  /**
   * Forwards an array of key names to setKeyNamesx. The log's arg0 is the array's identity text,
   * [Ljava.lang.String; followed by @ and a hash, not the names themselves.
   */
  public void setKeyNames(String[] names)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      // The names array is passed through unchanged, so an empty array reaches the remote bean as
      // an empty array, not as null.
      this.tcUNM.setKeyNamesx(names, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyNames", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + names });
      }
    }
  }

  /**
   * Forwards a name array and a byte array to LinkDataObj_initializex, and logs both by identity
   * text only. It takes an array of names where initialize takes a single name.
   */
  public void LinkDataObj_initialize(String[] names, byte[] value)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String callData = null;
    try {
      callData = ContextManager.wrapContext();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    long method_start = System.currentTimeMillis();
    try
    {
      this.tcUNM.LinkDataObj_initializex(names, value, callData);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement stel = null;
        StackTraceElement[] stela = ex.getStackTrace();

        for (int i = 0; (i < stela.length) && (stel == null); i++)
        {
          if (stela[i].getClassName().contains(".ui."))
          {
            stel = stela[i];
          }
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "LinkDataObj_initialize", "tcUNM", stel != null ? stel.getClassName() : "NON-UI Class", stel != null ? stel.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - method_start), "" + names, "" + value });
      }
    }
  }

  /**
   * Replaces the remote target for all later forwarding calls, and must be called after the
   * no-argument constructor. The parameter shares the field's name, so the this. qualifier is what
   * makes the assignment reach the field.
   */
  public void settcUNM(tcUNMExtended tcUNM)
  {
    this.tcUNM = tcUNM;
  }

  /**
   * Called by Java serialization when a delegate is read back. The transient reference is not in
   * the stream, so after the default fields are restored the target is fetched as the Spring bean
   * tcUNMEJB. Without this step, every forwarding call on the copy would hit a null reference.
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
  {
    // Must run first to read the default serialized fields in stream order, as the serialization
    // contract requires of a custom readObject.
    ois.defaultReadObject();

    // Uses the bean factory rather than the constructor's JNDI names, so a deserialized delegate
    // may be bound differently from one built with a JndiTemplate.
    this.tcUNM = SpringBeanFactory.getBean("tcUNMEJB", tcUNMExtended.class);
  }
}
