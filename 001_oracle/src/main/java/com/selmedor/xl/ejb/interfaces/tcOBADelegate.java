/*
 * Client-side delegate that implements tcOBA by passing each call to a tcOBAExtended bean held in
 * a transient field. It calls the bean method of the same name with an x appended, adding a String
 * context as the last argument. Every forwarding method follows the same order: make sure a client
 * context exists, wrap it into a String, start a timer, make the call, unwrap an EJBException
 * whose cause is unchecked, and in a finally block log timing and arguments at FINE to the
 * oracle.iam.clientperf logger. The bean reference can come from a JNDI lookup in one constructor,
 * from settcOBA, or from a Spring bean lookup in readObject after deserialization. The no-argument
 * constructor leaves it unset, so one of the other routes must run before any forwarding method is
 * called.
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
 * Serializable, but the only field is transient, so a serialized delegate carries no bean and
 * readObject supplies one. All per-call state (the context string, the start time, the stack
 * frames) is local to each method, so the bean reference is the only thing shared between calls.
 */
public class tcOBADelegate implements tcOBA, Serializable
{
    /**
     * Target of all forwarding calls. It is null after the no-argument constructor until settcOBA
     * runs, and it comes back null from default deserialization until readObject assigns it. A
     * forwarding method called while it is null fails with a NullPointerException at the bean
     * call. That exception is not an EJBException, so it passes straight out after the finally
     * block has logged.
     */
    private transient tcOBAExtended tcOBA;

    /**
     * Creates a delegate with no bean, so callers must supply one through settcOBA before calling
     * any forwarding method. The body throws nothing, but the throws clause still makes callers
     * handle NoSuchServiceException.
     */
    public tcOBADelegate () throws oracle.iam.platform.utils.NoSuchServiceException
    {
    	
    }

    /**
     * Looks the bean up through the given JndiTemplate, choosing the JNDI name and lookup style by
     * platform. A NamingException from either lookup is rethrown as NoSuchServiceException, so
     * callers see one exception type when the bean is missing. A null jndiTemplate fails with a
     * NullPointerException, which is not caught here.
     */
    public tcOBADelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // The WebSphere branch looks up the plain interface name and narrows the result. All
            // other platforms use the longer composite name with a typed lookup.
            if (OIMPlatformFactory.isWebSphere()) {
                Object obj = jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcOBARemote");
                // PortableRemoteObject.narrow converts a reference obtained over RMI-IIOP to the
                // requested interface, where a plain cast can fail. It throws ClassCastException
                // if the object cannot be narrowed, and this constructor does not catch that.
                tcOBA = (tcOBAExtended) PortableRemoteObject.narrow(obj, tcOBAExtended.class);
                // Returning here stops the non-WebSphere lookup below from also running and
                // overwriting the field.
                return;
            }
            // Spring's typed lookup checks the bound object against tcOBAExtended and throws a
            // NamingException subtype on a mismatch, which the catch below turns into
            // NoSuchServiceException like any other naming failure.
            tcOBA = jndiTemplate.lookup("ejb.stateful.tcOBA#com.selmedor.xl.ejb.interfaces.tcOBARemote", tcOBAExtended.class);
        } catch (NamingException ne) {
            // The NamingException is handed to the new exception so the failed lookup travels with
            // it.
            throw new NoSuchServiceException(ne);
        }
    }

    /**
     * Returns the boolean that the bean's getBooleanx reports for column. The steps in this method
     * are the same in every forwarding method and are explained here once. The other methods
     * differ only in which bean method they call, which arguments they pass and log, and whether
     * they return a value.
     */
    public boolean getBoolean(String column)
    {
        // A client context is set up only when none is present, so a context the caller has
        // already established is left in place.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        // Starts as null so that, if wrapping fails below, the bean call still runs and receives
        // null as its context argument.
        String ctx = null;
        try {
            // wrapContext produces the String that every bean method takes as its final parameter,
            // since the tcOBAExtended methods receive the context explicitly rather than
            // implicitly.
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            // Any exception while wrapping is printed to standard error and swallowed, so the call
            // is not aborted and goes ahead with a null context.
            e.printStackTrace();
        }

        // The clock starts after the context work, so TIME covers the bean call plus the stack
        // walk in finally. Example: a start of 1000 ms and a log at 1042 ms give TIME:[42].
        long startTime = System.currentTimeMillis();
        try {
            // The value is returned directly. The finally block still runs before control leaves,
            // so the log is written on both success and failure.
            return this.tcOBA.getBooleanx(column,ctx);
        } catch (EJBException e) {
            // An EJBException that wraps an unchecked exception is unwrapped so the caller sees
            // the original RuntimeException, for instance an IllegalArgumentException raised in
            // the bean, instead of the container wrapper.
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            // If the cause is null, a checked exception or an Error, the EJBException itself is
            // rethrown. Other runtime exceptions, such as a NullPointerException when no bean is
            // set, are not caught here at all.
            throw e;
        } finally {
            // The logger lookup and level check run on every call, but the costly stack walk and
            // message building run only when FINE is enabled for this logger name.
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                // A new Exception is created only to capture the current stack. Frame 0 is this
                // method and the later frames are its callers, nearest first.
                StackTraceElement[] ste = new Exception().getStackTrace();
                // Walks outward and stops at the first frame whose class name contains .ui., so
                // the nearest such caller is reported. Example: frames [tcOBADelegate.getBoolean,
                // a.b.Helper.load, a.b.ui.Form.show] report a.b.ui.Form and show. With no match,
                // the NON-UI labels are logged instead.
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 // In the template, {0} and {1} name the API method and the interface, {2} and {3}
                 // the UI caller, {4} the elapsed milliseconds and {5} the column. Concatenating
                 // with an empty string turns a null column into the text null instead of failing.
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getBoolean", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Returns the byte that getBytex reports for column, sending column first and the wrapped
     * context second. The result comes back as received, with no conversion and no default, so a
     * failure shows up only as an exception and never as a fallback value such as 0.
     */
    public byte getByte(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getBytex(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getByte", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Forwards to getShortx with column and the context string, and hands back the short
     * unchanged. The log records the column but not the returned value, so FINE output shows which
     * column was read and how long it took, never the data itself.
     */
    public short getShort(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getShortx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getShort", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Reads an int column through getIntx. A null column is forwarded to the bean as null but
     * logged as the four letters null, so the log cannot tell a null column from one literally
     * named null.
     */
    public int getInt(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getIntx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getInt", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Delegates to getLongx(column, ctx). TIME is passed to the logger as a Long, so a formatter
     * that applies MessageFormat may print it with locale grouping, e.g. 1234 ms as 1,234. The
     * column in {5} is already a String and appears exactly as given.
     */
    public long getLong(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getLongx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getLong", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Returns the float that getFloatx reports for column. Only EJBException gets special
     * handling: if its cause is an Error or a checked exception, the caller receives the wrapper
     * and has to inspect getCause itself.
     */
    public float getFloat(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getFloatx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getFloat", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Forwards column and the context to getDoublex and returns the double as received. Nothing
     * here inspects the result, so special values such as NaN or infinity pass through untouched.
     */
    public double getDouble(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getDoublex(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getDouble", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Sends newPriority to setPriorityx with no bounds check, so any int, including negatives,
     * reaches the bean. There is no column here, so {5} holds the priority itself, e.g. ARGS:
     * [arg0:-3  ].
     */
    public void setPriority(int newPriority)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setPriorityx(newPriority,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"setPriority", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + newPriority });
            }
        }
    }

    /**
     * Asks the bean to save through savex, which takes only the context, and returns its boolean.
     * The template ends with an empty ARGS list and the parameter array stops at the elapsed time,
     * so there is no {5}.
     */
    public boolean save()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The boolean is passed back as is. A false result is neither logged nor thrown here,
            // so callers must check it themselves.
            return this.tcOBA.savex(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"save", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Sets column to value through setBooleanx, sending column, value and then the context. Both
     * arguments are logged, e.g. setBoolean("ACTIVE", true) logs ARGS: [arg0:ACTIVE  arg1:true  ].
     */
    public void setBoolean(String column, boolean value)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setBooleanx(column, value,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setBoolean", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column, "" + value });
            }
        }
    }

    /**
     * Forwards column and the byte to setBytex. A Java byte is signed, so a value built from 0xFF
     * arrives and logs as -1, and nothing here widens it to an unsigned form.
     */
    public void setByte(String column, byte value)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setBytex(column, value,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setByte", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column, "" + value });
            }
        }
    }

    /**
     * Passes column and the double to setDoublex. The log uses Double.toString, so 2 appears as
     * 2.0 and 0.0000001 as 1.0E-7.
     */
    public void setDouble(String column, double value)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setDoublex(column, value,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setDouble", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column, "" + value });
            }
        }
    }

    /**
     * Sends the float to setFloatx without widening it, so the value keeps float precision. The
     * log uses Float.toString, so 0.1f appears as 0.1.
     */
    public void setFloat(String column, float value)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setFloatx(column, value,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setFloat", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column, "" + value });
            }
        }
    }

    /**
     * Stores an int for column through setIntx. The value is turned into a String before logging,
     * so it appears unformatted, e.g. 12345 rather than 12,345, unlike TIME, which is passed as a
     * Long.
     */
    public void setInt(String column, int value)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setIntx(column, value,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setInt", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column, "" + value });
            }
        }
    }

    /**
     * Forwards column and the full 64-bit long to setLongx. Concatenation prints it in plain
     * decimal in the log, e.g. 9000000000.
     */
    public void setLong(String column, long value)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setLongx(column, value,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setLong", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column, "" + value });
            }
        }
    }

    /**
     * Hands column and the short to setShortx exactly as received. Any narrowing has already
     * happened in the caller's cast, so (short) 70000 arrives here as 4464.
     */
    public void setShort(String column, short value)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setShortx(column, value,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setShort", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column, "" + value });
            }
        }
    }

    /**
     * Requests deletion through deletex, which takes only the context, and returns the bean's
     * boolean. Nothing local is cleared afterwards, so the delegate keeps the same bean reference
     * and can still be used.
     */
    public boolean delete()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.deletex(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"delete", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Passes a columns string and a byte array, in that order, to initializex, with the context
     * last.
     */
    public void initialize(String columns, byte[] value)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.initializex(columns, value,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 // arg1 is the array's default toString, such as [B@1b6d3586. It identifies the
                 // object but shows neither its length nor its contents, and a null array logs as
                 // null.
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"initialize", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + columns, "" + value });
            }
        }
    }

    /**
     * Forwards column and a java.sql.Timestamp to setTimestampx. The log uses Timestamp.toString,
     * which prints yyyy-mm-dd hh:mm:ss.fffffffff, so fractional seconds are visible. A null value
     * is forwarded as null and logged as null.
     */
    public void setTimestamp(String column, Timestamp value)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setTimestampx(column, value,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setTimestamp", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column, "" + value });
            }
        }
    }

    /**
     * Returns the result of getStringx for column. No null check, trimming or default is applied,
     * so whatever String the bean gives, null included, reaches the caller.
     */
    public String getString(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getStringx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getString", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Fetches a java.sql.Date for column through getDatex and returns the call's result directly.
     * This method adds no copy and no adjustment of its own.
     */
    public Date getDate(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getDatex(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getDate", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Reads a java.sql.Time through getTimex and returns it directly. Only the column is logged,
     * so the time value never appears in FINE output.
     */
    public Time getTime(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getTimex(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getTime", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Sends column and a java.sql.Time to setTimex. The log prints the value through Time.toString
     * in hh:mm:ss form, so any milliseconds it carries do not show.
     */
    public void setTime(String column, Time value)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setTimex(column, value,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setTime", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column, "" + value });
            }
        }
    }

    /**
     * Returns the Timestamp that getTimestampx reports for column. On failure an unchecked cause
     * is unwrapped from EJBException, and anything else propagates as thrown.
     */
    public Timestamp getTimestamp(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getTimestampx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getTimestamp", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Forwards column and a java.sql.Date to setDatex. The log shows the value through
     * Date.toString in yyyy-mm-dd form, so any time of day held in its milliseconds is not shown.
     */
    public void setDate(String column, Date value)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setDatex(column, value,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setDate", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column, "" + value });
            }
        }
    }

    /**
     * Returns the tcError array from getErrorsx, which needs only the context. The array is
     * neither filtered nor replaced, so callers must handle both a null and a zero-length result.
     */
    public tcError[] getErrors()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getErrorsx(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getErrors", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Sets a String column through setStringx. The value is logged in full, so a long string makes
     * an equally long FINE line, and a null value is logged as null while being forwarded as null.
     */
    public void setString(String column, String value)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setStringx(column, value,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setString", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column, "" + value });
            }
        }
    }

    /**
     * Returns the int that getDataTypex gives for column. This class gives the number no meaning,
     * so callers must interpret it against the bean side's own codes.
     */
    public int getDataType(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getDataTypex(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getDataType", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Fetches a tcError array through getRejectionsx using only the context. This is a separate
     * bean call from getErrors, which uses getErrorsx, and both return whatever the bean supplies,
     * unchanged.
     */
    public tcError[] getRejections()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getRejectionsx(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getRejections", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Returns the byte array that getByteArrayx yields for column. The column is logged but the
     * bytes are not, so binary content never reaches the performance log from this method.
     */
    public byte[] getByteArray(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getByteArrayx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getByteArray", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Reads a java.sql.Date for column through getCurrentDatex. Within this class the only
     * difference from getDate is which bean method is called.
     */
    public Date getCurrentDate(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getCurrentDatex(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentDate", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Asks isNullx whether column is null and returns its boolean. The test is made by the bean,
     * and this method inspects no local value.
     */
    public boolean isNull(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.isNullx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"isNull", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Passes column and the nullValue flag to setNullx, and logs both, the flag as true or false.
     * This method only forwards the flag, so any effect of false is decided by the bean.
     */
    public void setNull(String column, boolean nullValue)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setNullx(column, nullValue,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setNull", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column, "" + nullValue });
            }
        }
    }

    /**
     * Forwards tblName to setTableNamex with no validation or trimming, so a null or mixed-case
     * name reaches the bean exactly as given. The log shows it as arg0.
     */
    public void setTableName(String tblName)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setTableNamex(tblName,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"setTableName", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + tblName });
            }
        }
    }

    /**
     * Returns the table name through getTableNamex using only the context. Nothing is cached in
     * this delegate, so every call makes a fresh round trip.
     */
    public String getTableName()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getTableNamex(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getTableName", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Sends one key name to setKeyNamex. setKeyNames sends an array through a different bean
     * method, and this delegate keeps no record of which one was used.
     */
    public void setKeyName(String keyName)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setKeyNamex(keyName,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"setKeyName", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + keyName });
            }
        }
    }

    /**
     * Returns the key name from getKeyNamex. Like the other getters with no arguments, its log
     * template ends with ARGS: [] and records only the name, the caller and the time.
     */
    public String getKeyName()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getKeyNamex(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getKeyName", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Calls getCurrentBooleanx instead of getBooleanx. Apart from that bean method the path
     * matches getBoolean, including logging the column and unwrapping unchecked causes.
     */
    public boolean getCurrentBoolean(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getCurrentBooleanx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentBoolean", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Returns the byte from getCurrentBytex for column. It is the counterpart of getByte aimed at
     * the other bean method, and the result passes through untouched.
     */
    public byte getCurrentByte(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getCurrentBytex(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentByte", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Fetches a byte array from getCurrentByteArrayx for column. A null or empty array is returned
     * as received, and only the column name is logged.
     */
    public byte[] getCurrentByteArray(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getCurrentByteArrayx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentByteArray", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Passes column and a byte array to setByteArrayx, with the context last.
     */
    public void setByteArray(String column, byte[] value)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setByteArrayx(column, value,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 // arg1 is the array's default toString, e.g. [B@6d06d69c, not its contents, so
                 // two calls with equal bytes in separate arrays log different text.
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setByteArray", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column, "" + value });
            }
        }
    }

    /**
     * Returns the double from getCurrentDoublex. As in getDouble, nothing here rounds the value or
     * checks it for NaN.
     */
    public double getCurrentDouble(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getCurrentDoublex(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentDouble", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Forwards to getCurrentFloatx for column and returns the float unchanged. A failure leaves no
     * partial result, only the exception and the log line.
     */
    public float getCurrentFloat(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getCurrentFloatx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentFloat", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Returns the int that getCurrentIntx reports. When an EJBException arrives with a
     * RuntimeException cause, that cause is thrown as is, so its stack trace starts where the
     * cause was created rather than in this delegate.
     */
    public int getCurrentInt(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getCurrentIntx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentInt", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Reads a long through getCurrentLongx. The return type is a primitive long, so it cannot
     * carry null.
     */
    public long getCurrentLong(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getCurrentLongx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentLong", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Returns the short from getCurrentShortx for column, with the same context, timing and error
     * handling as the other forwarding methods.
     */
    public short getCurrentShort(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getCurrentShortx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentShort", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Fetches a String through getCurrentStringx. As in getString, a null from the bean goes back
     * to the caller and is not replaced.
     */
    public String getCurrentString(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getCurrentStringx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentString", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Returns the String that getSqlTextx gives for column. The result is not logged, so even at
     * FINE only the column and the timing are recorded.
     */
    public String getSqlText(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getSqlTextx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getSqlText", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Calls getCurrentSqlTextx for column and returns its String. It differs from getSqlText only
     * in which bean method it targets.
     */
    public String getCurrentSqlText(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getCurrentSqlTextx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentSqlText", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Returns the Time from getCurrentTimex unchanged, so the caller gets whatever object the bean
     * call produced, or null.
     */
    public Time getCurrentTime(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getCurrentTimex(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentTime", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Forwards to getCurrentTimestampx. If wrapping the context failed earlier in this call, the
     * bean receives a null context here, and the outcome depends on how it handles that.
     */
    public Timestamp getCurrentTimestamp(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getCurrentTimestampx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentTimestamp", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Asks isCurrentlyNullx about column and returns its boolean. isNull asks isNullx instead, and
     * each is a separate bean call with its own log line.
     */
    public boolean isCurrentlyNull(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.isCurrentlyNullx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"isCurrentlyNull", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Returns whether the bean reports column, through hasColumnx. No list of columns is kept
     * here, so each check makes its own round trip.
     */
    public boolean hasColumn(String column)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.hasColumnx(column,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"hasColumn", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + column });
            }
        }
    }

    /**
     * Returns the flag from isInsertingx using only the context. The answer reflects the bean when
     * it is asked, and this delegate stores no copy.
     */
    public boolean isInserting()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.isInsertingx(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"isInserting", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Forwards to isUpdatingx. Like isInserting and isDeleting it takes no arguments, so its log
     * line has an empty ARGS list.
     */
    public boolean isUpdating()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.isUpdatingx(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"isUpdating", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Returns the boolean from isDeletingx. Asking about inserting, updating and deleting takes
     * three separate calls, each with its own context wrap and log entry.
     */
    public boolean isDeleting()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.isDeletingx(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"isDeleting", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Returns the boolean from hasErrorx. getErrors and getRejections fetch arrays through other
     * bean methods, and this delegate does not tie the three together.
     */
    public boolean hasError()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.hasErrorx(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"hasError", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Hands a tcDataSetData to loadDataSetDatax, with the context second.
     */
    public void loadDataSetData(tcDataSetData dataSetData)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.loadDataSetDatax(dataSetData,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 // arg0 comes from the object's own toString, or the text null when no object is
                 // given, so the detail shown depends on that class.
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"loadDataSetData", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + dataSetData });
            }
        }
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax, which takes only the context, handing
     * back the object or null as received. loadDataSetData moves one in the other direction.
     */
    public tcDataSetData extractDataSetData()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.extractDataSetDatax(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"extractDataSetData", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Sends source to setSourceSystemx unchanged, null included, and logs it as arg0.
     */
    public void setSourceSystem(String source)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setSourceSystemx(source,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"setSourceSystem", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + source });
            }
        }
    }

    /**
     * Returns the String from getSourceSystemx. Each call goes to the bean, so a value set with
     * setSourceSystem is seen here only as the bean reports it.
     */
    public String getSourceSystem()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getSourceSystemx(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getSourceSystem", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Returns the answer from okayToInsertx. This method only reports: it inserts nothing and
     * blocks nothing, so acting on a false result is up to the caller.
     */
    public boolean okayToInsert()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.okayToInsertx(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"okayToInsert", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Forwards to okayToUpdatex with only the context and returns its answer unmodified.
     */
    public boolean okayToUpdate()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.okayToUpdatex(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"okayToUpdate", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Returns the answer from okayToDeletex. Calling it and then delete makes two round trips,
     * each with its own context wrap and timing.
     */
    public boolean okayToDelete()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.okayToDeletex(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"okayToDelete", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Returns the int from getSqlOperationx. This class attaches no meaning to the number, so any
     * mapping to operations belongs to the bean side.
     */
    public int getSqlOperation()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return this.tcOBA.getSqlOperationx(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getSqlOperation", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Forwards an array of key names to setKeyNamesx.
     */
    public void setKeyNames(String[] keyName)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.setKeyNamesx(keyName,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 // arg0 prints the array reference as something like [Ljava.lang.String;@1b6d3586,
                 // not the names it holds, so the log cannot show which keys were set.
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"setKeyNames", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + keyName });
            }
        }
    }

    /**
     * Passes a String array and a byte array, in that order, to LinkDataObj_initializex, with the
     * context last.
     */
    public void LinkDataObj_initialize(String[] pKeyName, byte[] dataBuffer)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.LinkDataObj_initializex(pKeyName, dataBuffer,ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 // Both arguments are arrays, so arg0 and arg1 log as type-and-hash strings such
                 // as [Ljava.lang.String;@... and [B@..., or as null.
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"LinkDataObj_initialize", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime), "" + pKeyName, "" + dataBuffer });
            }
        }
    }

    /**
     * Asks the bean to raise the priority through increasePriorityx. No amount is passed and
     * nothing is returned; setPriority is the call that sends an exact value.
     */
    public void increasePriority()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.increasePriorityx(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"increasePriority", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Counterpart of increasePriority that calls decreasePriorityx with only the context. Repeated
     * calls each make their own bean call, with no batching here.
     */
    public void decreasePriority()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            this.tcOBA.decreasePriorityx(ctx);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException))
                throw ((RuntimeException)e.getCause());
            throw e;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement uiElement = null;
                StackTraceElement[] ste = new Exception().getStackTrace();
                for (int i=0; i< ste.length && uiElement == null; i++) {
                    if (ste[i].getClassName().contains(".ui.")) {
                        uiElement = ste[i];
                    }
                }
                 perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"decreasePriority", "tcOBA", uiElement != null ? uiElement.getClassName() : "NON-UI Class",
                             uiElement != null ? uiElement.getMethodName() : "NON-UI Method",
                             new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Replaces the bean reference used by every forwarding method, and accepts null. There is no
     * synchronization, so a thread already inside a call finishes against whichever reference it
     * read.
     */
    public void settcOBA(tcOBAExtended tcOBA)
    {
        this.tcOBA = tcOBA;
    }

    /**
     * Deserialization hook. It restores the default state, then assigns a fresh bean from
     * SpringBeanFactory, because the field is transient and would otherwise stay null.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
    {
        // Reads the default serialized fields first, as a custom readObject is expected to. The
        // only field is transient, so this call assigns nothing.
        ois.defaultReadObject();
        // The bean the sender held is not restored; the receiver gets the one its own
        // SpringBeanFactory returns for tcOBAEJB. Any exception from getBean propagates out of
        // deserialization.
        this.tcOBA =  SpringBeanFactory.getBean("tcOBAEJB", tcOBAExtended.class );
    }
}
