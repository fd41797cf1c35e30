/*
 * Client-side proxy that forwards each tcRES call to a remote tcRESExtended bean, calling the
 * matching x-suffixed remote method with a wrapped caller-context string as its last argument. The
 * JndiTemplate constructor resolves the bean: on WebSphere it narrows an IIOP stub, elsewhere it
 * uses a typed lookup. The no-argument constructor depends on settcRES to supply the bean, and
 * deserialization fetches the bean again from Spring. Every delegating method runs the same
 * sequence: ensure a context exists, wrap it, time the remote call, and unwrap EJBExceptions whose
 * cause is a RuntimeException. In finally, when enabled, it writes a FINE performance line to
 * oracle.iam.clientperf naming the nearest caller frame from a ".ui." package.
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
 * Apart from the remote reference, the class keeps no state of its own. Every read, write and
 * status query is therefore answered by the server-side bean, and a delegate works only once that
 * reference is set. Serialization carries no data for this class, because its only field is
 * transient.
 */
public class tcRESDelegate
    implements tcRES, Serializable
{

    /**
     * The remote bean that each delegating method dereferences. It is set by the JndiTemplate
     * constructor, by settcRES or by readObject. After the no-argument constructor it stays null
     * until settcRES runs, and a call made in that window throws NullPointerException at the
     * remote-call line. That exception is not an EJBException, so it passes straight through.
     */
    private transient tcRESExtended tcRES;

    /**
     * Leaves the bean reference unset; nothing in this body can raise the declared
     * NoSuchServiceException. Callers must hand over a reference through settcRES before using any
     * other method.
     */
    public tcRESDelegate()
        throws NoSuchServiceException
    {
    }

    /**
     * Resolves the remote bean through the given JndiTemplate. A NamingException from either
     * lookup path is turned into NoSuchServiceException, so callers see one checked exception type
     * whatever the container. A ClassCastException from the narrow or the cast is not caught here
     * and propagates unchecked.
     */
    public tcRESDelegate(JndiTemplate jndi)
        throws NoSuchServiceException
    {
        try
        {
            // The platform test decides both the JNDI name and how the result is typed. The
            // WebSphere branch looks up the bare remote interface name. The other branch uses the
            // name prefixed with ejb.stateful.tcRES#.
            if(OIMPlatformFactory.isWebSphere())
            {
                // WebSphere hands out an IIOP stub that has to be narrowed
                Object temp = jndi.lookup("com.selmedor.xl.ejb.interfaces.tcRESRemote");
                // narrow checks the looked-up object against tcRESExtended and returns something
                // castable to it; the explicit cast then gives the field its type.
                tcRES = (tcRESExtended)PortableRemoteObject.narrow(temp, tcRESExtended.class);
            } else
            {
                // JndiTemplate.lookup with a required type checks the type itself and reports a
                // mismatch as a NamingException subtype, so that case also ends in the catch
                // below.
                tcRES = jndi.lookup("ejb.stateful.tcRES#com.selmedor.xl.ejb.interfaces.tcRESRemote", tcRESExtended.class);
            }
        }
        catch(NamingException e)
        {
            // The original NamingException is kept as the cause, so the failing name and message
            // stay available to whoever handles NoSuchServiceException.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Returns the boolean that getBooleanx reports for key. The steps below are shared by every
     * delegating method: context check, wrap, start time, remote call, EJBException unwrapping,
     * and a finally block that logs only when FINE is enabled. The remote value reaches the caller
     * unchanged; finally runs after it is computed but does not alter it.
     */
    public boolean getBoolean(String key)
    {
        // ClientContextSetter installs a context only when none is present, so an existing context
        // is left as it is.
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            // wrapContext turns the current context into the String sent as the last remote
            // argument. If it throws, the stack trace is printed to standard error and swallowed.
            // clientContext then stays null, and the remote call still goes ahead with that null
            // value.
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // Timing starts after context setup, so wrapping is excluded. Elapsed time is read only
        // while the log arguments are built, so the stack walk in finally is included.
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getBooleanx(key, clientContext);
        }
        catch(EJBException e)
        {
            // Container-wrapped failures are unwrapped when the cause is a RuntimeException, so a
            // caller sees, for example, an IllegalArgumentException rather than an EJBException. A
            // null cause or a checked cause fails this instanceof test, and the EJBException
            // itself is rethrown.
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            // Logger.getLogger returns the same named logger each time, so fetching it on every
            // call costs a lookup but needs no field.
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            // Because of this guard, the stack capture and string building below run only when
            // oracle.iam.clientperf is enabled at FINE or finer. Otherwise the only overhead is
            // the currentTimeMillis read and this test.
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getBoolean";
                // The Exception is created only to capture the current stack and is never thrown.
                // Element 0 is this method, whose class name contains no ".ui.", so in practice
                // the search begins at the callers.
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                // The loop also requires callerELement to be null, so it stops at the first match
                // and the nearest UI frame wins. With frames getBoolean, a.b.Helper.run,
                // x.ui.Form.load and y.ui.Main.start, the chosen frame is x.ui.Form.load.
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                // Args becomes "[" + "arg0:" + key + two spaces + "]". For key ACTIVE the logged
                // text is [arg0:ACTIVE  ]; a null key appears as arg0:null because StringBuilder
                // appends null as that word.
                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                // Positions 0 to 5 fill placeholders {0} to {5} of the message. If no UI frame was
                // found, positions 2 and 3 take the literals NON-UI Class and NON-UI Method.
                // Position 4 is the elapsed milliseconds as a Long.
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                // The parameters go to java.util.logging unformatted; a formatter later fills the
                // placeholders with MessageFormat. MessageFormat renders the Long with locale
                // grouping, so 1500 ms shows as TIME:[1,500] in an English locale. A typical line
                // is [PerfDebug]  API:[getBoolean,tcRES]  UI:[x.ui.Form,load]  TIME:[42]  ARGS:
                // [arg0:ACTIVE  ].
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Forwards key to getBytex and returns the byte as received. If getBytex throws, finally still
     * logs the call with its elapsed time before the exception leaves the method, so failed calls
     * appear in the performance log alongside successful ones.
     */
    public byte getByte(String key)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getBytex(key, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getByte";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                // Suppose no frame's class name contains ".ui.", for instance on a thread whose
                // stack holds only service classes. The loop then checks every element,
                // callerELement stays null, and the NON-UI placeholders are used.
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the short that getShortx yields for key. The catch handles only EJBException. Any
     * other RuntimeException from the bean or the stub, and any Error, passes through untouched,
     * while finally still records the timing.
     */
    public short getShort(String key)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getShortx(key, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                // The cast cannot fail, because the instanceof test just above has confirmed the
                // cause's type. Rethrowing the cause drops the EJBException wrapper, so the
                // caller's catch clauses match the underlying runtime type.
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getShort";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns getIntx's int for key without validating or converting it. The logged TIME is the
     * difference of two wall-clock reads: a start of 1000 and log arguments built at 1037 give
     * TIME:[37].
     */
    public int getInt(String key)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            // If wrapping fails here, the printed stack trace goes to standard error, not to the
            // performance logger. The call carries on with a null context string instead of
            // stopping.
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getIntx(key, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getInt";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the long that getLongx reports for key. The value passes through untouched; the FINE
     * line records only the key, never the returned number.
     */
    public long getLong(String key)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // currentTimeMillis is wall-clock time. A system clock adjustment during the remote call
        // shifts the logged duration, and can even make it negative.
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getLongx(key, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getLong";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the float from getFloatx for key directly, with no conversion on this side. As with
     * every typed getter here, the returned value itself never appears in the performance log.
     */
    public float getFloat(String key)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getFloatx(key, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getFloat";
                // This e is a new local, unrelated to the caught EJBException, whose scope ended
                // with its catch block. It exists only so getStackTrace can report the frames
                // active inside this finally block.
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns getDoublex's double for key. Only the method name and key are logged, so unusual
     * results such as NaN or infinity leave no trace in the performance line.
     */
    public double getDouble(String key)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getDoublex(key, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            // Checking isLoggable before any formatting keeps a disabled logger cheap. Enabling
            // FINE on oracle.iam.clientperf adds a full stack capture and several string builds to
            // each call.
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getDouble";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Calls savex with only the wrapped context and returns the boolean it reports. The delegate
     * holds no data of its own, so whatever save acts on lives in the remote bean.
     */
    public boolean save()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.savex(clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "save";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                // With no parameters, Args is "[" followed directly by "]", so the line ends with
                // ARGS: [].
                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Sends key and value to setBooleanx with the wrapped context; nothing is returned and nothing
     * is stored locally. Because the method is void, failure shows only as an exception. That
     * exception is unwrapped from EJBException when its cause is a RuntimeException.
     */
    public void setBoolean(String key, boolean value)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.setBooleanx(key, value, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "setBoolean";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                // The value is boxed with new Boolean so that its toString yields true or false.
                // For key ACTIVE and value false the arguments read [arg0:ACTIVE  arg1:false  ].
                Args = (new StringBuilder()).append(Args).append("arg1:").append(new Boolean(value)).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Passes key and val to setBytex unchanged. A Java byte already spans -128 to 127, so there is
     * no range to check on this side.
     */
    public void setByte(String key, byte val)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.setBytex(key, val, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "setByte";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                // Byte's toString prints the signed value, not unsigned hex. A byte built from
                // 0x80 is logged as arg1:-128, and one built from 0xFF as arg1:-1.
                Args = (new StringBuilder()).append(Args).append("arg1:").append(new Byte(val)).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Sends key and val to setDoublex. No rounding or formatting happens on this side; the full
     * double value is forwarded.
     */
    public void setDouble(String key, double val)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.setDoublex(key, val, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "setDouble";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                // Double.toString switches to scientific notation outside roughly 1e-3 to 1e7. So
                // 10000000.0 is logged as 1.0E7, 0.5 as 0.5, and NaN as NaN.
                Args = (new StringBuilder()).append(Args).append("arg1:").append(new Double(val)).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Forwards key and val to setFloatx unchanged, with the wrapped context as the third argument.
     */
    public void setFloat(String key, float val)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.setFloatx(key, val, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "setFloat";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                // Float.toString prints the shortest digits that identify the float. So 0.1f is
                // logged as 0.1, even though the same value widened to double reads
                // 0.10000000149011612.
                Args = (new StringBuilder()).append(Args).append("arg1:").append(new Float(val)).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Passes key and val to setIntx. Zero and negative values are sent like any other; no value is
     * treated as special here.
     */
    public void setInt(String key, int val)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.setIntx(key, val, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "setInt";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                // For key COUNT and val -1 the argument text is [arg0:COUNT  arg1:-1  ]. Integer's
                // toString uses no digit grouping, unlike the MessageFormat rendering of the TIME
                // field.
                Args = (new StringBuilder()).append(Args).append("arg1:").append(new Integer(val)).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Sends key and val to setLongx unchanged. The full 64-bit value is forwarded, and nothing
     * here narrows it.
     */
    public void setLong(String key, long val)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.setLongx(key, val, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "setLong";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                // Long's toString prints plain digits with no suffix, so 12345678901L is logged as
                // arg1:12345678901.
                Args = (new StringBuilder()).append(Args).append("arg1:").append(new Long(val)).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Forwards key and val to setShortx as given, with the wrapped context last.
     */
    public void setShort(String key, short val)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.setShortx(key, val, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "setShort";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                // Shorts are logged as signed decimals, so (short) 0xFFFF appears as arg1:-1 and
                // 32767 as arg1:32767.
                Args = (new StringBuilder()).append(Args).append("arg1:").append(new Short(val)).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Calls deletex with only the wrapped context and returns the boolean it reports. Like save,
     * it takes no key; what it acts on is held by the remote bean.
     */
    public boolean delete()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.deletex(clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                // If deletex fails inside the container with a runtime cause, the caller receives
                // that cause. On the way out, finally still logs the call under the name delete.
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "delete";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Sends name and resultData to initializex. The delegate neither reads nor checks the array,
     * so a null or empty array is forwarded as given.
     */
    public void initialize(String name, byte resultData[])
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.initializex(name, resultData, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "initialize";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(name).append("  ").toString();
                // StringBuilder.append(Object) on an array uses Object.toString. The log therefore
                // shows [B@ followed by a hexadecimal identity hash, or null, never the array's
                // length or bytes.
                Args = (new StringBuilder()).append(Args).append("arg1:").append(resultData).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Forwards key and the Timestamp to setTimestampx. The delegate passes the object it was
     * given; it does not copy or adjust it.
     */
    public void setTimestamp(String key, Timestamp val)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.setTimestampx(key, val, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "setTimestamp";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                // Timestamp's toString gives yyyy-mm-dd hh:mm:ss plus a fractional-seconds part,
                // so sub-second precision shows in the log. A null val is logged as null.
                Args = (new StringBuilder()).append(Args).append("arg1:").append(val).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the String getStringx yields for key. If the bean returns null, the caller gets
     * null, since no default is substituted here.
     */
    public String getString(String key)
    {
        // The check is repeated on each call rather than cached in the delegate. Whenever the
        // context is absent at this point, on the first call or any later one, ClientContextSetter
        // installs one.
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getStringx(key, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getString";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the java.sql.Date that getDatex gives for columnLabel. The parameter is named
     * columnLabel where most siblings use key, but it is logged the same way, as arg0.
     */
    public Date getDate(String columnLabel)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // The Date from the stub is returned directly; this class does not copy it.
            return tcRES.getDatex(columnLabel, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getDate";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the java.sql.Time that getTimex reports for key, unmodified.
     */
    public Time getTime(String key)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            // wrapContext runs on every invocation. Any change to the context between calls is
            // therefore carried in the next remote request, since no wrapped string is cached.
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getTimex(key, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getTime";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Sends key and the Time to setTimex; no time zone or date adjustment happens on this side.
     */
    public void setTime(String key, Time val)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.setTimex(key, val, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "setTime";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                // Time's toString prints hh:mm:ss only. Any millisecond part the object carries is
                // missing from the log, although the object itself is forwarded as given.
                Args = (new StringBuilder()).append(Args).append("arg1:").append(val).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the Timestamp that getTimestampx yields for key.
     */
    public Timestamp getTimestamp(String key)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // The value of this return is fixed before finally runs, so the logging there does not
            // change what the caller receives.
            return tcRES.getTimestampx(key, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getTimestamp";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Forwards key and date to setDatex. The parameter is named date rather than val, but the call
     * has the same shape as the other setters.
     */
    public void setDate(String key, Date date)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.setDatex(key, date, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "setDate";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                // java.sql.Date's toString prints yyyy-mm-dd using the JVM's default time zone.
                // The logged text can therefore differ by a day from the same instant seen in
                // another zone.
                Args = (new StringBuilder()).append(Args).append("arg1:").append(date).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the tcError array that getErrorsx produces, as received. It takes no argument
     * besides the context and logs ARGS: [].
     */
    public tcError[] getErrors()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // Whether an empty array or null comes back when there is nothing to report is decided
            // by the bean; this delegate passes either one through.
            return tcRES.getErrorsx(clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getErrors";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Sends key and val to setStringx. Empty strings and null are forwarded as given, and no
     * trimming happens here.
     */
    public void setString(String key, String val)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.setStringx(key, val, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "setString";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                // The full value text goes into the FINE line, so long strings appear in full and
                // a null value appears as the word null.
                Args = (new StringBuilder()).append(Args).append("arg1:").append(val).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the int that getDataTypex reports for colName; this class does not map the number to
     * any type.
     */
    public int getDataType(String colName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getDataTypex(colName, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getDataType";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                // colName is logged as arg0 like every single-argument call, so the log does not
                // reveal which parameter name the method uses.
                Args = (new StringBuilder()).append(Args).append("arg0:").append(colName).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns getRejectionsx's tcError array as received. It and getErrors are the two methods
     * here whose result type is tcError[].
     */
    public tcError[] getRejections()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getRejectionsx(clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                // Each method has its log name written in by hand. If a method is renamed without
                // updating this string, the log keeps reporting the old name.
                String APIMethodName = "getRejections";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the byte array that getByteArrayx yields for key. The log records only the key. The
     * array's size never appears in the output, although the time to transfer it is part of TIME.
     */
    public byte[] getByteArray(String key)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getByteArrayx(key, clientContext);
        }
        catch(EJBException e)
        {
            // Thanks to this unwrapping, a caller catching RuntimeException subtypes from this
            // method sees the bean's own exception class rather than the container wrapper.
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getByteArray";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the Date that getCurrentDatex reports for columnLabel. It is a separate remote
     * method from getDatex; this delegate does not relate the two.
     */
    public Date getCurrentDate(String columnLabel)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // The remote method receives columnLabel first and the wrapped context last. Every
            // keyed call in this class uses that argument order.
            return tcRES.getCurrentDatex(columnLabel, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getCurrentDate";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the boolean isNullx reports for key. It is a remote call of its own, so checking
     * isNull and then reading a value costs two round trips to the bean.
     */
    public boolean isNull(String key)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // The timer starts only after context setup, so a slow wrapContext shows up in the
        // caller's wall time but not in the logged TIME.
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.isNullx(key, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "isNull";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Sends key and the isNull flag to setNullx. Both true and false are forwarded; the delegate
     * attaches no meaning to the flag.
     */
    public void setNull(String key, boolean isNull)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.setNullx(key, isNull, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "setNull";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                // The flag is boxed with new Boolean and logged as arg1, so setNull("MGR", true)
                // logs [arg0:MGR  arg1:true  ].
                Args = (new StringBuilder()).append(Args).append("arg1:").append(new Boolean(isNull)).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Forwards name to setTableNamex. The name is not checked or normalized here, so case and
     * whitespace reach the bean as given.
     */
    public void setTableName(String name)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.setTableNamex(name, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "setTableName";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                // A table name with surrounding spaces is logged with those spaces, followed by
                // the usual two-space separator, so they stay visible in the line.
                Args = (new StringBuilder()).append(Args).append("arg0:").append(name).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the String getTableNamex reports. With no parameters, the log shows ARGS: [].
     */
    public String getTableName()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // The stub call is the only part of this method that contacts the bean; the context
            // work before it and the logging after it are local.
            return tcRES.getTableNamex(clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getTableName";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Forwards name to setKeyNamex unchanged, with the wrapped context as the second argument.
     */
    public void setKeyName(String name)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // The name passed in is the only payload besides the context. An empty string is
            // forwarded as is, and is logged as arg0: followed directly by the two spaces.
            tcRES.setKeyNamex(name, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "setKeyName";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(name).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the String getKeyNamex reports. No value is cached locally, so each call makes its
     * own remote round trip.
     */
    public String getKeyName()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getKeyNamex(clientContext);
        }
        catch(EJBException e)
        {
            // If the cause is null, which happens when the container raises an EJBException with
            // no underlying exception, the test is false and the EJBException itself reaches the
            // caller.
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getKeyName";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the boolean getCurrentBooleanx yields for columnLabel. It is logged under the name
     * getCurrentBoolean, separately from getBoolean.
     */
    public boolean getCurrentBoolean(String columnLabel)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getCurrentBooleanx(columnLabel, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getCurrentBoolean";
                Exception e = new Exception();
                // Capturing a stack trace walks the whole thread stack, which is why this code
                // sits behind the FINE check rather than running on every call.
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the byte getCurrentBytex reports for columnLabel; the signed byte is returned
     * exactly as received.
     */
    public byte getCurrentByte(String columnLabel)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getCurrentBytex(columnLabel, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                // The runtime cause is rethrown with its own stack trace. The EJBException's
                // frames, which show where the container wrapped it, are not carried along.
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getCurrentByte";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the byte array getCurrentByteArrayx gives for columnLabel. As with getByteArray,
     * only the label appears in the log.
     */
    public byte[] getCurrentByteArray(String columnLabel)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getCurrentByteArrayx(columnLabel, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            // The logger is fetched inside finally, so it is looked up even when the call failed.
            // Failed calls are timed and logged on the same terms as successful ones.
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getCurrentByteArray";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Sends columnLabel and inputBytes to setByteArrayx. The array is forwarded as given, null or
     * empty included, without being inspected here.
     */
    public void setByteArray(String columnLabel, byte inputBytes[])
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.setByteArrayx(columnLabel, inputBytes, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "setByteArray";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                // The array is logged by identity, as [B@ followed by a hexadecimal hash. Two
                // calls with equal contents but different arrays therefore log different text, and
                // the bytes themselves never enter the log.
                Args = (new StringBuilder()).append(Args).append("arg1:").append(inputBytes).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the double getCurrentDoublex reports for columnLabel, with no conversion.
     */
    public double getCurrentDouble(String columnLabel)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // The primitive comes back from the stub and is returned directly; only the label and
            // elapsed time are recorded.
            return tcRES.getCurrentDoublex(columnLabel, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getCurrentDouble";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the float that getCurrentFloatx yields for columnLabel.
     */
    public float getCurrentFloat(String columnLabel)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // A runtime failure here reaches the caller as its own exception class once unwrapped.
            // Any checked cause stays wrapped in the EJBException.
            return tcRES.getCurrentFloatx(columnLabel, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getCurrentFloat";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the int getCurrentIntx reports for columnLabel.
     */
    public int getCurrentInt(String columnLabel)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getCurrentIntx(columnLabel, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getCurrentInt";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        // Once this assignment happens, the loop condition fails on the next
                        // check, so frames further up the stack are not examined.
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the long that getCurrentLongx yields for columnLabel, unchanged.
     */
    public long getCurrentLong(String columnLabel)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getCurrentLongx(columnLabel, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            // A call taking 1234 ms is logged as TIME:[1,234] in an English locale, because
            // MessageFormat groups the digits of the Long at position 4.
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getCurrentLong";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the short getCurrentShortx reports for columnLabel.
     */
    public short getCurrentShort(String columnLabel)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getCurrentShortx(columnLabel, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getCurrentShort";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    // contains does a plain substring test on the fully qualified class name. A
                    // class in a package such as a.ui.b matches, and so does any name that has
                    // ".ui." elsewhere in it.
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the String getCurrentStringx yields for columnLabel; null is passed through if the
     * bean returns it.
     */
    public String getCurrentString(String columnLabel)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getCurrentStringx(columnLabel, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                // APIClass is the literal tcRES, not this delegate's class name, so log lines are
                // grouped under that label.
                String APIClass = "tcRES";
                String APIMethodName = "getCurrentString";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the String getSqlTextx produces for columnLabel. The returned text is not logged;
     * only the label is.
     */
    public String getSqlText(String columnLabel)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // Whatever getSqlTextx returns reaches the caller untouched; this delegate neither
            // parses nor checks it.
            return tcRES.getSqlTextx(columnLabel, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getSqlText";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the String getCurrentSqlTextx produces for columnLabel, as a separate remote call
     * from getSqlText.
     */
    public String getCurrentSqlText(String columnLabel)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getCurrentSqlTextx(columnLabel, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getCurrentSqlText";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                // With columnLabel NAME the arguments read [arg0:NAME  ]; the label is the only
                // input recorded.
                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the Time getCurrentTimex reports for columnLabel.
     */
    public Time getCurrentTime(String columnLabel)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // The Time object from the stub is returned as is; the delegate does not copy or
            // normalize it.
            return tcRES.getCurrentTimex(columnLabel, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getCurrentTime";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the Timestamp getCurrentTimestampx yields for columnLabel.
     */
    public Timestamp getCurrentTimestamp(String columnLabel)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.getCurrentTimestampx(columnLabel, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            // Because this is a finally block, the logging runs after the value is computed and
            // before the caller receives it, on both the normal and the exception path.
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getCurrentTimestamp";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the boolean isCurrentlyNullx reports for columnLabel; a separate remote query from
     * isNull.
     */
    public boolean isCurrentlyNull(String columnLabel)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // The label goes first and the wrapped context last, the same argument order as the
            // other keyed queries.
            return tcRES.isCurrentlyNullx(columnLabel, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "isCurrentlyNull";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the boolean hasColumnx reports for key. Like every query here it is a remote round
     * trip; nothing is cached to answer repeated checks locally.
     */
    public boolean hasColumn(String key)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.hasColumnx(key, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "hasColumn";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                // Asking about a missing or null key is logged just like any other, with arg0
                // showing the text or the word null.
                Args = (new StringBuilder()).append(Args).append("arg0:").append(key).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the boolean isInsertingx reports, using only the wrapped context; no key is
     * involved.
     */
    public boolean isInserting()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // With no key to pass, the context string is the only argument sent to the bean.
            return tcRES.isInsertingx(clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "isInserting";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the boolean isUpdatingx reports, using only the wrapped context.
     */
    public boolean isUpdating()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.isUpdatingx(clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "isUpdating";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                // As for any parameterless call, Args stays "[]", so the log line identifies the
                // call by name alone.
                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the boolean isDeletingx reports, using only the wrapped context.
     */
    public boolean isDeleting()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            return tcRES.isDeletingx(clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                // A runtime cause from isDeletingx is rethrown bare, so the caller sees no
                // difference between a failure inside the bean and one raised closer to the
                // caller.
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "isDeleting";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the boolean hasErrorx reports, using only the wrapped context. The error entries
     * themselves come from getErrors.
     */
    public boolean hasError()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // This result and a later getErrors call are separate remote calls; the delegate does
            // not tie one to the other.
            return tcRES.hasErrorx(clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "hasError";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Sends the tcDataSetData object to loadDataSetDatax along with the wrapped context; the
     * delegate does not inspect it.
     */
    public void loadDataSetData(tcDataSetData data)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.loadDataSetDatax(data, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "loadDataSetData";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                // data is appended through its own toString, or as null. What appears in the log
                // therefore depends entirely on that method.
                Args = (new StringBuilder()).append(Args).append("arg0:").append(data).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the tcDataSetData that extractDataSetDatax produces, as received from the stub.
     */
    public tcDataSetData extractDataSetData()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // Only the context is sent. What is extracted depends on the remote bean's state,
            // since this delegate holds none.
            return tcRES.extractDataSetDatax(clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "extractDataSetData";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Forwards systemName to setSourceSystemx unchanged; null and empty names are passed on as
     * given.
     */
    public void setSourceSystem(String systemName)
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.setSourceSystemx(systemName, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "setSourceSystem";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                // The name is logged as arg0, so each change of this value through the delegate is
                // visible in the FINE log with its elapsed time.
                Args = (new StringBuilder()).append(Args).append("arg0:").append(systemName).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the String getSourceSystemx reports; nothing is cached from an earlier
     * setSourceSystem call.
     */
    public String getSourceSystem()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // The value comes from the bean on every call, so it reflects any change made through
            // another path to the same bean.
            return tcRES.getSourceSystemx(clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getSourceSystem";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the boolean okayToInsertx reports, using only the wrapped context.
     */
    public boolean okayToInsert()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // The delegate does not combine this answer with isInserting or any other query; each
            // is a separate remote call.
            return tcRES.okayToInsertx(clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "okayToInsert";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the boolean okayToUpdatex reports, using only the wrapped context.
     */
    public boolean okayToUpdate()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // A failure inside the container surfaces here with the same unwrapping rules as every
            // other call: a runtime cause is rethrown bare, and anything else stays as the
            // EJBException.
            return tcRES.okayToUpdatex(clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "okayToUpdate";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the boolean okayToDeletex reports, using only the wrapped context.
     */
    public boolean okayToDelete()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // Only the context string travels to the bean; no key or row identifier is sent.
            return tcRES.okayToDeletex(clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "okayToDelete";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Returns the int getSqlOperationx reports. The delegate attaches no meaning to the number and
     * returns it as received.
     */
    public int getSqlOperation()
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            // The operation code is not logged. The performance line carries only the name
            // getSqlOperation, the caller frame and the elapsed time.
            return tcRES.getSqlOperationx(clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "getSqlOperation";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Sends columnLabel, type and columnData to RES_initializex. It is the only call here with
     * three inputs, and none of them is checked before forwarding.
     */
    public void RES_initialize(String columnLabel, String type, byte columnData[])
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try
        {
            clientContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        long APIStartTime = System.currentTimeMillis();
        try
        {
            tcRES.RES_initializex(columnLabel, type, columnData, clientContext);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getCause();
            } else
            {
                throw e;
            }
        }
        finally
        {
            Logger apiLogger = Logger.getLogger("oracle.iam.clientperf");
            if(apiLogger.isLoggable(Level.FINE))
            {
                String APIClass = "tcRES";
                String APIMethodName = "RES_initialize";
                Exception e = new Exception();
                StackTraceElement stackTraceElements[] = e.getStackTrace();
                StackTraceElement callerELement = null;
                for(int i = 0; i < stackTraceElements.length && callerELement == null; i++)
                {
                    if(stackTraceElements[i].getClassName().contains(".ui."))
                    {
                        callerELement = stackTraceElements[i];
                    }
                }

                String Args = "[";
                Args = (new StringBuilder()).append(Args).append("arg0:").append(columnLabel).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("arg1:").append(type).append("  ").toString();
                // columnData is logged as arg2 by array identity, [B@ plus a hash, or null. For
                // label ID and type INT the arguments read [arg0:ID  arg1:INT  arg2:[B@…  ].
                Args = (new StringBuilder()).append(Args).append("arg2:").append(columnData).append("  ").toString();
                Args = (new StringBuilder()).append(Args).append("]").toString();
                Object apiArgs[] = {
                    APIMethodName, APIClass, callerELement != null ? callerELement.getClassName() : "NON-UI Class", callerELement != null ? callerELement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - APIStartTime), (new StringBuilder()).append("").append(Args).toString()
                };
                apiLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: {5}", apiArgs);
            }
        }
    }

    /**
     * Replaces the remote reference with no context setup, timing or logging, so it is the only
     * public method that never contacts the bean. It is required after the no-argument
     * constructor. It accepts null, and later calls then fail at their remote-call line.
     */
    public void settcRES(tcRESExtended tcRES1)
    {
        tcRES = tcRES1;
    }

    // The EJB reference is transient, so it is looked up again after deserialization
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        // defaultReadObject must run first in a custom readObject. This class has no non-transient
        // fields to restore, but the call keeps the stream protocol intact.
        in.defaultReadObject();
        // The bean comes from the Spring factory under the name tcRESEJB, not through
        // JndiTemplate, so the restored reference need not be the one held before serialization.
        // If the factory throws, the exception leaves readObject and deserialization fails.
        tcRES = SpringBeanFactory.getBean("tcRESEJB", tcRESExtended.class);
    }
}
