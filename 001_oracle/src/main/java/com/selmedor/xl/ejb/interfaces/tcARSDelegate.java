/*
 * Client-side proxy that implements tcARS by forwarding each call to a tcARSExtended target. The
 * target is obtained by a JNDI lookup in one constructor, injected through settcARS, or fetched as
 * a named bean when the object is deserialized. Each forwarding method makes sure a platform
 * context exists and wraps it into a string. It then calls the same-named method with an x suffix,
 * passing that string as the last argument, and in a finally block may write a FINE timing record
 * that names the first caller frame from a ".ui." package. When an EJBException carries a
 * RuntimeException cause, the cause is rethrown so callers see the bean's own runtime exception.
 * The only shared state is the transient target reference, which must be assigned before any
 * forwarding method runs.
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
 * Serializable with a single transient field, so default serialization writes no field data for
 * this class. readObject at the end of the class rebuilds the target, so a deserialized copy talks
 * to whatever bean that lookup returns, not necessarily the one the original held.
 */
public class tcARSDelegate implements tcARS, Serializable {

    /**
     * Target of every forwarding method, and none of them checks it for null before the call.
     * Being transient, it is skipped when the proxy is serialized and is restored only by
     * readObject. It stays null after the no-argument constructor until settcARS assigns it.
     */
    private transient tcARSExtended tcARS;

	/**
	 * Builds a proxy with no target. settcARS or deserialization must assign tcARS before any
	 * forwarding method is used. Otherwise the call line throws NullPointerException, which is not
	 * an EJBException and so passes straight to the caller; if FINE is on, a timing record is
	 * still written.
	 */
	public tcARSDelegate() throws NoSuchServiceException {}

    /**
     * Looks the target up by JNDI through the given Spring JndiTemplate. The name and the
     * conversion step depend on the platform check. Any NamingException from either lookup is
     * turned into NoSuchServiceException, so callers need to handle only that one checked type.
     */
    public tcARSDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {

    	try 
    	{
    		// The two branches differ in the JNDI name used and in how the looked-up object
    		// becomes a tcARSExtended. When isWebSphere() is true, the object is passed through
    		// PortableRemoteObject.narrow instead of being cast.
    		if(OIMPlatformFactory.isWebSphere())
    		{
    			// PortableRemoteObject.narrow converts an RMI-IIOP stub to the requested
    			// interface, where a plain cast may fail. If it cannot be narrowed, narrow throws
    			// ClassCastException, which is not caught here and escapes the constructor
    			// unwrapped.
    			tcARS = (tcARSExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcARSRemote"),tcARSExtended.class);
    		}
    		else
    		{
    	        // The typed JndiTemplate.lookup returns the bound object as tcARSExtended. Its
    	        // name is a prefix and the remote interface name joined by '#'.
    	        tcARS = jndiTemplate.lookup("ejb.stateful.tcARS#com.selmedor.xl.ejb.interfaces.tcARSRemote",tcARSExtended.class);
    		}
		} 
    	catch (NamingException e)
    	{
    		// The NamingException is kept as the cause, so the lookup's own failure detail
    		// survives in the stack trace of the NoSuchServiceException.
    		throw new NoSuchServiceException(e);
    	}
    }

    /**
     * Returns the bean's boolean for column from getBooleanx, unchanged. The steps below are
     * repeated verbatim, apart from the target method and logged arguments, in every forwarding
     * method of this class, so a change to this pattern has to be made in each one.
     */
    public boolean getBoolean(String column)
    {
		// Starts as null so that, if wrapping the context fails, the remote call still runs and
		// receives null as its context argument.
		String jobjWebContext = null;
		// A client context is installed only when none is present. An existing context from an
		// earlier call or the surrounding container is reused and not replaced.
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		// wrapContext turns the current context into the String that rides along with the remote
		// call. Its failure is caught as a general Exception so that it cannot stop the call
		// itself.
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			// The failure is printed to standard error only. Nothing is logged through the perf
			// logger and nothing is rethrown, so the caller gets no sign that the context string
			// is missing.
			ex.printStackTrace();
		}
		// The clock starts after context setup, so time spent creating or wrapping the context is
		// not part of the reported TIME.
		long startTime = System.currentTimeMillis();
		try {
			// The remote result is returned directly. It is computed before the finally block
			// runs, so the logging there cannot change the value, though it does add its own time
			// before control returns.
			return tcARS.getBooleanx(column,jobjWebContext);
		} catch (EJBException se) {
			// Unwrapping only happens for an EJBException. If its cause is, say, an
			// IllegalStateException, the caller receives that IllegalStateException itself. Other
			// RuntimeExceptions from the call are not caught and propagate as they are.
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			// Reached when the cause is null or a checked exception, in which case the original
			// EJBException goes to the caller unchanged.
			throw se;
		} finally {
			// getLogger with the same name returns the same logger on each call. Looking it up
			// here keeps the class free of static state, at the cost of one lookup per call.
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// The guard keeps the costly stack capture and message building off the normal path.
			// With FINE disabled for this logger, the finally block does nothing, and exceptions
			// from the call pass through with no extra work.
			if (logger.isLoggable(Level.FINE)) {
				// Report the first UI caller on the stack, if any
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				// Stops at the first match. Frame 0 is this method itself, whose package has no
				// ".ui." segment, so in practice the search begins at the immediate caller and
				// moves outward.
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					// The check needs dots on both sides. A frame of class com.x.ui.Form matches;
					// com.x.uiForm and com.x.gui.Form do not, so for those only the NON-UI
					// placeholders are logged.
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				// MessageFormat fills {0}–{5} from the array. TIME is a Long, so it is formatted
				// with the default locale's number format; in an English locale a 1500 ms call
				// shows as TIME:[1,500]. The column goes in as a String via ""+column, so it is
				// printed as is, and a null column prints as null.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getBoolean", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getBytex and returns the byte the bean sends back, with no range check or
     * conversion here. With FINE on, getByte("FLAG") logs ARGS: [arg0:FLAG  ], keeping the two
     * trailing spaces from the pattern.
     */
    public byte getByte(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// If the call throws, nothing is returned and the finally block still runs, so a
			// failed getByte also leaves a timing record when FINE is enabled.
			return tcARS.getBytex(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getByte", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getShortx with the wrapped context. If wrapContext failed above, the bean
     * receives null as its context, and whatever it does with null decides the outcome; this
     * method adds no check of its own.
     */
    public short getShort(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getShortx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			// TIME is taken when the argument array is built, after the stack walk, so with FINE
			// enabled the reported figure includes the walk as well as the remote call.
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getShort", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getIntx. If the bean's EJBException wraps a NumberFormatException, which is a
     * RuntimeException, the caller sees that NumberFormatException. If it wraps a checked
     * exception, the EJBException itself reaches the caller.
     */
    public int getInt(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getIntx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getInt", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getLongx. The column is turned into a String before logging, so it is never
     * number-formatted, while the Long TIME value is. A call taking 1234567 ms would log
     * TIME:[1,234,567] in an English locale.
     */
    public long getLong(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getLongx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getLong", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getFloatx and returns the float unchanged. Because the logging sits in finally,
     * a call that fails with an exception still gets a record whose TIME covers the failed
     * attempt.
     */
    public float getFloat(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getFloatx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getFloat", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getDoublex. When no frame's class name contains ".ui.", the log shows UI:[NON-UI
     * Class,NON-UI Method]; this happens for calls made from batch or service code outside any
     * such package.
     */
    public double getDouble(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getDoublex(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getDouble", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to savex with only the context string. With no parameters, the log array has
     * exactly five entries, {0} to {4}, and the pattern ends in an empty ARGS: [] to match.
     */
    public boolean save()
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The boolean comes straight from savex. This proxy neither checks it nor reads errors
			// afterwards; a caller that needs details has to call getErrors or getRejections
			// itself.
			return tcARS.savex(jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[]{"save", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime)         });
			}
		}
    }
    /**
     * Sends value for column via setBooleanx. Both arguments are logged as arg0 and arg1 when FINE
     * is on.
     */
    public void setBoolean(String column, boolean value)
    {
		// Same context set-up as the getters. The only differences in setters are the remote
		// method called and the second logged argument.
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			tcARS.setBooleanx(column,value,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				// ""+value turns the boolean into "true" or "false", so a call with true logs
				// ARGS: [arg0:<column>  arg1:true  ].
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[]{"setBoolean", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  ,  ""+value  });
			}
		}
    }
    /**
     * Forwards column and value to setBytex and returns nothing, so the caller learns of a failure
     * only through an exception. ""+value logs the signed value, so (byte)0xFF appears as -1.
     */
    public void setByte(String column, byte value)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The byte is passed on as given. No widening, masking or range check happens in this
			// proxy.
			tcARS.setBytex(column,value,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[]{"setByte", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  ,  ""+value  });
			}
		}
    }
    /**
     * Forwards to setDoublex. The logged arg1 uses Double.toString through string concatenation,
     * so 0.1 logs as 0.1 and 1e10 as 1.0E10. NaN and Infinity are logged under those names and
     * still sent.
     */
    public void setDouble(String column, double d)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			tcARS.setDoublex(column,d,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[]{"setDouble", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  ,  ""+d  });
			}
		}
    }
    /**
     * Forwards to setFloatx. The float is logged with Float.toString, so 1.5f shows as 1.5. It is
     * not widened to double first, so no extra digits such as 1.5000000xxx appear.
     */
    public void setFloat(String column, float f)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			tcARS.setFloatx(column,f,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[]{"setFloat", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  ,  ""+f  });
			}
		}
    }
    /**
     * Forwards to setIntx. The parameter is named i, which is why this method's stack-walk loop
     * uses a different counter name.
     */
    public void setInt(String column, int i)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			tcARS.setIntx(column,i,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				// The counter is i2 because i is already the int parameter; declaring another
				// local i in the same method would not compile. Renaming either one must keep them
				// distinct.
				for (int i2 = 0; i2 < stackTrace.length && aStackTrace == null; i2++) {
					String className= stackTrace[i2].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i2];
				}
				// arg1 is the value the caller passed, not anything returned by the bean, since
				// setIntx gives back nothing here.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[]{"setInt", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  ,  ""+i  });
			}
		}
    }
    /**
     * Forwards to setLongx. The long is logged as ""+l, so 1234567 logs as arg1:1234567 without
     * grouping separators, unlike the TIME field in the same line.
     */
    public void setLong(String column, long l)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			tcARS.setLongx(column,l,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[]{"setLong", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  ,  ""+l  });
			}
		}
    }
    /**
     * Forwards to setShortx with the short unchanged; a negative value such as -2 is logged as -2.
     */
    public void setShort(String column, short value)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			tcARS.setShortx(column,value,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[]{"setShort", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  ,  ""+value  });
			}
		}
    }
    /**
     * Forwards to deletex and returns its boolean. Like save, it takes no arguments, so the log
     * line ends with ARGS: [].
     */
    public boolean delete()
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.deletex(jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[]{"delete", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime)         });
			}
		}
    }
    /**
     * Forwards name and bytes to initializex with the context string. The array reference is
     * handed over as received, and a null array is sent as null and logged as null.
     */
    public void initialize(String name, byte bytes[])
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Any state set up by initializex lives on the target, not in this proxy. Calling the
			// method again starts a new round trip with nothing cached here.
			tcARS.initializex(name,bytes,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[]{"initialize", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+name  ,  ""+bytes  });
			}
		}
    }
    /**
     * Forwards to setTimestampx. When FINE is on, arg1 is printed with Timestamp.toString, in the
     * yyyy-mm-dd hh:mm:ss.fffffffff pattern, and a null timestamp prints as null.
     */
    public void setTimestamp(String column, Timestamp timestamp)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			tcARS.setTimestampx(column,timestamp,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[]{"setTimestamp", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  ,  ""+timestamp  });
			}
		}
    }
    /**
     * Forwards to getStringx and returns the String as received; null passes through unchanged.
     * Only the column is logged, never the returned value.
     */
    public String getString(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getStringx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getString", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getDatex and returns a java.sql.Date, the type imported here, rather than
     * java.util.Date. Callers that need the other type must convert it themselves.
     */
    public Date getDate(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getDatex(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getDate", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getTimex and returns the java.sql.Time value as the bean supplies it. No time
     * zone or format conversion happens here.
     */
    public Time getTime(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getTimex(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getTime", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to setTimex. A non-null time is logged with Time.toString in the hh:mm:ss pattern,
     * so fractions of a second are not visible in the log.
     */
    public void setTime(String column, Time time)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			tcARS.setTimex(column,time,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[]{"setTime", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  ,  ""+time  });
			}
		}
    }
    /**
     * Forwards to getTimestampx and returns the result unchanged, nanosecond part included if the
     * bean set one.
     */
    public Timestamp getTimestamp(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getTimestampx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getTimestamp", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to setDatex. A non-null date is logged in yyyy-mm-dd form by
     * java.sql.Date.toString.
     */
    public void setDate(String column, Date date)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			tcARS.setDatex(column,date,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[]{"setDate", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  ,  ""+date  });
			}
		}
    }
    /**
     * Forwards to getErrorsx and returns the tcError array as received. This proxy does not copy
     * it and does not turn null into an empty array.
     */
    public tcError[] getErrors()
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// No column is involved, so the log array again has five entries and the pattern ends
			// with ARGS: [].
			return tcARS.getErrorsx(jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[]{"getErrors", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime)         });
			}
		}
    }
    /**
     * Forwards column and value to setStringx. A null value is still sent, and with FINE on it is
     * logged as the word null, so the log cannot tell a null from the literal text "null".
     */
    public void setString(String column, String value)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			tcARS.setStringx(column,value,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[]{"setString", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  ,  ""+value  });
			}
		}
    }
    /**
     * Forwards to getDataTypex and returns the int as received. The meaning of each code is
     * defined by the bean and is not interpreted here.
     */
    public int getDataType(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getDataTypex(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getDataType", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getRejectionsx. It follows the same return rules as getErrors: the array is
     * passed through, and null is possible if the bean returns it.
     */
    public tcError[] getRejections()
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getRejectionsx(jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[]{"getRejections", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime)         });
			}
		}
    }
    /**
     * Forwards to getByteArrayx and returns the array as received, with no defensive copy in this
     * class.
     */
    public byte[] getByteArray(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getByteArrayx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getByteArray", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getCurrentDatex. In this class it differs from getDate only in the remote method
     * called and the name logged as {0}.
     */
    public Date getCurrentDate(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getCurrentDatex(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getCurrentDate", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to isNullx and returns its boolean. This proxy does no null test of its own on the
     * column or its value.
     */
    public boolean isNull(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.isNullx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"isNull", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Sends isNull for column via setNullx. Same wrapper as setBoolean.
     */
    public void setNull(String column, boolean isNull)
    {
		// The wrapper steps here match those in the getters; only the logged arg1 differs, being
		// "true" or "false" from the isNull flag.
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			tcARS.setNullx(column,isNull,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				// The logged arg1 is the flag as given, so setNull(column, false) still logs
				// arg1:false even though it may leave the column's value untouched on the bean.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[]{"setNull", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  ,  ""+isNull  });
			}
		}
    }
    /**
     * Forwards tableName to setTableNamex. The name is not checked here; an empty string or null
     * is sent and logged as is.
     */
    public void setTableName(String tableName)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			tcARS.setTableNamex(tableName,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"setTableName", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+tableName  });
			}
		}
    }
    /**
     * Forwards to getTableNamex and returns what the bean holds. Because the name is stored on the
     * target, a deserialized proxy reports whatever the newly looked-up bean has.
     */
    public String getTableName()
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getTableNamex(jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[]{"getTableName", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime)         });
			}
		}
    }
    /**
     * Forwards keyName to setKeyNamex. Like the table name, it is kept only on the target, never
     * in this proxy.
     */
    public void setKeyName(String keyName)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			tcARS.setKeyNamex(keyName,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"setKeyName", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+keyName  });
			}
		}
    }
    /**
     * Forwards to getKeyNamex. With no parameters, the FINE record carries only the method name,
     * caller frame and TIME.
     */
    public String getKeyName()
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getKeyNamex(jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[]{"getKeyName", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime)         });
			}
		}
    }
    /**
     * Forwards to getCurrentBooleanx. It uses the same wrapper as getBoolean, with only the remote
     * method and the {0} label changed.
     */
    public boolean getCurrentBoolean(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getCurrentBooleanx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getCurrentBoolean", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getCurrentBytex and returns the byte unchanged. Failures surface through the
     * same EJBException unwrapping as in every other method here.
     */
    public byte getCurrentByte(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getCurrentBytex(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getCurrentByte", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getCurrentByteArrayx and returns the array reference as received, null included.
     */
    public byte[] getCurrentByteArray(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getCurrentByteArrayx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getCurrentByteArray", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards column and bytes to setByteArrayx. The array is passed on as given, not copied, so
     * any change the caller makes to it afterwards is not guarded against here.
     */
    public void setByteArray(String column, byte bytes[])
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			tcARS.setByteArrayx(column,bytes,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[]{"setByteArray", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  ,  ""+bytes  });
			}
		}
    }
    /**
     * Forwards to getCurrentDoublex. The FINE record shows only the column; the returned double
     * never appears in the log.
     */
    public double getCurrentDouble(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getCurrentDoublex(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getCurrentDouble", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getCurrentFloatx and returns the float unchanged.
     */
    public float getCurrentFloat(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getCurrentFloatx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getCurrentFloat", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getCurrentIntx. A caller inside a ".ui." package is named in the UI field; for
     * example, a call from com.x.ui.Grid.refresh logs UI:[com.x.ui.Grid,refresh].
     */
    public int getCurrentInt(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getCurrentIntx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getCurrentInt", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getCurrentLongx and returns its long. Only checked exceptions wrapped in
     * EJBException reach the caller still inside that wrapper.
     */
    public long getCurrentLong(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getCurrentLongx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getCurrentLong", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getCurrentShortx, with the column as the only logged argument.
     */
    public short getCurrentShort(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getCurrentShortx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getCurrentShort", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getCurrentStringx. The returned String, null or not, passes back unchanged.
     */
    public String getCurrentString(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getCurrentStringx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getCurrentString", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getSqlTextx and returns its String. This proxy does not build, inspect or escape
     * that text.
     */
    public String getSqlText(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getSqlTextx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getSqlText", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getCurrentSqlTextx, with the same pass-through as getSqlText; the label logged
     * as {0} is the only visible difference on this side.
     */
    public String getCurrentSqlText(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getCurrentSqlTextx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getCurrentSqlText", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getCurrentTimex and returns the java.sql.Time as received.
     */
    public Time getCurrentTime(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getCurrentTimex(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getCurrentTime", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to getCurrentTimestampx and returns the value unchanged.
     */
    public Timestamp getCurrentTimestamp(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getCurrentTimestampx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"getCurrentTimestamp", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to isCurrentlyNullx. The boolean answer comes entirely from the bean.
     */
    public boolean isCurrentlyNull(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.isCurrentlyNullx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"isCurrentlyNull", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to hasColumnx. The column name is sent exactly as given, so any case or whitespace
     * handling is up to the bean.
     */
    public boolean hasColumn(String column)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.hasColumnx(column,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"hasColumn", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+column  });
			}
		}
    }
    /**
     * Forwards to isInsertingx with only the context string and returns its boolean.
     */
    public boolean isInserting()
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.isInsertingx(jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[]{"isInserting", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime)         });
			}
		}
    }
    /**
     * Forwards to isUpdatingx. It is built like isInserting: no arguments, so the log ends with
     * ARGS: [].
     */
    public boolean isUpdating()
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.isUpdatingx(jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[]{"isUpdating", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime)         });
			}
		}
    }
    /**
     * Forwards to isDeletingx and returns the bean's answer unchanged.
     */
    public boolean isDeleting()
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.isDeletingx(jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[]{"isDeleting", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime)         });
			}
		}
    }
    /**
     * Forwards to hasErrorx. The answer comes from the bean's state, so a call made after a failed
     * save reflects whatever that save left on the target.
     */
    public boolean hasError()
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.hasErrorx(jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[]{"hasError", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime)         });
			}
		}
    }
    /**
     * Forwards dataSetData to loadDataSetDatax. The log uses ""+dataSetData, so the text comes
     * from that object's toString, and a null argument logs as null.
     */
    public void loadDataSetData(tcDataSetData dataSetData)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The object is handed over as received; whether the far side works on a copy depends
			// on how the target is reached, not on this class.
			tcARS.loadDataSetDatax(dataSetData,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"loadDataSetData", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+dataSetData  });
			}
		}
    }
    /**
     * Forwards to extractDataSetDatax and returns the tcDataSetData as received. Only the method
     * name and timing are logged, never its contents.
     */
    public tcDataSetData extractDataSetData()
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.extractDataSetDatax(jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[]{"extractDataSetData", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime)         });
			}
		}
    }
    /**
     * Forwards sourceSystem to setSourceSystemx. The value is stored on the target only, and it is
     * logged as arg0 when FINE is enabled.
     */
    public void setSourceSystem(String sourceSystem)
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			tcARS.setSourceSystemx(sourceSystem,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[]{"setSourceSystem", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+sourceSystem  });
			}
		}
    }
    /**
     * Forwards to getSourceSystemx and returns the String unchanged, null included.
     */
    public String getSourceSystem()
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getSourceSystemx(jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[]{"getSourceSystem", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime)         });
			}
		}
    }
    /**
     * Forwards to okayToInsertx. The boolean is returned without any local decision, and no other
     * call is made, for example to save.
     */
    public boolean okayToInsert()
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.okayToInsertx(jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[]{"okayToInsert", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime)         });
			}
		}
    }
    /**
     * Forwards to okayToUpdatex, in the same way as okayToInsert.
     */
    public boolean okayToUpdate()
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.okayToUpdatex(jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[]{"okayToUpdate", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime)         });
			}
		}
    }
    /**
     * Forwards to okayToDeletex and returns its boolean.
     */
    public boolean okayToDelete()
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.okayToDeletex(jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[]{"okayToDelete", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime)         });
			}
		}
    }
    /**
     * Forwards to getSqlOperationx and returns the int code as given. This class has no constants
     * to read it against.
     */
    public int getSqlOperation()
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return tcARS.getSqlOperationx(jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[]{"getSqlOperation", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime)         });
			}
		}
    }
    /**
     * Forwards name, value and bytes to ARS_initializex, the only forwarding call in this class
     * with three caller arguments besides the context.
     */
    public void ARS_initialize(String name, String value, byte bytes[])
    {
		String jobjWebContext = null;
		if(ContextManager.getContext()==null)
			ClientContextSetter.setClientContext();
		try {
			jobjWebContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			tcARS.ARS_initializex(name,value,bytes,jobjWebContext);
		} catch (EJBException se) {
			if (se.getCause() instanceof RuntimeException) throw (RuntimeException)se.getCause();
			throw se;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement aStackTrace = null;
				for (int i = 0; i < stackTrace.length && aStackTrace == null; i++) {
					String className= stackTrace[i].getClassName();
					if (className.contains(".ui."))
						aStackTrace = stackTrace[i];
				}
				// This pattern has three argument slots, {5} to {7}, and the array supplies name,
				// value and bytes in that order. A null value or array prints as null.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object[]{"ARS_initialize", "tcARS",  (aStackTrace != null) ? aStackTrace.getClassName() : "NON-UI Class", (aStackTrace != null) ? aStackTrace.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - startTime),   ""+name  ,  ""+value  ,  ""+bytes  });
			}
		}
    }


    /**
     * Replaces the target used by every forwarding method. Nothing here synchronizes the field,
     * and passing null puts the proxy back in the same state as the no-argument constructor.
     */
    public void settcARS(tcARSExtended remote) {
        tcARS = remote;
    }
     /**
      * Java serialization calls this hook when the proxy is read back. Any exception from the bean
      * lookup below, checked or not, leaves this method and aborts the deserialization.
      */
     private void readObject(ObjectInputStream stream)
             throws IOException, ClassNotFoundException {
         // defaultReadObject goes first because serialization expects the default field data to be
         // read before any custom steps; for this class it restores nothing, since the only field
         // is transient.
         stream.defaultReadObject();
         // The remote reference is transient; look it up again after deserialization
         tcARS = SpringBeanFactory.getBean("tcARSEJB", tcARSExtended.class);

     }

}
