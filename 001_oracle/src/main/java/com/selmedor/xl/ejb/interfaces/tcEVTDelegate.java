/*
 * Implements tcEVT on the client side by forwarding every operation to a tcEVTExtended reference,
 * calling the method of the same name with an x suffix and passing a wrapped context string as an
 * extra last argument. The reference comes from one of three places: the JNDI lookup in the
 * JndiTemplate constructor, settcEVT, or the Spring bean lookup in readObject after
 * deserialization. One of these must run before any operation is used. Each operation runs the
 * same fixed sequence: make sure a client context exists, wrap it into a string, time the remote
 * call, and replace an EJBException by its cause when that cause is a runtime exception. In a
 * finally block it then logs the elapsed time, the first stack frame from a class whose name
 * contains .ui., and the arguments to the oracle.iam.clientperf logger at FINE.
 */
package com.selmedor.xl.ejb.interfaces;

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
 * Implements Serializable but marks its only field transient, so serialization carries no remote
 * reference and readObject must supply a new one. No instance state exists beyond that reference,
 * so instances share nothing with each other except what ContextManager and the named logger hold.
 */
public class tcEVTDelegate implements tcEVT, Serializable {
    /**
     * Target of every forwarded call. It is null after the no-argument constructor until settcEVT
     * or readObject assigns it. Because it is transient, default serialization skips it.
     */
    private transient tcEVTExtended tcEVT;

    /**
     * Leaves the reference null, so a caller using this constructor must call settcEVT before any
     * operation. Otherwise the forwarded call inside each try block throws NullPointerException.
     * That exception is not an EJBException, so it passes through unchanged after the perf log in
     * finally has run.
     */
    public tcEVTDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the remote bean through the given JndiTemplate and picks the lookup style by
     * platform. Nothing is cached across instances: each delegate built this way performs its own
     * lookup.
     */
    public tcEVTDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // On WebSphere the plain interface name is looked up and the result goes through
            // PortableRemoteObject.narrow, the RMI-IIOP way to cast a remote stub to
            // tcEVTExtended. Elsewhere the typed JndiTemplate lookup with the
            // ejb.stateful.tcEVT#... name returns a reference that already has the required type.
            if (OIMPlatformFactory.isWebSphere())
                tcEVT = (tcEVTExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcEVTRemote"), tcEVTExtended.class);
             else
                tcEVT = jndiTemplate.lookup("ejb.stateful.tcEVT#com.selmedor.xl.ejb.interfaces.tcEVTRemote", tcEVTExtended.class);
        } catch (NamingException e) {
            // A failed lookup surfaces as NoSuchServiceException wrapping the NamingException, so
            // callers handle one exception type when the service cannot be found. No object is
            // returned in that case, so no half-built delegate escapes.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Returns the boolean that getBooleanx reports for the name in param0. The comments in this
     * method describe the shared forwarding sequence once; every later operation repeats it with
     * only the remote method, the arguments and the logged method name changed.
     */
    public boolean getBoolean(String param0) {
        // Installs a client context only when ContextManager has none, so a context the caller
        // already set is kept. This also ensures that wrapContext on the next lines runs against a
        // context.
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	// Starts as null and stays null if wrapping fails. In that case the remote call below
    	// still goes ahead, with null as its context argument.
    	String context=null;
     try {
      // Any exception from wrapping, checked or unchecked, is caught, its stack trace is printed
      // to standard error, and the operation continues instead of aborting.
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	// Read after the context setup, so the logged duration covers the remote call and the
    	// stack walk in finally, but not the context work above. Example: a start of 1000 ms and
    	// an end reading of 1042 ms taken while the log array is built give TIME:[42].
    	long __methodStartTime =  System.currentTimeMillis();
     // The return expression is evaluated before finally runs, so the result is fixed before
     // logging starts. An exception thrown by the call still reaches finally before it leaves the
     // method.
     try { return tcEVT.getBooleanx(param0, context); 
     }catch (EJBException e) {
     			// An EJBException whose cause is a RuntimeException is replaced by that cause, so
     			// an IllegalArgumentException wrapped by the container reaches the caller as
     			// IllegalArgumentException. A null cause fails the instanceof test, as does a
     			// checked cause, and in both cases the EJBException itself is rethrown.
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        // Runs on the success path and on every exception path. Logger.getLogger returns the same
        // named logger on each call, so the delegate needs no field for it.
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        // Guards the stack capture and the argument array, so that work is paid for only while
        // FINE is enabled for this logger or a parent it inherits its level from.
        if(__perfLogger.isLoggable(Level.FINE))
        {
            // Stays null when no frame matches, which selects the NON-UI Class and NON-UI Method
            // placeholders in the message.
            StackTraceElement __invoker = null;
            // The new Exception is created only to read the current call stack and is never
            // thrown. Element 0 is this method's own frame, and later elements are its callers,
            // outward.
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            // Stops at the innermost frame whose fully qualified class name contains .ui., because
            // the loop condition ends as soon as __invoker is set. Example: frames from
            // p.ui.Panel$1 and then q.ui.Form give p.ui.Panel$1. A class in p.gui never matches,
            // because the character before ui is g, not a dot.
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // Parameter slots follow the array order: {0} the API method name, {1} the literal
            // tcEVT, {2} and {3} the caller's class and method, {4} the elapsed milliseconds, {5}
            // param0. param0 is turned into text by concatenation with an empty string, so a null
            // name logs as null instead of throwing.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getBoolean", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the byte that getBytex reports for the name in param0. Because the sequence is
     * copied into each method rather than shared, a change to context handling, unwrapping or
     * logging has to be made in every method of this class.
     */
    public byte getByte(String param0) {
        // Checked on every call, since the delegate keeps no record of whether it installed a
        // context on an earlier call.
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getBytex(param0, context); 
     }catch (EJBException e) {
     			// The unwrap applies only to EJBException. Any other runtime exception from
     			// getBytex, including a NullPointerException from an unset reference, is not
     			// caught here and propagates as thrown.
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // Slot {0} carries the literal getByte, which is not derived from the stack. A method
            // copied from this one must have the literal edited, or the log will name the wrong
            // API.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getByte", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Forwards param0 and the wrapped context to getShortx and returns the short as received, with
     * no conversion or range check on this side.
     */
    public short getShort(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     // The remote call is the only statement in the try. A failure in setClientContext above
     // therefore propagates directly and is neither unwrapped nor followed by a perf log line.
     try { return tcEVT.getShortx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            // With FINE enabled, the stack capture adds time on every call, and that time is
            // included in the logged duration because the end time is read only after it.
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getShort", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the int that getIntx yields for the name in param0, using the shared forwarding
     * sequence.
     */
    public int getInt(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     // Every remote x method takes the wrapped context string as its last argument, after the
     // original parameters, so each request carries the caller's context with it.
     try { return tcEVT.getIntx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        // All operations here use the logger name oracle.iam.clientperf, so one level setting
        // switches timing output on or off for the whole delegate.
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getInt", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the long that getLongx yields for param0.
     */
    public long getLong(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getLongx(param0, context); 
     }catch (EJBException e) {
     			// Throwing the cause drops the EJBException wrapper from the caller's view. Code
     			// that catches EJBException around this delegate sees only those whose cause is
     			// null or a checked exception.
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // With FINE off this statement is never reached, and neither the stack trace nor the
            // argument array is built. Logging then adds only the isLoggable check to each call.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getLong", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the float that getFloatx reports for param0, without conversion.
     */
    public float getFloat(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getFloatx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            // Each call creates its own Exception, so concurrent calls on different threads each
            // inspect only their own stack when looking for the calling frame.
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getFloat", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the double that getDoublex yields for param0.
     */
    public double getDouble(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     // If getDoublex throws an EJBException caused by an IllegalStateException, the caller
     // receives the IllegalStateException. If the cause is an IOException, which is checked, the
     // EJBException itself is rethrown.
     try { return tcEVT.getDoublex(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // When no frame matches, both {2} and {3} use their fallback strings, so a batch
            // caller outside any .ui. package logs NON-UI Class and NON-UI Method.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getDouble", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Calls savex with only the wrapped context and returns its boolean result. No other argument
     * travels with this request.
     */
    public boolean save() {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     // The boolean result is returned exactly as savex gives it. A failure signalled by exception
     // is handled by the catch below, not turned into false here.
     try { return tcEVT.savex(context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // Operations without parameters use a message ending in ARGS: [] and a five-element
            // array, {0} through {4}. Adding a parameter later needs both a new placeholder and a
            // new array element to show up in the log.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"save", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime)});
        }
     }

   }
    /**
     * Sends the name in param0 and the value in param1 to setBooleanx. Being void, it reports
     * success only by returning normally.
     */
    public void setBoolean(String param0, boolean param1) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     // The arguments go to the remote method in the order name, value, context. Every two-argument
     // setter in this class uses the same order.
     try {  tcEVT.setBooleanx(param0, param1, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // Two-argument operations fill {5} and {6} and build a seven-element array. A boolean
            // param1 prints as true or false.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setBoolean", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0, "" +  param1  });
        }
     }

   }
    /**
     * Passes param0 and the byte param1 to setBytex along with the wrapped context.
     */
    public void setByte(String param0, byte param1) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try {  tcEVT.setBytex(param0, param1, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // The byte is turned into text by concatenation as a signed decimal, so a byte holding
            // the bit pattern 0xFF logs as -1.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setByte", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0, "" +  param1  });
        }
     }

   }
    /**
     * Passes param0 and the double param1 to setDoublex.
     */
    public void setDouble(String param0, double param1) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     // When setDoublex fails, the perf log line is still written before the exception, unwrapped
     // or not, leaves the method, because finally runs first.
     try {  tcEVT.setDoublex(param0, param1, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // The double uses Java's default text form, so 2.0 logs as 2.0 and 1e20 logs as
            // 1.0E20.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setDouble", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0, "" +  param1  });
        }
     }

   }
    /**
     * Passes param0 and the float param1 to setFloatx.
     */
    public void setFloat(String param0, float param1) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try {  tcEVT.setFloatx(param0, param1, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // A float param1 of 0.1f logs as 0.1, through Float's shortest decimal conversion.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setFloat", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0, "" +  param1  });
        }
     }

   }
    /**
     * Passes param0 and the int param1 to setIntx.
     */
    public void setInt(String param0, int param1) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	// If wrapping the context fails, setIntx is still called, with null as the context
    	// argument.
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try {  tcEVT.setIntx(param0, param1, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // {4} holds a Long. When the formatter applies MessageFormat, the number gets locale
            // grouping, so 1234 ms can appear as 1,234 in an English locale.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setInt", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0, "" +  param1  });
        }
     }

   }
    /**
     * Passes param0 and the long param1 to setLongx.
     */
    public void setLong(String param0, long param1) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try {  tcEVT.setLongx(param0, param1, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // param1 is already text when it enters the array, so unlike {4} it gets no grouping:
            // 1234567 logs as 1234567.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setLong", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0, "" +  param1  });
        }
     }

   }
    /**
     * Passes param0 and the short param1 to setShortx.
     */
    public void setShort(String param0, short param1) {
        // The null check and setClientContext run before the timer starts, so installing a context
        // is never counted in the logged time.
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try {  tcEVT.setShortx(param0, param1, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // The short goes through the same concatenation as the other numeric setters, so
            // -32768 logs as -32768.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setShort", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0, "" +  param1  });
        }
     }

   }
    /**
     * Calls deletex with only the context and returns its boolean result. Nothing identifying a
     * record is passed from this side.
     */
    public boolean delete() {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.deletex(context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // Uses the five-element, no-argument form of the message, like save.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"delete", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime)});
        }
     }

   }
    /**
     * Passes the string param0 and the byte array param1 to initializex with the context. Nothing
     * here checks either argument for null or length.
     */
    public void initialize(String param0, byte[] param1) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try {  tcEVT.initializex(param0, param1, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // {6} is the array's default string form, its type code plus an identity hash, not its
            // contents, so the bytes never appear in the log. A null array logs as null.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"initialize", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0, "" +  param1  });
        }
     }

   }
    /**
     * Passes param0 and the java.sql.Timestamp param1 to setTimestampx.
     */
    public void setTimestamp(String param0, java.sql.Timestamp param1) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try {  tcEVT.setTimestampx(param0, param1, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // Timestamp's toString fills {6} in the yyyy-mm-dd hh:mm:ss.fffffffff form. A null
            // timestamp logs as null.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setTimestamp", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0, "" +  param1  });
        }
     }

   }
    /**
     * Returns the String from getStringx for param0. A null result is returned as null, with no
     * substitution.
     */
    public String getString(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getStringx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // Only the key is logged, never the returned text, because the finally block has no
            // access to the result.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getString", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the java.sql.Date from getDatex for param0.
     */
    public java.sql.Date getDate(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getDatex(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // The date returned to the caller is not logged. Only the key in param0 appears in
            // {5}.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getDate", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the java.sql.Time from getTimex for param0.
     */
    public java.sql.Time getTime(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getTimex(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getTime", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Passes param0 and the java.sql.Time param1 to setTimex. Time's toString, hh:mm:ss, fills {6}
     * in the log.
     */
    public void setTime(String param0, java.sql.Time param1) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try {  tcEVT.setTimex(param0, param1, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setTime", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0, "" +  param1  });
        }
     }

   }
    /**
     * Returns the java.sql.Timestamp from getTimestampx for param0.
     */
    public java.sql.Timestamp getTimestamp(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getTimestampx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getTimestamp", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Passes param0 and the java.sql.Date param1 to setDatex. {6} uses Date's yyyy-mm-dd text
     * form.
     */
    public void setDate(String param0, java.sql.Date param1) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try {  tcEVT.setDatex(param0, param1, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setDate", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0, "" +  param1  });
        }
     }

   }
    /**
     * Returns the tcError array from getErrorsx. It takes no argument besides the context, and the
     * result is handed back unchanged and without a null check.
     */
    public com.selmedor.xl.orb.dataaccess.tcError[] getErrors() {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getErrorsx(context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // Nothing about the returned array, not even its length, reaches the log.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getErrors", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime)});
        }
     }

   }
    /**
     * Passes param0 and the String param1 to setStringx. Both strings are logged in full in {5}
     * and {6} whenever FINE is on, whatever text they hold.
     */
    public void setString(String param0, String param1) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try {  tcEVT.setStringx(param0, param1, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setString", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0, "" +  param1  });
        }
     }

   }
    /**
     * Returns the int from getDataTypex for param0. This delegate gives the number no meaning and
     * passes it through.
     */
    public int getDataType(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getDataTypex(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getDataType", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the tcError array from getRejectionsx. It has the same no-argument shape as
     * getErrors but calls a separate remote method.
     */
    public com.selmedor.xl.orb.dataaccess.tcError[] getRejections() {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getRejectionsx(context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getRejections", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime)});
        }
     }

   }
    /**
     * Returns the byte array from getByteArrayx for param0. Only the key is logged, so the array's
     * size and contents are not recorded.
     */
    public byte[] getByteArray(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getByteArrayx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getByteArray", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the java.sql.Date from getCurrentDatex for param0. Each getCurrent method here
     * differs from its plain counterpart only in which remote method it calls.
     */
    public java.sql.Date getCurrentDate(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getCurrentDatex(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentDate", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the boolean from isNullx for param0.
     */
    public boolean isNull(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.isNullx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"isNull", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Passes param0 and the boolean param1 to setNullx. The flag logs as true or false in {6}.
     */
    public void setNull(String param0, boolean param1) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try {  tcEVT.setNullx(param0, param1, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setNull", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0, "" +  param1  });
        }
     }

   }
    /**
     * Passes param0 to setTableNamex with the context. As a one-argument setter its message has
     * {5} but no {6}.
     */
    public void setTableName(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try {  tcEVT.setTableNamex(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"setTableName", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the String from getTableNamex, which takes only the context.
     */
    public String getTableName() {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getTableNamex(context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getTableName", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime)});
        }
     }

   }
    /**
     * Passes param0 to setKeyNamex with the context. A null param0 is sent as is, since nothing
     * here checks it.
     */
    public void setKeyName(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try {  tcEVT.setKeyNamex(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"setKeyName", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the String from getKeyNamex, which takes only the context.
     */
    public String getKeyName() {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getKeyNamex(context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getKeyName", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime)});
        }
     }

   }
    /**
     * Returns the boolean from getCurrentBooleanx for param0.
     */
    public boolean getCurrentBoolean(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getCurrentBooleanx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentBoolean", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the byte from getCurrentBytex for param0. A negative value such as -1 is returned as
     * is, without widening or masking.
     */
    public byte getCurrentByte(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getCurrentBytex(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        // The level is read only after the remote call has returned. Raising or lowering it during
        // a long call therefore decides whether that call is logged.
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentByte", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the byte array from getCurrentByteArrayx for param0.
     */
    public byte[] getCurrentByteArray(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getCurrentByteArrayx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentByteArray", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Passes param0 and the byte array param1 to setByteArrayx. As in initialize, {6} shows the
     * array's identity form, not its bytes.
     */
    public void setByteArray(String param0, byte[] param1) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try {  tcEVT.setByteArrayx(param0, param1, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setByteArray", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0, "" +  param1  });
        }
     }

   }
    /**
     * Returns the double from getCurrentDoublex for param0.
     */
    public double getCurrentDouble(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getCurrentDoublex(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentDouble", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the float from getCurrentFloatx for param0.
     */
    public float getCurrentFloat(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getCurrentFloatx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentFloat", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the int from getCurrentIntx for param0.
     */
    public int getCurrentInt(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getCurrentIntx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentInt", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the long from getCurrentLongx for param0.
     */
    public long getCurrentLong(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getCurrentLongx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentLong", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the short from getCurrentShortx for param0.
     */
    public short getCurrentShort(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getCurrentShortx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentShort", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the String from getCurrentStringx for param0. A null result is returned unchanged.
     */
    public String getCurrentString(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getCurrentStringx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentString", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the String from getSqlTextx for param0, passing the text back without changes.
     */
    public String getSqlText(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getSqlTextx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getSqlText", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the String from getCurrentSqlTextx for param0.
     */
    public String getCurrentSqlText(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getCurrentSqlTextx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentSqlText", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the java.sql.Time from getCurrentTimex for param0.
     */
    public java.sql.Time getCurrentTime(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getCurrentTimex(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentTime", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the java.sql.Timestamp from getCurrentTimestampx for param0.
     */
    public java.sql.Timestamp getCurrentTimestamp(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getCurrentTimestampx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentTimestamp", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the boolean from isCurrentlyNullx for param0.
     */
    public boolean isCurrentlyNull(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.isCurrentlyNullx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"isCurrentlyNull", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the boolean from hasColumnx for param0. A null name is sent to the remote method
     * unchecked.
     */
    public boolean hasColumn(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.hasColumnx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"hasColumn", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the boolean from isInsertingx, which takes only the context.
     */
    public boolean isInserting() {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.isInsertingx(context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"isInserting", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime)});
        }
     }

   }
    /**
     * Returns the boolean from isUpdatingx. Asking isInserting, isUpdating and isDeleting together
     * makes three separate remote calls, each with its own context wrapping and, with FINE on, its
     * own log line.
     */
    public boolean isUpdating() {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.isUpdatingx(context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"isUpdating", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime)});
        }
     }

   }
    /**
     * Returns the boolean from isDeletingx, which takes only the context.
     */
    public boolean isDeleting() {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.isDeletingx(context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"isDeleting", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime)});
        }
     }

   }
    /**
     * Returns the boolean from hasErrorx. This delegate does not combine it with getErrors or
     * getRejections in any way.
     */
    public boolean hasError() {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.hasErrorx(context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"hasError", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime)});
        }
     }

   }
    /**
     * Passes the tcDataSetData in param0 to loadDataSetDatax with the context, without checking
     * it.
     */
    public void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try {  tcEVT.loadDataSetDatax(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            // {5} is param0's string form from concatenation, so what appears depends on that
            // type's toString; null logs as null.
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"loadDataSetData", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the tcDataSetData from extractDataSetDatax, which takes only the context. The result
     * is not logged.
     */
    public com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData() {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.extractDataSetDatax(context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"extractDataSetData", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime)});
        }
     }

   }
    /**
     * Passes param0 to setSourceSystemx with the context.
     */
    public void setSourceSystem(String param0) {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try {  tcEVT.setSourceSystemx(param0, context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"setSourceSystem", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime), "" +  param0  });
        }
     }

   }
    /**
     * Returns the String from getSourceSystemx, which takes only the context.
     */
    public String getSourceSystem() {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getSourceSystemx(context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getSourceSystem", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime)});
        }
     }

   }
    /**
     * Returns the boolean from okayToInsertx, which takes only the context.
     */
    public boolean okayToInsert() {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.okayToInsertx(context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"okayToInsert", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime)});
        }
     }

   }
    /**
     * Returns the boolean from okayToUpdatex, which takes only the context.
     */
    public boolean okayToUpdate() {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.okayToUpdatex(context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"okayToUpdate", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime)});
        }
     }

   }
    /**
     * Returns the boolean from okayToDeletex, which takes only the context.
     */
    public boolean okayToDelete() {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.okayToDeletex(context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"okayToDelete", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime)});
        }
     }

   }
    /**
     * Returns the int from getSqlOperationx. This delegate gives the value no meaning and passes
     * it through.
     */
    public int getSqlOperation() {
        if(null == ContextManager.getContext()) {   ClientContextSetter.setClientContext();  }
    	String context=null;
     try {
      context =  ContextManager.wrapContext();
     } catch(Exception ctxException) {ctxException.printStackTrace(); }
    	long __methodStartTime =  System.currentTimeMillis();
     try { return tcEVT.getSqlOperationx(context); 
     }catch (EJBException e) {
     			if (e.getCause() instanceof RuntimeException) 
     		           	throw (RuntimeException) e.getCause();
                        else
                            throw e;
    	}finally {
        Logger __perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if(__perfLogger.isLoggable(Level.FINE))
        {
            StackTraceElement __invoker = null;
            StackTraceElement __traceElements[] = (new Exception()).getStackTrace();
            for(int __i = 0; __i < __traceElements.length && __invoker == null; __i++)
                if(__traceElements[__i].getClassName().contains(".ui."))
                    __invoker = __traceElements[__i];
            __perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getSqlOperation", "tcEVT", __invoker != null ? __invoker.getClassName() : "NON-UI Class", __invoker != null ? __invoker.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodStartTime)});
        }
     }

   }
    /**
     * Assigns the reference for instances built with the no-argument constructor, or replaces an
     * existing one. There is no null check, so passing null makes every later forwarded call throw
     * NullPointerException.
     */
    public void settcEVT(tcEVTExtended t) {
        tcEVT = t;
    }

    // The remote reference is transient; look it up again after deserialization.
    private void readObject(ObjectInputStream ois)
            throws IOException, ClassNotFoundException {
        // Reads the default-serialized fields first, as the serialization contract requires before
        // custom work. With only a transient field present, no field values come back from the
        // stream.
        ois.defaultReadObject();
        // Fetches the reference from the Spring bean factory under the name tcEVTEJB rather than
        // through JNDI, so a deserialized delegate does not need the JndiTemplate it was first
        // built with.
        tcEVT = SpringBeanFactory.getBean("tcEVTEJB", tcEVTExtended.class);
    }
}
