/*
 * Forwards its tcOUG methods to a remote tcOUGExtended bean, calling for each one the remote
 * method of the same name with an x suffix and appending a wrapped platform context string as the
 * final argument. Every forwarding method runs the same sequence: make sure a client context
 * exists, wrap it, time one remote call, rethrow the runtime cause of an EJBException, and in a
 * finally block log the elapsed time and the nearest caller frame whose class name contains ".ui."
 * when the oracle.iam.clientperf logger accepts FINE. The remote reference is the only shared
 * state. It comes from a JNDI lookup in the constructor, from settcOUG, or from the Spring bean
 * factory when a serialized delegate is read back. The no-argument constructor leaves it unset, so
 * a reference must be supplied before any forwarding call.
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
 * Implements Serializable while keeping its remote reference in a transient field, so a serialized
 * delegate carries no bean reference and readObject has to restore one. The forwarding methods
 * keep nothing of their own between calls; everything they need besides their arguments is read
 * from the field or from ContextManager at call time.
 */
public class tcOUGDelegate implements tcOUG, Serializable
{
  /**
   * The remote bean that every forwarding method calls. It is null after the no-argument
   * constructor until settcOUG or deserialization assigns it, and a forwarding call made while it
   * is null ends in a NullPointerException at the remote call.
   */
  private transient tcOUGExtended tcOUG;
  
  /**
   * Leaves the remote reference unset, so the caller must pass a bean to settcOUG before using any
   * forwarding method. The body throws nothing despite the declared NoSuchServiceException.
   */
  public tcOUGDelegate()
    throws NoSuchServiceException
  {
  }
  
  /**
   * Resolves the remote bean through the given JndiTemplate, choosing the lookup style by
   * platform, and stores it as the delegate's only state. If the lookup fails, callers see a
   * NoSuchServiceException instead of the NamingException, and no delegate is returned.
   */
  public tcOUGDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException
  {
    try {
      // On WebSphere, the object bound under the plain remote interface name is narrowed with
      // PortableRemoteObject before the cast. Elsewhere the name carries a stateful-bean prefix,
      // and Spring's typed lookup checks the bound object against tcOUGExtended itself.
      if (OIMPlatformFactory.isWebSphere())
        tcOUG = ((tcOUGExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcOUGRemote"), tcOUGExtended.class));
      else
        tcOUG = jndiTemplate.lookup("ejb.stateful.tcOUG#com.selmedor.xl.ejb.interfaces.tcOUGRemote", tcOUGExtended.class);
    } catch (NamingException e) {
      // Wraps the naming failure so the constructor exposes one service-level exception type,
      // whichever lookup branch failed; the original NamingException stays reachable as the cause.
      throw new NoSuchServiceException(e);
    }
  }
  
  /**
   * Reads a boolean column value from the remote bean. Every forwarding method below repeats this
   * method's steps in the same order: prepare the context, wrap it, time one remote call,
   * translate EJBException, then log in finally. Only the remote method, the arguments and the
   * logged labels differ from one method to the next.
   */
  public boolean getBoolean(String columnName) {
    // When ContextManager reports no context, a client context is set up first so the wrap below
    // has one to carry to the server. An existing context is left as it is.
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    // Starts null and stays null if wrapping throws. In that case the remote method receives null
    // as its context argument.
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      // A wrapping failure is only printed to standard error. It does not stop the call, so the
      // remote side decides what a null context string leads to.
      e.printStackTrace();
    }
    
    // The start time is taken after context preparation, so the logged TIME covers the remote call
    // alone, in milliseconds.
    long perfTime = System.currentTimeMillis();
    try {
      // The wrapped context string is always the last argument of the x-suffixed remote methods.
      // The column name is passed through unchanged, including null.
      return tcOUG.getBooleanx(columnName, ctxStr);
    } catch (EJBException e) {
      // When an EJBException's cause is a runtime exception, that cause is rethrown so callers can
      // catch the type the bean raised. For example, an IllegalArgumentException wrapped in
      // EJBException reaches the caller as the IllegalArgumentException itself.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // A null cause, or a cause that is not a runtime exception, leaves the original EJBException
      // to propagate. Exceptions of other types are not caught here at all.
      throw e;
    }
    finally
    {
      // Runs whether the call returned or threw, so failed calls are timed and logged too. All
      // forwarding methods share this logger name, so one level setting turns the tracing on or
      // off for the whole delegate.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      // Stack capture and scanning happen only when FINE is enabled; otherwise the finally block
      // costs a logger lookup and a level check.
      if (logger.isLoggable(Level.FINE)) {
        // Created only to capture the current call stack; it is never thrown.
        Exception ex = new Exception();
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        // Walks outward from frame 0, which is this method, and stops at the first frame whose
        // class name contains ".ui.". For a stack of this method, a service class, then a class in
        // a package named app.ui.forms, the third frame is chosen.
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // {0} receives the method name, {1} the interface label, {2} and {3} the UI frame or the
        // NON-UI fallbacks, {4} the elapsed milliseconds and {5} the column name as text. A call
        // for column ACTIVE that starts at 1000 and finishes at 1007 logs TIME:[7] and ARGS:
        // [arg0:ACTIVE  ]. A null column logs arg0:null because of the string concatenation.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getBoolean", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the byte that the remote getBytex yields for the named column, after the same context,
   * timing and unwrapping steps as getBoolean.
   */
  public byte getByte(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The return sits inside try, so the finally block logs after the remote value is computed
      // but before the caller receives it. The returned value itself never appears in the log.
      return tcOUG.getBytex(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // The ARGS section has one placeholder, so only the column name is recorded. A call from a
        // stack with no ".ui." class logs UI:[NON-UI Class,NON-UI Method].
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByte", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Fetches a short column value through getShortx, wrapping the current context in the same way
   * as the other getters.
   */
  public short getShort(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // If getShortx throws an EJBException that wraps a NullPointerException, the caller receives
      // that NullPointerException directly rather than the wrapper.
      return tcOUG.getShortx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        // The loop condition tests sTE == null, so the scan ends at the first UI frame even when
        // deeper frames also match.
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getShort", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the int column value from getIntx. The column name is the only argument besides the
   * wrapped context.
   */
  public int getInt(String columnName) {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // No conversion happens on this side; whatever int the bean returns reaches the caller
      // unchanged.
      return tcOUG.getIntx(columnName, ctxStr);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      // The logger lookup happens on every call, even when FINE is off; only the stack work below
      // is skipped in that case.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getInt", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Forwards to getLongx and returns the long it yields for the column.
   */
  public long getLong(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    // System.currentTimeMillis gives wall-clock milliseconds, so a remote call that finishes in
    // the same tick logs TIME:[0].
    long perfTime = System.currentTimeMillis();
    try {
      return tcOUG.getLongx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // Elapsed time is boxed into a Long because MessageFormat placeholders take objects. A
        // call lasting 250 ms logs TIME:[250].
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLong", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Retrieves a float column value through getFloatx, with the same exception translation as the
   * other getters.
   */
  public float getFloat(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // A checked exception declared by the remote method cannot pass through here, since this
      // signature declares none; only runtime exceptions and errors reach the caller.
      return tcOUG.getFloatx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // The fallback labels are chosen separately for class and method, but both depend on the
        // same sTE, so they are either both real or both NON-UI.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFloat", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Retrieves a double column value through getDoublex.
   */
  public double getDouble(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // When the call fails, no value is returned, yet the finally block still logs the attempt
      // with its duration.
      return tcOUG.getDoublex(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDouble", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Asks the remote bean to save through savex and returns its boolean result. No column argument
   * is sent, only the context string.
   */
  public boolean save()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // What true or false means is decided by the remote bean; this delegate passes the result
      // through without inspecting it.
      return tcOUG.savex(ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // The format has an empty ARGS list and the array ends at index 4, so every save logs
        // ARGS: [].
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "save", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime) });
      }
    }
  }
  
  /**
   * Sends a boolean value for a column to setBooleanx. Nothing is returned, so the caller only
   * observes normal completion or an exception.
   */
  public void setBoolean(String columnName, boolean data) {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The value is passed before the context string; argument order must match the remote
      // setBooleanx signature.
      tcOUG.setBooleanx(columnName, data, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // Two ARGS placeholders are filled here: {5} with the column name and {6} with the value.
        // setBoolean("ENABLED", true) logs ARGS: [arg0:ENABLED  arg1:true  ].
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setBoolean", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "", data + "" });
      }
    }
  }
  
  /**
   * Sends a byte value for a column to setBytex.
   */
  public void setByte(String columnName, byte data)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The byte travels as a primitive, so the remote side receives a copy of the value, not a
      // reference.
      tcOUG.setBytex(columnName, data, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // data + "" prints the signed decimal value, so a byte with all bits set appears as
        // arg1:-1.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByte", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "", data + "" });
      }
    }
  }
  
  /**
   * Sends a double value for a column to setDoublex.
   */
  public void setDouble(String columnName, double data)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // Unwrapping follows the common rule: a runtime cause is rethrown, any other EJBException
      // propagates as is.
      tcOUG.setDoublex(columnName, data, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // A double is rendered by Double.toString, so 2.5 logs as 2.5 and 1e10 logs as 1.0E10.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDouble", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "", data + "" });
      }
    }
  }
  
  /**
   * Sends a float value for a column to setFloatx.
   */
  public void setFloat(String columnName, float data)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The float is not widened or rounded on this side before the remote call.
      tcOUG.setFloatx(columnName, data, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // Float.toString rendering applies, so 0.1f logs as 0.1 and NaN logs as NaN.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFloat", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "", data + "" });
      }
    }
  }
  
  /**
   * Sends an int value for a column to setIntx.
   */
  public void setInt(String columnName, int data)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // A failure here leaves whatever state the remote bean reached; this delegate does not retry
      // or roll back.
      tcOUG.setIntx(columnName, data, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // For setInt("COUNT", 42) the log reads ARGS: [arg0:COUNT  arg1:42  ], with the calling UI
        // frame in the UI section when one exists.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setInt", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "", data + "" });
      }
    }
  }
  
  /**
   * Sends a long value for a column to setLongx.
   */
  public void setLong(String columnName, long data)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // Only the context string and the two arguments cross to the bean; no timing or logging data
      // is sent.
      tcOUG.setLongx(columnName, data, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // Long values print in full decimal, so Long.MAX_VALUE logs as 9223372036854775807.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setLong", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "", data + "" });
      }
    }
  }
  
  /**
   * Sends a short value for a column to setShortx.
   */
  public void setShort(String columnName, short data)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The short is passed unchanged; sign and range are those of Java short, from -32768 to
      // 32767.
      tcOUG.setShortx(columnName, data, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // A negative short logs with its minus sign, for example arg1:-5.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setShort", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "", data + "" });
      }
    }
  }
  
  /**
   * Asks the remote bean to delete through deletex and returns its boolean result. Like save, it
   * sends only the context string.
   */
  public boolean delete()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // Returning inside try means the elapsed time logged in finally includes the full remote
      // delete.
      return tcOUG.deletex(ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // The array holds five elements, matching placeholders {0} through {4}; this format has no
        // {5}.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "delete", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime) });
      }
    }
  }
  
  /**
   * Passes a table name and the ldiActv byte array to initializex. The array reference goes to the
   * remote call as given, and this method does not read or check its contents.
   */
  public void initialize(String tableName, byte[] ldiActv)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The table name comes first, then the array, then the context string, matching the remote
      // signature.
      tcOUG.initializex(tableName, ldiActv, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // Concatenating a byte array uses Object.toString, so arg1 shows the array type code and a
        // hexadecimal identity hash, never the bytes. A null array logs as null.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "initialize", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), tableName + "", ldiActv + "" });
      }
    }
  }
  
  /**
   * Sends a Timestamp value for a column to setTimestampx.
   */
  public void setTimestamp(String columnName, Timestamp data)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // A null Timestamp is forwarded as null; how the bean treats it is decided remotely.
      tcOUG.setTimestampx(columnName, data, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // Timestamp.toString renders the value with fractional seconds, so the log shows the full
        // precision the object holds.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTimestamp", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "", data + "" });
      }
    }
  }
  
  /**
   * Returns the String that getStringx yields for the column.
   */
  public String getString(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The String result is passed straight back; a null from the bean reaches the caller as
      // null.
      return tcOUG.getStringx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // Only the requested column name is logged, never the returned text, so column contents
        // stay out of the perf log.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getString", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the java.sql.Date that getDatex yields for the column.
   */
  public Date getDate(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The Date object the bean returns is handed to the caller directly; no defensive copy is
      // made here.
      return tcOUG.getDatex(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // The UI frame is found by class name only, so a class in any package path containing
        // ".ui." counts, whatever its role.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDate", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the java.sql.Time that getTimex yields for the column.
   */
  public Time getTime(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The same column name and context pattern as the other typed getters; only the remote
      // method and return type change.
      return tcOUG.getTimex(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTime", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Sends a java.sql.Time value for a column to setTimex.
   */
  public void setTime(String columnName, Time data)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The Time object is passed by reference to the remote call; this method neither checks nor
      // modifies it.
      tcOUG.setTimex(columnName, data, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // Time.toString renders hours, minutes and seconds, so arg1 shows a value such as
        // 09:30:00.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTime", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "", data + "" });
      }
    }
  }
  
  /**
   * Returns the Timestamp that getTimestampx yields for the column.
   */
  public Timestamp getTimestamp(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // An EJBException caused by an Error, which is not a RuntimeException, propagates as the
      // EJBException itself.
      return tcOUG.getTimestampx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTimestamp", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Sends a java.sql.Date value for a column to setDatex.
   */
  public void setDate(String columnName, Date data)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The Date argument and its logged text are taken from the same object, so the log shows the
      // value that was sent.
      tcOUG.setDatex(columnName, data, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // Date.toString renders year, month and day separated by hyphens, so arg1 shows just the
        // calendar date.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDate", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "", data + "" });
      }
    }
  }
  
  /**
   * Returns the tcError array that getErrorsx yields. The call takes no column; only the context
   * string is sent.
   */
  public tcError[] getErrors()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The array from the bean reaches the caller as returned; whether it is empty or null is up
      // to the remote side.
      return tcOUG.getErrorsx(ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // The returned errors are not logged; the ARGS section stays empty for this call.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getErrors", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime) });
      }
    }
  }
  
  /**
   * Sends a String value for a column to setStringx.
   */
  public void setString(String columnName, String data)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // Both a null and an empty String are forwarded unchanged.
      tcOUG.setStringx(columnName, data, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // A null String logs as arg1:null, and an empty String logs as an empty arg1, so the two
        // stay distinguishable in the log.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setString", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "", data + "" });
      }
    }
  }
  
  /**
   * Returns the int that getDataTypex yields for the column. The meaning of each code is defined
   * remotely.
   */
  public int getDataType(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The int code is returned without mapping; callers compare it against whatever constants
      // the remote side uses.
      return tcOUG.getDataTypex(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataType", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the tcError array that getRejectionsx yields, with only the context string sent.
   */
  public tcError[] getRejections()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // Errors and rejections come from two separate remote methods, so each call costs its own
      // round trip and its own log line.
      return tcOUG.getRejectionsx(ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getRejections", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime) });
      }
    }
  }
  
  /**
   * Returns the byte array that getByteArrayx yields for the column.
   */
  public byte[] getByteArray(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The array returned by the bean goes straight to the caller, who then holds it directly.
      return tcOUG.getByteArrayx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByteArray", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the Date that getCurrentDatex yields for the column. It is the getCurrent counterpart
   * of getDate, and which value each one returns is decided remotely.
   */
  public Date getCurrentDate(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // Same column name and context as getDate, but a different remote method is called.
      return tcOUG.getCurrentDatex(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDate", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the boolean that isNullx yields for the column.
   */
  public boolean isNull(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The result reflects the remote bean's view of the column; no value is fetched or compared
      // locally.
      return tcOUG.isNullx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isNull", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Forwards a column name and a boolean flag to setNullx. The flag's effect is decided by the
   * bean.
   */
  public void setNull(String columnName, boolean data)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The flag is sent before the context string, matching the order used by the typed setters.
      tcOUG.setNullx(columnName, data, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // setNull("NOTE", true) logs ARGS: [arg0:NOTE  arg1:true  ].
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setNull", "tcOUG", sTE != null ? sTE.getClassName() : "NON-UI Class", sTE != null ? sTE
          .getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "", data + "" });
      }
    }
  }
  
  /**
   * Sends a table name to setTableNamex. Later calls that depend on the table go through the same
   * remote bean, so they see whatever the bean stored.
   */
  public void setTableName(String name)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // A null name is forwarded unchanged.
      tcOUG.setTableNamex(name, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // The name is the only logged argument, filling {5}.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setTableName", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), name + "" });
      }
    }
  }
  
  /**
   * Returns the table name that getTableNamex yields.
   */
  public String getTableName() {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The name comes from the remote bean on each call; nothing is cached locally, so every call
      // costs a round trip.
      return tcOUG.getTableNamex(ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getTableName", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime) });
      }
    }
  }
  
  /**
   * Sends a single key name to setKeyNamex. setKeyNames below sends an array through a different
   * remote method.
   */
  public void setKeyName(String name)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The name string is forwarded as given, without trimming or case changes.
      tcOUG.setKeyNamex(name, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyName", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), name + "" });
      }
    }
  }
  
  /**
   * Returns the key name that getKeyNamex yields.
   */
  public String getKeyName()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // With no column argument, only the context string is sent.
      return tcOUG.getKeyNamex(ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getKeyName", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime) });
      }
    }
  }
  
  /**
   * Returns the boolean that getCurrentBooleanx yields for the column. It pairs with getBoolean
   * but calls a distinct remote method.
   */
  public boolean getCurrentBoolean(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // Exception translation is the same as for getBoolean, so callers can handle both alike.
      return tcOUG.getCurrentBooleanx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentBoolean", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the byte that getCurrentBytex yields for the column.
   */
  public byte getCurrentByte(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The return happens inside try, so the finally logging completes before the byte reaches
      // the caller.
      return tcOUG.getCurrentBytex(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByte", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the byte array that getCurrentByteArrayx yields for the column.
   */
  public byte[] getCurrentByteArray(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // As with getByteArray, the array reference goes straight back to the caller.
      return tcOUG.getCurrentByteArrayx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByteArray", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Sends a byte array for a column to setByteArrayx.
   */
  public void setByteArray(String columnName, byte[] data)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The array is handed to the remote call as is; changes a caller makes to it afterwards are
      // not tracked here.
      tcOUG.setByteArrayx(columnName, data, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // arg1 records only the array's type code and identity hash, so two different arrays with
        // equal bytes log differently.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByteArray", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "", data + "" });
      }
    }
  }
  
  /**
   * Returns the double that getCurrentDoublex yields for the column.
   */
  public double getCurrentDouble(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The primitive double is returned as received from the bean.
      return tcOUG.getCurrentDoublex(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDouble", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the float that getCurrentFloatx yields for the column.
   */
  public float getCurrentFloat(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // A runtime cause inside EJBException reaches the caller unwrapped, as with getFloat.
      return tcOUG.getCurrentFloatx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentFloat", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the int that getCurrentIntx yields for the column.
   */
  public int getCurrentInt(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The column name goes first and the wrapped context last, as in every single-column getter
      // here.
      return tcOUG.getCurrentIntx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentInt", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the long that getCurrentLongx yields for the column.
   */
  public long getCurrentLong(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // A failed remote call returns nothing and only the log records its duration.
      return tcOUG.getCurrentLongx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentLong", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the short that getCurrentShortx yields for the column.
   */
  public short getCurrentShort(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The short is passed back without widening or range checks.
      return tcOUG.getCurrentShortx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentShort", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the String that getCurrentStringx yields for the column.
   */
  public String getCurrentString(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // A null result from the bean is returned as null.
      return tcOUG.getCurrentStringx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentString", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the String that getSqlTextx yields for the column.
   */
  public String getSqlText(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The text is produced remotely. This delegate only relays it and never logs it.
      return tcOUG.getSqlTextx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getSqlText", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the String that getCurrentSqlTextx yields for the column. It pairs with getSqlText
   * through a separate remote method.
   */
  public String getCurrentSqlText(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // As with getSqlText, only the column name is logged, not the returned text.
      return tcOUG.getCurrentSqlTextx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentSqlText", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the Time that getCurrentTimex yields for the column.
   */
  public Time getCurrentTime(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The Time object comes back as the bean returned it, with no copy made here.
      return tcOUG.getCurrentTimex(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTime", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the Timestamp that getCurrentTimestampx yields for the column.
   */
  public Timestamp getCurrentTimestamp(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The return inside try means logging finishes before the caller sees the Timestamp.
      return tcOUG.getCurrentTimestampx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTimestamp", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the boolean that isCurrentlyNullx yields for the column. It pairs with isNull through
   * a separate remote method.
   */
  public boolean isCurrentlyNull(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // Each null check is a separate round trip, so checking many columns costs one remote call
      // per column.
      return tcOUG.isCurrentlyNullx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isCurrentlyNull", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the boolean that hasColumnx yields for the column name.
   */
  public boolean hasColumn(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The check happens on the remote bean; no column list is kept on this side to answer
      // locally.
      return tcOUG.hasColumnx(columnName, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasColumn", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), columnName + "" });
      }
    }
  }
  
  /**
   * Returns the boolean that isInsertingx yields, with only the context string sent.
   */
  public boolean isInserting()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The answer comes from the bean's state at call time; nothing is remembered here between
      // calls.
      return tcOUG.isInsertingx(ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isInserting", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime) });
      }
    }
  }
  
  /**
   * Returns the boolean that isUpdatingx yields.
   */
  public boolean isUpdating()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // Like isInserting, this sends no arguments besides the context.
      return tcOUG.isUpdatingx(ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isUpdating", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime) });
      }
    }
  }
  
  /**
   * Returns the boolean that isDeletingx yields.
   */
  public boolean isDeleting()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The three state checks are independent remote calls, so reading all three costs three
      // round trips.
      return tcOUG.isDeletingx(ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isDeleting", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime) });
      }
    }
  }
  
  /**
   * Returns the boolean that hasErrorx yields. getErrors fetches the error details through its own
   * call.
   */
  public boolean hasError()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // Only the flag crosses back; no error objects are transferred by this call.
      return tcOUG.hasErrorx(ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "hasError", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime) });
      }
    }
  }
  
  /**
   * Sends a tcDataSetData row to loadDataSetDatax, which loads it into the remote bean.
   */
  public void loadDataSetData(tcDataSetData row)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The row object is passed as given; this method neither reads nor checks it.
      tcOUG.loadDataSetDatax(row, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // The row is logged through its toString, or as null when no row was passed.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "loadDataSetData", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), row + "" });
      }
    }
  }
  
  /**
   * Returns the tcDataSetData that extractDataSetDatax yields. Together with loadDataSetData, it
   * moves row data between caller and bean.
   */
  public tcDataSetData extractDataSetData()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The returned object is handed back as received from the remote call.
      return tcOUG.extractDataSetDatax(ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "extractDataSetData", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime) });
      }
    }
  }
  
  /**
   * Sends a source system string to setSourceSystemx.
   */
  public void setSourceSystem(String sourceSystem)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The value is forwarded unchanged, null included.
      tcOUG.setSourceSystemx(sourceSystem, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setSourceSystem", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), sourceSystem + "" });
      }
    }
  }
  
  /**
   * Returns the source system string that getSourceSystemx yields.
   */
  public String getSourceSystem()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // No arguments besides the context string are sent.
      return tcOUG.getSourceSystemx(ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSourceSystem", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime) });
      }
    }
  }
  
  /**
   * Returns the boolean that okayToInsertx yields. The decision is made remotely.
   */
  public boolean okayToInsert()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // This delegate adds no checks of its own before or after the remote answer.
      return tcOUG.okayToInsertx(ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToInsert", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime) });
      }
    }
  }
  
  /**
   * Returns the boolean that okayToUpdatex yields.
   */
  public boolean okayToUpdate()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // As with okayToInsert, the result passes through untouched.
      return tcOUG.okayToUpdatex(ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToUpdate", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime) });
      }
    }
  }
  
  /**
   * Returns the boolean that okayToDeletex yields.
   */
  public boolean okayToDelete()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // Asking this does not delete anything on this side; removal happens only through delete.
      return tcOUG.okayToDeletex(ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToDelete", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime) });
      }
    }
  }
  
  /**
   * Returns the int that getSqlOperationx yields. The codes are defined by the remote side.
   */
  public int getSqlOperation()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The int is returned without mapping to any local constant.
      return tcOUG.getSqlOperationx(ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSqlOperation", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime) });
      }
    }
  }
  
  /**
   * Sends an array of key names to setKeyNamesx.
   */
  public void setKeyNames(String[] names) {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // The array reference is passed unchanged; a null array is forwarded as null.
      tcOUG.setKeyNamesx(names, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // A String array concatenates through Object.toString, so arg0 shows its type code and
        // identity hash, not the names.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyNames", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), names + "" });
      }
    }
  }
  
  /**
   * Passes a name array and a byte array to LinkDataObj_initializex. Neither array is read or
   * checked here.
   */
  public void LinkDataObj_initialize(String[] names, byte[] data)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String ctxStr = null;
    try {
      ctxStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    long perfTime = System.currentTimeMillis();
    try {
      // Names come first, data second and the context last, matching the remote signature.
      tcOUG.LinkDataObj_initializex(names, data, ctxStr);
    } catch (EJBException e) {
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
        StackTraceElement[] stackTrace = ex.getStackTrace();
        StackTraceElement sTE = null;
        for (int i = 0; (i < stackTrace.length) && (sTE == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            sTE = stackTrace[i];
          }
        }
        // Both arrays log as type code and identity hash, so the log shows that the call happened
        // but not what was sent.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "LinkDataObj_initialize", "tcOUG", sTE != null ? sTE
          .getClassName() : "NON-UI Class", sTE != null ? sTE.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - perfTime), names + "", data + "" });
      }
    }
  }
  
  /**
   * Replaces the remote reference that all later forwarding calls use. This is how a delegate
   * built with the no-argument constructor becomes usable, and passing null makes later forwarding
   * calls fail again.
   */
  public void settcOUG(tcOUGExtended tcOUG)
  {
    this.tcOUG = tcOUG;
  }
  
  /**
   * Deserialization hook. It restores the default fields, then gets a fresh remote reference from
   * the Spring bean factory, because the transient field was not written to the stream.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Called first so the stream is read in the standard order. It restores no data here, since
    // the only field is transient.
    in.defaultReadObject();
    // The reference comes from the bean registered as tcOUGEJB, not from the stream, so every
    // deserialized delegate is ready to forward calls as soon as reading completes.
    this.tcOUG = SpringBeanFactory.getBean("tcOUGEJB", tcOUGExtended.class);
  }
}
