/*
 * Forwards calls to a remote tcSECExtended bean, which is held in one shared transient field. Each
 * forwarding method calls the bean method of the same name with an x suffix and adds one trailing
 * String. Each method first makes sure a platform context exists and turns it into that trailing
 * String with ContextManager.wrapContext. It then calls the bean and rethrows an EJBException's
 * RuntimeException cause without the wrapper. In a finally block it logs the duration and the
 * first UI caller frame to the oracle.iam.clientperf logger at FINE. The bean reference is set by
 * the JndiTemplate constructor, by settcSEC or by readObject, and no forwarding call can work
 * before one of these has set it.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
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
 * Serializable, but its single field is transient, so the serialized form carries no state of its
 * own and a copy gets its bean only when it is read back.
 */
public class tcSECDelegate implements tcSEC, Serializable {
    
    /**
     * Bean that receives every forwarded call; it is null after the no-arg constructor until
     * settcSEC or readObject assigns it, and every method reads it without a null check.
     */
    private transient tcSECExtended tcSEC = null;
        
    /**
     * Leaves tcSEC null and has nothing inside that can throw; before the first forwarding call
     * the caller must supply the bean through settcSEC, or each call fails with a
     * NullPointerException from this.tcSEC.
     */
    public tcSECDelegate() throws NoSuchServiceException{
       
    }

    /**
     * Looks the bean up once, at construction, and the forwarding methods reuse that reference
     * with no further lookup. Any NamingException, including a failed type check, is passed to a
     * new NoSuchServiceException.
     */
    public tcSECDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException{
         
        try {
            // The platform test picks the lookup style: WebSphere gets a plain lookup under the
            // remote interface's name followed by a narrow, and other servers get a typed lookup
            // under a name that adds a prefix and a '#' before that interface name.
            if(OIMPlatformFactory.isWebSphere()){
                // PortableRemoteObject.narrow is used because an object from an RMI-IIOP lookup
                // may be a stub that a plain cast would reject; narrow throws ClassCastException
                // if it cannot convert, and that exception is not caught here.
                this.tcSEC = ((tcSECExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcSECRemote"), tcSECExtended.class));
            }
            else{
                // JndiTemplate's typed lookup checks the result against tcSECExtended and reports
                // a mismatch as a NamingException subclass, so a wrongly bound name ends in the
                // catch below rather than as a ClassCastException.
                this.tcSEC = jndiTemplate.lookup("ejb.stateful.tcSEC#com.selmedor.xl.ejb.interfaces.tcSECRemote", tcSECExtended.class);
            }
        }
        catch (NamingException e) {
            // A missing name and a wrongly typed binding both reach the caller as
            // NoSuchServiceException, built from the NamingException that was caught.
            throw new NoSuchServiceException(e);
        } 
    }     
        
    /**
     * Returns the bean's getBooleanx result for arg0. Each forwarding method below has the same
     * four steps seen here: ensure a context, wrap it, call the x method with the wrapped String
     * appended, and log the timing in finally. Only the bean method, the argument list and the
     * logged ARGS differ.
     */
    @Override
	public boolean getBoolean(java.lang.String arg0) {
// A context is created only when none is present, so an existing context is kept and wrapped as it
// is.
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
// Stays null if wrapping fails; the call below still goes ahead and passes null as the context
// argument rather than aborting.
String arg1 = null;
try {
    
    // wrapContext turns the current context into the String that becomes the last argument of
    // getBooleanx.
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    // Any Exception from wrapping, checked or runtime, is printed to standard error and swallowed;
    // the caller sees nothing, and the perf logger records nothing about it.
    wex.printStackTrace();
}
// Timing starts after context setup, so the logged TIME covers the bean call but not creating or
// wrapping the context; it uses wall-clock milliseconds, so a call shorter than one millisecond
// can log 0.
long startTime = System.currentTimeMillis();
try {
    // The wrapped context always goes in the last slot: one-parameter methods make two-argument x
    // calls, two-parameter setters pass it third, and no-parameter methods pass it alone.
    return this.tcSEC.getBooleanx(arg0 , arg1);
} catch (EJBException e) {
    // When the EJBException's cause is a RuntimeException, that cause is thrown without the
    // wrapper; a caller catching, for example, IllegalArgumentException then sees it directly
    // instead of an EJBException.
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        // A null cause or a checked cause fails the instanceof test, so the EJBException itself
        // propagates unchanged.
        throw e;
    }
} finally {
    // Runs on success and on failure, so a call that throws is still timed and logged before the
    // exception leaves the method; the logger is fetched by name on every call.
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        // The stack is captured only when FINE is enabled, which keeps that cost off normal calls.
        // The first frame is this method, whose class name has no '.ui.' segment, so in effect the
        // search starts at the caller.
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        // Stops at the first frame whose class name contains '.ui.', which is the innermost UI
        // caller. Example: frames tcSECDelegate.getBoolean, app.ui.UserForm.load, app.ui.Main.run
        // give UI:[app.ui.UserForm,load]; with no match both fields read NON-UI.
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        // Parameters fill the placeholders in order: {0} the method literal, {1} the fixed text
        // tcSEC, {2} and {3} the caller class and method, {4} elapsed milliseconds, {5} arg0 as
        // text. arg0 + "" renders a null arg0 as the text null.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getBoolean" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getBytex's byte for arg0, with context handling, exception unwrapping and FINE
	 * timing as in getBoolean. The log names the method through the literal getByte, so a rename
	 * must change that literal too or the records keep the old name.
	 */
	public byte getByte(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getBytex(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getByte" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Forwards arg0 and the wrapped context to getShortx and returns its result with no range
	 * check or conversion of its own.
	 */
	public short getShort(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getShortx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getShort" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getIntx's int for arg0. An EJBException whose cause is, say, a NumberFormatException
	 * surfaces as that NumberFormatException, because it is a RuntimeException.
	 */
	public int getInt(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getIntx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getInt" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getLongx's long for arg0. The logged ARGS carry only arg0; perf records never
	 * include a returned value.
	 */
	public long getLong(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getLongx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getLong" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getFloatx's float for arg0. When FINE is off, the only work besides the bean call is
	 * the context check, the wrap, one clock read and the logger level test.
	 */
	public float getFloat(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getFloatx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getFloat" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getDoublex's double for arg0. If the bean call throws, no value is returned, but the
	 * finally block still logs the time that passed before the failure.
	 */
	public double getDouble(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getDoublex(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getDouble" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Calls savex with the wrapped context as its only argument and returns its boolean.
	 */
	public boolean save() {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg0 = null;
try {
    
    arg0 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    // savex gets only the context, so after a failed wrap the bean receives null and nothing else.
    return this.tcSEC.savex(arg0);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        // This pattern stops at {4} and the parameter array stops at the elapsed time, so the two
        // stay in step; giving the method an argument means extending both.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"save" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime)});
    }
}
}
	/**
	 * Sends arg0, the value arg1 and the wrapped context to setBooleanx and returns nothing. For
	 * example, setBoolean("X", true) logs ARGS: [arg0:X  arg1:true  ].
	 */
	public void setBoolean(java.lang.String arg0, boolean arg1) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg2 = null;
try {
    
    arg2 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    // The order arg0, arg1, context is the same in every two-parameter setter here; putting the
    // context in another slot would send it as a value.
    this.tcSEC.setBooleanx(arg0 , arg1 , arg2);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        // Both values are turned into Strings with + "" before logging, so {5} and {6} always
        // receive text and a null argument shows as null.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setBoolean" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + "", arg1 + ""});
    }
}
}
	/**
	 * Forwards arg0, arg1 and the context to setBytex. The byte is logged in signed decimal
	 * through string concatenation, so (byte) -1 shows as arg1:-1.
	 */
	public void setByte(java.lang.String arg0, byte arg1) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg2 = null;
try {
    
    arg2 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    this.tcSEC.setBytex(arg0 , arg1 , arg2);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setByte" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + "", arg1 + ""});
    }
}
}
	/**
	 * Forwards arg0, arg1 and the context to setDoublex. The logged arg1 uses Java's
	 * double-to-string form, so 2.5 appears as 2.5 and 1e7 as 1.0E7.
	 */
	public void setDouble(java.lang.String arg0, double arg1) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg2 = null;
try {
    
    arg2 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    this.tcSEC.setDoublex(arg0 , arg1 , arg2);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setDouble" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + "", arg1 + ""});
    }
}
}
	/**
	 * Forwards arg0, arg1 and the context to setFloatx. arg1 is logged with Float's shortest text,
	 * so 0.1f appears as 0.1, not as its widened double value.
	 */
	public void setFloat(java.lang.String arg0, float arg1) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg2 = null;
try {
    
    arg2 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    this.tcSEC.setFloatx(arg0 , arg1 , arg2);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setFloat" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + "", arg1 + ""});
    }
}
}
	/**
	 * Passes arg0, arg1 and the wrapped context to setIntx. Setters return void, so the caller
	 * learns of a failure only from a thrown exception; the delegate adds no status of its own.
	 */
	public void setInt(java.lang.String arg0, int arg1) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg2 = null;
try {
    
    arg2 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    this.tcSEC.setIntx(arg0 , arg1 , arg2);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setInt" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + "", arg1 + ""});
    }
}
}
	/**
	 * Passes the long arg1 unchanged to setLongx along with arg0 and the context. Because it is
	 * turned into a String first, the FINE record shows it in plain decimal, e.g.
	 * arg1:9223372036854775807 for Long.MAX_VALUE.
	 */
	public void setLong(java.lang.String arg0, long arg1) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg2 = null;
try {
    
    arg2 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    this.tcSEC.setLongx(arg0 , arg1 , arg2);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setLong" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + "", arg1 + ""});
    }
}
}
	/**
	 * Forwards arg0, arg1 and the context to setShortx, with the context in the third slot; the
	 * short is logged as its decimal text.
	 */
	public void setShort(java.lang.String arg0, short arg1) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg2 = null;
try {
    
    arg2 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    this.tcSEC.setShortx(arg0 , arg1 , arg2);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setShort" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + "", arg1 + ""});
    }
}
}
	/**
	 * Calls deletex with the wrapped context alone and returns its boolean. Like save it logs no
	 * arguments, so in the log two delete calls from the same caller differ only in their TIME
	 * values.
	 */
	public boolean delete() {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg0 = null;
try {
    
    arg0 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.deletex(arg0);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        // The UI fields come from the same first '.ui.' frame search as elsewhere, so a delete
        // made from non-UI code logs NON-UI Class and NON-UI Method.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"delete" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime)});
    }
}
}
	/**
	 * Passes arg0, the byte array arg1 and the context to initializex and returns nothing; the
	 * array goes to the bean without any length check or copying in this method.
	 */
	public void initialize(java.lang.String arg0, byte[] arg1) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg2 = null;
try {
    
    arg2 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    this.tcSEC.initializex(arg0 , arg1 , arg2);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        // arg1 + "" uses the array's default toString, so the log shows [B@ followed by a hex hash
        // code, or null, and never the length or the bytes.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"initialize" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + "", arg1 + ""});
    }
}
}
	/**
	 * Forwards the Timestamp to setTimestampx with the context third. In the log it appears
	 * through Timestamp.toString in the form yyyy-mm-dd hh:mm:ss.fffffffff, or as null.
	 */
	public void setTimestamp(java.lang.String arg0, java.sql.Timestamp arg1) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg2 = null;
try {
    
    arg2 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    this.tcSEC.setTimestampx(arg0 , arg1 , arg2);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setTimestamp" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + "", arg1 + ""});
    }
}
}
	/**
	 * Returns getStringx's String for arg0 as received, with no trimming or defaulting here.
	 */
	public java.lang.String getString(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getStringx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getString" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns the java.sql.Date from getDatex for arg0 as received. The perf record logs arg0
	 * only; the date itself is not written.
	 */
	public java.sql.Date getDate(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getDatex(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getDate" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getTimex's java.sql.Time for arg0. The context goes second, as in every other
	 * one-parameter getter.
	 */
	public java.sql.Time getTime(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getTimex(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getTime" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Sends arg0, the java.sql.Time arg1 and the context to setTimex; arg1 is logged through
	 * Time.toString in hh:mm:ss form.
	 */
	public void setTime(java.lang.String arg0, java.sql.Time arg1) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg2 = null;
try {
    
    arg2 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    this.tcSEC.setTimex(arg0 , arg1 , arg2);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setTime" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + "", arg1 + ""});
    }
}
}
	/**
	 * Returns getTimestampx's Timestamp for arg0. As with the other getters, an EJBException
	 * without a runtime cause reaches the caller still wrapped.
	 */
	public java.sql.Timestamp getTimestamp(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getTimestampx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getTimestamp" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Forwards arg0, the java.sql.Date arg1 and the context to setDatex; the log shows arg1
	 * through Date.toString in yyyy-mm-dd form.
	 */
	public void setDate(java.lang.String arg0, java.sql.Date arg1) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg2 = null;
try {
    
    arg2 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    this.tcSEC.setDatex(arg0 , arg1 , arg2);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setDate" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + "", arg1 + ""});
    }
}
}
	/**
	 * Returns the tcError array from getErrorsx, called with the context alone. The array is
	 * returned without being copied or inspected, and nothing about it is logged.
	 */
	public tcError[] getErrors() {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg0 = null;
try {
    
    arg0 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    // A wrap failure does not stop this call; the bean is asked for errors with a null context.
    return this.tcSEC.getErrorsx(arg0);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getErrors" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime)});
    }
}
}
	/**
	 * Passes arg0, the String arg1 and the context to setStringx. At FINE the value itself goes
	 * into the perf log, so whatever arg1 holds appears in ARGS as arg1:<value>.
	 */
	public void setString(java.lang.String arg0, java.lang.String arg1) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg2 = null;
try {
    
    arg2 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    this.tcSEC.setStringx(arg0 , arg1 , arg2);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setString" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + "", arg1 + ""});
    }
}
}
	/**
	 * Returns the int that getDataTypex gives for arg0, passed through without mapping.
	 */
	public int getDataType(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getDataTypex(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getDataType" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getRejectionsx's tcError array with the context as the only argument. Apart from the
	 * bean method called and the logged literal, it matches getErrors.
	 */
	public tcError[] getRejections() {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg0 = null;
try {
    
    arg0 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getRejectionsx(arg0);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getRejections" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime)});
    }
}
}
	/**
	 * Returns getByteArrayx's byte array for arg0. Only arg0 is logged, so the size of the
	 * returned array has no effect on the log record.
	 */
	public byte[] getByteArray(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getByteArrayx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getByteArray" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getCurrentDatex's java.sql.Date for arg0. Each getCurrent method below makes its own
	 * bean call, shaped like its plain getter, and logs under its own literal.
	 */
	public java.sql.Date getCurrentDate(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getCurrentDatex(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentDate" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns isNullx's boolean for arg0. The delegate never checks arg0 for null or empty before
	 * sending it.
	 */
	public boolean isNull(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.isNullx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"isNull" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Sends arg0, the flag arg1 and the context to setNullx; the flag is logged as true or false.
	 */
	public void setNull(java.lang.String arg0, boolean arg1) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg2 = null;
try {
    
    arg2 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    this.tcSEC.setNullx(arg0 , arg1 , arg2);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setNull" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + "", arg1 + ""});
    }
}
}
	/**
	 * Forwards arg0 and the context to setTableNamex. A later getTableName on the same delegate
	 * reaches the same tcSEC reference unless settcSEC or deserialization has replaced it in
	 * between.
	 */
	public void setTableName(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    this.tcSEC.setTableNamex(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"setTableName" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getTableNamex's String with only the context passed, and logs no arguments.
	 */
	public java.lang.String getTableName() {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg0 = null;
try {
    
    arg0 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getTableNamex(arg0);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getTableName" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime)});
    }
}
}
	/**
	 * Forwards arg0 and the context to setKeyNamex; arg0 is the only value logged.
	 */
	public void setKeyName(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    this.tcSEC.setKeyNamex(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"setKeyName" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getKeyNamex's String with the context as its only argument. Its log line shows the
	 * NON-UI fallback when no frame's class name contains '.ui.'.
	 */
	public java.lang.String getKeyName() {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg0 = null;
try {
    
    arg0 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getKeyNamex(arg0);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getKeyName" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime)});
    }
}
}
	/**
	 * Returns getCurrentBooleanx's boolean for arg0. This and getBoolean are separate bean calls,
	 * so reading both costs two calls, each timed and logged on its own.
	 */
	public boolean getCurrentBoolean(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getCurrentBooleanx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentBoolean" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getCurrentBytex's byte for arg0. If wrapping failed, its stack trace goes to
	 * standard error and the bean still receives null as the context.
	 */
	public byte getCurrentByte(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getCurrentBytex(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentByte" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getCurrentByteArrayx's byte array for arg0 as received; the log records arg0 and the
	 * timing but not the array.
	 */
	public byte[] getCurrentByteArray(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getCurrentByteArrayx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentByteArray" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Sends arg0, the array arg1 and the context to setByteArrayx.
	 */
	public void setByteArray(java.lang.String arg0, byte[] arg1) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg2 = null;
try {
    
    arg2 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    this.tcSEC.setByteArrayx(arg0 , arg1 , arg2);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        // arg1 is logged through the array's identity string, [B@ plus a hex hash, so two calls
        // with equal contents in different arrays log different values.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setByteArray" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + "", arg1 + ""});
    }
}
}
	/**
	 * Returns getCurrentDoublex's double for arg0. The elapsed time in its record is the
	 * difference of two millisecond clock readings, so very short calls show 0.
	 */
	public double getCurrentDouble(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getCurrentDoublex(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentDouble" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getCurrentFloatx's float for arg0. Failures are rethrown, never turned into a
	 * default, so no NaN or zero is ever substituted for a failed read.
	 */
	public float getCurrentFloat(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getCurrentFloatx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentFloat" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getCurrentIntx's int for arg0. Only the literal getCurrentInt tells its log records
	 * apart from those of getInt.
	 */
	public int getCurrentInt(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getCurrentIntx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentInt" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getCurrentLongx's long for arg0. The UI frame search walks the whole trace only when
	 * no frame matches; otherwise it stops at the first match.
	 */
	public long getCurrentLong(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getCurrentLongx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentLong" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getCurrentShortx's short for arg0. wrapContext runs anew on every call; the delegate
	 * keeps no wrapped context between calls.
	 */
	public short getCurrentShort(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getCurrentShortx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentShort" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getCurrentStringx's String for arg0 as received. Once setClientContext has run,
	 * later calls that find a context skip that step.
	 */
	public java.lang.String getCurrentString(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getCurrentStringx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentString" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getSqlTextx's String for arg0; the text comes from the bean and is passed through
	 * unmodified.
	 */
	public java.lang.String getSqlText(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getSqlTextx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getSqlText" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getCurrentSqlTextx's String for arg0. It is the getCurrent counterpart of getSqlText
	 * and passes arg0 first and the context second.
	 */
	public java.lang.String getCurrentSqlText(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getCurrentSqlTextx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentSqlText" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getCurrentTimex's java.sql.Time for arg0. A RuntimeException cause is rethrown as
	 * its own type, so the EJBException wrapper and its message are not seen by the caller.
	 */
	public java.sql.Time getCurrentTime(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getCurrentTimex(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentTime" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getCurrentTimestampx's Timestamp for arg0; its log record uses the literal
	 * getCurrentTimestamp and has only arg0 in ARGS.
	 */
	public java.sql.Timestamp getCurrentTimestamp(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getCurrentTimestampx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentTimestamp" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns isCurrentlyNullx's boolean for arg0. It is the current-value counterpart of isNull,
	 * and neither method caches anything here.
	 */
	public boolean isCurrentlyNull(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.isCurrentlyNullx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"isCurrentlyNull" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns hasColumnx's boolean for arg0. The delegate keeps no list of its own, so every check
	 * is a separate bean call.
	 */
	public boolean hasColumn(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.hasColumnx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"hasColumn" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns isInsertingx's boolean, passing only the context. This, isUpdating and isDeleting
	 * all read their answer from the bean; the delegate stores no mode flag.
	 */
	public boolean isInserting() {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg0 = null;
try {
    
    arg0 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.isInsertingx(arg0);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"isInserting" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime)});
    }
}
}
	/**
	 * Returns isUpdatingx's boolean from a call that passes only the context; ARGS in its log is
	 * empty.
	 */
	public boolean isUpdating() {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg0 = null;
try {
    
    arg0 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.isUpdatingx(arg0);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"isUpdating" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime)});
    }
}
}
	/**
	 * Returns isDeletingx's boolean. As in the other no-parameter queries, the single String
	 * passed is the wrapped context, or null if wrapping failed.
	 */
	public boolean isDeleting() {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg0 = null;
try {
    
    arg0 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.isDeletingx(arg0);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"isDeleting" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime)});
    }
}
}
	/**
	 * Returns hasErrorx's boolean with the context as its only argument; the tcError entries
	 * themselves need a separate getErrors call.
	 */
	public boolean hasError() {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg0 = null;
try {
    
    arg0 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.hasErrorx(arg0);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"hasError" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime)});
    }
}
}
	/**
	 * Sends the tcDataSetData arg0 and the context to loadDataSetDatax.
	 */
	public void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    // The data object goes to the bean without any check or change made here.
    this.tcSEC.loadDataSetDatax(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        // arg0 + "" calls the object's toString, or gives null when arg0 is null, so what this
        // record shows depends on how tcDataSetData renders itself.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"loadDataSetData" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns the tcDataSetData that extractDataSetDatax gives for a call that passes only the
	 * context, as received.
	 */
	public com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData() {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg0 = null;
try {
    
    arg0 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.extractDataSetDatax(arg0);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"extractDataSetData" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime)});
    }
}
}
	/**
	 * Forwards arg0 and the context to setSourceSystemx; arg0 is logged as given.
	 */
	public void setSourceSystem(java.lang.String arg0) {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg1 = null;
try {
    
    arg1 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    this.tcSEC.setSourceSystemx(arg0 , arg1);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"setSourceSystem" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime), arg0 + ""});
    }
}
}
	/**
	 * Returns getSourceSystemx's String, passing only the context, and logs no arguments.
	 */
	public java.lang.String getSourceSystem() {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg0 = null;
try {
    
    arg0 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getSourceSystemx(arg0);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getSourceSystem" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime)});
    }
}
}
	/**
	 * Returns okayToInsertx's boolean. The delegate makes no decision and adds no rule of its own
	 * on top of the bean's answer.
	 */
	public boolean okayToInsert() {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg0 = null;
try {
    
    arg0 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.okayToInsertx(arg0);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"okayToInsert" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime)});
    }
}
}
	/**
	 * Returns okayToUpdatex's boolean from a call that passes only the context. An EJBException
	 * with a runtime cause surfaces as that cause, and any other EJBException as itself.
	 */
	public boolean okayToUpdate() {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg0 = null;
try {
    
    arg0 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.okayToUpdatex(arg0);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"okayToUpdate" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime)});
    }
}
}
	/**
	 * Returns okayToDeletex's boolean with the context as its only argument, and logs the timing
	 * at FINE under the literal okayToDelete.
	 */
	public boolean okayToDelete() {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg0 = null;
try {
    
    arg0 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.okayToDeletex(arg0);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"okayToDelete" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime)});
    }
}
}
	/**
	 * Returns the int that getSqlOperationx gives, passed through without being turned into any
	 * constant or enum here.
	 */
	public int getSqlOperation() {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String arg0 = null;
try {
    
    arg0 = ContextManager.wrapContext();
} catch (Exception wex) {
    wex.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
    return this.tcSEC.getSqlOperationx(arg0);
} catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
    } else {
        throw e;
    }
} finally {
    Logger logger = Logger.getLogger("oracle.iam.clientperf");
    if (logger.isLoggable(Level.FINE)) {
        StackTraceElement trace[] = new Exception().getStackTrace();
        StackTraceElement uiStackTrace = null;
        for (int i = 0; i < trace.length && uiStackTrace == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
                uiStackTrace = trace[i];
            }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getSqlOperation" , "tcSEC", (uiStackTrace != null ? uiStackTrace.getClassName() : "NON-UI Class"), (uiStackTrace != null ? uiStackTrace.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - startTime)});
    }
}
}
	// The EJB reference is transient, so it is looked up again after deserialization.
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		// defaultReadObject has to come first in a custom readObject; tcSEC is transient, so it is
		// still null when this returns.
		ois.defaultReadObject();
		// Unlike the constructor, this asks SpringBeanFactory for the bean named tcSECEJB instead
		// of using JNDI, and a value given earlier through settcSEC is not carried over.
		tcSEC = SpringBeanFactory.getBean("tcSECEJB", tcSECExtended.class);
	}
    
/**
 * Replaces the bean reference that every forwarding method uses, with no null check. This is how
 * an instance built with the no-arg constructor gets a usable bean.
 */
public void settcSEC(tcSECExtended value) { this.tcSEC = value; } 
    
}
