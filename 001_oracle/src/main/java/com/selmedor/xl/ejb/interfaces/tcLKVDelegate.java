/*
 * Forwards key/value operations to a remote bean and returns its answers unchanged, adding a
 * wrapped caller-context string to every remote call. The bean reference comes from a JndiTemplate
 * lookup in one constructor, from settcLKV, or from SpringBeanFactory after deserialization. The
 * no-argument constructor leaves it unset, so one of those paths must run before any forwarding
 * method is used. Every public operation follows the same order: make sure a client context
 * exists, wrap it, start a timer, call the remote method whose name adds an x suffix, unwrap
 * runtime causes, and, in a finally block, optionally log the elapsed time with the nearest UI
 * caller frame. The bean reference is the only state the methods share.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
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
 * Client-side delegate for the tcLKV bean. Each call passes the wrapped caller context,
 * rethrows the runtime cause of an EJBException and logs its timing to clientperf.
 */
public class tcLKVDelegate  implements tcLKV, Serializable {
    /**
     * Holds the remote reference that every forwarding method calls. Because it is transient,
     * default serialization writes nothing for it and readObject has to restore it. No method
     * null-checks it, so it must be set before the first forwarded call, or that call ends in a
     * NullPointerException.
     */
    private transient tcLKVExtended tcLKV;
	

    /**
     * Leaves the bean reference null; a caller using this constructor must hand one in through
     * settcLKV before forwarding anything. Deserialization does not run this constructor, because
     * Java serialization invokes only the no-argument constructor of the first non-serializable
     * superclass; readObject supplies the reference in that case.
     */
    public tcLKVDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the remote bean once, at construction, through the given JndiTemplate. The platform
     * check alone picks between two lookup styles. Any NamingException from either lookup is
     * reported as NoSuchServiceException, so callers handle one exception type on every server.
     */
    public tcLKVDelegate(final JndiTemplate jndiTemplate) throws NoSuchServiceException {
        
	        // Only the lookups sit inside this try. Other failures are not caught here, such as a
	        // ClassCastException from narrowing or from the explicit cast, and they propagate to
	        // the caller unwrapped.
	        try {
	            
	            // On WebSphere the object bound under the bare remote interface name is fetched
	            // and passed through PortableRemoteObject.narrow, the RMI-IIOP way to turn a
	            // looked-up stub into the requested interface. Other servers take the typed lookup
	            // in the else branch.
	            if(OIMPlatformFactory.isWebSphere()){
                this.tcLKV = (tcLKVExtended) PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcLKVRemote"),
                                                                         tcLKVExtended.class);
                }else {
                // JndiTemplate.lookup with a required type checks the bound object's type itself
                // and reports a mismatch as a NamingException subtype. A wrongly typed binding
                // therefore also ends up as NoSuchServiceException rather than a
                // ClassCastException.
                this.tcLKV = jndiTemplate.lookup("ejb.stateful.tcLKV#com.selmedor.xl.ejb.interfaces.tcLKVRemote", tcLKVExtended.class);
                }
	        }
	        catch (NamingException ne) {
	            
	            // Keeps the NamingException as the cause, so the name that failed to resolve still
	            // shows in the stack trace seen by the caller.
	            throw new NoSuchServiceException ( ne);
	        }
	        
    }

    /**
     * Asks the remote bean for the boolean stored under key arg0 and returns it as received. The
     * key is neither checked nor trimmed here, so a null key reaches the bean as null and appears
     * in the log as the text null. A primitive result cannot signal absence, so what comes back
     * for an unknown key is decided entirely by the bean.
     */
    public boolean getBoolean(String arg0) {


    // Creates a client context only when none is present, so a context the caller already set is
    // reused rather than replaced. This check has to come before wrapContext, because wrapContext
    // turns the current context into the string sent with the call.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    // Starts as null and stays null if wrapping fails. In that case the remote call still
    // proceeds, with a null context argument.
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        // A wrapping failure is printed to standard error and not rethrown, so context problems
        // never stop the remote call from being attempted.
        e.printStackTrace();
    }

    // Taken after the context work, so the logged time covers the remote call plus the stack scan
    // in the finally block, in wall-clock milliseconds. For example, a start of 1000 and a read of
    // 1012 at logging time log 12.
    long timeStart = System.currentTimeMillis();
    try {
        // The return value is computed before the finally block runs, so the logging that follows
        // delays the caller's result but does not alter it.
        return tcLKV.getBooleanx( arg0, call_context);
    }catch (EJBException e) {
        // EJBException is unchecked and carries failures from the bean. A runtime cause such as
        // IllegalArgumentException is thrown as itself, so callers see the same type they would
        // get from a local object. A null cause fails the instanceof test, and a checked cause
        // cannot be thrown here without wrapping, so in both cases the EJBException itself
        // propagates.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        // Runs after a normal return and after either rethrow, so failed calls are timed and
        // logged as well. Logger.getLogger returns the existing logger of that name when one is
        // alive, so this lookup on every call does not build a new logger each time.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        // These defaults are what the log shows when no frame on the current stack belongs to a
        // class whose name contains .ui.
        String callerMethodName = "NON-UI Method";
        // The stack walk is costly, so it runs only when FINE is enabled; with FINE off, the
        // finally block does nothing beyond fetching the logger.
        if (logger.isLoggable(Level.FINE)) {
            // This Exception is created only to capture the current call stack and is never
            // thrown. Its first element is this delegate method, whose class name has no .ui.
            // segment, so in practice the scan starts matching at the direct caller.
            Exception ex = new Exception();
            // The JVM may omit frames and can even return an empty array. With an empty array the
            // loop body never runs and the NON-UI defaults are logged.
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            // Scans from the innermost frame outward and stops at the first hit, so the nearest UI
            // caller wins. Example: frames delegate.getBoolean, a.ui.Panel.refresh, a.ui.Main.run
            // yield callerClass a.ui.Panel and callerMethodName refresh.
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                // A plain substring test on the fully qualified class name. x.ui.Form and
                // x.ui.sub.Form match, but ui.Form, a top-level package named ui, does not,
                // because it has no leading dot.
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            // Both caller fields are overwritten together from one frame, so class and method in
            // the log always describe the same stack element.
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // A standard java.util.logging formatter fills the placeholders with MessageFormat:
            // {0} method label, {1} bean label, {2} and {3} the UI caller, {4} elapsed time, {5}
            // the key. The key is already text and prints as given. The Long time is
            // number-formatted, so 1234 ms shows as 1,234 in an English locale. Example:
            // getBoolean("flag") taking 7 ms from non-UI code logs TIME:[7] and ARGS: [arg0:flag
            // ].
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getBoolean", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
        }
    }


    }

    /**
     * Returns the bean's byte for key arg0 without conversion. Java bytes are signed, so values
     * run from -128 to 127, and a caller wanting 0 to 255 must mask with 0xFF itself. The context,
     * timing, unwrapping and logging steps are written out again in this method instead of being
     * shared, so a change to that sequence must be repeated in every method.
     */
    public byte getByte(String arg0) {


    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        // Only the key and the wrapped context travel to getBytex; the delegate adds no default
        // value and catches nothing but EJBException.
        return tcLKV.getBytex( arg0, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The result is not logged, only the key and the time. A call returning -1 after 3 ms
            // therefore leaves just TIME:[3] and ARGS: [arg0:k  ] for key k.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getByte", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
        }
    }


    }

    /**
     * Returns the bean's short for key arg0. The delegate adds no range handling, so the value is
     * whatever the bean produced within -32768 to 32767.
     */
    public short getShort(String arg0) {


    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getShortx( arg0, call_context);
    }catch (EJBException e) {
        // Exceptions other than EJBException, for example a runtime exception raised directly by
        // the stub, bypass this catch entirely and still trigger the finally logging.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // Uses the same label pattern as getBoolean, so clientperf lines from different
            // getters differ only in the {0} method label and the key.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getShort", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
        }
    }


    }

    /**
     * Returns the bean's int for key arg0 untouched. If the remote call fails with a runtime
     * cause, that cause is thrown and no int is returned, so a zero result always comes from the
     * bean, never from this delegate.
     */
    public int getInt(String arg0) {


    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        // The call is synchronous: the time taken includes the full round trip to the bean before
        // the finally block starts.
        return tcLKV.getIntx( arg0, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The elapsed time is computed only inside this FINE check, so when FINE is off the
            // clock is never read a second time.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getInt", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
        }
    }


    }

    /**
     * Returns the bean's long for key arg0 as received. A full 64-bit value passes through
     * unchanged because no narrowing happens in the delegate.
     */
    public long getLong(String arg0) {


    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        // getLongx takes the wrapped context as its last argument, the same position used by every
        // other forwarding call in this class.
        return tcLKV.getLongx( arg0, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // If the returned long is 9223372036854775807, it still does not appear in the log;
            // only the key and the elapsed time are recorded.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getLong", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
        }
    }


    }

    /**
     * Returns the bean's float for key arg0. Special values such as NaN or infinity come back
     * exactly as the bean sends them, because the delegate does no arithmetic or comparison on the
     * result.
     */
    public float getFloat(String arg0) {


    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        // A runtime failure in getFloatx reaches the caller in place of a float; there is no
        // fallback value.
        return tcLKV.getFloatx( arg0, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The key is turned into text with ""+arg0, so a null key logs as null rather than
            // causing an exception inside the finally block.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getFloat", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
        }
    }


    }

    /**
     * Returns the bean's double for key arg0 as received, with the same pass-through behaviour as
     * getFloat, but at double precision.
     */
    public double getDouble(String arg0) {


    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        // The value returned by getDoublex is handed straight back; no caching happens here, so
        // every call reaches the bean.
        return tcLKV.getDoublex( arg0, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // Like every getter, the log carries one argument slot, {5}, for the key, and has no
            // slot for the value read.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getDouble", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
        }
    }


    }

    /**
     * Asks the bean to save and returns its boolean verdict. A false result is handed back as is,
     * not turned into an exception, so callers must test it. The call carries only the wrapped
     * context, with no key or value.
     */
    public boolean save() {


    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        // savex receives just the context string, so what gets saved is determined by whatever
        // earlier set calls did on the same bean reference.
        return tcLKV.savex(call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // With no arguments, the array passed to the logger has five entries and the pattern
            // ends in an empty ARGS: [] section.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                new Object[] {"save", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart))});
        }
    }


    }

    /**
     * This method sets the value associated with the specified name (a string) to the boolean value.
     * @param arg0               - name for the key/value
     * @param value              - a value
     */
    public void setBoolean(String arg0, boolean value) {
        // Sends the key and the boolean to the bean, together with the wrapped context, and
        // returns nothing. Any runtime cause from the bean reaches the caller; otherwise success
        // is silent, so the only trace of the call is the clientperf log line at FINE.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String call_context = null;
        try {
            call_context = ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        long timeStart = System.currentTimeMillis();
        try {
            // No result comes back from setBooleanx, so a failure can surface only as an
            // exception.
            tcLKV.setBooleanx( arg0, value, call_context);     
        }catch (EJBException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }        
        }
        finally {
        	Logger logger = Logger.getLogger("oracle.iam.clientperf");

            // Extract UI caller classes and methods.
            String callerClass      = "NON-UI Class";
            String callerMethodName = "NON-UI Method";
            if (logger.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] elements = ex.getStackTrace();
                StackTraceElement traceElement = null;
                String uiPackage = ".ui.";
                for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                    if (elements[i].getClassName().contains(uiPackage)) {
                        traceElement = elements[i];
                    }
                }
                if (traceElement != null) {
                    callerClass      = traceElement.getClassName();
                    callerMethodName = traceElement.getMethodName();
                }
            }

            // Log message to clientperf if FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                // Setters add a second slot, {6}, for the value. Example: setBoolean("flag", true)
                // taking 4 ms logs TIME:[4] and ARGS: [arg0:flag  arg1:true  ].
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {"setBoolean", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0, ""+value});
            }
        }
    }

    /**
     * This method sets the value associated with the specified name (a string) to the byte value.
     * @param arg0              - name for the key/value
     * @param value             - a value
     */
    public void setByte(String arg0, byte value) {
        // Sends a byte value for key arg0. Because byte is signed, a caller passing (byte) 200
        // actually sends -56, and -56 is also what the log shows.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String call_context = null;
        try {
            call_context = ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        long timeStart = System.currentTimeMillis();
        try {
            // The byte is passed by value, so later changes to the caller's variable cannot affect
            // what the bean received.
            tcLKV.setBytex( arg0, value, call_context);     
        }catch (EJBException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }        
        }
        finally {
        	Logger logger = Logger.getLogger("oracle.iam.clientperf");

            // Extract UI caller classes and methods.
            String callerClass      = "NON-UI Class";
            String callerMethodName = "NON-UI Method";
            if (logger.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] elements = ex.getStackTrace();
                StackTraceElement traceElement = null;
                String uiPackage = ".ui.";
                for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                    if (elements[i].getClassName().contains(uiPackage)) {
                        traceElement = elements[i];
                    }
                }
                if (traceElement != null) {
                    callerClass      = traceElement.getClassName();
                    callerMethodName = traceElement.getMethodName();
                }
            }

            // Log message to clientperf if FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                // ""+value converts the byte to decimal text, so (byte) 0xFF logs as -1, not as ff
                // or 255.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {"setByte", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0, ""+value});
            }
        }
    }

    /**
     * This method sets the value associated with the specified name (a string) to the double value.
     * @param arg0           - name for the key/value
     * @param value          - a value
     */
    public void setDouble(String arg0, double value) {
        // Sends a double for key arg0. The log shows the value through Double.toString, which
        // switches to scientific notation at large magnitudes: 12.5 logs as 12.5, but 10000000.0
        // logs as 1.0E7.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String call_context = null;
        try {
            call_context = ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        long timeStart = System.currentTimeMillis();
        try {
            tcLKV.setDoublex( arg0, value, call_context);     
        }catch (EJBException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }        
        }
        finally {
        	Logger logger = Logger.getLogger("oracle.iam.clientperf");

            // Extract UI caller classes and methods.
            String callerClass      = "NON-UI Class";
            String callerMethodName = "NON-UI Method";
            if (logger.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] elements = ex.getStackTrace();
                StackTraceElement traceElement = null;
                String uiPackage = ".ui.";
                for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                    if (elements[i].getClassName().contains(uiPackage)) {
                        traceElement = elements[i];
                    }
                }
                if (traceElement != null) {
                    callerClass      = traceElement.getClassName();
                    callerMethodName = traceElement.getMethodName();
                }
            }

            // Log message to clientperf if FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                // The double text comes from string concatenation, not from MessageFormat, so it
                // is never grouped by locale. The elapsed time in {4} is grouped.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {"setDouble", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0, ""+value});
            }
        }
    }

    /**
     * This method sets the value associated with the specified name (a string) to the float value.
     * @param arg0            - name for the key/value
     * @param value           - a value
     */
    public void setFloat(String arg0, float value) {
        // Sends a float for key arg0. Float.toString gives the shortest text that identifies the
        // float, so 0.1f logs as 0.1 even though its binary value is not exactly one tenth.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String call_context = null;
        try {
            call_context = ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        long timeStart = System.currentTimeMillis();
        try {
            tcLKV.setFloatx( arg0, value, call_context);     
        }catch (EJBException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }        
        }
        finally {
        	Logger logger = Logger.getLogger("oracle.iam.clientperf");

            // Extract UI caller classes and methods.
            String callerClass      = "NON-UI Class";
            String callerMethodName = "NON-UI Method";
            if (logger.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] elements = ex.getStackTrace();
                StackTraceElement traceElement = null;
                String uiPackage = ".ui.";
                for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                    if (elements[i].getClassName().contains(uiPackage)) {
                        traceElement = elements[i];
                    }
                }
                if (traceElement != null) {
                    callerClass      = traceElement.getClassName();
                    callerMethodName = traceElement.getMethodName();
                }
            }

            // Log message to clientperf if FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                // NaN and infinities log as NaN, Infinity or -Infinity, because the value goes
                // through Float.toString before formatting.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {"setFloat", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0, ""+value});
            }
        }
    }

    /**
     * This method sets the value associated with the specified name (a string) to the integer value.
     * @param arg0            - name for the key/value
     * @param value           - a value
     */
    public void setInt(String arg0, int value) {
        // Sends an int for key arg0. The key and value travel as separate arguments; the delegate
        // does not combine or validate them.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String call_context = null;
        try {
            call_context = ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        long timeStart = System.currentTimeMillis();
        try {
            tcLKV.setIntx( arg0, value, call_context);     
        }catch (EJBException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }        
        }
        finally {
        	Logger logger = Logger.getLogger("oracle.iam.clientperf");

            // Extract UI caller classes and methods.
            String callerClass      = "NON-UI Class";
            String callerMethodName = "NON-UI Method";
            if (logger.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] elements = ex.getStackTrace();
                StackTraceElement traceElement = null;
                String uiPackage = ".ui.";
                for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                    if (elements[i].getClassName().contains(uiPackage)) {
                        traceElement = elements[i];
                    }
                }
                if (traceElement != null) {
                    callerClass      = traceElement.getClassName();
                    callerMethodName = traceElement.getMethodName();
                }
            }

            // Log message to clientperf if FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                // The value is pre-converted to text, so 1234 logs as 1234 while an elapsed time
                // of 1234 logs grouped, for example as 1,234 in an English locale.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {"setInt", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0, ""+value});
            }
        }
    }

    /**
     * This method sets the value associated with the specified name (a string) to the long value.
     * @param arg0             - name for the key/value
     * @param value            - a value
     */
    public void setLong(String arg0, long value) {
        // Sends a long for key arg0 with no narrowing, so the full 64-bit range reaches the bean.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String call_context = null;
        try {
            call_context = ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        long timeStart = System.currentTimeMillis();
        try {
            tcLKV.setLongx( arg0, value, call_context);     
        }catch (EJBException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }        
        }
        finally {
        	Logger logger = Logger.getLogger("oracle.iam.clientperf");

            // Extract UI caller classes and methods.
            String callerClass      = "NON-UI Class";
            String callerMethodName = "NON-UI Method";
            if (logger.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] elements = ex.getStackTrace();
                StackTraceElement traceElement = null;
                String uiPackage = ".ui.";
                for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                    if (elements[i].getClassName().contains(uiPackage)) {
                        traceElement = elements[i];
                    }
                }
                if (traceElement != null) {
                    callerClass      = traceElement.getClassName();
                    callerMethodName = traceElement.getMethodName();
                }
            }

            // Log message to clientperf if FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                // Long.MAX_VALUE logs as 9223372036854775807 in full, because concatenation, not
                // number formatting, produces the text.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {"setLong", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0, ""+value});
            }
        }
    }

    /**
     * This method sets the value associated with the specified name (a string) to the short value.
     * @param arg0          - name for the key/value
     * @param value         - a value
     */
    public void setShort(String arg0, short value) {
        // Sends a short for key arg0. A caller casting 40000 to short sends -25536, the value left
        // after 16-bit wraparound, and the log shows that wrapped value.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String call_context = null;
        try {
            call_context = ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        long timeStart = System.currentTimeMillis();
        try {
            tcLKV.setShortx( arg0, value, call_context);     
        }catch (EJBException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }        
        }
        finally {
        	Logger logger = Logger.getLogger("oracle.iam.clientperf");

            // Extract UI caller classes and methods.
            String callerClass      = "NON-UI Class";
            String callerMethodName = "NON-UI Method";
            if (logger.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] elements = ex.getStackTrace();
                StackTraceElement traceElement = null;
                String uiPackage = ".ui.";
                for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                    if (elements[i].getClassName().contains(uiPackage)) {
                        traceElement = elements[i];
                    }
                }
                if (traceElement != null) {
                    callerClass      = traceElement.getClassName();
                    callerMethodName = traceElement.getMethodName();
                }
            }

            // Log message to clientperf if FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                // The value is logged only when FINE is enabled; with FINE off, no string is built
                // for either argument.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {"setShort", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0, ""+value});
            }
        }
    }

    /**
     * This method deletes the key/value row.
     * @return -true if success  -false if fail
     */
    public boolean delete() {
        // Asks the bean to delete and returns its boolean result untouched. Like save, the call
        // carries only the context, so what gets deleted is determined by earlier calls on the
        // same reference.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String call_context = null;
        try {
            call_context = ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        long timeStart = System.currentTimeMillis();
        try {
            // A false from deletex is returned without raising anything, so the caller has to
            // check the result itself.
            return tcLKV.deletex(call_context);     
        }catch (EJBException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }        
        }
        finally {
        	Logger logger = Logger.getLogger("oracle.iam.clientperf");

            // Extract UI caller classes and methods.
            String callerClass      = "NON-UI Class";
            String callerMethodName = "NON-UI Method";
            if (logger.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] elements = ex.getStackTrace();
                StackTraceElement traceElement = null;
                String uiPackage = ".ui.";
                for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                    if (elements[i].getClassName().contains(uiPackage)) {
                        traceElement = elements[i];
                    }
                }
                if (traceElement != null) {
                    callerClass      = traceElement.getClassName();
                    callerMethodName = traceElement.getMethodName();
                }
            }

            // Log message to clientperf if FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                // The empty ARGS section means a delete log line cannot tell which entry was
                // removed, only when and from where.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] {"delete", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart))});
            }
        }
    }

    /**
     * This method initializes the name for the key/value.
     * @param arg0           - name for the key/value
     * @param value          - a value
     */
    public void initialize(String arg0, byte[] value) {
        // Forwards the key and a byte array to initializex. The array reference is passed through
        // as given; null is not replaced with an empty array.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String call_context = null;
        try {
            call_context = ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        long timeStart = System.currentTimeMillis();
        try {
            // initializex is a separate remote operation from LKV_initializex, even though both
            // take the same argument types.
            tcLKV.initializex( arg0, value, call_context);     
        }catch (EJBException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }        
        }
        finally {
        	Logger logger = Logger.getLogger("oracle.iam.clientperf");

            // Extract UI caller classes and methods.
            String callerClass      = "NON-UI Class";
            String callerMethodName = "NON-UI Method";
            if (logger.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] elements = ex.getStackTrace();
                StackTraceElement traceElement = null;
                String uiPackage = ".ui.";
                for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                    if (elements[i].getClassName().contains(uiPackage)) {
                        traceElement = elements[i];
                    }
                }
                if (traceElement != null) {
                    callerClass      = traceElement.getClassName();
                    callerMethodName = traceElement.getMethodName();
                }
            }

            // Log message to clientperf if FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                // Concatenating a byte array with a string gives its identity text, [B@ followed
                // by a hex hash code, not its contents. The log therefore cannot show the
                // initialization bytes, and a null array logs as null.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {"initialize", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0, ""+value});
            }
        }
    }

    /**
     * This method sets the value associated with the specified name (a string) to the timestamp value.
     * @param arg0          - name for the key/value
     * @param value         - a value
     */
    public void setTimestamp(String arg0, java.sql.Timestamp value) {
        // Sends a java.sql.Timestamp for key arg0. A null timestamp is forwarded unchanged; the
        // delegate never dereferences it.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String call_context = null;
        try {
            call_context = ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        long timeStart = System.currentTimeMillis();
        try {
            tcLKV.setTimestampx( arg0, value, call_context);     
        }catch (EJBException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }        
        }
        finally {
        	Logger logger = Logger.getLogger("oracle.iam.clientperf");

            // Extract UI caller classes and methods.
            String callerClass      = "NON-UI Class";
            String callerMethodName = "NON-UI Method";
            if (logger.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] elements = ex.getStackTrace();
                StackTraceElement traceElement = null;
                String uiPackage = ".ui.";
                for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                    if (elements[i].getClassName().contains(uiPackage)) {
                        traceElement = elements[i];
                    }
                }
                if (traceElement != null) {
                    callerClass      = traceElement.getClassName();
                    callerMethodName = traceElement.getMethodName();
                }
            }

            // Log message to clientperf if FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                // A non-null timestamp logs through Timestamp.toString, which writes the date, the
                // time and up to nine fractional-second digits.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {"setTimestamp", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0, ""+value});
            }
        }
    }

    /**
     * This method gets the value associated with the specified name.
     * @param arg0         - name for the key
     */
    public String getString(String arg0) {
        
        
            // Returns the bean's string for key arg0, which may be null; the delegate neither
            // substitutes a default nor trims the text.
            if (ContextManager.getContext() == null) {
                ClientContextSetter.setClientContext();
            }
            String call_context = null;
            try {
                call_context = ContextManager.wrapContext();
            } catch(Exception e) {
                e.printStackTrace();
            }
        
                    long timeStart = System.currentTimeMillis();
                      try {
                // Returns whatever getStringx produced, including an empty string, without telling
                // it apart from null.
                return tcLKV.getStringx( arg0, call_context);     
            }catch (EJBException e) {
                if(e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                else {
                    // A failure whose cause is checked, or absent, leaves the EJBException as the
                    // thrown type, so callers catching only runtime exceptions still see it.
                    throw e;
                }        
            }
            finally {
            	Logger logger = Logger.getLogger("oracle.iam.clientperf");

                // Extract UI caller classes and methods.
                String callerClass      = "NON-UI Class";
                String callerMethodName = "NON-UI Method";
                if (logger.isLoggable(Level.FINE)) {
                    Exception ex = new Exception();
                    StackTraceElement[] elements = ex.getStackTrace();
                    StackTraceElement traceElement = null;
                    String uiPackage = ".ui.";
                    for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                        if (elements[i].getClassName().contains(uiPackage)) {
                            traceElement = elements[i];
                        }
                    }
                    if (traceElement != null) {
                        callerClass      = traceElement.getClassName();
                        callerMethodName = traceElement.getMethodName();
                    }
                }

                // Log message to clientperf if FINE is enabled.
                if (logger.isLoggable(Level.FINE)) {
                    // Only the key is logged, so the returned string never reaches the clientperf
                    // log from a getter.
                    logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getString", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
                }
            }
        
        
    }

    /**
     * This method gets the value associated with the specified name.
     * @param arg0       - name for the key
     */
    public java.sql.Date getDate(String arg0) {
        
        
            // Returns the bean's java.sql.Date for key arg0; a null result passes straight through
            // to the caller.
            if (ContextManager.getContext() == null) {
                ClientContextSetter.setClientContext();
            }
            String call_context = null;
            try {
                call_context = ContextManager.wrapContext();
            } catch(Exception e) {
                e.printStackTrace();
            }
        
                    long timeStart = System.currentTimeMillis();
                      try {
                return tcLKV.getDatex( arg0, call_context);     
            }catch (EJBException e) {
                if(e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                else {
                    throw e;
                }        
            }
            finally {
            	Logger logger = Logger.getLogger("oracle.iam.clientperf");

                // Extract UI caller classes and methods.
                String callerClass      = "NON-UI Class";
                String callerMethodName = "NON-UI Method";
                if (logger.isLoggable(Level.FINE)) {
                    Exception ex = new Exception();
                    StackTraceElement[] elements = ex.getStackTrace();
                    StackTraceElement traceElement = null;
                    String uiPackage = ".ui.";
                    for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                        if (elements[i].getClassName().contains(uiPackage)) {
                            traceElement = elements[i];
                        }
                    }
                    if (traceElement != null) {
                        callerClass      = traceElement.getClassName();
                        callerMethodName = traceElement.getMethodName();
                    }
                }

                // Log message to clientperf if FINE is enabled.
                if (logger.isLoggable(Level.FINE)) {
                    // The method label is the fixed text getDate, so log lines from this method
                    // stay distinct from those of getCurrentDate.
                    logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getDate", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
                }
            }
        
        
    }

    /**
     * This method gets the value associated with the specified name.
     * @param arg0       - name for the key
     */
    public java.sql.Time getTime(String arg0) {
        
        
            // Returns the bean's java.sql.Time for key arg0 unchanged, null included.
            if (ContextManager.getContext() == null) {
                ClientContextSetter.setClientContext();
            }
            String call_context = null;
            try {
                call_context = ContextManager.wrapContext();
            } catch(Exception e) {
                e.printStackTrace();
            }
        
                    long timeStart = System.currentTimeMillis();
                      try {
                return tcLKV.getTimex( arg0, call_context);     
            }catch (EJBException e) {
                if(e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                else {
                    throw e;
                }        
            }
            finally {
            	Logger logger = Logger.getLogger("oracle.iam.clientperf");

                // Extract UI caller classes and methods.
                String callerClass      = "NON-UI Class";
                String callerMethodName = "NON-UI Method";
                if (logger.isLoggable(Level.FINE)) {
                    Exception ex = new Exception();
                    StackTraceElement[] elements = ex.getStackTrace();
                    StackTraceElement traceElement = null;
                    String uiPackage = ".ui.";
                    for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                        if (elements[i].getClassName().contains(uiPackage)) {
                            traceElement = elements[i];
                        }
                    }
                    if (traceElement != null) {
                        callerClass      = traceElement.getClassName();
                        callerMethodName = traceElement.getMethodName();
                    }
                }

                // Log message to clientperf if FINE is enabled.
                if (logger.isLoggable(Level.FINE)) {
                    // Elapsed time is measured the same way as for the numeric getters, so times
                    // from different getters can be compared directly in the log.
                    logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getTime", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
                }
            }
        
        
    }

    /**
     * This method sets the value associated with the specified name (a string) to the time value.
     * @param arg0        - name for the key/value
     * @param value       - a value
     */
    public void setTime(String arg0, java.sql.Time value) {
        // Sends a java.sql.Time for key arg0, null included, and returns nothing.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String call_context = null;
        try {
            call_context = ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        long timeStart = System.currentTimeMillis();
        try {
            tcLKV.setTimex( arg0, value, call_context);     
        }catch (EJBException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }        
        }
        finally {
        	Logger logger = Logger.getLogger("oracle.iam.clientperf");

            // Extract UI caller classes and methods.
            String callerClass      = "NON-UI Class";
            String callerMethodName = "NON-UI Method";
            if (logger.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] elements = ex.getStackTrace();
                StackTraceElement traceElement = null;
                String uiPackage = ".ui.";
                for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                    if (elements[i].getClassName().contains(uiPackage)) {
                        traceElement = elements[i];
                    }
                }
                if (traceElement != null) {
                    callerClass      = traceElement.getClassName();
                    callerMethodName = traceElement.getMethodName();
                }
            }

            // Log message to clientperf if FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                // A non-null Time logs through Time.toString as hours, minutes and seconds
                // separated by colons; any milliseconds it carries do not appear.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {"setTime", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0, ""+value});
            }
        }
    }

    /**
     * This method gets the value associated with the specified name.
     * @param arg0      - name for the key
     */
    public java.sql.Timestamp getTimestamp(String arg0) {
        
        
            // Returns the bean's java.sql.Timestamp for key arg0 as received; the delegate does
            // not copy it or adjust its nanoseconds.
            if (ContextManager.getContext() == null) {
                ClientContextSetter.setClientContext();
            }
            String call_context = null;
            try {
                call_context = ContextManager.wrapContext();
            } catch(Exception e) {
                e.printStackTrace();
            }
        
                    long timeStart = System.currentTimeMillis();
                      try {
                return tcLKV.getTimestampx( arg0, call_context);     
            }catch (EJBException e) {
                if(e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                else {
                    throw e;
                }        
            }
            finally {
            	Logger logger = Logger.getLogger("oracle.iam.clientperf");

                // Extract UI caller classes and methods.
                String callerClass      = "NON-UI Class";
                String callerMethodName = "NON-UI Method";
                if (logger.isLoggable(Level.FINE)) {
                    Exception ex = new Exception();
                    StackTraceElement[] elements = ex.getStackTrace();
                    StackTraceElement traceElement = null;
                    String uiPackage = ".ui.";
                    for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                        if (elements[i].getClassName().contains(uiPackage)) {
                            traceElement = elements[i];
                        }
                    }
                    if (traceElement != null) {
                        callerClass      = traceElement.getClassName();
                        callerMethodName = traceElement.getMethodName();
                    }
                }

                // Log message to clientperf if FINE is enabled.
                if (logger.isLoggable(Level.FINE)) {
                    // Logs just the key; the timestamp read is absent from the log line.
                    logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getTimestamp", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
                }
            }
        
        
    }

    /**
     * This method sets the value associated with the specified name (a string) to the date.
     * @param arg0           - name for the key/value
     * @param value          - a value
     */
    public void setDate(String arg0, java.sql.Date value) {
        // Sends a java.sql.Date for key arg0 and returns nothing. A null date is passed on rather
        // than rejected.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String call_context = null;
        try {
            call_context = ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        long timeStart = System.currentTimeMillis();
        try {
            tcLKV.setDatex( arg0, value, call_context);     
        }catch (EJBException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }        
        }
        finally {
        	Logger logger = Logger.getLogger("oracle.iam.clientperf");

            // Extract UI caller classes and methods.
            String callerClass      = "NON-UI Class";
            String callerMethodName = "NON-UI Method";
            if (logger.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] elements = ex.getStackTrace();
                StackTraceElement traceElement = null;
                String uiPackage = ".ui.";
                for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                    if (elements[i].getClassName().contains(uiPackage)) {
                        traceElement = elements[i];
                    }
                }
                if (traceElement != null) {
                    callerClass      = traceElement.getClassName();
                    callerMethodName = traceElement.getMethodName();
                }
            }

            // Log message to clientperf if FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                // A non-null java.sql.Date logs through Date.toString in year-month-day form, with
                // no time part.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {"setDate", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0, ""+value});
            }
        }
    }

    /**
     * This method gets the array of errors.
     * @return - Array of errors.
     */
    public tcError[] getErrors() {
        // Returns the bean's error array as received. A null array and an empty array both pass
        // through unchanged, so callers must handle either.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String call_context = null;
        try {
            call_context = ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        long timeStart = System.currentTimeMillis();
        try {
            // getErrorsx takes only the context, so the errors returned are whatever the bean
            // collected from earlier calls on the same reference.
            return tcLKV.getErrorsx(call_context);     
        }catch (EJBException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }        
        }
        finally {
        	Logger logger = Logger.getLogger("oracle.iam.clientperf");

            // Extract UI caller classes and methods.
            String callerClass      = "NON-UI Class";
            String callerMethodName = "NON-UI Method";
            if (logger.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] elements = ex.getStackTrace();
                StackTraceElement traceElement = null;
                String uiPackage = ".ui.";
                for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                    if (elements[i].getClassName().contains(uiPackage)) {
                        traceElement = elements[i];
                    }
                }
                if (traceElement != null) {
                    callerClass      = traceElement.getClassName();
                    callerMethodName = traceElement.getMethodName();
                }
            }

            // Log message to clientperf if FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                // The array is not logged; the log line records only timing and the UI caller for
                // this read.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] {"getErrors", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart))});
            }
        }
    }

    /**
     * This method sets the value associated with the specified name (a string) to the string.
     * @param arg0          - name for the key/value
     * @param value         - a value
     */
    public void setString(String arg0, String value) {
        // Sends a string value for key arg0. Both the key and the value, null included, are
        // forwarded exactly as given.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String call_context = null;
        try {
            call_context = ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        long timeStart = System.currentTimeMillis();
        try {
            tcLKV.setStringx( arg0, value, call_context);     
        }catch (EJBException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }        
        }
        finally {
        	Logger logger = Logger.getLogger("oracle.iam.clientperf");

            // Extract UI caller classes and methods.
            String callerClass      = "NON-UI Class";
            String callerMethodName = "NON-UI Method";
            if (logger.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] elements = ex.getStackTrace();
                StackTraceElement traceElement = null;
                String uiPackage = ".ui.";
                for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                    if (elements[i].getClassName().contains(uiPackage)) {
                        traceElement = elements[i];
                    }
                }
                if (traceElement != null) {
                    callerClass      = traceElement.getClassName();
                    callerMethodName = traceElement.getMethodName();
                }
            }

            // Log message to clientperf if FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                // The full value text goes into the log when FINE is on, because ""+value copies
                // the string verbatim; an empty value logs as arg1: with nothing after the colon.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {"setString", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0, ""+value});
            }
        }
    }

    /**
     * This method returns the data type value.
     * @param arg0        - name for the key
     * @return the data type value
     */
    public int getDataType(String arg0) {
        
        
            // Returns the bean's int type code for key arg0. The delegate does not interpret the
            // code; its meaning belongs to the bean.
            if (ContextManager.getContext() == null) {
                ClientContextSetter.setClientContext();
            }
            String call_context = null;
            try {
                call_context = ContextManager.wrapContext();
            } catch(Exception e) {
                e.printStackTrace();
            }
        
                    long timeStart = System.currentTimeMillis();
                      try {
                return tcLKV.getDataTypex( arg0, call_context);     
            }catch (EJBException e) {
                if(e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                else {
                    throw e;
                }        
            }
            finally {
            	Logger logger = Logger.getLogger("oracle.iam.clientperf");

                // Extract UI caller classes and methods.
                String callerClass      = "NON-UI Class";
                String callerMethodName = "NON-UI Method";
                if (logger.isLoggable(Level.FINE)) {
                    Exception ex = new Exception();
                    StackTraceElement[] elements = ex.getStackTrace();
                    StackTraceElement traceElement = null;
                    String uiPackage = ".ui.";
                    for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                        if (elements[i].getClassName().contains(uiPackage)) {
                            traceElement = elements[i];
                        }
                    }
                    if (traceElement != null) {
                        callerClass      = traceElement.getClassName();
                        callerMethodName = traceElement.getMethodName();
                    }
                }

                // Log message to clientperf if FINE is enabled.
                if (logger.isLoggable(Level.FINE)) {
                    // The type code is not logged; only the key whose type was asked for appears.
                    logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getDataType", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
                }
            }
        
        
    }

    /**
     * This method gets the array of rejection errors.
     * @return Array of rejection errors.
     */
    public tcError[] getRejections() {
        // Returns the bean's rejection array as received, possibly null or empty. It is a separate
        // remote read from getErrors, even though both return tcError arrays.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String call_context = null;
        try {
            call_context = ContextManager.wrapContext();
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        long timeStart = System.currentTimeMillis();
        try {
            return tcLKV.getRejectionsx(call_context);     
        }catch (EJBException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }        
        }
        finally {
        	Logger logger = Logger.getLogger("oracle.iam.clientperf");

            // Extract UI caller classes and methods.
            String callerClass      = "NON-UI Class";
            String callerMethodName = "NON-UI Method";
            if (logger.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] elements = ex.getStackTrace();
                StackTraceElement traceElement = null;
                String uiPackage = ".ui.";
                for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                    if (elements[i].getClassName().contains(uiPackage)) {
                        traceElement = elements[i];
                    }
                }
                if (traceElement != null) {
                    callerClass      = traceElement.getClassName();
                    callerMethodName = traceElement.getMethodName();
                }
            }

            // Log message to clientperf if FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                // The five-entry argument array matches the pattern's five placeholders, so no
                // ARGS values are printed.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] {"getRejections", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart))});
            }
        }
    }

    /**
     * This method gets the value associated with the specified name.
     * @param arg0        - name for the key
     * @return the byte array
     */
    public byte[] getByteArray(String arg0) {
        
        
            // Returns the bean's byte array for key arg0 as received. Whether it is a fresh array
            // or one shared with other code cannot be decided here, so callers should treat
            // changes to it with care.
            if (ContextManager.getContext() == null) {
                ClientContextSetter.setClientContext();
            }
            String call_context = null;
            try {
                call_context = ContextManager.wrapContext();
            } catch(Exception e) {
                e.printStackTrace();
            }
        
                    long timeStart = System.currentTimeMillis();
                      try {
                // Null is a possible result and is returned as is; no empty-array default is
                // supplied.
                return tcLKV.getByteArrayx( arg0, call_context);     
            }catch (EJBException e) {
                if(e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                else {
                    throw e;
                }        
            }
            finally {
            	Logger logger = Logger.getLogger("oracle.iam.clientperf");

                // Extract UI caller classes and methods.
                String callerClass      = "NON-UI Class";
                String callerMethodName = "NON-UI Method";
                if (logger.isLoggable(Level.FINE)) {
                    Exception ex = new Exception();
                    StackTraceElement[] elements = ex.getStackTrace();
                    StackTraceElement traceElement = null;
                    String uiPackage = ".ui.";
                    for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                        if (elements[i].getClassName().contains(uiPackage)) {
                            traceElement = elements[i];
                        }
                    }
                    if (traceElement != null) {
                        callerClass      = traceElement.getClassName();
                        callerMethodName = traceElement.getMethodName();
                    }
                }

                // Log message to clientperf if FINE is enabled.
                if (logger.isLoggable(Level.FINE)) {
                    // Only the key is logged; a byte array result would log as identity text in
                    // any case.
                    logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getByteArray", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
                }
            }
        
        
    }

    /**
     * This method gets the current date associated with the specified name.
     */
    public java.sql.Date getCurrentDate(String name) {
        
        
            // Forwards to getCurrentDatex, not getDatex, so it reads through a different remote
            // operation from getDate. The parameter is called name here, but the log labels it
            // arg0.
            if (ContextManager.getContext() == null) {
                ClientContextSetter.setClientContext();
            }
            String call_context = null;
            try {
                call_context = ContextManager.wrapContext();
            } catch(Exception e) {
                e.printStackTrace();
            }
        
                    long timeStart = System.currentTimeMillis();
                      try {
                return tcLKV.getCurrentDatex( name, call_context);     
            }catch (EJBException e) {
                if(e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                else {
                    throw e;
                }        
            }
            finally {
            	Logger logger = Logger.getLogger("oracle.iam.clientperf");

                // Extract UI caller classes and methods.
                String callerClass      = "NON-UI Class";
                String callerMethodName = "NON-UI Method";
                if (logger.isLoggable(Level.FINE)) {
                    Exception ex = new Exception();
                    StackTraceElement[] elements = ex.getStackTrace();
                    StackTraceElement traceElement = null;
                    String uiPackage = ".ui.";
                    for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                        if (elements[i].getClassName().contains(uiPackage)) {
                            traceElement = elements[i];
                        }
                    }
                    if (traceElement != null) {
                        callerClass      = traceElement.getClassName();
                        callerMethodName = traceElement.getMethodName();
                    }
                }

                // Log message to clientperf if FINE is enabled.
                if (logger.isLoggable(Level.FINE)) {
                    // The pattern still says arg0 even though the variable is named name, so every
                    // log line uses one uniform argument label.
                    logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getCurrentDate", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+name});
                }
            }
        
        
    }

    /**
     * This method determines whether the value indicated by the key is null.
     */
    public boolean isNull(String arg0) {


    // Returns the bean's answer to whether the value under key arg0 is null. Because the result is
    // a primitive boolean, a failure shows up as an exception, never as a third state.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.isNullx( arg0, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The boolean answer is not logged; only the key checked appears.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"isNull", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
        }
    }


    }

    /**
     * Forwards the key and a boolean flag to setNullx. The flag is passed through as given, so its
     * effect for true and for false is decided by the bean.
     */
    public void setNull(String arg0, boolean value) {


    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        tcLKV.setNullx( arg0, value, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The flag logs as arg1, true or false, after the key in arg0.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[] {"setNull", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0, ""+value});
        }
    }


    }

    /**
     * This method sets the table name.
     */
    public void setTableName(String arg0) {


    // Sends the table name arg0 to the bean; no check is made for null or empty text before
    // forwarding.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        tcLKV.setTableNamex( arg0, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The table name appears in the log verbatim, so a blank name shows as an empty arg0
            // slot.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"setTableName", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
        }
    }


    }

    /**
     * This method returns string table name.
     * @return table name text
     */
    public String getTableName() {


    // Returns the bean's table name, null included, as received.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getTableNamex( call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // A getter with no parameters uses the empty ARGS pattern, so the table name returned
            // never appears in the log.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                new Object[] {"getTableName", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart))});
        }
    }


    }

    /**
     * This method sets the key name.
     */
    public void setKeyName(String arg0) {


    // Sends the key name arg0 to the bean unchecked, mirroring setTableName for the key name.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        tcLKV.setKeyNamex( arg0, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The key name is logged verbatim in arg0.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"setKeyName", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
        }
    }


    }

    /**
     * This method returns string key name.
     * @return key name string
     */
    public String getKeyName() {


    // Returns the bean's key name unchanged, which may be null.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getKeyNamex( call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // Logs only timing and the caller; the key name read is not recorded.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                new Object[] {"getKeyName", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart))});
        }
    }


    }

    /**
     * This method returns the current boolean value that has not yet been saved to the database.
     * @param name     - boolean value name
     * @return the current boolean value
     */
    public boolean getCurrentBoolean(String name) {


    // Forwards to getCurrentBooleanx with the given name and returns the boolean as received. It
    // is a separate remote operation from getBoolean.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getCurrentBooleanx( name, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The parameter is named name, but it is logged under the arg0 label used throughout
            // this class.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getCurrentBoolean", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+name});
        }
    }


    }

    /**
     * This method returns the current byte value that has not yet been saved to the database.
     */
    public byte getCurrentByte(String name) {


    // Returns the signed byte from getCurrentBytex unchanged; it is a different remote operation
    // from getByte.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getCurrentBytex( name, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // As in the other getters, the byte read is not written to the log.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getCurrentByte", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+name});
        }
    }


    }

    /**
     * This method returns the current byte array value that has not yet been saved to the database.
     * @return the current byte array
     */
    public byte[] getCurrentByteArray(String name) {


    // Returns the byte array from getCurrentByteArrayx, null included, without copying it in this
    // delegate.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getCurrentByteArrayx( name, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // Only the name is logged, never the array.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getCurrentByteArray", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+name});
        }
    }


    }

    /**
     * This method sets the byte array value associated with the specified name.
     */
    public void setByteArray(String arg0, byte[] arg1) {


    // Sends key arg0 and the byte array arg1 to setByteArrayx. A null array is forwarded as null.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        tcLKV.setByteArrayx( arg0, arg1, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The array logs as identity text, [B@ plus a hex hash code, or as null, so two calls
            // with equal contents in different arrays produce different log text.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[] {"setByteArray", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0, ""+arg1});
        }
    }


    }

    /**
     * This method returns the current double value that has not yet been saved to the database.
     */
    public double getCurrentDouble(String name) {


    // Returns the double from getCurrentDoublex unchanged, NaN included.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getCurrentDoublex( name, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The label getCurrentDouble lets log readers tell this read apart from getDouble.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getCurrentDouble", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+name});
        }
    }


    }

    /**
     * This method returns the current float value that has not yet been saved to the database.
     */
    public float getCurrentFloat(String name) {


    // Returns the float from getCurrentFloatx as received, with no rounding added.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getCurrentFloatx( name, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // Logs the name under arg0; the float value is absent from the line.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getCurrentFloat", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+name});
        }
    }


    }

    /**
     * This method returns the current integer value that has not yet been saved to the database.
     */
    public int getCurrentInt(String name) {


    // Returns the int from getCurrentIntx unchanged. An exception, not a sentinel value, signals
    // failure.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getCurrentIntx( name, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // An elapsed time of 0 means the call finished within one tick of currentTimeMillis,
            // not that the remote call was skipped.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getCurrentInt", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+name});
        }
    }


    }

    /**
     * This method returns the current long integer value that has not yet be saved to the database.
     */
    public long getCurrentLong(String name) {


    // Returns the long from getCurrentLongx unchanged, across the full 64-bit range.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getCurrentLongx( name, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // Only the name and timing are logged for this read.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getCurrentLong", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+name});
        }
    }


    }

    /**
     * This method returns the current short integer value that has not yet be saved to the database.
     */
    public short getCurrentShort(String name) {


    // Returns the short from getCurrentShortx unchanged.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getCurrentShortx( name, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The name logs as given; a null name appears as the text null.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getCurrentShort", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+name});
        }
    }


    }

    /**
     * This method return the current string value that has not yet been saved to the database.
     */
    public String getCurrentString(String name) {


    // Returns the string from getCurrentStringx, which may be null or empty; the delegate passes
    // either through.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getCurrentStringx( name, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The string read is not logged, so logging at FINE does not copy its contents into
            // the log.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getCurrentString", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+name});
        }
    }


    }

    /**
     * This method returns the sql text for the value.
     */
    public String getSqlText(String name) {


    // Returns the text from getSqlTextx for the given name, unchanged. The delegate does not parse
    // or inspect the text.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getSqlTextx( name, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The returned text does not appear in the log; only the name asked for does.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getSqlText", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+name});
        }
    }


    }

    /**
     * This method returns the sql text for the current value.
     */
    public String getCurrentSqlText(String name) {


    // Returns the text from getCurrentSqlTextx for the given name. It is the counterpart of
    // getSqlText and goes to a separate remote operation.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getCurrentSqlTextx( name, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The label getCurrentSqlText keeps these lines separate from those of getSqlText.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getCurrentSqlText", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+name});
        }
    }


    }

    /**
     * This method returns the current time value that has not yet been saved to the database.
     */
    public java.sql.Time getCurrentTime(String name) {


    // Returns the java.sql.Time from getCurrentTimex, null included.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getCurrentTimex( name, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // Logs the name and elapsed time; the Time value is not included.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getCurrentTime", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+name});
        }
    }


    }

    /**
     * This method return the current timestamp value that has not yet been saved to the database.
     */
    public java.sql.Timestamp getCurrentTimestamp(String name) {


    // Returns the java.sql.Timestamp from getCurrentTimestampx unchanged, null included.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getCurrentTimestampx( name, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // As in every getter here, the returned value does not appear in the log line.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"getCurrentTimestamp", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+name});
        }
    }


    }

    /**
     * This method determines whether the current value is null.
     */
    public boolean isCurrentlyNull(String name) {


    // Returns the boolean from isCurrentlyNullx for the given name. It is a separate remote
    // operation from isNull.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.isCurrentlyNullx( name, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // Only the name checked is logged, under arg0.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"isCurrentlyNull", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+name});
        }
    }


    }

    /**
     * This method determines whether the datatable has a field of specified fieldName.
     * @param name - field name property
     */
    public boolean hasColumn(String name) {


    // Returns the bean's answer on whether a column with the given name exists. The name is
    // forwarded as given, with no change of case or trimming.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.hasColumnx( name, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The column name appears in the log, but the true or false answer does not.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"hasColumn", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+name});
        }
    }


    }

    /**
     * This method determines if key/value is currently being inserted.
     */
    public boolean isInserting() {


    // Returns the bean's inserting flag as received. The call has no arguments beyond the context,
    // so the answer depends on earlier calls on the same reference.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.isInsertingx( call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // Logs with the empty ARGS pattern, like every method here that takes no parameters.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                new Object[] {"isInserting", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart))});
        }
    }


    }

    /**
     * This method determines if key/value is currently being updated.
     */
    public boolean isUpdating() {


    // Returns the bean's updating flag unchanged; it shares this class's calling sequence but asks
    // the bean through isUpdatingx.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.isUpdatingx( call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The flag is not logged, so repeated calls are told apart only by time and caller.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                new Object[] {"isUpdating", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart))});
        }
    }


    }

    /**
     * This method determines if key/value is currently being deleted.
     */
    public boolean isDeleting() {


    // Returns the bean's deleting flag as received, through isDeletingx.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.isDeletingx( call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // Five log arguments only: method label, bean label, caller class, caller method and
            // time.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                new Object[] {"isDeleting", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart))});
        }
    }


    }

    /**
     * This method determines whether the transaction had and error.
     * @return -true if error  -false if no error
     */
    public boolean hasError() {


    // Returns the bean's error flag unchanged. An EJBException with a runtime cause is thrown as
    // that cause instead of producing true.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.hasErrorx( call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The flag value is not logged; the log shows only that the question was asked.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                new Object[] {"hasError", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart))});
        }
    }


    }

    /**
     * This method loads the current dataset with data from the provided DataSetData object.
     * @param data  - To copy
     */
    public void loadDataSetData(tcDataSetData data) {


    // Passes the given tcDataSetData to loadDataSetDatax as is. Null is forwarded rather than
    // rejected here.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        tcLKV.loadDataSetDatax( data, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The data object is logged through its string form, via ""+data, so what appears
            // depends on how tcDataSetData renders itself; null logs as null.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"loadDataSetData", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+data});
        }
    }


    }

    /**
     * This method extracts the current dataset into a DataSetData object for access.
     */
    public tcDataSetData extractDataSetData() {


    // Returns the tcDataSetData produced by extractDataSetDatax, possibly null, without inspecting
    // it.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.extractDataSetDatax( call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The extracted data is not logged, which keeps a possibly large object out of the log
            // line.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                new Object[] {"extractDataSetData", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart))});
        }
    }


    }

    /**
     * This method sets the source system name property to the specified value.
     * @param arg0 - source system name
     */
    public void setSourceSystem(String arg0) {


    // Sends the source system name arg0 to the bean unchecked, null included.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        tcLKV.setSourceSystemx( arg0, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The name is logged verbatim in the arg0 slot.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[] {"setSourceSystem", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0});
        }
    }


    }

    /**
     * This method returns the source system name property.
     * @return name of source system
     */
    public String getSourceSystem() {


    // Returns the bean's source system name as received, null included.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getSourceSystemx( call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // No argument slot is used, so the name read is not recorded.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                new Object[] {"getSourceSystem", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart))});
        }
    }


    }

    /**
     * This method determines whether the current row is okay to insert.
     * @return true if okay  -false if not okay
     */
    public boolean okayToInsert() {


    // Returns the bean's insert verdict unchanged. False comes back as a value, not an exception.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.okayToInsertx( call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // Like the other verdict methods, only timing and the caller are logged.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                new Object[] {"okayToInsert", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart))});
        }
    }


    }

    /**
     * This method determines whether the current row is okay to update.
     * @return true if okay  -false if not okay
     */
    public boolean okayToUpdate() {


    // Returns the bean's update verdict as received, through okayToUpdatex.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.okayToUpdatex( call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The verdict itself is not in the log, so a false answer leaves no trace there.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                new Object[] {"okayToUpdate", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart))});
        }
    }


    }

    /**
     * This method determines whether it's okay to delete the current row.
     * @return true if okay  -false if not okay
     */
    public boolean okayToDelete() {


    // Returns the bean's delete verdict as received, through okayToDeletex.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.okayToDeletex( call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The empty ARGS section keeps this line's shape identical to the other verdict
            // methods.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                new Object[] {"okayToDelete", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart))});
        }
    }


    }

    /**
     * This method returns the current sql operation.
     * @return the current operation type.
     */
    public int getSqlOperation() {


    // Returns the bean's int operation code unchanged. The code is not mapped to names here, so
    // callers compare it against the bean's own constants.
    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        return tcLKV.getSqlOperationx( call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The code returned is not logged; only timing and the caller appear.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                new Object[] {"getSqlOperation", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart))});
        }
    }


    }

    /**
     * Forwards the key and byte array to LKV_initializex, a remote operation separate from the one
     * initialize uses. Null values pass through unchanged.
     */
    public void LKV_initialize(String arg0, byte[] value) {


    if (ContextManager.getContext() == null) {
        ClientContextSetter.setClientContext();
    }
    String call_context = null;
    try {
        call_context = ContextManager.wrapContext();
    } catch(Exception e) {
        e.printStackTrace();
    }

    long timeStart = System.currentTimeMillis();
    try {
        // The context string is the third argument, as in initialize, so the two calls differ only
        // in which remote method receives them.
        tcLKV.LKV_initializex( arg0, value, call_context);
    }catch (EJBException e) {
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
        }
        else {
            throw e;
        }
    }
    finally {
        Logger logger = Logger.getLogger("oracle.iam.clientperf");

        // Extract UI caller classes and methods.
        String callerClass      = "NON-UI Class";
        String callerMethodName = "NON-UI Method";
        if (logger.isLoggable(Level.FINE)) {
            Exception ex = new Exception();
            StackTraceElement[] elements = ex.getStackTrace();
            StackTraceElement traceElement = null;
            String uiPackage = ".ui.";
            for (int i = 0; (i < elements.length) && (traceElement == null); i++) {
                if (elements[i].getClassName().contains(uiPackage)) {
                    traceElement = elements[i];
                }
            }
            if (traceElement != null) {
                callerClass      = traceElement.getClassName();
                callerMethodName = traceElement.getMethodName();
            }
        }

        // Log message to clientperf if FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            // The label LKV_initialize keeps these lines apart from initialize in the log. The
            // array again logs as identity text or null, not as its contents.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[] {"LKV_initialize", "tcLKV", callerClass, callerMethodName, new Long((System.currentTimeMillis() - timeStart)), ""+arg0, ""+value});
        }
    }


    }
    
    /**
     * Replaces the bean reference used by every later forwarding call. The value is not checked,
     * so passing null leaves the delegate unusable until another reference is set. This setter is
     * also the way to supply a reference after using the no-argument constructor.
     */
    public void settcLKV(tcLKVExtended value) {
        // Overwrites any reference set earlier without releasing or comparing it.
        this.tcLKV = value;
        
    }
    
    /**
     * Custom deserialization hook. Default reading restores the non-transient fields, and the bean
     * reference is then fetched from SpringBeanFactory under the name tcLKVEJB, which need not be
     * the same reference the delegate held before serialization.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
    	
        // Must run first so the stream's default field data is consumed in the order Java
        // serialization expects, before the reference is assigned.
        s.defaultReadObject();
               
        // The bean reference is transient, so look it up again after deserialization.
		 this.tcLKV=SpringBeanFactory.getBean("tcLKVEJB",tcLKVExtended.class);

    }

   




}
