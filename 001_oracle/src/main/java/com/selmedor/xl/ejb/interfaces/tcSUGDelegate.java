/*
 * Acts as a client-side proxy for a tcSUGExtended bean, held in the single transient field tcSUG
 * that every data method shares. Each data method forwards one-for-one to the bean method of the
 * same name with an "x" suffix, adding a wrapped security context string as the last argument.
 * Every such method runs the same steps in order: make sure a client context exists, wrap it,
 * start a clock, make the remote call, unwrap a RuntimeException carried inside an EJBException,
 * and in a finally block log the elapsed time. That log line also names the nearest calling frame
 * whose class name contains ".ui.", and it is written only when the "oracle.iam.clientperf" logger
 * is at FINE. The bean reference comes from a JNDI lookup in the constructor, from settcSUG, or
 * from a Spring bean lookup in readObject after deserialization.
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
 * Implements Serializable, but the remote reference is transient and is not written to the stream.
 * readObject at the end of the class rebuilds it, so a deserialized copy talks to whatever bean
 * Spring returns under "tcSUGEJB" rather than the one the original held.
 */
public class tcSUGDelegate implements tcSUG, Serializable {
    /**
     * The remote bean that every data method calls. It is transient, so it is null right after
     * deserialization until readObject refills it, and null after the no-argument constructor
     * until settcSUG is called. Any data method called while it is null fails with a
     * NullPointerException at its forwarding line, after the context has been wrapped.
     */
    private transient tcSUGExtended tcSUG;

    /**
     * Leaves tcSUG null. The caller must supply the bean through settcSUG before calling any data
     * method. The throws clause matches the JNDI constructor, but this body throws nothing.
     */
    public tcSUGDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the bean through the given JndiTemplate, using a different JNDI name and lookup
     * style depending on whether OIMPlatformFactory reports WebSphere. The only checked failure, a
     * NamingException from either lookup, is rethrown as NoSuchServiceException with the original
     * as its cause, so callers deal with a single exception type.
     */
    public tcSUGDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // On WebSphere the object bound in JNDI is an RMI-IIOP stub.
            // PortableRemoteObject.narrow is the standard way to turn such a stub into the wanted
            // interface type, where a plain Java cast may not work.
            if (OIMPlatformFactory.isWebSphere()) {
                this.tcSUG = (tcSUGExtended)PortableRemoteObject.narrow(
                        jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcSUGRemote"),
                        tcSUGExtended.class);
            }
            else {
                // Elsewhere the bean is looked up under a name made of the stateful bean name,
                // '#', and the remote interface name. Spring's typed lookup(name, requiredType)
                // checks the type itself, so no narrow step or cast is written here.
                this.tcSUG = jndiTemplate.lookup(
                        "ejb.stateful.tcSUG#com.selmedor.xl.ejb.interfaces.tcSUGRemote",
                        tcSUGExtended.class);
            }
        }
        catch (NamingException e) {
            // Wraps the NamingException rather than returning with tcSUG unset, so a constructed
            // instance from this path never has a null bean.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Returns the boolean that the bean's getBooleanx gives for the name in arg0. This method sets
     * the pattern that every data method below repeats with only the forwarded call, its return
     * type and the logged arguments changed. Its comments explain each step; later methods refer
     * back here.
     */
    public boolean getBoolean(String arg0)
    {
        // Establishes a client context only when the thread has none. Calling
        // ContextManager.wrapContext with no context in place would have nothing to wrap, so this
        // check must come first. An existing context is left untouched.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Starts as null so that, if wrapping fails below, the remote call still goes ahead with a
        // null context argument instead of the method aborting.
        String securityContext = null;
        try
        {
            // Serializes the thread's context into the string that the bean receives as its extra
            // last parameter. That is how the caller's identity travels with each remote call.
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            // A failure to wrap is only printed to standard error, not rethrown. Execution then
            // continues with securityContext still null, so any resulting problem shows up on the
            // bean side.
            e.printStackTrace();
        }
        // The clock starts after the context handling, so the logged TIME covers only the remote
        // call and the logging preamble, not the context setup.
        long tStart = System.currentTimeMillis();
        try
        {
            // The single remote round trip. Its result is returned through the try so that the
            // finally block still runs and logs after the value has been produced.
            boolean _lclRetValvar = this.tcSUG.getBooleanx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            // A container wraps exceptions thrown inside the bean in EJBException. When the cause
            // is a RuntimeException, it is rethrown bare so callers can catch the original type as
            // if the call were local. A null cause fails instanceof, so that case falls through to
            // the next line.
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            // Any other EJBException, whether it has a checked cause or no cause, reaches the
            // caller unchanged.
            throw e;
        }
        finally
        {
            // Runs on success and on every thrown exception, so failed calls are timed and logged
            // too. The logger is looked up by name on each call, and the FINE check that follows
            // keeps the cost of building a stack trace off the normal path.
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                // Builds a fresh exception purely to read the current call stack. Element 0 is
                // this method itself, and the elements after it are its callers in order, nearest
                // first.
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                // Stops at the first frame whose class name contains ".ui.", which is the nearest
                // UI-layer caller. Example: for a stack of tcSUGDelegate.getBoolean,
                // a.ui.Panel.refresh, a.ui.Frame.show, i=1 matches, the loop ends, and
                // "a.ui.Panel" / "refresh" are logged. A stack with no such frame leaves
                // topMostElement null.
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                // Fills the positional placeholders {0} to {5} from the array in order: API name,
                // the fixed label "tcSUG", UI class, UI method, elapsed milliseconds, then arg0.
                // The text "NON-UI Class" / "NON-UI Method" stands in when no UI frame was found.
                // Writing arg0 + "" turns a null name into the text "null" rather than failing.
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getBoolean", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the byte from the bean's getBytex for the name in arg0. It follows the same context,
     * timing, unwrap and logging steps as getBoolean, with only the forwarded call and the API
     * name in the log differing.
     */
    public byte getByte(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The byte comes back as a primitive, so there is no null case to handle here. A null
            // or unknown name is handled entirely by the bean, and anything it throws reaches the
            // caller through the unwrap below.
            byte _lclRetValvar = this.tcSUG.getBytex(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByte", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Forwards to getShortx with arg0 and the wrapped context and returns the short unchanged. The
     * delegate does no range checking or conversion of its own; all value semantics stay with the
     * bean.
     */
    public short getShort(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            // Same wrap as in getBoolean. A failure here is printed but not rethrown, and the
            // short is still requested with a null context string.
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            short _lclRetValvar = this.tcSUG.getShortx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getShort", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Forwards to getIntx and returns the int as given. Like every getter in this class, it logs
     * only the name asked for, in placeholder {5}, and never the returned value.
     */
    public int getInt(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            int _lclRetValvar = this.tcSUG.getIntx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                // Only six values are passed because this getter has one argument. The format's
                // ARGS section therefore names arg0 alone, and placeholders beyond {5} never
                // appear.
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getInt", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Forwards to getLongx and returns its long. The elapsed time logged in the finally block is
     * itself a long difference of currentTimeMillis readings, boxed with Long.valueOf for the
     * Object array.
     */
    public long getLong(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // tStart is a wall-clock reading in milliseconds, so the logged TIME has millisecond
        // resolution. For example, readings of 1000 at start and 1042 in finally log TIME:[42]. It
        // can even appear negative if the system clock is moved back during the call.
        long tStart = System.currentTimeMillis();
        try
        {
            long _lclRetValvar = this.tcSUG.getLongx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLong", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Forwards to getFloatx and returns the float. The name argument is the only thing the
     * delegate inspects for logging, through string concatenation.
     */
    public float getFloat(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            float _lclRetValvar = this.tcSUG.getFloatx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            // Unwrapping means a caller sees, for example, an IllegalArgumentException raised
            // inside the bean instead of an EJBException wrapper. This matters to any caller that
            // catches specific runtime types.
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFloat", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Forwards to getDoublex and returns the double unchanged. It follows the getBoolean pattern
     * step for step.
     */
    public double getDouble(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            double _lclRetValvar = this.tcSUG.getDoublex(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            // A rethrown EJBException still passes through the finally block first, so the call is
            // timed and logged before the exception leaves this method.
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDouble", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Asks the bean to save through savex and returns its boolean result. It has no argument of
     * its own, so the context string is the only thing sent.
     */
    public boolean save()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            boolean _lclRetValvar = this.tcSUG.savex(securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                // For calls with no arguments the format ends in "ARGS: []" and the array has five
                // entries, filling placeholders {0} to {4} only.
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "save", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart) });
            }
        }
    }

    /**
     * Forwards the name arg0 and the boolean arg1 to setBooleanx. It returns nothing, so the try
     * block has no return and the finally block runs right after the call or an exception.
     */
    public void setBoolean(String arg0, boolean arg1)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            this.tcSUG.setBooleanx(arg0, arg1, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                // Setters log both arguments: {5} is the name and {6} is the value as text, so
                // setting true logs "arg1:true". Placeholder {6} exists in the format only for
                // two-argument methods like this one.
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setBoolean", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "", arg1 + "" });
            }
        }
    }

    /**
     * Forwards the name and a byte value to setBytex. The value is logged in signed decimal, so
     * (byte)0xFF appears in the log as "-1".
     */
    public void setByte(String arg0, byte arg1)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // No validation happens here; the byte reaches the bean exactly as given, along with
            // the context string from the wrap above.
            this.tcSUG.setBytex(arg0, arg1, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByte", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "", arg1 + "" });
            }
        }
    }

    /**
     * Forwards the name and a double to setDoublex. In the log, Java's standard double-to-text
     * rules apply, so 0.1 appears as "0.1" and 1e10 as "1.0E10".
     */
    public void setDouble(String arg0, double arg1)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Any RuntimeException thrown by the bean arrives here wrapped and is unwrapped by the
            // catch that follows, exactly as in getBoolean.
            this.tcSUG.setDoublex(arg0, arg1, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDouble", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "", arg1 + "" });
            }
        }
    }

    /**
     * Forwards the name and a float to setFloatx. A float such as 2.5f is logged as "2.5", and NaN
     * as "NaN".
     */
    public void setFloat(String arg0, float arg1)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            this.tcSUG.setFloatx(arg0, arg1, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            // An EJBException whose cause is a checked exception is rethrown as is, so callers
            // must be ready for EJBException itself as well as unwrapped runtime types.
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFloat", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "", arg1 + "" });
            }
        }
    }

    /**
     * Forwards the name and an int to setIntx and returns nothing. It follows the same ordered
     * steps as every other method here.
     */
    public void setInt(String arg0, int arg1)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // As in every method, the clock starts after context wrapping, so slow context setup never
        // inflates the logged API time.
        long tStart = System.currentTimeMillis();
        try
        {
            this.tcSUG.setIntx(arg0, arg1, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setInt", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "", arg1 + "" });
            }
        }
    }

    /**
     * Forwards the name and a long to setLongx. A value such as 9000000000L is logged in full
     * decimal as "9000000000".
     */
    public void setLong(String arg0, long arg1)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // This is the only call that touches the bean in this method; if tcSUG was never set,
            // the NullPointerException raised here is not an EJBException and passes through
            // uncaught.
            this.tcSUG.setLongx(arg0, arg1, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setLong", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "", arg1 + "" });
            }
        }
    }

    /**
     * Forwards the name and a short to setShortx. The short reaches the bean as given; the
     * delegate itself performs no conversion.
     */
    public void setShort(String arg0, short arg1)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Same single remote call as the other setters, with the context string appended as
            // the third argument.
            this.tcSUG.setShortx(arg0, arg1, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setShort", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "", arg1 + "" });
            }
        }
    }

    /**
     * Asks the bean to delete through deletex and returns its boolean. It logs with an empty ARGS
     * section because the method takes no arguments.
     */
    public boolean delete()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The boolean is held in a local before returning so that the finally block runs with
            // the result already obtained; the value returned is exactly what deletex gave.
            boolean _lclRetValvar = this.tcSUG.deletex(securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "delete", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart) });
            }
        }
    }

    /**
     * Passes a name and a byte array to initializex. The array reference is handed over as is;
     * whether the bean copies it is not decided here.
     */
    public void initialize(String arg0, byte[] arg1)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Nothing checks arg0 or arg1 for null before the call; the bean decides how null
            // input is handled.
            this.tcSUG.initializex(arg0, arg1, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                // A byte array concatenated with "" prints its type and identity hash, such as
                // "[B@1b6d3586", not its contents, so the log never shows the bytes themselves.
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "initialize", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "", arg1 + "" });
            }
        }
    }

    /**
     * Forwards the name and a java.sql.Timestamp to setTimestampx. In the log the value appears in
     * Timestamp's standard text form, yyyy-mm-dd hh:mm:ss.fffffffff, and a null value as "null".
     */
    public void setTimestamp(String arg0, Timestamp arg1)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The Timestamp object is passed straight through; no time-zone or precision change
            // happens in the delegate.
            this.tcSUG.setTimestampx(arg0, arg1, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTimestamp", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "", arg1 + "" });
            }
        }
    }

    /**
     * Returns the String from getStringx for the name in arg0, which may be null if the bean
     * returns null. The delegate never substitutes a default.
     */
    public String getString(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The String result is returned as received; it is not logged, only the requested name
            // is.
            String _lclRetValvar = this.tcSUG.getStringx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getString", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the java.sql.Date from getDatex for the name given. The result passes through
     * untouched, and a null from the bean is returned as null.
     */
    public Date getDate(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Date here is java.sql.Date, as imported at the top, not java.util.Date; callers
            // receive that exact type.
            Date _lclRetValvar = this.tcSUG.getDatex(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDate", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the java.sql.Time from getTimex for the named value, with the usual context, timing
     * and unwrap steps.
     */
    public Time getTime(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            Time _lclRetValvar = this.tcSUG.getTimex(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            // As in the other methods, EJBException without a RuntimeException cause leaves this
            // method unchanged after logging.
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTime", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Forwards the name and a java.sql.Time to setTimex. In the log the time appears in Time's
     * standard hh:mm:ss form, for example "09:05:00".
     */
    public void setTime(String arg0, Time arg1)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The Time argument goes to the bean unchanged, followed by the wrapped context
            // string.
            this.tcSUG.setTimex(arg0, arg1, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTime", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "", arg1 + "" });
            }
        }
    }

    /**
     * Returns the Timestamp from getTimestampx for arg0, unchanged. It follows the getBoolean
     * pattern.
     */
    public Timestamp getTimestamp(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The returned Timestamp keeps whatever nanosecond part the bean set; the delegate
            // does not round it.
            Timestamp _lclRetValvar = this.tcSUG.getTimestampx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTimestamp", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Forwards the name and a java.sql.Date to setDatex. The log shows the date in yyyy-mm-dd
     * form, for example "2001-02-03", via Date.toString.
     */
    public void setDate(String arg0, Date arg1)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The date object itself is forwarded; only its text form is used for logging.
            this.tcSUG.setDatex(arg0, arg1, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDate", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "", arg1 + "" });
            }
        }
    }

    /**
     * Returns the tcError array from getErrorsx. The array reference is returned as received, and
     * may be empty or null depending on the bean.
     */
    public tcError[] getErrors()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // This call takes only the context string, since the method itself has no parameters;
            // the log's ARGS section is therefore empty.
            tcError[] _lclRetValvar = this.tcSUG.getErrorsx(securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getErrors", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart) });
            }
        }
    }

    /**
     * Forwards the name and a String value to setStringx. Both appear in full in the FINE log as
     * placeholders {5} and {6}, so any text value set here is written to that log when FINE is
     * enabled.
     */
    public void setString(String arg0, String arg1)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The String value is not trimmed or checked; it reaches the bean exactly as passed,
            // null included.
            this.tcSUG.setStringx(arg0, arg1, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setString", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "", arg1 + "" });
            }
        }
    }

    /**
     * Returns the int from getDataTypex for the name in arg0. The delegate attaches no meaning to
     * the number; it only relays it.
     */
    public int getDataType(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The int result is returned unchanged; any mapping from codes to types lives outside
            // this class.
            int _lclRetValvar = this.tcSUG.getDataTypex(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataType", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the tcError array from getRejectionsx. It is handled exactly like getErrors but
     * forwarded to a different bean method.
     */
    public tcError[] getRejections()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The array comes straight from the bean; this class neither copies nor filters it.
            tcError[] _lclRetValvar = this.tcSUG.getRejectionsx(securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getRejections", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart) });
            }
        }
    }

    /**
     * Returns the byte array from getByteArrayx for the name in arg0. The reference is returned as
     * received, so the caller gets whatever array object the remote layer produced.
     */
    public byte[] getByteArray(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Only the name is logged for this getter; the returned bytes never reach the log.
            byte[] _lclRetValvar = this.tcSUG.getByteArrayx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByteArray", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the java.sql.Date from getCurrentDatex for arg0. It is a separate bean method from
     * getDatex, and the delegate treats the two the same way.
     */
    public Date getCurrentDate(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The result is passed back untouched, with null possible if the bean returns null.
            Date _lclRetValvar = this.tcSUG.getCurrentDatex(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDate", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the boolean from isNullx for the name in arg0, following the same steps as
     * getBoolean.
     */
    public boolean isNull(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The boolean is primitive, so the bean's answer is always either true or false here;
            // no null is possible.
            boolean _lclRetValvar = this.tcSUG.isNullx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isNull", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Forwards the name and a boolean flag to setNullx. The flag is logged as "true" or "false" in
     * placeholder {6}.
     */
    public void setNull(String arg0, boolean arg1)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The flag reaches the bean unchanged; what setting it does is decided there.
            this.tcSUG.setNullx(arg0, arg1, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setNull", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "", arg1 + "" });
            }
        }
    }

    /**
     * Forwards a table name to setTableNamex and returns nothing. The name is logged in
     * placeholder {5}.
     */
    public void setTableName(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // No check for an empty or null table name is made here; it goes to the bean as given.
            this.tcSUG.setTableNamex(arg0, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setTableName", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the String from getTableNamex. It takes no argument, so only the context is sent and
     * the log's ARGS list is empty.
     */
    public String getTableName()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Returned as received; a null from the bean comes back as null.
            String _lclRetValvar = this.tcSUG.getTableNamex(securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getTableName", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart) });
            }
        }
    }

    /**
     * Forwards a single key name to setKeyNamex. Compare setKeyNames further down, which forwards
     * an array to a different bean method.
     */
    public void setKeyName(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The key name goes to the bean unvalidated, followed by the context string.
            this.tcSUG.setKeyNamex(arg0, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyName", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the String from getKeyNamex, with no argument beyond the context.
     */
    public String getKeyName()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The value is passed back unchanged and is not logged.
            String _lclRetValvar = this.tcSUG.getKeyNamex(securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getKeyName", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart) });
            }
        }
    }

    /**
     * Returns the boolean from getCurrentBooleanx for the name in arg0. It is a separate bean
     * method from getBooleanx; the delegate forwards both the same way.
     */
    public boolean getCurrentBoolean(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Same single forwarded call; the result returns through the try so the finally block
            // can still log.
            boolean _lclRetValvar = this.tcSUG.getCurrentBooleanx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentBoolean", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the byte from getCurrentBytex for arg0. The steps are identical to getByte, only the
     * forwarded method differs.
     */
    public byte getCurrentByte(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Primitive result, returned as the bean gave it.
            byte _lclRetValvar = this.tcSUG.getCurrentBytex(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByte", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the byte array from getCurrentByteArrayx for the name in arg0. The array reference
     * is passed back as received.
     */
    public byte[] getCurrentByteArray(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The returned array is not logged; only the name asked for is.
            byte[] _lclRetValvar = this.tcSUG.getCurrentByteArrayx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByteArray", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Forwards a name and a byte array to setByteArrayx. The log shows the array's identity text,
     * not its bytes, as explained for initialize.
     */
    public void setByteArray(String arg0, byte[] arg1)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The array reference is forwarded as is; this class makes no defensive copy before
            // the call.
            this.tcSUG.setByteArrayx(arg0, arg1, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByteArray", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "", arg1 + "" });
            }
        }
    }

    /**
     * Returns the double from getCurrentDoublex for arg0, following the same ordered steps as
     * getDouble.
     */
    public double getCurrentDouble(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The double passes back unchanged, including NaN or infinities if the bean returns
            // them.
            double _lclRetValvar = this.tcSUG.getCurrentDoublex(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDouble", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the float from getCurrentFloatx for the name given.
     */
    public float getCurrentFloat(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Returned as is; the delegate never widens or rounds the float.
            float _lclRetValvar = this.tcSUG.getCurrentFloatx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentFloat", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the int from getCurrentIntx for the name in arg0.
     */
    public int getCurrentInt(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Single remote call; its int result is not logged.
            int _lclRetValvar = this.tcSUG.getCurrentIntx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentInt", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the long from getCurrentLongx for arg0.
     */
    public long getCurrentLong(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The long passes through without change.
            long _lclRetValvar = this.tcSUG.getCurrentLongx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentLong", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the short from getCurrentShortx for the name given.
     */
    public short getCurrentShort(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The short result passes through unchanged, as with getShort.
            short _lclRetValvar = this.tcSUG.getCurrentShortx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentShort", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the String from getCurrentStringx for arg0; null is passed through if the bean gives
     * it.
     */
    public String getCurrentString(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The string is not logged; only the requested name appears in placeholder {5}.
            String _lclRetValvar = this.tcSUG.getCurrentStringx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentString", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the String from getSqlTextx for the name in arg0. The delegate only relays this text
     * and never inspects it.
     */
    public String getSqlText(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The text comes straight from the bean.
            String _lclRetValvar = this.tcSUG.getSqlTextx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getSqlText", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the String from getCurrentSqlTextx for arg0, handled exactly like getSqlText apart
     * from the forwarded method.
     */
    public String getCurrentSqlText(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Returned unchanged, with null possible.
            String _lclRetValvar = this.tcSUG.getCurrentSqlTextx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentSqlText", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex for the name given.
     */
    public Time getCurrentTime(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The Time object passes back untouched.
            Time _lclRetValvar = this.tcSUG.getCurrentTimex(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTime", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the Timestamp from getCurrentTimestampx for arg0.
     */
    public Timestamp getCurrentTimestamp(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Returned as received, with no change to its nanoseconds.
            Timestamp _lclRetValvar = this.tcSUG.getCurrentTimestampx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTimestamp", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the boolean from isCurrentlyNullx for the name in arg0, mirroring isNull but
     * forwarding to a different bean method.
     */
    public boolean isCurrentlyNull(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Primitive boolean, so the caller always gets true or false.
            boolean _lclRetValvar = this.tcSUG.isCurrentlyNullx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isCurrentlyNull", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the boolean from hasColumnx for the name given. The delegate keeps no column list of
     * its own, so every check makes a remote call.
     */
    public boolean hasColumn(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Because each check is a separate round trip, calling this in a loop costs one remote
            // call per name.
            boolean _lclRetValvar = this.tcSUG.hasColumnx(arg0, securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasColumn", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the boolean from isInsertingx. It has no arguments, so it logs with an empty ARGS
     * list.
     */
    public boolean isInserting()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Only the context string is sent with this call.
            boolean _lclRetValvar = this.tcSUG.isInsertingx(securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isInserting", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart) });
            }
        }
    }

    /**
     * Returns the boolean from isUpdatingx, following the same no-argument form as isInserting.
     */
    public boolean isUpdating()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // One remote call; its result is returned through the try so the finally block still
            // times it.
            boolean _lclRetValvar = this.tcSUG.isUpdatingx(securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isUpdating", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart) });
            }
        }
    }

    /**
     * Returns the boolean from isDeletingx, in the same no-argument form.
     */
    public boolean isDeleting()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The result passes back unchanged.
            boolean _lclRetValvar = this.tcSUG.isDeletingx(securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isDeleting", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart) });
            }
        }
    }

    /**
     * Returns the boolean from hasErrorx. Compare getErrors, which fetches the tcError array
     * through a separate remote call.
     */
    public boolean hasError()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Context string only; nothing else is sent.
            boolean _lclRetValvar = this.tcSUG.hasErrorx(securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "hasError", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart) });
            }
        }
    }

    /**
     * Forwards a tcDataSetData object to loadDataSetDatax. The object's own toString supplies the
     * logged text for placeholder {5}.
     */
    public void loadDataSetData(tcDataSetData arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The object is handed to the bean unchanged and unchecked, null included.
            this.tcSUG.loadDataSetDatax(arg0, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "loadDataSetData", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax. It takes no arguments, and the result is
     * not logged.
     */
    public tcDataSetData extractDataSetData()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The object returned is whatever the remote call produced; this class does not copy
            // it.
            tcDataSetData _lclRetValvar = this.tcSUG.extractDataSetDatax(securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "extractDataSetData", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart) });
            }
        }
    }

    /**
     * Forwards a source-system string to setSourceSystemx. The string is logged in placeholder
     * {5}.
     */
    public void setSourceSystem(String arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // No validation of arg0 is done; it reaches the bean as passed.
            this.tcSUG.setSourceSystemx(arg0, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setSourceSystem", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Returns the String from getSourceSystemx, in the no-argument form.
     */
    public String getSourceSystem()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Returned unchanged, with null passed through.
            String _lclRetValvar = this.tcSUG.getSourceSystemx(securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSourceSystem", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart) });
            }
        }
    }

    /**
     * Returns the boolean from okayToInsertx. The delegate adds no rule of its own; the answer is
     * entirely the bean's.
     */
    public boolean okayToInsert()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Only the context string is sent with this call.
            boolean _lclRetValvar = this.tcSUG.okayToInsertx(securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToInsert", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart) });
            }
        }
    }

    /**
     * Returns the boolean from okayToUpdatex, handled the same way as okayToInsert.
     */
    public boolean okayToUpdate()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Single remote call; its boolean is returned as given.
            boolean _lclRetValvar = this.tcSUG.okayToUpdatex(securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToUpdate", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart) });
            }
        }
    }

    /**
     * Returns the boolean from okayToDeletex, the third of the okayTo methods, each forwarded the
     * same way.
     */
    public boolean okayToDelete()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The result is returned through the try block so that logging still happens.
            boolean _lclRetValvar = this.tcSUG.okayToDeletex(securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToDelete", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart) });
            }
        }
    }

    /**
     * Returns the int from getSqlOperationx. The delegate gives the number no meaning and only
     * relays it.
     */
    public int getSqlOperation()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Context string only; this int is not logged.
            int _lclRetValvar = this.tcSUG.getSqlOperationx(securityContext);
            return _lclRetValvar;
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSqlOperation", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart) });
            }
        }
    }

    /**
     * Forwards an array of key names to setKeyNamesx. The log shows the array's identity text,
     * such as "[Ljava.lang.String;@...", not the names inside it.
     */
    public void setKeyNames(String[] arg0)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // The array reference is sent as is; the delegate checks neither its length nor its
            // elements.
            this.tcSUG.setKeyNamesx(arg0, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyNames", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "" });
            }
        }
    }

    /**
     * Forwards a String array and a byte array to LinkDataObj_initializex. Both are logged by
     * identity text only, never by contents.
     */
    public void LinkDataObj_initialize(String[] arg0, byte[] arg1)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String securityContext = null;
        try
        {
            securityContext = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long tStart = System.currentTimeMillis();
        try
        {
            // Both array references go to the bean unchanged, followed by the wrapped context.
            this.tcSUG.LinkDataObj_initializex(arg0, arg1, securityContext);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally
        {
            Logger log = Logger.getLogger("oracle.iam.clientperf");
            if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] traceElements = new Exception().getStackTrace();
                StackTraceElement topMostElement = null;
                for (int i = 0; (i < traceElements.length) && (topMostElement == null); i++) {
                    if (traceElements[i].getClassName().contains(".ui."))
                        topMostElement = traceElements[i];
                }
                log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "LinkDataObj_initialize", "tcSUG", topMostElement != null ? topMostElement.getClassName() : "NON-UI Class", topMostElement != null ? topMostElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - tStart), arg0 + "", arg1 + "" });
            }
        }
    }

    /**
     * Replaces the bean reference directly. This is how an instance made by the no-argument
     * constructor gets a bean, and it overrides whatever the JNDI constructor found. Passing null
     * makes later data calls fail at their forwarding line.
     */
    public void settcSUG(tcSUGExtended arg0) {
        this.tcSUG = arg0;
    }

    /**
     * Custom deserialization hook, called by Java serialization. Since tcSUG is transient, it
     * arrives as null, so it is filled here from Spring instead of being left unset.
     */
    private void readObject(ObjectInputStream arg0) throws IOException, ClassNotFoundException {
        // Must run first so that the stream's default field data is consumed in the standard
        // order. Without it the serialization protocol would be broken even though this class has
        // no non-transient fields of its own.
        arg0.defaultReadObject();
        // Takes the bean from SpringBeanFactory under the name "tcSUGEJB" with the tcSUGExtended
        // type, rather than repeating the JNDI lookup. Any exception from that lookup is not
        // caught here and propagates out of deserialization.
        this.tcSUG = SpringBeanFactory.getBean("tcSUGEJB", tcSUGExtended.class);
    }
}
