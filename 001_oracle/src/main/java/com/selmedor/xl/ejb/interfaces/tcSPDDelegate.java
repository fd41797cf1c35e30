/*
 * Forwards each call on the tcSPD interface to a remote tcSPDExtended bean, appending a wrapped
 * caller context as the last argument of the matching remote method whose name ends in x. The
 * remote reference comes from one of three places: a JNDI lookup in the JndiTemplate constructor,
 * settcSPD, or the Spring bean factory after deserialization; the no-argument constructor leaves
 * it null. Every delegating method runs the same steps in order: ensure a context exists, wrap it
 * into a string, start a timer, call the bean, and unwrap a RuntimeException cause from an
 * EJBException. A finally block then logs the timing at FINE to the oracle.iam.clientperf logger,
 * crediting the first stack frame whose class name contains ".ui.".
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
 * The remote reference is the only instance state, so each instance is bound to one remote bean.
 * Each interface method repeats the same context, timing, unwrapping and logging steps and calls
 * the x-suffixed tcSPDExtended method with the wrapped context appended. When adding a method,
 * keep that order. If the call moves ahead of the context setup, the bean gets no context. If the
 * logging moves out of the finally block, failed calls are no longer timed.
 */
public class tcSPDDelegate implements tcSPD, Serializable 
{

  /**
   * Receives every delegated call. Because it is transient, default serialization does not write
   * it, and readObject refills it. It is null after the no-argument constructor until settcSPD
   * supplies it. Every delegating method dereferences it without a null check, so it must be set
   * before the first call.
   */
  transient private tcSPDExtended tcSPD = null;

  /**
   * Default constructor for POJO
   * @throws NoSuchServiceException
   */
  public tcSPDDelegate() throws NoSuchServiceException
  {

  }

  /**
   * Looks up the remote tcSPD bean through the given JndiTemplate.
   * 
   * @param jndiTemplate
   * @throws NoSuchServiceException
   */
  public tcSPDDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {

    // Only a NamingException from either lookup is caught, and it is rethrown as
    // NoSuchServiceException with the original as cause. Callers therefore see one checked type
    // whichever server branch ran; a ClassCastException from a failed narrow is not caught here.
    try {
      //Get the remote interface on WebSphere
      if (OIMPlatformFactory.isWebSphere()) {
        // On WebSphere the JNDI result is a portable RMI-IIOP stub, so it must go through
        // PortableRemoteObject.narrow before it can be treated as tcSPDExtended; a plain cast is
        // not enough for such stubs. The lookup name here is just the remote interface name.
        tcSPD = (tcSPDExtended) PortableRemoteObject.narrow(
            jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcSPDRemote"),
            tcSPDExtended.class);
      }
      //Get the remote interface on other servers
      else {
        // On other servers the name joins the bean name and the remote interface with '#'.
        // Spring's typed lookup checks that the object is a tcSPDExtended and signals a mismatch
        // with a NamingException subtype, which the catch below also wraps.
        tcSPD = jndiTemplate.lookup(
            "ejb.stateful.tcSPD#com.selmedor.xl.ejb.interfaces.tcSPDRemote",
            tcSPDExtended.class);
      }
    }
    catch (NamingException e) {
      throw new NoSuchServiceException(e);
    }
  }  

  /**
   * Returns the boolean the remote bean reports for the name p0, obtained from getBooleanx with
   * the wrapped context. The steps in this method are the template every other delegating method
   * copies; only the remote method, the logged API name and the logged argument slots change.
   */
  @Override
  public boolean getBoolean(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      // A client context is created only when the thread has none. A context the caller already
      // set up is reused and never replaced here.
      ClientContextSetter.setClientContext();
    }
    // Stays null if wrapping fails. The remote call below still goes ahead, with null passed as
    // the context argument.
    String context = null;
    try {
      // Turns the current thread context into the string form that every remote x-method takes as
      // its last parameter.
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    // The clock starts after context setup, so the logged time covers the remote call only and
    // leaves out the context creation and wrapping above.
    long start = System.currentTimeMillis();
    try {
      // The return expression is evaluated before the finally block runs, so the logged time
      // includes the full remote round trip even on the success path.
      return tcSPD.getBooleanx(p0, context);
    } catch (EJBException eje) {
      // The container may wrap a bean's unchecked exception in an EJBException. When the cause is
      // a RuntimeException it is rethrown directly, so callers see the exception the bean threw. A
      // null cause fails instanceof and falls through to the branch below.
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        // A checked cause, or no cause at all, leaves the EJBException itself to propagate
        // unchanged.
        throw eje;
      }
    } finally {
      // Runs whether the call returned or threw, so failed calls are timed and logged too. The
      // logger is looked up by name on every call.
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      // Everything below, including the stack capture, runs only when FINE is enabled for this
      // logger. With the usual INFO level the block costs one level check.
      if (l.isLoggable(Level.FINE)) {
        // Never thrown; it exists only so its stack trace can show which code called this method.
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        // Scans from the innermost frame outward. The loop condition requires element to be null,
        // so it stops at the first match. Frame 0 is this method in
        // com.selmedor.xl.ejb.interfaces, which lacks ".ui.". Example: stack
        // [tcSPDDelegate.getBoolean, pkg.ui.Form.load, pkg.ui.App.main] picks pkg.ui.Form.load,
        // the nearest such caller.
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          // The test needs a dot on both sides. Example: pkg.ui.Form matches, while
          // pkg.uiutil.Form and pkg.Ui.Form do not, because contains is case-sensitive.
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        // Fallback labels for the log when no frame on the stack has a class name containing
        // ".ui.", as for batch or server-side callers.
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        // Six slots for the six placeholders {0} to {5}: API method, bean label, UI class, UI
        // method, elapsed milliseconds and the single argument. The array length must match the
        // highest placeholder used in the pattern.
        Object sources [] = new Object[6];
        sources[0] = "getBoolean";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        // Elapsed milliseconds. Example: start 1000 and end 1042 give TIME:[42]. When the record
        // is formatted with MessageFormat, a Long gets locale grouping, so 1234 prints as 1,234
        // under an English locale.
        sources[4] = new Long(System.currentTimeMillis() - start);
        // Concatenating with "" turns a null p0 into the text null rather than throwing, so
        // logging never fails on a null name.
        sources[5] = p0 + "";
        // The array is passed as the record's parameters. Substitution into the {n} pattern
        // happens only when a handler's formatter formats the record, not at this call.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the byte the remote getBytex reports for p0. It follows the context, timing, unwrap
   * and log template of getBoolean, logging getByte as the API name and p0 as the one argument.
   */
  @Override
  public byte getByte(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The byte is passed back exactly as the remote call returned it; this class does no
      // conversion or range check on either side.
      return tcSPD.getBytex(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      // Each delegating method fetches the same named logger. Raising oracle.iam.clientperf to
      // FINE turns on timing logs for all of them at once.
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getByte";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        // The name is logged but the returned byte is not, because the finally block does not hold
        // the result.
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the short that the remote getShortx reports for p0, following the shared template with
   * getShort as the logged API name.
   */
  @Override
  public short getShort(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Any failure reaches the caller as either the unwrapped RuntimeException or the original
      // EJBException. No other exception type is translated here.
      return tcSPD.getShortx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        // With FINE on, this loop may walk the whole stack when no UI frame exists. Its cost grows
        // with stack depth and is paid on every logged call.
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        // Six parameters because getShort takes one argument. Methods with no argument use five
        // and methods with two use seven.
        Object sources [] = new Object[6];
        sources[0] = "getShort";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the int the remote getIntx reports for p0, following the shared template and logging
   * getInt with p0.
   */
  @Override
  public int getInt(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The wrapped context string is the final argument of every remote method, after the
      // caller's own arguments.
      return tcSPD.getIntx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getInt";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        // Example: a call starting at 5000 ms and ending at 5003 ms logs TIME:[3]. That value is
        // the wall-clock difference from System.currentTimeMillis, so its resolution depends on
        // the platform clock.
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the long the remote getLongx reports for p0, following the shared template and logging
   * getLong with p0.
   */
  @Override
  public long getLong(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // A long travels through the remote call without narrowing. This method adds no conversion
      // of its own.
      return tcSPD.getLongx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        // The first ".ui." frame wins, so an outer UI class further up the stack is never credited
        // while a nearer one exists.
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getLong";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the float the remote getFloatx reports for p0, following the shared template and
   * logging getFloat with p0.
   */
  @Override
  public float getFloat(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Unlike the setters, the getters return the remote result directly from inside the try, and
      // the finally block logs after that value is fixed.
      return tcSPD.getFloatx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        // Rethrowing the same EJBException keeps its original stack trace and cause intact for the
        // caller.
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getFloat";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the double the remote getDoublex reports for p0, following the shared template and
   * logging getDouble with p0.
   */
  @Override
  public double getDouble(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The double is returned unchanged. The log records only the name p0, never the value read.
      return tcSPD.getDoublex(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          // The frame found can be a UI class several levels up. The log shows only that frame,
          // not the frames between it and this method.
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getDouble";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Asks the remote bean to save through savex and returns its boolean result. It follows the
   * shared template but has no caller arguments, so only the context is sent.
   */
  @Override
  public boolean save() {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // savex receives only the wrapped context. Whatever is saved is held in the remote bean's
      // state built up by earlier setter calls on the same reference.
      return tcSPD.savex(context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        // Five slots because save takes no arguments. The pattern ends with ARGS: [] and
        // references {0} to {4} only.
        Object sources [] = new Object[5];
        sources[0] = "save";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        // The empty ARGS list is literal text in the pattern; no argument value is substituted for
        // no-argument methods.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", sources);
      }
    }
  }

  /**
   * Sends the boolean p1 for the name p0 to the remote setBooleanx, following the shared template.
   * Because it returns nothing, the try has no return value.
   */
  @Override
  public void setBoolean(String p0, boolean p1) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // With no return value, the finally block runs right after the remote call completes or
      // throws.
      tcSPD.setBooleanx(p0, p1, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        // Seven slots for the two-argument form: {5} is the name and {6} is the value.
        Object sources [] = new Object[7];
        sources[0] = "setBoolean";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        // A boolean concatenated with "" becomes true or false, so the log shows the value
        // actually sent.
        sources[6] = p1 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", sources);
      }
    }
  }

  /**
   * Sends the byte p1 for p0 to the remote setBytex and logs both, following the shared template.
   */
  @Override
  public void setByte(String p0, byte p1) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The byte is passed as is. A value such as (byte) 200 arrives as -56 because Java bytes are
      // signed, and the log shows -56 as well.
      tcSPD.setBytex(p0, p1, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[7];
        sources[0] = "setByte";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        // Logs the decimal form of the byte. Example: 7 becomes "7" and -1 becomes "-1".
        sources[6] = p1 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", sources);
      }
    }
  }

  /**
   * Sends the double p1 for p0 to the remote setDoublex and logs both, following the shared
   * template.
   */
  @Override
  public void setDouble(String p0, double p1) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Special values such as NaN or infinity are passed on as is. This class performs no
      // validation before the remote call.
      tcSPD.setDoublex(p0, p1, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[7];
        sources[0] = "setDouble";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        // String conversion of a double uses Java's Double.toString form. Example: 1.5 logs as
        // "1.5" and 1.0E10 logs as "1.0E10".
        sources[6] = p1 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", sources);
      }
    }
  }

  /**
   * Sends the float p1 for p0 to the remote setFloatx and logs both, following the shared
   * template.
   */
  @Override
  public void setFloat(String p0, float p1) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The float is forwarded without conversion. It is not widened to double before the call.
      tcSPD.setFloatx(p0, p1, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[7];
        sources[0] = "setFloat";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        // Float.toString prints the shortest decimal that identifies the float. Example: 0.1f logs
        // as "0.1", not as its wider double expansion.
        sources[6] = p1 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", sources);
      }
    }
  }

  /**
   * Sends the int p1 for p0 to the remote setIntx and logs both, following the shared template.
   */
  @Override
  public void setInt(String p0, int p1) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // A setter's effect lives only in the remote bean. This delegate keeps no copy, so reading
      // the value back needs another remote call.
      tcSPD.setIntx(p0, p1, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[7];
        sources[0] = "setInt";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        // Example: setInt("X", 42) logs ARGS: [arg0:X  arg1:42  ] with the double spaces taken
        // from the pattern.
        sources[6] = p1 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", sources);
      }
    }
  }

  /**
   * Sends the long p1 for p0 to the remote setLongx and logs both, following the shared template.
   */
  @Override
  public void setLong(String p0, long p1) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The long is forwarded unchanged through the remote interface.
      tcSPD.setLongx(p0, p1, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[7];
        sources[0] = "setLong";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        // Long values are logged through plain string conversion, so no locale grouping applies to
        // the argument slot, unlike the TIME slot holding a Long object.
        sources[6] = p1 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", sources);
      }
    }
  }

  /**
   * Sends the short p1 for p0 to the remote setShortx and logs both, following the shared
   * template.
   */
  @Override
  public void setShort(String p0, short p1) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Unchecked exceptions from the bean arrive here wrapped in EJBException and are unwrapped
      // below exactly as in the getters.
      tcSPD.setShortx(p0, p1, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[7];
        sources[0] = "setShort";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        sources[6] = p1 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", sources);
      }
    }
  }

  /**
   * Asks the remote bean to delete through deletex and returns its boolean result. It takes no
   * caller arguments, so its log line has an empty ARGS list.
   */
  @Override
  public boolean delete() {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Like save, deletex gets only the context and acts on state already held by the remote
      // bean.
      return tcSPD.deletex(context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        // Five slots since there are no arguments to log.
        Object sources [] = new Object[5];
        sources[0] = "delete";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", sources);
      }
    }
  }

  /**
   * Passes the name p0 and the byte array p1 to the remote initializex, following the shared
   * template.
   */
  @Override
  public void initialize(String p0, byte[] p1) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The array reference is handed to the remote call. Whether the bean sees the caller's array
      // or a copy depends on the remote transport.
      tcSPD.initializex(p0, p1, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[7];
        sources[0] = "initialize";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        // An array concatenated with "" yields its type code and identity hash, such as
        // "[B@1b6d3586", not its contents, so the log never shows the bytes.
        sources[6] = p1 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", sources);
      }
    }
  }

  /**
   * Sends the Timestamp p1 for p0 to the remote setTimestampx and logs both, following the shared
   * template.
   */
  @Override
  public void setTimestamp(String p0, Timestamp p1) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // A null p1 is forwarded as null. The remote method decides what that means.
      tcSPD.setTimestampx(p0, p1, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[7];
        sources[0] = "setTimestamp";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        // Timestamp string conversion gives yyyy-mm-dd hh:mm:ss.f... in the JVM's default time
        // zone, and a null p1 logs as "null".
        sources[6] = p1 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", sources);
      }
    }
  }

  /**
   * Returns the String the remote getStringx reports for p0, following the shared template and
   * logging getString with p0.
   */
  @Override
  public String getString(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The returned string, which may be null, is passed back as is and is not written to the
      // log.
      return tcSPD.getStringx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getString";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the java.sql.Date the remote getDatex reports for p0, following the shared template.
   */
  @Override
  public Date getDate(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The Date object comes from the remote call. This method neither copies nor adjusts it.
      return tcSPD.getDatex(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getDate";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the java.sql.Time the remote getTimex reports for p0, following the shared template.
   */
  @Override
  public Time getTime(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The result is handed straight back; the finally block only adds the log record.
      return tcSPD.getTimex(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getTime";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Sends the java.sql.Time p1 for p0 to the remote setTimex and logs both, following the shared
   * template.
   */
  @Override
  public void setTime(String p0, Time p1) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The value is forwarded without time-zone handling on this side.
      tcSPD.setTimex(p0, p1, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[7];
        sources[0] = "setTime";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        // Time string conversion gives hh:mm:ss. Example: a Time for half past nine logs as
        // "09:30:00"; null logs as "null".
        sources[6] = p1 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", sources);
      }
    }
  }

  /**
   * Returns the Timestamp the remote getTimestampx reports for p0, following the shared template.
   */
  @Override
  public Timestamp getTimestamp(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The same EJBException unwrapping applies here, so a bean failure for an unknown name
      // surfaces as whatever unchecked exception the bean threw.
      return tcSPD.getTimestampx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getTimestamp";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Sends the java.sql.Date p1 for p0 to the remote setDatex and logs both, following the shared
   * template.
   */
  @Override
  public void setDate(String p0, Date p1) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Date and Timestamp setters differ only in the remote method called; the surrounding steps
      // are identical.
      tcSPD.setDatex(p0, p1, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[7];
        sources[0] = "setDate";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        // Date string conversion gives yyyy-mm-dd in the default time zone; a null p1 logs as
        // "null".
        sources[6] = p1 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", sources);
      }
    }
  }

  /**
   * Returns the tcError array from the remote getErrorsx. It takes no caller arguments, so only
   * the context is sent.
   */
  @Override
  public tcError[] getErrors() {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The array is returned exactly as received, and this method adds nothing to it. The errors
      // it holds come from earlier operations on the same remote bean.
      return tcSPD.getErrorsx(context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        // Five slots; the returned errors are not logged.
        Object sources [] = new Object[5];
        sources[0] = "getErrors";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", sources);
      }
    }
  }

  /**
   * Sends the String p1 for p0 to the remote setStringx and logs both, following the shared
   * template.
   */
  @Override
  public void setString(String p0, String p1) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // An empty or null p1 is forwarded as given, with no trimming or checks on this side.
      tcSPD.setStringx(p0, p1, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[7];
        sources[0] = "setString";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        // The full string value goes into the log at FINE, so long values appear in full in the
        // arg1 slot.
        sources[6] = p1 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", sources);
      }
    }
  }

  /**
   * Returns the int type code the remote getDataTypex reports for p0, following the shared
   * template. The meaning of the code is defined by the remote side.
   */
  @Override
  public int getDataType(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The int is returned without any mapping on this side.
      return tcSPD.getDataTypex(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getDataType";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the tcError array from the remote getRejectionsx. It takes no caller arguments and
   * follows the same steps as getErrors.
   */
  @Override
  public tcError[] getRejections() {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Only the context is sent. The result depends on state already in the remote bean.
      return tcSPD.getRejectionsx(context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[5];
        sources[0] = "getRejections";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", sources);
      }
    }
  }

  /**
   * Returns the byte array the remote getByteArrayx reports for p0, following the shared template.
   */
  @Override
  public byte[] getByteArray(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The returned array is passed to the caller without copying on this side, and it is not
      // logged.
      return tcSPD.getByteArrayx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getByteArray";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the java.sql.Date from the remote getCurrentDatex for p0. The fully qualified return
   * type is the same class as the imported Date used by getDate.
   */
  @Override
  public java.sql.Date getCurrentDate(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Same delegation as getDate but through the Current variant of the remote method.
      return tcSPD.getCurrentDatex(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getCurrentDate";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the boolean the remote isNullx reports for p0, following the shared template.
   */
  @Override
  public boolean isNull(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The answer comes entirely from the remote bean; this class keeps no record of which names
      // were set.
      return tcSPD.isNullx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "isNull";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Sends the name p0 and the boolean flag p1 to the remote setNullx, following the shared
   * template.
   */
  @Override
  public void setNull(String p0, boolean p1) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The flag is forwarded as given; its effect on the named value is decided remotely.
      tcSPD.setNullx(p0, p1, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[7];
        sources[0] = "setNull";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        // The flag logs as true or false in the arg1 slot.
        sources[6] = p1 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", sources);
      }
    }
  }

  /**
   * Sends p0 to the remote setTableNamex, following the shared template with one logged argument.
   */
  @Override
  public void setTableName(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Takes effect in the remote bean's state, which later calls on the same reference share.
      tcSPD.setTableNamex(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "setTableName";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        // The name p0 is written to the log as given.
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the String from the remote getTableNamex. It takes no caller arguments, so only the
   * context is sent.
   */
  @Override
  public String getTableName() {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // A null result is returned as is.
      return tcSPD.getTableNamex(context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[5];
        sources[0] = "getTableName";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", sources);
      }
    }
  }

  /**
   * Sends p0 to the remote setKeyNamex, following the shared template with one logged argument.
   */
  @Override
  public void setKeyName(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Like setTableName, this only forwards; the value lives in the remote bean.
      tcSPD.setKeyNamex(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "setKeyName";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the String from the remote getKeyNamex, with no caller arguments and an empty ARGS
   * list in the log.
   */
  @Override
  public String getKeyName() {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Only the wrapped context is sent; the answer depends on earlier calls to the same remote
      // bean.
      return tcSPD.getKeyNamex(context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[5];
        sources[0] = "getKeyName";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", sources);
      }
    }
  }

  /**
   * Returns the boolean from the remote getCurrentBooleanx for p0, following the shared template.
   */
  @Override
  public boolean getCurrentBoolean(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Same shape as getBoolean apart from the remote method called.
      return tcSPD.getCurrentBooleanx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getCurrentBoolean";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the byte from the remote getCurrentBytex for p0, following the shared template.
   */
  @Override
  public byte getCurrentByte(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The byte is returned without conversion.
      return tcSPD.getCurrentBytex(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getCurrentByte";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the byte array from the remote getCurrentByteArrayx for p0, following the shared
   * template.
   */
  @Override
  public byte[] getCurrentByteArray(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The array is handed back as received and not logged; only p0 appears in the log.
      return tcSPD.getCurrentByteArrayx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getCurrentByteArray";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Sends the name p0 and the byte array p1 to the remote setByteArrayx, following the shared
   * template.
   */
  @Override
  public void setByteArray(String p0, byte[] p1) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // A null or empty array is forwarded as given.
      tcSPD.setByteArrayx(p0, p1, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[7];
        sources[0] = "setByteArray";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        // As in initialize, the array logs as its type code and identity hash, not its bytes; a
        // null array logs as "null".
        sources[6] = p1 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", sources);
      }
    }
  }

  /**
   * Returns the double from the remote getCurrentDoublex for p0, following the shared template.
   */
  @Override
  public double getCurrentDouble(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The double is returned as received.
      return tcSPD.getCurrentDoublex(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getCurrentDouble";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the float from the remote getCurrentFloatx for p0, following the shared template.
   */
  @Override
  public float getCurrentFloat(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The float is returned as received.
      return tcSPD.getCurrentFloatx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getCurrentFloat";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the int from the remote getCurrentIntx for p0, following the shared template.
   */
  @Override
  public int getCurrentInt(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The int is returned as received.
      return tcSPD.getCurrentIntx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getCurrentInt";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the long from the remote getCurrentLongx for p0, following the shared template.
   */
  @Override
  public long getCurrentLong(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The long is returned as received.
      return tcSPD.getCurrentLongx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getCurrentLong";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the short from the remote getCurrentShortx for p0, following the shared template.
   */
  @Override
  public short getCurrentShort(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The short is returned as received.
      return tcSPD.getCurrentShortx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getCurrentShort";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the String from the remote getCurrentStringx for p0, following the shared template.
   */
  @Override
  public String getCurrentString(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The string is returned as received and not logged.
      return tcSPD.getCurrentStringx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getCurrentString";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the String from the remote getSqlTextx for p0, following the shared template.
   */
  @Override
  public String getSqlText(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The text is produced remotely. This method neither builds nor inspects it, and it is not
      // logged.
      return tcSPD.getSqlTextx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getSqlText";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the String from the remote getCurrentSqlTextx for p0, following the shared template.
   */
  @Override
  public String getCurrentSqlText(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Differs from getSqlText only in the remote method called.
      return tcSPD.getCurrentSqlTextx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getCurrentSqlText";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the java.sql.Time from the remote getCurrentTimex for p0, following the shared
   * template.
   */
  @Override
  public Time getCurrentTime(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The Time object is returned as received.
      return tcSPD.getCurrentTimex(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getCurrentTime";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the Timestamp from the remote getCurrentTimestampx for p0, following the shared
   * template.
   */
  @Override
  public Timestamp getCurrentTimestamp(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The Timestamp is returned as received.
      return tcSPD.getCurrentTimestampx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "getCurrentTimestamp";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the boolean from the remote isCurrentlyNullx for p0, following the shared template.
   */
  @Override
  public boolean isCurrentlyNull(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Differs from isNull only in the remote method called.
      return tcSPD.isCurrentlyNullx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "isCurrentlyNull";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the boolean the remote hasColumnx reports for p0, following the shared template.
   */
  @Override
  public boolean hasColumn(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The check is done remotely, so each call costs a round trip; callers checking many names
      // pay one call per name.
      return tcSPD.hasColumnx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "hasColumn";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the boolean from the remote isInsertingx. It takes no caller arguments, so the log has
   * an empty ARGS list.
   */
  @Override
  public boolean isInserting() {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Only the context is sent. The answer reflects the remote bean's current state.
      return tcSPD.isInsertingx(context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[5];
        sources[0] = "isInserting";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", sources);
      }
    }
  }

  /**
   * Returns the boolean from the remote isUpdatingx, with no caller arguments.
   */
  @Override
  public boolean isUpdating() {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Same shape as isInserting apart from the remote method called.
      return tcSPD.isUpdatingx(context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[5];
        sources[0] = "isUpdating";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", sources);
      }
    }
  }

  /**
   * Returns the boolean from the remote isDeletingx, with no caller arguments.
   */
  @Override
  public boolean isDeleting() {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Same shape as isInserting apart from the remote method called.
      return tcSPD.isDeletingx(context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[5];
        sources[0] = "isDeleting";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", sources);
      }
    }
  }

  /**
   * Returns the boolean from the remote hasErrorx, with no caller arguments.
   */
  @Override
  public boolean hasError() {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Only a flag is fetched here; getErrors makes a separate remote call for the details.
      return tcSPD.hasErrorx(context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[5];
        sources[0] = "hasError";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", sources);
      }
    }
  }

  /**
   * Sends the tcDataSetData p0 to the remote loadDataSetDatax, following the shared template with
   * one logged argument.
   */
  @Override
  public void loadDataSetData(tcDataSetData p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The data object is passed to the remote call as given.
      tcSPD.loadDataSetDatax(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "loadDataSetData";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        // The log shows whatever tcDataSetData's toString returns, or "null" for a null p0.
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the tcDataSetData from the remote extractDataSetDatax, with no caller arguments.
   */
  @Override
  public tcDataSetData extractDataSetData() {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The object is returned as received and not logged.
      return tcSPD.extractDataSetDatax(context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[5];
        sources[0] = "extractDataSetData";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", sources);
      }
    }
  }

  /**
   * Sends p0 to the remote setSourceSystemx, following the shared template with one logged
   * argument.
   */
  @Override
  public void setSourceSystem(String p0) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The value is held by the remote bean, not by this delegate.
      tcSPD.setSourceSystemx(p0, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[6];
        sources[0] = "setSourceSystem";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", sources);
      }
    }
  }

  /**
   * Returns the String from the remote getSourceSystemx, with no caller arguments.
   */
  @Override
  public String getSourceSystem() {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Only the context is sent.
      return tcSPD.getSourceSystemx(context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[5];
        sources[0] = "getSourceSystem";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", sources);
      }
    }
  }

  /**
   * Returns the boolean from the remote okayToInsertx, with no caller arguments and an empty ARGS
   * list in the log.
   */
  @Override
  public boolean okayToInsert() {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The decision is made remotely. This class adds no checks of its own.
      return tcSPD.okayToInsertx(context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[5];
        sources[0] = "okayToInsert";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", sources);
      }
    }
  }

  /**
   * Returns the boolean from the remote okayToUpdatex, with no caller arguments.
   */
  @Override
  public boolean okayToUpdate() {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Same shape as okayToInsert apart from the remote method called.
      return tcSPD.okayToUpdatex(context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[5];
        sources[0] = "okayToUpdate";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", sources);
      }
    }
  }

  /**
   * Returns the boolean from the remote okayToDeletex, with no caller arguments.
   */
  @Override
  public boolean okayToDelete() {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Same shape as okayToInsert apart from the remote method called.
      return tcSPD.okayToDeletex(context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[5];
        sources[0] = "okayToDelete";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", sources);
      }
    }
  }

  /**
   * Returns the int from the remote getSqlOperationx, with no caller arguments. The meaning of the
   * code is set by the remote side.
   */
  @Override
  public int getSqlOperation() {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // The int is returned without mapping.
      return tcSPD.getSqlOperationx(context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[5];
        sources[0] = "getSqlOperation";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", sources);
      }
    }
  }

  /**
   * Passes the name p0 and the byte array p1 to the remote SPD_initializex, following the shared
   * template; its shape matches initialize.
   */
  @Override
  public void SPD_initialize(String p0, byte[] p1) {
    // populate the context and pass it as input parameter to the ejb call
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      // Differs from initialize only in the remote method called.
      tcSPD.SPD_initializex(p0, p1, context);
    } catch (EJBException eje) {
      if (eje.getCause() instanceof RuntimeException) {
        throw (RuntimeException)eje.getCause();
      }
      else {
        throw eje;
      }
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        java.lang.StackTraceElement[] elements = ex.getStackTrace();
        java.lang.StackTraceElement element = null;
        for (int i = 0 ; i < elements.length && element == null; i++ ) {
          if (elements[i].getClassName().contains(".ui.")) {
            element = elements[i];
          }
        }
        String uiName = "NON-UI Class";
        String uiMethodName = "NON-UI Method";
        if (element != null) {
          uiName = element.getClassName();
          uiMethodName = element.getMethodName();
        }
        Object sources [] = new Object[7];
        sources[0] = "SPD_initialize";
        sources[1] = "tcSPD";
        sources[2] = uiName;
        sources[3] = uiMethodName;
        sources[4] = new Long(System.currentTimeMillis() - start);
        sources[5] = p0 + "";
        // The array logs as its type code and identity hash, not its contents.
        sources[6] = p1 + "";
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", sources);
      }
    }
  }

  /**
   * Replaces the remote reference used by every delegating method. With the no-argument
   * constructor this is how a reference gets supplied.
   */
  public void settcSPD(tcSPDExtended tcSPDremote)
  {
    // Stored without a null check. A reference set here is not serialized, and readObject replaces
    // it with the Spring bean after deserialization.
    tcSPD = tcSPDremote;
  }

  /**
   * The reference to the remote bean is transient and is not serialized,
   * so it is looked up again after deserialization.
   */
  private void readObject(ObjectInputStream inStream) throws IOException, ClassNotFoundException {
  
    // call the default serialization process
    inStream.defaultReadObject();
    
    // Runs after defaultReadObject has restored the non-transient state. The bean comes from the
    // Spring factory under the name tcSPDEJB, not from the JNDI lookup the constructor uses, so a
    // deserialized copy may point to a different source than the original.
    tcSPD = SpringBeanFactory.getBean("tcSPDEJB", tcSPDExtended.class);
  }
  
}
