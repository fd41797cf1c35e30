/*
 * Client-side proxy that implements tcPWP by forwarding each operation to a remote tcPWPExtended
 * reference. The matching x-suffixed remote method gets the same arguments plus one extra last
 * argument: the wrapped platform context string. A constructor finds that reference through JNDI,
 * narrowing it over RMI-IIOP on WebSphere; settcPWP can replace it, and readObject fetches it
 * again from the Spring bean factory because the field is transient. Each forwarding method runs
 * the same steps in order: ensure a platform context exists, wrap it, take a start time, call the
 * remote method, unwrap an EJBException whose cause is a RuntimeException, and in finally log the
 * elapsed time and the nearest UI caller at FINE. Getters pass the remote result back unchanged,
 * so any state linking a setter to a later getter, save or delete lives behind the single tcPWP
 * reference.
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
 * Serializable so the proxy can be written out with its holder; only the non-transient state is
 * serialized, and readObject rebuilds the remote reference on the receiving side.
 */
public class tcPWPDelegate
  implements tcPWP, Serializable
{
  /**
   * Remote reference that every forwarding method calls. It is transient because a live remote
   * stub is not written with the object; readObject and settcPWP are the only other places that
   * assign it after construction.
   */
  private transient tcPWPExtended tcPWP;

  /**
   * Leaves tcPWP null. Before any forwarding method is called, settcPWP or deserialization must
   * assign it, or the call on this.tcPWP throws NullPointerException.
   */
  public tcPWPDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote reference at construction, so a proxy built here is ready for use at once.
   * The JNDI name depends on the platform, and any lookup failure surfaces as
   * NoSuchServiceException rather than NamingException.
   */
  public tcPWPDelegate(JndiTemplate jndi)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the object is looked up by the remote interface's name and passed through
      // PortableRemoteObject.narrow, which RMI-IIOP stubs need before they can be cast. On other
      // platforms the JndiTemplate typed lookup uses a prefixed name joined to the interface name
      // with '#' and casts directly to tcPWPExtended.
      if (OIMPlatformFactory.isWebSphere())
        this.tcPWP = ((tcPWPExtended)PortableRemoteObject.narrow(
          jndi.lookup("com.selmedor.xl.ejb.interfaces.tcPWPRemote"), 
          tcPWPExtended.class));
      else
        this.tcPWP = 
          jndi.lookup("ejb.stateful.tcPWP#com.selmedor.xl.ejb.interfaces.tcPWPRemote", 
          tcPWPExtended.class);
    }
    catch (NamingException e) {
      // Converts the checked naming failure into the platform's service exception, so callers
      // handle one exception type whichever lookup branch failed.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Reads a boolean through the remote getBooleanx. This method shows the template that every
   * forwarding method below repeats; later comments note only where a method differs or where its
   * types change what the log shows.
   */
  public boolean getBoolean(String arg0)
  {
    // Sets a client context only when none is present, so a context already set on this thread is
    // kept as it is. The check must come before wrapContext, which serializes whatever context is
    // current.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // Stays null if wrapping throws. The stack trace goes to standard error and the remote call
    // still runs, receiving a null context string instead of failing here.
    String ctx = null;
    try {
      // The wrapped string is the only channel that carries the caller's context to the remote
      // side, since every x-method takes it as its last parameter.
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    // The start time is taken after context setup and wrapping, so the logged TIME covers only the
    // remote call. For example, a start of 1000 ms and an end of 1250 ms log 250.
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      // The return expression is evaluated before the finally block runs, and the finally block
      // has no return, so the logged timing cannot change the value handed back.
      return this.tcPWP.getBooleanx(arg0, ctx);
    } catch (EJBException e) {
      // Remote containers wrap application runtime failures in EJBException. When the cause is a
      // RuntimeException it is thrown in place of the wrapper, so callers see the original type,
      // such as IllegalArgumentException.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // An EJBException with no cause, or with a checked or Error cause, is rethrown as it is; it
      // is unchecked, so the method signature needs no throws clause.
      throw e;
    }
    finally
    {
      // Runs on success and on failure, so a call that throws is still timed and logged. The
      // logger is looked up by name on each call rather than cached in a field.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      // The guard keeps stack capture and the argument strings off the normal path; they are built
      // only when FINE is enabled for this logger.
      if (logger.isLoggable(Level.FINE)) {
        // The Exception is never thrown; it exists only to capture the current stack. Frame 0 is
        // this method, whose class name does not contain ".ui.".
        Exception ex = new Exception();
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        // Stops at the first frame whose class name contains ".ui.", so the nearest UI caller
        // wins. For the stack delegate, com.a.ui.Form.onSave, com.b.ui.Panel.click, the form's
        // onSave is reported.
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        // MessageFormat fills {0} and {1} with the method and interface names, {2} and {3} with
        // the UI class and method, or fixed NON-UI text when no frame matched, {4} with elapsed
        // milliseconds, and {5} with arg0 as a string.
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getBoolean", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getBytex and returns the primitive byte as received. If the remote call throws, no
   * value is returned and only the finally log runs.
   */
  public byte getByte(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getBytex(arg0, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      // Same perf log as getBoolean. A null arg0 still logs safely, because "" + null gives the
      // text null rather than throwing.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByte", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getShortx. The primitive short comes back as received, and the method adds no
   * conversion or range check.
   */
  public short getShort(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      // The EJBException handling below applies only to this one remote call; failures while
      // setting up or wrapping the context are handled earlier and never reach it.
      return this.tcPWP.getShortx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getShort", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getIntx. When the remote side throws, the finally block still logs, and TIME is
   * the span from the start stamp to the moment the exception left the call.
   */
  public int getInt(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getIntx(arg0, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      // The logger is resolved by name on every call, so raising or lowering the
      // oracle.iam.clientperf level takes effect on the next call without rebuilding the proxy.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getInt", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getLongx. The tm local is also a long, but it only holds the start stamp and never
   * the returned value.
   */
  public long getLong(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getLongx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        // The elapsed value is boxed with new Long so it fills the Object[] slot for {4};
        // MessageFormat then formats it as a number, which may include grouping separators, for
        // example 1,234.
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLong", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getFloatx and returns the float as received, with no rounding or conversion in the
   * proxy.
   */
  public float getFloat(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getFloatx(arg0, ctx);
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
        // Building a stack trace is the costly part of this block, which is why it sits inside the
        // isLoggable guard rather than before it.
        Exception ex = new Exception();
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFloat", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getDoublex. Like every getter here, it takes one String argument, passed unchanged
   * as the first remote argument, with the context string after it.
   */
  public double getDouble(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getDoublex(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        // Only arg0 appears in ARGS here; the returned double is not logged, so the perf line
        // records inputs and time but not results.
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDouble", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to savex, which takes only the context. The boolean it returns is handed back
   * unchanged; the proxy does not itself report errors from it.
   */
  public boolean save()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.savex(ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        // With no arguments, the message ends in an empty ARGS list and the Object[] has five
        // entries, filling placeholders {0} to {4}.
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "save", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm) });
      }
    }
  }

  /**
   * Forwards to setBooleanx with the name, the value and the context in that order. The method
   * returns nothing, so the finally log is all that follows a successful call.
   */
  public void setBoolean(String arg0, boolean arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.setBooleanx(arg0, arg1, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        // Setters log both arguments as {5} and {6}. The "" + value concatenation turns a boolean
        // into true or false before MessageFormat sees it.
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setBoolean", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + 
          arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards to setBytex. The byte is sent as given, and in the log it appears as a signed
   * decimal, so (byte)0xFF shows as -1.
   */
  public void setByte(String arg0, byte arg1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      // Only this call is inside the try that unwraps EJBException; the context setup above it
      // reports its failure on standard error and carries on.
      this.tcPWP.setBytex(arg0, arg1, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByte", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + 
          arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards to setDoublex. In the log, concatenation uses Double.toString, so 2.5 appears as 2.5
   * and a very large value such as 1e20 appears as 1.0E20.
   */
  public void setDouble(String arg0, double arg1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      // The double is passed unchanged; any validation of the value happens on the remote side, if
      // at all.
      this.tcPWP.setDoublex(arg0, arg1, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDouble", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + 
          arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards to setFloatx. The float is logged through Float.toString, so 0.1f appears as 0.1 even
   * though the value it holds is not exactly one tenth.
   */
  public void setFloat(String arg0, float arg1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.setFloatx(arg0, arg1, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFloat", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + 
          arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards to setIntx with the name and int value. The int is turned into text before
   * formatting, so the log shows it without grouping separators, for example 12345 rather than
   * 12,345.
   */
  public void setInt(String arg0, int arg1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.setIntx(arg0, arg1, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setInt", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + 
          arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards to setLongx. For the same reason as in setIntx, the long argument reaches the log as
   * plain digits, unlike the elapsed time in {4}.
   */
  public void setLong(String arg0, long arg1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.setLongx(arg0, arg1, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setLong", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + 
          arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards to setShortx. The short is sent as given and logged as a signed decimal.
   */
  public void setShort(String arg0, short arg1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.setShortx(arg0, arg1, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setShort", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + 
          arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards to deletex with only the context. Like save, it returns the remote boolean unchanged,
   * and its perf line has an empty ARGS list.
   */
  public boolean delete()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.deletex(ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "delete", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm) });
      }
    }
  }

  /**
   * Forwards to initializex with a String and a byte array. The proxy passes the array reference
   * as given; what the remote side receives depends on how the call is transported.
   */
  public void initialize(String arg0, byte[] arg1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.initializex(arg0, arg1, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        // The byte array is logged through "" + arg1, which gives the array's type tag and hash
        // code, for example [B@1b6d3586, not its bytes.
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "initialize", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + 
          arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards to setTimestampx. The Timestamp reference goes to the remote call as given.
   */
  public void setTimestamp(String arg0, Timestamp arg1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.setTimestampx(arg0, arg1, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        // Timestamp.toString gives the yyyy-mm-dd hh:mm:ss.fffffffff form, so the log shows the
        // full value down to the nanosecond fraction.
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTimestamp", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + 
          arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards to getStringx. A null result passes back as null; the proxy does not replace it with
   * an empty string.
   */
  public String getString(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getStringx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getString", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getDatex and returns a java.sql.Date, the type imported here, not java.util.Date.
   */
  public Date getDate(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getDatex(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDate", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getTimex and returns a java.sql.Time as received.
   */
  public Time getTime(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getTimex(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTime", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to setTimex. In the log the Time appears through Time.toString as hh:mm:ss, and a
   * null argument appears as null.
   */
  public void setTime(String arg0, Time arg1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.setTimex(arg0, arg1, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTime", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + 
          arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards to getTimestampx and returns the java.sql.Timestamp as received.
   */
  public Timestamp getTimestamp(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getTimestampx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTimestamp", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to setDatex. The java.sql.Date is logged through its toString in yyyy-mm-dd form.
   */
  public void setDate(String arg0, Date arg1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.setDatex(arg0, arg1, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDate", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + 
          arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards to getErrorsx with only the context and returns the tcError array as received; an
   * empty or null array passes through unchanged.
   */
  public tcError[] getErrors()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getErrorsx(ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getErrors", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm) });
      }
    }
  }

  /**
   * Forwards to setStringx. Both strings are logged verbatim, so a long value shows in full on the
   * FINE perf line, and a null value shows as null.
   */
  public void setString(String arg0, String arg1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.setStringx(arg0, arg1, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setString", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + 
          arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards to getDataTypex and returns the int code as received. The proxy does not interpret or
   * map the code.
   */
  public int getDataType(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getDataTypex(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataType", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getRejectionsx with only the context. Like getErrors, it returns a tcError array
   * without copying or filtering it.
   */
  public tcError[] getRejections()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getRejectionsx(ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getRejections", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm) });
      }
    }
  }

  /**
   * Forwards to getByteArrayx and returns the remote array reference as received. The log records
   * only the name argument, not the array.
   */
  public byte[] getByteArray(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getByteArrayx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByteArray", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getCurrentDatex, a remote method separate from getDatex. The proxy applies the
   * same template to both and does not relate their results.
   */
  public Date getCurrentDate(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getCurrentDatex(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDate", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to isNullx and returns the boolean as received.
   */
  public boolean isNull(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.isNullx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isNull", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to setNullx with a name and a boolean flag. The flag is sent as given and logged as
   * true or false.
   */
  public void setNull(String arg0, boolean arg1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.setNullx(arg0, arg1, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setNull", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + 
          arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards to setTableNamex with the name and context. Nothing is cached locally, so
   * getTableName always asks the remote side.
   */
  public void setTableName(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.setTableNamex(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setTableName", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getTableNamex, which takes only the context, and returns its string unchanged.
   */
  public String getTableName()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getTableNamex(ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getTableName", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm) });
      }
    }
  }

  /**
   * Forwards to setKeyNamex. Compare setKeyNames, which sends an array through a separate remote
   * method.
   */
  public void setKeyName(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.setKeyNamex(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyName", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getKeyNamex and returns the remote string, including null, unchanged.
   */
  public String getKeyName()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getKeyNamex(ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getKeyName", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm) });
      }
    }
  }

  /**
   * Forwards to getCurrentBooleanx, with the same context, timing and exception handling as
   * getBoolean but a different remote method.
   */
  public boolean getCurrentBoolean(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getCurrentBooleanx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentBoolean", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getCurrentBytex and returns its primitive byte.
   */
  public byte getCurrentByte(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getCurrentBytex(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByte", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getCurrentByteArrayx and returns the array reference as received, not a copy made
   * here.
   */
  public byte[] getCurrentByteArray(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getCurrentByteArrayx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByteArray", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to setByteArrayx. In the log the array shows only as its type tag and hash code, so
   * two calls with equal contents can log different text.
   */
  public void setByteArray(String arg0, byte[] arg1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.setByteArrayx(arg0, arg1, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByteArray", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + 
          arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards to getCurrentDoublex and returns the double as received.
   */
  public double getCurrentDouble(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getCurrentDoublex(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDouble", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getCurrentFloatx and returns the float as received.
   */
  public float getCurrentFloat(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getCurrentFloatx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentFloat", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getCurrentIntx and returns the int as received.
   */
  public int getCurrentInt(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getCurrentIntx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentInt", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getCurrentLongx and returns the long as received.
   */
  public long getCurrentLong(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getCurrentLongx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentLong", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getCurrentShortx and returns the short as received.
   */
  public short getCurrentShort(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getCurrentShortx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentShort", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getCurrentStringx; a null result passes back as null.
   */
  public String getCurrentString(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getCurrentStringx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentString", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getSqlTextx with a name argument and returns the remote string. Only the name is
   * logged, not the returned text.
   */
  public String getSqlText(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getSqlTextx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getSqlText", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getCurrentSqlTextx, the Current counterpart of getSqlText, using the same
   * template.
   */
  public String getCurrentSqlText(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getCurrentSqlTextx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentSqlText", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getCurrentTimex and returns the java.sql.Time as received.
   */
  public Time getCurrentTime(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getCurrentTimex(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTime", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getCurrentTimestampx and returns the java.sql.Timestamp as received.
   */
  public Timestamp getCurrentTimestamp(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getCurrentTimestampx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTimestamp", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to isCurrentlyNullx, a remote method separate from isNullx, and returns its boolean.
   */
  public boolean isCurrentlyNull(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.isCurrentlyNullx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isCurrentlyNull", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to hasColumnx with the name and returns the remote boolean. The proxy keeps no column
   * list of its own.
   */
  public boolean hasColumn(String arg0)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.hasColumnx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasColumn", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to isInsertingx with only the context. Like the other state queries below, it logs an
   * empty ARGS list.
   */
  public boolean isInserting()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.isInsertingx(ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isInserting", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm) });
      }
    }
  }

  /**
   * Forwards to isUpdatingx with only the context and returns its boolean.
   */
  public boolean isUpdating()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.isUpdatingx(ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isUpdating", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm) });
      }
    }
  }

  /**
   * Forwards to isDeletingx with only the context and returns its boolean.
   */
  public boolean isDeleting()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.isDeletingx(ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isDeleting", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm) });
      }
    }
  }

  /**
   * Forwards to hasErrorx. It is a separate remote call from getErrors, so calling both costs two
   * round trips, each timed and logged on its own.
   */
  public boolean hasError()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.hasErrorx(ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "hasError", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm) });
      }
    }
  }

  /**
   * Forwards to loadDataSetDatax. The tcDataSetData argument is logged through its toString via ""
   * + arg0, so the log text is whatever that class produces.
   */
  public void loadDataSetData(tcDataSetData arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      // The object is passed to the remote call as given; the proxy makes no copy of it.
      this.tcPWP.loadDataSetDatax(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "loadDataSetData", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to extractDataSetDatax with only the context and returns the tcDataSetData as
   * received.
   */
  public tcDataSetData extractDataSetData()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.extractDataSetDatax(ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "extractDataSetData", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm) });
      }
    }
  }

  /**
   * Forwards to setSourceSystemx with the string and context; the value is logged verbatim.
   */
  public void setSourceSystem(String arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.setSourceSystemx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setSourceSystem", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to getSourceSystemx and returns the string unchanged.
   */
  public String getSourceSystem()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getSourceSystemx(ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSourceSystem", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm) });
      }
    }
  }

  /**
   * Forwards to okayToInsertx with only the context and returns the remote boolean. The proxy
   * itself applies no rule.
   */
  public boolean okayToInsert()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.okayToInsertx(ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToInsert", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm) });
      }
    }
  }

  /**
   * Forwards to okayToUpdatex with only the context and returns its boolean.
   */
  public boolean okayToUpdate()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.okayToUpdatex(ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToUpdate", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm) });
      }
    }
  }

  /**
   * Forwards to okayToDeletex with only the context and returns its boolean.
   */
  public boolean okayToDelete()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.okayToDeletex(ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToDelete", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm) });
      }
    }
  }

  /**
   * Forwards to getSqlOperationx and returns its int code without interpreting it.
   */
  public int getSqlOperation()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      return this.tcPWP.getSqlOperationx(ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSqlOperation", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm) });
      }
    }
  }

  public void setKeyNames(String[] arg0) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.setKeyNamesx(arg0, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyNames", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + arg0 });
      }
    }
  }

  /**
   * Forwards to LinkDataObj_initializex with a String array, a byte array and the context. Both
   * arrays appear in the log only as type tags with hash codes.
   */
  public void LinkDataObj_initialize(String[] arg0, byte[] arg1) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    long tm = 0L;
    tm = System.currentTimeMillis();
    try {
      this.tcPWP.LinkDataObj_initializex(arg0, arg1, ctx);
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
        StackTraceElement[] stack = ex.getStackTrace();
        StackTraceElement el = null;
        for (int i = 0; (i < stack.length) && (el == null); i++) {
          if (stack[i].getClassName().contains(".ui."))
            el = stack[i];
        }
        logger.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "LinkDataObj_initialize", 
          "tcPWP", el != null ? el.getClassName() : "NON-UI Class", 
          el != null ? el.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - tm), "" + 
          arg0, "" + arg1 });
      }
    }
  }

  /**
   * Replaces the remote reference that every later forwarding call uses. This is how a proxy made
   * by the no-argument constructor gets a reference; passing null makes the next forwarding call
   * throw NullPointerException.
   */
  public void settcPWP(tcPWPExtended tcPWP1)
  {
    this.tcPWP = tcPWP1;
  }

  /**
   * Serialization hook that rebuilds the transient reference after the rest of the state is read.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    // Reads the non-transient fields first, as the serialization contract requires, before the
    // reference is fetched again.
    stream.defaultReadObject();
    // Fetches the bean named tcPWPEJB as a tcPWPExtended, so a deserialized proxy talks to the
    // reference the bean factory supplies rather than the one it held before.
    this.tcPWP = 
      SpringBeanFactory.getBean("tcPWPEJB", 
      tcPWPExtended.class);
  }
}
