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
 * Client-side tcQUE that forwards every call to the remote tcQUEExtended. It calls the method of
 * the same name with an "x" suffix, adding the wrapped caller context as an extra last argument.
 * Each forwarding method repeats the same steps: context setup, context wrapping, the call,
 * exception unwrapping and a timing log. A change to one copy belongs in all of them.
 */
public class tcQUEDelegate implements tcQUE, Serializable {
	/**
	 * Transient, so the remote reference is not written out with the delegate; readObject fetches
	 * a new one. It is null after the no-arg constructor until settcQUE runs. Every forwarding
	 * method uses it inside its try, so a NullPointerException from that use is not an
	 * EJBException and passes straight out, after the finally block has logged.
	 */
	private transient tcQUEExtended tcQUE;

	/**
	 * Leaves the remote reference unset; settcQUE or deserialization must supply it before any
	 * forwarding method is called.
	 */
	public tcQUEDelegate() throws NoSuchServiceException{
		super();
	}

	/**
	 * Looks the remote bean up once, at construction. Every NamingException becomes a
	 * NoSuchServiceException, so callers handle one failure type whichever server branch ran.
	 */
	public tcQUEDelegate (JndiTemplate jndiTemplateForTCQUE) throws NoSuchServiceException {
		try {
			// On WebSphere the lookup uses the bare remote interface name, and the result goes
			// through PortableRemoteObject.narrow, as RMI-IIOP stubs require before a cast.
			// Elsewhere the mapped "ejb.stateful.tcQUE#..." name is looked up with the expected
			// type, and JndiTemplate rejects a mismatch with a NamingException, which is wrapped
			// below like any other.
			if(OIMPlatformFactory.isWebSphere()){
				this.tcQUE = (tcQUEExtended) PortableRemoteObject.narrow(jndiTemplateForTCQUE.lookup("com.selmedor.xl.ejb.interfaces.tcQUERemote"), tcQUEExtended .class);
			} else {
				this.tcQUE = jndiTemplateForTCQUE.lookup("ejb.stateful.tcQUE#com.selmedor.xl.ejb.interfaces.tcQUERemote", tcQUEExtended.class);
			}
		} catch (NamingException e) {
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Forwards to getBooleanx. The notes in this method cover the pattern that every forwarding
	 * method below repeats line for line.
	 */
	@Override
	public boolean getBoolean(String parameter0)
	{
		// The if has an empty body, so only the else does anything: a client context is created
		// only when the thread has none, and an existing one is never replaced.
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		// Stays null if wrapping fails, and null is then what the remote method receives as its
		// context argument.
		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			// A wrapping failure is printed to standard error and not rethrown, so the remote call
			// still goes ahead.
			e.printStackTrace();
		}

		// Taken after the context work, so TIME excludes it. It does include the stack capture and
		// UI-frame search in the finally block, because the end time is read while the log array
		// is built, after that search.
		long startTime = System.currentTimeMillis();
		try {
			// The return value is computed before the finally block runs, so the timing line is
			// written both when a result comes back and when the call throws.
			return tcQUE.getBooleanx(parameter0, contextSetter);
		} catch(EJBException ee) {
			// An EJBException may carry the bean's runtime exception as its cause; rethrowing that
			// cause gives callers the original RuntimeException type. A null cause fails
			// instanceof, and a checked cause cannot be thrown here unchecked, so both cases
			// rethrow the EJBException itself.
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			// LogManager returns the same named logger on each call, so this lookup does not pile
			// up loggers. Enabling FINE on "oracle.iam.clientperf" turns on the timing line for
			// every method in this class.
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			// The stack capture below costs a full stack walk, so it runs only when FINE is
			// enabled for this logger.
			if (logger.isLoggable(Level.FINE)) {
				// The Exception is created only to read the current call stack and is never
				// thrown.
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				// Scans from the innermost frame outward and keeps the first class whose name
				// contains ".ui."; when none matches, the log shows "NON-UI Class" and "NON-UI
				// Method".
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				// Placeholders map to the array by index: {0} API name, {1} class label, {2} UI
				// class, {3} UI method, {4} elapsed milliseconds, {5} first argument. The trailing
				// comma in the array is legal Java and adds no element. Arguments are turned into
				// text by concatenation, so a null one logs as "null" instead of throwing. With
				// MessageFormat in an English locale, 1234 ms prints as "1,234". A sample line is
				// "[PerfDebug]  API:[getBoolean,tcQUE]  UI:[NON-UI Class,NON-UI Method]  TIME:[15]
				// ARGS: [arg0:X  ]".
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getBoolean",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getBytex with the wrapped context; the steps and the single logged argument
	 * match getBoolean.
	 */
	@Override
	public byte getByte(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getBytex(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getByte",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getShortx; same steps as getBoolean, and the returned value is not logged.
	 */
	@Override
	public short getShort(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getShortx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getShort",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getIntx; same steps as getBoolean.
	 */
	@Override
	public int getInt(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getIntx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getInt",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getLongx; same steps as getBoolean.
	 */
	@Override
	public long getLong(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getLongx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getLong",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getFloatx; same steps as getBoolean.
	 */
	@Override
	public float getFloat(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getFloatx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getFloat",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getDoublex; same steps as getBoolean.
	 */
	@Override
	public double getDouble(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getDoublex(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getDouble",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to savex. It takes no arguments, so only the context string is passed on.
	 */
	@Override
	public boolean save()
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.savex(contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				// With no arguments the array ends at index 4 and the message stops at {4}. A
				// placeholder added without a matching element would be printed literally, for
				// example "{5}".
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: []",  //All the arguments passed
				new Object[] {
				"save",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken

	 });
			}
		}
	}

	/**
	 * Forwards to setBooleanx. Both arguments are logged, as {5} and {6}.
	 */
	@Override
	public void setBoolean(String parameter0, boolean parameter1)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.setBooleanx(parameter0, parameter1, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				// Seven elements, indices 0 to 6; the second argument fills {6}.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  arg1:{6}  ]",  //All the arguments passed
				new Object[] {
				"setBoolean",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", parameter1 +  "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to setBytex; both arguments logged, as in setBoolean.
	 */
	@Override
	public void setByte(String parameter0, byte parameter1)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.setBytex(parameter0, parameter1, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  arg1:{6}  ]",  //All the arguments passed
				new Object[] {
				"setByte",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", parameter1 +  "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to setDoublex; both arguments logged, as in setBoolean.
	 */
	@Override
	public void setDouble(String parameter0, double parameter1)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.setDoublex(parameter0, parameter1, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  arg1:{6}  ]",  //All the arguments passed
				new Object[] {
				"setDouble",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", parameter1 +  "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to setFloatx; both arguments logged, as in setBoolean.
	 */
	@Override
	public void setFloat(String parameter0, float parameter1)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.setFloatx(parameter0, parameter1, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  arg1:{6}  ]",  //All the arguments passed
				new Object[] {
				"setFloat",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", parameter1 +  "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to setIntx; both arguments logged, as in setBoolean.
	 */
	@Override
	public void setInt(String parameter0, int parameter1)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.setIntx(parameter0, parameter1, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  arg1:{6}  ]",  //All the arguments passed
				new Object[] {
				"setInt",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", parameter1 +  "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to setLongx; both arguments logged, as in setBoolean.
	 */
	@Override
	public void setLong(String parameter0, long parameter1)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.setLongx(parameter0, parameter1, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  arg1:{6}  ]",  //All the arguments passed
				new Object[] {
				"setLong",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", parameter1 +  "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to setShortx; both arguments logged, as in setBoolean.
	 */
	@Override
	public void setShort(String parameter0, short parameter1)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.setShortx(parameter0, parameter1, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  arg1:{6}  ]",  //All the arguments passed
				new Object[] {
				"setShort",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", parameter1 +  "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to deletex; no arguments, so the log message ends at {4} as in save.
	 */
	@Override
	public boolean delete()
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.deletex(contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: []",  //All the arguments passed
				new Object[] {
				"delete",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken

	 });
			}
		}
	}

	/**
	 * Forwards to initializex with the name and the byte array.
	 */
	@Override
	public void initialize(String parameter0, byte[] parameter1)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.initializex(parameter0, parameter1, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				// Concatenating a byte array gives its type-and-hash text, not its bytes, so {6}
				// never shows the content passed in.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  arg1:{6}  ]",  //All the arguments passed
				new Object[] {
				"initialize",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", parameter1 +  "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to setTimestampx; the Timestamp is logged through its toString, or as "null".
	 */
	@Override
	public void setTimestamp(String parameter0, Timestamp parameter1)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.setTimestampx(parameter0, parameter1, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  arg1:{6}  ]",  //All the arguments passed
				new Object[] {
				"setTimestamp",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", parameter1 +  "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getStringx; same steps as getBoolean.
	 */
	@Override
	public String getString(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getStringx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getString",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getDatex; same steps as getBoolean.
	 */
	@Override
	public Date getDate(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getDatex(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getDate",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getTimex; same steps as getBoolean.
	 */
	@Override
	public Time getTime(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getTimex(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getTime",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to setTimex; both arguments logged, as in setBoolean.
	 */
	@Override
	public void setTime(String parameter0, Time parameter1)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.setTimex(parameter0, parameter1, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  arg1:{6}  ]",  //All the arguments passed
				new Object[] {
				"setTime",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", parameter1 +  "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getTimestampx; same steps as getBoolean.
	 */
	@Override
	public Timestamp getTimestamp(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getTimestampx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getTimestamp",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to setDatex; both arguments logged, as in setBoolean.
	 */
	@Override
	public void setDate(String parameter0, Date parameter1)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.setDatex(parameter0, parameter1, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  arg1:{6}  ]",  //All the arguments passed
				new Object[] {
				"setDate",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", parameter1 +  "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getErrorsx; no arguments, and the returned array is not logged.
	 */
	@Override
	public tcError[] getErrors()
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getErrorsx(contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: []",  //All the arguments passed
				new Object[] {
				"getErrors",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken

	 });
			}
		}
	}

	/**
	 * Forwards to setStringx; a null value is passed on unchanged and logged as "null".
	 */
	@Override
	public void setString(String parameter0, String parameter1)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.setStringx(parameter0, parameter1, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  arg1:{6}  ]",  //All the arguments passed
				new Object[] {
				"setString",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", parameter1 +  "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getDataTypex; same steps as getBoolean.
	 */
	@Override
	public int getDataType(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getDataTypex(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getDataType",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getRejectionsx; no arguments, as in getErrors.
	 */
	@Override
	public tcError[] getRejections()
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getRejectionsx(contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: []",  //All the arguments passed
				new Object[] {
				"getRejections",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken

	 });
			}
		}
	}

	/**
	 * Forwards to getByteArrayx; the returned array goes back to the caller unlogged.
	 */
	@Override
	public byte[] getByteArray(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getByteArrayx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getByteArray",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getCurrentDatex; same steps as getBoolean.
	 */
	@Override
	public Date getCurrentDate(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getCurrentDatex(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getCurrentDate",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to isNullx; same steps as getBoolean.
	 */
	@Override
	public boolean isNull(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.isNullx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"isNull",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to setNullx; both arguments logged, as in setBoolean.
	 */
	@Override
	public void setNull(String parameter0, boolean parameter1)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.setNullx(parameter0, parameter1, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  arg1:{6}  ]",  //All the arguments passed
				new Object[] {
				"setNull",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", parameter1 +  "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to setTableNamex; one logged argument.
	 */
	@Override
	public void setTableName(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.setTableNamex(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"setTableName",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getTableNamex; no arguments.
	 */
	@Override
	public String getTableName()
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getTableNamex(contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: []",  //All the arguments passed
				new Object[] {
				"getTableName",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken

	 });
			}
		}
	}

	/**
	 * Forwards to setKeyNamex; one logged argument.
	 */
	@Override
	public void setKeyName(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.setKeyNamex(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"setKeyName",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getKeyNamex; no arguments.
	 */
	@Override
	public String getKeyName()
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getKeyNamex(contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: []",  //All the arguments passed
				new Object[] {
				"getKeyName",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken

	 });
			}
		}
	}

	/**
	 * Forwards to getCurrentBooleanx; same steps as getBoolean.
	 */
	@Override
	public boolean getCurrentBoolean(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getCurrentBooleanx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getCurrentBoolean",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getCurrentBytex; same steps as getBoolean.
	 */
	@Override
	public byte getCurrentByte(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getCurrentBytex(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getCurrentByte",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getCurrentByteArrayx; the returned array is not logged.
	 */
	@Override
	public byte[] getCurrentByteArray(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getCurrentByteArrayx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getCurrentByteArray",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to setByteArrayx with the name and the byte array.
	 */
	@Override
	public void setByteArray(String parameter0, byte[] parameter1)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.setByteArrayx(parameter0, parameter1, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				// As in initialize, {6} shows the array's type-and-hash text, not its bytes.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  arg1:{6}  ]",  //All the arguments passed
				new Object[] {
				"setByteArray",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", parameter1 +  "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getCurrentDoublex; same steps as getBoolean.
	 */
	@Override
	public double getCurrentDouble(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getCurrentDoublex(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getCurrentDouble",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getCurrentFloatx; same steps as getBoolean.
	 */
	@Override
	public float getCurrentFloat(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getCurrentFloatx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getCurrentFloat",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getCurrentIntx; same steps as getBoolean.
	 */
	@Override
	public int getCurrentInt(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getCurrentIntx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getCurrentInt",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getCurrentLongx; same steps as getBoolean.
	 */
	@Override
	public long getCurrentLong(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getCurrentLongx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getCurrentLong",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getCurrentShortx; same steps as getBoolean.
	 */
	@Override
	public short getCurrentShort(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getCurrentShortx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getCurrentShort",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getCurrentStringx; same steps as getBoolean.
	 */
	@Override
	public String getCurrentString(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getCurrentStringx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getCurrentString",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getSqlTextx; same steps as getBoolean.
	 */
	@Override
	public String getSqlText(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getSqlTextx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getSqlText",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getCurrentSqlTextx; same steps as getBoolean.
	 */
	@Override
	public String getCurrentSqlText(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getCurrentSqlTextx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getCurrentSqlText",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getCurrentTimex; same steps as getBoolean.
	 */
	@Override
	public Time getCurrentTime(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getCurrentTimex(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getCurrentTime",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getCurrentTimestampx; same steps as getBoolean.
	 */
	@Override
	public Timestamp getCurrentTimestamp(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getCurrentTimestampx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"getCurrentTimestamp",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to isCurrentlyNullx; same steps as getBoolean.
	 */
	@Override
	public boolean isCurrentlyNull(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.isCurrentlyNullx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"isCurrentlyNull",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to hasColumnx; same steps as getBoolean.
	 */
	@Override
	public boolean hasColumn(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.hasColumnx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"hasColumn",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to isInsertingx; no arguments.
	 */
	@Override
	public boolean isInserting()
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.isInsertingx(contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: []",  //All the arguments passed
				new Object[] {
				"isInserting",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken

	 });
			}
		}
	}

	/**
	 * Forwards to isUpdatingx; no arguments.
	 */
	@Override
	public boolean isUpdating()
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.isUpdatingx(contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: []",  //All the arguments passed
				new Object[] {
				"isUpdating",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken

	 });
			}
		}
	}

	/**
	 * Forwards to isDeletingx; no arguments.
	 */
	@Override
	public boolean isDeleting()
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.isDeletingx(contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: []",  //All the arguments passed
				new Object[] {
				"isDeleting",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken

	 });
			}
		}
	}

	/**
	 * Forwards to hasErrorx; no arguments.
	 */
	@Override
	public boolean hasError()
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.hasErrorx(contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: []",  //All the arguments passed
				new Object[] {
				"hasError",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken

	 });
			}
		}
	}

	/**
	 * Forwards to loadDataSetDatax with the data set object.
	 */
	@Override
	public void loadDataSetData(tcDataSetData parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.loadDataSetDatax(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				// The data set is logged through its own toString, or as "null".
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"loadDataSetData",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to extractDataSetDatax; no arguments, and the returned data set is not logged.
	 */
	@Override
	public tcDataSetData extractDataSetData()
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.extractDataSetDatax(contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: []",  //All the arguments passed
				new Object[] {
				"extractDataSetData",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken

	 });
			}
		}
	}

	/**
	 * Forwards to setSourceSystemx; one logged argument.
	 */
	@Override
	public void setSourceSystem(String parameter0)
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			tcQUE.setSourceSystemx(parameter0, contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: [arg0:{5}  ]",  //All the arguments passed
				new Object[] {
				"setSourceSystem",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken
				parameter0 + "", //   add each argument to the message

	 });
			}
		}
	}

	/**
	 * Forwards to getSourceSystemx; no arguments.
	 */
	@Override
	public String getSourceSystem()
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getSourceSystemx(contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: []",  //All the arguments passed
				new Object[] {
				"getSourceSystem",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken

	 });
			}
		}
	}

	/**
	 * Forwards to okayToInsertx; no arguments.
	 */
	@Override
	public boolean okayToInsert()
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.okayToInsertx(contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: []",  //All the arguments passed
				new Object[] {
				"okayToInsert",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken

	 });
			}
		}
	}

	/**
	 * Forwards to okayToUpdatex; no arguments.
	 */
	@Override
	public boolean okayToUpdate()
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.okayToUpdatex(contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: []",  //All the arguments passed
				new Object[] {
				"okayToUpdate",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken

	 });
			}
		}
	}

	/**
	 * Forwards to okayToDeletex; no arguments.
	 */
	@Override
	public boolean okayToDelete()
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.okayToDeletex(contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: []",  //All the arguments passed
				new Object[] {
				"okayToDelete",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken

	 });
			}
		}
	}

	/**
	 * Forwards to getSqlOperationx; no arguments.
	 */
	@Override
	public int getSqlOperation()
	{
		if (ContextManager.getContext()!= null);
		else
		ClientContextSetter.setClientContext();

		String contextSetter = null;
		try {
			contextSetter= ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return tcQUE.getSqlOperationx(contextSetter);
		} catch(EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause();
			} else {
				throw ee;
			}
		}finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] elements = new Exception().getStackTrace();
				StackTraceElement stElement=null;
				for(int i=0; i < elements.length && stElement==null;i++) { // first frame from a UI class
					if(elements[i].getClassName().contains(".ui."))
						stElement=elements[i];
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]" +     // API Name and Class
				"  UI:[{2},{3}]" +                 // UI class and method
				"  TIME:[{4}]" +
				"  ARGS: []",  //All the arguments passed
				new Object[] {
				"getSqlOperation",                  // API Name
				"tcQUE",                        // API Class
				stElement!=null? stElement.getClassName():"NON-UI Class",               // UI class and method
				stElement!=null? stElement.getMethodName():"NON-UI Method",
				new Long(System.currentTimeMillis() - startTime),  // Time taken

	 });
			}
		}
	}

	/**
	 * Replaces the target of every forwarding method. It is required after the no-arg constructor,
	 * which leaves the target unset.
	 */
	public void settcQUE(tcQUEExtended tcquex){
		this.tcQUE = tcquex;
	}

	/**
	 * Called by Java serialization. defaultReadObject must run first, as the serialization rules
	 * require, even though the class declares no non-transient fields.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException{
		ois.defaultReadObject();
		// Fetches the reference by the bean name "tcQUEEJB" rather than by the JNDI names the
		// constructor uses. A deserialized delegate therefore talks to whatever that name yields
		// at deserialization time, which need not be the instance held before.
		tcQUE= SpringBeanFactory.getBean("tcQUEEJB", tcQUEExtended.class);
	}

}
