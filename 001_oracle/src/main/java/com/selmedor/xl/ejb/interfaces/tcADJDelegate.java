/*
 * Forwards a column-oriented data API to a remote tcADJExtended bean, adding client context and
 * optional performance logging to each call. A delegate gets its bean in one of three ways: the
 * JndiTemplate constructor looks it up in JNDI, the no-argument constructor is followed by
 * settcADJ, or readObject fetches it from SpringBeanFactory after deserialization, because the
 * field is transient. Every public data method runs the same sequence. It makes sure a platform
 * context exists, wraps it into a string, calls the matching x-suffixed remote method with that
 * string as the last argument, and unwraps an EJBException whose cause is a RuntimeException. In
 * finally, when the oracle.iam.clientperf logger allows FINE, it logs the elapsed milliseconds,
 * the nearest caller frame from a .ui. package and the stringified arguments. The only shared
 * state is the tcADJ reference, so all calls through one delegate reach the same bean.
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
 * Implements tcADJ by delegation and is Serializable, but it has no serialized state of its own;
 * the transient bean reference is replaced when an instance is read back.
 */
public class tcADJDelegate
implements tcADJ, Serializable
{
    /**
     * Target of every forwarded call. It is transient, so serialization never writes it. It is
     * null after the no-argument constructor until settcADJ or readObject assigns it, and a data
     * call made while it is null throws NullPointerException when the field is dereferenced.
     */
    private transient tcADJExtended tcADJ;

    /**
     * Leaves the bean reference unset; the declared NoSuchServiceException is never thrown here,
     * so the caller must supply the bean through settcADJ before the first data call.
     */
    public tcADJDelegate()
    throws NoSuchServiceException
    {
    }

    /**
     * Resolves the bean through the given JndiTemplate; the JNDI name used and the way the result
     * is converted both depend on the platform reported by OIMPlatformFactory.
     */
    public tcADJDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
    {
        try {
            // On WebSphere the lookup uses the bare remote interface name and returns a plain
            // object, which is then narrowed with PortableRemoteObject, the RMI-IIOP way to turn a
            // looked-up reference into the requested interface.
            if (OIMPlatformFactory.isWebSphere()) {
                java.lang.Object home = jndiTemplate.lookup
                    ("com.selmedor.xl.ejb.interfaces.tcADJRemote");
                // narrow reports an unconvertible object with ClassCastException rather than
                // NamingException, so that failure leaves this constructor unwrapped instead of
                // becoming NoSuchServiceException.
                tcADJ = (tcADJExtended)PortableRemoteObject.narrow(home, tcADJExtended.class);
            }
            else {
                // On other platforms the name joins a mapped name, a hash sign and the fully
                // qualified remote interface, and the typed lookup overload of JndiTemplate both
                // finds the object and checks its type; a type mismatch comes back as a
                // NamingException and is wrapped below.
                tcADJ = jndiTemplate.lookup
                    ("ejb.stateful.tcADJ#com.selmedor.xl.ejb.interfaces.tcADJRemote", tcADJExtended.class);
            }
        }
        catch (NamingException ne)
        {
            // Any naming failure, such as a name not bound on the server, reaches the caller as
            // NoSuchServiceException with the original exception as its cause, so no delegate is
            // returned with a null bean from this constructor.
            throw new NoSuchServiceException(ne);
        }
    }

    /**
     * Reads a boolean by column name through getBooleanx. Like the other data methods here, it
     * adds nothing beyond context propagation, exception unwrapping and timing.
     */
    public boolean getBoolean(String name)
    {
        // Holds the serialized client context handed to the bean; it stays null if wrapping fails,
        // and the remote call is still made with that null.
        java.lang.String ctx_ref1_6856971 = null;

        // A client context is installed only when the calling thread has none, so a context that
        // is already present is reused rather than replaced; this has to happen before
        // wrapContext, which works from the current context.
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            // Any exception from wrapping is printed to standard error and not propagated, so the
            // method continues with a null context string instead of failing here.
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        // Timing starts only after the context work. The logged TIME therefore covers the remote
        // call and the stack walk in finally, but not context setup.
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The x-suffixed remote variant takes the same arguments plus the wrapped context as
            // its last parameter, and its result is passed straight back to the caller.
            return this.tcADJ.getBooleanx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            // Failures inside an EJB often reach the client wrapped in EJBException. When the
            // cause is a RuntimeException, that cause is rethrown so the caller sees the bean's
            // own exception type; a null cause fails the instanceof test.
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            // Otherwise, for a checked-exception cause or no cause at all, the EJBException itself
            // propagates unchanged.
            throw e;
        }
        finally {
            // The finally block runs both after a normal return and while an exception propagates,
            // so failed calls are timed and logged too; every method of this class logs under this
            // one logger name.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Stack capture and message building are skipped unless FINE is enabled for
            // oracle.iam.clientperf, which keeps the normal path down to one level check.
            if (logger.isLoggable(Level.FINE))
            {
                // A new Exception is created only to capture the current call stack. Element 0 is
                // this delegate method, whose package has no .ui. segment, so the search in effect
                // looks at the callers.
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                // Scans from the innermost frame outward; the ste == null test ends the loop as
                // soon as the first class name containing .ui. has been found.
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // Placeholders 0 to 5 take, in order, the method name, the fixed label tcADJ,
                // caller class, caller method, elapsed milliseconds and the name argument. A call
                // that starts at 1000 ms and is logged at 1042 ms reports TIME:[42]. With no .ui.
                // frame the caller fields read NON-UI Class and NON-UI Method, and a null name is
                // logged as the text null because of the string concatenation.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getBoolean","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards the column name to getBytex with the wrapped context and hands back the byte it
     * returns; its ARGS section logs only the name.
     */
    public byte getByte(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        // When the thread already carries a context, this check leaves it alone and
        // ClientContextSetter is not called.
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            return this.tcADJ.getBytex(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            // EJBException is itself a RuntimeException, so both this rethrow and the one below
            // compile without a throws clause; because the method declares none, getBytex can
            // reach this code only with unchecked exceptions.
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                // Some virtual machines may return an empty stack trace array; the loop then never
                // runs, and the caller is logged as NON-UI Class and NON-UI Method.
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getByte","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards to getShortx with the wrapped context and returns its short result as received.
     */
    public short getShort(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            // wrapContext is called again on each invocation rather than cached in the delegate,
            // so each remote call carries the context as it stands at that moment.
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            return this.tcADJ.getShortx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                // The bound test comes first in the condition, so no index past the end of the
                // array is read even when no frame matches.
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    // The match is a plain substring test: com.example.ui.Panel matches, while
                    // com.example.gui.Panel does not, because .gui. does not contain the text .ui.
                    // with its leading dot.
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getShort","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards to getIntx. The int result is fixed when the return statement runs, before the
     * finally block logs, and nothing in that block changes it.
     */
    public int getInt(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        // currentTimeMillis can advance in steps coarser than one millisecond on some systems, so
        // a very short call may be logged as TIME:[0].
        perfStartTime = System.currentTimeMillis();
        try
        {
            return this.tcADJ.getIntx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // The elapsed Long is formatted by MessageFormat, so in an English locale 1234 ms
                // appears as TIME:[1,234] with a grouping separator, while the string arguments
                // are inserted verbatim.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getInt","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards to getLongx and returns the long exactly as the bean produced it.
     */
    public long getLong(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        // The start value is wall-clock time, so a clock adjustment during the call can make the
        // logged difference negative or larger than the real duration.
        perfStartTime = System.currentTimeMillis();
        try
        {
            return this.tcADJ.getLongx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            // Rethrowing the cause drops the EJBException wrapper but keeps the stack trace stored
            // in the cause itself, so the caller still sees where that exception was created.
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // getLogger returns the logger already registered under this name when one exists,
                // so looking it up in each finally block does not build a new logger on each call.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getLong","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards to getFloatx and returns the float unchanged; NaN or an infinity from the bean is
     * passed through without checks in this delegate.
     */
    public float getFloat(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        // Installing the context before wrapping matters: reversed, wrapContext would run before
        // any context exists on threads that arrive without one.
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            return this.tcADJ.getFloatx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // Only the column name is logged for this getter, never the value read, because
                // the log message is built from the arguments alone.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getFloat","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards to getDoublex with the wrapped context and returns the double as received.
     */
    public double getDouble(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            // A stack trace printed here is the only sign of a failed wrap; the remote call still
            // goes ahead and receives null as its context string.
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            return this.tcADJ.getDoublex(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                // An exception thrown while logging in the finally block below would take the
                // place of any exception that was already propagating from this point.
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                // The first .ui. frame found is reported; any .ui. frames further out on the stack
                // are never looked at.
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getDouble","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Takes no arguments and returns the boolean from savex. Every call of this delegate reaches
     * the same tcADJ reference, so whatever the bean keeps between calls is shared by the setters
     * and this save.
     */
    public boolean save()
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The result of savex is returned untouched; this delegate does not itself consult
            // getErrors or getRejections after a save.
            return this.tcADJ.savex(ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // With no arguments the ARGS list is empty and the array holds only five values,
                // filling placeholders 0 to 4.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"save","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime)});
            }
        }
    }
    /**
     * Forwards the column name and boolean to setBooleanx. Nothing is returned, so the caller
     * learns of a failure here only through an exception from the bean.
     */
    public void setBoolean(String name, boolean boolean_value)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The remote call is the last statement of the try, so on success control goes
            // straight into the finally block's logging.
            this.tcADJ.setBooleanx(name, boolean_value, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // Two arguments fill placeholders 5 and 6, and the boolean is concatenated into
                // the text true or false.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setBoolean","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name,""+boolean_value});
            }
        }
    }
    /**
     * Forwards the column name and byte to setBytex with the wrapped context; the byte is passed
     * on as given, with no range check here.
     */
    public void setByte(String name, byte byte_value)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // If setBytex throws an EJBException wrapping an IllegalArgumentException, for
            // example, the caller receives the IllegalArgumentException itself from the branch
            // below.
            this.tcADJ.setBytex(name, byte_value, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // A byte is logged in signed decimal, so (byte) 255 appears as arg1:-1 in the ARGS
                // section.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setByte","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name,""+byte_value});
            }
        }
    }
    /**
     * Forwards the column name and double to setDoublex; no conversion or rounding happens in this
     * delegate.
     */
    public void setDouble(String name, double double_value)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The double reaches setDoublex as a primitive, so this delegate stores nothing and
            // the bean alone decides what is kept.
            this.tcADJ.setDoublex(name, double_value, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // Concatenation uses Double.toString, so 0.1 logs as 0.1, while 10000000.0
                // switches to scientific form and logs as 1.0E7.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setDouble","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name,""+double_value});
            }
        }
    }
    /**
     * Forwards the column name and float to setFloatx with the wrapped context.
     */
    public void setFloat(String name, float float_value)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The float is passed as is and is not widened to double here; any widening depends on
            // the parameter type of setFloatx.
            this.tcADJ.setFloatx(name, float_value, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // Float.toString prints the shortest text that identifies the float, so 0.1f logs
                // as 0.1 rather than as its longer binary expansion.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setFloat","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name,""+float_value});
            }
        }
    }
    /**
     * Forwards the column name and int to setIntx; the call returns nothing, and success is shown
     * only by the absence of an exception.
     */
    public void setInt(String name, int int_value)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // Runs under the context string prepared above; if wrapping failed, setIntx is called
            // with null in that position.
            this.tcADJ.setIntx(name, int_value, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // The int is turned to text by concatenation before MessageFormat sees it, so
                // Integer.MIN_VALUE logs as -2147483648 with no grouping separators, unlike TIME.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setInt","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name,""+int_value});
            }
        }
    }
    /**
     * Forwards the column name and long to setLongx with the wrapped context.
     */
    public void setLong(String name, long long_value)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The long travels to setLongx unchanged; no narrowing to int happens in this
            // delegate.
            this.tcADJ.setLongx(name, long_value, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // As with the other setters, only the caller's arguments are logged; the bean's
                // response to them is not recorded.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setLong","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name,""+long_value});
            }
        }
    }
    /**
     * Forwards the column name and short to setShortx; the parameter type already limits the value
     * to -32768 through 32767.
     */
    public void setShort(String name, short short_value)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // A RuntimeException cause from setShortx is rethrown by the branch below, so the
            // caller sees the same exception type the bean raised.
            this.tcADJ.setShortx(name, short_value, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // The short appears in signed decimal, so (short) 65535 is logged as -1.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setShort","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name,""+short_value});
            }
        }
    }
    /**
     * Takes no arguments, forwards to deletex with only the wrapped context, and returns the
     * boolean the bean reports.
     */
    public boolean delete()
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // Like save, this relies on the single tcADJ reference, so it acts on the same bean
            // the earlier calls through this delegate used.
            return this.tcADJ.deletex(ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // With no caller arguments, the ARGS section is logged as an empty pair of
                // brackets.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"delete","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime)});
            }
        }
    }
    /**
     * Forwards an SQL string and a byte array to initializex with the wrapped context; neither
     * argument is inspected or copied here.
     */
    public void initialize(String sql, byte[] sqlt)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // Both arguments are passed by reference to initializex; the delegate keeps neither of
            // them after the call.
            this.tcADJ.initializex(sql, sqlt, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // At FINE the whole sql string is written to the log, while sqlt appears by array
                // identity, as [B@ followed by a hexadecimal hash code, not as its bytes.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"initialize","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+sql,""+sqlt});
            }
        }
    }
    /**
     * Forwards the column name and Timestamp to setTimestampx with the wrapped context; a null
     * Timestamp is passed through.
     */
    public void setTimestamp(String name, Timestamp timestamp)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The Timestamp object is handed on as given; this delegate neither copies it nor
            // adjusts its time zone.
            this.tcADJ.setTimestampx(name, timestamp, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // Timestamp.toString gives the form yyyy-mm-dd hh:mm:ss.fffffffff, including
                // nanoseconds, and a null value is logged as null.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setTimestamp","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name,""+timestamp});
            }
        }
    }
    /**
     * Forwards to getStringx and returns the String as received, null included.
     */
    public String getString(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // No trimming or default value is applied: an empty string or null from the bean
            // reaches the caller unchanged.
            return this.tcADJ.getStringx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getString","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards to getDatex and returns a java.sql.Date, the type imported here, not
     * java.util.Date.
     */
    public Date getDate(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The Date reference from getDatex is returned directly, so a null from the bean
            // reaches the caller as null.
            return this.tcADJ.getDatex(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getDate","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards to getTimex and returns the java.sql.Time the bean produced.
     */
    public Time getTime(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The delegate adds no conversion around getTimex, so the time of day arrives exactly
            // as the bean represents it.
            return this.tcADJ.getTimex(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getTime","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards the column name and java.sql.Time to setTimex with the wrapped context.
     */
    public void setTime(String name, Time time)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            this.tcADJ.setTimex(name, time, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // Time.toString prints hh:mm:ss, so any milliseconds held in the value do not
                // appear in the log.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setTime","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name,""+time});
            }
        }
    }
    /**
     * Forwards to getTimestampx and returns the java.sql.Timestamp from the bean.
     */
    public Timestamp getTimestamp(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // A Timestamp keeps nanoseconds, and this delegate passes the value back without
            // truncating them.
            return this.tcADJ.getTimestampx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getTimestamp","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards the column name and java.sql.Date to setDatex with the wrapped context.
     */
    public void setDate(String name, Date date)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            this.tcADJ.setDatex(name, date, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // java.sql.Date.toString prints yyyy-mm-dd, so any time-of-day part in the value
                // does not show in this log line.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setDate","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name,""+date});
            }
        }
    }
    /**
     * Returns the tcError array from getErrorsx; no copying, filtering or null-to-empty conversion
     * happens here.
     */
    public tcError[] getErrors()
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // An empty array and null are passed back as they arrive, so a caller must handle
            // both.
            return this.tcADJ.getErrorsx(ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // Zero arguments means only placeholders 0 to 4 are used, and the returned errors
                // are not logged.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getErrors","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime)});
            }
        }
    }
    /**
     * Forwards the column name and String value to setStringx; a null value is passed on rather
     * than turned into an empty string.
     */
    public void setString(String name, String string_value)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            this.tcADJ.setStringx(name, string_value, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // At FINE the complete string value is written to the log, for example arg1:Smith
                // for the value Smith, and a null value becomes arg1:null.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setString","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name,""+string_value});
            }
        }
    }
    /**
     * Forwards to getDataTypex and returns its int as is; what each number denotes is defined by
     * the bean, not by this delegate.
     */
    public int getDataType(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // No lookup or mapping is applied to the int from getDataTypex before it is returned.
            return this.tcADJ.getDataTypex(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getDataType","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Returns the tcError array from getRejectionsx, a separate remote method from getErrorsx,
     * with no merging of the two lists here.
     */
    public tcError[] getRejections()
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The array reference from the bean is returned directly, so an empty or null result
            // reaches the caller unchanged.
            return this.tcADJ.getRejectionsx(ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getRejections","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime)});
            }
        }
    }
    /**
     * Forwards to getByteArrayx and returns the byte array reference it produces.
     */
    public byte[] getByteArray(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The array is handed back without a defensive copy in this delegate, so the caller
            // gets the same array object this method received.
            return this.tcADJ.getByteArrayx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getByteArray","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards to getCurrentDatex, which is a different remote method from getDatex; this delegate
     * treats the two alike, and only the bean tells them apart.
     */
    public Date getCurrentDate(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The java.sql.Date from getCurrentDatex is returned directly, null included.
            return this.tcADJ.getCurrentDatex(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentDate","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards to isNullx and returns its boolean; no local null check on the column name is made
     * first.
     */
    public boolean isNull(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // A null column name is not rejected here; it is passed to isNullx, which decides how
            // to respond.
            return this.tcADJ.isNullx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"isNull","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards the column name and boolean flag to setNullx; the flag is passed exactly as given,
     * true or false.
     */
    public void setNull(String name, boolean null_value)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            this.tcADJ.setNullx(name, null_value, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // The flag is concatenated into arg1 as true or false, next to the column name in
                // arg0.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setNull","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name,""+null_value});
            }
        }
    }
    /**
     * Forwards a table name to setTableNamex with the wrapped context; the name is not validated
     * here.
     */
    public void setTableName(String tableName)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // No quoting or case change is applied to tableName before it goes to the bean.
            this.tcADJ.setTableNamex(tableName, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"setTableName","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+tableName});
            }
        }
    }
    /**
     * Takes no arguments and returns whatever string getTableNamex reports, null included.
     */
    public String getTableName()
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The value comes from the bean on each call; this delegate does not cache the name
            // set through setTableName.
            return this.tcADJ.getTableNamex(ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getTableName","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime)});
            }
        }
    }
    /**
     * Forwards a key name to setKeyNamex with the wrapped context; the delegate keeps no copy of
     * it.
     */
    public void setKeyName(String keyName)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The key name string goes to the bean unchanged, with no trimming or case folding.
            this.tcADJ.setKeyNamex(keyName, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"setKeyName","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+keyName});
            }
        }
    }
    /**
     * Returns the string from getKeyNamex; the delegate does not remember what was passed to
     * setKeyName.
     */
    public String getKeyName()
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // Each call makes a fresh remote request, so the result reflects the bean's state at
            // that moment.
            return this.tcADJ.getKeyNamex(ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getKeyName","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime)});
            }
        }
    }
    /**
     * Forwards the column name to getCurrentBooleanx, a remote method distinct from getBooleanx;
     * which value each one reads is decided by the bean.
     */
    public boolean getCurrentBoolean(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The boolean from getCurrentBooleanx is returned unchanged, and an unchecked failure
            // inside the bean surfaces through the unwrapping below.
            return this.tcADJ.getCurrentBooleanx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentBoolean","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards the column name to getCurrentBytex and returns its byte.
     */
    public byte getCurrentByte(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The byte is returned without widening or sign conversion, so a value of -1 stays -1.
            return this.tcADJ.getCurrentBytex(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentByte","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards to getCurrentByteArrayx and returns the array reference it produces, which may be
     * null.
     */
    public byte[] getCurrentByteArray(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // As with getByteArray, no copy is made, so changes to the returned array are made on
            // that same array object.
            return this.tcADJ.getCurrentByteArrayx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentByteArray","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards the column name and byte array to setByteArrayx; the array is not copied first, so
     * it is the caller's own array object that is passed on.
     */
    public void setByteArray(String name, byte[] byteArray_value)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // Handing the array straight to setByteArrayx means this delegate keeps no reference
            // to it after the call.
            this.tcADJ.setByteArrayx(name, byteArray_value, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // The array appears in the log by identity, as [B@ and a hash code, so two calls
                // with equal contents usually log different text.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setByteArray","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name,""+byteArray_value});
            }
        }
    }
    /**
     * Forwards the column name to getCurrentDoublex and returns the double it reports.
     */
    public double getCurrentDouble(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // NaN and infinities from getCurrentDoublex are passed through without checks.
            return this.tcADJ.getCurrentDoublex(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentDouble","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards the column name to getCurrentFloatx and returns the float.
     */
    public float getCurrentFloat(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // No rounding or widening is applied to the float from getCurrentFloatx.
            return this.tcADJ.getCurrentFloatx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentFloat","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards the column name to getCurrentIntx and returns the int as reported.
     */
    public int getCurrentInt(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The result is returned before the finally block logs, and the log records the column
            // name only, not this int.
            return this.tcADJ.getCurrentIntx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentInt","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards the column name to getCurrentLongx and returns the long.
     */
    public long getCurrentLong(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The long is returned at full 64-bit width; no narrowing occurs in this delegate.
            return this.tcADJ.getCurrentLongx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentLong","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards the column name to getCurrentShortx and returns its short.
     */
    public short getCurrentShort(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The short is returned exactly as the bean produced it, with no conversion in this
            // delegate.
            return this.tcADJ.getCurrentShortx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentShort","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards the column name to getCurrentStringx and returns the string, which may be null.
     */
    public String getCurrentString(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // No trimming or null-to-empty conversion is applied to the value from
            // getCurrentStringx.
            return this.tcADJ.getCurrentStringx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentString","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards the column name to getSqlTextx and returns the text it builds; nothing here
     * inspects or changes that text.
     */
    public String getSqlText(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The returned SQL text is not logged; only the column name appears in the ARGS
            // section.
            return this.tcADJ.getSqlTextx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getSqlText","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards the column name to getCurrentSqlTextx, a separate remote method from getSqlTextx,
     * and returns its string.
     */
    public String getCurrentSqlText(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The text from getCurrentSqlTextx is passed back unchanged, null included.
            return this.tcADJ.getCurrentSqlTextx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentSqlText","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards the column name to getCurrentTimex and returns a java.sql.Time.
     */
    public Time getCurrentTime(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The Time object arrives and leaves unchanged; no time zone handling happens in this
            // delegate.
            return this.tcADJ.getCurrentTimex(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentTime","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards the column name to getCurrentTimestampx and returns a java.sql.Timestamp.
     */
    public Timestamp getCurrentTimestamp(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // Nanoseconds held in the Timestamp from getCurrentTimestampx are kept, since the
            // value is returned without conversion.
            return this.tcADJ.getCurrentTimestampx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentTimestamp","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }
    /**
     * Forwards the column name to isCurrentlyNullx, distinct from isNullx, and returns its
     * boolean.
     */
    public boolean isCurrentlyNull(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The result comes straight from the bean; this delegate does not combine it with
            // isNull.
            return this.tcADJ.isCurrentlyNullx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"isCurrentlyNull","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }

    /**
     * Forwards the column name to hasColumnx and returns whether the bean reports that column.
     */
    public boolean hasColumn(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The column name is passed as given; any case sensitivity in the comparison is up to
            // the bean.
            return this.tcADJ.hasColumnx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"hasColumn","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }

    /**
     * Takes no arguments and returns the boolean from isInsertingx.
     */
    public boolean isInserting()
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // Only the wrapped context goes to isInsertingx, so the answer depends entirely on
            // state held by the bean.
            return this.tcADJ.isInsertingx(ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"isInserting","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime)});
            }
        }
    }
    /**
     * Takes no arguments and returns the boolean from isUpdatingx.
     */
    public boolean isUpdating()
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // Because these checks are separate remote calls, the flags from isInserting,
            // isUpdating and isDeleting come from different moments and are not read atomically
            // together.
            return this.tcADJ.isUpdatingx(ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"isUpdating","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime)});
            }
        }
    }
    /**
     * Takes no arguments and returns the boolean from isDeletingx.
     */
    public boolean isDeleting()
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // Each call to isDeletingx is a separate remote request, and the answer is not cached
            // here.
            return this.tcADJ.isDeletingx(ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"isDeleting","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime)});
            }
        }
    }
    /**
     * Takes no arguments and returns the boolean from hasErrorx; it does not derive the answer
     * locally from getErrors.
     */
    public boolean hasError()
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The answer comes from the bean alone; this delegate never checks the length of an
            // error array.
            return this.tcADJ.hasErrorx(ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"hasError","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime)});
            }
        }
    }

    /**
     * Forwards a tcDataSetData object to loadDataSetDatax with the wrapped context; the object is
     * not copied or checked here.
     */
    public void loadDataSetData(tcDataSetData dataSetData)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The object is passed by reference to loadDataSetDatax; whether the bean keeps it is
            // not decided in this delegate.
            this.tcADJ.loadDataSetDatax(dataSetData, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // The argument is logged through its toString method, or as null when no object is
                // given.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"loadDataSetData","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+dataSetData});
            }
        }
    }

    /**
     * Takes no arguments and returns the tcDataSetData produced by extractDataSetDatax.
     */
    public tcDataSetData extractDataSetData()
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The returned object is handed to the caller as is, without a copy, and it is not
            // logged.
            return this.tcADJ.extractDataSetDatax(ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"extractDataSetData","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime)});
            }
        }
    }

    /**
     * Forwards a source system name to setSourceSystemx; the parameter is called name, but here it
     * holds that source system value, not a column name.
     */
    public void setSourceSystem(String name)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The value is passed through without validation or trimming.
            this.tcADJ.setSourceSystemx(name, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"setSourceSystem","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+name});
            }
        }
    }

    /**
     * Takes no arguments and returns the string from getSourceSystemx, which may be null.
     */
    public String getSourceSystem()
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The value is read from the bean on each call, and nothing from setSourceSystem is
            // cached here.
            return this.tcADJ.getSourceSystemx(ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getSourceSystem","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime)});
            }
        }
    }

    /**
     * Takes no arguments and returns the boolean from okayToInsertx; no local checks are combined
     * with it.
     */
    public boolean okayToInsert()
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // Only the wrapped context is sent, so the answer rests on the bean's own state.
            return this.tcADJ.okayToInsertx(ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"okayToInsert","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime)});
            }
        }
    }

    /**
     * Takes no arguments and returns the boolean from okayToUpdatex.
     */
    public boolean okayToUpdate()
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // This is a separate remote call from okayToInsert and okayToDelete, so each answer
            // reflects the bean at the moment of its own call.
            return this.tcADJ.okayToUpdatex(ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"okayToUpdate","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime)});
            }
        }
    }

    /**
     * Takes no arguments and returns the boolean from okayToDeletex.
     */
    public boolean okayToDelete()
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The boolean is returned unchanged; an unchecked failure inside the bean surfaces
            // through the unwrapping below.
            return this.tcADJ.okayToDeletex(ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"okayToDelete","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime)});
            }
        }
    }

    /**
     * Takes no arguments and returns the int from getSqlOperationx; what each value means is
     * defined by the bean.
     */
    public int getSqlOperation()
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // The int is returned without any mapping to names or constants in this delegate.
            return this.tcADJ.getSqlOperationx(ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getSqlOperation","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime)});
            }
        }
    }

    /**
     * Forwards an alias, a data store identifier and a byte array to ADJ_initializex, with the
     * wrapped context appended as a fourth argument.
     */
    public void ADJ_initialize(String adjAlias, String dataStoreId, byte[] sqlt)
    {
        java.lang.String ctx_ref1_6856971 = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        try
        {
            ctx_ref1_6856971  = ContextManager.wrapContext();
        } catch (Exception e)  {
            e.printStackTrace();
        }

        long perfStartTime;
        perfStartTime = System.currentTimeMillis();
        try
        {
            // All three caller arguments reach ADJ_initializex in the same order they were
            // received, followed by the context string.
            this.tcADJ.ADJ_initializex(adjAlias, dataStoreId, sqlt, ctx_ref1_6856971);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE))
            {
                StackTraceElement stack[] = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int i=0;((i <stack.length) && (ste == null));i++)
                {
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                }
                // Three arguments fill placeholders 5 to 7; the two strings are logged verbatim,
                // while sqlt appears as [B@ followed by a hash code, not as its contents.
                logger.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] {"ADJ_initialize","tcADJ",ste!=null?ste.getClassName():"NON-UI Class",ste!=null?ste.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-perfStartTime),""+adjAlias,""+dataStoreId,""+sqlt});
            }
        }
    }

    /**
     * Replaces the bean reference. This is the way to give a delegate its bean after the
     * no-argument constructor, and each data call made afterwards reads the new reference.
     */
    public void settcADJ(tcADJExtended tcADJ) {
      this.tcADJ = tcADJ;
    }

    /**
     * Restores a deserialized delegate; the bean reference is not carried in the stream, so it has
     * to be obtained again here.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException{
      // Reads the class's default serialized fields first, as the serialization contract expects,
      // before the transient field is set.
      stream.defaultReadObject();
      // The delegate is reconnected to the bean the Spring factory holds under tcADJEJB, checked
      // against tcADJExtended, rather than to the bean it used before serialization.
      this.tcADJ = SpringBeanFactory.getBean("tcADJEJB", tcADJExtended.class);
    }

  }
