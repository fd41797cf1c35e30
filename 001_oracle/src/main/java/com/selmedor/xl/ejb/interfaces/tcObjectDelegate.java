/*
 * Forwards each tcObject operation to a remote tcObjectExtended bean, adding a context string and
 * optional timing logs. A delegate gets its remote reference in one of three ways: from the JNDI
 * constructor, from settcObject, or, after deserialization, from the bean factory in readObject.
 * That transient field is the only state the methods share, and it must be set before any
 * forwarding method runs. Each forwarding method makes sure a platform context exists, wraps it
 * into a string, and calls the same-named remote method with an x suffix and that string as an
 * extra last argument. EJBException wrappers around unchecked causes are stripped, and at FINE
 * level on the oracle.iam.clientperf logger each call records elapsed milliseconds, its arguments
 * as text and the nearest caller frame from a .ui. package.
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
 * Implements tcObject and Serializable, but carries no serialized state of its own because its one
 * field is transient. A copy made by serialization therefore depends on readObject to become
 * usable again.
 */
public class tcObjectDelegate implements tcObject, Serializable {

	/**
	 * Remote reference that every forwarding method calls. Being transient, it is skipped when the
	 * delegate is serialized, and it is null after the no-argument constructor until settcObject
	 * runs. It shares its name with the implemented interface; in expressions such as
	 * tcObject.getBooleanx(...) Java resolves the name to this field rather than to the type.
	 */
	private transient tcObjectExtended tcObject;

	/**
	 * Creates a delegate with no remote reference, so settcObject must be called before any other
	 * method. Otherwise each forwarding call throws NullPointerException when it dereferences the
	 * field. That exception is not an EJBException, so it passes straight out, though the finally
	 * block still logs the attempt.
	 */
	public tcObjectDelegate() throws NoSuchServiceException{
	}

	/**
	 * Looks up the remote bean through the given JNDI template under one of two names chosen by
	 * platform, so the field is set before the constructor returns. A null template throws
	 * NullPointerException at the lookup, which is not caught because only NamingException is
	 * handled.
	 */
	public tcObjectDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException{
		// Both branches assign the same field. The branch without narrowing passes the required
		// type to the template, which checks the bound object's type itself; a mismatch there
		// surfaces as a NamingException and is wrapped just like a missing name.
		try{
			// WebSphere needs the remote reference narrowed explicitly
			if (OIMPlatformFactory.isWebSphere()) {
				// The plain lookup yields an untyped Object that narrow converts to
				// tcObjectExtended. If the bound object cannot be narrowed to that type, the
				// resulting ClassCastException is not caught here and escapes the constructor.
				Object obj = jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcObjectRemote");
				tcObject = (tcObjectExtended)PortableRemoteObject.narrow(obj, tcObjectExtended.class);
			}
			else
				tcObject = jndiTemplate.lookup("ejb.stateful.tcObject#com.selmedor.xl.ejb.interfaces.tcObjectRemote", tcObjectExtended.class);
		}catch(NamingException e){
			// Any naming failure from either branch is rethrown as NoSuchServiceException with the
			// original as its cause, so callers see one exception type whatever went wrong in the
			// lookup.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Forwards to getBooleanx with arg0 and the wrapped context and returns its result. The steps
	 * below form the template that every forwarding method in this class repeats. The methods
	 * differ only in the remote method called, the arguments passed and the name written to the
	 * perf log.
	 */
	public boolean getBoolean(String arg0) {

		// Ensures a platform context exists before wrapping; when one is already present it is
		// reused unchanged. The check runs on every call, so a context that has gone missing
		// between calls is set up again on the next one.
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		// Starts as null so that, if wrapping fails, the remote call still goes ahead, with a null
		// context string, rather than being skipped.
		String ctx = null;
		try
		{
			// Turns the current context into a string that is passed as the last argument of the
			// remote call. It runs after the check above, so a context created by that check is
			// the one wrapped.
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			// A wrapping failure is printed to standard error and otherwise ignored. ctx stays
			// null and the method carries on, so the failure shows up in console output and in
			// whatever the remote side does with a null context.
			e.printStackTrace();
		}
		// Declared without a value. Java's definite-assignment rule still holds because the try
		// either assigns it or exits by throwing, and the finally block never reads it.
		boolean retVal;
		// Start time in milliseconds, taken after the context work, so setup cost is excluded from
		// the logged TIME. The stack capture and frame scan in finally run before the subtraction,
		// so they are included. For example, a start of 1000 and a clock of 1042 when the log
		// arguments are built logs TIME [42].
		long _apiTime = System.currentTimeMillis();
		try {
			// The remote call itself. ctx is appended as an extra trailing argument to the
			// x-suffixed variant of the same operation.
			retVal = tcObject.getBooleanx(arg0,ctx);
		} catch(EJBException ee) {
			// Container-wrapped failures are unwrapped when their cause is unchecked, so a caller
			// sees, say, the original IllegalArgumentException instead of an EJBException. A null
			// cause or a checked cause fails the instanceof test, and the EJBException itself is
			// rethrown. Unchecked exceptions of other types are not caught and pass through
			// untouched.
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			// Runs whether the call returned or threw, so failed calls are timed and logged too.
			// The logger is looked up by name on each call, and nothing else in this block is
			// computed unless FINE is enabled for it.
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				// An Exception is created only to capture the current call stack. Index 0 is
				// normally this method, and later entries are its callers, moving outward.
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				// Stops at the first frame, nearest the call first, whose class name contains
				// ".ui.". Take a stack of this delegate, then pkg.ui.Form.save, then
				// pkg.ui.Main.run: uiSte becomes the Form.save frame. When no frame matches, uiSte
				// stays null and the loop ends after the last frame.
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				// The placeholders fill in order: {0} is the method name, {1} the fixed label
				// tcObject, {2} and {3} the UI class and method or the NON-UI defaults, {4} the
				// elapsed milliseconds and {5} arg0 as text. Concatenating with an empty string
				// turns a null argument into the text null instead of failing.
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getBoolean" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		// Reached only when the remote call returned normally; any exception has already left the
		// method once the finally block finished.
		return retVal;
	}

	/**
	 * Forwards to getBytex with arg0 and the wrapped context and hands back the byte it returns.
	 * Context setup, exception unwrapping and FINE-level timing follow the sequence laid out in
	 * getBoolean, with getByte as the logged name.
	 */
	public byte getByte(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		byte retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			// If the delegate came from the no-argument constructor and settcObject was never
			// called, this dereference throws NullPointerException. That is not an EJBException,
			// so it leaves the method unchanged, though the finally block still times and logs the
			// failed attempt.
			retVal = tcObject.getBytex(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByte" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the short produced by getShortx for arg0, passing the wrapped context as the
	 * trailing argument. The value is returned as received; the remote method already declares a
	 * short result, so no range check or narrowing happens here.
	 */
	public short getShort(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		short retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getShortx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				// The Long in slot {4} goes through MessageFormat number formatting when the
				// handler's formatter fills the placeholders, so 1234 ms may show as 1,234 under a
				// locale with grouping. arg0 was already turned into a String and appears
				// verbatim.
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getShort" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Forwards to getIntx and returns its int. If the call fails with an EJBException whose cause
	 * is unchecked, that cause is rethrown bare; otherwise the EJBException itself propagates.
	 */
	public int getInt(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		int retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getIntx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getInt" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Forwards to getLongx with arg0 and the context string and returns the long unchanged. Like
	 * the other getters here it caches nothing, so reading the same value twice invokes the bean
	 * twice.
	 */
	public long getLong(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getLongx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLong" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Forwards to getFloatx and returns its float. The finally block builds the log line before
	 * the return, so when FINE is enabled every call, successful or not, pays for a stack capture.
	 */
	public float getFloat(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		float retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getFloatx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFloat" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Forwards to getDoublex with arg0 and the wrapped context and returns the double as received.
	 * It differs from getFloat only in the remote method called, the result type and the logged
	 * name.
	 */
	public double getDouble(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		double retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getDoublex(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDouble" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Forwards to savex with only the context string, since save takes no arguments, and returns
	 * the boolean the bean reports. getErrors and getRejections are separate remote calls and are
	 * not consulted here.
	 */
	public boolean save() {

		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		boolean retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.savex(ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				// With no arguments to report, the message ends in ARGS: [] and the parameter
				// array stops at the elapsed time in slot {4}.
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "save" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) });
			}
		}
		return retVal;
	}

	/**
	 * Forwards the name and boolean value to setBooleanx with the context string and returns
	 * nothing. The finally block logs both arguments as text, so arg1 appears as true or false.
	 */
	public void setBoolean(String arg0, boolean arg1) {

		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			// Setters have no result to hold, so there is no retVal. A failure here is reported
			// only by an exception, which the unwrap logic below treats the same way as for
			// getters.
			tcObject.setBooleanx(arg0,arg1,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setBoolean" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 , "" + arg1 });
			}
		}
	}

	/**
	 * Passes arg0 and the byte value to setBytex. The log renders the byte through string
	 * concatenation, so a value of -1 is logged as -1, not in an unsigned or hexadecimal form.
	 */
	public void setByte(String arg0, byte arg1) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.setBytex(arg0,arg1,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByte" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 , "" + arg1 });
			}
		}
	}

	/**
	 * Forwards arg0 and the double to setDoublex with the context string. String concatenation
	 * writes the double in Java's default form, so 1.0E7 is logged in exponent notation rather
	 * than as 10000000.
	 */
	public void setDouble(String arg0, double arg1) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.setDoublex(arg0,arg1,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDouble" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 , "" + arg1 });
			}
		}
	}

	/**
	 * Passes arg0 and the float to setFloatx with the context string. The value is not widened or
	 * rounded on this side, so the remote method receives exactly the float the caller supplied.
	 */
	public void setFloat(String arg0, float arg1) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.setFloatx(arg0,arg1,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFloat" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 , "" + arg1 });
			}
		}
	}

	/**
	 * Forwards arg0 and the int to setIntx with the wrapped context. Nothing checks the value
	 * first, so range rules, if any, are left to the remote side.
	 */
	public void setInt(String arg0, int arg1) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.setIntx(arg0,arg1,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				// arg1 is already text when it reaches the logger, so MessageFormat applies no
				// number grouping to it. An int of 12345 is logged as 12345, while the
				// elapsed-time Long in slot {4} is still formatted as a number.
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setInt" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 , "" + arg1 });
			}
		}
	}

	/**
	 * Passes arg0 and the long to setLongx together with the context string. Like the other
	 * setters, it returns once the remote call and the finally-block logging have completed.
	 */
	public void setLong(String arg0, long arg1) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.setLongx(arg0,arg1,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setLong" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 , "" + arg1 });
			}
		}
	}

	/**
	 * Forwards arg0 and the short to setShortx. Its body matches setInt except for the parameter
	 * type, the remote method called and the logged name.
	 */
	public void setShort(String arg0, short arg1) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.setShortx(arg0,arg1,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setShort" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 , "" + arg1 });
			}
		}
	}

	/**
	 * Asks the bean to delete through deletex, passing only the context string, and returns the
	 * boolean it reports. No local state changes afterwards; the field still holds the same
	 * reference, so later calls go to that same bean.
	 */
	public boolean delete() {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		boolean retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.deletex(ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "delete" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) });
			}
		}
		return retVal;
	}

	/**
	 * Forwards the string and byte array to initializex with the context string. The array goes to
	 * the call as the same reference the caller passed, with no copy made on this side.
	 */
	public void initialize(String arg0, byte[] arg1) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.initializex(arg0,arg1,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				// Concatenating a byte array with an empty string yields its type and identity
				// hash, such as [B@1b6d3586, not its contents. The log shows which array object
				// was passed but not its bytes, and a null array logs as null.
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "initialize" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 , "" + arg1 });
			}
		}
	}

	/**
	 * Forwards arg0 and the java.sql.Timestamp to setTimestampx. In the log, arg1 is written with
	 * Timestamp's own toString, which includes fractional seconds, or as null when no timestamp
	 * was given.
	 */
	public void setTimestamp(String arg0, Timestamp arg1) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.setTimestampx(arg0,arg1,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTimestamp" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 , "" + arg1 });
			}
		}
	}

	/**
	 * Returns the String from getStringx for arg0. A null result is passed straight back to the
	 * caller; nothing here substitutes an empty string.
	 */
	public String getString(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		String retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getStringx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getString" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the java.sql.Date from getDatex for arg0. The type is the SQL date imported at the
	 * top, a subclass of java.util.Date, so callers receive an SQL date rather than a plain one.
	 */
	public Date getDate(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		Date retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getDatex(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDate" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the java.sql.Time that getTimex produces for arg0, with the same context, unwrap and
	 * perf-logging steps as the other getters.
	 */
	public Time getTime(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		Time retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getTimex(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTime" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Passes arg0 and the java.sql.Time value to setTimex with the context string. In the log,
	 * arg1 appears in Time's hh:mm:ss text form, or as null.
	 */
	public void setTime(String arg0, Time arg1) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.setTimex(arg0,arg1,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTime" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 , "" + arg1 });
			}
		}
	}

	/**
	 * Returns the java.sql.Timestamp from getTimestampx for arg0 as received, with no conversion
	 * or null check.
	 */
	public Timestamp getTimestamp(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		Timestamp retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getTimestampx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTimestamp" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Forwards arg0 and the java.sql.Date to setDatex. The log shows arg1 in the yyyy-mm-dd form
	 * of Date's toString, so any time-of-day part of the value does not appear there.
	 */
	public void setDate(String arg0, Date arg1) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.setDatex(arg0,arg1,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDate" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 , "" + arg1 });
			}
		}
	}

	/**
	 * Fetches the error list from getErrorsx, passing only the context string, and returns the
	 * array as the call produced it. Nothing here filters it, copies it or replaces null with an
	 * empty array.
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		tcError[] retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getErrorsx(ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getErrors" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) });
			}
		}
		return retVal;
	}

	/**
	 * Forwards arg0 and the String value to setStringx. A null value is passed through unchanged
	 * and logged as the text null, so the log cannot tell it apart from the four-character string
	 * null.
	 */
	public void setString(String arg0, String arg1) {

		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.setStringx(arg0,arg1,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setString" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 , "" + arg1 });
			}
		}
	}

	/**
	 * Returns the int that getDataTypex reports for arg0. The number is passed back without
	 * interpretation; this class defines no constants for it.
	 */
	public int getDataType(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		int retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getDataTypex(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataType" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the tcError array from getRejectionsx, called with the context string alone. It is
	 * fetched independently of getErrors, so asking for both takes two remote calls.
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		tcError[] retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getRejectionsx(ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getRejections" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) });
			}
		}
		return retVal;
	}

	/**
	 * Returns the byte array from getByteArrayx for arg0. The log records only arg0, so the size
	 * and content of the returned array never appear in perf output.
	 */
	public byte[] getByteArray(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		byte[] retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getByteArrayx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByteArray" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the java.sql.Date from getCurrentDatex for arg0. The Current getters call their own
	 * remote methods rather than reusing getDate and its relatives, so this class never derives
	 * one family's result from the other.
	 */
	public Date getCurrentDate(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		Date retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getCurrentDatex(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDate" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the boolean from isNullx for arg0. There is no local check; the answer always comes
	 * from the remote bean.
	 */
	public boolean isNull(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		boolean retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.isNullx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isNull" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Forwards arg0 and the boolean flag to setNullx with the context string. The flag is passed
	 * through as given and logged as true or false.
	 */
	public void setNull(String arg0, boolean arg1) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.setNullx(arg0,arg1,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setNull" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 , "" + arg1 });
			}
		}
	}

	/**
	 * Forwards the given name to setTableNamex. Nothing is stored on this side, so getTableName
	 * asks the bean again rather than reading a local copy.
	 */
	public void setTableName(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.setTableNamex(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setTableName" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
	}

	/**
	 * Returns the String from getTableNamex, called with only the context string. The log has an
	 * empty ARGS list because the method takes no parameters.
	 */
	public String getTableName() {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		String retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getTableNamex(ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getTableName" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) });
			}
		}
		return retVal;
	}

	/**
	 * Forwards arg0 to setKeyNamex along with the context string. As with setTableName, the value
	 * is not kept in this delegate.
	 */
	public void setKeyName(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.setKeyNamex(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyName" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
	}

	/**
	 * Returns the String from getKeyNamex, passing only the context string. A null result is
	 * returned as is.
	 */
	public String getKeyName() {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		String retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getKeyNamex(ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getKeyName" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) });
			}
		}
		return retVal;
	}

	/**
	 * Returns the boolean from getCurrentBooleanx for arg0. It mirrors getBoolean step for step;
	 * only the remote method and the logged name differ.
	 */
	public boolean getCurrentBoolean(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		boolean retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getCurrentBooleanx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentBoolean" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the byte from getCurrentBytex for arg0, with the shared context, unwrap and
	 * FINE-logging sequence.
	 */
	public byte getCurrentByte(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		byte retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getCurrentBytex(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByte" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the byte array from getCurrentByteArrayx for arg0 exactly as received. The caller
	 * gets the array object the remote call produced, with no copy taken on this side.
	 */
	public byte[] getCurrentByteArray(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		byte[] retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getCurrentByteArrayx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByteArray" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Forwards arg0 and the byte array to setByteArrayx with the context string. There is no
	 * length check or copy on this side; the reference goes out as the caller passed it.
	 */
	public void setByteArray(String arg0, byte[] arg1) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.setByteArrayx(arg0,arg1,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				// As in initialize, arg1 is logged as the array's type and identity hash. Two
				// calls with equal contents but different array objects therefore produce
				// different log text.
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByteArray" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 , "" + arg1 });
			}
		}
	}

	/**
	 * Returns the double from getCurrentDoublex for arg0, following the same sequence as getDouble
	 * with a different remote method and logged name.
	 */
	public double getCurrentDouble(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		double retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getCurrentDoublex(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDouble" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the float from getCurrentFloatx for arg0. Context setup runs before the timer
	 * starts, so any delay in setClientContext or wrapContext is excluded from the logged TIME.
	 */
	public float getCurrentFloat(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		float retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getCurrentFloatx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentFloat" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the int from getCurrentIntx for arg0. If wrapping the context failed earlier, this
	 * call still goes out, with null as its context argument.
	 */
	public int getCurrentInt(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		int retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getCurrentIntx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentInt" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the long from getCurrentLongx for arg0, unchanged. The logging block finds the
	 * caller frame by scanning outward from this method.
	 */
	public long getCurrentLong(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getCurrentLongx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentLong" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the short from getCurrentShortx for arg0, handling EJBException the same way as the
	 * other forwarding methods in the class.
	 */
	public short getCurrentShort(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		short retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getCurrentShortx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentShort" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the String from getCurrentStringx for arg0; null passes through unchanged.
	 */
	public String getCurrentString(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		String retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getCurrentStringx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentString" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the String that getSqlTextx produces for arg0. The text is only passed back and its
	 * argument logged; this class does not parse or run it.
	 */
	public String getSqlText(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		String retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getSqlTextx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getSqlText" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the String from getCurrentSqlTextx for arg0. It is the Current counterpart of
	 * getSqlText and calls its own remote method.
	 */
	public String getCurrentSqlText(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		String retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getCurrentSqlTextx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentSqlText" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the java.sql.Time from getCurrentTimex for arg0, with the same steps as getTime;
	 * only the remote method and the logged name differ.
	 */
	public Time getCurrentTime(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		Time retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getCurrentTimex(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTime" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the java.sql.Timestamp from getCurrentTimestampx for arg0 as received, with no
	 * conversion or null check.
	 */
	public Timestamp getCurrentTimestamp(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		Timestamp retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getCurrentTimestampx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTimestamp" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the boolean from isCurrentlyNullx for arg0. The bean is asked directly; the answer
	 * is not derived from getCurrentString or any other getter here.
	 */
	public boolean isCurrentlyNull(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		boolean retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.isCurrentlyNullx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isCurrentlyNull" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the boolean from hasColumnx for arg0. There is no local lookup table, so every check
	 * is a remote call, and callers testing many names pay one call per name.
	 */
	public boolean hasColumn(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		boolean retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.hasColumnx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasColumn" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
		return retVal;
	}

	/**
	 * Returns the boolean from isInsertingx, called with the context string only. isInserting,
	 * isUpdating and isDeleting are independent remote calls, and this class does not combine
	 * them.
	 */
	public boolean isInserting() {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		boolean retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.isInsertingx(ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isInserting" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) });
			}
		}
		return retVal;
	}

	/**
	 * Returns the boolean from isUpdatingx, passing only the context string. The log entry has no
	 * argument slots beyond {4}.
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		boolean retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.isUpdatingx(ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isUpdating" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) });
			}
		}
		return retVal;
	}

	/**
	 * Returns the boolean from isDeletingx, called with the context string alone, with the usual
	 * unwrap and timing steps.
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		boolean retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.isDeletingx(ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isDeleting" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) });
			}
		}
		return retVal;
	}

	/**
	 * Returns the boolean from hasErrorx rather than checking the length of getErrors. It takes
	 * one remote call and does not transfer the error array.
	 */
	public boolean hasError() {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		boolean retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.hasErrorx(ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "hasError" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) });
			}
		}
		return retVal;
	}

	/**
	 * Forwards the tcDataSetData object to loadDataSetDatax with the context string. The log
	 * writes arg0 through its toString, so the detail shown depends on how that class renders
	 * itself.
	 */
	public void loadDataSetData(tcDataSetData arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.loadDataSetDatax(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "loadDataSetData" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
	}

	/**
	 * Returns the tcDataSetData that extractDataSetDatax produces, calling it with only the
	 * context string. The object comes back as received, with no null check.
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		tcDataSetData retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.extractDataSetDatax(ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "extractDataSetData" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) });
			}
		}
		return retVal;
	}

	/**
	 * Forwards arg0 to setSourceSystemx with the wrapped context; nothing is kept locally.
	 */
	public void setSourceSystem(String arg0) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.setSourceSystemx(arg0,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setSourceSystem" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 });
			}
		}
	}

	/**
	 * Returns the String from getSourceSystemx, passing only the context string; a null result is
	 * returned unchanged.
	 */
	public String getSourceSystem() {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		String retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getSourceSystemx(ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSourceSystem" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) });
			}
		}
		return retVal;
	}

	/**
	 * Returns the boolean from okayToInsertx, called with the context string only. The answer is
	 * fetched from the bean each time; this class neither caches it nor checks it before save.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		boolean retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.okayToInsertx(ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToInsert" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) });
			}
		}
		return retVal;
	}

	/**
	 * Returns the boolean from okayToUpdatex, passing only the context string, with the usual
	 * unwrap and timing steps.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		boolean retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.okayToUpdatex(ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToUpdate" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) });
			}
		}
		return retVal;
	}

	/**
	 * Returns the boolean from okayToDeletex. delete does not call it first, so a caller that
	 * wants the check must call it before delete.
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		boolean retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.okayToDeletex(ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToDelete" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) });
			}
		}
		return retVal;
	}

	/**
	 * Returns the int from getSqlOperationx, called with the context string alone. The number is
	 * returned without interpretation.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		int retVal;
		long _apiTime = System.currentTimeMillis();
		try {
			retVal = tcObject.getSqlOperationx(ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSqlOperation" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) });
			}
		}
		return retVal;
	}

	/**
	 * Forwards two strings and a byte array to Object_initializex, with the context string
	 * appended as a fourth argument. It is the only forwarding method that takes three caller
	 * arguments.
	 */
	public void Object_initialize(String arg0, String arg1, byte[] arg2) {
		if (ContextManager.getContext()==null) ClientContextSetter.setClientContext();
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long _apiTime = System.currentTimeMillis();
		try {
			tcObject.Object_initializex(arg0,arg1,arg2,ctx);
		} catch(EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ee.getCause();
			} else {
				throw ee;
			}
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiSte = null;
				for (int i =0; i < ste.length && uiSte == null ; i ++) {
					if (ste[i].getClassName().contains(".ui.")) {
						uiSte = ste[i];
					}
				}
				// Three argument slots follow the elapsed time, so the parameter array runs to
				// {7}. The byte array in {7} is logged as its type and identity hash, not its
				// bytes.
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "Object_initialize" , "tcObject" , ((uiSte !=null) ? uiSte.getClassName() : "NON-UI Class" ) , ((uiSte !=null) ? uiSte.getMethodName() : "NON-UI Method" ), new Long(System.currentTimeMillis() - _apiTime) , "" + arg0 , "" + arg1 , "" + arg2 });
			}
		}
	}

	/**
	 * Replaces the remote reference that the forwarding methods use. No null check is made, so
	 * passing null returns the delegate to the state the no-argument constructor leaves.
	 */
	public void settcObject(tcObjectExtended _tcObject) {
		this.tcObject = _tcObject;
	}

	// The EJB reference is transient; fetch a fresh one after deserialization
	private void readObject(java.io.ObjectInputStream in)
					    throws IOException, ClassNotFoundException {
		 // Restores the default serializable state first, as the serialization contract expects
		 // before any custom work. Because the class's only instance field is transient, no field
		 // value is read from the stream.
		 in.defaultReadObject();
		// The reference is fetched from SpringBeanFactory under the name tcObjectEJB. If that
		// lookup throws, the exception escapes readObject and deserialization fails, so the caller
		// never receives a delegate without a reference.
		tcObject = SpringBeanFactory.getBean("tcObjectEJB", tcObjectExtended.class);
	}
	

}
