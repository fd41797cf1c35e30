/*
 * Client-side proxy that carries out each tcReconciliationOperationsIntf operation by calling a
 * remote bean typed as tcReconciliationOperationsIntfExtended. The bean's matching method has an x
 * suffix and takes one extra trailing String holding the wrapped caller context. Each forwarding
 * method runs the same steps in order: make sure a platform context exists, turn it into a string
 * with ContextManager.wrapContext, note the start time, and call the remote method. It then
 * rethrows a RuntimeException cause found inside an EJBException, and in a finally block writes a
 * FINE timing line to oracle.iam.clientperf. The bean reference comes from the JNDI constructor,
 * the setter, or readObject after deserialisation.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeNotFoundException;
import Thor.API.Exceptions.tcDataNotProvidedException;
import Thor.API.Exceptions.tcEventDataReceivedException;
import Thor.API.Exceptions.tcEventNotFoundException;
import Thor.API.Exceptions.tcIDNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcMultipleMatchesFoundException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
 * Proxy class for tcReconciliationOperationsIntf. Forwards each call to the EJB with the wrapped
 * context and logs call timings for performance debugging.
 */
public class tcReconciliationOperationsIntfDelegate implements
		tcReconciliationOperationsIntf, Serializable {

	// Reference to EJB implementation
	private transient tcReconciliationOperationsIntfExtended tcReconciliationOperationsIntf;

    /**
     * Constructor
     * @param jndiTemplate reference to JNDITemplate to lookup the EJB
     * @throws NoSuchServiceException
     */
	public tcReconciliationOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		// Object's constructor. The bean field is assigned only below; when the lookup fails, the
		// NamingException is converted, so the constructor never returns an instance holding a
		// null reference.
		super();

		/* Get reference to the EJB */
        try {
            // On WebSphere the object is looked up by the remote interface name. It is then passed
            // through PortableRemoteObject.narrow, the RMI-IIOP way to turn the stub returned by
            // lookup into the requested interface type before the cast.
            if (OIMPlatformFactory.isWebSphere()) {
				// Narrowing happens before the cast, so a lookup result of the wrong type fails
				// here, during construction, rather than at the first forwarded call.
				this.tcReconciliationOperationsIntf =
					(tcReconciliationOperationsIntfExtended) PortableRemoteObject.narrow(
					(jndiTemplate).lookup("Thor.API.Operations.tcReconciliationOperationsIntfRemote"),
					tcReconciliationOperationsIntfExtended.class);
			} else {
				// On other servers a mapped name is used, combining a bean name and the remote
				// interface after the '#'. JndiTemplate's typed lookup throws a NamingException
				// when the bound object is not a tcReconciliationOperationsIntfExtended, and that
				// exception reaches the catch below.
				this.tcReconciliationOperationsIntf =
					jndiTemplate.
					lookup("ejb.stateless.tcReconciliationOperationsIntf#Thor.API.Operations.tcReconciliationOperationsIntfRemote",
					tcReconciliationOperationsIntfExtended.class);
			}
        } catch (NamingException e){
            // A missing name and a type mismatch both surface as NoSuchServiceException, the only
            // checked exception this constructor declares, with the NamingException kept as its
            // cause.
            throw new NoSuchServiceException(e);
		}
	}

	/**
     * the no-param constructor
     * @throws NoSuchServiceException
     */
	public tcReconciliationOperationsIntfDelegate() throws NoSuchServiceException {
		// No lookup is done, so the bean field stays null. settcReconciliationOperationsIntf must
		// run before any forwarding method; otherwise the remote call line throws
		// NullPointerException, which still passes through the finally block's timing log.
		super();
	}

	/**
	 * Sets the tcReconciliationOperationsIntf object
	 * @param tcReconciliationOperationsIntf
	 */
	public void settcReconciliationOperationsIntf(tcReconciliationOperationsIntfExtended tcReconciliationOperationsIntf) {
		// Replaces the reference with no checks, so any implementation of the extended interface
		// can be plugged in. Passing null makes the next forwarded call throw NullPointerException
		// at its remote call line.
		this.tcReconciliationOperationsIntf = tcReconciliationOperationsIntf;
	}


	/**
	 * This method retrieves the default date format
	 * @return - Date format
	 * @throws tcAPIException - if unexpected error occurs
	 */
	public String getDefaultDateFormat()
		throws tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		// Runs only when ContextManager reports no current context. It gives wrapContext below
       		// something to wrap; an existing context is left as it is.
       		ClientContextSetter.setClientContext();
       	}
       	
       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		// The resulting string becomes the last argument of the remote x method, so the remote
       		// side receives the caller's context with every call.
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		// A failure while wrapping is printed to standard error and not rethrown. The remote
       		// call still goes ahead, with wrapped_context still null.
       		e.printStackTrace();
       	}
		// Wall-clock milliseconds taken after the context steps. The elapsed time computed in the
		// finally block therefore covers the remote call plus the stack walk, not the context
		// setup.
		long start = System.currentTimeMillis();
		try {
			  // The remote string is returned unchanged. The finally block runs before the value
			  // reaches the caller.
			  return tcReconciliationOperationsIntf.getDefaultDateFormatx( wrapped_context );
		}
		catch (EJBException ejbex) {
			// A RuntimeException found as the EJBException's cause is rethrown as itself, so
			// callers see the original type. For example, an IllegalStateException raised remotely
			// reaches the caller as IllegalStateException, not wrapped.
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				// In every other case the EJBException itself propagates: a checked cause, an
				// Error, or no cause at all (getCause is null and instanceof null is false).
				throw ejbex;
			}
		}
        finally {
            // The finally block runs whether the call returned or threw, so a failed call is still
            // timed and logged.
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            // The guard skips the stack capture and the building of argument strings unless FINE
            // is enabled for this logger.
            if(perfLog.isLoggable(Level.FINE)){
                // The Exception is created only to read the current call stack and is never
                // thrown. Element 0 is this method itself.
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                // Scans from the innermost frame outward and stops at the first class name
                // containing ".ui.". For stack [delegate.getDefaultDateFormat, p.ui.DateForm.load,
                // ...], uiMethod becomes p.ui.DateForm.load. This class's own package,
                // Thor.API.Operations, never matches.
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    // The match is a plain substring test on the fully qualified class name, so a
                    // package such as a.ui.b counts but a class named UiHelper in package a does
                    // not.
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // java.util.logging fills {0} to {4} in MessageFormat style: API name, fixed
                // interface label, caller class and method (or NON-UI Class and NON-UI Method),
                // then elapsed ms. The elapsed Long is formatted as a number, so start 1000 and
                // end 2500 give TIME:[1,500] in a locale with grouping separators.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
                        , new Object[]{"getDefaultDateFormat", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start)});
            }
		}
	}


	/**
	 * Passes objectName and inputData to ignoreEventx and returns its boolean unchanged. Checked
	 * tcObjectNotFoundException and tcAPIException raised remotely pass through, because only
	 * EJBException is caught.
	 */
	public boolean ignoreEvent(String objectName, Map inputData)
			throws tcObjectNotFoundException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		// Same context bootstrap as in getDefaultDateFormat. It must run before wrapContext so
       		// that the wrapped string reflects a real context.
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Argument order matches the remote signature, with the wrapped context appended
			  // last. Reordering or dropping it would call a different overload or fail to
			  // compile.
			  return tcReconciliationOperationsIntf.ignoreEventx( objectName, inputData, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // {5} and {6} receive "" + value, so a null objectName logs as the text null
                // rather than failing. inputData is written through Map.toString, so every key and
                // value lands in the log line.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
                        , new Object[]{"ignoreEvent", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + objectName, "" + inputData});
            }
		}
	}


	/**
	 * Same as the two-argument ignoreEvent, with dateFormat inserted before the context. No
	 * default format is substituted here, so a null dateFormat reaches ignoreEventx as null.
	 */
	public boolean ignoreEvent(String objectName, Map inputData, String dateFormat)
			throws tcObjectNotFoundException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	// Wrapping happens on every call rather than once per delegate, so each remote call
       	// carries the context current at that moment.
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Returns the remote boolean directly. If the remote method throws, the boolean is
			  // never produced and the exception path below is taken instead.
			  return tcReconciliationOperationsIntf.ignoreEventx( objectName, inputData, dateFormat, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Three ARGS slots, {5} to {7}. dateFormat appears as given, or as the text null.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]"
                        , new Object[]{"ignoreEvent", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + objectName, "" + inputData, "" + dateFormat});
            }
		}
	}


	/**
	 * Returns the long produced by createReconciliationEventx without checking or caching it.
	 * lastEntered is passed through as a primitive boolean.
	 */
	public long createReconciliationEvent(String objectName, Map inputData, boolean lastEntered)
			throws tcObjectNotFoundException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		// A wrapping failure here is reported only through printStackTrace, so the event call
       		// proceeds with a null context string.
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // The primitive return is boxed and unboxed through the stub but arrives as the
			  // remote value.
			  return tcReconciliationOperationsIntf.createReconciliationEventx( objectName, inputData, lastEntered, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // The boolean argument is concatenated into "true" or "false" for slot {7}.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]"
                        , new Object[]{"createReconciliationEvent", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + objectName, "" + inputData, "" + lastEntered});
            }
		}
	}


	/**
	 * Adds a String dateFormat in fourth position. A call with a String fourth argument selects
	 * this overload and one with java.sql.Date selects the next. A bare null fourth argument
	 * matches both and is rejected at compile time as ambiguous.
	 */
	public long createReconciliationEvent(String objectName, Map inputData, boolean lastEntered, String dateFormat)
			throws tcObjectNotFoundException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // dateFormat sits between lastEntered and the context, matching
			  // createReconciliationEventx's five-argument form.
			  return tcReconciliationOperationsIntf.createReconciliationEventx( objectName, inputData, lastEntered, dateFormat, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Four ARGS slots, {5} to {8}. The API name logged is the same for all
                // createReconciliationEvent overloads, so the argument count in ARGS is what tells
                // them apart in the log.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]"
                        , new Object[]{"createReconciliationEvent", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + objectName, "" + inputData, "" + lastEntered, "" + dateFormat});
            }
		}
	}


	/**
	 * sourceLoadTime is java.sql.Date, per the import. A caller holding a java.util.Date must
	 * convert it, for example new java.sql.Date(d.getTime()).
	 */
	public long createReconciliationEvent(String objectName, Map inputData, boolean lastEntered, Date sourceLoadTime)
			throws tcObjectNotFoundException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // The Date object is handed to the remote call as received; this method neither
			  // copies nor adjusts it.
			  return tcReconciliationOperationsIntf.createReconciliationEventx( objectName, inputData, lastEntered, sourceLoadTime, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // java.sql.Date.toString prints only yyyy-mm-dd, so any time of day carried in
                // sourceLoadTime does not appear in the log line.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]"
                        , new Object[]{"createReconciliationEvent", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + objectName, "" + inputData, "" + lastEntered, "" + sourceLoadTime});
            }
		}
	}


	/**
	 * The widest createReconciliationEvent form, taking both dateFormat and sourceLoadTime.
	 * Forwarded order: objectName, inputData, lastEntered, dateFormat, sourceLoadTime, then the
	 * context.
	 */
	public long createReconciliationEvent(String objectName, Map inputData, boolean lastEntered, String dateFormat, Date sourceLoadTime)
			throws tcObjectNotFoundException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Returns the event id from the six-argument remote form. Any exception propagates
			  // after the finally block has logged.
			  return tcReconciliationOperationsIntf.createReconciliationEventx( objectName, inputData, lastEntered, dateFormat, sourceLoadTime, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Uses all ten placeholders: {0} to {4} for the fixed fields and {5} to {9} for
                // the five arguments.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]"
                        , new Object[]{"createReconciliationEvent", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + objectName, "" + inputData, "" + lastEntered, "" + dateFormat, "" + sourceLoadTime});
            }
		}
	}


	/**
	 * Forwards the parent data plus a child table name and an array of child-row maps, with
	 * dateFormat before the context, and returns the remote boolean unchanged.
	 */
	public boolean ignoreEventAttributeData(String objectName, Map inputData, String childTableName, Map[] childTableData, String dateFormat)
			throws tcObjectNotFoundException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // childTableData is passed as the same Map array reference; its maps are not
			  // inspected here, so a null array or null elements reach the remote method as they
			  // are.
			  return tcReconciliationOperationsIntf.ignoreEventAttributeDatax( objectName, inputData, childTableName, childTableData, dateFormat, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // "" + childTableData prints the array's type and identity hash code rather than
                // the maps inside it, so child rows are not visible in the log, unlike inputData.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]"
                        , new Object[]{"ignoreEventAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + objectName, "" + inputData, "" + childTableName, "" + childTableData, "" + dateFormat});
            }
		}
	}


	/**
	 * Same as the five-argument form but without dateFormat. The throws clause lists the same two
	 * exceptions in another order, which makes no difference in Java.
	 */
	public boolean ignoreEventAttributeData(String objectName, Map inputData, String childTableName, Map[] childTableData)
			throws tcAPIException, tcObjectNotFoundException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Calls the remote overload that has no dateFormat argument.
			  return tcReconciliationOperationsIntf.ignoreEventAttributeDatax( objectName, inputData, childTableName, childTableData, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Four ARGS slots. The array again appears only as type and identity hash.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]"
                        , new Object[]{"ignoreEventAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + objectName, "" + inputData, "" + childTableName, "" + childTableData});
            }
		}
	}


	/**
	 * Adds a map of attribute data under attributeRef to event eventID and returns the long
	 * produced by addMultiAttributeDatax. dateFormat goes before the context.
	 */
	public long addMultiAttributeData(long eventID, String attributeRef, Map attributeData, String dateFormat)
			throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // tcEventNotFoundException and tcEventDataReceivedException thrown remotely are
			  // declared here and pass through untouched.
			  return tcReconciliationOperationsIntf.addMultiAttributeDatax( eventID, attributeRef, attributeData, dateFormat, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // eventID reaches {5} as a String built by concatenation, so 1234567 logs as
                // 1234567. TIME at {4} is a Long and may be grouped, for example 1,234.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]"
                        , new Object[]{"addMultiAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + eventID, "" + attributeRef, "" + attributeData, "" + dateFormat});
            }
		}
	}


	/**
	 * Three-argument form without dateFormat; it forwards to the matching four-argument remote
	 * method with the context last.
	 */
	public long addMultiAttributeData(long eventID, String attributeRef, Map attributeData)
			throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Returns the remote long unchanged.
			  return tcReconciliationOperationsIntf.addMultiAttributeDatax( eventID, attributeRef, attributeData, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Three ARGS slots for eventID, attributeRef and attributeData; the map's entries
                // are printed through toString.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]"
                        , new Object[]{"addMultiAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + eventID, "" + attributeRef, "" + attributeData});
            }
		}
	}


	/**
	 * Variant that also passes a numeric attrID before attributeRef. It declares
	 * tcAttributeNotFoundException and tcInvalidAttributeException in addition, since the remote
	 * form can raise them.
	 */
	public long addMultiAttributeData(long eventID, long attrID, String attributeRef, Map attributeData, String dateFormat)
			throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Order is eventID, attrID, attributeRef, attributeData, dateFormat, context.
			  // Swapping the two longs would still compile but send the ids in each other's
			  // places.
			  return tcReconciliationOperationsIntf.addMultiAttributeDatax( eventID, attrID, attributeRef, attributeData, dateFormat, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Five ARGS slots. attrID is logged as a plain decimal string in {6}.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]"
                        , new Object[]{"addMultiAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + eventID, "" + attrID, "" + attributeRef, "" + attributeData, "" + dateFormat});
            }
		}
	}


	/**
	 * attrID variant without dateFormat, forwarding five arguments including the context.
	 */
	public long addMultiAttributeData(long eventID, long attrID, String attributeRef, Map attributeData)
			throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Returns the remote long unchanged; checked attribute exceptions propagate
			  // directly.
			  return tcReconciliationOperationsIntf.addMultiAttributeDatax( eventID, attrID, attributeRef, attributeData, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Four ARGS slots: eventID, attrID, attributeRef, attributeData.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]"
                        , new Object[]{"addMultiAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + eventID, "" + attrID, "" + attributeRef, "" + attributeData});
            }
		}
	}


	/**
	 * Forwards to addDirectMultiAttributeDatax rather than addMultiAttributeDatax, with the same
	 * argument shape and dateFormat before the context, and returns the remote long.
	 */
	public long addDirectMultiAttributeData(long eventID, String attributeRef, Map attributeData, String dateFormat)
			throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Only the remote method name differs from the matching addMultiAttributeData
			  // overload; the steps around it are the same.
			  return tcReconciliationOperationsIntf.addDirectMultiAttributeDatax( eventID, attributeRef, attributeData, dateFormat, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Logged under the API name addDirectMultiAttributeData, which keeps its timings
                // separate from addMultiAttributeData in the perf log.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]"
                        , new Object[]{"addDirectMultiAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + eventID, "" + attributeRef, "" + attributeData, "" + dateFormat});
            }
		}
	}


	/**
	 * attrID plus dateFormat form of the direct add. It declares the same five checked exceptions
	 * as the attrID forms of addMultiAttributeData.
	 */
	public long addDirectMultiAttributeData(long eventID, long attrID, String attributeRef, Map attributeData, String dateFormat)
			throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Six arguments forwarded, in the same order as the attrID form of
			  // addMultiAttributeData.
			  return tcReconciliationOperationsIntf.addDirectMultiAttributeDatax( eventID, attrID, attributeRef, attributeData, dateFormat, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Five ARGS slots, {5} to {9}.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]"
                        , new Object[]{"addDirectMultiAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + eventID, "" + attrID, "" + attributeRef, "" + attributeData, "" + dateFormat});
            }
		}
	}


	/**
	 * attrID form of the direct add without dateFormat.
	 */
	public long addDirectMultiAttributeData(long eventID, long attrID, String attributeRef, Map attributeData)
			throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Returns the remote long; an EJBException with a runtime cause is unwrapped as in
			  // the other methods.
			  return tcReconciliationOperationsIntf.addDirectMultiAttributeDatax( eventID, attrID, attributeRef, attributeData, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Four ARGS slots for the attrID variant.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]"
                        , new Object[]{"addDirectMultiAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + eventID, "" + attrID, "" + attributeRef, "" + attributeData});
            }
		}
	}


	/**
	 * Minimal direct add: eventID, attributeRef and attributeData only.
	 */
	public long addDirectMultiAttributeData(long eventID, String attributeRef, Map attributeData)
			throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // The three inputs plus the context go to the four-argument
			  // addDirectMultiAttributeDatax.
			  return tcReconciliationOperationsIntf.addDirectMultiAttributeDatax( eventID, attributeRef, attributeData, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Three ARGS slots, matching the three parameters.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]"
                        , new Object[]{"addDirectMultiAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + eventID, "" + attributeRef, "" + attributeData});
            }
		}
	}


	/**
	 * This closes the Reconciliation event
	 *
	 * @param reconciliationEventID ID of the reconciliation event
	 * @exception tcAPIException - The tcAPIException exception class
	 */
	public void closeReconciliationEvent(long reconciliationEventID)
			throws tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		// When no context exists, one is established, even though this method returns nothing
       		// and only closes an event.
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			   // Void remote call; success is signalled only by the absence of an exception.
			   tcReconciliationOperationsIntf.closeReconciliationEventx( reconciliationEventID, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // One ARGS slot, holding the event id as a decimal string.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
                        , new Object[]{"closeReconciliationEvent", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + reconciliationEventID});
            }
		}

        // Reached only when the remote call finished without throwing; the finally block has
        // already logged by then.
        return;
	}

	/**
	 * Sends a List of rows for attributeRef on eventID in a single remote call, with dateFormat
	 * before the context. Returns nothing.
	 */
	public void addDirectBulkMultiAttributeData(long eventID, String attributeRef, List bulkData, String dateFormat)
			throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // The list reference is forwarded as given. An empty list is not treated specially
			  // here and goes to the remote method like any other.
			  tcReconciliationOperationsIntf.addDirectBulkMultiAttributeDatax( eventID, attributeRef, bulkData, dateFormat, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // "" + bulkData uses List.toString, which prints every element. A large batch
                // therefore yields an equally large log line when FINE is on.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]"
                        , new Object[]{"addDirectBulkMultiAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + eventID, "" + attributeRef, "" + bulkData, "" + dateFormat});
            }
		}

	}

	/**
	 * Bulk form keyed by attrID, without dateFormat. It adds tcAttributeNotFoundException and
	 * tcInvalidAttributeException to the declared exceptions.
	 */
	public void addDirectBulkMultiAttributeData(long eventID, long attrID, String attributeRef, List bulkData)
			throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Forwards eventID, attrID, attributeRef and bulkData, then the context.
			  tcReconciliationOperationsIntf.addDirectBulkMultiAttributeDatax( eventID, attrID, attributeRef, bulkData, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Four ARGS slots; the whole list is printed as in the other bulk overloads.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]"
                        , new Object[]{"addDirectBulkMultiAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + eventID, "" + attrID, "" + attributeRef, "" + bulkData});
            }
		}

	}

	/**
	 * Bulk form without attrID or dateFormat. The parameter is named bulkDataList but is forwarded
	 * in the same position as bulkData.
	 */
	public void addDirectBulkMultiAttributeData(long eventID, String attributeRef, List bulkDataList)
			throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Four-argument remote call, with the context last.
			  tcReconciliationOperationsIntf.addDirectBulkMultiAttributeDatax( eventID, attributeRef, bulkDataList, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Three ARGS slots.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]"
                        , new Object[]{"addDirectBulkMultiAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + eventID, "" + attributeRef, "" + bulkDataList});
            }
		}

	}

	/**
	 * Widest bulk form: eventID, attrID, attributeRef, bulkDataList and dateFormat, then the
	 * context.
	 */
	public void addDirectBulkMultiAttributeData(long eventID, long attrID, String attributeRef, List bulkDataList, String dateFormat)
			throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Void remote call; the finally block still logs the timing if it throws.
			  tcReconciliationOperationsIntf.addDirectBulkMultiAttributeDatax( eventID, attrID, attributeRef, bulkDataList, dateFormat, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Five ARGS slots; the list is printed in full.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]"
                        , new Object[]{"addDirectBulkMultiAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + eventID, "" + attrID, "" + attributeRef, "" + bulkDataList, "" + dateFormat});
            }
		}

	}

	/**
	 * Forwards eventID, attributeRef and the lastBatch flag to providingAllMultiAttributeDatax. It
	 * declares only tcAPIException.
	 */
	public void providingAllMultiAttributeData(long eventID, String attributeRef,
			boolean lastBatch)
			throws tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // lastBatch is a primitive and is passed as is. This delegate keeps no batch state
			  // between calls.
			  tcReconciliationOperationsIntf.providingAllMultiAttributeDatax( eventID, attributeRef, lastBatch, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // lastBatch is logged as "true" or "false" in {7}.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]"
                        , new Object[]{"providingAllMultiAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + eventID, "" + attributeRef, "" + lastBatch});
            }
		}

	}

	/**
	 * attrID form of providingAllMultiAttributeData, with attrID placed between eventID and
	 * attributeRef.
	 */
	public void providingAllMultiAttributeData(long eventID, long attrID, String attributeRef,
			boolean lastBatch)
			throws tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Five arguments forwarded, the context last.
			  tcReconciliationOperationsIntf.providingAllMultiAttributeDatax( eventID, attrID, attributeRef, lastBatch, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Four ARGS slots.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]"
                        , new Object[]{"providingAllMultiAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + eventID, "" + attrID, "" + attributeRef, "" + lastBatch});
            }
		}

	}

	/**
	 * The parameter reconOperationID is forwarded as the only data argument of
	 * finishReconciliationEventx. It declares the event-not-found and event-data exceptions
	 * alongside tcAPIException.
	 */
	public void finishReconciliationEvent(long reconOperationID)
			throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Void call; a runtime cause of an EJBException reaches the caller as its own type.
			  tcReconciliationOperationsIntf.finishReconciliationEventx( reconOperationID, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // One ARGS slot holding reconOperationID.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
                        , new Object[]{"finishReconciliationEvent", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + reconOperationID});
            }
		}

	}

	/**
	 * Forwards reconOperationID to processReconciliationEventx. Only tcAPIException is declared.
	 */
	public void processReconciliationEvent(long reconOperationID)
			throws tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Void call forwarded with the wrapped context.
			  tcReconciliationOperationsIntf.processReconciliationEventx( reconOperationID, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Logged under the API name processReconciliationEvent with one argument.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
                        , new Object[]{"processReconciliationEvent", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + reconOperationID});
            }
		}

	}


	/**
	 * Forwards a resource object name and an array of key maps to provideDeletionDetectionDatax
	 * and returns the Set it produces, unchanged and uncopied.
	 */
	public Set provideDeletionDetectionData(String resourceObjectName, Map[] keys)
			throws tcIDNotFoundException, tcMultipleMatchesFoundException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // The keys array is passed by reference as received; a null array is not checked
			  // here.
			  return tcReconciliationOperationsIntf.provideDeletionDetectionDatax( resourceObjectName, keys, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // keys is an array, so {6} shows its type and identity hash rather than the key
                // maps.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
                        , new Object[]{"provideDeletionDetectionData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + resourceObjectName, "" + keys});
            }
		}

	}


	/**
	 * Adds connectorNameRef, a Map, before the context; otherwise the same as the two-argument
	 * form.
	 */
	public Set provideDeletionDetectionData(String resourceObjectName, Map[] keys, Map connectorNameRef)
			throws tcAPIException, tcIDNotFoundException, tcMultipleMatchesFoundException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Returns the remote Set; it may throw tcIDNotFoundException or
			  // tcMultipleMatchesFoundException as declared.
			  return tcReconciliationOperationsIntf.provideDeletionDetectionDatax( resourceObjectName, keys, connectorNameRef, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Three ARGS slots; connectorNameRef is printed through Map.toString.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]"
                        , new Object[]{"provideDeletionDetectionData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + resourceObjectName, "" + keys, "" + connectorNameRef});
            }
		}

	}


	/**
	 * Passes a resource object name and a Set of accounts to getMissingAccountsx and returns the
	 * tcResultSet it produces.
	 */
	public tcResultSet getMissingAccounts(String resourceObjectName, Set listOfAccounts)
			throws tcIDNotFoundException, tcDataNotProvidedException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // listOfAccounts is forwarded as given; an empty set is passed through like any
			  // other.
			  return tcReconciliationOperationsIntf.getMissingAccountsx( resourceObjectName, listOfAccounts, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // The Set is printed in full through toString in {6}.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
                        , new Object[]{"getMissingAccounts", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + resourceObjectName, "" + listOfAccounts});
            }
		}

	}


	/**
	 * Adds connectorNameRef before the context and returns the remote tcResultSet unchanged.
	 */
	public tcResultSet getMissingAccounts(String resourceObjectName, Set listOfAccounts, Map connectorNameRef)
			throws tcAPIException, tcIDNotFoundException, tcDataNotProvidedException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Four arguments forwarded to the connector-aware remote form.
			  return tcReconciliationOperationsIntf.getMissingAccountsx( resourceObjectName, listOfAccounts, connectorNameRef, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Three ARGS slots.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]"
                        , new Object[]{"getMissingAccounts", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + resourceObjectName, "" + listOfAccounts, "" + connectorNameRef});
            }
		}

	}

	/**
	 * Hands a tcResultSet back to deleteDetectedAccountsx and returns the long array it produces,
	 * as received. The result set from getMissingAccounts can be passed here directly, since the
	 * types match.
	 */
	public long[] deleteDetectedAccounts(tcResultSet missingAccountsResultSet)
			throws tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Only tcAPIException is declared, so the remote method declares no other checked
			  // exception.
			  return tcReconciliationOperationsIntf.deleteDetectedAccountsx( missingAccountsResultSet, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // {5} shows whatever tcResultSet's toString produces.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
                        , new Object[]{"deleteDetectedAccounts", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + missingAccountsResultSet});
            }
		}

	}


	/**
	 * Forwards a connector resource object name and a map to createDeleteReconciliationEventx and
	 * returns the long it produces.
	 */
	public long createDeleteReconciliationEvent(String connectorResourceObjectName, Map connectorNameAndReconOpRef)
			throws tcObjectNotFoundException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Returns the remote long directly; tcObjectNotFoundException propagates unchanged.
			  return tcReconciliationOperationsIntf.createDeleteReconciliationEventx( connectorResourceObjectName, connectorNameAndReconOpRef, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Two ARGS slots; the map is printed through toString.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
                        , new Object[]{"createDeleteReconciliationEvent", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + connectorResourceObjectName, "" + connectorNameAndReconOpRef});
            }
		}

	}

	/**
	 * Adds dateFormat before the context; the rest matches the two-argument form.
	 */
	public long createDeleteReconciliationEvent(String connectorResourceObjectName, Map connectorNameAndReconOpRef, String dateFormat)
			throws tcAPIException, tcObjectNotFoundException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Four-argument remote call.
			  return tcReconciliationOperationsIntf.createDeleteReconciliationEventx( connectorResourceObjectName, connectorNameAndReconOpRef, dateFormat, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Three ARGS slots, the last holding dateFormat.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]"
                        , new Object[]{"createDeleteReconciliationEvent", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + connectorResourceObjectName, "" + connectorNameAndReconOpRef, "" + dateFormat});
            }
		}

	}


	/**
	 * Associates the event with the given resource instance for the user.
	 *
	 * @param reconEventID - Event on which this association will be created.
	 * @param resourceInstanceID - Resource instance to be associated.
	 * @throws tcAPIException - Base exception.
	 */
	public void linkEventToResourceInstanceForUser(long reconEventID, long resourceInstanceID)
			throws tcEventNotFoundException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		// Context bootstrap, needed before the link call just as for the data calls.
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			   // Both ids go to linkEventToResourceInstanceForUserx in the same order; passing
			   // them in reverse would still compile.
			   tcReconciliationOperationsIntf.linkEventToResourceInstanceForUserx( reconEventID, resourceInstanceID, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // The two ids are logged as decimal strings.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
                        , new Object[]{"linkEventToResourceInstanceForUser", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + reconEventID, "" + resourceInstanceID});
            }
		}

		// Reached only after a successful remote call; it has no effect beyond ending the method.
		return ;
	}


	/**
	 * Links the event to a user.
	 *
	 * @param reconEventID - Event to be linked
	 * @param userID - User to be linked
	 * @throws tcAPIException - base exception
	 */
	public void linkEventToUser(long reconEventID, long userID)
			throws tcEventNotFoundException, tcUserNotFoundException, tcAPIException {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		// Context bootstrap before linking an event to a user.
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			   // reconEventID comes first, userID second. tcUserNotFoundException is among the
			   // declared exceptions that pass through.
			   tcReconciliationOperationsIntf.linkEventToUserx( reconEventID, userID, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Two ARGS slots.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
                        , new Object[]{"linkEventToUser", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + reconEventID, "" + userID});
            }
		}

		// Marks the normal exit after the remote call succeeded.
		return ;
	}

    /**
     * Takes no event id. It forwards a resource object name, a key-field map, a table name and a
     * list of selection attributes to deleteBulkMultiAttributeDatax.
     */
    public void deleteBulkMultiAttributeData(String resourceObjectName, Map resourceInstanceKeyFields, String tableName, List selectionAttributes)
    	throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException {
    	
       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		// Runs before wrapContext so that this bulk deletion carries a context like the other
       		// calls.
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			   // Void remote call with the four inputs followed by the context.
			   tcReconciliationOperationsIntf.deleteBulkMultiAttributeDatax( resourceObjectName, resourceInstanceKeyFields, tableName, selectionAttributes, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Four ARGS slots. The key map and the selection list are both printed in full.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]"
                        , new Object[]{"deleteBulkMultiAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + resourceObjectName, "" + resourceInstanceKeyFields, "" + tableName, "" + selectionAttributes});
            }
		}

	}

	/**
	 * Adds dateFormat after selectionAttributes; otherwise the same as the four-argument form.
	 */
	public void deleteBulkMultiAttributeData(String resourceObjectName, Map resourceInstanceKeyFields, String tableName, List selectionAttributes, String dateFormat)
			throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException {

        // Check if context is set if not set context
        if(ContextManager.getContext()==null) {
            // Same context bootstrap as above, unchanged apart from indentation.
            ClientContextSetter.setClientContext();
        }

        // Wrap context information
        String wrapped_context = null;
        try {
            wrapped_context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try {
			   // Five data arguments, then the context.
			   tcReconciliationOperationsIntf.deleteBulkMultiAttributeDatax( resourceObjectName, resourceInstanceKeyFields, tableName, selectionAttributes, dateFormat, wrapped_context );
        }
        catch (EJBException ejbex) {
            if (ejbex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbex.getCause();
            }
            else {
                throw ejbex;
            }
        }
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Five ARGS slots, {5} to {9}.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]"
                        , new Object[]{"deleteBulkMultiAttributeData", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + resourceObjectName, "" + resourceInstanceKeyFields, "" + tableName, "" + selectionAttributes, "" + dateFormat});
            }
        }

    }


    /**
     * This API is a proxy to 'getName' service for API
     */
    public String getName()  throws tcAPIException{

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		// Even this no-argument query sets up and wraps a context, because getNamex also takes
       		// the context string.
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Returns the remote name string unchanged.
			  return tcReconciliationOperationsIntf.getNamex( wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // ARGS is empty because getName has no parameters.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
                        , new Object[]{"getName", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start)});
            }
		}

    }


    /**
     * This API is a proxy to 'close' service for API
     */
    public void close() {

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		// A context is created if missing, even for close.
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // The remote close is forwarded, but the local bean reference is not cleared, so
			  // this delegate can still forward further calls afterwards. With no throws clause on
			  // close, closex declares no checked exceptions.
			  tcReconciliationOperationsIntf.closex( wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // Logged with empty ARGS, like getName.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
                        , new Object[]{"close", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start)});
            }
		}

    } 


    /**
     * Forwards the country string to setCountryx. The value is not stored in this delegate.
     */
    public void setCountry(String country){

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // As with close, no throws clause is present, so any failure reaches the caller as a
			  // RuntimeException or EJBException.
			  tcReconciliationOperationsIntf.setCountryx( country, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // One ARGS slot holding country, or the text null.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
                        , new Object[]{"setCountry", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + country});
            }
		}

    }

    /**
     * set language.  This API is a proxy to 'setLanguage' service for API
     */
    public void setLanguage(String language){

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		// Context bootstrap before forwarding the language.
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // The language string goes to setLanguagex with the context; nothing is kept
			  // locally.
			  tcReconciliationOperationsIntf.setLanguagex( language, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // One ARGS slot holding language.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
                        , new Object[]{"setLanguage", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + language});
            }
		}

    } 


    /**
     * Forwards the variant string to setVariantx. Like setCountry and setLanguage, it keeps no
     * local copy.
     */
    public void setVariant(String variant){

       	// Check if context is set if not set context
       	if(ContextManager.getContext()==null) {
       		ClientContextSetter.setClientContext();
       	}

       	// Wrap context information
       	String wrapped_context = null;
       	try {
       		wrapped_context = ContextManager.wrapContext();
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
		long start = System.currentTimeMillis();
		try {
			  // Void call with the context appended.
			  tcReconciliationOperationsIntf.setVariantx( variant, wrapped_context );
		}
		catch (EJBException ejbex) {
			if (ejbex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbex.getCause();
			}
			else {
				throw ejbex;
			}
		}
        finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if(perfLog.isLoggable(Level.FINE)){
                StackTraceElement[] elements = new Exception().getStackTrace();
                StackTraceElement uiMethod = null;
                for (int k = 0; k < elements.length && uiMethod == null; k++) {
                    if(elements[k].getClassName().contains(".ui.")) uiMethod = elements[k];
                }
                // One ARGS slot holding variant.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
                        , new Object[]{"setVariant", "tcReconciliationOperationsIntf", (uiMethod != null)? uiMethod.getClassName() : "NON-UI Class"
                    , (uiMethod != null)? uiMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + variant});
            }
		}

    }

	// The EJB reference is transient, so it is looked up again after deserialization
	private void readObject(ObjectInputStream ois)
			throws IOException, ClassNotFoundException {

		// Restores the default serialised state first. The bean field is transient, so it comes
		// back null until the next line.
		ois.defaultReadObject();
		// Takes the reference from the Spring bean named tcReconciliationOperationsIntfEJB rather
		// than repeating the JNDI lookup, so deserialisation depends on that bean being available
		// in the receiving process.
		tcReconciliationOperationsIntf = SpringBeanFactory.
			getBean("tcReconciliationOperationsIntfEJB",
				tcReconciliationOperationsIntfExtended.class);
	}
}
