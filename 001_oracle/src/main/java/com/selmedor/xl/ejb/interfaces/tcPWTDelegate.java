/*
 * Forwards each data-access call made through the tcPWT interface to a remote tcPWTExtended bean,
 * adding the caller's platform context as a String last argument to the matching x-suffixed remote
 * method. Every forwarding method runs the same steps in the same order: make sure a client
 * context exists, wrap it, take a start time, make the remote call, unwrap an EJBException whose
 * cause is unchecked, and in a finally block log the elapsed time and the nearest UI caller when
 * FINE logging is on. The only state is the transient remote reference. It is set by the JNDI
 * constructor, by settcPWT, or again by readObject after deserialization; the no-argument
 * constructor leaves it null until one of those runs. No method keeps results or caches values on
 * the client side.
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
 * Client-side delegate that forwards each call, together with the wrapped caller context,
 * to the remote tcPWT bean and logs the call time to "oracle.iam.clientperf" at FINE level.
 */
public class tcPWTDelegate
    implements tcPWT, Serializable
{

    /**
     * Leaves the remote reference null. A caller using this constructor must supply one through
     * settcPWT before calling any forwarding method, because each of them dereferences the field
     * directly with no null check. An instance obtained by deserialization gets its reference from
     * readObject instead.
     */
    public tcPWTDelegate()
        throws NoSuchServiceException
    {
    }

    /**
     * Resolves the remote bean once, at construction, from the given JndiTemplate and stores it in
     * the transient field; every forwarding method then reuses that one reference for the life of
     * the object.
     */
    public tcPWTDelegate(JndiTemplate jndiTemplate)
        throws NoSuchServiceException
    {
        try
        {
            // Chooses between two lookups on OIMPlatformFactory.isWebSphere(). That branch fetches
            // a plain object and converts it with PortableRemoteObject.narrow, the RMI-IIOP way of
            // casting a remote stub to an interface. The other branch uses JndiTemplate's typed
            // lookup, which checks the result against tcPWTExtended itself and reports a mismatch
            // as a NamingException. The two branches also look up different JNDI names.
            if(OIMPlatformFactory.isWebSphere())
                tcPWT = (tcPWTExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcPWTRemote"), tcPWTExtended.class);
            else
                tcPWT = jndiTemplate.lookup("ejb.stateful.tcPWT#com.selmedor.xl.ejb.interfaces.tcPWTRemote", tcPWTExtended.class);
        }
        catch(NamingException namingexception)
        {
            // Any lookup failure, including a type mismatch from the typed lookup, leaves the
            // constructor as NoSuchServiceException with the NamingException as its cause. Because
            // the constructor throws, no delegate without a reference comes out of this path.
            throw new NoSuchServiceException(namingexception);
        }
    }

    /**
     * Returns the boolean that getBooleanx reports for name, with no conversion on the client.
     * This method is the template for every forwarding method below; they differ only in the
     * remote method called, the arguments passed and logged, and the log template.
     */
    public boolean getBoolean(String name)
    {
        // Creates a client context only when ContextManager reports none, so a context the caller
        // already set up is kept and wrapped as it is. wrapContext below relies on a context being
        // present.
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        // Starts as null so that, if wrapping fails, the remote call still runs, with a null
        // context, instead of the method failing here.
        String context = null;
        try
        {
            // Turns the current context into the String that each remote x-method takes as its
            // last argument. It is wrapped again on every call, so a context change between two
            // calls is seen by the second one.
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            // The failure is only printed to standard error. Nothing is rethrown, and execution
            // continues to the remote call with context still null.
            exception.printStackTrace();
        }
        // Taken after the context work, so the logged time covers the remote call alone and not
        // context creation or wrapping.
        long startTime = System.currentTimeMillis();
        try
        {
            // The returned value is evaluated first, then the finally block logs, then the value
            // is returned. An exception thrown here skips the return but still reaches the finally
            // block.
            return tcPWT.getBooleanx(name, context);
        }
        catch(EJBException ejbexception)
        {
            // Remote failures can arrive wrapped in EJBException. When its cause is a
            // RuntimeException, that cause is rethrown, so callers see the original unchecked
            // exception type. Any other cause, or no cause at all (null fails instanceof),
            // rethrows the EJBException unchanged, so checked causes are never unwrapped.
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            // Runs on success and on failure alike, so a failed call is still timed and logged.
            // The logger is fetched by name on every call; java.util.logging hands back the same
            // named logger each time.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // The stack walk and the message building below are far more costly than the call
            // bookkeeping, so they run only when FINE is enabled for this logger, directly or
            // through a parent.
            if(logger.isLoggable(Level.FINE))
            {
                // the first stack frame from a UI class identifies the caller
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                // Stays null when no frame matches, which selects the "NON-UI Class" and "NON-UI
                // Method" placeholders in the message.
                StackTraceElement element = null;
                // Frame 0 is this delegate method, whose package has no ".ui." in it, so the match
                // effectively starts at the caller. The loop stops at the first match, the UI
                // frame nearest to this call. For frames [tcPWTDelegate.getBoolean,
                // com.a.ui.Panel.load, com.a.ui.Frame.run] it picks Panel.load. A class in package
                // com.a.uix is not matched, because the text needs a dot on both sides.
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // Placeholders {0} to {5} take the API method name, the interface name, the caller
                // class and method, the elapsed milliseconds and the name argument. The elapsed
                // time is computed here: a start of 1000 and a clock reading of 1042 give
                // TIME:[42]. Concatenating with "" turns a null name into the text "null", so
                // logging never fails on a null argument.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getBoolean", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the byte from getBytex unchanged, using the same context, timing and logging
     * sequence as getBoolean.
     */
    public byte getByte(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            return tcPWT.getBytex(name, context);
        }
        catch(EJBException ejbexception)
        {
            // Only the cause is rethrown, not a new exception, so the stack trace callers see is
            // the one recorded where the cause was created.
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            // Logging is the last thing to happen. An exception raised inside this block would
            // replace the remote call's own result or exception, which is one reason the block
            // only reads values and formats text.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // With the standard Formatter.formatMessage, parameters are substituted through
                // MessageFormat. Because name is already a String it prints verbatim, while the
                // Long elapsed time in {4} goes through number formatting and can show locale
                // grouping, so 1234 ms may appear as 1,234.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getByte", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the short from getShortx. The delegate checks no range and converts nothing, so any
     * value the remote side sends back reaches the caller as is.
     */
    public short getShort(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        // The clock is System.currentTimeMillis, so the logged time has millisecond resolution and
        // can read 0 for a fast call. It also follows wall-clock adjustments made while the call
        // is in progress.
        long startTime = System.currentTimeMillis();
        try
        {
            return tcPWT.getShortx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                // The Exception is created only to read the current stack and is never thrown; it
                // is built inside the finally block, so its top frame is this method.
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getShort", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the int from getIntx. Exceptions other than EJBException, such as a RuntimeException
     * thrown by the stub itself, pass the catch untouched and are still logged by the finally
     * block.
     */
    public int getInt(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // Uses the field as it is at this moment; if settcPWT swapped the reference earlier,
            // this call goes to the new bean.
            return tcPWT.getIntx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                // If no frame's class name contains ".ui.", i reaches stackTrace.length and the
                // loop ends with element still null, for example when a batch job calls this
                // method with no UI class anywhere on the stack.
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getInt", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the long from getLongx unchanged; like every getter here, it keeps no copy, so two
     * calls for the same name make two remote round trips.
     */
    public long getLong(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The name is sent as given, null included; any check on it happens only on the remote
            // side.
            return tcPWT.getLongx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // The message is built once per call and only when FINE is on; the array must hold
                // one entry for each placeholder, six here for {0} to {5}.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getLong", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the float from getFloatx unchanged, NaN or infinite values included, since the
     * delegate does no checking of its own.
     */
    public float getFloat(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            return tcPWT.getFloatx(name, context);
        }
        catch(EJBException ejbexception)
        {
            // An EJBException whose cause is, for example, an IllegalStateException reaches the
            // caller as that IllegalStateException; one whose cause is a checked exception reaches
            // the caller as the EJBException itself.
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getFloat", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the double from getDoublex unchanged, through the same context, timing and logging
     * steps as the other getters.
     */
    public double getDouble(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        // Recorded only after wrapContext has returned or failed, so a slow context setup never
        // inflates the TIME value in the log.
        long startTime = System.currentTimeMillis();
        try
        {
            return tcPWT.getDoublex(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                // The stack is captured at logging time, after the remote call, but the frames
                // above this method are the same as when the call began, so the reported caller is
                // the one that made the call.
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getDouble", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Forwards to savex, which takes only the context, and returns its boolean unchanged. The
     * delegate neither inspects the result nor raises anything when it is false, so callers must
     * check it themselves.
     */
    public boolean save()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // No name argument exists for this call, so the wrapped context is the only thing
            // sent.
            return tcPWT.savex(context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // With no arguments the template ends in "ARGS: []" and the array has five
                // entries, {0} to {4}; adding an argument would need both a new placeholder and a
                // new array entry.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "save", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
    }

    /**
     * Passes name and value with the context to setBooleanx. Nothing is stored locally, so a later
     * getBoolean reads back whatever the remote bean holds.
     */
    public void setBoolean(String name, boolean value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // A void call: success is simply returning without an exception, and the only outcome
            // the caller can observe here is an exception.
            tcPWT.setBooleanx(name, value, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // In the two-argument template {5} is the name and {6} the value; "" + value turns
                // a boolean true into the text "true".
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setBoolean", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name, "" + value
                });
            }
        }
    }

    /**
     * Forwards name and the byte to setBytex with the wrapped context; the byte travels as given,
     * with no widening or checking on the client.
     */
    public void setByte(String name, byte value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPWT.setBytex(name, value, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // "" + value prints the signed byte in decimal, so a byte holding the bit pattern
                // 0xFF logs as -1 rather than 255.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setByte", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name, "" + value
                });
            }
        }
    }

    /**
     * Forwards name and the double to setDoublex with the wrapped context and returns once the
     * remote call completes.
     */
    public void setDouble(String name, double value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPWT.setDoublex(name, value, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // Concatenation uses Double.toString, so 0.1 logs as "0.1" and 1e10 as "1.0E10";
                // because the value is already text, MessageFormat applies no number grouping to
                // it.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setDouble", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name, "" + value
                });
            }
        }
    }

    /**
     * Forwards name and the float to setFloatx; the value is passed as a float and is not widened
     * to double on the client.
     */
    public void setFloat(String name, float value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPWT.setFloatx(name, value, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // Float.toString gives the logged text, so 1.5f appears as "1.5" and a NaN
                // argument as "NaN".
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setFloat", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name, "" + value
                });
            }
        }
    }

    /**
     * Forwards name and the int to setIntx with the wrapped context.
     */
    public void setInt(String name, int value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPWT.setIntx(name, value, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                // The same nearest-UI-frame search as in the other methods, only with j as the
                // index; it stops on the first frame whose class name contains ".ui.".
                for(int j = 0; j < stackTrace.length && element == null; j++)
                    if(stackTrace[j].getClassName().contains(".ui."))
                        element = stackTrace[j];

                // Because value is turned into a String before logging, 12345 prints as "12345",
                // while the elapsed time in {4}, passed as a Long, is still subject to
                // MessageFormat's number formatting.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setInt", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name, "" + value
                });
            }
        }
    }

    /**
     * Forwards name and the long to setLongx with the wrapped context.
     */
    public void setLong(String name, long value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The full 64-bit value is passed; nothing on the client narrows it.
            tcPWT.setLongx(name, value, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // Long.MAX_VALUE logs as its full 19-digit decimal text, because the value is
                // concatenated into a String before MessageFormat sees it.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setLong", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name, "" + value
                });
            }
        }
    }

    /**
     * Forwards name and the short to setShortx with the wrapped context.
     */
    public void setShort(String name, short value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // If the remote side rejects the value with an unchecked exception inside an
            // EJBException, the catch below hands that unchecked exception straight to the caller.
            tcPWT.setShortx(name, value, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // A negative short such as -300 logs as "-300"; the sign is kept because the short
                // is converted to decimal text as it is.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setShort", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name, "" + value
                });
            }
        }
    }

    /**
     * Forwards to deletex, which takes only the context, and returns its boolean unchanged,
     * leaving the meaning of false to the caller.
     */
    public boolean delete()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        // Timing starts just before the remote call, as in every method here, so context problems
        // above never count toward the logged duration.
        long startTime = System.currentTimeMillis();
        try
        {
            return tcPWT.deletex(context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "delete", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
    }

    /**
     * Forwards name and the data array to initializex with the wrapped context; the array
     * reference is handed to the stub as given.
     */
    public void initialize(String name, byte data[])
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The array is passed straight through, so a null data reaches the remote call as
            // null.
            tcPWT.initializex(name, data, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // "" + data uses the array's default toString, so the log shows the array type and
                // an identity hash, not its bytes, and "null" for a null array.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "initialize", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name, "" + data
                });
            }
        }
    }

    /**
     * Forwards name and the Timestamp to setTimestampx with the wrapped context.
     */
    public void setTimestamp(String name, Timestamp timestamp)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // A null timestamp is passed through as null; any rule about null values lives on the
            // remote side.
            tcPWT.setTimestampx(name, timestamp, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // The value is logged in Timestamp.toString form, with nanoseconds, or as "null"
                // when no timestamp was given.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setTimestamp", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name, "" + timestamp
                });
            }
        }
    }

    /**
     * Returns the String from getStringx as received, without a null check, so callers handle a
     * null result themselves.
     */
    public String getString(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The returned reference is not used by the logging in the finally block, which only
            // records the name argument and the time.
            return tcPWT.getStringx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getString", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the java.sql.Date from getDatex as received, without a null check.
     */
    public Date getDate(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The result type is java.sql.Date, imported above, so callers get a value that
            // carries only the date part in its toString form.
            return tcPWT.getDatex(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getDate", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the java.sql.Time from getTimex as received, without a null check.
     */
    public Time getTime(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // As in the other getters, an unchecked exception wrapped in EJBException surfaces
            // here as itself after the catch below.
            return tcPWT.getTimex(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getTime", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Forwards name and the java.sql.Time to setTimex with the wrapped context.
     */
    public void setTime(String name, Time time)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPWT.setTimex(name, time, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // "" + time gives Time.toString, the hours, minutes and seconds form, or "null"
                // for a null argument.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setTime", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name, "" + time
                });
            }
        }
    }

    /**
     * Returns the Timestamp from getTimestampx as received, without a null check.
     */
    public Timestamp getTimestamp(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The Timestamp object handed back by the stub is returned directly; no new instance
            // is made on the client.
            return tcPWT.getTimestampx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getTimestamp", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Forwards name and the java.sql.Date to setDatex with the wrapped context.
     */
    public void setDate(String name, Date date)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPWT.setDatex(name, date, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // "" + date gives java.sql.Date.toString, the year-month-day form, or "null" for a
                // null argument.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setDate", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name, "" + date
                });
            }
        }
    }

    /**
     * Returns the tcError array from getErrorsx as received; the delegate checks it neither for
     * null nor for length zero, so callers must handle both.
     */
    public tcError[] getErrors()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // Takes only the context, like the other no-argument calls, so the remote side alone
            // decides which errors to report.
            return tcPWT.getErrorsx(context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // The returned array is not logged; only the method name, caller and elapsed time
                // appear in the message.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "getErrors", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
    }

    /**
     * Forwards name and the String value to setStringx with the wrapped context.
     */
    public void setString(String name, String value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // A null or empty value is passed through unchanged; the delegate adds no trimming or
            // null handling.
            tcPWT.setStringx(name, value, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // A null value logs as "null", the same text as a value that really is the string
                // "null", so the log alone can't tell them apart.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setString", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name, "" + value
                });
            }
        }
    }

    /**
     * Returns the int from getDataTypex for name; the delegate does not interpret the number, it
     * only forwards and logs.
     */
    public int getDataType(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The int result is returned after the finally block has logged, so the log entry is
            // written before the caller receives the value.
            return tcPWT.getDataTypex(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getDataType", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the tcError array from getRejectionsx as received, with the same lack of null or
     * length checks as getErrors.
     */
    public tcError[] getRejections()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // Only the context is sent; the call carries no name or filter from the client.
            return tcPWT.getRejectionsx(context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "getRejections", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
    }

    /**
     * Returns the byte array from getByteArrayx as received, without a null check.
     */
    public byte[] getByteArray(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            return tcPWT.getByteArrayx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // Only the name is logged; the returned bytes are not, since the finally block has
                // no access to the result.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getByteArray", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the java.sql.Date from getCurrentDatex as received, without a null check.
     */
    public Date getCurrentDate(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The method differs from getDate only in the remote method it calls; context, timing
            // and logging are identical.
            return tcPWT.getCurrentDatex(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentDate", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the boolean from isNullx for name, with no interpretation on the client.
     */
    public boolean isNull(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // A remote failure here surfaces as an exception, never as a false result, because the
            // delegate has no fallback value.
            return tcPWT.isNullx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "isNull", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Forwards name and the boolean flag to setNullx with the wrapped context.
     */
    public void setNull(String name, boolean value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPWT.setNullx(name, value, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // Both arguments are logged, the flag as "true" or "false".
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setNull", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name, "" + value
                });
            }
        }
    }

    /**
     * Forwards tableName to setTableNamex with the wrapped context; the delegate itself keeps no
     * copy of the name.
     */
    public void setTableName(String tableName)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The name goes to the remote bean only, so getTableName on this delegate returns
            // whatever the remote side then reports.
            tcPWT.setTableNamex(tableName, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // The one-argument template uses {5} for tableName; a null name logs as "null".
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "setTableName", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + tableName
                });
            }
        }
    }

    /**
     * Returns the String from getTableNamex as received, without a null check.
     */
    public String getTableName()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // Each call is a remote round trip; the table name is never cached on the client.
            return tcPWT.getTableNamex(context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "getTableName", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
    }

    /**
     * Forwards keyName to setKeyNamex with the wrapped context; nothing is stored locally.
     */
    public void setKeyName(String keyName)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPWT.setKeyNamex(keyName, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // A single argument is logged as {5}; an empty keyName logs as nothing between
                // "arg0:" and the following spaces.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "setKeyName", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + keyName
                });
            }
        }
    }

    /**
     * Returns the String from getKeyNamex as received, without a null check.
     */
    public String getKeyName()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // Like getTableName, the value is read from the remote bean on every call.
            return tcPWT.getKeyNamex(context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "getKeyName", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
    }

    /**
     * Returns the boolean from getCurrentBooleanx for name unchanged.
     */
    public boolean getCurrentBoolean(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // Differs from getBoolean only in the remote method called; the steps around it are
            // the same.
            return tcPWT.getCurrentBooleanx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentBoolean", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the byte from getCurrentBytex for name unchanged.
     */
    public byte getCurrentByte(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The byte value is returned as the remote side produced it; no conversion happens on
            // the client.
            return tcPWT.getCurrentBytex(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentByte", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the byte array from getCurrentByteArrayx as received, without a null check.
     */
    public byte[] getCurrentByteArray(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            return tcPWT.getCurrentByteArrayx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // Only the name is recorded; the returned array does not appear in the log.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentByteArray", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Forwards name and the byte array to setByteArrayx with the wrapped context; the array
     * reference is passed as given.
     */
    public void setByteArray(String name, byte value[])
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPWT.setByteArrayx(name, value, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // As with initialize, the array prints through its default toString, type and
                // identity hash, not its contents; a null array logs as "null".
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setByteArray", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name, "" + value
                });
            }
        }
    }

    /**
     * Returns the double from getCurrentDoublex for name unchanged.
     */
    public double getCurrentDouble(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The value is returned as is, NaN or infinite included; the delegate does no
            // checking.
            return tcPWT.getCurrentDoublex(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentDouble", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the float from getCurrentFloatx for name unchanged.
     */
    public float getCurrentFloat(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // As with every getter, the return happens only after the finally block has finished
            // its logging.
            return tcPWT.getCurrentFloatx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentFloat", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the int from getCurrentIntx for name unchanged.
     */
    public int getCurrentInt(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // An EJBException without a cause passes the instanceof test as false and is rethrown
            // as the EJBException itself.
            return tcPWT.getCurrentIntx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentInt", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the long from getCurrentLongx for name unchanged.
     */
    public long getCurrentLong(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The full 64-bit result is returned with no narrowing on the client.
            return tcPWT.getCurrentLongx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentLong", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the short from getCurrentShortx for name unchanged.
     */
    public short getCurrentShort(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // Differs from getShort only in the remote method called.
            return tcPWT.getCurrentShortx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentShort", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the String from getCurrentStringx as received, without a null check.
     */
    public String getCurrentString(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The returned String is not logged; only the name argument is.
            return tcPWT.getCurrentStringx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentString", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the String from getSqlTextx for name as received; the delegate neither inspects nor
     * runs the text.
     */
    public String getSqlText(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // Whatever the remote side returns, null included, goes back to the caller unchanged.
            return tcPWT.getSqlTextx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getSqlText", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the String from getCurrentSqlTextx for name as received, without inspecting it.
     */
    public String getCurrentSqlText(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // Differs from getSqlText only in the remote method called; the wrapping and logging
            // are the same.
            return tcPWT.getCurrentSqlTextx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentSqlText", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex as received, without a null check.
     */
    public Time getCurrentTime(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // A remote failure here surfaces as an exception; there is no default Time value.
            return tcPWT.getCurrentTimex(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentTime", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the Timestamp from getCurrentTimestampx as received, without a null check.
     */
    public Timestamp getCurrentTimestamp(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The Timestamp object handed back by the stub is returned directly.
            return tcPWT.getCurrentTimestampx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentTimestamp", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the boolean from isCurrentlyNullx for name unchanged.
     */
    public boolean isCurrentlyNull(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // Differs from isNull only in the remote method called.
            return tcPWT.isCurrentlyNullx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "isCurrentlyNull", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the boolean from hasColumnx for name unchanged; the client keeps no list of column
     * names to check against.
     */
    public boolean hasColumn(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // A null name is forwarded as null and the answer comes from the remote side alone.
            return tcPWT.hasColumnx(name, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "hasColumn", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name
                });
            }
        }
    }

    /**
     * Returns the boolean from isInsertingx, which takes only the context.
     */
    public boolean isInserting()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // No argument besides the context is sent, so the answer depends only on the remote
            // bean's state.
            return tcPWT.isInsertingx(context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "isInserting", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
    }

    /**
     * Returns the boolean from isUpdatingx, which takes only the context.
     */
    public boolean isUpdating()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            return tcPWT.isUpdatingx(context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // The no-argument template has five placeholders; the array supplies exactly five
                // values.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "isUpdating", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
    }

    /**
     * Returns the boolean from isDeletingx, which takes only the context.
     */
    public boolean isDeleting()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The three isInserting, isUpdating and isDeleting calls are separate remote round
            // trips; they are not read together in one call.
            return tcPWT.isDeletingx(context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "isDeleting", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
    }

    /**
     * Returns the boolean from hasErrorx, which takes only the context.
     */
    public boolean hasError()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The flag is read from the remote bean on every call; a caller reading both hasError
            // and getErrors makes two round trips.
            return tcPWT.hasErrorx(context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "hasError", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
    }

    /**
     * Sends the tcDataSetData object to loadDataSetDatax with the wrapped context, passing the
     * reference as given.
     */
    public void loadDataSetData(tcDataSetData data)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // A null data is passed through as null; the delegate adds no check.
            tcPWT.loadDataSetDatax(data, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // "" + data uses whatever toString tcDataSetData has, or prints "null" for a null
                // argument.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "loadDataSetData", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + data
                });
            }
        }
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax as received, without a null check.
     */
    public tcDataSetData extractDataSetData()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The returned object is not logged; only the method name, caller and time are.
            return tcPWT.extractDataSetDatax(context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "extractDataSetData", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
    }

    /**
     * Forwards sourceSystem to setSourceSystemx with the wrapped context; nothing is stored on the
     * client.
     */
    public void setSourceSystem(String sourceSystem)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPWT.setSourceSystemx(sourceSystem, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // A single argument goes in {5}; a null sourceSystem logs as "null".
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "setSourceSystem", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + sourceSystem
                });
            }
        }
    }

    /**
     * Returns the String from getSourceSystemx as received, without a null check.
     */
    public String getSourceSystem()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The value is read from the remote bean on every call, never from a local copy.
            return tcPWT.getSourceSystemx(context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "getSourceSystem", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
    }

    /**
     * Returns the boolean from okayToInsertx, which takes only the context, unchanged.
     */
    public boolean okayToInsert()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The delegate does not act on the answer; deciding whether to go ahead is left to the
            // caller.
            return tcPWT.okayToInsertx(context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "okayToInsert", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
    }

    /**
     * Returns the boolean from okayToUpdatex, which takes only the context, unchanged.
     */
    public boolean okayToUpdate()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // As with okayToInsert, the result is only passed back, never acted on here.
            return tcPWT.okayToUpdatex(context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "okayToUpdate", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
    }

    /**
     * Returns the boolean from okayToDeletex, which takes only the context, unchanged.
     */
    public boolean okayToDelete()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // A remote failure surfaces as an exception rather than as false, so callers can tell
            // the two apart.
            return tcPWT.okayToDeletex(context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "okayToDelete", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
    }

    /**
     * Returns the int from getSqlOperationx, which takes only the context; the delegate does not
     * interpret the number.
     */
    public int getSqlOperation()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The int is returned after logging, as in every getter here.
            return tcPWT.getSqlOperationx(context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "getSqlOperation", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
    }

    /**
     * Forwards name, value and the data array to PWT_initializex with the wrapped context last,
     * the only three-argument call in the delegate.
     */
    public void PWT_initialize(String name, String value, byte data[])
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String context = null;
        try
        {
            context = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // All three arguments are passed as given, nulls included; no check happens on the
            // client.
            tcPWT.PWT_initializex(name, value, data, context);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement element = null;
                for(int i = 0; i < stackTrace.length && element == null; i++)
                    if(stackTrace[i].getClassName().contains(".ui."))
                        element = stackTrace[i];

                // The three-argument template uses {5} to {7}; value prints as text or "null",
                // while data prints through the array's default toString, type and identity hash,
                // not its bytes.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] {
                    "PWT_initialize", "tcPWT", element == null ? "NON-UI Class" : element.getClassName(), element == null ? "NON-UI Method" : element.getMethodName(), new Long(System.currentTimeMillis() - startTime), "" + name, "" + value, "" + data
                });
            }
        }
    }

    /**
     * Replaces the remote reference used by every forwarding method; it is the way to give a
     * delegate built with the no-argument constructor a working bean. Calls made after this one go
     * to pwt, and a null pwt is accepted as given.
     */
    public void settcPWT(tcPWTExtended pwt)
    {
        tcPWT = pwt;
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        // Restores the non-transient state first, as the serialization protocol expects, before
        // the transient reference is filled in on the next line.
        stream.defaultReadObject();
        // the remote reference is transient; look it up again after deserialization
        tcPWT = SpringBeanFactory.getBean("tcPWTEJB", tcPWTExtended.class);
    }

    /**
     * Transient, so it is never written when the delegate is serialized; it is filled by the JNDI
     * constructor, by settcPWT, or by readObject from the tcPWTEJB bean.
     */
    private transient tcPWTExtended tcPWT;
}
