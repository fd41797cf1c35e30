/*
 * Relays a row-level data API (column getters and setters, save, delete, table, key and
 * source-system settings, error lists) to a tcPWRExtended object held in one transient field. That
 * field is filled by a JNDI lookup in the first constructor, by settcPWR after the no-argument
 * constructor, or by a Spring bean lookup when an instance is deserialized. Each overridden method
 * follows the same order. It ensures a client context exists, wraps it into a string and starts a
 * timer. It then calls the x-suffixed delegate method with that string as the last argument and
 * turns container-wrapped runtime failures back into their own type. In a finally block it writes
 * a FINE record naming the nearest caller frame from a ".ui." package.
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
 * A delegate implementation of {@link tcPWR} interface. Each call forwards
 * the wrapped client context to the delegate object and logs its duration
 * to the "oracle.iam.clientperf" logger at FINE level.
 * 
 *
 */
public class tcPWRDelegate implements tcPWR, Serializable {
    /**
     * The delegate object
     */
    private transient tcPWRExtended tcPWR;

    /**
     * Initializes a new {@link tcPWRDelegate} instance with the specified
     * jndi template.
     * 
     * @param template the jndi template
     * @throws NoSuchServiceException if the lookup fails
     */
    public tcPWRDelegate(JndiTemplate template) throws NoSuchServiceException {
	try {
	    // WebSphere gets a separate path because a remote object found there cannot simply be
	    // cast. It is looked up under the bare interface name and converted with
	    // PortableRemoteObject.narrow. If the object cannot be converted, narrow throws
	    // ClassCastException, not NamingException, so that failure is not turned into
	    // NoSuchServiceException below.
	    if (OIMPlatformFactory.isWebSphere()) {
		Object objref = template.lookup("com.selmedor.xl.ejb.interfaces.tcPWRRemote");
		this.tcPWR = ((tcPWRExtended) PortableRemoteObject.narrow(objref, tcPWRExtended.class));
	    } else {
		// Other platforms use the name with a "#" separated interface suffix and Spring's typed
		// lookup. That lookup reports an object of the wrong type as a NamingException subclass,
		// so a type mismatch ends in the same catch as a missing name.
		this.tcPWR = template.lookup("ejb.stateful.tcPWR#com.selmedor.xl.ejb.interfaces.tcPWRRemote", tcPWRExtended.class);
	    }
	} catch (NamingException e) {
	    // Only naming failures are converted here. Runtime exceptions from the platform check or
	    // from narrow leave the constructor unchanged, and in either case no instance is created.
	    throw new NoSuchServiceException(e);
	}
    }

    /**
     * Initializes a new {@link tcPWRDelegate} instance without a delegate
     * object; it can be assigned with {@link #settcPWR(tcPWRExtended)}.
     * @throws NoSuchServiceException
     */
    public tcPWRDelegate() throws NoSuchServiceException {
        //do nothing
    }
    
    /**
     * Returns the boolean that getBooleanx gives for the column. The steps below are shared by
     * every relayed method in this class, so a change to one of them usually has to be repeated in
     * all the others.
     */
    @Override
    public boolean getBoolean(String columnName) {
	// Creating a missing context first means wrapContext below always runs with a context present.
	// When one already exists it is reused and not replaced.
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    // If wrapping throws, the trace is printed and wrappedContext stays null. The delegate is
	    // still called, with a null context string, rather than the call being abandoned.
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	// The timer starts only after the context work, so the logged TIME covers the delegate call
	// and not context creation or wrapping.
	long startTime = System.currentTimeMillis();
	try {
	    // The finally block runs after this value has been computed but before it reaches the
	    // caller. The logged time therefore includes the whole remote round trip.
	    return this.tcPWR.getBooleanx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    // A runtime cause is rethrown as its own type, so a caller sees, for example, an
	    // IllegalArgumentException raised in the delegate rather than an EJBException. A null
	    // cause or a checked cause fails the instanceof test, and the EJBException itself is
	    // rethrown.
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    // The logging sits in finally, so a timing record is produced for a normal return and for
	    // both rethrow paths. A failed call still shows up with its duration.
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    // This check keeps the stack capture, loop and array building off the path entirely when
	    // FINE is not enabled for this logger.
	    if (logger.isLoggable(Level.FINE)) {
		// A new Exception is only a way to read the current call stack and is never thrown. Frame
		// 0 is this method, whose class name contains no ".ui.", so in effect the match comes from
		// one of the callers.
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    // The loop condition stops at the first hit, so the innermost UI frame wins. With a
		    // stack of this delegate, com.x.service.Y, com.x.ui.Panel and com.x.ui.Main, Panel is
		    // chosen. With no matching frame, both fallbacks "NON-UI Class" and "NON-UI Method"
		    // are used.
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// Array positions match the placeholders in the pattern. Index 0 is the method label, 1
		// the fixed interface label, 2 and 3 the caller class and method, 4 the elapsed
		// milliseconds and 5 the column. A start of 1000 and an end of 1042 gives 42 at index 4.
		// The "" + prefix turns a null column into the text null.
		Object[] params = { "getBoolean", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		// The pattern has one ARGS slot per argument of the relayed method. Methods with two
		// arguments use a pattern that goes up to {6}, so the array and the pattern must be
		// changed together.
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns the byte that getBytex gives for the column, unchanged. The column name is the only
     * argument recorded in the timing line.
     */
    @Override
    public byte getByte(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    // A failed wrap does not stop the call. The delegate receives a null context string and
	    // decides for itself what that means.
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getBytex(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// Elapsed time is boxed with Long.valueOf so it can sit in the Object array. A call that
		// took 7 ms shows as TIME:[7].
		Object[] params = { "getByte", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns the short that getShortx gives for the column. The timing and exception handling
     * match getBoolean.
     */
    @Override
    public short getShort(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    // The delegate field must be assigned before this call. After the no-argument constructor
	    // without settcPWR, the dereference throws NullPointerException, which is not an
	    // EJBException and so passes the catch untouched, while the finally still writes its
	    // record.
	    return this.tcPWR.getShortx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getShort", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns the int that getIntx gives for the column. Because the result is primitive, this
     * wrapper has no null result to handle.
     */
    @Override
    public int getInt(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getIntx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// TIME is passed as a Long and the arguments as Strings. When the record is formatted with
		// MessageFormat, only TIME is number-formatted, so in an English locale 1234 ms appears as
		// 1,234 while string arguments are printed exactly as built.
		Object[] params = { "getInt", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns the long that getLongx gives for the column. The call is timed only when FINE is
     * loggable, but the context preparation runs on every call regardless.
     */
    @Override
    public long getLong(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    // A runtime exception from getLongx that the container wrapped reaches the caller as its
	    // own type through the catch below. Any other exception type from the delegate call is not
	    // caught here.
	    return this.tcPWR.getLongx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getLong", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns the float that getFloatx gives for the column. The value passes through with no
     * conversion or rounding in this class.
     */
    @Override
    public float getFloat(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getFloatx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// Only the column is logged here, not the returned float. The log shows that a read took
		// place and how long it took, not what it returned.
		Object[] params = { "getFloat", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns the double that getDoublex gives for the column. The context string is built again
     * for this call and is not cached between calls.
     */
    @Override
    public double getDouble(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    // Between the timer start and this call nothing else runs, so the measured duration is
	    // essentially the delegate call alone.
	    return this.tcPWR.getDoublex(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getDouble", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Relays a save with no column argument and returns the boolean from savex as received. What
     * true or false means is decided by the delegate.
     */
    @Override
    public boolean save() {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.savex(wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// With no arguments, the array stops at index 4 and the pattern ends in an empty ARGS: []
		// slot. Adding an entry here without a matching placeholder would simply never be printed.
		Object[] params = { "save", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime) };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
	    }
	}
    }

    /**
     * Stores a boolean for the column through setBooleanx. With nothing to return, the try block
     * exists only for exception translation and to anchor the finally that times the call.
     */
    @Override
    public void setBoolean(String columnName, boolean value) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.setBooleanx(columnName, value, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// Both arguments are logged, the column at index 5 and the value at index 6. For example,
		// setBoolean("ACTIVE", true) ends with ARGS: [arg0:ACTIVE  arg1:true  ].
		Object[] params = { "setBoolean", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName, "" + value };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
	    }
	}
    }

    /**
     * Stores a byte for the column through setBytex. No range check happens here, because the byte
     * type already limits the value to -128 through 127.
     */
    @Override
    public void setByte(String columnName, byte value) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.setBytex(columnName, value, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// String concatenation prints the byte in signed decimal, so a value built from 0xFF shows
		// as -1 in the log.
		Object[] params = { "setByte", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName, "" + value };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
	    }
	}
    }

    /**
     * Stores a double for the column through setDoublex. The value is passed through without any
     * checks for NaN or infinity.
     */
    @Override
    public void setDouble(String columnName, double value) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.setDoublex(columnName, value, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// Concatenation uses Double.toString, so ten million logs as 1.0E7 and NaN as NaN,
		// whatever the default locale.
		Object[] params = { "setDouble", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName, "" + value };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
	    }
	}
    }

    /**
     * Stores a float for the column through setFloatx, with the same context, exception and timing
     * handling as the other setters.
     */
    @Override
    public void setFloat(String columnName, float value) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.setFloatx(columnName, value, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// Float.toString gives the shortest text that reads back as the same float, so 0.1f logs
		// as 0.1 even though the stored float is not exactly one tenth.
		Object[] params = { "setFloat", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName, "" + value };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
	    }
	}
    }

    /**
     * Stores an int for the column through setIntx. The int is passed through unchanged, with no
     * check on its value.
     */
    @Override
    public void setInt(String columnName, int value) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.setIntx(columnName, value, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// The value is already a String when it reaches the pattern, so 1000000 is printed as
		// 1000000 with no grouping separator, unlike TIME.
		Object[] params = { "setInt", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName, "" + value };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
	    }
	}
    }

    /**
     * Stores a long for the column through setLongx. Like every setter here it returns nothing and
     * reports failure only by exception.
     */
    @Override
    public void setLong(String columnName, long value) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.setLongx(columnName, value, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// A long such as 10000000000 is converted exactly by string concatenation, so large keys
		// or counters appear in full in the log.
		Object[] params = { "setLong", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName, "" + value };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
	    }
	}
    }

    /**
     * Stores a short for the column through setShortx. The second parameter is named value here,
     * as in every other typed setter in this class.
     */
    @Override
    public void setShort(String columnName, short value) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.setShortx(columnName, value, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// The short is printed in signed decimal, so the range shown is -32768 through 32767.
		Object[] params = { "setShort", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName, "" + value };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
	    }
	}
    }

    /**
     * Relays a delete with no arguments and returns deletex's boolean as received. As with save,
     * only the delegate decides what a false result means.
     */
    @Override
    public boolean delete() {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    // Exceptions from deletex follow the same rule as elsewhere: runtime causes come out as
	    // themselves and anything else inside EJBException stays wrapped.
	    return this.tcPWR.deletex(wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "delete", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime) };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
	    }
	}
    }

    /**
     * Passes a key and a byte array to initializex. This wrapper neither copies nor checks the
     * array.
     */
    @Override
    public void initialize(String key, byte[] data) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.initializex(key, data, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// The array is concatenated as an object, so the log shows its type tag and identity hash
		// rather than its bytes. A null array logs as null.
		Object[] params = { "initialize", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + key, "" + data };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
	    }
	}
    }

    /**
     * Stores a Timestamp for the column through setTimestampx. A null value is passed on as null.
     */
    @Override
    public void setTimestamp(String columnName, Timestamp value) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.setTimestampx(columnName, value, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// Concatenation calls Timestamp.toString, which renders the value in the JVM default time
		// zone with fractional seconds. A null value logs as the text null.
		Object[] params = { "setTimestamp", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName, "" + value };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
	    }
	}
    }

    /**
     * Returns the String from getStringx as received. Whether that can be null for an empty column
     * is up to the delegate.
     */
    @Override
    public String getString(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getStringx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// The returned String is not logged, only the requested column, so the size of the value
		// has no effect on the log line.
		Object[] params = { "getString", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns a java.sql.Date, not a java.util.Date, from getDatex. The imported type has to match
     * the tcPWR interface signature.
     */
    @Override
    public Date getDate(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    // The Date returned is handed back as received, with no defensive copy made here.
	    return this.tcPWR.getDatex(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getDate", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns the java.sql.Time from getTimex for the column, with the shared context, exception
     * and timing handling.
     */
    @Override
    public Time getTime(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getTimex(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getTime", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Stores a java.sql.Time for the column through setTimex. The logged value uses Time.toString,
     * which gives hours, minutes and seconds.
     */
    @Override
    public void setTime(String columnName, Time value) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.setTimex(columnName, value, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "setTime", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName, "" + value };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
	    }
	}
    }

    /**
     * Returns the Timestamp from getTimestampx for the column. Fractional seconds are whatever the
     * delegate supplies.
     */
    @Override
    public Timestamp getTimestamp(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getTimestampx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getTimestamp", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Stores a java.sql.Date for the column through setDatex. A null value is passed on and logged
     * as null.
     */
    @Override
    public void setDate(String columnName, Date value) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.setDatex(columnName, value, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "setDate", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName, "" + value };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
	    }
	}
    }

    /**
     * Returns the tcError array from getErrorsx as received. Callers that change it change the
     * array the delegate handed over.
     */
    @Override
    public tcError[] getErrors() {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getErrorsx(wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// Only timing is logged, not how many errors came back.
		Object[] params = { "getErrors", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime) };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
	    }
	}
    }

    /**
     * Stores a String for the column through setStringx. The value is logged verbatim, so with
     * FINE enabled the full text of whatever is stored appears in the clientperf log.
     */
    @Override
    public void setString(String columnName, String value) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.setStringx(columnName, value, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// "" + value leaves a non-null String unchanged and turns null into the text null. The
		// record cannot tell a stored null apart from the literal text null.
		Object[] params = { "setString", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName, "" + value };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
	    }
	}
    }

    /**
     * Returns the int code from getDataTypex for the column. This class does not interpret the
     * code in any way.
     */
    @Override
    public int getDataType(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getDataTypex(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getDataType", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns the tcError array from getRejectionsx, the counterpart of getErrors, with identical
     * wrapping and timing.
     */
    @Override
    public tcError[] getRejections() {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getRejectionsx(wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getRejections", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime) };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
	    }
	}
    }

    /**
     * Returns the byte array from getByteArrayx. Only the column name is logged, so array contents
     * and length never reach the log.
     */
    @Override
    public byte[] getByteArray(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getByteArrayx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getByteArray", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Relays to getCurrentDatex and returns its java.sql.Date. The name is passed to the delegate
     * unchanged, in the same way as for getDate.
     */
    @Override
    public Date getCurrentDate(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getCurrentDatex(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getCurrentDate", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns isNullx's answer for the column. The call costs one full delegate round trip, so
     * callers that check then read make two timed calls.
     */
    @Override
    public boolean isNull(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.isNullx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "isNull", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Passes the column and a boolean to setNullx. The boolean is logged as true or false at index
     * 6, and its meaning is left to the delegate.
     */
    @Override
    public void setNull(String columnName, boolean value) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.setNullx(columnName, value, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "setNull", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName, "" + value };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
	    }
	}
    }

    /**
     * Sets the table name through setTableNamex. The single argument is logged at index 5, exactly
     * as a column name would be.
     */
    @Override
    public void setTableName(String tableName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.setTableNamex(tableName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// Here index 5 holds tableName, because the placeholder slots count arguments by position
		// and do not depend on parameter names.
		Object[] params = { "setTableName", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + tableName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns the table name from getTableNamex. This class keeps no local copy, so every call
     * goes to the delegate.
     */
    @Override
    public String getTableName() {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getTableNamex(wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getTableName", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime) };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
	    }
	}
    }

    /**
     * Sets the key name through setKeyNamex, with the argument logged at index 5.
     */
    @Override
    public void setKeyName(String keyName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.setKeyNamex(keyName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "setKeyName", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + keyName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns the key name from getKeyNamex. Like getTableName it has no arguments and logs an
     * empty ARGS slot.
     */
    @Override
    public String getKeyName() {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getKeyNamex(wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getKeyName", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime) };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
	    }
	}
    }

    /**
     * Relays to getCurrentBooleanx and returns the primitive result. Only the method label in the
     * log separates it from getBoolean.
     */
    @Override
    public boolean getCurrentBoolean(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getCurrentBooleanx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getCurrentBoolean", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Relays to getCurrentBytex for the column and returns the byte unchanged.
     */
    @Override
    public byte getCurrentByte(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getCurrentBytex(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getCurrentByte", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns the array from getCurrentByteArrayx as received. Neither its length nor its contents
     * are logged.
     */
    @Override
    public byte[] getCurrentByteArray(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getCurrentByteArrayx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getCurrentByteArray", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Stores a byte array for the column through setByteArrayx. As in initialize, the logged value
     * is the array's identity text, not its bytes.
     */
    @Override
    public void setByteArray(String columnName, byte[] value) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.setByteArrayx(columnName, value, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "setByteArray", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName, "" + value };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", params);
	    }
	}
    }

    /**
     * Relays to getCurrentDoublex and returns the double. Logging records the column only.
     */
    @Override
    public double getCurrentDouble(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getCurrentDoublex(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getCurrentDouble", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Relays to getCurrentFloatx and returns the float, with the shared unwrapping of runtime
     * causes.
     */
    @Override
    public float getCurrentFloat(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getCurrentFloatx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getCurrentFloat", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Relays to getCurrentIntx and returns the int. The caller frame search in finally is
     * identical to the other methods.
     */
    @Override
    public int getCurrentInt(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getCurrentIntx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getCurrentInt", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Relays to getCurrentLongx and returns the long unchanged.
     */
    @Override
    public long getCurrentLong(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getCurrentLongx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getCurrentLong", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Relays to getCurrentShortx and returns the short unchanged.
     */
    @Override
    public short getCurrentShort(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getCurrentShortx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getCurrentShort", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Relays to getCurrentStringx and returns its String, null included, as received.
     */
    @Override
    public String getCurrentString(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getCurrentStringx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getCurrentString", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns the String from getSqlTextx for the column. The text is not logged, so its length
     * does not affect the timing record.
     */
    @Override
    public String getSqlText(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getSqlTextx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getSqlText", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns the String from getCurrentSqlTextx for the column, as the Current counterpart of
     * getSqlText.
     */
    @Override
    public String getCurrentSqlText(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getCurrentSqlTextx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getCurrentSqlText", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Relays to getCurrentTimex and returns the java.sql.Time it produces.
     */
    @Override
    public Time getCurrentTime(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getCurrentTimex(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getCurrentTime", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Relays to getCurrentTimestampx and returns the Timestamp it produces.
     */
    @Override
    public Timestamp getCurrentTimestamp(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getCurrentTimestampx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getCurrentTimestamp", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns isCurrentlyNullx's boolean for the column, handled like isNull.
     */
    @Override
    public boolean isCurrentlyNull(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.isCurrentlyNullx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "isCurrentlyNull", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns hasColumnx's boolean for the name. A null name is passed on as is, and its logged
     * form is the text null.
     */
    @Override
    public boolean hasColumn(String columnName) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.hasColumnx(columnName, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "hasColumn", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + columnName };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns isInsertingx's boolean. Like the other state queries it takes no column, so ARGS
     * stays empty.
     */
    @Override
    public boolean isInserting() {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.isInsertingx(wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "isInserting", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime) };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
	    }
	}
    }

    /**
     * Returns isUpdatingx's boolean, with no arguments beyond the context string.
     */
    @Override
    public boolean isUpdating() {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.isUpdatingx(wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "isUpdating", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime) };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
	    }
	}
    }

    /**
     * Returns isDeletingx's boolean, with no arguments beyond the context string.
     */
    @Override
    public boolean isDeleting() {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.isDeletingx(wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "isDeleting", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime) };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
	    }
	}
    }

    /**
     * Returns hasErrorx's boolean. A caller that also wants the details needs a separate getErrors
     * call, which is timed on its own.
     */
    @Override
    public boolean hasError() {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.hasErrorx(wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "hasError", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime) };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
	    }
	}
    }

    /**
     * Hands a tcDataSetData to loadDataSetDatax. Its logged form is whatever that object's
     * toString returns, or null when none is given.
     */
    @Override
    public void loadDataSetData(tcDataSetData dataSetData) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.loadDataSetDatax(dataSetData, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		// Building this string calls toString on the data set whenever FINE is enabled, so its
		// cost is part of the logging overhead.
		Object[] params = { "loadDataSetData", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + dataSetData };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax. No arguments are logged and the returned
     * object is not inspected.
     */
    @Override
    public tcDataSetData extractDataSetData() {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.extractDataSetDatax(wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "extractDataSetData", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime) };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
	    }
	}
    }

    /**
     * Sets the source system through setSourceSystemx, with the argument logged at index 5.
     */
    @Override
    public void setSourceSystem(String sourceSystem) {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    this.tcPWR.setSourceSystemx(sourceSystem, wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "setSourceSystem", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + sourceSystem };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", params);
	    }
	}
    }

    /**
     * Returns the source system String from getSourceSystemx as received.
     */
    @Override
    public String getSourceSystem() {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getSourceSystemx(wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getSourceSystem", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime) };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
	    }
	}
    }

    /**
     * Returns okayToInsertx's boolean. This wrapper does not combine it with any local check.
     */
    @Override
    public boolean okayToInsert() {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.okayToInsertx(wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "okayToInsert", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime) };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
	    }
	}
    }

    /**
     * Returns okayToUpdatex's boolean, with the same context and timing handling.
     */
    @Override
    public boolean okayToUpdate() {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.okayToUpdatex(wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "okayToUpdate", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime) };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
	    }
	}
    }

    /**
     * Returns okayToDeletex's boolean, with the same context and timing handling.
     */
    @Override
    public boolean okayToDelete() {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.okayToDeletex(wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "okayToDelete", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime) };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
	    }
	}
    }

    /**
     * Returns the int code from getSqlOperationx. The code is not interpreted here and is not
     * logged.
     */
    @Override
    public int getSqlOperation() {
	if (ContextManager.getContext() == null)
	    ClientContextSetter.setClientContext();
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	long startTime = System.currentTimeMillis();
	try {
	    return this.tcPWR.getSqlOperationx(wrappedContext);
	} catch (EJBException ejbException) {
	    if ((ejbException.getCause() instanceof RuntimeException))
		throw ((RuntimeException) ejbException.getCause());
	    throw ejbException;
	} finally {
	    Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    if (logger.isLoggable(Level.FINE)) {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement uiElement = null;
		for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
		    if (stackTrace[i].getClassName().contains(".ui.")) {
			uiElement = stackTrace[i];
		    }
		}
		Object[] params = { "getSqlOperation", "tcPWR", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime) };
		logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", params);
	    }
	}
    }
    
    /**
     * Assigns the delegate used by every relayed method, typically after the no-argument
     * constructor. No null check is made, and because the field is transient the assignment does
     * not survive serialization.
     */
    public void settcPWR(tcPWRExtended tcPWR) {
    	this.tcPWR = tcPWR;
    }
    
    /**
     * Custom deserialization hook that the serialization mechanism finds by its private signature.
     * It restores the transient delegate, which default reading leaves null.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
    	// Default reading has to come first so the stream's own fields are consumed in order. This
    	// class has no non-transient fields, but the call keeps the stream format consistent.
    	s.defaultReadObject();
    	// The restored delegate comes from the Spring bean named tcPWREJB, not from a fresh JNDI
    	// lookup. A deserialized instance therefore relies on that bean being available where it
    	// is read back.
    	this.tcPWR = SpringBeanFactory.getBean("tcPWREJB", tcPWRExtended.class);
    }
}
