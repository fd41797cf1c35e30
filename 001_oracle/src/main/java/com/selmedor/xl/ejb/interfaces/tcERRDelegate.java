/*
 * Client-side delegate that serves each tcERR method by calling the matching method, with the same
 * name plus a trailing x, on a tcERRExtended bean reference, adding a security handle string as
 * the last argument. Every forwarding method runs the same sequence: make sure a platform context
 * exists, wrap it into the handle, time the bean call, unwrap an EJBException whose cause is a
 * RuntimeException, and in a finally block write a FINE record to the "oracle.iam.clientperf"
 * logger naming the nearest caller frame whose class name contains ".ui.". The only shared state
 * is the transient bean reference. The JNDI constructor, settcERR or readObject after
 * deserialization fills it, and one of them must have run before any forwarding method is called.
 */
package com.selmedor.xl.ejb.interfaces;

import javax.ejb.EJBException;

import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

/**
 * Implements tcERR and Serializable; the only field is transient, so a serialized delegate carries
 * no bean reference and depends on readObject to obtain one again on the receiving side.
 */
public class tcERRDelegate implements com.selmedor.xl.ejb.interfaces.tcERR, java.io.Serializable {

	/**
	 * Bean reference that every forwarding method calls through and that nothing else in the class
	 * reads. The no-argument constructor leaves it unset, so settcERR has to supply it before any
	 * forwarding method is used; the JNDI constructor and readObject assign it themselves.
	 */
	private transient tcERRExtended tcERR;

	/* 
	 * Default Constructor 
	 */
	public tcERRDelegate() throws NoSuchServiceException {
	}

	/* 
	 * Constructor that accepts JndiTemplate
	 */
	public tcERRDelegate(org.springframework.jndi.JndiTemplate jt) throws NoSuchServiceException {
		// Each lookup branch assigns the field, and a NamingException from either one becomes
		// NoSuchServiceException, so construction fails outright instead of yielding a delegate
		// with no bean reference.
		try {
			// On this branch the remote interface's class name is the JNDI name, and the result is
			// narrowed with PortableRemoteObject, the RMI-IIOP way of converting a looked-up stub
			// to an interface type where a plain cast may not work.
			if (oracle.iam.platform.utils.portability.OIMPlatformFactory.isWebSphere()) {
				// PortableRemoteObject should be used.
				Object remoteObj = jt.lookup("com.selmedor.xl.ejb.interfaces.tcERRRemote");
				// narrow reports an object that does not implement tcERRExtended with
				// ClassCastException, not NamingException, so that case is not caught below and
				// reaches the caller as it is.
				tcERR = (tcERRExtended)javax.rmi.PortableRemoteObject.narrow(remoteObj, tcERRExtended.class);
			}
			else {
				// The other branch uses a name that joins a bean name and the remote interface
				// name with '#', and Spring's typed lookup performs the type check itself; a type
				// mismatch there is a NamingException subclass and so is wrapped below like a
				// missing name.
				tcERR = jt.lookup("ejb.stateful.tcERR#com.selmedor.xl.ejb.interfaces.tcERRRemote", tcERRExtended.class);
			}
		}
		catch(javax.naming.NamingException ne) {
			// The NamingException is passed as the cause, so callers can still see which name
			// failed and why.
			throw new NoSuchServiceException(ne);
		}
	}

	/**
	 * Returns the boolean that getBooleanx gives for column, unchanged. All forwarders below
	 * follow this method's shape, so a change to context handling, exception unwrapping or the
	 * timing log here usually has to be repeated in each of them to keep their behaviour alike.
	 */
	public boolean getBoolean ( java.lang.String column ) {
		// The context check comes before wrapContext so that the handle is always built after a
		// context has been put in place; an existing context is reused and ClientContextSetter is
		// not called.
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			// A failure while wrapping is printed to standard error and otherwise ignored, leaving
			// securityHandleString null; the bean call below still runs and receives that null
			// handle as its last argument.
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The clock starts after the context work, so the logged TIME covers the bean call and the
		// exception handling but not context setup or wrapping.
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			// The method name is fixed before the bean call, so it is already set when the finally
			// block logs a call that threw.
			strMethodType = new java.lang.String( "getBoolean" );
            // The handle travels as an extra trailing parameter; each bean method here takes the
            // same arguments as the tcERR method it serves plus this string.
            return tcERR.getBooleanx( column, securityHandleString );
		}
		catch (EJBException e) {
			// An EJBException whose cause is a RuntimeException is replaced by that cause, so a
			// caller sees, for example, an IllegalArgumentException raised by the bean instead of
			// the wrapper. A null cause or a checked cause fails the instanceof test and the
			// EJBException itself is rethrown; other runtime exceptions are not caught here at
			// all.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			// The finally block runs after a normal return and after a throw alike, so failed
			// calls are timed and logged too; the record has no outcome field, so a failed call
			// and a successful one look the same in the log.
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			// Guarding on FINE keeps the stack capture, the frame search and the parameter array
			// off the normal path when the level is off; only the logger lookup is paid on every
			// call. The guard also passes when the logger is set to FINER, FINEST or ALL.
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				// The exception is created only to capture the current stack and is never thrown.
				// Frame 0 is this method in com.selmedor.xl.ejb.interfaces, whose name has no
				// ".ui." segment, so the search cannot match the delegate itself.
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				// The loop stops at the first frame, counting from the innermost, whose class name
				// contains ".ui.". For a stack made of this method, com.a.ui.Panel.refresh and
				// com.a.ui.Main.run it picks Panel and refresh; when no frame matches, both UI
				// fields fall back to the NON-UI strings.
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// With the standard java.util.logging formatters, which apply MessageFormat, {0}
				// is the method name, {1} the fixed label tcERR, {2} and {3} the chosen frame, {4}
				// the elapsed milliseconds and {5} the column. Column "COL_A", frame
				// com.a.ui.Panel.refresh and 12 ms give [PerfDebug]  API:[getBoolean,tcERR]
				// UI:[com.a.ui.Panel,refresh]  TIME:[12]  ARGS: [arg0:COL_A  ]. A null column
				// prints as null because of the string concatenation.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Forwards column to getBytex and returns its byte unchanged; no range check or conversion
	 * happens here, so a value such as -128 reaches the caller exactly as the bean produced it.
	 */
	public byte getByte ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getByte" );
            return tcERR.getBytex( column, securityHandleString );
		}
		catch (EJBException e) {
			// getCause can be null for an EJBException built without a cause; instanceof is false
			// for null, so that case falls through to rethrowing the EJBException itself.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// The elapsed time is boxed as a Long, which MessageFormat formats as a number
				// with grouping: a 1234 ms call shows as TIME:[1,234] under an English locale,
				// while a 12 ms call shows TIME:[12].
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Forwards column to getShortx and returns the short it gives, without further handling on
	 * this side.
	 */
	public short getShort ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getShort" );
            // On a normal return the value is computed first and the finally block's logging runs
            // before control returns to the caller, so the logged time never includes work done by
            // the caller after the call.
            return tcERR.getShortx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Forwards column to getIntx and returns its int; as with the other getters, the delegate
	 * keeps no cached copy, so every call goes to the bean again.
	 */
	public int getInt ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getInt" );
            return tcERR.getIntx( column, securityHandleString );
		}
		catch (EJBException e) {
			// Rethrowing the cause hands the caller that exception object itself, with its own
			// stack trace; the wrapping EJBException and its message are dropped.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				// Throwable allows a virtual machine to omit frames or return an empty stack; with
				// an empty array the loop body never runs and the record falls back to the NON-UI
				// strings.
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Forwards column to getLongx and returns the long unchanged.
	 */
	public long getLong ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getLong" );
            return tcERR.getLongx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// The column text comes from string concatenation and is printed as given; a
				// column named "COL_B" yields ARGS: [arg0:COL_B  ], with the two trailing spaces
				// the pattern always adds after each argument.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Forwards column to getFloatx and returns the float unchanged, including special values such
	 * as NaN or infinity if the bean returns them.
	 */
	public float getFloat ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// System.currentTimeMillis follows the wall clock, so a clock adjustment during the call
		// can make the logged TIME jump or even turn negative.
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getFloat" );
            return tcERR.getFloatx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Forwards column to getDoublex and returns the double unchanged.
	 */
	public double getDouble ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			// A new String with the same text is created on each call; only its content is used,
			// as the {0} field of the log record.
			strMethodType = new java.lang.String( "getDouble" );
            return tcERR.getDoublex( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Forwards to savex with only the handle and returns its boolean. The delegate keeps no copy
	 * of anything passed to the setters, so save sends no column data of its own and depends
	 * entirely on what the bean side already holds.
	 */
	public boolean save ( ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "save" );
            return tcERR.savex( securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// With no method arguments the pattern ends at {4}; a 40 ms save from a non-UI
				// caller logs [PerfDebug]  API:[save,tcERR]  UI:[NON-UI Class,NON-UI Method]
				// TIME:[40]  ARGS: [].
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start) });
			}
		}
	}

	/**
	 * Passes column and value to setBooleanx; there is no return value, so the method completes
	 * normally unless the bean call throws.
	 */
	public void setBoolean ( java.lang.String column, boolean value ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "setBoolean" );
            // Void forwarders run the same try/catch/finally as the getters; the finally block
            // logs after the call whether it succeeded or was unwrapped and rethrown.
            tcERR.setBooleanx( column, value, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// Two-argument pattern: {5} is the column and {6} the value. setBoolean("COL_A",
				// true) logs ARGS: [arg0:COL_A  arg1:true  ].
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column),(""+value) });
			}
		}
	}

	/**
	 * Passes column and the byte value to setBytex together with the handle.
	 */
	public void setByte ( java.lang.String column, byte value ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "setByte" );
            tcERR.setBytex( column, value, securityHandleString );
		}
		catch (EJBException e) {
			// EJBException is itself a RuntimeException, so rethrowing either it or its cause
			// needs no throws clause on these methods.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// A byte is concatenated in signed decimal, so a value of -16 appears as arg1:-16
				// rather than in any unsigned or hexadecimal form.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column),(""+value) });
			}
		}
	}

	/**
	 * Passes column and the double to setDoublex with the handle.
	 */
	public void setDouble ( java.lang.String column, double value ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "setDouble" );
            tcERR.setDoublex( column, value, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// The logged text comes from Double.toString: 0.1 prints as 0.1, 1e7 as 1.0E7, and
				// NaN as NaN.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column),(""+value) });
			}
		}
	}

	/**
	 * Passes column and the float to setFloatx with the handle.
	 */
	public void setFloat ( java.lang.String column, float value ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "setFloat" );
            tcERR.setFloatx( column, value, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// Float.toString prints the shortest text that identifies the float, so 0.1f logs
				// as 0.1 even though the stored float is not exactly one tenth.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column),(""+value) });
			}
		}
	}

	/**
	 * Passes column and the int to setIntx with the handle.
	 */
	public void setInt ( java.lang.String column, int value ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		// strMethodType is declared outside the try so that the finally block can read it; it is
		// null only in the moment before the assignment inside the try.
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "setInt" );
            tcERR.setIntx( column, value, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// setInt("COL_C", -42) logs ARGS: [arg0:COL_C  arg1:-42  ]; concatenation applies
				// no grouping, unlike the TIME field.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column),(""+value) });
			}
		}
	}

	/**
	 * Passes column and the long to setLongx with the handle.
	 */
	public void setLong ( java.lang.String column, long value ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "setLong" );
            tcERR.setLongx( column, value, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// Long.MAX_VALUE prints in full as 9223372036854775807 here, because the value is
				// concatenated into a String before MessageFormat sees it and so is not formatted
				// as a number.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column),(""+value) });
			}
		}
	}

	/**
	 * Passes column and the short to setShortx with the handle.
	 */
	public void setShort ( java.lang.String column, short value ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "setShort" );
            tcERR.setShortx( column, value, securityHandleString );
		}
		catch (EJBException e) {
			// Only EJBException is caught; a RuntimeException thrown directly by the bean
			// reference, such as a NullPointerException from an unset field, passes through
			// untouched.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column),(""+value) });
			}
		}
	}

	/**
	 * Forwards to deletex with only the handle and returns its boolean; as with save, no column
	 * data is sent from this side.
	 */
	public boolean delete ( ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "delete" );
            return tcERR.deletex( securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// Zero-argument pattern again: the record shows the delete name, the frame and the
				// time, with an empty ARGS list.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start) });
			}
		}
	}

	/**
	 * Passes a name and a byte array to initializex along with the handle; the array reference is
	 * handed over as it stands.
	 */
	public void initialize ( java.lang.String name, byte[] data ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "initialize" );
            tcERR.initializex( name, data, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// Concatenating the byte array prints its type and identity hash, in a form such
				// as [B@ followed by hex digits, not its bytes, so the log shows neither length
				// nor content; a null array prints null.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+name),(""+data) });
			}
		}
	}

	/**
	 * Passes column and the Timestamp to setTimestampx with the handle; a null value is forwarded
	 * as null.
	 */
	public void setTimestamp ( java.lang.String column, java.sql.Timestamp value ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "setTimestamp" );
            tcERR.setTimestampx( column, value, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// The value is printed with Timestamp.toString, which gives date, time of day and
				// fractional seconds; a null value prints null.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column),(""+value) });
			}
		}
	}

	/**
	 * Returns the String that getStringx gives for column; a null result is returned as null,
	 * since nothing here inspects it.
	 */
	public java.lang.String getString ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getString" );
            // The bean call is the only statement that can fail inside the try; everything before
            // it is either context setup or the plain name assignment.
            return tcERR.getStringx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the java.sql.Date that getDatex gives for column, unchanged.
	 */
	public java.sql.Date getDate ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getDate" );
            // Because the result is returned straight from the bean call, a caller that changes
            // the returned Date affects only the object it was handed; the delegate keeps no
            // reference to it.
            return tcERR.getDatex( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the java.sql.Time that getTimex gives for column.
	 */
	public java.sql.Time getTime ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getTime" );
            return tcERR.getTimex( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			// The logger is looked up by name on every call and not stored in a field; with the
			// transient bean field, nothing else would need attention for serialization.
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Passes column and the Time to setTimex with the handle.
	 */
	public void setTime ( java.lang.String column, java.sql.Time value ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "setTime" );
            tcERR.setTimex( column, value, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// Time.toString prints the value as hours, minutes and seconds separated by
				// colons; a null value prints null.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column),(""+value) });
			}
		}
	}

	/**
	 * Returns the java.sql.Timestamp that getTimestampx gives for column.
	 */
	public java.sql.Timestamp getTimestamp ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getTimestamp" );
            // The handle is always the last argument; the column stays first, in the same order as
            // in the tcERR signature.
            return tcERR.getTimestampx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Passes column and the java.sql.Date to setDatex with the handle.
	 */
	public void setDate ( java.lang.String column, java.sql.Date value ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "setDate" );
            tcERR.setDatex( column, value, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// Date.toString prints year, month and day separated by hyphens; a null value
				// prints null.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column),(""+value) });
			}
		}
	}

	/**
	 * Returns the tcError array from getErrorsx, which takes only the handle; the array is passed
	 * back as received, so an empty or null result reaches the caller unchanged.
	 */
	public com.selmedor.xl.orb.dataaccess.tcError[] getErrors ( ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getErrors" );
            return tcERR.getErrorsx( securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// No method arguments, so only the name, the UI frame and the time appear; the
				// contents of the returned array are never logged.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start) });
			}
		}
	}

	/**
	 * Passes column and the String value to setStringx with the handle.
	 */
	public void setString ( java.lang.String column, java.lang.String value ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "setString" );
            tcERR.setStringx( column, value, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// The value is a parameter, not part of the pattern, so braces or quotes in it are
				// printed as given; setString("COL_D", "a{0}b") logs arg1:a{0}b, and a null value
				// prints null.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column),(""+value) });
			}
		}
	}

	/**
	 * Returns the int that getDataTypex gives for column; the number is passed through unchanged
	 * and is not interpreted here.
	 */
	public int getDataType ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getDataType" );
            // The int is returned directly, so the caller must map the code to a type itself; the
            // delegate has no table for it.
            return tcERR.getDataTypex( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx, which takes only the handle, in the same way
	 * getErrors does.
	 */
	public com.selmedor.xl.orb.dataaccess.tcError[] getRejections ( ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getRejections" );
            return tcERR.getRejectionsx( securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// The log record, like the one for getErrors, has no argument fields; only the
				// method name tells the two calls apart.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start) });
			}
		}
	}

	/**
	 * Returns the byte array that getByteArrayx gives for column, as received.
	 */
	public byte[] getByteArray ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getByteArray" );
            return tcERR.getByteArrayx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// Only the column name is logged; the returned bytes never appear in the record.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the java.sql.Date that getCurrentDatex gives for column; this and the other
	 * getCurrent methods follow the same steps as their plain getter counterparts and differ only
	 * in which bean method they call.
	 */
	public java.sql.Date getCurrentDate ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getCurrentDate" );
            return tcERR.getCurrentDatex( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the boolean that isNullx gives for column.
	 */
	public boolean isNull ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "isNull" );
            // The boolean comes back as it is; the delegate does not combine it with any other
            // getter call.
            return tcERR.isNullx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Passes column and the boolean to setNullx with the handle; the flag is forwarded as given,
	 * so false is sent to the bean like true.
	 */
	public void setNull ( java.lang.String column, boolean value ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "setNull" );
            tcERR.setNullx( column, value, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// setNull("COL_E", false) logs ARGS: [arg0:COL_E  arg1:false  ].
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column),(""+value) });
			}
		}
	}

	/**
	 * Passes tableName to setTableNamex with the handle; its only argument appears in the log as
	 * arg0.
	 */
	public void setTableName ( java.lang.String tableName ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "setTableName" );
            tcERR.setTableNamex( tableName, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// The one-argument pattern is reused with tableName in place of a column, so
				// setTableName("T1") logs ARGS: [arg0:T1  ].
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+tableName) });
			}
		}
	}

	/**
	 * Returns the String from getTableNamex, which takes only the handle; this delegate keeps no
	 * copy of a table name set earlier.
	 */
	public java.lang.String getTableName ( ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getTableName" );
            // A null or changed result comes straight from the bean; nothing here checks it
            // against the value given to setTableName.
            return tcERR.getTableNamex( securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start) });
			}
		}
	}

	/**
	 * Passes keyName to setKeyNamex with the handle.
	 */
	public void setKeyName ( java.lang.String keyName ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "setKeyName" );
            tcERR.setKeyNamex( keyName, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// keyName fills {5}; a null keyName prints as null, and the call is still
				// forwarded.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+keyName) });
			}
		}
	}

	/**
	 * Returns the String from getKeyNamex, which takes only the handle.
	 */
	public java.lang.String getKeyName ( ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getKeyName" );
            // The value is returned without any check, so an empty or null key name reaches the
            // caller as the bean gave it.
            return tcERR.getKeyNamex( securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start) });
			}
		}
	}

	/**
	 * Returns the boolean that getCurrentBooleanx gives for column.
	 */
	public boolean getCurrentBoolean ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getCurrentBoolean" );
            // The getCurrent forwarders differ from the plain getters only in the bean method
            // called; any difference in meaning between the two families lies entirely on the bean
            // side.
            return tcERR.getCurrentBooleanx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the byte that getCurrentBytex gives for column.
	 */
	public byte getCurrentByte ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getCurrentByte" );
            // The byte is not widened or checked, so the same signed value the bean returns
            // reaches the caller.
            return tcERR.getCurrentBytex( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the byte array that getCurrentByteArrayx gives for column.
	 */
	public byte[] getCurrentByteArray ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getCurrentByteArray" );
            // The array reference is returned as received; this delegate keeps no reference to it
            // afterwards.
            return tcERR.getCurrentByteArrayx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Passes column and the byte array to setByteArrayx with the handle.
	 */
	public void setByteArray ( java.lang.String column, byte[] value ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "setByteArray" );
            tcERR.setByteArrayx( column, value, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// As with initialize, arg1 shows the array's type and identity hash, not its
				// bytes, so two calls with equal contents log different text; a null array logs
				// null.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column),(""+value) });
			}
		}
	}

	/**
	 * Returns the double that getCurrentDoublex gives for column.
	 */
	public double getCurrentDouble ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getCurrentDouble" );
            // The value is returned unchanged; formatting applies only to values logged as
            // arguments, and return values are never logged.
            return tcERR.getCurrentDoublex( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the float that getCurrentFloatx gives for column.
	 */
	public float getCurrentFloat ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getCurrentFloat" );
            // Like every other getter, the call is made afresh on each invocation; the delegate
            // caches nothing between calls.
            return tcERR.getCurrentFloatx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the int that getCurrentIntx gives for column.
	 */
	public int getCurrentInt ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getCurrentInt" );
            return tcERR.getCurrentIntx( column, securityHandleString );
		}
		catch (EJBException e) {
			// The unwrapping rule is the same for every method: only a RuntimeException cause is
			// unwrapped, while an Error or checked exception cause leaves the EJBException in
			// place.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the long that getCurrentLongx gives for column.
	 */
	public long getCurrentLong ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getCurrentLong" );
            return tcERR.getCurrentLongx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// A column whose name contains a dot, such as "A.B", is printed as it is; the
				// frame search looks only at stack class names, never at arguments.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the short that getCurrentShortx gives for column.
	 */
	public short getCurrentShort ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			// A caller that needs an int must widen the result itself; the short is returned as
			// the bean produced it.
			strMethodType = new java.lang.String( "getCurrentShort" );
            return tcERR.getCurrentShortx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the String that getCurrentStringx gives for column; null passes through.
	 */
	public java.lang.String getCurrentString ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getCurrentString" );
            // The column name is not trimmed or case-adjusted before the call; the bean receives
            // exactly the string the caller passed.
            return tcERR.getCurrentStringx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the String that getSqlTextx gives for column.
	 */
	public java.lang.String getSqlText ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getSqlText" );
            // The text is returned as received and is neither parsed nor logged; only the column
            // name appears in the record.
            return tcERR.getSqlTextx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the String that getCurrentSqlTextx gives for column.
	 */
	public java.lang.String getCurrentSqlText ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getCurrentSqlText" );
            return tcERR.getCurrentSqlTextx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// The label {1} is the literal "tcERR" and does not come from the bean or the
				// class, so it stays the same whichever bean reference is in use.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the java.sql.Time that getCurrentTimex gives for column.
	 */
	public java.sql.Time getCurrentTime ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getCurrentTime" );
            // The Time object comes straight from the bean; nothing here converts time zones or
            // truncates it.
            return tcERR.getCurrentTimex( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the java.sql.Timestamp that getCurrentTimestampx gives for column.
	 */
	public java.sql.Timestamp getCurrentTimestamp ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getCurrentTimestamp" );
            // Fractional seconds, including nanoseconds, are returned as the bean set them; the
            // delegate does not touch the Timestamp.
            return tcERR.getCurrentTimestampx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the boolean that isCurrentlyNullx gives for column.
	 */
	public boolean isCurrentlyNull ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "isCurrentlyNull" );
            // This and isNull call different bean methods; the delegate does not derive either
            // answer from the other.
            return tcERR.isCurrentlyNullx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the boolean that hasColumnx gives for column, so checking for a column costs one
	 * full bean call, including context wrapping and logging.
	 */
	public boolean hasColumn ( java.lang.String column ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "hasColumn" );
            return tcERR.hasColumnx( column, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// The frame search treats any class name containing ".ui." as a UI frame, for
				// example com.a.ui.x.Form; com.a.uix.Form does not match, and neither does a
				// top-level ui.Form, which has no dot before "ui".
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+column) });
			}
		}
	}

	/**
	 * Returns the boolean from isInsertingx, which takes only the handle.
	 */
	public boolean isInserting ( ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "isInserting" );
            // The answer is not stored; each call asks the bean again, so two calls separated by
            // other operations can return different values.
            return tcERR.isInsertingx( securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start) });
			}
		}
	}

	/**
	 * Returns the boolean from isUpdatingx, which takes only the handle.
	 */
	public boolean isUpdating ( ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "isUpdating" );
            // The three state queries are independent calls; the delegate does not enforce that at
            // most one of isInserting, isUpdating and isDeleting is true.
            return tcERR.isUpdatingx( securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start) });
			}
		}
	}

	/**
	 * Returns the boolean from isDeletingx, which takes only the handle.
	 */
	public boolean isDeleting ( ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "isDeleting" );
            // As with the other no-argument queries, the handle is the only parameter sent with
            // the call.
            return tcERR.isDeletingx( securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start) });
			}
		}
	}

	/**
	 * Returns the boolean from hasErrorx, which takes only the handle; it is a separate call from
	 * getErrors, and the delegate does not derive one result from the other.
	 */
	public boolean hasError ( ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "hasError" );
            // Calling hasError and then getErrors makes two calls, each with its own context
            // wrapping, timing and log record.
            return tcERR.hasErrorx( securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start) });
			}
		}
	}

	/**
	 * Passes a tcDataSetData to loadDataSetDatax with the handle; the object is forwarded without
	 * inspection.
	 */
	public void loadDataSetData ( com.selmedor.xl.orb.dataaccess.tcDataSetData data ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "loadDataSetData" );
            tcERR.loadDataSetDatax( data, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// data is logged through its toString, so the record shows whatever that method
				// returns, or null for a null argument.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+data) });
			}
		}
	}

	/**
	 * Returns the tcDataSetData from extractDataSetDatax, which takes only the handle, as
	 * received.
	 */
	public com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData ( ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "extractDataSetData" );
            // Together with loadDataSetData this moves a tcDataSetData in and out through the
            // bean; the delegate holds neither object.
            return tcERR.extractDataSetDatax( securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start) });
			}
		}
	}

	/**
	 * Passes sourceSystem to setSourceSystemx with the handle.
	 */
	public void setSourceSystem ( java.lang.String sourceSystem ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "setSourceSystem" );
            tcERR.setSourceSystemx( sourceSystem, securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// sourceSystem fills {5}, so setSourceSystem("SRC") logs ARGS: [arg0:SRC  ].
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start),(""+sourceSystem) });
			}
		}
	}

	/**
	 * Returns the String from getSourceSystemx, which takes only the handle.
	 */
	public java.lang.String getSourceSystem ( ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getSourceSystem" );
            // The delegate does not remember the value given to setSourceSystem; what comes back
            // depends only on the bean.
            return tcERR.getSourceSystemx( securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start) });
			}
		}
	}

	/**
	 * Returns the boolean from okayToInsertx, which takes only the handle.
	 */
	public boolean okayToInsert ( ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "okayToInsert" );
            // The delegate neither checks this answer nor makes save depend on it; callers who
            // want that check must call it themselves.
            return tcERR.okayToInsertx( securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start) });
			}
		}
	}

	/**
	 * Returns the boolean from okayToUpdatex, which takes only the handle.
	 */
	public boolean okayToUpdate ( ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "okayToUpdate" );
            // As with okayToInsert, the result is only reported; no later forwarder reads it.
            return tcERR.okayToUpdatex( securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start) });
			}
		}
	}

	/**
	 * Returns the boolean from okayToDeletex, which takes only the handle.
	 */
	public boolean okayToDelete ( ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "okayToDelete" );
            // delete does not consult this method; each is a separate call to the bean.
            return tcERR.okayToDeletex( securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start) });
			}
		}
	}

	/**
	 * Returns the int from getSqlOperationx, which takes only the handle; the code is passed
	 * through and not interpreted here.
	 */
	public int getSqlOperation ( ) {
		if (ContextManager.getContext() == null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
		String securityHandleString = null;
		try {
			securityHandleString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		java.lang.String strMethodType = null;
		try {
			strMethodType = new java.lang.String( "getSqlOperation" );
            return tcERR.getSqlOperationx( securityHandleString );
		}
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else
				throw e;
		}
		finally{
			java.util.logging.Logger logger = java.util.logging.Logger.getLogger( "oracle.iam.clientperf" );
			if ( logger.isLoggable( java.util.logging.Level.FINE )){
				java.lang.Exception e = null;
				java.lang.StackTraceElement[] ste = ( e = new java.lang.Exception()).getStackTrace();
				java.lang.StackTraceElement uiClass = null;
				for ( int i = 0; i < ste.length && uiClass == null; i++ ){
					if ( ste[ i ].getClassName().contains( ".ui." )){
						uiClass = ste[ i ];
					}
				}
				// The last forwarder, logged with the zero-argument pattern like save and the
				// state queries.
				logger.log( java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { strMethodType,"tcERR",uiClass!=null?uiClass.getClassName():"NON-UI Class",uiClass!=null?uiClass.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-start) });
			}
		}
	}

	/**
	 * Injects the bean reference directly, with no JNDI lookup or check; this is how a delegate
	 * built with the no-argument constructor gets a usable reference, and a later call replaces
	 * whatever reference was there before.
	 */
	public void settcERR (tcERRExtended bean) {
		this.tcERR = bean; 
	}

	/*
	 * Restores the transient bean reference after deserialization
	 */
	private void readObject(java.io.ObjectInputStream objInStream) throws java.io.IOException, java.lang.ClassNotFoundException  {
		// Reads the default serialized fields first, as the serialization protocol expects; the
		// class has none that are serialized, but the call keeps the stream in step.
		objInStream.defaultReadObject();
		// The transient reference is rebuilt from the Spring bean factory under the name
		// "tcERREJB", not through the JNDI names the constructor uses; until this line runs the
		// field is null, so deserialization is what makes the delegate usable again.
		tcERR = SpringBeanFactory.getBean("tcERREJB",tcERRExtended.class);
	}
}
