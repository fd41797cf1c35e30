/*
 * Client-side tcRSC implementation that forwards each operation to a remote tcRSCExtended bean
 * held in the transient tcRSC field, calling the same-named method with an x suffix and appending
 * a wrapped context string. Each overriding method ensures ContextManager has a context, wraps it,
 * notes the start time and makes the call; an EJBException caused by a RuntimeException is
 * replaced by that cause. A finally block then, only if the oracle.iam.clientperf logger accepts
 * FINE, logs elapsed time, the first caller frame in a .ui. package and the arguments. The bean
 * reference comes from the JNDI constructor, settcRSC, or readObject after deserialization.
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
 * Serializable although its one field is transient: the bean reference is never written to the
 * stream, and readObject at the end of the class supplies a fresh one. The no-argument constructor
 * does nothing, so an instance built that way has no bean until settcRSC is called.
 */
public class tcRSCDelegate implements tcRSC, Serializable {

	/**
	 * Target of every forwarding call. It shares its name with the implemented interface; the
	 * this.tcRSC expressions in the methods read this field, while the implements clause still
	 * names the interface type. It stays null after the no-argument constructor, and any
	 * forwarding method called before settcRSC then throws NullPointerException at the remote
	 * call; that exception is not an EJBException, so it passes the catch untouched, after the
	 * finally block has run.
	 */
	private transient tcRSCExtended tcRSC;
	
	/**
	 * Default constructor
	 * @throws NoSuchServiceException
	 */
	public tcRSCDelegate() throws NoSuchServiceException {
		// Empty constructor
	}

	/**
	 * Looks up the remote tcRSC bean through the given JNDI template.
	 * @param tmplt
	 * @throws NoSuchServiceException
	 */
    public tcRSCDelegate(JndiTemplate tmplt) throws NoSuchServiceException {
        // Both lookups sit in one try so that a NamingException from either branch becomes
        // NoSuchServiceException, the only checked exception the constructor declares, with the
        // naming failure kept as its cause.
        try {
            // The platform test decides both which JNDI name is used and how the looked-up object
            // becomes a tcRSCExtended, so the branches are not interchangeable: each name is tried
            // only on its own platform, and no fallback to the other name exists.
            if (OIMPlatformFactory.isWebSphere()) {
                // Over RMI-IIOP a lookup can return a generic stub, so PortableRemoteObject.narrow
                // converts it to tcRSCExtended; narrow throws ClassCastException when it cannot,
                // and since that is not a NamingException it leaves the constructor unwrapped.
                tcRSC = (tcRSCExtended) PortableRemoteObject.narrow(
                        tmplt.lookup("com.selmedor.xl.ejb.interfaces.tcRSCRemote"), tcRSCExtended.class);

            } else {
                // Spring's typed JndiTemplate.lookup checks the result against tcRSCExtended and
                // reports a mismatch as TypeMismatchNamingException, a NamingException subclass,
                // so a wrongly typed binding also ends up as NoSuchServiceException.
                tcRSC = tmplt.lookup("ejb.stateful.tcRSC#com.selmedor.xl.ejb.interfaces.tcRSCRemote",
                        tcRSCExtended.class);
            }

        } catch (NamingException ae) {
            throw new NoSuchServiceException(ae);
        }
    }
	
	/**
	 * Reads a boolean through getBooleanx, following the pattern every other method repeats:
	 * context setup, wrapping, timing, the remote call, unwrapping of EJBException and a
	 * FINE-level timing line. The value from the bean is handed back unchanged; the finally block
	 * runs after it is computed and before it reaches the caller, so the logged time covers the
	 * whole remote round trip.
	 */
	@Override
	public boolean getBoolean(String arg0) {
				
		// Runs ClientContextSetter.setClientContext only when ContextManager.getContext returns
		// null, so an existing context is left as it is before wrapContext reads it.
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		// Starts as null and stays null if wrapping fails, in which case the remote method still
		// runs and receives null as its context argument.
		String sWrappedCtx = null;

	    // Any exception from wrapContext is caught here rather than stopping the call; the
	    // operation goes ahead without a wrapped context instead of failing.
	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			// The failure goes to standard error through printStackTrace, not to the clientperf
			// logger, so it appears whatever level that logger is set to.
			ex.printStackTrace();
		}
	    
	    // Performance
		long entryTime = System.currentTimeMillis();
  
		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		// The timer started after context wrapping, so wrapping cost is outside the logged time,
		// while the Logger.getLogger lookup just above falls inside it.
		try {
			// The wrapped context is appended as the last argument; the bean method receives arg0
			// exactly as given, including null.
			return this.tcRSC.getBooleanx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			// Only EJBException is intercepted. If its cause is a RuntimeException, that cause is
			// thrown in place of the wrapper, so a caller catching IllegalArgumentException sees
			// it directly; a null cause or a checked cause fails the instanceof test and the
			// original EJBException is rethrown. Other runtime exceptions pass through unchanged.
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  // The whole report is built only when the logger accepts FINE, so the stack capture and
		  // string building below cost nothing at higher levels. Because it sits in finally it
		  // also runs when the call throws, so failed calls are timed too.
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  // Written by hand in each method rather than derived, so a renamed method keeps logging
		  // the old name until this literal is changed with it.
		  String apiMth = "getBoolean";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  // Creating an Exception here only records the current stack; it is never thrown. Its
		  // first frame is this method itself, whose class lives in an ejb.interfaces package and
		  // so never matches the .ui. test below.
		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  // Throwable.getStackTrace returns an array that may be empty; an empty array skips the
		  // loop, leaves ste null and the NON-UI labels are used.
		  if (sTrace != null){
		  int idx = 0;
			  // Scans from the innermost frame outward and stops at the first hit, so the nearest
			  // .ui. caller wins: with frames [tcRSCDelegate.getBoolean, a.svc.Loader.run,
			  // a.ui.Form.load, a.ui.Main.start] the loop stops at index 2 and reports a.ui.Form
			  // and load.
			  while (idx < sTrace.length && ste == null){
				  // A plain substring test on the fully qualified class name: a.ui.Form and
				  // a.b.ui.inner.Panel match, while a.uix.Form, a.UI.Form and a class named ui in
				  // package a.b do not, because dots are required on both sides and the test is
				  // case-sensitive.
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  // A found frame supplies both the class and the method name; for a nested class the
		  // class name keeps its binary $ form, such as a.ui.Form$1.
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  // Fixed labels when no frame matched, so slots {2} and {3} always hold text.
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  // String concatenation turns a null arg0 into the four letters null, so the line never
		  // fails on a null argument; the value is logged in full, however long.
		  String arg0_val = "" + arg0;

		  // Five fixed slots (API class, API method, UI class, UI method, time) plus one per
		  // argument; each index must match its {n} placeholder, here {5} for arg0.
		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  // The time is boxed as a Long, so when a java.util.logging formatter fills the
		  // placeholders with MessageFormat it is formatted as a number: 1234 ms prints as 1,234
		  // under an English locale, while the argument slots, already strings, print exactly as
		  // built.
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  // The message is a pattern, not final text: the {n} placeholders are filled from args by
		  // the handler's formatter when the record is published.
		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the byte that getBytex yields for arg0, after the same context, timing and
	 * unwrapping steps as getBoolean. Only the API method label and the remote call differ between
	 * these copies, so a change to the shared pattern, such as the logger name or the .ui. test,
	 * has to be repeated in every method by hand.
	 */
	@Override
	public byte getByte(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}

	    // Performance
		long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getBytex(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  // The FINE check happens after the call has returned or thrown, so enabling FINE while a
		  // call is in flight still produces a line for that call.
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getByte";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the short that getShortx yields for arg0; nothing is converted or checked on the
	 * client side, and a remote failure arrives as EJBException and is unwrapped exactly as in
	 * getBoolean.
	 */
	@Override
	public short getShort(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();
  
		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getShortx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getShort";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  // With no .ui. frame on the stack and arg0 equal to STATUS, a 7 ms call logs [PerfDebug]
		  // API:[tcRSC,getShort]  UI:[NON-UI Class,NON-UI Method]  TIME:[7]  ARGS: [arg0:STATUS
		  // ], keeping the double spaces of the pattern.
		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
		  }
		}

	}


	/**
	 * Returns the int that getIntx yields for arg0. Because the report sits in finally, a normal
	 * return and a thrown exception are timed the same way.
	 */
	@Override
	public int getInt(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
		long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			// Java runs the finally block before the value reaches the caller, and an exception
			// escaping that block would replace both the return value and any exception already in
			// flight, so anything added to the report must not throw.
			return this.tcRSC.getIntx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getInt";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the long from getLongx unchanged. Getters log only their input and the time, never
	 * the value read, so the line shows which arg0 was passed but not what came back.
	 */
	@Override
	public long getLong(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();
  
		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getLongx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getLong";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}

	}


	/**
	 * Returns the float from getFloatx exactly as the bean sends it back; NaN and infinite values
	 * pass through without any client-side handling.
	 */
	@Override
	public float getFloat(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getFloatx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  // Skipping the report when FINE is off matters because each report captures a full stack
		  // trace, whose cost grows with stack depth.
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getFloat";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the double from getDoublex unchanged, after the shared context, timing and
	 * unwrapping steps.
	 */
	@Override
	public double getDouble(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getDoublex(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getDouble";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  // Although this Exception is created after the remote call, its trace still starts at
		  // getDouble: it records only the calling chain of the current thread, never the bean's
		  // side.
		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Asks the bean to save through savex and returns its boolean. With no arguments of its own,
	 * only the wrapped context is sent, and the report has no argument slots.
	 */
	@Override
	public boolean save() {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
		long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.savex(sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "save";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;

		  // Exactly five slots, {0} to {4}, matching a pattern whose ARGS section is the literal
		  // []; adding an argument would need both a larger array and a new placeholder.
		  Object[] args = new Object[5];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);

		  }
		}
	}


	/**
	 * Sends arg0 and arg1 with the wrapped context to setBooleanx. Being void, it signals success
	 * only by returning normally; any bean-side failure reaches the caller as an exception,
	 * unwrapped as in getBoolean.
	 */
	@Override
	public void setBoolean(String arg0, boolean arg1) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.setBooleanx(arg0, arg1,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "setBoolean";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;
		  
		  // A boolean concatenates to true or false, so a call with arg1 false logs arg1:false.
		  String arg1_val = "" + arg1;

		  // Two arguments give seven slots; arg1 lands at index 6 and fills {6}.
		  Object[] args = new Object[7];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;
		  args[i++] = arg1_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);

		  }
		}
	}


	/**
	 * Sends arg0, the byte arg1 and the wrapped context to setBytex; nothing comes back, so
	 * completion without an exception is the only success signal.
	 */
	@Override
	public void setByte(String arg0, byte arg1) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.setBytex(arg0, arg1, sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "setByte";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;
		  
		  // The byte is logged in signed decimal, so (byte) 0xFF shows as -1.
		  String arg1_val = "" + arg1;

		  Object[] args = new Object[7];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;
		  args[i++] = arg1_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);

		  }
		}
	}


	/**
	 * Sends arg0, the double arg1 and the wrapped context to setDoublex; the value is passed as
	 * given, with no rounding or range check here.
	 */
	@Override
	public void setDouble(String arg0, double arg1) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.setDoublex(arg0, arg1,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "setDouble";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;
		  
		  // Double concatenation follows Double.toString: 0.1 logs as 0.1, while 12345678.0 logs
		  // as 1.2345678E7 because magnitudes of ten million or more switch to exponent form.
		  String arg1_val = "" + arg1;

		  Object[] args = new Object[7];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;
		  args[i++] = arg1_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);

		  }
		}
	}


	/**
	 * Sends arg0, the float arg1 and the wrapped context to setFloatx; no widening to double
	 * happens on this side.
	 */
	@Override
	public void setFloat(String arg0, float arg1) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.setFloatx(arg0, arg1,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "setFloat";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;
		  
		  // Float.toString gives the shortest text that identifies the float, so 1.1f logs as 1.1
		  // even though its double widening would print as 1.100000023841858.
		  String arg1_val = "" + arg1;

		  Object[] args = new Object[7];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;
		  args[i++] = arg1_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);

		  }
		}
	}


	/**
	 * Sends arg0, the int arg1 and the wrapped context to setIntx, with the shared context, timing
	 * and unwrapping steps around the call.
	 */
	@Override
	public void setInt(String arg0, int arg1) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.setIntx(arg0, arg1,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "setInt";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;
		  
		  // Converted to a String before it reaches the formatter, so 1234567 logs as 1234567 with
		  // no grouping, unlike the Long time in slot {4}.
		  String arg1_val = "" + arg1;

		  Object[] args = new Object[7];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;
		  args[i++] = arg1_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);

		  }
		}
	}


	/**
	 * Sends arg0, the long arg1 and the wrapped context to setLongx; nothing is returned.
	 */
	@Override
	public void setLong(String arg0, long arg1) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.setLongx(arg0, arg1,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "setLong";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;
		  
		  // Even Long.MAX_VALUE logs in full as 9223372036854775807, since the value is already
		  // text by the time MessageFormat sees it.
		  String arg1_val = "" + arg1;

		  Object[] args = new Object[7];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;
		  args[i++] = arg1_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);

		  }
		}
	}


	/**
	 * Sends arg0, the short arg1 and the wrapped context to setShortx; this method does no range
	 * checking of its own.
	 */
	@Override
	public void setShort(String arg0, short arg1) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.setShortx(arg0, arg1,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "setShort";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;
		  
		  String arg1_val = "" + arg1;

		  Object[] args = new Object[7];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;
		  args[i++] = arg1_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);

		  }
		}
	}


	/**
	 * Asks the bean to delete through deletex and returns its boolean; like save it has no
	 * arguments, so its line ends in ARGS: [].
	 */
	@Override
	public boolean delete() {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			// A cause of type Error, such as OutOfMemoryError, is not a RuntimeException, so it
			// fails the test below and the EJBException wrapper is rethrown as it is.
			return this.tcRSC.deletex(sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "delete";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;

		  Object[] args = new Object[5];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);

		  }
		}
	}


	/**
	 * Passes arg0, the byte array arg1 and the wrapped context to initializex; the array is handed
	 * over as received.
	 */
	@Override
	public void initialize(String arg0, byte[] arg1) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.initializex(arg0, arg1,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "initialize";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;
		  
		  // A byte array concatenates through Object.toString, so the line shows [B@ followed by a
		  // hex identity hash, not the bytes; two calls with equal contents log different text,
		  // and a null array logs null.
		  String arg1_val = "" + arg1;

		  Object[] args = new Object[7];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;
		  args[i++] = arg1_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);

		  }
		}
	}


	/**
	 * Sends arg0, the Timestamp arg1 and the wrapped context to setTimestampx.
	 */
	@Override
	public void setTimestamp(String arg0, Timestamp arg1) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.setTimestampx(arg0, arg1,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "setTimestamp";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;
		  
		  // Timestamp.toString gives the JDBC escape form, with date, time and at least one
		  // fractional digit, in the client JVM's default time zone; null logs as null.
		  String arg1_val = "" + arg1;

		  Object[] args = new Object[7];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;
		  args[i++] = arg1_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);

		  }
		}
	}


	/**
	 * Returns the String from getStringx as sent back, null included; the delegate never
	 * substitutes a default.
	 */
	@Override
	public String getString(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
		long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getStringx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getString";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  // An empty arg0 logs as arg0: followed only by the pattern's spaces, while null prints
		  // the word null, so the two cases stay distinguishable in the log.
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
		  }
		}
	}


	/**
	 * Returns the java.sql.Date from getDatex without converting it.
	 */
	@Override
	public Date getDate(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			// Date here is java.sql.Date from the import, not java.util.Date; a caller may still
			// assign the result to java.util.Date because the sql type extends it.
			return this.tcRSC.getDatex(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getDate";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
		  }
		}
	}


	/**
	 * Returns the java.sql.Time from getTimex without converting it.
	 */
	@Override
	public Time getTime(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getTimex(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getTime";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  // Each report allocates a new Exception and a full StackTraceElement array, so with FINE
		  // on, a loop of many getTime calls pays that cost on every call.
		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
		  }
		}
	}


	/**
	 * Sends arg0, the java.sql.Time arg1 and the wrapped context to setTimex.
	 */
	@Override
	public void setTime(String arg0, Time arg1) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.setTimex(arg0, arg1,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "setTime";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;
		  
		  // Time.toString prints hours, minutes and seconds only, so any milliseconds held in arg1
		  // are sent to the bean but do not appear in the log.
		  String arg1_val = "" + arg1;

		  Object[] args = new Object[7];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;
		  args[i++] = arg1_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);

		  }
		}
	}


	/**
	 * Returns the Timestamp from getTimestampx without converting it; its fractional part is
	 * whatever the bean supplies.
	 */
	@Override
	public Timestamp getTimestamp(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getTimestampx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getTimestamp";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
		  }
		}
	}


	/**
	 * Sends arg0, the java.sql.Date arg1 and the wrapped context to setDatex.
	 */
	@Override
	public void setDate(String arg0, Date arg1) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.setDatex(arg0, arg1,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "setDate";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;
		  
		  // java.sql.Date.toString prints only year, month and day in the default time zone, so
		  // any time-of-day part held in arg1 is not shown.
		  String arg1_val = "" + arg1;

		  Object[] args = new Object[7];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;
		  args[i++] = arg1_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);

		  }
		}
	}


	/**
	 * Returns the tcError array from getErrorsx as the bean sends it; the delegate adds no errors
	 * of its own and does not check for null or an empty array.
	 */
	@Override
	public tcError[] getErrors() {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getErrorsx(sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getErrors";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;

		  Object[] args = new Object[5];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);

		  // The errors themselves are not logged; the line records only that getErrors ran, who
		  // called it and how long it took.
		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);

		  }
		}
	}


	/**
	 * Sends arg0, the String arg1 and the wrapped context to setStringx.
	 */
	@Override
	public void setString(String arg0, String arg1) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.setStringx(arg0, arg1,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "setString";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;
		  
		  // Braces or quotes inside arg1 print literally: MessageFormat parses only the pattern,
		  // not the substituted values, so a value of {0} does not pull in slot 0.
		  String arg1_val = "" + arg1;

		  Object[] args = new Object[7];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;
		  args[i++] = arg1_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);

		  }
		}
	}


	/**
	 * Returns the int from getDataTypex for arg0; the delegate attaches no meaning to the number
	 * and passes it straight back.
	 */
	@Override
	public int getDataType(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getDataTypex(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getDataType";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
		  }
		}
	}


	/**
	 * Returns the tcError array from getRejectionsx unchanged, in the same way getErrors returns
	 * its array; neither array is logged.
	 */
	@Override
	public tcError[] getRejections() {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getRejectionsx(sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getRejections";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;

		  Object[] args = new Object[5];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
		  }
		}
	}


	/**
	 * Returns the byte array from getByteArrayx for arg0 as received, null included.
	 */
	@Override
	public byte[] getByteArray(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getByteArrayx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getByteArray";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  // Only the String name is logged; the returned array's length or contents never reach
		  // the line.
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
		  }
		}
	}


	/**
	 * Returns the java.sql.Date from getCurrentDatex for arg0 unchanged. Like every method here it
	 * declares no checked exceptions: EJBException is itself a RuntimeException, so both the
	 * rethrown wrapper and an unwrapped cause leave without a throws clause.
	 */
	@Override
	public Date getCurrentDate(String arg0) {
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getCurrentDatex(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getCurrentDate";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
		  }
		}
	}


	/**
	 * Returns the boolean from isNullx for arg0 as received. If an EJBException arrives whose
	 * cause is a NullPointerException, the caller gets the NullPointerException itself rather than
	 * the wrapper.
	 */
	@Override
	public boolean isNull(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.isNullx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "isNull";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
		  }
		}
	}


	/**
	 * Sends arg0, the boolean arg1 and the wrapped context to setNullx. The finally block reads
	 * arg0 and arg1 only after the call, and since one is a String and the other a primitive, it
	 * logs the values exactly as the caller passed them.
	 */
	@Override
	public void setNull(String arg0, boolean arg1) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.setNullx(arg0, arg1,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "setNull";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;
		  
		  String arg1_val = "" + arg1;

		  Object[] args = new Object[7];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;
		  args[i++] = arg1_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);

		  }
		}
	}


	/**
	 * Sends arg0 and the wrapped context to setTableNamex; with one argument the report uses six
	 * slots.
	 */
	@Override
	public void setTableName(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			// Nothing is cached on the client: getTableName below asks the bean again rather than
			// returning a value stored here.
			this.tcRSC.setTableNamex(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "setTableName";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the String from getTableNamex; it takes no arguments, so only the wrapped context is
	 * sent and the line ends in ARGS: [].
	 */
	@Override
	public String getTableName() {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getTableNamex(sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getTableName";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;

		  Object[] args = new Object[5];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);

		  }
		}
	}


	/**
	 * Sends arg0 and the wrapped context to setKeyNamex. Logger.getLogger is called on every
	 * invocation, so a level change made through LogManager takes effect on the next call.
	 */
	@Override
	public void setKeyName(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.setKeyNamex(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "setKeyName";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the String from getKeyNamex. As with getTableName, the value lives only on the bean
	 * side, since this class keeps no state beyond the bean reference.
	 */
	@Override
	public String getKeyName() {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getKeyNamex(sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getKeyName";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;

		  Object[] args = new Object[5];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);

		  }
		}
	}


	/**
	 * Returns the boolean from getCurrentBooleanx for arg0 unchanged. The start time is taken
	 * after wrapContext, so a slow context wrap does not show in the TIME slot even though the
	 * caller waits for it.
	 */
	@Override
	public boolean getCurrentBoolean(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getCurrentBooleanx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getCurrentBoolean";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
		  }
		}
	}


	/**
	 * Returns the byte from getCurrentBytex for arg0 unchanged. The elapsed time is the difference
	 * of two System.currentTimeMillis readings, so a call shorter than a millisecond can log
	 * TIME:[0].
	 */
	@Override
	public byte getCurrentByte(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getCurrentBytex(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getCurrentByte";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
		  }
		}
	}


	/**
	 * Returns the byte array from getCurrentByteArrayx for arg0 as received, null included; the
	 * log never shows its size or contents.
	 */
	@Override
	public byte[] getCurrentByteArray(String arg0) {
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getCurrentByteArrayx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getCurrentByteArray";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Sends arg0, the byte array arg1 and the wrapped context to setByteArrayx; as in initialize,
	 * the log shows the array's identity text, never its bytes.
	 */
	@Override
	public void setByteArray(String arg0, byte[] arg1) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.setByteArrayx(arg0, arg1,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "setByteArray";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;
		  
		  String arg1_val = "" + arg1;

		  Object[] args = new Object[7];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;
		  args[i++] = arg1_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);

		  }
		}
	}


	/**
	 * Returns the double from getCurrentDoublex for arg0 unchanged, after the shared context,
	 * timing and unwrapping steps.
	 */
	@Override
	public double getCurrentDouble(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getCurrentDoublex(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getCurrentDouble";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
		  }
		}
	}


	/**
	 * Returns the float from getCurrentFloatx for arg0 unchanged. A caller whose frames include no
	 * .ui. package, such as a test class in a.test, is reported as NON-UI Class and NON-UI Method.
	 */
	@Override
	public float getCurrentFloat(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getCurrentFloatx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getCurrentFloat";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the int from getCurrentIntx for arg0 unchanged. When several .ui. frames are on the
	 * stack only the innermost is reported: a call made by a.ui.Dialog.ok, itself called by
	 * a.ui.Main.run, logs a.ui.Dialog and ok.
	 */
	@Override
	public int getCurrentInt(String arg0) {
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getCurrentIntx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getCurrentInt";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the long from getCurrentLongx for arg0 unchanged; like the other getters, the client
	 * applies no conversion or range handling.
	 */
	@Override
	public long getCurrentLong(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getCurrentLongx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getCurrentLong";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the short from getCurrentShortx for arg0 unchanged. The args array is filled with a
	 * running index i that ends at 6, equal to the array length, so a slot added without enlarging
	 * the array fails with ArrayIndexOutOfBoundsException inside finally.
	 */
	@Override
	public short getCurrentShort(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getCurrentShortx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getCurrentShort";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the String from getCurrentStringx for arg0 as received, null included, without
	 * logging the returned text.
	 */
	@Override
	public String getCurrentString(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getCurrentStringx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getCurrentString";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the String from getSqlTextx for arg0; the returned text is handed back as is and is
	 * not logged, only arg0 is.
	 */
	@Override
	public String getSqlText(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getSqlTextx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getSqlText";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the String from getCurrentSqlTextx for arg0 as received; as with getSqlText, the
	 * result stays out of the log.
	 */
	@Override
	public String getCurrentSqlText(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getCurrentSqlTextx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getCurrentSqlText";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the java.sql.Time from getCurrentTimex for arg0 without conversion.
	 */
	@Override
	public Time getCurrentTime(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getCurrentTimex(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getCurrentTime";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the Timestamp from getCurrentTimestampx for arg0 without conversion.
	 */
	@Override
	public Timestamp getCurrentTimestamp(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getCurrentTimestampx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getCurrentTimestamp";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the boolean from isCurrentlyNullx for arg0. If the remote call throws, the finally
	 * block logs first and the exception then continues to the caller, so a failed call still
	 * leaves a normal-looking timing line with no mark of failure.
	 */
	@Override
	public boolean isCurrentlyNull(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.isCurrentlyNullx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}

		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "isCurrentlyNull";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the boolean from hasColumnx for arg0. The answer always comes from the bean; nothing
	 * is remembered between calls, so repeated checks repeat the remote round trip.
	 */
	@Override
	public boolean hasColumn(String arg0) {
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.hasColumnx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "hasColumn";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the boolean from isInsertingx; only the wrapped context is sent, and the line has
	 * five slots.
	 */
	@Override
	public boolean isInserting() {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.isInsertingx(sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "isInserting";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;

		  Object[] args = new Object[5];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);

		  }
		}
	}


	/**
	 * Returns the boolean from isUpdatingx; only the wrapped context is sent, and the line has
	 * five slots.
	 */
	@Override
	public boolean isUpdating() {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.isUpdatingx(sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "isUpdating";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;

		  Object[] args = new Object[5];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);

		  }
		}
	}


	/**
	 * Returns the boolean from isDeletingx; only the wrapped context is sent.
	 */
	@Override
	public boolean isDeleting() {
		// Without braces the if governs only the setClientContext call; the declaration after the
		// blank line runs in every case, as in the braced versions.
		if (ContextManager.getContext() == null)
		  ClientContextSetter.setClientContext();
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.isDeletingx(sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "isDeleting";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;

		  Object[] args = new Object[5];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);

		  }
		}
	}


	/**
	 * Returns the boolean from hasErrorx. It and getErrors are separate remote calls, each with
	 * its own wrapped context and timing line.
	 */
	@Override
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.hasErrorx(sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "hasError";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;

		  Object[] args = new Object[5];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);

		  }
		}
	}


	/**
	 * Sends the tcDataSetData arg0 and the wrapped context to loadDataSetDatax; nothing is
	 * returned.
	 */
	@Override
	public void loadDataSetData(tcDataSetData arg0) {
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.loadDataSetDatax(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "loadDataSetData";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  // The data set is logged through its own toString, so its cost and length apply only
		  // when FINE is on; a null arg0 logs as null.
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the tcDataSetData from extractDataSetDatax; the returned object is not logged, so
	 * the line ends in ARGS: [].
	 */
	@Override
	public tcDataSetData extractDataSetData() {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
		long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.extractDataSetDatax(sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "extractDataSetData";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;

		  Object[] args = new Object[5];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);

		  }
		}
	}


	/**
	 * Sends arg0 and the wrapped context to setSourceSystemx; the value is kept on the bean side,
	 * not in this class.
	 */
	@Override
	public void setSourceSystem(String arg0) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.setSourceSystemx(arg0,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "setSourceSystem";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;

		  Object[] args = new Object[6];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);

		  }
		}
	}


	/**
	 * Returns the String from getSourceSystemx; nothing set through setSourceSystem is held
	 * locally, so each read is a remote call.
	 */
	@Override
	public String getSourceSystem() {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getSourceSystemx(sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getSourceSystem";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;

		  Object[] args = new Object[5];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);

		  }
		}
	}


	/**
	 * Returns the boolean from okayToInsertx; only the wrapped context is sent.
	 */
	@Override
	public boolean okayToInsert() {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.okayToInsertx(sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "okayToInsert";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;

		  Object[] args = new Object[5];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);

		  }
		}
	}


	/**
	 * Returns the boolean from okayToUpdatex; only the wrapped context is sent.
	 */
	@Override
	public boolean okayToUpdate() {
		
		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");
		
		// Here the logger is fetched before the context is prepared, so unlike the other methods
		// its lookup falls outside the timed span; the result returned is unaffected.
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		try {
			return this.tcRSC.okayToUpdatex(sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "okayToUpdate";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;

		  Object[] args = new Object[5];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);

		  }
		}
	}


	/**
	 * Returns the boolean from okayToDeletex; only the wrapped context is sent.
	 */
	@Override
	public boolean okayToDelete() {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.okayToDeletex(sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "okayToDelete";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;

		  Object[] args = new Object[5];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);

		  }
		}
	}


	/**
	 * Returns the int from getSqlOperationx; the delegate does not interpret it and passes it
	 * straight back.
	 */
	@Override
	public int getSqlOperation() {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			return this.tcRSC.getSqlOperationx(sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "getSqlOperation";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;

		  Object[] args = new Object[5];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);

		  }
		}
	}


	/**
	 * Sends arg0, arg1, the byte array arg2 and the wrapped context to RSC_initializex, the only
	 * method here with three arguments of its own.
	 */
	@Override
	public void RSC_initialize(String arg0, String arg1, byte[] arg2) {
		
		if (ContextManager.getContext() == null) {
		  ClientContextSetter.setClientContext();
		}
	    
		String sWrappedCtx = null;

	    try  {
		sWrappedCtx = ContextManager.wrapContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	    
	    // Performance
	    long entryTime = System.currentTimeMillis();

		// Initializing logger
    	Logger log = Logger.getLogger("oracle.iam.clientperf");

		try {
			this.tcRSC.RSC_initializex(arg0, arg1, arg2,sWrappedCtx);
		} 
		catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) 
				throw (RuntimeException) e.getCause();
			else throw e;
		}
		finally  {
		  
		  if (log.isLoggable(Level.FINE)){

		  // API - begin
		  String apiId = "tcRSC";
		  String apiMth = "RSC_initialize";

		  // UI - begin
		  String uiId = null;
		  String uiMth = null;

		  Exception g = new Exception();
			  
		  // Find the first UI class on the stack
		  StackTraceElement[] sTrace = g.getStackTrace();
		  StackTraceElement ste = null;
		  if (sTrace != null){
		  int idx = 0;
			  while (idx < sTrace.length && ste == null){
				  if (sTrace[idx].getClassName().contains(".ui.")){
					  ste = sTrace[idx];
				  }
				  idx++;
			  }
		  }
		  
		  if (ste != null){
			  uiId = ste.getClassName();
			  uiMth = ste.getMethodName();
		  }
		  else {
			  uiId = "NON-UI Class";
			  uiMth = "NON-UI Method";
		  }

		  // Time 
		  long time = System.currentTimeMillis() - entryTime;
		  
		  String arg0_val = "" + arg0;
		  
		  String arg1_val = "" + arg1;
		  
		  // arg2 is a byte array, so it logs as [B@ plus an identity hash, never its bytes; null
		  // logs as null.
		  String arg2_val = "" + arg2;

		  // Three arguments give eight slots, indices 0 to 7, and arg2 fills {7}; the pattern
		  // lists arg0, arg1 and arg2 in that order.
		  Object[] args = new Object[8];
		  int i = 0;
		  args[i++] = apiId;
		  args[i++] = apiMth;
		  args[i++] = uiId;
		  args[i++] = uiMth;
		  args[i++] = new Long(time);
		  args[i++] = arg0_val;
		  args[i++] = arg1_val;
		  args[i++] = arg2_val;

		  log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", args);

		  }
		}
	}
	
	/**
	 * Installs the bean reference used by every forwarding method, replacing any previous one.
	 * Paired with the no-argument constructor it gives a delegate whose bean is chosen by the
	 * caller instead of looked up through JNDI; a deserialized copy gets its bean from readObject
	 * instead.
	 */
	public void settcRSC(tcRSCExtended ptcRSC){
		this.tcRSC = ptcRSC;
	}
	
	// Restores the transient bean reference after deserialization.
	private void readObject(ObjectInputStream in) 
			throws IOException,ClassNotFoundException {
				// Follows the serialization rule that readObject calls defaultReadObject or
				// readFields before anything else; with only a transient field nothing is restored
				// by it.
				in.defaultReadObject();
				   // The transient field is set to whatever tcRSCExtended bean SpringBeanFactory
				   // returns for tcRSCEJB, independent of the bean referenced before
				   // serialization; any exception from getBean ends the deserialization.
				   this.tcRSC = 
			       SpringBeanFactory.getBean(
			        "tcRSCEJB", tcRSCExtended.class);
			     }
	}
