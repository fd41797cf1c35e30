/*
 * Client-side implementation of tcRVM that forwards each call to a remote tcRVMExtended object
 * held in one field. Each forwarding method runs the same fixed sequence. It makes sure a client
 * context exists, wraps that context into a String, and calls the remote counterpart with that
 * String as an extra last argument. It then unwraps an EJBException whose cause is unchecked and,
 * in finally, logs the elapsed time and the first caller frame from a package containing ".ui."
 * when the oracle.iam.clientperf logger is at FINE. The remote reference is set by the JNDI
 * constructor, by settcRVM, or from a Spring bean after deserialization, and the class keeps no
 * other state.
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
 * Each tcRVM method maps to the remote method with the same name plus an x suffix and one extra
 * trailing String argument carrying the wrapped context, so getInt(name) becomes getIntx(name,
 * ctx) and save() becomes savex(ctx). Being Serializable, the delegate can be written to a stream,
 * but only with the help of the transient field handling in readObject.
 */
public class tcRVMDelegate
  implements tcRVM, Serializable
{
  /**
   * Skipped by Java serialization because it is transient, and rebuilt in readObject instead. It
   * stays null after the no-arg constructor until settcRVM runs. Every forwarding method
   * dereferences it without a check, so a call made while it is null ends in a
   * NullPointerException from inside the try; that is not an EJBException, so it propagates
   * unchanged while the finally block still logs.
   */
  private transient tcRVMExtended tcRVM;

  /**
   * Leaves the remote reference unset, so the caller has to supply one through settcRVM before any
   * forwarding method is used. The declared NoSuchServiceException is never thrown by this empty
   * body.
   */
  public tcRVMDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote object through the given JndiTemplate, choosing the lookup style by
   * application server. Any NamingException from either branch is rethrown as
   * NoSuchServiceException, so callers handle a single checked type whichever lookup path ran.
   */
  public tcRVMDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the plain lookup result is passed through PortableRemoteObject.narrow before
      // the cast. If the object cannot be narrowed, narrow throws ClassCastException, which is not
      // caught here and leaves the constructor unchecked.
      if (OIMPlatformFactory.isWebSphere()) {
        this.tcRVM = 
          ((tcRVMExtended)PortableRemoteObject.narrow(
          jndiTemplate.lookup(
          "com.selmedor.xl.ejb.interfaces.tcRVMRemote"), 
          tcRVMExtended.class));
      } else {
        // The other servers use the typed JndiTemplate lookup with a different name string that
        // carries a prefix and a # separator. If the bound object is not a tcRVMExtended, this
        // lookup reports it as a NamingException, which then becomes NoSuchServiceException below.
        this.tcRVM = 
          jndiTemplate.lookup(
          "ejb.stateful.tcRVM#com.selmedor.xl.ejb.interfaces.tcRVMRemote", 
          tcRVMExtended.class);
      }
    }
    catch (NamingException e)
    {
      // The original NamingException becomes the cause, so the failed JNDI name and reason stay
      // reachable through getCause.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Reads a boolean column value through getBooleanx. This method shows in full the sequence that
   * each forwarding method below repeats line for line. A change to context handling, exception
   * unwrapping or perf logging therefore has to be copied into each of them, since no shared
   * helper exists.
   */
  public boolean getBoolean(String arg0)
  {
    // Installs a client context only when ContextManager reports none, so a context the caller
    // already set is left untouched. The check and the setting both happen before wrapping, so the
    // wrapped String reflects whichever context is in place at that moment.
    if (
      ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    // Starts as null and stays null if wrapping throws. The remote call below is still made, with
    // null as its context argument, because the catch only prints the stack trace to standard
    // error and carries on.
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Wall-clock milliseconds taken after the context work, so TIME covers the remote call plus
    // the logger lookup and stack walk in finally, but not context setup. For example, a start of
    // 1000 and a read of 1250 while the parameter array is built logs TIME 250. Because it is
    // wall-clock time, a clock adjustment during the call can skew the figure, even making it
    // negative.
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The value comes straight from getBooleanx. Java evaluates it first, then runs the finally
      // block, then returns it, so the perf line is written before the caller sees the result.
      return 
        this.tcRVM.getBooleanx(arg0, arg0_ctx);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      // Reached when the EJBException has no cause or a checked cause, so the wrapper itself
      // propagates. When the cause is a RuntimeException it is thrown instead, so callers see,
      // say, an IllegalArgumentException raised on the remote side rather than the EJB wrapper.
      // Exceptions of other types are not caught at all and pass through unchanged.
      throw e; } finally {
      // Runs on success and on every exception path, so failing calls are timed and logged too. If
      // anything in this block threw, Java would let that new exception replace a pending one from
      // the call, so code added here must not throw.
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      // The stack walk and message building happen only when FINE is enabled for
      // oracle.iam.clientperf. At a coarser level such as INFO, the per-call overhead is just the
      // logger lookup and this level check.
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        // A new Exception is created only to capture the current stack. Frame 0 is this method in
        // tcRVMDelegate, whose package name holds no ".ui.", so the search below never reports
        // this class as the caller.
        StackTraceElement[] callStack = new Exception().getStackTrace();

        // Scans from the innermost frame and stops at the first fully qualified class name
        // containing ".ui.". With frames tcRVMDelegate.getBoolean, com.a.ui.Form.load and
        // com.a.ui.Page.init, the match is Form.load. A name like com.a.uikit.X does not match,
        // because the text needs a dot on both sides.
        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        // Fills placeholders {0} to {5} with the method name, the fixed tag tcRVM, the caller
        // class and method (or the NON-UI fallbacks), the elapsed milliseconds as a Long, and arg0
        // as text. Going through StringBuilder turns a null arg0 into the text null instead of
        // failing.
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getBoolean", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to getBytex and returns the byte exactly as received. Nothing on this side checks the
   * range or converts the value, so a value such as -128 reaches the caller unchanged.
   */
  public byte getByte(String arg0)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      return this.tcRVM.getBytex(arg0, arg0_ctx);
    } catch (EJBException e) {
      // instanceof is false for a null reference, so an EJBException built without a cause skips
      // this branch and is rethrown as is on the next line.
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getByte", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Returns getShortx's result for the named column. Like every method here, its perf line never
   * includes the wrapped context string, only the caller-supplied argument.
   */
  public short getShort(String arg0)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      return this.tcRVM.getShortx(arg0, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        // A null arg0 is logged as the four letters null, because StringBuilder.append(String)
        // writes that text for a null reference; the remote call itself still receives the real
        // null.
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getShort", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to getIntx. The int comes back only on the normal return path. On any exception
   * nothing is returned, but the FINE perf line is still written because it lives in finally.
   */
  public int getInt(String arg0)
  {
    if (
      ContextManager.getContext() == null)
    {
      // Called only on the branch where no context exists. wrapContext below runs in both cases,
      // so a thread that already had a context skips straight to wrapping it.
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      return 
        this.tcRVM.getIntx(arg0, arg0_ctx);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        // When no frame's class name contains ".ui.", for example a call made entirely from a job
        // class in com.a.job, caller stays null and the log shows NON-UI Class and NON-UI Method.
        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getInt", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to getLongx. Like each getter, it needs tcRVM to be non-null, which holds after the
   * JNDI constructor, after settcRVM with a non-null argument, or after deserialization.
   */
  public long getLong(String arg0)
  {
    if (
      ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      return 
        this.tcRVM.getLongx(arg0, arg0_ctx);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        // TIME is passed as a Long object, which java.util.logging formats through MessageFormat
        // when the pattern has placeholders. A number such as 1500 can therefore show with a
        // locale grouping separator, for example 1,500.
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getLong", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to getFloatx. The returned value is never logged; the perf line records only the
   * method name, caller, duration and the column argument.
   */
  public float getFloat(String arg0)
  {
    if (
      ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      return 
        this.tcRVM.getFloatx(arg0, arg0_ctx);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        // The loop condition ends the scan as soon as caller is set, so deeper frames from other
        // ".ui." classes are never inspected. Only the nearest UI caller is reported.
        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getFloat", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to getDoublex and hands back whatever double it returns, NaN and infinities included,
   * without any conversion on this side.
   */
  public double getDouble(String arg0)
  {
    if (
      ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      return 
        this.tcRVM.getDoublex(arg0, arg0_ctx);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        // The parameter array has six entries for placeholders {0} to {5}. Adding a logged
        // argument means extending the pattern and this array together; an entry without a
        // matching placeholder is silently left out of the message.
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getDouble", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to savex, which takes only the context string, and returns its boolean unchanged.
   * Since save has no caller argument, the perf pattern's ARGS section is empty and the parameter
   * array ends at the elapsed time.
   */
  public boolean save()
  {
    if (
      ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // Any meaning of a false result is defined by savex; this method neither inspects the value
      // nor turns it into an exception.
      return 
        this.tcRVM.savex(arg0_ctx);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "save", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall) });
      }
    }
  }

  /**
   * Void forwarder to setBooleanx, passing the name, the value and then the context. The context
   * is always the last argument in every x-suffixed call made from this class.
   */
  public void setBoolean(String arg0, boolean arg1)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      this.tcRVM.setBooleanx(arg0, arg1, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        // The pattern has seven placeholders, with {6} holding arg1. A line reads, for example,
        // ARGS: [arg0:ACTIVE  arg1:true  ], with two hard-coded spaces after each value.
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setBoolean", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString(), 
          new StringBuilder().append(arg1).toString() });
      }
    }
  }

  /**
   * Forwards name and byte to setBytex. In the log a byte is appended as a signed decimal, so a
   * byte built from 0xFF shows as arg1:-1.
   */
  public void setByte(String arg0, byte arg1)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // Nothing comes back from a setter, so the caller learns of success only from the absence of
      // an exception after the EJBException handling below.
      this.tcRVM.setBytex(arg0, arg1, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setByte", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString(), 
          new StringBuilder().append(arg1).toString() });
      }
    }
  }

  /**
   * Forwards to setDoublex. StringBuilder renders doubles in Java's standard form, so 1e10 is
   * logged as 1.0E10 and 0.5 as 0.5.
   */
  public void setDouble(String arg0, double arg1)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // An EJBException raised here is unwrapped exactly as for the getters, so a setter can pass
      // a remote RuntimeException straight to its caller.
      this.tcRVM.setDoublex(arg0, arg1, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setDouble", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString(), 
          new StringBuilder().append(arg1).toString() });
      }
    }
  }

  /**
   * Forwards to setFloatx. In the log, 0.1f appears as 0.1, the shortest decimal text Java uses to
   * identify that float.
   */
  public void setFloat(String arg0, float arg1)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The call sits inside try so that the finally block times it whether setFloatx returns
      // normally or throws.
      this.tcRVM.setFloatx(arg0, arg1, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setFloat", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString(), 
          new StringBuilder().append(arg1).toString() });
      }
    }
  }

  /**
   * Forwards to setIntx. An int is logged in decimal, so setInt with the value 42 gives arg1:42 in
   * the ARGS section.
   */
  public void setInt(String arg0, int arg1)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      this.tcRVM.setIntx(arg0, arg1, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        // The stack is captured afresh on every call while FINE is on, and its cost grows with
        // stack depth. Enabling that level therefore adds measurable work to every remote call
        // made through this class.
        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setInt", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString(), 
          new StringBuilder().append(arg1).toString() });
      }
    }
  }

  /**
   * Forwards to setLongx. Here the long goes into the log via StringBuilder, so it shows without
   * grouping, for example 1234567. TIME, passed as a Long object, is formatted by MessageFormat
   * and may carry grouping separators.
   */
  public void setLong(String arg0, long arg1)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The column name is passed on without any check, so an unknown, empty or null name is
      // handed to setLongx as given.
      this.tcRVM.setLongx(arg0, arg1, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setLong", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString(), 
          new StringBuilder().append(arg1).toString() });
      }
    }
  }

  /**
   * Forwards to setShortx. Because the parameter is short, callers passing an int expression must
   * cast it, as in setShort(name, (short) 7).
   */
  public void setShort(String arg0, short arg1)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // Argument order is name, value, context, matching the other typed setters, so a new setter
      // should follow the same order for its x counterpart.
      this.tcRVM.setShortx(arg0, arg1, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setShort", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString(), 
          new StringBuilder().append(arg1).toString() });
      }
    }
  }

  /**
   * Forwards to deletex with only the context and returns its boolean. Like save, the perf pattern
   * lists no arguments because delete takes none.
   */
  public boolean delete()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The boolean from deletex is neither checked nor logged here; only the duration and caller
      // reach the perf line.
      return this.tcRVM.deletex(arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "delete", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall) });
      }
    }
  }

  /**
   * Forwards a String and a byte array to initializex, keeping the same order and appending the
   * context after the array.
   */
  public void initialize(String arg0, byte[] arg1)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      this.tcRVM.initializex(arg0, arg1, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        // For arg1, StringBuilder uses the array's default toString: a type code, an @ and a hex
        // hash such as [B@1b6d3586. The log therefore never shows the bytes or their count, and a
        // null array shows as null.
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "initialize", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString(), 
          new StringBuilder().append(arg1).toString() });
      }
    }
  }

  /**
   * Forwards to setTimestampx. Timestamp.toString prints yyyy-mm-dd hh:mm:ss.fffffffff, so the log
   * shows fractional seconds; a null Timestamp is logged as null and still forwarded.
   */
  public void setTimestamp(String arg0, Timestamp arg1)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The Timestamp object is passed as given; nothing here adjusts time zones or truncates
      // precision before the remote call.
      this.tcRVM.setTimestampx(arg0, arg1, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setTimestamp", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString(), 
          new StringBuilder().append(arg1).toString() });
      }
    }
  }

  /**
   * Forwards to getStringx. The parameter is called name, but the log pattern still labels it
   * arg0, so lines for this method read arg0:<column> like the numeric getters.
   */
  public String getString(String name)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // A null String from getStringx is returned as null; this method supplies no default or
      // empty-string substitute.
      return this.tcRVM.getStringx(name, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getString", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(name).toString() });
      }
    }
  }

  /**
   * Forwards to getDatex and returns java.sql.Date, as imported here, not java.util.Date. Because
   * java.sql.Date extends java.util.Date, callers can still treat the result as the more general
   * type.
   */
  public Date getDate(String name)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The timing covers this single round trip; the returned Date is not part of the perf
      // output.
      return this.tcRVM.getDatex(name, arg0_ctx);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getDate", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(name).toString() });
      }
    }
  }

  /**
   * Forwards to getTimex and returns java.sql.Time. Its perf entry carries the tag getTime, with
   * name logged under the label arg0.
   */
  public Time getTime(String name)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // Whatever getTimex returns, including null, is handed back unchanged once the finally block
      // has logged.
      return this.tcRVM.getTimex(name, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getTime", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(name).toString() });
      }
    }
  }

  /**
   * Forwards to setTimex. Time.toString prints hh:mm:ss, so any milliseconds stored in the value
   * do not appear in the perf line even though they are passed on.
   */
  public void setTime(String name, Time time)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The name and the Time reach setTimex in the same order as the method's parameters, with
      // the context last.
      this.tcRVM.setTimex(name, time, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setTime", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(name).toString(), 
          new StringBuilder().append(time).toString() });
      }
    }
  }

  /**
   * Returns the java.sql.Timestamp produced by getTimestampx. The TIME field in its perf line is
   * this call's own duration and unrelated to the returned value.
   */
  public Timestamp getTimestamp(String name)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // No copy or adjustment is made on this side before the Timestamp is returned.
      return this.tcRVM.getTimestampx(name, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getTimestamp", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(name).toString() });
      }
    }
  }

  /**
   * Forwards to setDatex. java.sql.Date.toString prints only year, month and day in yyyy-mm-dd
   * form, so any time-of-day part held in the millisecond value does not appear in the log.
   */
  public void setDate(String name, Date date)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // A null date is forwarded as null and logged as the text null; no check stops it here.
      this.tcRVM.setDatex(name, date, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setDate", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(name).toString(), 
          new StringBuilder().append(date).toString() });
      }
    }
  }

  /**
   * Forwards to getErrorsx and returns the tcError array reference it produced, with no filtering.
   * A null or empty array reaches the caller as received.
   */
  public tcError[] getErrors()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // Only the context is passed, so errors are read from whatever the current remote reference
      // holds; after settcRVM they come from the newly set object.
      return this.tcRVM.getErrorsx(arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "getErrors", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall) });
      }
    }
  }

  /**
   * Forwards name and text to setStringx. With FINE on, the full text value is appended into the
   * perf message, however long it is, along with the column name.
   */
  public void setString(String name, String text)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      this.tcRVM.setStringx(name, text, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        // Values go into the array as MessageFormat arguments, not into the pattern, so braces or
        // apostrophes inside text appear literally. A literal apostrophe added to the pattern
        // itself would need doubling.
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setString", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(name).toString(), 
          new StringBuilder().append(text).toString() });
      }
    }
  }

  /**
   * Forwards to getDataTypex and returns its int code. This class does not interpret the code; its
   * meaning is set by the remote side.
   */
  public int getDataType(String name)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // On failure no code is returned at all; callers must rely on the exception rather than on a
      // sentinel such as -1.
      return this.tcRVM.getDataTypex(name, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getDataType", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(name).toString() });
      }
    }
  }

  /**
   * Forwards to getRejectionsx and returns a tcError array, like getErrors. Neither takes a column
   * name, so both perf lines show an empty ARGS section.
   */
  public tcError[] getRejections()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The array comes back exactly as the remote method returned it; the logging never looks at
      // its length.
      return this.tcRVM.getRejectionsx(arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "getRejections", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall) });
      }
    }
  }

  /**
   * Forwards to getByteArrayx and returns the byte array. The log shows only the column name, so
   * the array size never appears in the perf output.
   */
  public byte[] getByteArray(String name)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // A null array from the remote side is returned as null; no empty array is substituted.
      return this.tcRVM.getByteArrayx(name, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getByteArray", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(name).toString() });
      }
    }
  }

  /**
   * Forwards to getCurrentDatex. It belongs to a getCurrent family that mirrors the plain getters
   * and differs only in the remote method reached: getDate calls getDatex, while getCurrentDate
   * calls getCurrentDatex.
   */
  public Date getCurrentDate(String name)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The log tag getCurrentDate is a hard-coded string, so renaming this method requires
      // changing that string to keep the log matching.
      return this.tcRVM.getCurrentDatex(name, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentDate", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(name).toString() });
      }
    }
  }

  /**
   * Forwards to isNullx and returns its boolean. The test runs remotely, so each check costs a
   * full remote call and produces its own perf line.
   */
  public boolean isNull(String name)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The boolean from isNullx passes through without change; this method adds no local null
      // test of its own.
      return this.tcRVM.isNullx(name, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "isNull", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(name).toString() });
      }
    }
  }

  /**
   * Forwards to setNullx. The flag is named _null because null itself cannot be a Java identifier;
   * it is logged as arg1:true or arg1:false.
   */
  public void setNull(String name, boolean _null)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The name, the flag and then the context are passed in that order, like the value setters.
      this.tcRVM.setNullx(name, _null, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setNull", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(name).toString(), 
          new StringBuilder().append(_null).toString() });
      }
    }
  }

  /**
   * Forwards to setTableNamex with the name and context. No validation happens here, so an empty
   * or null table name reaches the remote side as is.
   */
  public void setTableName(String tableName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // Only two arguments go out: the table name and the context string, which is again last.
      this.tcRVM.setTableNamex(tableName, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "setTableName", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(tableName).toString() });
      }
    }
  }

  /**
   * Forwards to getTableNamex. Every call goes through the one tcRVM reference, so after settcRVM
   * replaces it, this and later calls reach the new object.
   */
  public String getTableName()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The String from getTableNamex is returned unchanged, null included.
      return this.tcRVM.getTableNamex(arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "getTableName", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall) });
      }
    }
  }

  /**
   * Forwards a single key name to setKeyNamex. Its perf line logs the name under arg0, and a null
   * name shows as the text null.
   */
  public void setKeyName(String keyName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The call is wrapped like every other so that its duration is recorded in the finally block
      // even when it throws.
      this.tcRVM.setKeyNamex(keyName, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "setKeyName", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(keyName).toString() });
      }
    }
  }

  /**
   * Forwards to getKeyNamex with only the context. Like getTableName, its perf line has no ARGS
   * entries.
   */
  public String getKeyName() {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The returned key name is handed back without trimming or checking.
      return this.tcRVM.getKeyNamex(arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "getKeyName", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall) });
      }
    }
  }

  /**
   * Forwards to getCurrentBooleanx, the getCurrent counterpart of getBoolean, through the same
   * context and error path.
   */
  public boolean getCurrentBoolean(String arg0)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // An EJBException from getCurrentBooleanx is unwrapped as in getBoolean, so both variants
      // surface identical exception types.
      return this.tcRVM.getCurrentBooleanx(arg0, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentBoolean", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to getCurrentBytex. The byte is returned as received, with the same lack of range
   * handling as getByte.
   */
  public byte getCurrentByte(String arg0)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // On a checked cause, the EJBException itself propagates, because this method declares no
      // checked exceptions to carry it.
      return this.tcRVM.getCurrentBytex(arg0, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentByte", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to getCurrentByteArrayx. Only the column name is logged, never the returned array.
   */
  public byte[] getCurrentByteArray(String arg0)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The array reference from the remote call is returned directly, with no defensive copy made
      // on this side.
      return this.tcRVM.getCurrentByteArrayx(arg0, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentByteArray", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to setByteArrayx. As in initialize, the log shows the array's identity string, so two
   * calls with equal content but different arrays log different values.
   */
  public void setByteArray(String name, byte[] bytes)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // A null bytes argument is forwarded as null; this method does not replace it with an empty
      // array.
      this.tcRVM.setByteArrayx(name, bytes, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setByteArray", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(name).toString(), 
          new StringBuilder().append(bytes).toString() });
      }
    }
  }

  /**
   * Forwards to getCurrentDoublex; the double is returned as received and never appears in the
   * log.
   */
  public double getCurrentDouble(String arg0)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The result is computed before finally runs, so a slow logger cannot change the value, only
      // the reported duration.
      return this.tcRVM.getCurrentDoublex(arg0, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentDouble", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to getCurrentFloatx, mirroring getFloat but reaching the getCurrent remote method.
   */
  public float getCurrentFloat(String arg0)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // Failures surface only as exceptions; no default float such as 0 is returned.
      return this.tcRVM.getCurrentFloatx(arg0, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentFloat", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to getCurrentIntx and returns the int. Its perf tag getCurrentInt keeps its timings
   * separate from those of getInt.
   */
  public int getCurrentInt(String arg0)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // Like the other getters, this assumes tcRVM is set; a null reference throws
      // NullPointerException, which is not an EJBException and passes through uncaught.
      return this.tcRVM.getCurrentIntx(arg0, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentInt", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to getCurrentLongx. Its TIME figure is subject to the same wall-clock caveats as
   * every method here.
   */
  public long getCurrentLong(String arg0)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The long returns untouched; since it is primitive, a failing call has no null to return
      // and can only throw.
      return this.tcRVM.getCurrentLongx(arg0, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentLong", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to getCurrentShortx, the getCurrent counterpart of getShort.
   */
  public short getCurrentShort(String arg0)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The short from getCurrentShortx is returned without widening or range checks.
      return this.tcRVM.getCurrentShortx(arg0, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentShort", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to getCurrentStringx. The parameter is named name but is logged under arg0, as in
   * getString.
   */
  public String getCurrentString(String name)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // A null or empty String comes back exactly as getCurrentStringx produced it.
      return this.tcRVM.getCurrentStringx(name, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentString", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(name).toString() });
      }
    }
  }

  /**
   * Forwards the argument to getSqlTextx and returns the String it yields; only the argument, not
   * the returned text, appears in the perf line.
   */
  public String getSqlText(String arg0)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The return value is evaluated before finally, so the text is ready before logging starts,
      // and logging cannot alter it.
      return 
        this.tcRVM.getSqlTextx(arg0, arg0_ctx);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getSqlText", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to getCurrentSqlTextx, the getCurrent counterpart of getSqlText, with the same
   * single-argument perf pattern.
   */
  public String getCurrentSqlText(String arg0)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // Whatever text getCurrentSqlTextx returns, null included, goes straight back to the caller.
      return 
        this.tcRVM.getCurrentSqlTextx(arg0, arg0_ctx);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentSqlText", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to getCurrentTimex and returns a java.sql.Time, under the perf tag getCurrentTime.
   */
  public Time getCurrentTime(String name)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The remote result is returned directly; no conversion to another time type is made.
      return this.tcRVM.getCurrentTimex(name, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentTime", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(name).toString() });
      }
    }
  }

  /**
   * Forwards to getCurrentTimestampx. Its argument is named arg0 here, unlike getTimestamp's name,
   * though both are logged under the label arg0.
   */
  public Timestamp getCurrentTimestamp(String arg0)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // Nanosecond detail in the returned Timestamp, if present, is kept, since the object is
      // handed back without conversion.
      return 
        this.tcRVM.getCurrentTimestampx(arg0, arg0_ctx);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentTimestamp", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to isCurrentlyNullx, the getCurrent counterpart of isNull, and returns its boolean.
   */
  public boolean isCurrentlyNull(String arg0)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The flag is not cached, so asking twice makes two remote calls and writes two perf lines.
      return 
        this.tcRVM.isCurrentlyNullx(arg0, arg0_ctx);
    } catch (EJBException e) { if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "isCurrentlyNull", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to hasColumnx and returns whether the remote side reports the named column. A null
   * name is forwarded unchecked.
   */
  public boolean hasColumn(String name)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // This boolean is returned without change; nothing here keeps a local list of columns to
      // check against.
      return this.tcRVM.hasColumnx(name, arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "hasColumn", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(name).toString() });
      }
    }
  }

  /**
   * Forwards to isInsertingx with only the context. Its perf line, like the other no-argument
   * checks, ends with an empty ARGS section.
   */
  public boolean isInserting()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // Each call goes remote; the answer is not cached on this side.
      return this.tcRVM.isInsertingx(arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "isInserting", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall) });
      }
    }
  }

  /**
   * Forwards to isUpdatingx and returns its boolean, with the same context and error handling as
   * isInserting.
   */
  public boolean isUpdating()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // An EJBException whose cause is an Error, not a RuntimeException, is rethrown as the
      // EJBException itself, since only RuntimeException causes are unwrapped.
      return this.tcRVM.isUpdatingx(arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "isUpdating", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall) });
      }
    }
  }

  /**
   * Forwards to isDeletingx and returns its boolean. Together with isInserting and isUpdating, it
   * is one remote call per question.
   */
  public boolean isDeleting()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The result is passed through unchanged after the finally block has written its perf entry.
      return this.tcRVM.isDeletingx(arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "isDeleting", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall) });
      }
    }
  }

  /**
   * Forwards to hasErrorx and returns its boolean, with no local error tracking involved.
   */
  public boolean hasError()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // This method only reports a flag; getErrors is the separate call that returns the tcError
      // entries themselves.
      return this.tcRVM.hasErrorx(arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "hasError", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall) });
      }
    }
  }

  /**
   * Forwards a tcDataSetData to loadDataSetDatax. In the log, the object is rendered through its
   * own toString, whatever that returns for the type, or as null.
   */
  public void loadDataSetData(tcDataSetData arg0)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The object is handed on as passed; nothing here inspects or validates its content before
      // the remote call.
      this.tcRVM.loadDataSetDatax(arg0, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "loadDataSetData", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards to extractDataSetDatax with only the context and returns the tcDataSetData it
   * produces.
   */
  public tcDataSetData extractDataSetData()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The returned object is passed back as received, and the perf line never describes it.
      return this.tcRVM.extractDataSetDatax(arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "extractDataSetData", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall) });
      }
    }
  }

  /**
   * Forwards to setSourceSystemx. The parameter is named entityName, but it is logged as arg0 like
   * every single-argument method here.
   */
  public void setSourceSystem(String entityName)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The name is forwarded without any check, so null or empty values reach setSourceSystemx
      // unchanged.
      this.tcRVM.setSourceSystemx(entityName, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "setSourceSystem", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(entityName).toString() });
      }
    }
  }

  /**
   * Forwards to getSourceSystemx with only the context and returns its String.
   */
  public String getSourceSystem()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // Like the other no-argument getters, this logs an empty ARGS section and returns the remote
      // value unchanged.
      return this.tcRVM.getSourceSystemx(arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "getSourceSystem", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall) });
      }
    }
  }

  /**
   * Forwards to okayToInsertx and returns its boolean. The decision is made remotely, not here.
   */
  public boolean okayToInsert()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // A failure surfaces as an exception rather than as false, so callers cannot treat a thrown
      // call as a refusal.
      return this.tcRVM.okayToInsertx(arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "okayToInsert", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall) });
      }
    }
  }

  /**
   * Forwards to okayToUpdatex, the update counterpart of okayToInsert, through the same context
   * and logging sequence.
   */
  public boolean okayToUpdate()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The boolean is returned after finally has logged the call under the tag okayToUpdate.
      return this.tcRVM.okayToUpdatex(arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "okayToUpdate", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall) });
      }
    }
  }

  /**
   * Forwards to okayToDeletex and returns its boolean, completing the insert, update and delete
   * trio.
   */
  public boolean okayToDelete()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // Each of these checks is a separate remote call, each with its own perf line and context
      // wrap.
      return this.tcRVM.okayToDeletex(arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "okayToDelete", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall) });
      }
    }
  }

  /**
   * Forwards to getSqlOperationx and returns an int code that this class does not interpret.
   */
  public int getSqlOperation()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // A failing call throws rather than returning a marker value, since the int return has no
      // reserved code here.
      return this.tcRVM.getSqlOperationx(arg0_ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "getSqlOperation", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall) });
      }
    }
  }

  /**
   * Forwards a String array to setKeyNamesx. In the log, the array appears as its identity string,
   * beginning [Ljava.lang.String;@ and followed by a hash, not as the key names themselves.
   */
  public void setKeyNames(String[] arg0)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The array reference is passed on as given; a null or empty array is forwarded without a
      // check.
      this.tcRVM.setKeyNamesx(arg0, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "setKeyNames", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString() });
      }
    }
  }

  /**
   * Forwards a String array and a byte array to LinkDataObj_initializex, keeping their order and
   * adding the context last. Both arrays are logged only as identity strings.
   */
  public void LinkDataObj_initialize(String[] arg0, byte[] arg1)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    String arg0_ctx = null;
    try {
      arg0_ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long tspBeforeCall = System.currentTimeMillis();
    try
    {
      // The remote method name keeps the underscore form of this method's name with the usual x
      // suffix, following the same mapping as every other call.
      this.tcRVM.LinkDataObj_initializex(arg0, arg1, arg0_ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e; } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement caller = null;
        StackTraceElement[] callStack = new Exception().getStackTrace();

        for (int i = 0; (i < callStack.length) && (caller == null); ++i)
          if (callStack[i].getClassName().contains(".ui."))
            caller = callStack[i];
        perf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "LinkDataObj_initialize", 
          "tcRVM", 
          caller != null ? caller.getClassName() : "NON-UI Class", 
          caller != null ? caller.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tspBeforeCall), 
          new StringBuilder().append(arg0).toString(), 
          new StringBuilder().append(arg1).toString() });
      }
    }
  }

  /**
   * Replaces the remote reference used by every later call. After the no-arg constructor, this is
   * the only way in this class to make the delegate usable without deserializing it. Passing null
   * makes later forwarding calls fail with NullPointerException.
   */
  public void settcRVM(tcRVMExtended tcRVM)
  {
    this.tcRVM = tcRVM;
  }

  /**
   * Called by Java serialization when a delegate is read back. The transient field arrives null,
   * so once the default fields are read it is refilled from SpringBeanFactory's bean named
   * tcRVMEJB, not from the JNDI object the sending side used.
   */
  private void readObject(ObjectInputStream oin) throws IOException, ClassNotFoundException
  {
    // Must come first so that the stream is read in the default serialized layout. With no
    // non-transient fields declared, it restores nothing of its own but keeps the stream format
    // consistent.
    oin.defaultReadObject();
    // The typed getBean call returns a tcRVMExtended directly, so no cast or narrow is applied
    // here, unlike the WebSphere branch of the constructor.
    this.tcRVM = SpringBeanFactory.getBean("tcRVMEJB", tcRVMExtended.class);
  }
}
