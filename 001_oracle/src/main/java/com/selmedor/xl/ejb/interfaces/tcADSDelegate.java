/*
 * Forwards each public method, except settcADS, to a remote bean of type tcADSExtended. Each call
 * goes to the matching x-suffixed bean method, with a wrapped context string added as the last
 * argument. Every forwarding method runs the same steps in the same order. It makes sure a
 * platform context exists and wraps it into a string. It then times the bean call and, if an
 * EJBException has an unchecked cause, rethrows that cause. Finally, in a finally block, it writes
 * a FINE timing record that names the first calling frame from a ".ui." package. The only shared
 * state is the transient bean field, which the JNDI constructor, settcADS or readObject fills.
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
 * The class is Serializable but its only field is transient, so a serialized delegate carries no
 * state of its own, and readObject has to obtain a bean again after the stream is read.
 */
public class tcADSDelegate
  implements tcADS, Serializable
{
  /**
   * Every forwarded call goes to this bean. It stays null after the no-argument constructor until
   * settcADS runs. A forwarding method called while it is null throws NullPointerException when it
   * reaches the bean call, after the context has been wrapped. The finally block still logs that
   * attempt.
   */
  private transient tcADSExtended tcADS = null;

  /**
   * Leaves the bean reference null, so settcADS must be called before any forwarding method is
   * used.
   */
  public tcADSDelegate() throws NoSuchServiceException {
  }

  /**
   * Fills the bean reference through the given Spring JndiTemplate. The platform decides both the
   * JNDI name and the lookup style, and the template's own environment decides which naming
   * context is searched.
   */
  public tcADSDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
    try {
      // When OIMPlatformFactory.isWebSphere() is true, the untyped lookup result goes through
      // PortableRemoteObject.narrow, which converts an RMI-IIOP stub to tcADSExtended. If
      // narrowing is impossible, narrow throws ClassCastException, which is not caught here and
      // leaves the constructor as is.
      if (OIMPlatformFactory.isWebSphere())
        this.tcADS = (tcADSExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcADSRemote"), tcADSExtended.class);
      else {
        // On other platforms a different JNDI name is looked up with JndiTemplate's typed lookup,
        // which checks the type itself. A wrong type raises Spring's TypeMismatchNamingException,
        // which is a NamingException, so it also ends up in the catch below.
        this.tcADS = jndiTemplate.lookup("ejb.stateful.tcADS#com.selmedor.xl.ejb.interfaces.tcADSRemote", tcADSExtended.class);
      }

    }
    catch (NamingException e)
    {
      // Every NamingException, whether the name is missing or the type does not match, becomes
      // NoSuchServiceException with the original as its cause, so callers handle a single
      // exception type for an unavailable service.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Returns the boolean that getBooleanx reports for the name arg0. Every forwarding method below
   * repeats this body step for step. Only the bean method, its arguments, the logged method name
   * and the ARGS part of the pattern differ, so a change to the pattern here has to be made in all
   * of them.
   */
  public boolean getBoolean(String arg0) {
    // A context must exist before wrapContext can turn it into a string. When ContextManager has
    // none, ClientContextSetter installs one; an existing context is reused, not replaced.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // ctx starts as null, so if wrapping fails below, the bean call still receives a defined
    // value, namely null.
    String ctx = null;
    try {
      // wrapContext produces the string that every x-suffixed bean method takes as its last
      // parameter, so the bean receives the caller's context together with the call.
      ctx = ContextManager.wrapContext();
    }
    catch (Exception e) {
      // A wrapping failure does not stop the call. The stack trace goes to standard error and the
      // bean method is called with ctx still null.
      e.printStackTrace();
    }
    // The start time is read after the context steps, so the logged TIME covers the bean call plus
    // the frame search in the finally block, but not the context setup.
    long currentTime = System.currentTimeMillis();
    try {
      // The return value is computed before the finally block runs. Because the finally block has
      // no return of its own, the value reaches the caller unchanged after the logging.
      return this.tcADS.getBooleanx(arg0, ctx);
    }
    catch (EJBException e) {
      // When an EJBException carries an unchecked cause, that cause is rethrown bare. For example,
      // an IllegalStateException from the bean arrives as IllegalStateException rather than inside
      // the wrapper. Only the direct cause is tested.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // A checked cause or a null cause fails the instanceof test, so the EJBException itself is
      // rethrown. Exceptions other than EJBException are not caught at all and pass straight
      // through, while the finally block still logs.
      throw e;
    }
    finally
    {
      // The logger is looked up by name on every call. The timing record can be switched on for
      // this whole delegate by setting that one logger to FINE.
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      // This guard keeps the stack capture and parameter building out of every call while FINE is
      // off. Any exception thrown inside this finally block would replace both the return value
      // and any exception already propagating.
      if (clientperf.isLoggable(Level.FINE)) {
        // The Exception is created only to read the current call stack and is never thrown.
        // Element 0 is this method's own frame, and higher indexes are its callers, outward.
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        // The loop stops at the first frame, counted from the innermost, whose class name contains
        // ".ui.". An empty stack array, or a stack with no such frame, leaves ste null.
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          // The test is a case-sensitive substring match on the fully qualified class name.
          // com.app.ui.Form matches, but com.appui.Form and com.app.UI.Form do not. This
          // delegate's own frames never match, because its package has no ".ui." segment.
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        // The logging formatter fills the placeholders {0} to {5} from the array in order: method
        // name, "tcADS", caller class and caller method (or the NON-UI placeholders), elapsed
        // milliseconds, and arg0 as text. For example, a call from com.app.ui.Form.load that takes
        // 40 ms with arg0 "ACTIVE" logs UI:[com.app.ui.Form,load] TIME:[40] ARGS: [arg0:ACTIVE  ].
        // A null arg0 logs as null.
        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getBoolean", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns the byte that getBytex reports for arg0, with the same context, exception and timing
   * steps as getBoolean. arg0 reaches the log only through string concatenation, so a null name
   * prints as the text null instead of failing in the logging step.
   */
  public byte getByte(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      // The name is passed to the bean exactly as given. This side makes no check for null, empty
      // or unknown names, so any such rule is enforced by the bean or not at all.
      return this.tcADS.getBytex(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getByte", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns the short that getShortx reports for arg0. Unwrapping looks only at the direct cause.
   * An EJBException whose cause is a checked exception that itself wraps a RuntimeException still
   * reaches the caller as the EJBException.
   */
  public short getShort(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getShortx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getShort", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns the int that getIntx reports for arg0. Like every bean method called here, getIntx
   * takes this method's arguments followed by the wrapped context, so getInt("N") becomes
   * getIntx("N", ctx).
   */
  public int getInt(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getIntx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      // With the logger at INFO, for example, this test is false and none of the stack work below
      // runs, so disabled logging costs only the logger lookup and one level check.
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getInt", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns the long that getLongx reports for arg0. An EJBException without a cause has
   * getCause() null, which fails the instanceof test, so the EJBException itself reaches the
   * caller.
   */
  public long getLong(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getLongx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getLong", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns the float that getFloatx reports for arg0. The elapsed time is the difference of two
   * System.currentTimeMillis readings, so it has millisecond resolution, and a call that finishes
   * within the same millisecond logs TIME:[0].
   */
  public float getFloat(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getFloatx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getFloat", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns the double that getDoublex reports for arg0. The elapsed time is boxed as a Long for
   * the log parameters. The standard java.util.logging formatters apply MessageFormat, which may
   * print 1234 with a grouping separator, as 1,234.
   */
  public double getDouble(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getDoublex(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getDouble", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Forwards a save to savex, passing only the wrapped context, and returns the bean's boolean
   * unchanged. With no arguments to record, the pattern ends in an empty ARGS list and the
   * parameter array has five entries, {0} to {4}.
   */
  public boolean save() {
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
    long currentTime = System.currentTimeMillis();
    try {
      // Whether a failed save shows up as false or as an exception depends on savex. Nothing here
      // turns one into the other.
      return this.tcADS.savex(ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "save", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime) });
      }
    }
  }

  /**
   * Sends arg1 for the name arg0 to setBooleanx and returns nothing. Both arguments are logged as
   * text in {5} and {6}, so setBoolean("F", true) logs ARGS: [arg0:F  arg1:true  ].
   */
  public void setBoolean(String arg0, boolean arg1) {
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
    long currentTime = System.currentTimeMillis();
    try {
      // A void bean call leaves the try block with no value to carry, so the finally block only
      // adds the timing record before control returns.
      this.tcADS.setBooleanx(arg0, arg1, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setBoolean", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Sends the byte arg1 for arg0 to setBytex. The value is logged in signed decimal through string
   * concatenation, so (byte) 0xFF appears as -1.
   */
  public void setByte(String arg0, byte arg1) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.setBytex(arg0, arg1, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setByte", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Sends the double arg1 for arg0 to setDoublex. The logged text comes from Double.toString, so
   * 0.1 appears as 0.1 and 10000000.0 appears as 1.0E7.
   */
  public void setDouble(String arg0, double arg1) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.setDoublex(arg0, arg1, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setDouble", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Sends the float arg1 for arg0 to setFloatx. The logged text comes from Float.toString, so 2.5f
   * appears as 2.5 and a NaN argument appears as NaN.
   */
  public void setFloat(String arg0, float arg1) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.setFloatx(arg0, arg1, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setFloat", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Sends the int arg1 for arg0 to setIntx. setInt("COUNT", 3) taking 5 ms logs TIME:[5] ARGS:
   * [arg0:COUNT  arg1:3  ].
   */
  public void setInt(String arg0, int arg1) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.setIntx(arg0, arg1, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setInt", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Sends the long arg1 for arg0 to setLongx. The log converts the value with Long.toString, so
   * Long.MIN_VALUE appears in full as -9223372036854775808.
   */
  public void setLong(String arg0, long arg1) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.setLongx(arg0, arg1, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setLong", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Sends the short arg1 for arg0 to setShortx. As with the other setters, a RuntimeException that
   * arrives wrapped in an EJBException reaches the caller unwrapped, and the timing record is
   * still written when FINE is on.
   */
  public void setShort(String arg0, short arg1) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.setShortx(arg0, arg1, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setShort", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Forwards a delete to deletex, passing only the wrapped context, and returns its boolean. Like
   * save, it logs an empty ARGS list with five format parameters.
   */
  public boolean delete() {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.deletex(ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "delete", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime) });
      }
    }
  }

  /**
   * Passes the name arg0 and the byte array arg1 to initializex. String concatenation turns the
   * array into its type code and identity hash, so the log shows neither its contents nor its
   * length, and a null array logs as null.
   */
  public void initialize(String arg0, byte[] arg1) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.initializex(arg0, arg1, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "initialize", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Sends arg1 for arg0 to setTimestampx. The logged text comes from Timestamp.toString in the
   * form yyyy-mm-dd hh:mm:ss.fffffffff. A null Timestamp is logged as null and passed to the bean
   * as null.
   */
  public void setTimestamp(String arg0, Timestamp arg1) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.setTimestampx(arg0, arg1, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setTimestamp", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Returns the String that getStringx reports for arg0, unchanged. A null from the bean reaches
   * the caller as null.
   */
  public String getString(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getStringx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getString", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns the java.sql.Date that getDatex reports for arg0. The imported Date here is the SQL
   * date type, not java.util.Date.
   */
  public Date getDate(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getDatex(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getDate", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns the java.sql.Time that getTimex reports for arg0. The timing record logs only the
   * name, because the result is returned directly and never held in a variable the finally block
   * could read.
   */
  public Time getTime(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getTimex(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getTime", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Sends arg1 for arg0 to setTimex. The log uses Time.toString, so a time of nine hours five
   * minutes appears as 09:05:00.
   */
  public void setTime(String arg0, Time arg1) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.setTimex(arg0, arg1, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setTime", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Returns the Timestamp that getTimestampx reports for arg0. TIME covers the bean call and the
   * frame search only; whatever the caller then does with the result is outside it.
   */
  public Timestamp getTimestamp(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getTimestampx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getTimestamp", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Sends arg1 for arg0 to setDatex. The log shows Date.toString in the form yyyy-mm-dd, or null
   * for a null date.
   */
  public void setDate(String arg0, Date arg1) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.setDatex(arg0, arg1, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setDate", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Returns the tcError array from getErrorsx as received. The only argument is the wrapped
   * context, so nothing is logged under ARGS.
   */
  public tcError[] getErrors() {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getErrorsx(ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "getErrors", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime) });
      }
    }
  }

  /**
   * Sends arg1 for arg0 to setStringx. Both strings are log parameters rather than part of the
   * pattern, so text containing braces or quotes is printed as it is and is not parsed as a
   * placeholder.
   */
  public void setString(String arg0, String arg1) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.setStringx(arg0, arg1, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setString", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Returns the int type code that getDataTypex reports for arg0. The bean defines the codes, and
   * this method passes them through without mapping.
   */
  public int getDataType(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getDataTypex(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getDataType", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns the tcError array from getRejectionsx. It is a separate bean call from getErrors, with
   * its own context wrap and its own timing record.
   */
  public tcError[] getRejections() {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getRejectionsx(ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "getRejections", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime) });
      }
    }
  }

  /**
   * Returns the byte array that getByteArrayx reports for arg0, handing it to the caller as
   * received. Only the name is logged, never the array or its size.
   */
  public byte[] getByteArray(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getByteArrayx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getByteArray", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns the Date that getCurrentDatex reports for arg0. Each getCurrent method below pairs
   * with a plain getter of the same type and calls the bean method with the Current prefix
   * instead.
   */
  public Date getCurrentDate(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getCurrentDatex(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentDate", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns the bean's isNullx answer for arg0. It is a separate call from isCurrentlyNull further
   * down, which asks the bean through isCurrentlyNullx.
   */
  public boolean isNull(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.isNullx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "isNull", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Sends the flag arg1 for arg0 to setNullx. The flag is logged as true or false.
   */
  public void setNull(String arg0, boolean arg1) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.setNullx(arg0, arg1, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setNull", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Sends arg0 to setTableNamex. This delegate keeps no copy, so a later getTableName asks the
   * bean again, and after readObject that is whatever bean the factory returned.
   */
  public void setTableName(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.setTableNamex(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "setTableName", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Reads the table name from getTableNamex, passing only the context. Nothing is cached here, so
   * each call is a full bean call with its own context wrap and timing record.
   */
  public String getTableName() {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getTableNamex(ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "getTableName", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime) });
      }
    }
  }

  /**
   * Sends arg0 to setKeyNamex. As with the table name, this delegate holds no copy of the value.
   */
  public void setKeyName(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.setKeyNamex(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "setKeyName", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns what getKeyNamex reports. The log has an empty ARGS list and five format parameters.
   */
  public String getKeyName() {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getKeyNamex(ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "getKeyName", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime) });
      }
    }
  }

  /**
   * Returns getCurrentBooleanx's value for arg0. getBoolean asks getBooleanx for the same name,
   * and the bean alone decides what sets the two apart.
   */
  public boolean getCurrentBoolean(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getCurrentBooleanx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentBoolean", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns getCurrentBytex's byte for arg0. The exception translation and logging match
   * getBoolean step for step.
   */
  public byte getCurrentByte(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getCurrentBytex(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentByte", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns getCurrentByteArrayx's array for arg0. As with getByteArray, only the name is logged.
   */
  public byte[] getCurrentByteArray(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getCurrentByteArrayx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentByteArray", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Sends arg1 for arg0 to setByteArrayx. The logged arg1 is the array's type code and identity
   * hash, so two calls with equal contents but different array objects log different text.
   */
  public void setByteArray(String arg0, byte[] arg1) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.setByteArrayx(arg0, arg1, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "setByteArray", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0, "" + arg1 });
      }
    }
  }

  /**
   * Returns getCurrentDoublex's double for arg0 as received, including NaN or infinite values if
   * the bean returns them.
   */
  public double getCurrentDouble(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getCurrentDoublex(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentDouble", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns getCurrentFloatx's float for arg0. The start time is read before the bean call, so a
   * call that throws still gets a TIME value in its log record.
   */
  public float getCurrentFloat(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getCurrentFloatx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentFloat", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns getCurrentIntx's int for arg0. A NullPointerException from an unset bean reference is
   * not an EJBException, so it passes the catch untouched while the finally block still logs the
   * attempt.
   */
  public int getCurrentInt(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getCurrentIntx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentInt", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns getCurrentLongx's long for arg0. Reading the start time before the context steps would
   * add their cost to the logged TIME, so keep that line where it is if timing should cover the
   * bean call only.
   */
  public long getCurrentLong(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getCurrentLongx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentLong", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns getCurrentShortx's short for arg0. Its log record differs from getShort's only in the
   * method name at {0}.
   */
  public short getCurrentShort(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getCurrentShortx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentShort", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns getCurrentStringx's String for arg0. A null from the bean is returned as null.
   */
  public String getCurrentString(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getCurrentStringx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentString", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns the String that getSqlTextx reports for arg0. The log records only arg0, never the
   * returned text.
   */
  public String getSqlText(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getSqlTextx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getSqlText", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns the String that getCurrentSqlTextx reports for arg0. It pairs with getSqlText as the
   * other getCurrent methods pair with their plain getters.
   */
  public String getCurrentSqlText(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getCurrentSqlTextx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentSqlText", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns getCurrentTimex's Time for arg0. The local variable currentTime in this method, as in
   * all the others, is only the start-of-call millisecond reading used for TIME and has nothing to
   * do with the value returned.
   */
  public Time getCurrentTime(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getCurrentTimex(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentTime", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns getCurrentTimestampx's Timestamp for arg0, unchanged and possibly null.
   */
  public Timestamp getCurrentTimestamp(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getCurrentTimestampx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getCurrentTimestamp", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns the bean's isCurrentlyNullx answer for arg0. It is a separate bean call from isNull.
   */
  public boolean isCurrentlyNull(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.isCurrentlyNullx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "isCurrentlyNull", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns hasColumnx's answer for arg0. Each call asks the bean; this delegate holds no column
   * list to check against.
   */
  public boolean hasColumn(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.hasColumnx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "hasColumn", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns isInsertingx's answer, passing only the context. The bean decides the state, and every
   * call fetches it fresh.
   */
  public boolean isInserting() {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.isInsertingx(ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "isInserting", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime) });
      }
    }
  }

  /**
   * Returns isUpdatingx's answer. It is a separate bean call from isInserting and isDeleting, so
   * the three answers come from three separate bean calls.
   */
  public boolean isUpdating() {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.isUpdatingx(ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "isUpdating", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime) });
      }
    }
  }

  /**
   * Returns isDeletingx's answer. The log has an empty ARGS list and five format parameters.
   */
  public boolean isDeleting() {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.isDeletingx(ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "isDeleting", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime) });
      }
    }
  }

  /**
   * Returns hasErrorx's answer. The error arrays themselves come from getErrors and getRejections,
   * each a further bean call.
   */
  public boolean hasError() {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.hasErrorx(ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "hasError", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime) });
      }
    }
  }

  /**
   * Passes the tcDataSetData object to loadDataSetDatax. It is logged through its own toString,
   * and a null argument is logged as null and passed on as null.
   */
  public void loadDataSetData(tcDataSetData arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.loadDataSetDatax(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "loadDataSetData", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns the tcDataSetData that extractDataSetDatax produces, as received. No arguments are
   * logged, and the result does not appear in the timing record.
   */
  public tcDataSetData extractDataSetData() {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.extractDataSetDatax(ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "extractDataSetData", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime) });
      }
    }
  }

  /**
   * Sends arg0 to setSourceSystemx. This delegate keeps no copy, so getSourceSystem asks the bean
   * again.
   */
  public void setSourceSystem(String arg0) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.setSourceSystemx(arg0, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "setSourceSystem", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0 });
      }
    }
  }

  /**
   * Returns what getSourceSystemx reports, with a fresh bean call each time.
   */
  public String getSourceSystem() {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getSourceSystemx(ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "getSourceSystem", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime) });
      }
    }
  }

  /**
   * Returns okayToInsertx's answer, passing only the context. The log has an empty ARGS list.
   */
  public boolean okayToInsert() {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.okayToInsertx(ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "okayToInsert", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime) });
      }
    }
  }

  /**
   * Returns okayToUpdatex's answer. The method body matches okayToInsert except for the bean
   * method and the logged name.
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.okayToUpdatex(ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "okayToUpdate", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime) });
      }
    }
  }

  /**
   * Returns okayToDeletex's answer. As with the other okayTo methods, a RuntimeException wrapped
   * in an EJBException reaches the caller unwrapped.
   */
  public boolean okayToDelete() {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.okayToDeletex(ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "okayToDelete", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime) });
      }
    }
  }

  /**
   * Returns the int that getSqlOperationx reports. The bean defines what each code means, and it
   * is passed through unmapped.
   */
  public int getSqlOperation() {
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
    long currentTime = System.currentTimeMillis();
    try {
      return this.tcADS.getSqlOperationx(ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "getSqlOperation", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime) });
      }
    }
  }

  /**
   * Passes arg0, arg1 and the byte array arg2 to ADS_initializex, with the context as a fourth
   * argument. This is the only method logging three arguments, so its parameter array has eight
   * entries, {0} to {7}, and arg2 appears as the array's type code and identity hash.
   */
  public void ADS_initialize(String arg0, String arg1, byte[] arg2) {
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
    long currentTime = System.currentTimeMillis();
    try {
      this.tcADS.ADS_initializex(arg0, arg1, arg2, ctx);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger clientperf = Logger.getLogger("oracle.iam.clientperf");
      if (clientperf.isLoggable(Level.FINE)) {
        StackTraceElement[] stes = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < stes.length) && (ste == null); i++)
        {
          if (!stes[i].getClassName().contains(".ui."))
            continue;
          ste = stes[i];
        }

        clientperf.log(Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", 
          new Object[] { "ADS_initialize", "tcADS", ste!=null? ste.getClassName(): "NON-UI Class", ste!=null? ste.getMethodName(): "NON-UI Method", new Long(System.currentTimeMillis() - currentTime), "" + arg0, "" + arg1, "" + arg2 });
      }
    }
  }

  /**
   * Replaces the bean reference that every later forwarding call uses. It is the way to make a
   * delegate built with the no-argument constructor usable. Passing null makes later calls fail
   * with NullPointerException.
   */
  public void settcADS(tcADSExtended obj)
  {
    this.tcADS = obj;
  }

  /**
   * Java serialization calls this private hook when a delegate is deserialized. The bean reference
   * is never read from the stream.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    // defaultReadObject reads the non-transient fields. This class declares none, but the call
    // keeps the stream in step with default serialization. The replacement bean then comes from
    // SpringBeanFactory under the name tcADSEJB rather than from the constructor's JNDI names, so
    // that bean must be available wherever a delegate is deserialized.
    in.defaultReadObject();

    // the bean reference is transient, so look it up again after deserialization
    this.tcADS = SpringBeanFactory.getBean("tcADSEJB", tcADSExtended.class);
  }
}
