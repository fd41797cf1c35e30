/*
 * Forwards each tcMAV operation to a remote tcMAVExtended bean, adding a wrapped context string as
 * the last argument of every bean call. The bean reference comes from a JNDI lookup in the
 * JndiTemplate constructor, from settcMAV, or from the Spring bean factory when an instance is
 * deserialized. The no-argument constructor leaves it null, so one of those routes must run before
 * any forwarding method. Each forwarding method makes sure a context exists, wraps it, calls the
 * bean, and rethrows a runtime cause out of an EJBException. A finally block then logs the elapsed
 * time at FINE with the nearest caller from a ".ui." class. The bean reference is the only state.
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

public class tcMAVDelegate
    implements tcMAV, Serializable
{

    /**
     * The bean that receives every forwarded call. It is transient, so serialization never writes
     * it and readObject fills it again. Inside method bodies the simple name tcMAV means this
     * field, not the interface of the same name, because Java prefers a variable over a type when
     * a name could be either.
     */
    private transient tcMAVExtended tcMAV;

    /**
     * Builds a delegate with no bean reference. Any forwarding method called before settcMAV (or
     * before deserialization sets the field) fails with a NullPointerException at its bean call.
     */
    public tcMAVDelegate()
        throws NoSuchServiceException
    {
    }

    /**
     * Looks up the bean in JNDI through the given template, choosing the lookup style by platform.
     * Once this returns without throwing, the field is set and forwarding can start.
     */
    public tcMAVDelegate(JndiTemplate jndi)
        throws NoSuchServiceException
    {
        try
        {
            // On WebSphere the plain interface name is looked up, and the result is passed through
            // PortableRemoteObject.narrow. That is the RMI-IIOP step that turns a looked-up stub
            // into the requested interface type before the cast.
            if(OIMPlatformFactory.isWebSphere()) {
                tcMAV = (tcMAVExtended)PortableRemoteObject.narrow(jndi.lookup("com.selmedor.xl.ejb.interfaces.tcMAVRemote"), com.selmedor.xl.ejb.interfaces.tcMAVExtended.class);
            }
            else
            {
                // On other platforms the name carries a "#" suffix that names the remote
                // interface. The typed JndiTemplate lookup checks the bound object against
                // tcMAVExtended and reports a mismatch as a NamingException rather than a
                // ClassCastException.
                tcMAV = jndi.lookup("ejb.stateful.tcMAV#com.selmedor.xl.ejb.interfaces.tcMAVRemote", com.selmedor.xl.ejb.interfaces.tcMAVExtended.class);
            }
        }
        catch(NamingException e)
        {
            // Every naming failure, including a type mismatch from the typed lookup, leaves the
            // constructor as a NoSuchServiceException with the NamingException as its cause. A
            // partly built delegate therefore never reaches the caller.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Returns the boolean that getBooleanx gives for the attribute. This method shows in full the
     * sequence that every forwarding method below repeats; later comments cover only what differs
     * or add detail about a shared step.
     */
    public boolean getBoolean(String attribName)
    {
        // Platform calls need a current context. When none is present, a client context is set
        // first so that the wrapContext call below has something to wrap.
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        // Declared outside the try so it stays in scope for the bean call. The null initialiser is
        // needed because Java's definite-assignment rule cannot count on the assignment inside the
        // try completing.
        String ctx = null;
        try
        {
            // Turns the current context into the string that becomes the last argument of the bean
            // call.
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            // A wrapping failure is only printed to standard error. The method carries on, and the
            // bean call receives ctx as null.
            ex.printStackTrace();
        }
        // Taken after the context setup, so the logged time covers only the bean call and the
        // rethrow path. Example: start 1000 and a finally block reached at 1015 logs TIME 15.
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The field, not the interface, is used here. The return value is computed before
                // the finally block runs, so the logged time includes the whole bean call.
                return tcMAV.getBooleanx(attribName, ctx);
            }
            catch(EJBException ex)
            {
                // Unwrap runtime exceptions thrown by the bean
                java.lang.Throwable cause = ex.getCause();
                // A bean's unchecked exception can arrive wrapped in an EJBException. Throwing the
                // cause gives callers the original type, for example an IllegalArgumentException
                // rather than the EJBException around it.
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                // When the cause is null or a checked exception, instanceof is false and the
                // EJBException itself propagates unchanged.
                throw ex;
            }
        }
        finally {
            // Runs on success and on failure alike, so calls that end in an exception are timed
            // and logged too, before the exception leaves the method.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // The stack walk and message building below happen only when FINE is enabled for this
            // logger. At higher levels the whole block costs one level check per call.
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                // A new Exception records the current stack when it is constructed. It is never
                // thrown; it exists only so its frames can be read.
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                // Walks from index 0, the innermost frame (this method), outward through the
                // callers. It stops at the first match because the condition also requires
                // currentCaller to still be null.
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    // A plain substring test on the fully qualified class name:
                    // com.example.ui.Form matches, com.example.uix.Form does not. This delegate's
                    // own package never matches, so frame 0 is always passed over.
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // Fills placeholders {0} to {5}: method name, the fixed label tcMAV, caller class
                // and method (or the NON-UI fallbacks), elapsed milliseconds, and the attribute.
                // Example: attribute active, 15 ms, caller com.example.ui.Form.load gives
                // "API:[getBoolean,tcMAV]  UI:[com.example.ui.Form,load]  TIME:[15]  ARGS:
                // [arg0:active  ]". The "" + prefix turns a null attribute into the text null
                // instead of throwing.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getBoolean", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName });    
            }
        } 
    }

    /**
     * Forwards to getBytex with the attribute and the context, and returns its byte unchanged.
     * Context setup, exception unwrapping and FINE logging are as in getBoolean.
     */
    public byte getByte(String attribName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            // Wrapping happens on every call rather than once per delegate, so a context that
            // changes between two calls on the same instance is picked up each time.
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // If getBytex throws, no byte is returned, and the finally block still records the
                // time before the exception leaves this method.
                return tcMAV.getBytex(attribName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // Only the attribute name is logged, not the returned byte, because the finally
                // block has no access to the result. The ARGS section therefore has one entry.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getByte", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName });    
            }
        } 
    }

    /**
     * Returns the short that getShortx gives for the attribute, with the same wrapper steps as
     * getBoolean.
     */
    public short getShort(String attribName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // The elapsed value is whole milliseconds. A call starting at 5000 whose finally block
        // runs at 5003 logs TIME 3, and a call shorter than the clock's resolution logs 0.
        long start = System.currentTimeMillis();
        try
        {
            try
            {	
                // The attribute comes first and the context last, the argument order every
                // single-attribute getter uses with its bean method.
                return tcMAV.getShortx(attribName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // The elapsed time is passed as a Long, which the logging formatter renders with
                // the locale's number format. In an English locale, 1234 ms therefore appears as
                // TIME:[1,234].
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getShort", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName });    
            }
        } 
    }

    /**
     * Forwards to getIntx and returns its int. Nothing is cached in this class, so every call
     * reaches the bean.
     */
    public int getInt(String attribName)
    {
        if(ContextManager.getContext() == null)
        {
            // Only the null case is handled here. An existing context is left as it is and wrapped
            // as found.
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // ctx is always the last argument of each x-suffixed bean method; here it follows
                // the attribute name.
                return tcMAV.getIntx(attribName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    // The cast cannot fail after the instanceof check. Because the cause is
                    // unchecked, throwing it needs no throws clause on this method.
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getInt", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName });    
            }
        } 
    }

    /**
     * Returns getLongx's long for the attribute. Apart from the API name in the log, it matches
     * the other single-attribute getters.
     */
    public long getLong(String attribName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // Read before the try opens, so even an exception thrown at once by the bean call has a
        // start time for the finally block to subtract.
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                return tcMAV.getLongx(attribName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // The attribute name is turned into a String before formatting, so MessageFormat
                // inserts it verbatim without applying any number formatting.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getLong", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName });    
            }
        } 
    }

    /**
     * Returns getFloatx's float. This delegate does no rounding or conversion on the result.
     */
    public float getFloat(String attribName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // A float return type cannot carry null, so whatever getFloatx yields is passed
                // back directly, or its exception propagates.
                return tcMAV.getFloatx(attribName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                // getStackTrace returns the frames from innermost to outermost, which is why the
                // loop below finds the closest ".ui." caller rather than the outermost one.
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getFloat", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName });    
            }
        } 
    }

    /**
     * Returns the double from getDoublex, following the getBoolean sequence.
     */
    public double getDouble(String attribName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                return tcMAV.getDoublex(attribName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                // An empty frame array, which a JVM may return when it keeps no stack traces, ends
                // this loop at once and leads to the NON-UI fallbacks.
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getDouble", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName });    
            }
        } 
    }

    /**
     * Calls savex with only the context and returns its boolean. This class does not inspect the
     * result, so any meaning of false comes from the bean.
     */
    public boolean save()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // No attribute is passed; ctx is the single argument.
                return tcMAV.savex(ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // With no arguments, the format stops at placeholder {4} and the array holds five
                // values. Adding an argument would need both a new {5} in the text and a sixth
                // array element.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "save", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)) });    
            }
        } 
    }

    /**
     * Passes the attribute and value to setBooleanx. Nothing is returned, so the log line and any
     * rethrown exception are the only outcomes visible here.
     */
    public void setBoolean(String attribName, boolean value)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The bean receives the arguments in the order attribute, value, context.
                tcMAV.setBooleanx(attribName, value, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // Two arguments fill {5} and {6}. Booleans print as true or false, giving for
                // example ARGS: [arg0:active  arg1:true  ].
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{ "setBoolean", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName, "" + value });    
            }
        } 
    }

    /**
     * Forwards a byte value with its attribute to setBytex, otherwise as setBoolean.
     */
    public void setByte(String attribName, byte value)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // A void bean call, so the inner try has no return and control falls through to
                // the finally block on success.
                tcMAV.setBytex(attribName, value, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // String conversion of a byte prints its signed value, so (byte) 0xFF logs as
                // arg1:-1.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{ "setByte", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName, "" + value });    
            }
        } 
    }

    /**
     * Sends the double value with its attribute to setDoublex.
     */
    public void setDouble(String attribName, double value)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The value is passed as received; this class applies no range or NaN check before
                // the call.
                tcMAV.setDoublex(attribName, value, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // Doubles print through Java's string conversion: 0.1 logs as 0.1, 1e10 as 1.0E10,
                // and NaN as NaN.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{ "setDouble", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName, "" + value });    
            }
        } 
    }

    /**
     * Forwards a float value with its attribute to setFloatx.
     */
    public void setFloat(String attribName, float value)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                tcMAV.setFloatx(attribName, value, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // The value is converted as a float, so 2.5f logs as 2.5 and 0.1f as 0.1, using
                // float's own shortest form rather than its wider double expansion.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{ "setFloat", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName, "" + value });    
            }
        } 
    }

    /**
     * Forwards an int value with its attribute to setIntx.
     */
    public void setInt(String attribName, int value)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // Recorded once per call, so nested or repeated calls each get their own timing line.
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                tcMAV.setIntx(attribName, value, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // A negative int such as -42 logs as arg1:-42; the leading "" + makes the value a
                // String before it reaches the formatter.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{ "setInt", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName, "" + value });    
            }
        } 
    }

    /**
     * Forwards a long value with its attribute to setLongx.
     */
    public void setLong(String attribName, long value)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                tcMAV.setLongx(attribName, value, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // Arguments are converted to String before formatting, so a value of 3000000000
                // logs as 3000000000, without the grouping separators the Long in TIME can
                // receive.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{ "setLong", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName, "" + value });    
            }
        } 
    }

    /**
     * Forwards a short value with its attribute to setShortx.
     */
    public void setShort(String attribName, short value)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The short keeps its type on the way to setShortx; this class does no widening.
                tcMAV.setShortx(attribName, value, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // A short such as -1 logs as arg1:-1. Its attribute fills arg0 exactly as in the
                // other setters.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{ "setShort", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName, "" + value });    
            }
        } 
    }

    /**
     * Calls deletex with only the context and returns its boolean. Afterwards nothing here needs
     * resetting, since the delegate holds no state besides the bean reference.
     */
    public boolean delete()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // As with save, ctx is the only argument passed to the bean.
                return tcMAV.deletex(ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // The no-argument log form again: five array entries for placeholders {0} to {4}.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "delete", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)) });    
            }
        } 
    }

    /**
     * Passes the columns string and the key bytes to initializex together with the context. The
     * array is handed on as received, without a copy in this class.
     */
    public void initialize(String columns, byte keyValue[])
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The argument order is columns, key, context, matching the parameter order of
                // this method.
                tcMAV.initializex(columns, keyValue, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // Both parameters are logged as arg0 and arg1; a null columns string prints as
                // null.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{ "initialize", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columns, "" + keyValue });    
            }
        } 
    }

    /**
     * Forwards a Timestamp with its attribute to setTimestampx. A null value is passed on as null
     * and logs as the text null.
     */
    public void setTimestamp(String attribName, Timestamp value)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The Timestamp object itself is passed, so its nanosecond part reaches the bean
                // along with the rest.
                tcMAV.setTimestampx(attribName, value, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // A non-null Timestamp logs through its toString, the JDBC escape form yyyy-mm-dd
                // hh:mm:ss with a fractional seconds part.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{ "setTimestamp", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName, "" + value });    
            }
        } 
    }

    /**
     * Returns getStringx's String for the attribute. A null from the bean is returned as null
     * without any substitution.
     */
    public String getString(String attribName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Unlike the primitive getters, a reference result can be null, and this method
                // returns it unchanged.
                return tcMAV.getStringx(attribName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getString", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName });    
            }
        } 
    }

    /**
     * Returns the date from getDatex. The imported Date is java.sql.Date, so callers receive the
     * SQL type rather than java.util.Date.
     */
    public Date getDate(String attribName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The bean's date comes back unchanged; no conversion between date types happens
                // in this class.
                return tcMAV.getDatex(attribName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getDate", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName });    
            }
        } 
    }

    /**
     * Returns the java.sql.Time from getTimex for the attribute.
     */
    public Time getTime(String attribName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // A null Time from the bean is passed straight back.
                return tcMAV.getTimex(attribName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getTime", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName });    
            }
        } 
    }

    /**
     * Forwards a java.sql.Time with its attribute to setTimex.
     */
    public void setTime(String attribName, Time value)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                tcMAV.setTimex(attribName, value, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // A Time value logs through its toString in hh:mm:ss form, and null logs as null.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{ "setTime", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName, "" + value });    
            }
        } 
    }

    /**
     * Returns getTimestampx's Timestamp for the attribute, unchanged.
     */
    public Timestamp getTimestamp(String attribName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The getter counterpart of setTimestamp; both pass the attribute name first and
                // ctx last.
                return tcMAV.getTimestampx(attribName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getTimestamp", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName });    
            }
        } 
    }

    /**
     * Forwards a java.sql.Date with its attribute to setDatex.
     */
    public void setDate(String attribName, Date value)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                tcMAV.setDatex(attribName, value, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // A java.sql.Date logs in yyyy-mm-dd form through its toString, and null logs as
                // the text null.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{ "setDate", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName, "" + value });    
            }
        } 
    }

    /**
     * Returns the tcError array from getErrorsx as received. This class does not check it for null
     * or emptiness, so callers must handle both.
     */
    public tcError[] getErrors()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Takes only the context, like the other no-argument queries.
                return tcMAV.getErrorsx(ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "getErrors", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)) });    
            }
        } 
    }

    /**
     * Forwards a string value with its attribute to setStringx.
     */
    public void setString(String attribName, String value)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // An empty string and null are both passed on as given; this class does not tell
                // them apart.
                tcMAV.setStringx(attribName, value, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // Braces inside the value do not disturb the log message, because MessageFormat
                // does not re-parse arguments it has already substituted.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{ "setString", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName, "" + value });    
            }
        } 
    }

    /**
     * Returns the int code from getDataTypex for the attribute. No mapping of the code happens
     * here.
     */
    public int getDataType(String attribName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The int is returned exactly as the bean gives it; its meaning is defined by the
                // bean side.
                return tcMAV.getDataTypex(attribName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getDataType", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName });    
            }
        } 
    }

    /**
     * Returns the tcError array from getRejectionsx, passed back as received, like getErrors.
     */
    public tcError[] getRejections()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Context only, no other argument.
                return tcMAV.getRejectionsx(ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "getRejections", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)) });    
            }
        } 
    }

    /**
     * Returns the byte array from getByteArrayx for the attribute, passed back without copying in
     * this class.
     */
    public byte[] getByteArray(String attribName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The returned array is not logged, only the attribute name, as with every getter
                // here.
                return tcMAV.getByteArrayx(attribName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getByteArray", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + attribName });    
            }
        } 
    }

    /**
     * Returns getCurrentDatex's date for the column. The parameter here is named columnName, and
     * it fills arg0 in the log.
     */
    public Date getCurrentDate(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The column name comes first and the context last, as in every getCurrent method
                // below.
                return tcMAV.getCurrentDatex(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getCurrentDate", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Returns the boolean from isNullx for the column.
     */
    public boolean isNull(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // A plain boolean from the bean; the unwrapping below applies only if the call
                // fails.
                return tcMAV.isNullx(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "isNull", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Forwards the column name and the isNull flag to setNullx. The flag logs as arg1, true or
     * false.
     */
    public void setNull(String columnName, boolean isNull)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Argument order is column, flag, context, matching the setters of typed values.
                tcMAV.setNullx(columnName, isNull, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{ "setNull", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName, "" + isNull });    
            }
        } 
    }

    /**
     * Forwards the table name to setTableNamex with the context.
     */
    public void setTableName(String tableName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Single-argument setter: the name is followed only by ctx.
                tcMAV.setTableNamex(tableName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // One argument, so the format ends at arg0:{5} and the array holds six entries.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "setTableName", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + tableName });    
            }
        } 
    }

    /**
     * Returns the String that getTableNamex yields, or null if the bean returns null.
     */
    public String getTableName()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Passes only ctx, the paired getter of setTableName.
                return tcMAV.getTableNamex(ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "getTableName", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)) });    
            }
        } 
    }

    /**
     * Forwards one key name to setKeyNamex. setKeyNames, further down, forwards an array of names
     * instead.
     */
    public void setKeyName(String keyName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The key name is followed by ctx, as in setTableName.
                tcMAV.setKeyNamex(keyName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "setKeyName", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + keyName });    
            }
        } 
    }

    /**
     * Returns the String from getKeyNamex.
     */
    public String getKeyName()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Context-only call, like the other name getters.
                return tcMAV.getKeyNamex(ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "getKeyName", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)) });    
            }
        } 
    }

    /**
     * Returns getCurrentBooleanx's boolean for the column.
     */
    public boolean getCurrentBoolean(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // As elsewhere, timing starts after context setup, so a slow context wrap does not appear
        // in TIME.
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                return tcMAV.getCurrentBooleanx(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getCurrentBoolean", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Returns getCurrentBytex's byte for the column.
     */
    public byte getCurrentByte(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The primitive result is passed back as is; if the call throws, the finally block
                // still logs.
                return tcMAV.getCurrentBytex(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getCurrentByte", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Returns the byte array from getCurrentByteArrayx for the column, without copying in this
     * class.
     */
    public byte[] getCurrentByteArray(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // As with getByteArray, a null or empty array from the bean reaches the caller
                // unchanged.
                return tcMAV.getCurrentByteArrayx(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getCurrentByteArray", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Forwards a byte array with the column name to setByteArrayx. The array reference is handed
     * on as received.
     */
    public void setByteArray(String columnName, byte value[])
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Argument order is column, bytes, context.
                tcMAV.setByteArrayx(columnName, value, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{ "setByteArray", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName, "" + value });    
            }
        } 
    }

    /**
     * Returns getCurrentDoublex's double for the column.
     */
    public double getCurrentDouble(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The double result needs no conversion; it is returned directly from the bean
                // call.
                return tcMAV.getCurrentDoublex(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getCurrentDouble", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Returns getCurrentFloatx's float for the column.
     */
    public float getCurrentFloat(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // A failed call leaves the method through the catch block below, after the finally
                // block has logged its time.
                return tcMAV.getCurrentFloatx(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getCurrentFloat", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Returns getCurrentIntx's int for the column.
     */
    public int getCurrentInt(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Returned directly; no default value replaces a failed call, because failures
                // propagate as exceptions.
                return tcMAV.getCurrentIntx(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getCurrentInt", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Returns getCurrentLongx's long for the column.
     */
    public long getCurrentLong(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The column name and ctx are the only arguments.
                return tcMAV.getCurrentLongx(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getCurrentLong", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Returns getCurrentShortx's short for the column.
     */
    public short getCurrentShort(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Passed back without widening or narrowing.
                return tcMAV.getCurrentShortx(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getCurrentShort", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Returns getCurrentStringx's String for the column, null included.
     */
    public String getCurrentString(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // A null from the bean reaches the caller as null.
                return tcMAV.getCurrentStringx(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getCurrentString", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Returns the String from getSqlTextx for the column.
     */
    public String getSqlText(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Column first, ctx last, the same shape as the typed getters.
                return tcMAV.getSqlTextx(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getSqlText", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Returns the String from getCurrentSqlTextx for the column.
     */
    public String getCurrentSqlText(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Mirrors getSqlText, calling the getCurrent form of the bean method.
                return tcMAV.getCurrentSqlTextx(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getCurrentSqlText", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex for the column.
     */
    public Time getCurrentTime(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // A null Time is passed straight back, as in getTime.
                return tcMAV.getCurrentTimex(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getCurrentTime", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Returns the Timestamp from getCurrentTimestampx for the column.
     */
    public Timestamp getCurrentTimestamp(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Returned unchanged, including any nanosecond part.
                return tcMAV.getCurrentTimestampx(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "getCurrentTimestamp", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Returns the boolean from isCurrentlyNullx for the column.
     */
    public boolean isCurrentlyNull(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Column and ctx only, in the same pattern as isNull.
                return tcMAV.isCurrentlyNullx(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "isCurrentlyNull", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Returns hasColumnx's boolean for the column name. A null name is passed on as null and logs
     * as null.
     */
    public boolean hasColumn(String columnName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The answer comes entirely from the bean; this class keeps no list of columns.
                return tcMAV.hasColumnx(columnName, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "hasColumn", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columnName });    
            }
        } 
    }

    /**
     * Returns isInsertingx's boolean. It takes no argument, so the log uses the five-value form.
     */
    public boolean isInserting()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Context-only call.
                return tcMAV.isInsertingx(ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "isInserting", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)) });    
            }
        } 
    }

    /**
     * Returns isUpdatingx's boolean, with the same no-argument form as isInserting.
     */
    public boolean isUpdating()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Context-only call.
                return tcMAV.isUpdatingx(ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "isUpdating", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)) });    
            }
        } 
    }

    /**
     * Returns isDeletingx's boolean, following isInserting and isUpdating.
     */
    public boolean isDeleting()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Context-only call.
                return tcMAV.isDeletingx(ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "isDeleting", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)) });    
            }
        } 
    }

    /**
     * Returns hasErrorx's boolean. This class does not consult getErrors to compute it; the answer
     * comes from the bean.
     */
    public boolean hasError()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Context-only call.
                return tcMAV.hasErrorx(ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "hasError", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)) });    
            }
        } 
    }

    /**
     * Passes the tcDataSetData object to loadDataSetDatax with the context. The object reference
     * is handed on as received.
     */
    public void loadDataSetData(tcDataSetData dataSet)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The data set comes first and ctx last.
                tcMAV.loadDataSetDatax(dataSet, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                // The data set is logged through its toString, so whatever that method produces
                // appears as arg0; null logs as null.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "loadDataSetData", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + dataSet });    
            }
        } 
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax, passed back unchanged.
     */
    public tcDataSetData extractDataSetData()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Context-only call; the result is not logged.
                return tcMAV.extractDataSetDatax(ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "extractDataSetData", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)) });    
            }
        } 
    }

    /**
     * Forwards the source string to setSourceSystemx.
     */
    public void setSourceSystem(String source)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The value is followed only by ctx.
                tcMAV.setSourceSystemx(source, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "setSourceSystem", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + source });    
            }
        } 
    }

    /**
     * Returns the String from getSourceSystemx, the counterpart of setSourceSystem.
     */
    public String getSourceSystem()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Context-only call.
                return tcMAV.getSourceSystemx(ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "getSourceSystem", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)) });    
            }
        } 
    }

    /**
     * Returns okayToInsertx's boolean. Nothing in this class calls it before save, so any such
     * check is up to the caller.
     */
    public boolean okayToInsert()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Context-only call.
                return tcMAV.okayToInsertx(ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "okayToInsert", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)) });    
            }
        } 
    }

    /**
     * Returns okayToUpdatex's boolean, in the same form as okayToInsert.
     */
    public boolean okayToUpdate()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Context-only call.
                return tcMAV.okayToUpdatex(ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "okayToUpdate", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)) });    
            }
        } 
    }

    /**
     * Returns okayToDeletex's boolean, in the same form as okayToInsert. delete does not call it
     * first.
     */
    public boolean okayToDelete()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Context-only call.
                return tcMAV.okayToDeletex(ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "okayToDelete", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)) });    
            }
        } 
    }

    /**
     * Returns the int from getSqlOperationx. The code is not interpreted here.
     */
    public int getSqlOperation()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Context-only call returning a primitive int.
                return tcMAV.getSqlOperationx(ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{ "getSqlOperation", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)) });    
            }
        } 
    }

    /**
     * Forwards an array of key names to setKeyNamesx. The array reference is handed on as
     * received.
     */
    public void setKeyNames(String keyNames[])
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // The names array comes first and ctx last.
                tcMAV.setKeyNamesx(keyNames, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{ "setKeyNames", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + keyNames });    
            }
        } 
    }

    /**
     * Passes a columns array and the key bytes to LinkDataObj_initializex. Unlike initialize, the
     * columns arrive as a String array rather than one string.
     */
    public void LinkDataObj_initialize(String columns[], byte keyValue[])
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try
        {
            ctx = ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try
        {
            try
            {
                // Argument order is columns, key, context, the same as initialize apart from the
                // columns type.
                tcMAV.LinkDataObj_initializex(columns, keyValue, ctx);
            }
            catch(EJBException ex)
            {
                java.lang.Throwable cause = ex.getCause();
                if(cause instanceof java.lang.RuntimeException) {
                    RuntimeException s = (RuntimeException)cause;
                    throw s;
                }
                throw ex;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE)) {
                StackTraceElement currentCaller = null;
                Exception tempEx = new Exception();
                StackTraceElement tempSTE[] = tempEx.getStackTrace();
                for(int i = 0; (i < tempSTE.length) && (currentCaller == null); i++) {
                    if(tempSTE[i].getClassName().contains(".ui.")) {
                        currentCaller = tempSTE[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{ "LinkDataObj_initialize", "tcMAV", ((currentCaller!=null) ? currentCaller.getClassName() : "NON-UI Class"), ((currentCaller!=null) ? currentCaller.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - start)), "" + columns, "" + keyValue });    
            }
        } 
    }

    /**
     * Replaces the bean reference used by every forwarding method. The parameter shadows the
     * field, so the assignment needs this. Passing null makes later forwarding calls fail at their
     * bean call.
     */
    public void settcMAV(tcMAVExtended tcMAV)
    {
        this.tcMAV = tcMAV;
    }

    /**
     * Called by Java serialization when a delegate is read back. Because the field is transient,
     * it arrives null and must be filled here before any forwarding method can work.
     */
    private void readObject(ObjectInputStream inputStream)
        throws IOException, ClassNotFoundException
    {
        // Reads this class's serialized fields, of which there are none, so the stream stays in
        // step with default serialization.
        inputStream.defaultReadObject();
        // The bean is fetched afresh from the Spring bean factory under the name tcMAVEJB. A
        // deserialized delegate therefore uses that bean rather than the one it reached by JNDI or
        // settcMAV before being written.
        tcMAV = SpringBeanFactory.getBean("tcMAVEJB",
                tcMAVExtended.class);
    }

}
