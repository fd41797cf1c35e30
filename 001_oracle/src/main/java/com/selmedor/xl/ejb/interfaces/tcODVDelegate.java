/*
 * Client-side proxy that forwards tcODV operations to a remote bean. Each forwarding method
 * ensures the thread has a platform context and serializes it with ContextManager.wrapContext. It
 * then calls the matching x-suffixed method of a tcODVExtended reference, passing that string as
 * the final argument. The reference comes from a JNDI lookup in the JndiTemplate constructor, from
 * settcODV after the no-argument constructor, or from SpringBeanFactory when an instance is
 * deserialized. An EJBException whose cause is a RuntimeException is unwrapped so the caller gets
 * that cause directly. In finally, each method measures elapsed milliseconds and, at FINE on the
 * named logger, records the operation, the first caller whose class name contains .ui., and the
 * arguments.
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
 * The delegate keeps no column values, flags or results of its own; its one field is the bean
 * reference, so every read and write reaches the bean. This object only shapes each call: the
 * context argument, the exception unwrapping and the timing record. Because no helper is shared,
 * any change to that sequence must be copied into every forwarding method.
 */
public class tcODVDelegate implements tcODV, Serializable {
	/**
	 * Target of every forwarded call. Being transient, it is not written when the delegate is
	 * serialized. After the no-argument constructor it stays null until settcODV assigns it. Any
	 * forwarding method called before then fails with a NullPointerException at the remote call,
	 * after which its finally block still runs and may log.
	 */
	transient private  tcODVExtended tcODV;
	/**
	 * Performs no lookup, so despite the declared NoSuchServiceException it cannot throw; a caller
	 * using it must supply the bean through settcODV before any forwarding call.
	 */
	public tcODVDelegate() throws NoSuchServiceException {}
	
	/**
	 * Resolves the bean through the given JndiTemplate, choosing the lookup style by server
	 * platform. Any NamingException from either branch is wrapped in NoSuchServiceException, so
	 * callers handle one checked failure type for a missing or mistyped binding.
	 */
	public tcODVDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
	try {
		// On WebSphere the looked-up object is treated as an RMI-IIOP stub, so it is narrowed
		// rather than cast; narrow throws ClassCastException, which is not caught here and escapes
		// the constructor unwrapped.
		if (OIMPlatformFactory.isWebSphere()) {
			// This branch uses the remote interface name alone as the binding name, while the
			// other branch uses a longer name, so the two servers must bind the bean differently.
			Object objRef = jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcODVRemote");
			tcODV = ((tcODVExtended)PortableRemoteObject.narrow(objRef, tcODVExtended.class));
		}
		else {
			// The typed lookup checks the result against tcODVExtended itself; a type mismatch
			// surfaces as Spring's TypeMismatchNamingException, which is a NamingException and is
			// therefore wrapped below like a missing name.
			tcODV = jndiTemplate.lookup("ejb.stateful.tcODV#com.selmedor.xl.ejb.interfaces.tcODVRemote", tcODVExtended.class);
		}
	} catch (NamingException ex) {
		// The NamingException is kept as the cause, so the JNDI detail survives in the wrapped
		// exception's stack trace.
		throw new NoSuchServiceException(ex);
	}
   }


	/**
	 * Forwards to getBooleanx and returns its primitive result unchanged. This method shows the
	 * sequence that every forwarding method below repeats. It makes sure a context exists,
	 * serializes it and starts the clock, then makes the remote call, unwraps EJBException and
	 * writes the timing record in finally.
	 */
	public boolean getBoolean(String columnName) {
    // The check runs before wrapping so that wrapContext below always sees a context on this
    // thread; an existing context is reused and not replaced.
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        // Starts as null so that a failed wrap still leaves a value to pass; in that case the
        // remote call receives null as its context argument.
        String serializedContext = null;

        try {
          // The serialized context string is passed as the final argument of the x-suffixed call,
          // after the method's own arguments.
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          // Any exception from wrapping is printed to standard error and not rethrown, so the
          // remote call still goes ahead.
          e.printStackTrace();
        }
        // Taken after the context work, so the reported time covers the remote call and the stack
        // scan in finally but not the context setup. Example: the clock reads 5000 here and 5037
        // when the log array is built, so TIME shows 37.
        long invocationTime = System.currentTimeMillis();
        try {

    // The return value is computed before the finally block runs, so the timing record is written
    // after the bean has answered and before the caller receives the boolean.
    return tcODV.getBooleanx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            // Container-wrapped failures are unwrapped so callers see the bean's own runtime
            // exception. An IllegalArgumentException cause is rethrown as it is. A checked cause,
            // or a null cause for which instanceof is false, leaves the original EJBException to
            // be rethrown instead.
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            // Exceptions other than EJBException are not caught and propagate unchanged; in every
            // case the finally block still runs.
            throw ejbException;
        } finally {
            // Fetched on each call; enabling FINE on this logger name turns on these records for
            // every method of the class at once.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // The guard keeps the stack capture and array building off the normal path; at INFO or
            // any coarser level none of the code below runs.
            if (logger.isLoggable(Level.FINE)) {
                // A new Exception is created only to read the current call stack and is never
                // thrown.
                Exception exc = new Exception();
                // Element 0 is this method's own frame and the later elements are its callers,
                // with the outermost caller last.
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                // Stops at the innermost frame whose class name contains .ui.; this class's
                // package lacks that segment, so any match is a caller. Example: for a stack of
                // this class, a.web.ui.UserForm.onSave and a.web.ui.MainFrame.run, the record
                // names UserForm and onSave.
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Positions match the message placeholders: {0} method name, {1} fixed label, {2}
                // and {3} the UI caller or the NON-UI fallbacks, {4} elapsed milliseconds as a
                // Long, {5} the column name. A null name becomes the text null through string
                // concatenation.
                Object[] dataArray = { 
                  "getBoolean", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                // When the handler's formatter applies MessageFormat, {4} is formatted as a
                // number, so 1234 ms can appear as 1,234 depending on the locale.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getBytex with the column name and the serialized context, returning the byte
	 * unchanged; as the result is a primitive, a failed remote read can only surface as an
	 * exception, never as null.
	 */
	public byte getByte(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        // If wrapping fails, this stays null and the bean receives null as its context argument;
        // the delegate does not retry or stop.
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // When the bean throws, no value is returned, yet finally still runs, so the record shows the
    // time spent until the failure.
    return tcODV.getBytex(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  // The match is a plain case-sensitive substring test: a.web.ui.Page matches,
                  // while a.guiutil.Page and a.web.UI.Page do not.
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Only the column name is recorded; for a call with column AGE the ARGS part reads
                // arg0:AGE, and the returned byte never appears in the log.
                Object[] dataArray = { 
                  "getByte", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getShortx. No conversion, range check or caching happens in the delegate, so
	 * each call reaches the bean again and the short it returns is passed back as is.
	 */
	public short getShort(String columnName) {
    if(ContextManager.getContext() == null){
        // Setup runs only when no context is present; whatever context is already on the thread is
        // the one that gets wrapped.
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    return tcODV.getShortx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            // Example: a bean-side IllegalStateException wrapped by the container in an
            // EJBException reaches the caller as that IllegalStateException, so callers can catch
            // the runtime type directly.
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // With no .ui. frame on the stack, as when called from a scheduled task class, the
                // record shows UI:[NON-UI Class,NON-UI Method].
                Object[] dataArray = { 
                  "getShort", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getIntx and returns the int. The column name is passed through unchecked, so an
	 * empty or null name is left to the bean to handle.
	 */
	public int getInt(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // The clock starts only here, so any delay in setClientContext or wrapContext above is
        // excluded from TIME.
        long invocationTime = System.currentTimeMillis();
        try {

    // The int is produced before the finally block logs, so TIME covers the full round trip to the
    // bean.
    return tcODV.getIntx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                Object[] dataArray = { 
                  "getInt", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                // At FINE, a 12 ms call for column ID from a.web.ui.GridPanel.refresh yields
                // API:[getInt,tcODV] UI:[a.web.ui.GridPanel,refresh] TIME:[12] ARGS: [arg0:ID  ].
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getLongx and returns the long unchanged; nothing is remembered in the delegate
	 * between calls.
	 */
	public long getLong(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // currentTimeMillis follows the wall clock, so if the system clock is set back during the
        // call, the logged difference can come out negative.
        long invocationTime = System.currentTimeMillis();
        try {

    return tcODV.getLongx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            // A cause that is an Error rather than a RuntimeException does not match, so the
            // EJBException itself is rethrown in that case.
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The method name and the label are fixed literals, so renaming the method means
                // editing this string as well, or the records will name the old operation.
                Object[] dataArray = { 
                  "getLong", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getFloatx and returns the float exactly as the bean produced it; no rounding or
	 * default value is applied here.
	 */
	public float getFloat(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Read before the remote call and subtracted again while the log array is built, so the
        // stack scan below adds to the measured time.
        long invocationTime = System.currentTimeMillis();
        try {

    return tcODV.getFloatx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            // Logger.getLogger returns the same logger for the same name, so this lookup on every
            // call reads whatever level is configured for that name at the time.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                Object[] dataArray = { 
                  "getFloat", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                // Records the float getter with its single column-name argument; the float result
                // is not part of the message.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getDoublex. As with the other getters, the column name is the only
	 * caller-supplied argument, and it is sent and logged exactly as given.
	 */
	public double getDouble(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // Whatever the bean throws passes through the catch below before the caller sees it; a
    // RuntimeException not wrapped by the container is not caught and arrives unchanged.
    return tcODV.getDoublex(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // A logger without its own level uses the level of its nearest configured parent, so
            // setting FINE on a parent name also enables these records.
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // For a column named PRICE, arg0 shows PRICE; the returned double is not logged.
                Object[] dataArray = { 
                  "getDouble", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to savex with only the serialized context and returns its boolean. The delegate
	 * does not look at the result, so the caller decides what a false return means.
	 */
	public boolean save() {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        // Begins the remote call that takes no caller arguments at all; only the context string is
        // sent.
        try {

    // The boolean comes back from the bean before the timing record is written.
    return tcODV.savex(serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Only five values are built, for placeholders {0} to {4}, since save has no
                // arguments to show.
                Object[] dataArray = { 
                  "save", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 
                                                 };
                // The message ends with an empty ARGS: [] to match the shorter array above; adding
                // a placeholder here without a matching array entry would print the literal {5}.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", dataArray);
            }
        }
      }

	/**
	 * Forwards the column name and value to setBooleanx. Nothing is returned, so the only failure
	 * signal the caller can get is an exception.
	 */
	public void setBoolean(String columnName, boolean value) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // The value is sent as a primitive boolean; no validation or local copy happens in the
  	 // delegate.
  	 tcODV.setBooleanx(columnName,  value, serializedContext);
            // Leaving the try block through this return still runs finally, so setters are timed
            // the same way as getters.
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Two arguments are logged: for column ACTIVE and value true, ARGS reads
                // arg0:ACTIVE  arg1:true, the boolean text coming from string concatenation.
                Object[] dataArray = { 
                  "setBoolean", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName, "" + value};
                // This message has seven placeholders, {5} and {6} holding the two arguments, one
                // more than the single-argument getter messages.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to setBytex with the byte value; a byte of -5 is sent as is and logged as -5, since
	 * a byte concatenated to a string prints in signed decimal.
	 */
	public void setByte(String columnName, byte value) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Timing starts here so the record measures the remote write and not the context
        // preparation.
        long invocationTime = System.currentTimeMillis();
        try {

  	 tcODV.setBytex(columnName,  value, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            // If the EJBException has no cause, getCause returns null and the instanceof test is
            // false, so the original EJBException is rethrown.
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The column name and the byte value fill {5} and {6}.
                Object[] dataArray = { 
                  "setByte", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName, "" + value};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to setDoublex. The double is logged through Double.toString: 0.1 prints as 0.1 and
	 * 1e10 prints as 1.0E10, so large values appear in exponent form in the record.
	 */
	public void setDouble(String columnName, double value) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // The value reaches the bean with full double precision; only the log text is formatted.
  	 tcODV.setDoublex(columnName,  value, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                // The loop condition tests uiElement == null, so scanning ends at the first match
                // and any .ui. frames nearer the outermost caller are never considered.
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The value is formatted when this array is built, which happens only at FINE, so
                // setDouble pays no formatting cost otherwise.
                Object[] dataArray = { 
                  "setDouble", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName, "" + value};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to setFloatx. Float.toString shapes the logged text, so 1.5f logs as 1.5 and
	 * 1.0E-5f as 1.0E-5.
	 */
	public void setFloat(String columnName, float value) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // The float is passed unchanged; the delegate does not widen it to double.
  	 tcODV.setFloatx(columnName,  value, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            // When the cause is a checked exception, the EJBException is rethrown as it arrived,
            // so callers of this setter can still receive EJBException.
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Two arguments, column name and float text, follow the timing value in the array.
                Object[] dataArray = { 
                  "setFloat", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName, "" + value};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to setIntx with the int value and the context string; the value is not
	 * range-checked here.
	 */
	public void setInt(String columnName, int value) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Elapsed time for this write is counted from here to the moment the log array is built in
        // finally.
        long invocationTime = System.currentTimeMillis();
        try {

  	 // A failure in the bean leaves this method through the catch below or as an unwrapped runtime
  	 // exception, never through the return that follows.
  	 tcODV.setIntx(columnName,  value, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // For column COUNT and value 42, the record shows arg0:COUNT  arg1:42.
                Object[] dataArray = { 
                  "setInt", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName, "" + value};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to setLongx; a long such as 9000000000 is sent and logged in full decimal, because
	 * long concatenation does not use grouping or exponents.
	 */
	public void setLong(String columnName, long value) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // The long is passed as a primitive, so there is no null case for the value, only for the
  	 // column name.
  	 tcODV.setLongx(columnName,  value, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            // The unwrapping keeps the bean's runtime exception type visible to callers of this
            // setter as well.
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The value in {6} is a String at this point, so MessageFormat prints it as text
                // and does not group its digits as it may do with {4}.
                Object[] dataArray = { 
                  "setLong", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName, "" + value};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to setShortx with the short value, sent unchanged and logged in signed decimal, so
	 * -1 shows as -1.
	 */
	public void setShort(String columnName, short value) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Starts the clock only after the context string is ready.
        long invocationTime = System.currentTimeMillis();
        try {

  	 // One remote round trip per call; setting several columns therefore makes one bean call for
  	 // each column.
  	 tcODV.setShortx(columnName,  value, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Name and value fill {5} and {6}; as elsewhere, the label in {1} stays tcODV
                // whatever the method.
                Object[] dataArray = { 
                  "setShort", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName, "" + value};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to deletex with only the context string and returns its boolean unchanged; like
	 * save, it logs no arguments.
	 */
	public boolean delete() {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The result is computed before finally writes the record.
    return tcODV.deletex(serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Five values for placeholders {0} to {4}, since this call carries no caller
                // arguments.
                Object[] dataArray = { 
                  "delete", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 
                                                 };
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", dataArray);
            }
        }
      }

	/**
	 * Forwards the key and rowVersion to initializex together in one call; the array reference is
	 * handed on as received, with no copy made in the delegate.
	 */
	public void initialize(String key, byte[] rowVersion) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // Both arguments go to the bean in a single call, so the key and the row version are never
  	 // sent apart.
  	 tcODV.initializex(key,  rowVersion, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // arg0 is the key as text, and a null key prints as null; arg1 is the rowVersion
                // argument converted by string concatenation.
                Object[] dataArray = { 
                  "initialize", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + key, "" + rowVersion};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to setTimestampx. A null Timestamp is passed to the bean unchanged and appears as
	 * null in the record.
	 */
	public void setTimestamp(String columnName, Timestamp value) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // The Timestamp object is handed over as is; the delegate does no time-zone or precision
  	 // conversion.
  	 tcODV.setTimestampx(columnName,  value, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The value in {6} is the Timestamp's toString text, or null when no value was
                // given.
                Object[] dataArray = { 
                  "setTimestamp", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName, "" + value};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getStringx and returns whatever String reference the bean sends back, null
	 * included; the delegate substitutes no default.
	 */
	public String getString(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The returned text is not logged, only the column name that was asked for.
    return tcODV.getStringx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // A null column name shows as null in arg0, which looks the same as a column that
                // is actually named null.
                Object[] dataArray = { 
                  "getString", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Returns java.sql.Date, as imported, not java.util.Date; the value from getDatex is returned
	 * directly.
	 */
	public Date getDate(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // No conversion happens, so a null from the bean reaches the caller as null.
    return tcODV.getDatex(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The date itself is not logged, only the requested column name.
                Object[] dataArray = { 
                  "getDate", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getTimex and returns the java.sql.Time the bean produces, null included.
	 */
	public Time getTime(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The Time object is returned without conversion.
    return tcODV.getTimex(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The record names getTime, so timings for time reads can be told apart from
                // timestamp reads.
                Object[] dataArray = { 
                  "getTime", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to setTimex. The Time value is passed unchanged and logged through its toString, or
	 * as null.
	 */
	public void setTime(String columnName, Time value) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // A runtime exception from the bean still leaves through the catch and finally before
  	 // reaching the caller.
  	 tcODV.setTimex(columnName,  value, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Column name and time text fill {5} and {6}.
                Object[] dataArray = { 
                  "setTime", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName, "" + value};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getTimestampx and returns the Timestamp the bean produces, with nulls passed
	 * through.
	 */
	public Timestamp getTimestamp(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The value is computed before the timing record is written.
    return tcODV.getTimestampx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Single-argument record: only the column name is logged.
                Object[] dataArray = { 
                  "getTimestamp", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to setDatex; a java.sql.Date value, or null, is sent to the bean unchanged.
	 */
	public void setDate(String columnName, Date value) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // The explicit return below only leaves the try block; the finally block then writes the
  	 // record.
  	 tcODV.setDatex(columnName,  value, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The date is logged through its toString, or as null when absent.
                Object[] dataArray = { 
                  "setDate", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName, "" + value};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getErrorsx and returns the tcError array reference it receives; an empty array
	 * or null from the bean reaches the caller unchanged.
	 */
	public tcError[] getErrors() {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The context string is the only argument, since this call names no column.
    return tcODV.getErrorsx(serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // No arguments are logged; the number of errors returned does not appear in the
                // record.
                Object[] dataArray = { 
                  "getErrors", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 
                                                 };
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", dataArray);
            }
        }
      }

	/**
	 * Forwards to setStringx. The value is sent unchanged, and an empty string logs as nothing
	 * after arg1:, which looks the same as a blank value; a null value logs as null.
	 */
	public void setString(String columnName, String value) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // Both strings are passed as given, with no trimming or length check in the delegate.
  	 tcODV.setStringx(columnName,  value, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Column name and value text fill {5} and {6}.
                Object[] dataArray = { 
                  "setString", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName, "" + value};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", dataArray);
            }
        }
      }

	/**
	 * Returns the int from getDataTypex without interpreting it; the meaning of each code is
	 * defined by the bean.
	 */
	public int getDataType(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The result is a primitive, so any failure arrives as an exception, never as a special return
    // value.
    return tcODV.getDataTypex(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Only the column name is logged, not the returned code.
                Object[] dataArray = { 
                  "getDataType", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getRejectionsx and returns the tcError array reference as received; like
	 * getErrors, it takes no column argument.
	 */
	public tcError[] getRejections() {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // Only the context string is sent.
    return tcODV.getRejectionsx(serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // No caller arguments exist, so the record ends with ARGS: [].
                Object[] dataArray = { 
                  "getRejections", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 
                                                 };
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", dataArray);
            }
        }
      }

	/**
	 * Forwards to getByteArrayx and returns the array reference it receives, null included; the
	 * delegate does not copy or inspect the bytes.
	 */
	public byte[] getByteArray(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The array is not logged, only the column name that was requested.
    return tcODV.getByteArrayx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The record's TIME includes the transfer of the array from the bean, since timing
                // brackets the whole remote call.
                Object[] dataArray = { 
                  "getByteArray", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getCurrentDatex with the column name and returns the java.sql.Date as received.
	 */
	public Date getCurrentDate(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // A null result passes straight back to the caller.
    return tcODV.getCurrentDatex(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Logged under its own name, getCurrentDate, so it is timed separately from
                // getDate.
                Object[] dataArray = { 
                  "getCurrentDate", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to isNullx and returns its boolean unchanged.
	 */
	public boolean isNull(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The answer is computed by the bean; the delegate keeps no record of which columns are null.
    return tcODV.isNullx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Only the column name is logged, not the boolean answer.
                Object[] dataArray = { 
                  "isNull", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards the column name and the boolean flag to setNullx; the flag is not checked here, so
	 * false is sent in the same way as true.
	 */
	public void setNull(String columnName, boolean value) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // One remote call per column, as with the typed setters.
  	 tcODV.setNullx(columnName,  value, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // For column NOTE and flag true, ARGS reads arg0:NOTE  arg1:true.
                Object[] dataArray = { 
                  "setNull", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName, "" + value};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", dataArray);
            }
        }
      }

	/**
	 * Unlike the column setters, takes a single argument, the table name, which it forwards to
	 * setTableNamex and logs as arg0.
	 */
	public void setTableName(String tableName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // The name is passed as given; the delegate does not check it against any known table.
  	 tcODV.setTableNamex(tableName, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // A null table name is logged as the text null.
                Object[] dataArray = { 
                  "setTableName", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + tableName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getTableNamex and returns the String the bean reports, which may be null.
	 */
	public String getTableName() {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // No caller argument is sent, only the context string.
    return tcODV.getTableNamex(serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The record has no arguments, and the returned name is not logged.
                Object[] dataArray = { 
                  "getTableName", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 
                                                 };
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", dataArray);
            }
        }
      }

	/**
	 * Forwards a single key name to setKeyNamex and logs it as arg0.
	 */
	public void setKeyName(String keyName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // The name reaches the bean unchanged.
  	 tcODV.setKeyNamex(keyName, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // A null key name shows as null in the record.
                Object[] dataArray = { 
                  "setKeyName", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + keyName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getKeyNamex and returns its String unchanged, null included.
	 */
	public String getKeyName() {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // Only the context string travels with this call.
    return tcODV.getKeyNamex(serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // No arguments are logged for this getter.
                Object[] dataArray = { 
                  "getKeyName", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 
                                                 };
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", dataArray);
            }
        }
      }

	/**
	 * Forwards to getCurrentBooleanx, a method distinct from getBooleanx on the bean, and returns
	 * its boolean unchanged.
	 */
	public boolean getCurrentBoolean(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The primitive result is returned before the finally block writes the record.
    return tcODV.getCurrentBooleanx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The column name is the only logged argument.
                Object[] dataArray = { 
                  "getCurrentBoolean", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getCurrentBytex and returns the byte as received.
	 */
	public byte getCurrentByte(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // As the result is primitive, a missing value can only be reported by the bean through an
    // exception.
    return tcODV.getCurrentBytex(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Records getCurrentByte with the requested column name.
                Object[] dataArray = { 
                  "getCurrentByte", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getCurrentByteArrayx and returns the array reference as received, including
	 * null.
	 */
	public byte[] getCurrentByteArray(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The bytes are not inspected, copied or logged by the delegate.
    return tcODV.getCurrentByteArrayx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The record shows only the column name, so large arrays do not bloat the log.
                Object[] dataArray = { 
                  "getCurrentByteArray", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards the column name and byte array to setByteArrayx; the array reference is passed on
	 * as received, with no copy made in the delegate.
	 */
	public void setByteArray(String columnName, byte[] value) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // A null array is sent to the bean as null.
  	 tcODV.setByteArrayx(columnName,  value, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The column name fills {5}; {6} holds the array argument converted by string
                // concatenation.
                Object[] dataArray = { 
                  "setByteArray", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName, "" + value};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getCurrentDoublex and returns the double unchanged.
	 */
	public double getCurrentDouble(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // A failure in the bean arrives here as an exception and never as NaN substituted by the
    // delegate.
    return tcODV.getCurrentDoublex(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Only the column name is recorded.
                Object[] dataArray = { 
                  "getCurrentDouble", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getCurrentFloatx and returns the float unchanged.
	 */
	public float getCurrentFloat(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The float is returned before the timing record is written.
    return tcODV.getCurrentFloatx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Logged under getCurrentFloat with the column name as arg0.
                Object[] dataArray = { 
                  "getCurrentFloat", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getCurrentIntx and returns the int unchanged.
	 */
	public int getCurrentInt(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The int from the bean is passed back with no conversion.
    return tcODV.getCurrentIntx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Records the column name; the int result is not logged.
                Object[] dataArray = { 
                  "getCurrentInt", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getCurrentLongx and returns the long unchanged.
	 */
	public long getCurrentLong(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // No caching: each call makes a fresh remote request.
    return tcODV.getCurrentLongx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Only the column name fills {5}.
                Object[] dataArray = { 
                  "getCurrentLong", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getCurrentShortx and returns the short unchanged.
	 */
	public short getCurrentShort(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The short comes straight from the bean.
    return tcODV.getCurrentShortx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Logged with the column name as its single argument.
                Object[] dataArray = { 
                  "getCurrentShort", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getCurrentStringx and returns the String reference as received, null included.
	 */
	public String getCurrentString(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // No trimming or default value is applied to the returned text.
    return tcODV.getCurrentStringx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The returned text is not logged, only the requested column name.
                Object[] dataArray = { 
                  "getCurrentString", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards the column name to getSqlTextx and returns the String unchanged; the delegate
	 * neither builds nor checks the text.
	 */
	public String getSqlText(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The bean produces the text; nothing is assembled on this side.
    return tcODV.getSqlTextx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The result text is not logged, only the column name.
                Object[] dataArray = { 
                  "getSqlText", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getCurrentSqlTextx and returns the String as received.
	 */
	public String getCurrentSqlText(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // Returned unchanged, null included.
    return tcODV.getCurrentSqlTextx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Logged separately from getSqlText under its own method name.
                Object[] dataArray = { 
                  "getCurrentSqlText", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getCurrentTimex and returns the java.sql.Time unchanged.
	 */
	public Time getCurrentTime(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // A null from the bean is passed back to the caller.
    return tcODV.getCurrentTimex(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Only the column name is logged.
                Object[] dataArray = { 
                  "getCurrentTime", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getCurrentTimestampx and returns the Timestamp unchanged.
	 */
	public Timestamp getCurrentTimestamp(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // No time-zone handling happens in the delegate; the object is returned as received.
    return tcODV.getCurrentTimestampx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Records the column name and the elapsed time only.
                Object[] dataArray = { 
                  "getCurrentTimestamp", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to isCurrentlyNullx and returns its boolean unchanged.
	 */
	public boolean isCurrentlyNull(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The answer comes from the bean; the delegate tracks no null state of its own.
    return tcODV.isCurrentlyNullx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Only the column name is recorded.
                Object[] dataArray = { 
                  "isCurrentlyNull", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to hasColumnx and returns its boolean, so checking a column costs a remote round
	 * trip just like reading one.
	 */
	public boolean hasColumn(String columnName) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The delegate keeps no column list, so repeated checks of the same name reach the bean each
    // time.
    return tcODV.hasColumnx(columnName, serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The column name fills arg0; the answer is not logged.
                Object[] dataArray = { 
                  "hasColumn", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + columnName};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to isInsertingx with only the context string and returns its boolean.
	 */
	public boolean isInserting() {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The flag is read from the bean on every call.
    return tcODV.isInsertingx(serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The record carries no arguments.
                Object[] dataArray = { 
                  "isInserting", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 
                                                 };
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", dataArray);
            }
        }
      }

	/**
	 * Forwards to isUpdatingx with only the context string and returns its boolean.
	 */
	public boolean isUpdating() {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // Each call is a separate remote request; the flag is not kept in the delegate.
    return tcODV.isUpdatingx(serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // No arguments exist, so the ARGS part stays empty.
                Object[] dataArray = { 
                  "isUpdating", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 
                                                 };
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", dataArray);
            }
        }
      }

	/**
	 * Forwards to isDeletingx and returns its boolean.
	 */
	public boolean isDeleting() {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The boolean comes straight from the bean.
    return tcODV.isDeletingx(serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Five-value record, the same shape as the other argument-free methods.
                Object[] dataArray = { 
                  "isDeleting", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 
                                                 };
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", dataArray);
            }
        }
      }

	/**
	 * Forwards to hasErrorx and returns its boolean; to read the errors themselves, a separate
	 * call to getErrors is needed.
	 */
	public boolean hasError() {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // Only the context string accompanies this call.
    return tcODV.hasErrorx(serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The record has an empty ARGS part.
                Object[] dataArray = { 
                  "hasError", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 
                                                 };
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", dataArray);
            }
        }
      }

	/**
	 * Forwards a tcDataSetData object to loadDataSetDatax. The delegate does not read or alter it
	 * before sending.
	 */
	public void loadDataSetData(tcDataSetData dataSetData) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // The object is handed to the bean as given; a null argument is passed through as null.
  	 tcODV.loadDataSetDatax(dataSetData, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // arg0 is the dataSetData converted through its toString, or null.
                Object[] dataArray = { 
                  "loadDataSetData", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + dataSetData};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to extractDataSetDatax and returns the tcDataSetData it receives, null included.
	 */
	public tcDataSetData extractDataSetData() {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The returned object is passed back without inspection.
    return tcODV.extractDataSetDatax(serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // No arguments, and the returned data is not logged.
                Object[] dataArray = { 
                  "extractDataSetData", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 
                                                 };
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", dataArray);
            }
        }
      }

	/**
	 * Forwards a single source-system name to setSourceSystemx, unchanged.
	 */
	public void setSourceSystem(String sourceSystem) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // The name is not validated in the delegate.
  	 tcODV.setSourceSystemx(sourceSystem, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The name fills arg0, with a null name shown as null.
                Object[] dataArray = { 
                  "setSourceSystem", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + sourceSystem};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards to getSourceSystemx and returns its String, null included.
	 */
	public String getSourceSystem() {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // Only the context string is sent.
    return tcODV.getSourceSystemx(serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The record has no arguments.
                Object[] dataArray = { 
                  "getSourceSystem", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 
                                                 };
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", dataArray);
            }
        }
      }

	/**
	 * Forwards to okayToInsertx and returns the bean's boolean; the delegate adds no rule of its
	 * own.
	 */
	public boolean okayToInsert() {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The decision is made entirely by the bean.
    return tcODV.okayToInsertx(serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // An argument-free record, like the other okayTo methods.
                Object[] dataArray = { 
                  "okayToInsert", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 
                                                 };
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", dataArray);
            }
        }
      }

	/**
	 * Forwards to okayToUpdatex and returns its boolean unchanged.
	 */
	public boolean okayToUpdate() {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // Only the context string accompanies the call.
    return tcODV.okayToUpdatex(serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The record carries no arguments.
                Object[] dataArray = { 
                  "okayToUpdate", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 
                                                 };
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", dataArray);
            }
        }
      }

	/**
	 * Forwards to okayToDeletex and returns its boolean unchanged.
	 */
	public boolean okayToDelete() {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The bean alone decides the answer.
    return tcODV.okayToDeletex(serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Five values for placeholders {0} to {4}.
                Object[] dataArray = { 
                  "okayToDelete", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 
                                                 };
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", dataArray);
            }
        }
      }

	/**
	 * Forwards to getSqlOperationx and returns the int without interpreting it; the bean defines
	 * which code stands for which operation.
	 */
	public int getSqlOperation() {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

    // The primitive result leaves no null case.
    return tcODV.getSqlOperationx(serializedContext);
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // The returned code is not logged.
                Object[] dataArray = { 
                  "getSqlOperation", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 
                                                 };
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", dataArray);
            }
        }
      }

	/**
	 * Forwards a String array of key names to setKeyNamesx; the array reference is passed on as
	 * received, with no copy or length check in the delegate.
	 */
	public void setKeyNames(String[] keyNames) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // A null or empty array is sent to the bean as it is.
  	 tcODV.setKeyNamesx(keyNames, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // arg0 is the array argument converted by string concatenation.
                Object[] dataArray = { 
                  "setKeyNames", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + keyNames};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", dataArray);
            }
        }
      }

	/**
	 * Forwards an array of keys and the rowVersion bytes to LinkDataObj_initializex in one call;
	 * neither array is copied or checked here.
	 */
	public void LinkDataObj_initialize(String[] keys, byte[] rowVersion) {
    if(ContextManager.getContext() == null){
        ClientContextSetter.setClientContext();
    }
        String serializedContext = null;

        try {
          serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long invocationTime = System.currentTimeMillis();
        try {

  	 // Both arrays go to the bean together, with the context string last.
  	 tcODV.LinkDataObj_initializex(keys,  rowVersion, serializedContext);
            return ;
        
        } catch (javax.ejb.EJBException ejbException) {
            Throwable underlyingException = ejbException.getCause();
            if (underlyingException instanceof RuntimeException)
                throw (RuntimeException)underlyingException;
            throw ejbException;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exc = new Exception();
                StackTraceElement[] stx = exc.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; (i < stx.length) && (uiElement == null); i++) {
                  if (stx[i].getClassName().contains(".ui."))
                    uiElement = stx[i];
                }

                // Two arguments, the keys and the rowVersion, each converted by string
                // concatenation, fill {5} and {6}.
                Object[] dataArray = { 
                  "LinkDataObj_initialize", "tcODV", 
                  (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", 
                  (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", 
                                                 System.currentTimeMillis() - invocationTime, 
                                                 "" + keys, "" + rowVersion};
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", dataArray);
            }
        }
      }

	/**
	 * Assigns the bean reference directly. This is the only way to make an instance from the
	 * no-argument constructor usable, and it can also replace a reference obtained from JNDI.
	 */
	public void settcODV(tcODVExtended tcODV)
	{
		// Takes no null check, so passing null leaves the delegate as unusable as before the call.
		this.tcODV = tcODV;
	}
        // The bean reference is transient, so it is looked up again after deserialization.
        private void readObject(ObjectInputStream ois)
          throws IOException, ClassNotFoundException {
          // Reads the default serialized state first, as the stream format expects, before the
          // transient reference is restored.
          ois.defaultReadObject();
          // Restored by bean name from SpringBeanFactory, not from JNDI as the constructor does
          // it, so a deserialized delegate uses the bean registered as tcODVEJB in the reading
          // JVM.
          this.tcODV = SpringBeanFactory.getBean("tcODVEJB", tcODVExtended.class);
        }
	}
