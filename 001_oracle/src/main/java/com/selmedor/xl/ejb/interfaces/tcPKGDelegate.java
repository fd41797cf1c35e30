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
 * The class implements Serializable, but its only state is a transient remote reference, so a
 * deserialized copy depends on readObject to obtain a reference before it can forward anything.
 */
public class tcPKGDelegate
    implements tcPKG, Serializable
{

    /**
     * Every forwarding method dereferences this reference with no null check. It is null after the
     * no-argument constructor until settcPKG runs. Because it is transient, it is not written
     * during serialization and is refilled in readObject. All calls on one delegate go to this
     * same object.
     */
    private transient tcPKGExtended tcPKG;

    /**
     * Leaves tcPKG null, so the caller must supply the reference through settcPKG before using any
     * forwarding method. The declared NoSuchServiceException is never thrown by this empty body;
     * the clause only keeps the signature in line with the JNDI constructor.
     */
    public tcPKGDelegate()
        throws NoSuchServiceException
    {
    }

    /**
     * Looks up the remote reference through the given JndiTemplate and chooses the lookup style by
     * platform. On success the delegate is ready at once, with no settcPKG call needed. Any
     * NamingException from either branch reaches the caller as NoSuchServiceException, so callers
     * handle one checked type.
     */
    public tcPKGDelegate(JndiTemplate jndiTemplate)
        throws NoSuchServiceException
    {
        // Both lookups sit inside one try, so a naming failure in either branch ends up in the
        // same conversion below.
        try
        {
            // When OIMPlatformFactory.isWebSphere() is true, the raw lookup result goes through
            // PortableRemoteObject.narrow, which converts an RMI-IIOP stub to the requested
            // interface where a plain cast can fail. A ClassCastException from narrow is not
            // caught here and propagates. Otherwise the typed JndiTemplate lookup under a
            // different name returns tcPKGExtended directly and reports a type mismatch as a
            // NamingException.
            if(OIMPlatformFactory.isWebSphere())
                tcPKG = (tcPKGExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcPKGRemote"), tcPKGExtended.class);
            else
                tcPKG = jndiTemplate.lookup("ejb.stateful.tcPKG#com.selmedor.xl.ejb.interfaces.tcPKGRemote", tcPKGExtended.class);
        }
        catch(NamingException e)
        {
            // The NamingException is kept as the cause, so the name that failed and the reason
            // stay available to whoever catches NoSuchServiceException.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Returns the boolean that getBooleanx on the remote reference returns for the given name. The
     * steps here are repeated in every forwarding method of this class. A change to context
     * handling, error unwrapping or timing made here must be copied into each of them to keep
     * their behaviour consistent.
     */
    @Override
    public boolean getBoolean(String name)
    {
        // A context is set up first only when ContextManager reports none, so the wrap step below
        // runs after one has been established. An existing context is left as it is and reused.
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        // Starts as null so that, if wrapping fails, the remote call still goes ahead and receives
        // null as its context argument.
        String b64ctx = null;
        try
        {
            // The wrapped string is computed anew on every call and never stored in a field, so no
            // context string is carried over from one call to the next.
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            // Any exception from wrapping is printed to standard error and otherwise ignored; the
            // method continues to the remote call.
            e.printStackTrace();
        }
        // Timing starts after the context work, so the logged TIME covers the remote call plus the
        // stack scan done in the finally block, not the wrapping. For example, a start of 1000 ms
        // and a clock reading of 1042 ms when the log arguments are built logs TIME 42.
        long startTime = System.currentTimeMillis();
        // A placeholder only: a normal return overwrites it with the remote value, and the catch
        // block below always throws, so this default never reaches the caller.
        boolean result = false;
        try
        {
            // The wrapped context travels as the last argument of the x-suffixed method. The name
            // is passed through unchanged, including null, and any matching of names is left to
            // the remote implementation.
            result = tcPKG.getBooleanx(name, b64ctx);
        }
        catch(EJBException e)
        {
            // An EJBException that carries a RuntimeException is unwrapped so the caller sees the
            // original runtime type; for example, an IllegalArgumentException inside the wrapper
            // arrives as IllegalArgumentException. Any other EJBException, including one with no
            // cause, is rethrown as it is. Exceptions of other types are not caught here and pass
            // straight through.
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            // Runs whether the call returned or threw, so failed calls are timed and logged too.
            // Logger.getLogger returns the logger registered under this name and creates it on
            // first use.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // The stack capture and message building below are skipped unless FINE is enabled,
            // which keeps the normal path down to a single level check.
            if(logger.isLoggable(Level.FINE))
            {
                // A new Exception is created only to obtain the current stack. Element 0 is this
                // method's own frame, and later elements are its callers in order from innermost
                // to outermost.
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                // Stays null when no caller qualifies, which selects the NON-UI placeholders in
                // the log message.
                StackTraceElement uiStack = null;
                // Stops at the first frame whose class name contains .ui., so the caller closest
                // to this method wins. For a stack of tcPKGDelegate.getBoolean, a.ui.Page.load and
                // b.ui.Main.run, the Page.load frame is chosen. A class named a.gui.Page does not
                // match, because the dot must sit directly before ui.
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // Parameters {0} to {5} are the method name, the interface name, the UI class, the
                // UI method, the elapsed milliseconds and the name argument. The name is turned
                // into a string first, so a null name prints as null and is not reformatted by the
                // message formatter. The elapsed Long may be shown with locale grouping, such as
                // 1,234 for 1234 ms.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getBoolean", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        // Reached only when the remote call returned normally, so the value is exactly what
        // getBooleanx produced.
        return result;
    }

    /**
     * Returns the byte that getBytex yields for the name, using the same context, unwrapping and
     * timing steps as getBoolean. The value crosses unchanged, with no widening or range check, so
     * it stays within -128 to 127.
     */
    @Override
    public byte getByte(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        // Zero is only a placeholder; the method either returns the remote value or throws.
        byte result = 0;
        try
        {
            result = tcPKG.getBytex(name, b64ctx);
        }
        catch(EJBException e)
        {
            // EJBException is itself a RuntimeException, so the original wrapper can be rethrown
            // here without a throws clause on the method.
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // One logger name serves every method of this class, so a single level setting turns
            // timing output on or off for all of them together.
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getByte", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the short from getShortx for the given name. A remote failure reaches the caller as
     * an exception, never as the zero placeholder, so a returned 0 is a real remote value.
     */
    @Override
    public short getShort(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        short result = 0;
        try
        {
            result = tcPKG.getShortx(name, b64ctx);
        }
        catch(EJBException e)
        {
            // Only a RuntimeException cause is unwrapped. An Error cause, such as a
            // StackOverflowError, or a checked exception as cause leaves the EJBException wrapper
            // in place for the caller.
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                // Frames are checked from the innermost outward, so when several UI classes are on
                // the stack, the log names the one that called into this delegate most directly.
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getShort", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the int from getIntx for the given name. The stack scan in this method uses j as its
     * loop variable, which changes nothing about which frame is chosen.
     */
    @Override
    public int getInt(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        int result = 0;
        try
        {
            // The context string is appended after the name, the same argument order that every
            // name-taking remote method in this class uses.
            result = tcPKG.getIntx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int j = 0; j < exStack.length && uiStack == null; j++)
                    if(exStack[j].getClassName().contains(".ui."))
                        uiStack = exStack[j];

                // The elapsed time is computed while the argument array is built, after the stack
                // scan, so on a deep stack the logged TIME includes the time taken by that scan.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getInt", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the long from getLongx for the given name; the full 64-bit value is passed back
     * without narrowing.
     */
    @Override
    public long getLong(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        // The 0L default is never returned: a normal return assigns the remote value, and every
        // failure path throws.
        long result = 0L;
        try
        {
            result = tcPKG.getLongx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // TIME is boxed as a Long and may be grouped by the formatter, while the name is
                // already a string and prints exactly as given.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getLong", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the float from getFloatx for the given name. Special values such as NaN or infinity
     * are returned as they arrive; nothing here checks the value.
     */
    @Override
    public float getFloat(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        float result = 0.0F;
        try
        {
            // If wrapping failed earlier, the null context string is still passed here, and the
            // remote method decides what happens next.
            result = tcPKG.getFloatx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                // A frame counts as UI by its class name alone. The method name plays no part in
                // the match and is only copied into the log.
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getFloat", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the double from getDoublex for the given name, using the same forwarding sequence as
     * the other getters.
     */
    @Override
    public double getDouble(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        // The 0.0D placeholder is never returned, because a failed remote call leaves this method
        // through an exception.
        double result = 0.0D;
        try
        {
            result = tcPKG.getDoublex(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                // The scan runs only when FINE logging is on, so in normal operation getDouble
                // costs one remote call plus the context work.
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getDouble", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Calls savex with only the wrapped context and returns its boolean. The result starts at true
     * rather than false, but as in the other methods it is overwritten on success and never
     * returned after a failure, because the catch block always throws.
     */
    @Override
    public boolean save()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        boolean result = true;
        try
        {
            // Only the context string is sent; unlike the getters and setters, there is no name
            // argument.
            result = tcPKG.savex(b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // With no method arguments, the message ends in an empty ARGS list and only
                // parameters {0} to {4} are supplied.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "save", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
        return result;
    }

    /**
     * Forwards a name and a boolean to setBooleanx and returns nothing, so success is silent and
     * only an exception signals failure.
     */
    @Override
    public void setBoolean(String name, boolean value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // Void methods keep no result variable; only the start time is held, for the log in the
        // finally block.
        long startTime = System.currentTimeMillis();
        try
        {
            // Arguments go in the order name, value, context, which matches the getters' rule of
            // appending the context last.
            tcPKG.setBooleanx(name, value, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // Both arguments are logged, as {5} and {6}; the boolean prints as the word true
                // or false.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setBoolean", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString(), (new StringBuilder()).append("").append(value).toString()
                });
            }
        }
    }

    /**
     * Sends a byte value to setBytex for the given name, with the same context and error handling
     * as the other setters.
     */
    @Override
    public void setByte(String name, byte value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPKG.setBytex(name, value, b64ctx);
        }
        catch(EJBException e)
        {
            // A setter that fails has no return value to inspect, so the rethrown exception is the
            // caller's only signal.
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // A negative byte is logged in signed form, so (byte) 255 appears as -1.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setByte", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString(), (new StringBuilder()).append("").append(value).toString()
                });
            }
        }
    }

    /**
     * Sends a double to setDoublex for the given name.
     */
    @Override
    public void setDouble(String name, double value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPKG.setDoublex(name, value, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // The value is converted with the standard double-to-string rules, so 12345678.9
                // is logged as 1.23456789E7 and 0.5 as 0.5. Large or very small values therefore
                // appear in exponent form in the log.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setDouble", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString(), (new StringBuilder()).append("").append(value).toString()
                });
            }
        }
    }

    /**
     * Sends a float to setFloatx for the given name. The float is not widened to double here, so
     * the remote method receives the exact float value.
     */
    @Override
    public void setFloat(String name, float value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPKG.setFloatx(name, value, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // The logged text uses float formatting, so 0.1F prints as 0.1 rather than the
                // 0.10000000149011612 it would show after widening to double.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setFloat", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString(), (new StringBuilder()).append("").append(value).toString()
                });
            }
        }
    }

    /**
     * Sends an int to setIntx for the given name.
     */
    @Override
    public void setInt(String name, int value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The primitive is passed straight through, so there is no null case for the value;
            // only the name can be null.
            tcPKG.setIntx(name, value, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // The value is turned into text before logging, so 1234567 appears as 1234567 with
                // no locale grouping, unlike the TIME value in the same message.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setInt", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString(), (new StringBuilder()).append("").append(value).toString()
                });
            }
        }
    }

    /**
     * Sends a long to setLongx for the given name; the full 64-bit range passes through without
     * narrowing.
     */
    @Override
    public void setLong(String name, long value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // Any failure from setLongx leaves through the same unwrapping rule, so the caller
            // cannot tell from the exception type whether the value was applied.
            tcPKG.setLongx(name, value, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setLong", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString(), (new StringBuilder()).append("").append(value).toString()
                });
            }
        }
    }

    /**
     * Sends a short to setShortx for the given name. Because the parameter is a short, the value
     * is already within -32768 to 32767 when it arrives, and a caller passing an int must cast it
     * first.
     */
    @Override
    public void setShort(String name, short value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The context is appended last, as for every other setter.
            tcPKG.setShortx(name, value, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setShort", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString(), (new StringBuilder()).append("").append(value).toString()
                });
            }
        }
    }

    /**
     * Calls deletex with only the context and returns its boolean. The false placeholder is never
     * returned; only the remote value or an exception reaches the caller.
     */
    @Override
    public boolean delete()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try
        {
            // No name is sent; the call is decided by the remote reference and the wrapped context
            // alone.
            result = tcPKG.deletex(b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // Logged without arguments, like save, since delete takes none.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "delete", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
        return result;
    }

    /**
     * Forwards a name and a byte array to initializex. The array reference is passed as given,
     * null included, and this method neither checks nor changes its contents.
     */
    @Override
    public void initialize(String name, byte value[])
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The array goes out with the name before the context, the same order the setters use.
            tcPKG.initializex(name, value, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // The array is logged through its default string form, which shows its type and an
                // identity hash rather than the bytes, so two calls with equal contents can log
                // different text.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "initialize", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString(), (new StringBuilder()).append("").append(value).toString()
                });
            }
        }
    }

    /**
     * Forwards a name and a java.sql.Timestamp to setTimestampx. A null Timestamp is forwarded as
     * null and logged as null.
     */
    @Override
    public void setTimestamp(String name, Timestamp value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPKG.setTimestampx(name, value, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // A non-null Timestamp logs in its standard year-month-day hour:minute:second form
                // followed by a fractional-second part, so nanosecond detail shows up in the log.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setTimestamp", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString(), (new StringBuilder()).append("").append(value).toString()
                });
            }
        }
    }

    /**
     * Returns the String from getStringx for the name. Null comes back when the remote method
     * returns null, because no default is put in its place here.
     */
    @Override
    public String getString(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        // Null here is only a starting value; a thrown exception means this placeholder never
        // reaches the caller.
        String result = null;
        try
        {
            result = tcPKG.getStringx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // Only the requested name is logged, not the returned string, so returned values
                // do not appear in the log output.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getString", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the java.sql.Date from getDatex for the name. The local variable is called date but
     * plays the same role as result in the other getters.
     */
    @Override
    public Date getDate(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        Date date = null;
        try
        {
            // The Date object is returned just as the remote call hands it back, with no
            // conversion or time-zone adjustment here.
            date = tcPKG.getDatex(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getDate", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return date;
    }

    /**
     * Returns the java.sql.Time from getTimex for the name, or null if the remote method returns
     * null.
     */
    @Override
    public Time getTime(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        Time time = null;
        try
        {
            // The name is the only input besides the context; no time zone or format is passed.
            time = tcPKG.getTimex(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getTime", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return time;
    }

    /**
     * Forwards a name and a java.sql.Time to setTimex, with the same error and logging rules as
     * the other setters.
     */
    @Override
    public void setTime(String name, Time value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPKG.setTimex(name, value, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // A Time logs in hour:minute:second form only, so any milliseconds it carries are
                // not visible in the log line.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setTime", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString(), (new StringBuilder()).append("").append(value).toString()
                });
            }
        }
    }

    /**
     * Returns the java.sql.Timestamp from getTimestampx for the name, unchanged.
     */
    @Override
    public Timestamp getTimestamp(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        // The variable name differs from result in most methods, but it follows the same rule: the
        // remote value or an exception, never the null placeholder.
        Timestamp timestamp = null;
        try
        {
            timestamp = tcPKG.getTimestampx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getTimestamp", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return timestamp;
    }

    /**
     * Forwards a name and a java.sql.Date to setDatex. The parameter here is called date rather
     * than value, and it is logged in the arg1 slot all the same.
     */
    @Override
    public void setDate(String name, Date date)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPKG.setDatex(name, date, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // A Date logs in year-month-day form, so any time-of-day part it holds is not
                // shown.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setDate", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString(), (new StringBuilder()).append("").append(date).toString()
                });
            }
        }
    }

    /**
     * Returns the tcError array from getErrorsx. The delegate keeps no copy, so each call makes a
     * new remote request and returns whatever array, possibly null or empty, comes back.
     */
    @Override
    public tcError[] getErrors()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        tcError result[] = null;
        try
        {
            // Only the context is sent, so the errors returned depend on the remote reference this
            // delegate holds.
            result = tcPKG.getErrorsx(b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // No arguments are logged, and the size of the returned array is not part of the
                // message either.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "getErrors", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
        return result;
    }

    /**
     * Forwards a name and a String to setStringx. An empty string and null are passed through as
     * different values; neither is converted to the other here.
     */
    @Override
    public void setString(String name, String value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            tcPKG.setStringx(name, value, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // The value is logged in full, so a long string makes an equally long log line,
                // and null prints as null.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setString", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString(), (new StringBuilder()).append("").append(value).toString()
                });
            }
        }
    }

    /**
     * Returns the int code from getDataTypex for the name. The code is passed through unmapped, so
     * interpreting it is left to the caller.
     */
    @Override
    public int getDataType(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        int result = 0;
        try
        {
            result = tcPKG.getDataTypex(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                // Uses j instead of i for the loop, with the same first-match rule as the other
                // methods.
                for(int j = 0; j < exStack.length && uiStack == null; j++)
                    if(exStack[j].getClassName().contains(".ui."))
                        uiStack = exStack[j];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getDataType", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the tcError array from getRejectionsx. It follows the same no-argument pattern as
     * getErrors but calls a different remote method, so the two results come from separate
     * requests.
     */
    @Override
    public tcError[] getRejections()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        tcError result[] = null;
        try
        {
            // Each call wraps the context again and makes its own round trip, even if getErrors
            // was called just before.
            result = tcPKG.getRejectionsx(b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "getRejections", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
        return result;
    }

    /**
     * Returns the byte array from getByteArrayx for the name, or null if the remote method returns
     * null.
     */
    @Override
    public byte[] getByteArray(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        byte result[] = null;
        try
        {
            // The returned array is handed to the caller directly; this method makes no defensive
            // copy of it.
            result = tcPKG.getByteArrayx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getByteArray", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the java.sql.Date from getCurrentDatex, which is a separate remote method from
     * getDatex; this delegate does not relate the two.
     */
    @Override
    public Date getCurrentDate(String name)
    {
        // The context check runs on every call, so a context set up by an earlier call on this
        // thread is simply reused here.
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        Date date = null;
        try
        {
            date = tcPKG.getCurrentDatex(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentDate", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return date;
    }

    /**
     * Returns the boolean from isNullx for the name. Because failures throw, false means the
     * remote method answered false, not that the call failed.
     */
    @Override
    public boolean isNull(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try
        {
            // Passes the same name-then-context pair as the typed getters.
            result = tcPKG.isNullx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "isNull", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Forwards a name and a boolean flag to setNullx; the flag is logged in the arg1 slot like any
     * other setter value.
     */
    @Override
    public void setNull(String name, boolean value)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The flag is a primitive boolean, so only true or false can be sent, never null.
            tcPKG.setNullx(name, value, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setNull", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString(), (new StringBuilder()).append("").append(value).toString()
                });
            }
        }
    }

    /**
     * Forwards a single name to setTableNamex. There is no value argument, so only arg0 appears in
     * the log.
     */
    @Override
    public void setTableName(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // Returns nothing; an exception is the only sign that the remote method rejected the
            // name.
            tcPKG.setTableNamex(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "setTableName", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
    }

    /**
     * Returns the String from getTableNamex. No local copy is kept, so each call is a remote round
     * trip, even right after setTableName.
     */
    @Override
    public String getTableName()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        String result = null;
        try
        {
            // Only the context string is sent, as for every no-argument query here.
            result = tcPKG.getTableNamex(b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "getTableName", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
        return result;
    }

    /**
     * Forwards a single name to setKeyNamex, logged as arg0, with the same pattern as
     * setTableName.
     */
    @Override
    public void setKeyName(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // A null name is forwarded as null; no check is made here.
            tcPKG.setKeyNamex(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "setKeyName", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
    }

    /**
     * Returns the String from getKeyNamex. Like getTableName, it sends only the context string and
     * caches nothing.
     */
    @Override
    public String getKeyName()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        String result = null;
        try
        {
            result = tcPKG.getKeyNamex(b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "getKeyName", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
        return result;
    }

    /**
     * Returns the boolean from getCurrentBooleanx for the name. It uses the same sequence as
     * getBoolean but a different remote method, so each is a separate request.
     */
    @Override
    public boolean getCurrentBoolean(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try
        {
            // The name and context go out in the same order as for getBooleanx.
            result = tcPKG.getCurrentBooleanx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentBoolean", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the byte from getCurrentBytex for the name, passed through without a range check.
     */
    @Override
    public byte getCurrentByte(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        byte result = 0;
        try
        {
            // As in getByte, zero is only a placeholder; the remote value or an exception is the
            // outcome.
            result = tcPKG.getCurrentBytex(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentByte", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the byte array from getCurrentByteArrayx for the name, handed to the caller without
     * copying.
     */
    @Override
    public byte[] getCurrentByteArray(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        byte result[] = null;
        try
        {
            // A null array from the remote method is returned as null.
            result = tcPKG.getCurrentByteArrayx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentByteArray", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Forwards a name and a byte array to setByteArrayx. The array reference is passed as given
     * and logged by identity, not by content, in the same way as in initialize.
     */
    @Override
    public void setByteArray(String name, byte value[])
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // No length or null check happens before the call, so an empty or null array reaches
            // the remote method as it is.
            tcPKG.setByteArrayx(name, value, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                    "setByteArray", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString(), (new StringBuilder()).append("").append(value).toString()
                });
            }
        }
    }

    /**
     * Returns the double from getCurrentDoublex for the name.
     */
    @Override
    public double getCurrentDouble(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        double result = 0.0D;
        try
        {
            // The remote double is returned without rounding or conversion.
            result = tcPKG.getCurrentDoublex(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentDouble", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the float from getCurrentFloatx for the name, without widening to double.
     */
    @Override
    public float getCurrentFloat(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        float result = 0.0F;
        try
        {
            // Special float values are passed back unchanged, as in getFloat.
            result = tcPKG.getCurrentFloatx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentFloat", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the int from getCurrentIntx for the name. Like getInt, it names its scan variable j,
     * with no effect on the frame chosen.
     */
    @Override
    public int getCurrentInt(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        int result = 0;
        try
        {
            // The int comes back as the remote method gives it; no mapping is applied.
            result = tcPKG.getCurrentIntx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int j = 0; j < exStack.length && uiStack == null; j++)
                    if(exStack[j].getClassName().contains(".ui."))
                        uiStack = exStack[j];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentInt", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the long from getCurrentLongx for the name, with the full 64-bit range preserved.
     */
    @Override
    public long getCurrentLong(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        long result = 0L;
        try
        {
            // Same forwarding call shape as getLongx, but with a separate remote method.
            result = tcPKG.getCurrentLongx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentLong", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the short from getCurrentShortx for the name.
     */
    @Override
    public short getCurrentShort(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        short result = 0;
        try
        {
            // The short is returned unchanged; a remote failure throws instead of yielding zero.
            result = tcPKG.getCurrentShortx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentShort", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the String from getCurrentStringx for the name, or null if the remote method returns
     * null.
     */
    @Override
    public String getCurrentString(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        String result = null;
        try
        {
            // No trimming or default substitution takes place on the returned string.
            result = tcPKG.getCurrentStringx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentString", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the String from getSqlTextx for the name. The text is returned as received, with no
     * trimming or escaping here.
     */
    @Override
    public String getSqlText(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        String result = null;
        try
        {
            // Only the name and the context are sent; the text itself is produced entirely by the
            // remote method.
            result = tcPKG.getSqlTextx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getSqlText", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the String from getCurrentSqlTextx for the name, a separate remote method from
     * getSqlTextx.
     */
    @Override
    public String getCurrentSqlText(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        String result = null;
        try
        {
            // Each of the two SQL-text queries wraps the context again and makes its own round
            // trip.
            result = tcPKG.getCurrentSqlTextx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentSqlText", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex for the name, or null if the remote method
     * returns null.
     */
    @Override
    public Time getCurrentTime(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        Time time = null;
        try
        {
            // The Time object is passed back untouched, just like getTime.
            time = tcPKG.getCurrentTimex(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentTime", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return time;
    }

    /**
     * Returns the java.sql.Timestamp from getCurrentTimestampx for the name, unchanged.
     */
    @Override
    public Timestamp getCurrentTimestamp(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        Timestamp timestamp = null;
        try
        {
            // The name is forwarded before the context, as for every name-taking getter.
            timestamp = tcPKG.getCurrentTimestampx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "getCurrentTimestamp", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return timestamp;
    }

    /**
     * Returns the boolean from isCurrentlyNullx for the name. As with isNull, a remote failure
     * throws rather than yielding false.
     */
    @Override
    public boolean isCurrentlyNull(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try
        {
            // Separate from isNullx; this delegate does not combine or compare the two answers.
            result = tcPKG.isCurrentlyNullx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "isCurrentlyNull", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the boolean from hasColumnx for the name. A remote failure raises an exception
     * rather than yielding false, so false here means the remote method answered false.
     */
    @Override
    public boolean hasColumn(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try
        {
            // The name is passed unchanged, so any case or spelling rules for column names belong
            // to the remote method.
            result = tcPKG.hasColumnx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "hasColumn", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
        return result;
    }

    /**
     * Returns the boolean from isInsertingx using only the context string.
     */
    @Override
    public boolean isInserting()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try
        {
            // The three queries isInserting, isUpdating and isDeleting are separate calls; asking
            // all three costs three context wraps and three round trips.
            result = tcPKG.isInsertingx(b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "isInserting", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
        return result;
    }

    /**
     * Returns the boolean from isUpdatingx using only the context string.
     */
    @Override
    public boolean isUpdating()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try
        {
            // Like the other no-argument queries, the only value sent is the wrapped context.
            result = tcPKG.isUpdatingx(b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "isUpdating", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
        return result;
    }

    /**
     * Returns the boolean from isDeletingx using only the context string.
     */
    @Override
    public boolean isDeleting()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try
        {
            // The false placeholder is replaced on success and never returned after a failure.
            result = tcPKG.isDeletingx(b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "isDeleting", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
        return result;
    }

    /**
     * Returns the boolean from hasErrorx. Reading the error entries themselves takes a separate
     * call to getErrors, which makes its own remote request.
     */
    @Override
    public boolean hasError()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try
        {
            // No name is involved; the answer depends only on the remote reference and the
            // context.
            result = tcPKG.hasErrorx(b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "hasError", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
        return result;
    }

    /**
     * Forwards a tcDataSetData object to loadDataSetDatax. It is the only method here whose
     * argument is a data object rather than a name or a simple value.
     */
    @Override
    public void loadDataSetData(tcDataSetData data)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // The object is passed as given, null included, with the context appended last.
            tcPKG.loadDataSetDatax(data, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                // The object is logged through its toString, or as null when absent, so the text
                // depends on tcDataSetData and not on this class.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "loadDataSetData", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(data).toString()
                });
            }
        }
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax, using only the context string.
     */
    @Override
    public tcDataSetData extractDataSetData()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        tcDataSetData result = null;
        try
        {
            // The returned object is handed to the caller directly, without a copy.
            result = tcPKG.extractDataSetDatax(b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "extractDataSetData", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
        return result;
    }

    /**
     * Forwards a single name to setSourceSystemx, logged as arg0.
     */
    @Override
    public void setSourceSystem(String name)
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // As with the other single-name setters, there is no value argument and nothing is
            // returned.
            tcPKG.setSourceSystemx(name, b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                    "setSourceSystem", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), (new StringBuilder()).append("").append(name).toString()
                });
            }
        }
    }

    /**
     * Returns the String from getSourceSystemx, sending only the context string and caching
     * nothing locally.
     */
    @Override
    public String getSourceSystem()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        String result = null;
        try
        {
            // Each call makes a fresh remote request, even right after setSourceSystem.
            result = tcPKG.getSourceSystemx(b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "getSourceSystem", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
        return result;
    }

    /**
     * Returns the boolean from okayToInsertx using only the context string.
     */
    @Override
    public boolean okayToInsert()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try
        {
            // Because failures throw, a false result is a real answer from the remote method, not
            // a sign that the call failed.
            result = tcPKG.okayToInsertx(b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "okayToInsert", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
        return result;
    }

    /**
     * Returns the boolean from okayToUpdatex using only the context string.
     */
    @Override
    public boolean okayToUpdate()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try
        {
            // Follows the same no-argument shape as okayToInsert and okayToDelete, each a separate
            // round trip.
            result = tcPKG.okayToUpdatex(b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "okayToUpdate", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
        return result;
    }

    /**
     * Returns the boolean from okayToDeletex using only the context string.
     */
    @Override
    public boolean okayToDelete()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try
        {
            // The false placeholder is never returned; the remote value or an exception is the
            // outcome.
            result = tcPKG.okayToDeletex(b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                for(int i = 0; i < exStack.length && uiStack == null; i++)
                    if(exStack[i].getClassName().contains(".ui."))
                        uiStack = exStack[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "okayToDelete", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
        return result;
    }

    /**
     * Returns the int from getSqlOperationx using only the context string. The code is returned as
     * it arrives, without translation.
     */
    @Override
    public int getSqlOperation()
    {
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String b64ctx = null;
        try
        {
            b64ctx = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        int result = 0;
        try
        {
            // The placeholder of zero never reaches the caller, since a failed call leaves through
            // an exception.
            result = tcPKG.getSqlOperationx(b64ctx);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally
        {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if(logger.isLoggable(Level.FINE))
            {
                StackTraceElement exStack[] = (new Exception()).getStackTrace();
                StackTraceElement uiStack = null;
                // Uses j as its loop variable, with the same first-match rule as the other scans.
                for(int j = 0; j < exStack.length && uiStack == null; j++)
                    if(exStack[j].getClassName().contains(".ui."))
                        uiStack = exStack[j];

                // Logged with an empty ARGS list, because the method takes no arguments.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {
                    "getSqlOperation", "tcPKG", uiStack != null ? uiStack.getClassName() : "NON-UI Class", uiStack != null ? uiStack.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)
                });
            }
        }
        return result;
    }

    /**
     * Replaces the remote reference used by every forwarding method. This is how a delegate made
     * with the no-argument constructor becomes usable, and it can also swap the reference later.
     */
    public void settcPKG(tcPKGExtended tcpkgextended)
    {
        // A null argument is accepted, after which any forwarding call fails with a
        // NullPointerException when it dereferences the field.
        tcPKG = tcpkgextended;
    }

    /**
     * A custom deserialization hook: ObjectInputStream calls it because this private method has
     * the exact serialization signature. It restores the default fields and then fills the
     * transient reference from the bean factory, so a deserialized delegate can forward calls
     * without settcPKG. The restored reference is whatever the factory returns under that name,
     * not the object the constructor looked up.
     */
    private void readObject(ObjectInputStream oistream)
        throws IOException, ClassNotFoundException
    {
        // defaultReadObject must run first so the stream's field data is read in the expected
        // order; the class has no other instance fields, so here it only advances the stream past
        // them.
        oistream.defaultReadObject();
        // the EJB reference is transient; look it up again after deserialization
        tcPKG = SpringBeanFactory.getBean("tcPKGEJB", tcPKGExtended.class);
    }
}
