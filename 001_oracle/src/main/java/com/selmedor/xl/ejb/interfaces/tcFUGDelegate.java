/*
 * Client-side proxy that implements tcFUG by forwarding each interface call to a tcFUGExtended
 * bean, calling the counterpart whose name ends in x with the wrapped caller context added as the
 * last argument. Every forwarding method runs the same steps in the same order: make sure a
 * context exists, wrap it into a string, start a timer, make the bean call, unwrap an EJBException
 * whose cause is a RuntimeException, and in a finally block write an optional FINE timing record
 * to the oracle.iam.clientperf logger. The bean reference is the only state shared across methods.
 * It is set by a JNDI lookup in the template constructor, by settcFUG, or by a Spring bean lookup
 * after deserialization, because the field is transient. One of those must run before any
 * forwarding method is called.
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
 * Client-side delegate that forwards tcFUG calls to the remote bean together
 * with the wrapped caller context.
 */
public class tcFUGDelegate
  implements tcFUG, Serializable
{
  
  /**
   * Holds the bean that every forwarding method calls. It is transient, so serialization skips it
   * and readObject below fills it in again; until then it is null.
   */
  @SuppressWarnings("cls-element-not-found-on-remote-interface")
  private transient tcFUGExtended tcFUG;

  /**
   * Leaves the bean reference null. A caller using this constructor must call settcFUG, or obtain
   * the object by deserialization, before any forwarding method, or the bean call dereferences
   * null.
   */
  public tcFUGDelegate() throws NoSuchServiceException
  {
  }
  
  /**
   * Resolves the bean from the supplied JNDI template using one of two lookup names, chosen by the
   * platform check below. A naming failure is turned into NoSuchServiceException, so callers
   * handle a single exception type for a missing service.
   */
  public tcFUGDelegate(JndiTemplate template) throws NoSuchServiceException
  {
    try
    {

      // On WebSphere the raw lookup result goes through PortableRemoteObject.narrow with
      // tcFUGExtended.class before the cast. The other branch uses the template's typed lookup
      // with a differently shaped name that carries an ejb.stateful prefix and a hash-separated
      // interface name.
      if (OIMPlatformFactory.isWebSphere())
        tcFUG = (tcFUGExtended) PortableRemoteObject.narrow(template.lookup(
            "com.selmedor.xl.ejb.interfaces.tcFUGRemote"), tcFUGExtended.class);
      else
        tcFUG = template.lookup(
          "ejb.stateful.tcFUG#com.selmedor.xl.ejb.interfaces.tcFUGRemote", tcFUGExtended.class);
    }
    catch (NamingException e)
    {
      // The NamingException becomes the cause of NoSuchServiceException, so the original lookup
      // failure stays reachable through getCause.
      throw new NoSuchServiceException(e);
      }
    }
    


  /**
   * Returns whatever getBooleanx gives for arg0, passing the wrapped context as the second
   * argument. The numbered steps in this method recur unchanged in every forwarding method below;
   * only the bean method called, the arguments and the log template differ.
   */
  public boolean getBoolean(String arg0)

  {
// A new client context is set up only when none is present. An existing context is reused as it
// is, so a caller that already set its own keeps it for this call.
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      // Starts as null so that, if wrapping fails below, the bean call still goes ahead with null
      // in the context slot instead of being skipped.
      String safe_arg_string_0 = null;


try {
 // Turns the current context into the string that becomes the last argument of the bean call.
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 // An exception from wrapping is only printed to standard error and is not rethrown. The caller
 // therefore never sees a wrapping failure; the call proceeds with a null context string.
 wce.printStackTrace();
}




// The clock starts after context setup, so TIME in the log covers only the bean call. For example,
// a start of 1000 ms and a finally at 1042 ms logs 42.
long PERF_BEGIN = System.currentTimeMillis();
try
{
  // With a null field, as after the no-arg constructor without settcFUG, this line throws
  // NullPointerException. That is not an EJBException, so it skips the catch, but the finally
  // block still logs the call.
  return tcFUG.getBooleanx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  // When the EJBException carries a RuntimeException cause, that cause is thrown in its place. A
  // cause of IllegalStateException, for instance, reaches the caller as IllegalStateException
  // itself.
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  // A checked cause, or no cause at all, fails the instanceof test, so the original EJBException
  // is rethrown unchanged.
  throw ejbe;
} finally {
// Runs on both the return path and the exception path, so failed calls are timed too. The logger
// is fetched by name on every call.
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
// A throwaway exception is created only to capture the current stack. That cost is paid only when
// FINE is enabled for this logger.
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
// Scans from the innermost frame outward and keeps the first frame whose class name contains .ui.
// The loop condition stops the scan once one is found. If none matches, the log shows the NON-UI
// Class and NON-UI Method placeholders.
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
// Placeholders {0} to {5} take, in order, the method name, the interface name, the UI class, the
// UI method, the elapsed milliseconds and arg0. Concatenating with an empty string turns a null
// arg0 into the text null, so logging does not fail on it.
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getBoolean","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Returns the byte that getBytex yields for arg0, with the wrapped context as the trailing
   * argument. The primitive comes straight back without conversion on this side. With FINE on, a
   * call with arg0 set to A logs ARGS: [arg0:A  ], and the method name in the record is the
   * hard-coded literal getByte.
   */
  public byte getByte(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  // Any runtime failure inside getBytex that arrives wrapped in EJBException reaches the caller as
  // its own type through the unwrapping just below.
  return tcFUG.getBytex(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getByte","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Forwards arg0 and the context string to getShortx and returns the short it produces. Because
   * the method name is written into the log call as a string literal, renaming this method leaves
   * the old name in performance records unless the literal in the finally block changes with it.
   */
  public short getShort(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getShortx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getShort","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Returns the int from getIntx for arg0. The single-argument log template ends with arg0:{5}
   * followed by two spaces and a closing bracket. A name such as K therefore appears as ARGS:
   * [arg0:K  ], while the elapsed time fills {4} as a Long.
   */
  public int getInt(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getIntx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getInt","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Delegates to getLongx with arg0 and the wrapped context, returning the long unchanged. If FINE
   * logging is off, the finally block reduces to one logger lookup and a level check, so the stack
   * walk costs nothing on the normal path.
   */
  public long getLong(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getLongx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getLong","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Hands arg0 to getFloatx and returns its float. An exception thrown while wrapping the context
   * does not stop this call; the bean simply receives null as its second argument, as in every
   * method of this class.
   */
  public float getFloat(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getFloatx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getFloat","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Returns the double computed by getDoublex for arg0. When no stack frame belongs to a class
   * whose name contains .ui., for example when called from a batch job, the record names NON-UI
   * Class and NON-UI Method instead of a caller.
   */
  public double getDouble(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getDoublex(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getDouble","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Calls savex with only the context string and returns its boolean. With no interface arguments,
   * the log template ends in ARGS: [] and the parameter array holds five entries, {0} to {4}, with
   * no arg slots.
   */
  public boolean save()

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.savex(safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
// Unlike the one- and two-argument methods, this record carries no argument values at all, so only
// timing and the UI caller identify the call.
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] {"save","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN)});
}
}
  }
  
  
  /**
   * Passes arg0, the boolean arg1 and the context string, in that order, to setBooleanx. Nothing
   * is returned, so the try block simply finishes and the finally block logs. A call with A and
   * true logs ARGS: [arg0:A  arg1:true  ].
   */
  public void setBoolean(String arg0, boolean arg1)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setBooleanx(arg0, arg1, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
// The two-argument template adds {6} for arg1. Both values are concatenated into strings first, so
// the formatter sees only text for them.
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[] {"setBoolean","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0,""+arg1});
}
}
  }
  
  
  /**
   * Sends arg0 and the byte arg1 to setBytex ahead of the context string. A negative byte is
   * logged by plain concatenation, so a value of -1 appears as arg1:-1 with no unsigned
   * reinterpretation.
   */
  public void setByte(String arg0, byte arg1)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setBytex(arg0, arg1, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[] {"setByte","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0,""+arg1});
}
}
  }
  
  
  /**
   * Forwards arg0 and the double arg1 to setDoublex. The log shows the Java string form of the
   * double; for example, 2.5 prints as 2.5 and a very large value switches to exponent notation,
   * as Double.toString does.
   */
  public void setDouble(String arg0, double arg1)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setDoublex(arg0, arg1, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[] {"setDouble","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0,""+arg1});
}
}
  }
  
  
  /**
   * Passes arg0, the float arg1 and the context to setFloatx. A float such as 0.1f is logged
   * through Float.toString and appears as 0.1, not as its widened double form.
   */
  public void setFloat(String arg0, float arg1)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setFloatx(arg0, arg1, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[] {"setFloat","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0,""+arg1});
}
}
  }
  
  
  /**
   * Delegates to setIntx with arg0, the int arg1 and the context. Because arg1 is turned into a
   * string before logging, the message formatter's number grouping does not apply; 1234567 is
   * logged as 1234567, unlike the Long in the TIME slot.
   */
  public void setInt(String arg0, int arg1)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setIntx(arg0, arg1, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[] {"setInt","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0,""+arg1});
}
}
  }
  
  
  /**
   * Calls setLongx with arg0, the long arg1 and the context string. If the reference is a remote
   * stub, the long crosses as a primitive, and the log records it in full decimal, for example
   * arg1:9000000000.
   */
  public void setLong(String arg0, long arg1)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setLongx(arg0, arg1, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[] {"setLong","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0,""+arg1});
}
}
  }
  
  
  /**
   * Forwards arg0 and the short arg1 to setShortx. As in the other setters, an EJBException with a
   * runtime cause is replaced by that cause, and the finally record is still written whichever way
   * the call ends.
   */
  public void setShort(String arg0, short arg1)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setShortx(arg0, arg1, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[] {"setShort","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0,""+arg1});
}
}
  }
  
  
  /**
   * Calls deletex with only the context string and returns its boolean unchanged. The record uses
   * the empty ARGS: [] template and the literal delete, so it can be told apart from save only by
   * that method-name field.
   */
  public boolean delete()

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.deletex(safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] {"delete","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN)});
}
}
  }
  
  
  /**
   * Passes the string arg0 and the byte array arg1 to initializex, then the context string last.
   */
  public void initialize(String arg0, byte[] arg1)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.initializex(arg0, arg1, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
// Concatenating a byte array uses the array's identity string, a type code plus hash, not its
// contents, so this record cannot show what data was passed. A null array logs as null.
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[] {"initialize","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0,""+arg1});
}
}
  }
  
  
  /**
   * Hands arg0 and the Timestamp arg1 to setTimestampx. The log renders arg1 through
   * Timestamp.toString, which includes the fractional-seconds part, and a null Timestamp logs as
   * the text null.
   */
  public void setTimestamp(String arg0, Timestamp arg1)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setTimestampx(arg0, arg1, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[] {"setTimestamp","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0,""+arg1});
}
}
  }
  
  
  /**
   * Returns the String from getStringx for arg0. A null returned by the bean is passed back to the
   * caller as is; nothing here substitutes a default.
   */
  public String getString(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getStringx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getString","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Returns the java.sql.Date that getDatex produces for arg0. The import of java.sql.Date means
   * callers get that type, not java.util.Date, and a null result comes back unchanged.
   */
  public Date getDate(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getDatex(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getDate","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Delegates to getTimex for arg0 and returns the java.sql.Time it yields. The timing in the
   * record covers only this call, not the context setup that precedes it.
   */
  public Time getTime(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  // If the bean signals failure through an EJBException whose cause is checked, the caller
  // receives that EJBException itself, since only runtime causes are unwrapped.
  return tcFUG.getTimex(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getTime","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Sends arg0 and the Time arg1, then the context string, to setTimex. The record logs arg1
   * through Time.toString, and a null arg1 logs as null without any exception.
   */
  public void setTime(String arg0, Time arg1)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setTimex(arg0, arg1, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[] {"setTime","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0,""+arg1});
}
}
  }
  
  
  /**
   * Returns the Timestamp produced by getTimestampx for arg0. When FINE is on, the UI frame search
   * starts at this method's own frame and walks outward, so a .ui. package calling this method
   * directly is reported as the caller.
   */
  public Timestamp getTimestamp(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getTimestampx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getTimestamp","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Forwards arg0 and the java.sql.Date arg1 to setDatex. In the two-argument template, the order
   * in the parameter array must match {5} and {6}; swapping the concatenated values would mislabel
   * them in the log.
   */
  public void setDate(String arg0, Date arg1)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setDatex(arg0, arg1, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[] {"setDate","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0,""+arg1});
}
}
  }
  
  
  /**
   * Calls getErrorsx with only the context string and returns the tcError array as delivered. An
   * empty array or null from the bean both pass straight through, and the record carries no
   * argument section.
   */
  public tcError[] getErrors()

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getErrorsx(safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] {"getErrors","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN)});
}
}
  }
  
  
  /**
   * Passes arg0 and the String arg1 to setStringx. Because the log concatenates the raw value, the
   * full string, however long, is written into the record whenever FINE is enabled.
   */
  public void setString(String arg0, String arg1)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setStringx(arg0, arg1, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[] {"setString","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0,""+arg1});
}
}
  }
  
  
  /**
   * Returns the int code that getDataTypex gives for arg0. The meaning of the code is defined by
   * the bean, not here; this proxy neither checks nor maps it.
   */
  public int getDataType(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getDataTypex(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getDataType","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Calls getRejectionsx with the context alone and returns the tcError array it yields.
   * Structurally it matches getErrors, differing only in the bean method called and the name
   * literal logged.
   */
  public tcError[] getRejections()

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getRejectionsx(safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] {"getRejections","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN)});
}
}
  }
  
  
  /**
   * Returns the byte array from getByteArrayx for arg0. The bytes are not copied or inspected
   * here, and a null result is returned as null.
   */
  public byte[] getByteArray(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getByteArrayx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getByteArray","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Delegates to getCurrentDatex with arg0 and the wrapped context and returns its java.sql.Date.
   * This pairs with getDate, which calls a separate bean method; the proxy forwards both the same
   * way.
   */
  public Date getCurrentDate(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getCurrentDatex(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getCurrentDate","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Returns the boolean from isNullx for arg0. A runtime exception raised for an unknown arg0, if
   * the bean throws one inside an EJBException, reaches the caller unwrapped.
   */
  public boolean isNull(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.isNullx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"isNull","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Passes arg0 and the boolean arg1 to setNullx, followed by the context string. The record shows
   * arg1 as true or false, for example ARGS: [arg0:B  arg1:false  ].
   */
  public void setNull(String arg0, boolean arg1)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setNullx(arg0, arg1, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[] {"setNull","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0,""+arg1});
}
}
  }
  
  
  /**
   * Forwards the single string arg0 to setTableNamex and returns nothing. Since it is void, the
   * only output of a successful call is the optional FINE record naming setTableName.
   */
  public void setTableName(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setTableNamex(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"setTableName","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Calls getTableNamex with only the context string and returns the String it yields. A record
   * for this call has the empty ARGS: [] form, with five parameters ending in the elapsed time.
   */
  public String getTableName()

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  // This call has no argument of its own, so the context string is the bean method's sole
  // parameter.
  return tcFUG.getTableNamex(safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] {"getTableName","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN)});
}
}
  }
  
  
  /**
   * Sends arg0 to setKeyNamex along with the context. A null arg0 is forwarded unchanged and
   * logged as arg0:null, since no check happens on this side.
   */
  public void setKeyName(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setKeyNamex(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"setKeyName","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Returns the String from getKeyNamex, passing only the context. As in every method here, a
   * missing context is created first, so calling this from a fresh thread still sends a wrapped
   * context unless wrapping throws.
   */
  public String getKeyName()

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getKeyNamex(safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] {"getKeyName","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN)});
}
}
  }
  
  
  /**
   * Returns the boolean from getCurrentBooleanx for arg0. It is distinct from getBoolean only in
   * which bean method it reaches; the client-side steps, timing and unwrapping are the same.
   */
  public boolean getCurrentBoolean(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getCurrentBooleanx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getCurrentBoolean","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Delegates to getCurrentBytex for arg0 and returns the byte. With FINE on and a .ui. caller
   * found, the record names that caller's class and method in the UI field instead of the
   * placeholders.
   */
  public byte getCurrentByte(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getCurrentBytex(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getCurrentByte","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Returns the byte array produced by getCurrentByteArrayx for arg0. Only arg0, a string, is
   * logged, so the returned bytes never appear in performance records.
   */
  public byte[] getCurrentByteArray(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getCurrentByteArrayx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getCurrentByteArray","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Passes arg0 and the byte array arg1 to setByteArrayx before the context string. As with
   * initialize, the log shows the array's identity string; two calls with equal contents in
   * different arrays log different values.
   */
  public void setByteArray(String arg0, byte[] arg1)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setByteArrayx(arg0, arg1, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
// arg1 is an array, so its concatenated form is identity based and says nothing about length or
// content.
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[] {"setByteArray","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0,""+arg1});
}
}
  }
  
  
  /**
   * Returns the double from getCurrentDoublex for arg0. If the bean reference is null, the
   * NullPointerException is raised here after the context has already been wrapped, and the
   * finally record still appears.
   */
  public double getCurrentDouble(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getCurrentDoublex(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getCurrentDouble","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Delegates to getCurrentFloatx and returns the float for arg0. The elapsed time in the record
   * comes from two System.currentTimeMillis readings, so calls shorter than the clock's resolution
   * can log 0.
   */
  public float getCurrentFloat(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getCurrentFloatx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getCurrentFloat","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Returns the int that getCurrentIntx yields for arg0. The interface name tcFUG in slot {1} is a
   * literal, so records from this proxy are grouped under that label whatever bean implementation
   * sits behind the field.
   */
  public int getCurrentInt(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getCurrentIntx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getCurrentInt","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Forwards arg0 to getCurrentLongx and returns the long. The record's TIME slot holds a boxed
   * Long built with new Long, while the arg slot holds a string, so only TIME is a number object
   * in the record.
   */
  public long getCurrentLong(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getCurrentLongx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getCurrentLong","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Returns the short produced by getCurrentShortx for arg0. As with the other getters, nothing is
   * cached on the client; every call goes to the bean and is timed independently.
   */
  public short getCurrentShort(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getCurrentShortx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getCurrentShort","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Delegates to getCurrentStringx for arg0 and returns the String. Its signature mirrors
   * getString, but the result comes from a different bean method, and a null result passes through
   * unchanged.
   */
  public String getCurrentString(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getCurrentStringx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getCurrentString","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Returns the String from getSqlTextx for arg0. The text is returned, not logged; only arg0
   * appears in the record, as ARGS: [arg0:...  ].
   */
  public String getSqlText(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getSqlTextx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getSqlText","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Forwards arg0 to getCurrentSqlTextx and returns its String. If the bean reference is a
   * stateful remote object, every call here addresses the same instance through the single field.
   */
  public String getCurrentSqlText(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getCurrentSqlTextx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getCurrentSqlText","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Returns the java.sql.Time from getCurrentTimex for arg0. The stack scan is skipped entirely
   * when the logger's level is above FINE, so most calls pay only for isLoggable.
   */
  public Time getCurrentTime(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getCurrentTimex(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getCurrentTime","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Delegates to getCurrentTimestampx and returns the Timestamp for arg0. An EJBException whose
   * cause is an Error rather than a RuntimeException is rethrown whole, because Error fails the
   * instanceof test.
   */
  public Timestamp getCurrentTimestamp(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getCurrentTimestampx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"getCurrentTimestamp","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Returns the boolean from isCurrentlyNullx for arg0. Like isNull it takes one string and the
   * context, but it reaches a separate bean method; this proxy makes no link between the two.
   */
  public boolean isCurrentlyNull(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.isCurrentlyNullx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"isCurrentlyNull","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Forwards arg0 to hasColumnx and returns the boolean. A false result and a thrown exception
   * both still produce a FINE record, so a record alone does not show whether the call succeeded.
   */
  public boolean hasColumn(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.hasColumnx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"hasColumn","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Calls isInsertingx with only the context string and returns its boolean. The zero-argument
   * record lists the method name, interface, UI caller and time, with ARGS: [] closing the line.
   */
  public boolean isInserting()

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.isInsertingx(safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] {"isInserting","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN)});
}
}
  }
  
  
  /**
   * Returns the boolean from isUpdatingx, passing only the context. Each such call obtains a new
   * wrapped context string, so a context change between calls on the same thread is picked up.
   */
  public boolean isUpdating()

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.isUpdatingx(safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] {"isUpdating","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN)});
}
}
  }
  
  
  /**
   * Delegates to isDeletingx with the wrapped context and returns the boolean. If wrapping throws,
   * the printed stack trace goes to standard error, not to the performance logger.
   */
  public boolean isDeleting()

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.isDeletingx(safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] {"isDeleting","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN)});
}
}
  }
  
  
  /**
   * Returns the boolean from hasErrorx. The error details themselves are fetched separately
   * through getErrors; this method only forwards the context and reports what the bean returns.
   */
  public boolean hasError()

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.hasErrorx(safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] {"hasError","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN)});
}
}
  }
  
  
  /**
   * Passes the tcDataSetData arg0 to loadDataSetDatax with the context string. Concatenation logs
   * arg0 through its toString, or as null, so what the record shows depends on that class.
   */
  public void loadDataSetData(tcDataSetData arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.loadDataSetDatax(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"loadDataSetData","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Calls extractDataSetDatax with only the context and returns the tcDataSetData it produces. The
   * object is not logged, so the record holds just timing and caller information.
   */
  public tcDataSetData extractDataSetData()

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.extractDataSetDatax(safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] {"extractDataSetData","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN)});
}
}
  }
  
  
  /**
   * Forwards arg0 to setSourceSystemx, followed by the context string. With FINE on, a call with S
   * logs ARGS: [arg0:S  ] under the literal setSourceSystem.
   */
  public void setSourceSystem(String arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setSourceSystemx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"setSourceSystem","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Returns the String from getSourceSystemx, passing only the context. Nothing on the client
   * remembers the value set by setSourceSystem; both calls go to the bean.
   */
  public String getSourceSystem()

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getSourceSystemx(safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] {"getSourceSystem","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN)});
}
}
  }
  
  
  /**
   * Calls okayToInsertx with the context and returns its boolean. Any rule behind the answer lives
   * in the bean; the proxy adds only context handling, timing and exception unwrapping.
   */
  public boolean okayToInsert()

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.okayToInsertx(safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] {"okayToInsert","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN)});
}
}
  }
  
  
  /**
   * Returns the boolean produced by okayToUpdatex for the current context. The elapsed time is
   * measured the same way as the other calls, so records for the okayTo methods can be compared
   * directly.
   */
  public boolean okayToUpdate()

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.okayToUpdatex(safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] {"okayToUpdate","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN)});
}
}
  }
  
  
  /**
   * Delegates to okayToDeletex with only the context string and returns the boolean. The three
   * okayTo methods differ only in the bean method called and the name literal in their records.
   */
  public boolean okayToDelete()

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.okayToDeletex(safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] {"okayToDelete","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN)});
}
}
  }
  
  
  /**
   * Returns the int from getSqlOperationx, passing only the context. The code's meaning is defined
   * by the bean; this proxy returns it unchanged and logs no value for it.
   */
  public int getSqlOperation()

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  return tcFUG.getSqlOperationx(safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] {"getSqlOperation","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN)});
}
}
  }
  
  
  /**
   * Passes the String array arg0 to setKeyNamesx. Its log entry is the array's identity string, so
   * the key names themselves are not visible in the record.
   */
  public void setKeyNames(String[] arg0)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.setKeyNamesx(arg0, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
// Here arg0 is a String array, so the {5} slot holds an identity string, not the names.
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] {"setKeyNames","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0});
}
}
  }
  
  
  /**
   * Forwards the String array arg0 and the byte array arg1 to LinkDataObj_initializex, then the
   * context string. Both arrays are logged by identity, so the record carries no readable argument
   * content for either.
   */
  public void LinkDataObj_initialize(String[] arg0, byte[] arg1)

  {
if (ContextManager.getContext()==null) {
 ClientContextSetter.setClientContext();
}

      String safe_arg_string_0 = null;


try {
 safe_arg_string_0 = ContextManager.wrapContext();
} catch (Exception wce) {
 wce.printStackTrace();
}




long PERF_BEGIN = System.currentTimeMillis();
try
{
  tcFUG.LinkDataObj_initializex(arg0, arg1, safe_arg_string_0);
}
catch (EJBException ejbe)
{
  if (ejbe.getCause() instanceof RuntimeException)
    throw (RuntimeException)ejbe.getCause();
  throw ejbe;
} finally {
Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
if (perfLogger.isLoggable(Level.FINE)){
java.lang.StackTraceElement[] stek = (new java.lang.Exception()).getStackTrace();
java.lang.StackTraceElement uiStack = null;
for (int x=0; x<stek.length && uiStack==null; x++){ if (stek[x].getClassName().contains(".ui.")) {uiStack=stek[x]; } }
perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[] {"LinkDataObj_initialize","tcFUG",uiStack==null?"NON-UI Class":uiStack.getClassName(),uiStack==null?"NON-UI Method":uiStack.getMethodName(),new Long(System.currentTimeMillis() - PERF_BEGIN), ""+arg0,""+arg1});
}
}
  }
  
    /**
     * Replaces the bean reference used by every forwarding method. It is the way to make an
     * instance built with the no-arg constructor usable, and it can swap the target at any time,
     * since nothing else guards the field.
     */
    public void settcFUG(tcFUGExtended BusinessDelegate) {
    tcFUG = BusinessDelegate;
    }
    
    
    
    
/**
 * Custom deserialization hook. The transient bean reference is not restored from the stream, so it
 * is fetched again from the Spring bean named tcFUGEJB right after the default fields are read.
 */
private void readObject(ObjectInputStream in) throws IOException, java.lang.ClassNotFoundException
{
    // Must run first, as Java serialization requires, to consume the default field data before
    // this method does anything else.
    in.defaultReadObject();
    // A lookup failure here throws during deserialization, so the object is never handed back with
    // a null reference from this path.
    tcFUG = SpringBeanFactory.getBean("tcFUGEJB", tcFUGExtended.class);
}


}
