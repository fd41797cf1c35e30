/*
 * Acts as a client-side proxy: it implements tcOBD by forwarding each call to a remote
 * tcOBDExtended bean and adds a context string to every call. Each forwarding method follows the
 * same sequence. It makes sure a platform context exists and wraps it into a String. It then
 * starts a timer and calls the matching x-suffixed remote method with the original arguments plus
 * that String. An EJBException is unwrapped when its cause is unchecked. A finally block logs the
 * timing at FINE to the oracle.iam.clientperf logger. The remote reference lives only in the
 * transient field tcOBD, which the JndiTemplate constructor, settcOBD or deserialization must set
 * before any forwarding method runs.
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
 * Implementing Serializable lets instances be written to an object stream. The remote reference is
 * marked transient and is left out; readObject supplies a replacement from a Spring bean when an
 * instance is read back.
 */
public class tcOBDDelegate implements tcOBD, Serializable {
	/**
	 * Target of every forwarding call. It stays null after the no-arg constructor until settcOBD
	 * runs. While it is null, any forwarding method fails with a NullPointerException at the
	 * remote call. That exception is not an EJBException, so it escapes the catch unchanged,
	 * though the finally-block logging still runs.
	 */
	private transient tcOBDExtended tcOBD;

	/**
	 * Leaves tcOBD null, so the caller must inject a target through settcOBD before using any
	 * other method. The throws clause is declared, but nothing in the body raises it.
	 */
	public tcOBDDelegate() throws NoSuchServiceException {
	}
	
	/**
	 * Looks up the remote bean through the given JndiTemplate. The JNDI name and the lookup style
	 * depend on OIMPlatformFactory.isWebSphere(). When it is true, the plain interface name is
	 * looked up and the result goes through PortableRemoteObject.narrow, the standard step for
	 * RMI-IIOP references. Otherwise the name carries the ejb.stateful prefix and a # separator,
	 * and JndiTemplate casts the result to tcOBDExtended itself.
	 */
	public tcOBDDelegate(JndiTemplate jt) throws NoSuchServiceException {
		try {	
			if (OIMPlatformFactory.isWebSphere()) 
				tcOBD = (tcOBDExtended) PortableRemoteObject.narrow(jt.lookup("com.selmedor.xl.ejb.interfaces.tcOBDRemote"),
						tcOBDExtended.class);
			else
				tcOBD = jt.lookup("ejb.stateful.tcOBD#com.selmedor.xl.ejb.interfaces.tcOBDRemote", tcOBDExtended.class);
		} catch (NamingException e) {
			// A failed lookup surfaces as NoSuchServiceException with the NamingException as its
			// cause, so construction fails and no instance exists with an unassigned target.
			throw new NoSuchServiceException(e);
		}

	}

	/**
	 * Returns whatever the remote getBooleanx gives for the name in arg0, with the wrapped context
	 * string appended as the last argument. The steps in this body are repeated almost verbatim in
	 * every forwarding method of the class, so a change to the protocol has to be made in each
	 * one.
	 */
	public boolean getBoolean(String arg0) {

		// Creates a client context only when none is present. A context the caller already set is
		// kept, and that context is what gets wrapped below.
		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	// Starts as null. If wrapContext throws, the stack trace is printed and the remote
        	// call still goes ahead with a null context string.
        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		// The timer starts after context setup, so the logged TIME covers only the remote call and
		// the exception handling, in milliseconds.
		long st = System.currentTimeMillis();
		
		try {
			// The return value is computed before the finally block runs, so the logging can never
			// change what the caller receives.
			return tcOBD.getBooleanx(arg0,context);
		} catch (EJBException ejbEx) {
			// Unwraps an EJBException whose cause is a RuntimeException, so callers see the
			// original unchecked exception. For example, a cause of IllegalArgumentException is
			// thrown as that IllegalArgumentException. A checked cause or a null cause fails the
			// instanceof test, and the EJBException itself is rethrown.
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  // Runs on success and on failure alike, so failed calls are timed too. The logger name
		  // is the same in every method here, so enabling FINE on oracle.iam.clientperf turns this
		  // trace on for all of them at once.
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  // This guard means the stack trace below is only built when FINE is enabled.
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    // A fresh Exception is created only to capture the current call stack. Element 0 is
		    // this method in tcOBDDelegate, whose class name has no .ui. segment, so the search
		    // moves outward through the callers.
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    // Stops at the innermost frame whose class name contains .ui. Take a stack of
		    // tcOBDDelegate, then a.b.ui.Form.load, then a.b.ui.Main.run: uiTrace becomes the
		    // a.b.ui.Form frame. If no frame matches, uiTrace stays null and the NON-UI defaults
		    // are logged.
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    // Placeholders {0} to {5} are filled in order: the method name, the fixed label tcOBD,
		    // the UI class, the UI method, the elapsed milliseconds and arg0 as a string. For
		    // getBoolean("x") from a non-UI caller taking 1234 ms, MessageFormat renders TIME as
		    // 1,234 in a locale with grouping and ARGS as [arg0:x  ]. A null arg0 prints as null.
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getBoolean", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getBytex with the name and the wrapped context, using the same context, timing
	 * and unwrapping steps as getBoolean. The byte comes back unchanged. A failing remote call
	 * yields no value, only the rethrown exception after the FINE line is written.
	 */
	public byte getByte(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getBytex(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    // Only arg0 is logged. The returned byte is not part of the trace, so the log shows
		    // which names were read but not the values.
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getByte", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getShortx. The result is a primitive short and cannot be null, so this method
	 * never hands a null result to the caller.
	 */
	public short getShort(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getShortx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getShort", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getIntx. wrapContext is called afresh on every invocation and this delegate
	 * caches nothing but tcOBD, so a context change made between two calls shows up in the next
	 * remote call.
	 */
	public int getInt(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getIntx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getInt", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getLongx. The TIME value in the log is the difference of two currentTimeMillis
	 * readings, so a wall-clock adjustment during the call shifts it by the same amount.
	 */
	public long getLong(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getLongx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getLong", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getFloatx and returns its float as is. The method does no range check, so NaN or
	 * an infinity from the bean reaches the caller unchanged.
	 */
	public float getFloat(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getFloatx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getFloat", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getDoublex. Like the other forwarding methods, it calls
	 * ClientContextSetter.setClientContext only when ContextManager.getContext() is null, so a
	 * call made while a context is already set leaves that context in place.
	 */
	public double getDouble(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getDoublex(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getDouble", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to savex with only the context string and returns its boolean. With no user
	 * arguments, the log uses the short ARGS: [] pattern.
	 */
	public boolean save() {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.savex(context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    // The five array entries match placeholders {0} to {4}. If a {5} were added to the
		    // pattern without a sixth entry, MessageFormat would leave the literal text {5} in the
		    // message.
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object [] { "save", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st)});
		  } 
		} 


	}

	/**
	 * Forwards to setBooleanx with the name, the value and the context. Being void, the try block
	 * has no return, so control reaches the end of the try, runs the finally logging and exits
	 * normally.
	 */
	public void setBoolean(String arg0, boolean arg1) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setBooleanx(arg0,arg1,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    // Two-argument pattern: {5} is arg0 and {6} is arg1, each turned into a String with ""
		    // + first. For example, setBoolean("x", true) logs ARGS: [arg0:x  arg1:true  ].
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object [] { "setBoolean", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0), ""+(arg1)});
		  } 
		} 


	}

	/**
	 * Forwards to setBytex. The byte is logged as a signed decimal, so (byte) 0xFF appears as
	 * arg1:-1.
	 */
	public void setByte(String arg0, byte arg1) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setBytex(arg0,arg1,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object [] { "setByte", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0), ""+(arg1)});
		  } 
		} 


	}

	/**
	 * Forwards to setDoublex. The logged value comes from Double.toString, so setDouble("x", 1e7)
	 * logs arg1:1.0E7. Magnitudes from 10^-3 up to but not including 10^7 appear in plain decimal
	 * form.
	 */
	public void setDouble(String arg0, double arg1) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setDoublex(arg0,arg1,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object [] { "setDouble", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0), ""+(arg1)});
		  } 
		} 


	}

	/**
	 * Forwards to setFloatx. Float.toString prints the shortest decimal that identifies the float,
	 * so 0.1f logs as arg1:0.1 even though the stored binary value is not exactly one tenth.
	 */
	public void setFloat(String arg0, float arg1) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setFloatx(arg0,arg1,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object [] { "setFloat", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0), ""+(arg1)});
		  } 
		} 


	}

	/**
	 * Forwards to setIntx. The value becomes a String before MessageFormat sees it, so no locale
	 * grouping applies. setInt("x", 12345) logs arg1:12345, while a TIME of 12345 ms logs as
	 * 12,345 where grouping is on.
	 */
	public void setInt(String arg0, int arg1) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setIntx(arg0,arg1,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object [] { "setInt", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0), ""+(arg1)});
		  } 
		} 


	}

	/**
	 * Forwards to setLongx with the full long. The only conversion this method performs is the
	 * String conversion used for the log line.
	 */
	public void setLong(String arg0, long arg1) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setLongx(arg0,arg1,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object [] { "setLong", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0), ""+(arg1)});
		  } 
		} 


	}

	/**
	 * Forwards to setShortx with arg1 as given. Any narrowing happens at the call site:
	 * setShort("x", (short) 40000) passes -25536, because the cast wraps before this method is
	 * entered.
	 */
	public void setShort(String arg0, short arg1) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setShortx(arg0,arg1,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object [] { "setShort", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0), ""+(arg1)});
		  } 
		} 


	}

	/**
	 * Forwards to deletex with only the context and returns its boolean. If the remote call
	 * throws, no boolean is returned, but the FINE line still records the elapsed time. The caller
	 * then receives the unwrapped RuntimeException or the EJBException itself.
	 */
	public boolean delete() {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.deletex(context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object [] { "delete", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st)});
		  } 
		} 


	}

	/**
	 * Forwards to initializex with a name, a byte array and the context, passing the array
	 * reference as received.
	 */
	public void initialize(String arg0, byte[] arg1) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.initializex(arg0,arg1,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    // For logging, "" + arg1 yields the array's identity string, [B@ followed by a hex
		    // hash, not its bytes. Neither the length nor the contents of the array reach the log.
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object [] { "initialize", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0), ""+(arg1)});
		  } 
		} 


	}

	/**
	 * Forwards to setTimestampx. In the log, a Timestamp prints through its toString as yyyy-mm-dd
	 * hh:mm:ss.fffffffff. A null arg1 prints as the text null, since "" + null is legal Java.
	 */
	public void setTimestamp(String arg0, Timestamp arg1) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setTimestampx(arg0,arg1,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object [] { "setTimestamp", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0), ""+(arg1)});
		  } 
		} 


	}

	/**
	 * Forwards to getStringx and returns its String directly. If the bean returns null, the caller
	 * gets null; nothing here substitutes a default.
	 */
	public String getString(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getStringx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getString", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getDatex. The declared type is java.sql.Date from the imports, not
	 * java.util.Date, though it can be used wherever a java.util.Date is expected because it
	 * extends that class.
	 */
	public Date getDate(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getDatex(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getDate", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getTimex and returns a java.sql.Time. The trace records the name asked for, not
	 * the time value read.
	 */
	public Time getTime(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getTimex(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getTime", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to setTimex. java.sql.Time.toString produces hh:mm:ss, so any milliseconds in the
	 * object do not appear in the logged arg1.
	 */
	public void setTime(String arg0, Time arg1) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setTimex(arg0,arg1,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object [] { "setTime", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0), ""+(arg1)});
		  } 
		} 


	}

	/**
	 * Forwards to getTimestampx. If the remote call throws, the return is skipped, and the caller
	 * sees the unwrapped RuntimeException or the original EJBException after the timing line is
	 * logged.
	 */
	public Timestamp getTimestamp(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getTimestampx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getTimestamp", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to setDatex. java.sql.Date.toString renders the logged value as yyyy-mm-dd, so any
	 * time-of-day part held in the millisecond value is not visible in the trace.
	 */
	public void setDate(String arg0, Date arg1) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setDatex(arg0,arg1,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object [] { "setDate", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0), ""+(arg1)});
		  } 
		} 


	}

	/**
	 * Forwards to getErrorsx with only the context and returns the tcError array reference as
	 * received, without a null check.
	 */
	public tcError[] getErrors() {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getErrorsx(context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object [] { "getErrors", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st)});
		  } 
		} 


	}

	/**
	 * Forwards to setStringx. Both strings appear verbatim in the FINE log, so whatever value is
	 * set is written to the oracle.iam.clientperf log whenever that level is enabled.
	 */
	public void setString(String arg0, String arg1) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setStringx(arg0,arg1,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object [] { "setString", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0), ""+(arg1)});
		  } 
		} 


	}

	/**
	 * Forwards to getDataTypex and returns its int unchanged. This delegate does not map or
	 * validate the code it receives.
	 */
	public int getDataType(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getDataTypex(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getDataType", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getRejectionsx. It has the same shape as getErrors: a tcError array returned as
	 * received, no arguments beyond the context, and the five-entry no-argument log pattern.
	 */
	public tcError[] getRejections() {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getRejectionsx(context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object [] { "getRejections", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st)});
		  } 
		} 


	}

	/**
	 * Forwards to getByteArrayx for the name in arg0. Only the name is logged, and the returned
	 * array is passed back without being read, so its size affects neither the trace text nor the
	 * work done here.
	 */
	public byte[] getByteArray(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getByteArrayx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getByteArray", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getCurrentDatex, a separate remote method from getDatex. Both receive the same
	 * name and context from this delegate, so any difference between their results comes entirely
	 * from the bean.
	 */
	public Date getCurrentDate(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getCurrentDatex(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getCurrentDate", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to isNullx and returns its boolean. The API label in the trace comes from the
	 * literal isNull in the parameter array, so renaming the method does not change the logged
	 * name unless that literal changes too.
	 */
	public boolean isNull(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.isNullx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "isNull", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to setNullx with the name and the boolean flag. The flag is logged as true or false
	 * through string concatenation.
	 */
	public void setNull(String arg0, boolean arg1) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setNullx(arg0,arg1,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object [] { "setNull", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0), ""+(arg1)});
		  } 
		} 


	}

	/**
	 * Forwards to setTableNamex. The delegate keeps no copy of the name, so a later getTableName
	 * asks the remote bean again and returns whatever that bean holds.
	 */
	public void setTableName(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setTableNamex(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "setTableName", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getTableNamex with only the context. The log uses the no-argument pattern, since
	 * the method takes no parameters.
	 */
	public String getTableName() {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getTableNamex(context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object [] { "getTableName", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st)});
		  } 
		} 


	}

	/**
	 * Forwards to setKeyNamex with a single name. setKeyNames further down passes a whole String
	 * array through a different remote method.
	 */
	public void setKeyName(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setKeyNamex(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "setKeyName", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getKeyNamex and returns its String. As with getTableName, the value comes from
	 * the remote bean on each call rather than from local state.
	 */
	public String getKeyName() {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getKeyNamex(context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object [] { "getKeyName", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st)});
		  } 
		} 


	}

	/**
	 * Forwards to getCurrentBooleanx, the counterpart of getBooleanx, with the same name and
	 * context. The API label logged is getCurrentBoolean, so traces of the two calls can be told
	 * apart.
	 */
	public boolean getCurrentBoolean(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getCurrentBooleanx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getCurrentBoolean", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getCurrentBytex and returns the byte unchanged. The context is re-established
	 * and re-wrapped on this call exactly as for getByte.
	 */
	public byte getCurrentByte(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getCurrentBytex(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getCurrentByte", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getCurrentByteArrayx. The array reference from the remote call is returned
	 * directly, and only arg0 is logged.
	 */
	public byte[] getCurrentByteArray(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getCurrentByteArrayx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getCurrentByteArray", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to setByteArrayx with the array reference as received. As in initialize, the logged
	 * arg1 is the array's identity string, so two calls with equal contents but different arrays
	 * log different text.
	 */
	public void setByteArray(String arg0, byte[] arg1) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setByteArrayx(arg0,arg1,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object [] { "setByteArray", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0), ""+(arg1)});
		  } 
		} 


	}

	/**
	 * Forwards to getCurrentDoublex. A remote failure reaches the caller after the finally block
	 * has logged, and an EJBException wrapping an unchecked cause is replaced by that cause.
	 */
	public double getCurrentDouble(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getCurrentDoublex(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getCurrentDouble", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getCurrentFloatx. The float is returned without rounding or checks.
	 */
	public float getCurrentFloat(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getCurrentFloatx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getCurrentFloat", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getCurrentIntx. The caller's context is wrapped before the timer starts, so time
	 * spent in setClientContext or wrapContext is not included in the logged TIME.
	 */
	public int getCurrentInt(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getCurrentIntx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getCurrentInt", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getCurrentLongx and returns the long as received.
	 */
	public long getCurrentLong(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getCurrentLongx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getCurrentLong", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getCurrentShortx. The primitive short result cannot be null.
	 */
	public short getCurrentShort(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getCurrentShortx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getCurrentShort", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getCurrentStringx. A null from the bean reaches the caller as null.
	 */
	public String getCurrentString(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getCurrentStringx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getCurrentString", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getSqlTextx with the name in arg0 and returns its String. The name is logged,
	 * but the returned text is not.
	 */
	public String getSqlText(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getSqlTextx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getSqlText", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getCurrentSqlTextx, the counterpart of getSqlText. It uses the same one-argument
	 * log pattern with its own API label.
	 */
	public String getCurrentSqlText(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getCurrentSqlTextx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getCurrentSqlText", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getCurrentTimex and returns a java.sql.Time.
	 */
	public Time getCurrentTime(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getCurrentTimex(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getCurrentTime", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getCurrentTimestampx. Only the name reaches the log; the Timestamp read is not
	 * traced.
	 */
	public Timestamp getCurrentTimestamp(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getCurrentTimestampx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "getCurrentTimestamp", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to isCurrentlyNullx and returns its boolean. It is a separate remote method from
	 * isNullx, though both take the same name and context here.
	 */
	public boolean isCurrentlyNull(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.isCurrentlyNullx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "isCurrentlyNull", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to hasColumnx with the name in arg0. The answer comes from the bean on every call,
	 * because this delegate keeps no list of names.
	 */
	public boolean hasColumn(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.hasColumnx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "hasColumn", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to isInsertingx with only the context. The no-argument log pattern applies, with
	 * five parameters.
	 */
	public boolean isInserting() {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.isInsertingx(context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object [] { "isInserting", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st)});
		  } 
		} 


	}

	/**
	 * Forwards to isUpdatingx. It follows the same path as isInserting with a different remote
	 * target and API label.
	 */
	public boolean isUpdating() {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.isUpdatingx(context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object [] { "isUpdating", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st)});
		  } 
		} 


	}

	/**
	 * Forwards to isDeletingx and returns its boolean as received.
	 */
	public boolean isDeleting() {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.isDeletingx(context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object [] { "isDeleting", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st)});
		  } 
		} 


	}

	/**
	 * Forwards to hasErrorx. No state is kept between this call and getErrors, so each one asks
	 * the remote bean independently.
	 */
	public boolean hasError() {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.hasErrorx(context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object [] { "hasError", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st)});
		  } 
		} 


	}

	/**
	 * Forwards to loadDataSetDatax with the tcDataSetData object and the context.
	 */
	public void loadDataSetData(tcDataSetData arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.loadDataSetDatax(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    // "" + arg0 calls tcDataSetData's toString, so the text of this trace entry, and the
		    // cost of producing it, depend on that class.
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "loadDataSetData", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to extractDataSetDatax and returns its tcDataSetData as received. This method is
	 * the no-argument counterpart of loadDataSetData.
	 */
	public tcDataSetData extractDataSetData() {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.extractDataSetDatax(context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object [] { "extractDataSetData", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st)});
		  } 
		} 


	}

	/**
	 * Forwards to setSourceSystemx with the given String, which is logged verbatim at FINE.
	 */
	public void setSourceSystem(String arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setSourceSystemx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "setSourceSystem", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to getSourceSystemx and returns its String. Nothing is cached locally, so each call
	 * makes a remote round trip.
	 */
	public String getSourceSystem() {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getSourceSystemx(context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object [] { "getSourceSystem", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st)});
		  } 
		} 


	}

	/**
	 * Forwards to okayToInsertx and returns its boolean. An unchecked exception from the bean
	 * arrives unwrapped instead of as a false result.
	 */
	public boolean okayToInsert() {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.okayToInsertx(context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object [] { "okayToInsert", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st)});
		  } 
		} 


	}

	/**
	 * Forwards to okayToUpdatex with only the context. It follows the same sequence and logging as
	 * okayToInsert.
	 */
	public boolean okayToUpdate() {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.okayToUpdatex(context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object [] { "okayToUpdate", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st)});
		  } 
		} 


	}

	/**
	 * Forwards to okayToDeletex and returns the boolean as received.
	 */
	public boolean okayToDelete() {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.okayToDeletex(context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object [] { "okayToDelete", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st)});
		  } 
		} 


	}

	/**
	 * Forwards to getSqlOperationx and returns its int unchanged. This delegate neither interprets
	 * nor checks the value.
	 */
	public int getSqlOperation() {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			return tcOBD.getSqlOperationx(context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object [] { "getSqlOperation", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st)});
		  } 
		} 


	}

	/**
	 * Forwards to setKeyNamesx with the String array reference as received.
	 */
	public void setKeyNames(String[] arg0) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.setKeyNamesx(arg0,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    // A String[] concatenated into a String gives its identity text, [Ljava.lang.String;@
		    // followed by a hex hash. The individual key names therefore do not appear in the
		    // trace.
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object [] { "setKeyNames", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0)});
		  } 
		} 


	}

	/**
	 * Forwards to LinkDataObj_initializex with a String array, a byte array and the context. It
	 * uses the two-argument log pattern, where both arrays appear only as identity strings.
	 */
	public void LinkDataObj_initialize(String[] arg0, byte[] arg1) {

		if(ContextManager.getContext()==null){
		ClientContextSetter.setClientContext();
		}

        	String context = null;
			try {
			context = ContextManager.wrapContext();
			} catch (Exception e) {
			e.printStackTrace();
			}

		long st = System.currentTimeMillis();
		
		try {
			 tcOBD.LinkDataObj_initializex(arg0,arg1,context);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
			throw (RuntimeException) ejbEx.getCause();
			else
			throw ejbEx;
		} finally {
		  Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
		  if (perfLog.isLoggable(java.util.logging.Level.FINE)) {
		    StackTraceElement[] st_ = (new Exception()).getStackTrace();
		    StackTraceElement uiTrace = null;
		
		    for (int k = 0; (k < st_.length) && (uiTrace == null); k++)
		      if (st_[k].getClassName().contains(".ui."))
			uiTrace = st_[k];
		    
		    perfLog.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object [] { "LinkDataObj_initialize", "tcOBD", (uiTrace != null) ? uiTrace.getClassName() : "NON-UI Class", (uiTrace != null) ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - st), ""+(arg0), ""+(arg1)});
		  } 
		} 


	}

	
	/**
	 * Replaces the target used by every forwarding method. Apart from deserialization, this is the
	 * only way to give a delegate built with the no-arg constructor a target. Passing null puts
	 * the delegate back in the state where each forwarding call fails at the remote call.
	 */
	public void settcOBD(tcOBDExtended _tcOBD) {
		tcOBD = _tcOBD;
	}

	/**
	 * Deserialization hook that ObjectInputStream calls when reading an instance. Because tcOBD is
	 * transient, it is never written out and must be supplied here.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, 
			ClassNotFoundException {
		// Restores the non-transient fields in the standard way; this class declares none besides
		// the transient reference.
		ois.defaultReadObject();
		// The new target comes from SpringBeanFactory under the bean name tcOBDEJB, not from a
		// JNDI lookup. The platform-specific name choice made in the JndiTemplate constructor
		// therefore does not apply to deserialized instances.
		tcOBD = SpringBeanFactory.getBean("tcOBDEJB", tcOBDExtended.class);
	}
	
}
