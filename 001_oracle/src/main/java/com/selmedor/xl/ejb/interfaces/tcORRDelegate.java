/*
 * Wraps a remote tcORRExtended reference behind the plain tcORR method set. Each forwarding method
 * first makes sure the current thread has a client context. It then turns that context into a
 * string with ContextManager.wrapContext and calls the same-named remote method ending in x,
 * passing the string as the extra last argument. If an EJBException comes back and its cause is a
 * RuntimeException, that cause is rethrown instead, so callers see the server's own runtime error.
 * After every call, whether it succeeds or fails, the elapsed time is logged at FINE on the
 * oracle.iam.clientperf logger together with the nearest calling frame whose class name contains
 * ".ui.". The remote reference lives in a transient field that is filled by the JNDI constructor,
 * by settcORR, or by readObject after deserialisation.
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
 * The class is Serializable, but its only own field is transient, so the serialised form carries
 * none of its state and readObject has to rebuild the remote reference on the receiving side.
 */
public class tcORRDelegate
implements tcORR, Serializable
{
	/**
	 * Target of every forwarding call. The no-arg constructor leaves it null until settcORR
	 * supplies a reference. Each forwarding method dereferences it inside its try block, so a null
	 * here surfaces as a NullPointerException. That exception is not caught by the EJBException
	 * handler, but the finally block still runs and logs the attempt.
	 */
	private transient tcORRExtended tcORR;


	/**
	 * Leaves the remote reference null, so settcORR must be called before any forwarding method is
	 * used. Nothing in this body raises the declared NoSuchServiceException.
	 */
	public tcORRDelegate() throws NoSuchServiceException {
	}

	/**
	 * Resolves the remote reference through the given JndiTemplate, and the platform decides which
	 * name and lookup style are used. When OIMPlatformFactory.isWebSphere() is true, the raw
	 * object is looked up and then narrowed. Otherwise Spring's typed lookup returns the interface
	 * directly. Any NamingException from either path is rethrown as NoSuchServiceException, so the
	 * constructor either assigns the field or throws.
	 */
	public tcORRDelegate(JndiTemplate _lookup) throws NoSuchServiceException {
		try
		{
			if(OIMPlatformFactory.isWebSphere()) {
				// The plain lookup returns an untyped object. PortableRemoteObject.narrow is the
				// RMI-IIOP way to get a stub for the requested interface, where an ordinary Java
				// cast on the raw object may fail.
				Object objRef = _lookup.lookup("com.selmedor.xl.ejb.interfaces.tcORRRemote");
				tcORR = (tcORRExtended)PortableRemoteObject.narrow(objRef, tcORRExtended.class);
			}  
			else  { 
				// The two-argument JndiTemplate lookup checks the found object against
				// tcORRExtended and throws a NamingException subclass on a mismatch, so this
				// branch needs no narrow step and is still covered by the catch below.
				tcORR = _lookup.lookup("ejb.stateful.tcORR#com.selmedor.xl.ejb.interfaces.tcORRRemote", tcORRExtended.class);
			} 
		}
		catch(NamingException e)
		{
			// Keeps the original NamingException as the cause, so the failing name and the reason
			// for the failure stay visible to whoever handles NoSuchServiceException.
			throw new NoSuchServiceException(e);
		} 
	}

	/**
	 * Reads a boolean for the given name from the remote object. The sequence here (context setup,
	 * wrapping, timed forward, exception unwrapping, FINE logging) is repeated inline in each
	 * forwarding method of this class, so a change to the pattern must be copied into every one of
	 * them by hand.
	 */
	public boolean getBoolean(String p0)
	{
		// A client context is created on this thread only when none is present. An existing caller
		// context is therefore kept and passed on, not replaced.
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		// Starts as null. If wrapping fails below, the remote call still goes ahead with a null
		// context string instead of being aborted.
		String clientContext = null;
		try {
			// Produces the string form of the current context that the x-suffixed remote methods
			// take as their final argument.
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			// A wrapping failure is only printed to standard error. Execution continues, and the
			// remote method then receives null as its context argument.
			e1.printStackTrace();
		}
		// Read after context setup and wrapping, so the logged time leaves out context creation
		// and begins at the remote call.
		long startTime = System.currentTimeMillis();
		
		try	{
			// The return value is computed before the finally block runs. Since the finally block
			// has no return statement, it cannot replace this result; it only adds the log entry.
			return tcORR.getBooleanx(p0,clientContext);
      }
    catch(EJBException ex){
    	// Unwraps a runtime cause so callers can catch the exception the server side threw. For
    	// example, an IllegalArgumentException arrives as itself rather than inside an
    	// EJBException. A checked or null cause fails this test, so the EJBException propagates
    	// unchanged. Exceptions of any other type are not caught here at all.
    	if (ex.getCause() instanceof RuntimeException) {
     	 throw (RuntimeException) ex.getCause();
    	} else throw ex;
    }
		finally	{
			// Runs after success and after any exception, so failed calls are also timed and
			// logged.
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	     	  // Guards the stack capture below, which costs far more than the call itself. With
	     	  // FINE disabled, the finally block does nothing beyond this check and the logger
	     	  // lookup.
	     	  if (logger.isLoggable(Level.FINE)) {
	     	        // The throwaway Exception serves only to read the current stack. Frame 0 is
	     	        // this method, whose class name has no ".ui." segment, so the search skips it
	     	        // on its own.
	     	        StackTraceElement[] elements = new Exception().getStackTrace();
	     	        StackTraceElement element = null;
	     	        // The element == null condition stops the loop at the first matching frame,
	     	        // which is the innermost UI caller. Example: with frames
	     	        // [tcORRDelegate.getBoolean, a.svc.Helper.load, a.ui.Form.show,
	     	        // a.ui.App.main], the loop skips two frames and picks Form.show, and App.main
	     	        // is never examined.
	     	        for(int i=0; i<elements.length  && element == null; i++) {
	     	            // A plain substring test on the fully qualified class name. A class in
	     	            // x.ui.y matches. A class in x.uix.y does not match, and neither does one
	     	            // whose package merely ends in ui with no trailing dot before the class
	     	            // name.
	     	            if (!elements[i].getClassName().contains(".ui.")) {
	     	               continue;
	     	            }
	     	            else
	     	               element = elements[i];
	     	        }	     	    
	     	    // The placeholders are filled in order: method name, the literal label tcORR,
	     	    // caller class and caller method (or the NON-UI texts when no frame matched),
	     	    // elapsed milliseconds, and the argument. The elapsed value is computed while this
	     	    // array is built, after the stack walk, so with FINE on it also includes that
	     	    // overhead. Standard formatters group the Long, printing 1234 as 1,234 in an
	     	    // English locale. The argument is already a string, so it prints verbatim, and a
	     	    // null argument prints as null.
	     	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getBoolean", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	     	}
		} // end finally
	}//end getBoolean() 


	/**
	 * Forwards to getBytex with the wrapped context and returns the byte unchanged. Only the
	 * requested name appears in the FINE entry; the value read is never logged, so the log alone
	 * cannot show what came back.
	 */
	public byte getByte(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getBytex(p0,clientContext);
		} 
		catch(EJBException ex){
		    	if (ex.getCause() instanceof RuntimeException) {
		     	 throw (RuntimeException) ex.getCause();
		    	} else throw ex;
		}
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	       	  if (logger.isLoggable(Level.FINE)) {
	       	        StackTraceElement[] elements = new Exception().getStackTrace();
	       	        StackTraceElement element = null;
	       	        for(int i=0; i<elements.length  && element == null; i++) {
	       	            if (!elements[i].getClassName().contains(".ui.")) {
	       	               continue;
	       	            }
	       	            else
	       	               element = elements[i];
	       	        }	     	    
	       	    // Single-argument template: index 5 is the only argument slot. The label index 1
	       	    // is the literal tcORR for every method, not the runtime class of the remote
	       	    // object.
	       	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getByte", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	       	}
		} // end finally
	}//end getByte() 

	/**
	 * Forwards to getShortx. If wrapping failed and the context string is null, that null is still
	 * sent, so the outcome of this read then depends on how the remote method treats a missing
	 * context.
	 */
	public short getShort(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			// The short comes straight from the remote result; this class does no widening,
			// narrowing or range check on it.
			return tcORR.getShortx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getShort", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getShort() 

	/**
	 * Returns the int from getIntx. The name logged in the API field is a string literal written
	 * into this method, not taken from reflection. Renaming the method therefore leaves old names
	 * in the log unless the literal is edited as well.
	 */
	public int getInt(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getIntx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    // Because the first two values are fixed literals, the entry always reads
	    	    // API:[getInt,tcORR], whichever interface type the caller held the object through.
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getInt", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getInt() 

	/**
	 * Forwards to getLongx. The name is concatenated into the log, so a null name logs as the text
	 * null. It is still passed to the remote call unchanged, because this method applies no null
	 * check.
	 */
	public long getLong(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			// The full 64-bit result is returned as received; no conversion happens on this side.
			return tcORR.getLongx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getLong", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getLong() 

	/**
	 * Forwards to getFloatx and returns the float exactly as received. NaN, infinities and
	 * negative zero pass through, since nothing here inspects the value.
	 */
	public float getFloat(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getFloatx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getFloat", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getFloat() 

	/**
	 * Forwards to getDoublex. If the remote call throws an EJBException wrapping a
	 * NullPointerException, the caller receives that NullPointerException directly, and the FINE
	 * entry still records the time spent up to the failure.
	 */
	public double getDouble(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getDoublex(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getDouble", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getDouble() 

	/**
	 * Forwards to savex with only the context string and returns the boolean it yields. No local
	 * state changes, so repeated calls simply repeat the remote request each time.
	 */
	public boolean save()
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.savex(clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    // No-argument template: the array ends at index 4 and the ARGS section is the
	    	    // literal [], so every placeholder in the pattern has a matching value.
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,new Object[]{"save", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime)});
	    	}
		} // end finally
	}//end save() 

	/**
	 * Passes the name and the boolean through to setBooleanx, followed by the context string. The
	 * method returns nothing, so apart from exceptions the only trace of the call is the FINE
	 * entry naming both arguments.
	 */
	public void setBoolean(String p0, boolean p1)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			// The argument order for the remote method is name, value, context; every two-argument
			// setter in this class keeps that order.
			tcORR.setBooleanx(p0, p1,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    // Two-argument template: index 5 holds the name and index 6 the value, both as
	    	    // strings, so a boolean logs exactly as true or false.
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,new Object[]{"setBoolean", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0, ""+p1});
	    	}
		} // end finally
	}//end setBoolean() 

	/**
	 * Forwards the name, the byte and the context to setBytex. The byte is logged in signed
	 * decimal, so a byte whose bits are all set appears as -1 in the ARGS field, not as 255.
	 */
	public void setByte(String p0, byte p1)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.setBytex(p0, p1,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,new Object[]{"setByte", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0, ""+p1});
	    	}
		} // end finally
	}//end setByte() 

	/**
	 * Forwards the name and the double unchanged to setDoublex, with the wrapped context appended.
	 */
	public void setDouble(String p0, double p1)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.setDoublex(p0, p1,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    // Turning the double into a string before logging keeps its full precision. For
	    	    // example, 0.12345 logs as 0.12345, whereas passing the Double itself to
	    	    // MessageFormat would print 0.123 under the default number format, which keeps
	    	    // three fraction digits.
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,new Object[]{"setDouble", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0, ""+p1});
	    	}
		} // end finally
	}//end setDouble() 

	/**
	 * Forwards to setFloatx. The float is logged by Java's own float-to-string rules, so 0.1f logs
	 * as 0.1, not as the longer decimal its value would show after widening to double.
	 */
	public void setFloat(String p0, float p1)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.setFloatx(p0, p1,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,new Object[]{"setFloat", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0, ""+p1});
	    	}
		} // end finally
	}//end setFloat() 

	/**
	 * Forwards the name and the int to setIntx.
	 */
	public void setInt(String p0, int p1)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.setIntx(p0, p1,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    // Large values log without grouping because they are strings by the time
	    	    // MessageFormat sees them. For example, 1234567 stays 1234567, unlike the TIME
	    	    // field, which is grouped.
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,new Object[]{"setInt", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0, ""+p1});
	    	}
		} // end finally
	}//end setInt() 

	/**
	 * Forwards to setLongx. The full 64-bit value is both sent and logged, so Long.MAX_VALUE
	 * appears as 9223372036854775807 with nothing cut off.
	 */
	public void setLong(String p0, long p1)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.setLongx(p0, p1,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,new Object[]{"setLong", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0, ""+p1});
	    	}
		} // end finally
	}//end setLong() 

	/**
	 * Forwards to setShortx. The short is sent unchanged and logged as signed decimal, so the
	 * values seen in the log lie between -32768 and 32767.
	 */
	public void setShort(String p0, short p1)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.setShortx(p0, p1,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,new Object[]{"setShort", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0, ""+p1});
	    	}
		} // end finally
	}//end setShort() 

	/**
	 * Forwards to deletex with only the context string and returns its boolean. What a true or
	 * false result depends on is decided entirely by the remote call. Like save, its log entry has
	 * an empty ARGS section.
	 */
	public boolean delete()
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			// No arguments other than the context are sent, so the remote object must already know
			// which record this call applies to from earlier calls on the same reference.
			return tcORR.deletex(clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,new Object[]{"delete", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime)});
	    	}
		} // end finally
	}//end delete() 

	/**
	 * Hands the name and the byte array to initializex along with the wrapped context.
	 */
	public void initialize(String p0, byte[] p1)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.initializex(p0, p1,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    // Concatenating a byte[] yields its type-and-hash text starting with [B@, not its
	    	    // contents, so the bytes never reach the log. A null array logs as null.
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,new Object[]{"initialize", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0, ""+p1});
	    	}
		} // end finally
	}//end initialize() 

	/**
	 * Forwards a java.sql.Timestamp to setTimestampx. In the log it appears through
	 * Timestamp.toString, which includes the fractional seconds down to nanoseconds.
	 */
	public void setTimestamp(String p0, Timestamp p1)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.setTimestampx(p0, p1,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,new Object[]{"setTimestamp", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0, ""+p1});
	    	}
		} // end finally
	}//end setTimestamp() 

	/**
	 * Returns the String from getStringx as received. Nothing here checks it for null or
	 * substitutes a default, so callers must handle whatever comes back.
	 */
	public String getString(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getStringx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getString", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getString() 

	/**
	 * Returns a java.sql.Date from getDatex without conversion. The java.sql import means callers
	 * receive the SQL subtype rather than a plain java.util.Date.
	 */
	public Date getDate(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getDatex(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getDate", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getDate() 
	

	/**
	 * Returns a java.sql.Time from getTimex without conversion. As with the other readers, the
	 * entry records only the requested name and the elapsed time, not the value.
	 */
	public Time getTime(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getTimex(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getTime", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getTime() 

	/**
	 * Forwards a java.sql.Time to setTimex. Time.toString renders it as hh:mm:ss in the log, so
	 * any milliseconds it carries are not visible there.
	 */
	public void setTime(String p0, Time p1)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.setTimex(p0, p1,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,new Object[]{"setTime", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0, ""+p1});
	    	}
		} // end finally
	}//end setTime() 

	/**
	 * Returns the Timestamp from getTimestampx. On a slow network the TIME field mostly reflects
	 * the round trip, since the timed section begins right before the remote call.
	 */
	public Timestamp getTimestamp(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getTimestampx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getTimestamp", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getTimestamp() 

	/**
	 * Forwards a java.sql.Date to setDatex. Date.toString logs it as yyyy-mm-dd, so any
	 * time-of-day part of its millisecond value does not show in the entry.
	 */
	public void setDate(String p0, Date p1)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.setDatex(p0, p1,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,new Object[]{"setDate", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0, ""+p1});
	    	}
		} // end finally
	}//end setDate() 

	/**
	 * Returns the tcError array from getErrorsx. Neither the array nor its length is logged; ARGS
	 * stays empty because the call takes no arguments of its own.
	 */
	public tcError[] getErrors()
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getErrorsx(clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,new Object[]{"getErrors", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime)});
	    	}
		} // end finally
	}//end getErrors() 

	/**
	 * Forwards the two strings to setStringx. Both are logged in full, so a long value produces an
	 * equally long FINE entry; nothing here shortens it.
	 */
	public void setString(String p0, String p1)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.setStringx(p0, p1,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    // A string containing braces or apostrophes is safe to log here because it is a
	    	    // MessageFormat argument, not part of the pattern, so it is printed literally.
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,new Object[]{"setString", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0, ""+p1});
	    	}
		} // end finally
	}//end setString() 

	/**
	 * Returns the int from getDataTypex for the given name, without interpreting or mapping the
	 * code on this side.
	 */
	public int getDataType(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getDataTypex(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getDataType", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getDataType() 

	/**
	 * Returns a tcError array from getRejectionsx through the same no-argument path as getErrors.
	 * On this side the two differ only in the remote method they call and the name written to the
	 * log.
	 */
	public tcError[] getRejections()
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getRejectionsx(clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,new Object[]{"getRejections", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime)});
	    	}
		} // end finally
	}//end getRejections() 

	/**
	 * Returns the byte array from getByteArrayx as received. Unlike setByteArray, no array text
	 * appears in this entry; only the requested name is logged.
	 */
	public byte[] getByteArray(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getByteArrayx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getByteArray", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getByteArray() 

	/**
	 * Forwards to getCurrentDatex and returns its java.sql.Date. It has the same signature as
	 * getDate but calls a different remote method, so swapping the two x-calls by mistake would
	 * still compile.
	 */
	public Date getCurrentDate(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getCurrentDatex(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getCurrentDate", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getCurrentDate() 

	/**
	 * Forwards the name to isNullx and returns the boolean. A null name is not rejected here; it
	 * is sent on and logged as null.
	 */
	public boolean isNull(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.isNullx(p0,clientContext);
		}		
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"isNull", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end isNull() 

	/**
	 * Forwards the name and a boolean flag to setNullx. Either flag value costs the same remote
	 * round trip and produces the same kind of log entry.
	 */
	public void setNull(String p0, boolean p1)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.setNullx(p0, p1,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,new Object[]{"setNull", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0, ""+p1});
	    	}
		} // end finally
	}//end setNull() 

	/**
	 * Sends one string to setTableNamex. No validation happens on this side, so an empty or null
	 * string is sent and logged as it is.
	 */
	public void setTableName(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.setTableNamex(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"setTableName", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end setTableName() 

	/**
	 * Returns the string from getTableNamex. It takes no arguments, so its log entry uses the
	 * empty ARGS form.
	 */
	public String getTableName()
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getTableNamex(clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,new Object[]{"getTableName", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime)});
	    	}
		} // end finally
	}//end getTableName() 

	/**
	 * Sends one string to setKeyNamex. Its FINE entry uses the single-argument template, so index
	 * 5 holds the string and there is no index 6.
	 */
	public void setKeyName(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.setKeyNamex(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"setKeyName", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end setKeyName() 

	/**
	 * Reads through getKeyNamex with only the context. This class caches no values, so the result
	 * comes solely from the remote object, whatever was passed to setKeyName before.
	 */
	public String getKeyName()
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getKeyNamex(clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,new Object[]{"getKeyName", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime)});
	    	}
		} // end finally
	}//end getKeyName() 

	/**
	 * Forwards to getCurrentBooleanx. Every call is a new remote round trip with its own log
	 * entry, since this class keeps no copy of any value.
	 */
	public boolean getCurrentBoolean(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getCurrentBooleanx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getCurrentBoolean", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getCurrentBoolean() 

	/**
	 * Forwards to getCurrentBytex and returns the byte. Reads are not batched: a loop over many
	 * names costs one round trip each and, with FINE on, one stack capture each.
	 */
	public byte getCurrentByte(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getCurrentBytex(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getCurrentByte", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getCurrentByte() 

	/**
	 * Returns the byte array from getCurrentByteArrayx and hands it to the caller without any
	 * length or null check.
	 */
	public byte[] getCurrentByteArray(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getCurrentByteArrayx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getCurrentByteArray", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getCurrentByteArray() 

	/**
	 * Sends the name and the byte array to setByteArrayx, with the context string last.
	 */
	public void setByteArray(String p0, byte[] p1)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.setByteArrayx(p0, p1,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    // As with initialize, index 6 receives the array's type-and-hash text. Two
	    	    // different arrays holding the same bytes therefore log differently, and one array
	    	    // logs the same text even after its contents change.
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,new Object[]{"setByteArray", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0, ""+p1});
	    	}
		} // end finally
	}//end setByteArray() 

	/**
	 * Forwards to getCurrentDoublex. The double comes back unchanged, NaN and infinities included,
	 * because nothing here inspects it.
	 */
	public double getCurrentDouble(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getCurrentDoublex(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getCurrentDouble", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getCurrentDouble() 

	/**
	 * Forwards to getCurrentFloatx. The float primitive has no null value, so the return type by
	 * itself cannot signal that a value is absent.
	 */
	public float getCurrentFloat(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getCurrentFloatx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getCurrentFloat", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getCurrentFloat() 

	/**
	 * Returns the int from getCurrentIntx. The TIME field is a difference of
	 * System.currentTimeMillis readings, a wall clock, so a clock adjustment during the call can
	 * skew it, even below zero.
	 */
	public int getCurrentInt(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getCurrentIntx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getCurrentInt", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getCurrentInt() 

	/**
	 * Returns the long from getCurrentLongx. The context string is wrapped again on every call, so
	 * a context change on this thread between two calls is seen by the second one.
	 */
	public long getCurrentLong(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getCurrentLongx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getCurrentLong", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getCurrentLong() 

	/**
	 * Forwards to getCurrentShortx. Context setup happens on the calling thread, so it is this
	 * thread that gets a client context created when none existed.
	 */
	public short getCurrentShort(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getCurrentShortx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getCurrentShort", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getCurrentShort() 

	/**
	 * Returns the string from getCurrentStringx without trimming it or replacing null.
	 */
	public String getCurrentString(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getCurrentStringx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getCurrentString", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getCurrentString() 

	/**
	 * Forwards the name to getSqlTextx and returns the string it sends back. The returned text is
	 * not logged, so long results do not make the FINE entry longer.
	 */
	public String getSqlText(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getSqlTextx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getSqlText", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getSqlText() 

	/**
	 * Same shape as getSqlText, but it calls getCurrentSqlTextx. On the client side, the method
	 * name in the log entry is the only trace that tells the two apart.
	 */
	public String getCurrentSqlText(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getCurrentSqlTextx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getCurrentSqlText", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getCurrentSqlText() 

	/**
	 * Returns a java.sql.Time from getCurrentTimex without conversion. An EJBException whose cause
	 * is a checked exception is not unwrapped, because the instanceof test admits only
	 * RuntimeException subclasses.
	 */
	public Time getCurrentTime(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getCurrentTimex(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getCurrentTime", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getCurrentTime() 

	/**
	 * Returns the Timestamp from getCurrentTimestampx. When FINE is off, the added cost per call
	 * is one logger lookup and one level check.
	 */
	public Timestamp getCurrentTimestamp(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getCurrentTimestampx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"getCurrentTimestamp", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end getCurrentTimestamp() 

	/**
	 * Returns the boolean from isCurrentlyNullx for the given name. A RuntimeException from the
	 * remote side is rethrown only after the finally block has logged the call.
	 */
	public boolean isCurrentlyNull(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.isCurrentlyNullx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"isCurrentlyNull", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end isCurrentlyNull() 

	/**
	 * Returns the boolean from hasColumnx for the given name. No lookup is done on this side, so
	 * an unknown name is treated however the remote method decides.
	 */
	public boolean hasColumn(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext =null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.hasColumnx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"hasColumn", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end hasColumn() 

	/**
	 * A no-argument boolean query forwarded to isInsertingx with only the context string; its
	 * answer comes solely from the remote object.
	 */
	public boolean isInserting()
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.isInsertingx(clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,new Object[]{"isInserting", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime)});
	    	}
		} // end finally
	}//end isInserting() 

	/**
	 * Forwards to isUpdatingx with only the context. Each call makes its own round trip, so asking
	 * isInserting, isUpdating and isDeleting together costs three remote calls.
	 */
	public boolean isUpdating()
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.isUpdatingx(clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,new Object[]{"isUpdating", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime)});
	    	}
		} // end finally
	}//end isUpdating() 

	/**
	 * Forwards to isDeletingx with only the context and returns its boolean. It logs with the
	 * empty ARGS form, like the other no-argument queries.
	 */
	public boolean isDeleting()
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.isDeletingx(clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,new Object[]{"isDeleting", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime)});
	    	}
		} // end finally
	}//end isDeleting() 

	/**
	 * Returns the boolean from hasErrorx. Nothing is cached, so a caller that then asks getErrors
	 * pays for a second remote round trip.
	 */
	public boolean hasError()
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.hasErrorx(clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,new Object[]{"hasError", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime)});
	    	}
		} // end finally
	}//end hasError() 

	/**
	 * Sends a tcDataSetData object to loadDataSetDatax. Index 5 of its log entry holds whatever
	 * tcDataSetData.toString produces, or null if the argument is null.
	 */
	public void loadDataSetData(tcDataSetData p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.loadDataSetDatax(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"loadDataSetData", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end loadDataSetData() 

	/**
	 * Returns the tcDataSetData from extractDataSetDatax. The result is not logged, so the entry
	 * records only the call and its duration.
	 */
	public tcDataSetData extractDataSetData()
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.extractDataSetDatax(clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,new Object[]{"extractDataSetData", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime)});
	    	}
		} // end finally
	}//end extractDataSetData() 

	/**
	 * Sends one string to setSourceSystemx. A null or empty value is neither checked nor replaced
	 * before it is sent.
	 */
	public void setSourceSystem(String p0)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.setSourceSystemx(p0,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,new Object[]{"setSourceSystem", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0});
	    	}
		} // end finally
	}//end setSourceSystem() 

	/**
	 * Returns the string from getSourceSystemx. The value comes from the remote object on each
	 * call, because this class stores none of its own.
	 */
	public String getSourceSystem()
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getSourceSystemx(clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,new Object[]{"getSourceSystem", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime)});
	    	}
		} // end finally
	}//end getSourceSystem() 

	/**
	 * Forwards to okayToInsertx with only the context and returns its boolean unchanged; no
	 * decision logic runs on this side.
	 */
	public boolean okayToInsert()
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.okayToInsertx(clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,new Object[]{"okayToInsert", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime)});
	    	}
		} // end finally
	}//end okayToInsert() 

	/**
	 * Forwards to okayToUpdatex and returns its boolean. An EJBException with a runtime cause
	 * reaches the caller as that cause, as in the other forwarders.
	 */
	public boolean okayToUpdate()
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.okayToUpdatex(clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,new Object[]{"okayToUpdate", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime)});
	    	}
		} // end finally
	}//end okayToUpdate() 

	/**
	 * Forwards to okayToDeletex and returns its boolean. The FINE entry records the name
	 * okayToDelete with an empty ARGS section.
	 */
	public boolean okayToDelete()
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.okayToDeletex(clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,new Object[]{"okayToDelete", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime)});
	    	}
		} // end finally
	}//end okayToDelete() 

	/**
	 * Returns the int from getSqlOperationx, passed back without any mapping or range check.
	 */
	public int getSqlOperation()
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			return tcORR.getSqlOperationx(clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,new Object[]{"getSqlOperation", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime)});
	    	}
		} // end finally
	}//end getSqlOperation() 

	/**
	 * Forwards four strings and a byte array to ORR_initializex with the context string last, so
	 * the remote method receives six arguments in that order.
	 */
	public void ORR_initialize(String p0, String p1, String p2, String p3, byte[] p4)
	{
		if(ContextManager.getContext() == null){
			ClientContextSetter.setClientContext();
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try	{
			tcORR.ORR_initializex(p0, p1, p2, p3, p4,clientContext);
		}
		catch(EJBException ex){
	    	if (ex.getCause() instanceof RuntimeException) {
	     	 throw (RuntimeException) ex.getCause();
	    	} else throw ex;
	    }
		finally	{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
	    	  if (logger.isLoggable(Level.FINE)) {
	    	        StackTraceElement[] elements = new Exception().getStackTrace();
	    	        StackTraceElement element = null;
	    	        for(int i=0; i<elements.length  && element == null; i++) {
	    	            if (!elements[i].getClassName().contains(".ui.")) {
	    	               continue;
	    	            }
	    	            else
	    	               element = elements[i];
	    	        }	     	    
	    	    // The five arguments fill indexes 5 to 9, and the byte array at index 9 logs only
	    	    // as its type-and-hash text. Adding or removing a parameter means editing both the
	    	    // pattern and the array, because MessageFormat prints a placeholder that has no
	    	    // value literally, for example {9}.
	    	    logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]" ,new Object[]{"ORR_initialize", "tcORR",(element!=null)?element.getClassName() : "NON-UI Class", (element!=null)?element.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+p0, ""+p1, ""+p2, ""+p3, ""+p4});
	    	}
		} // end finally
	}//end ORR_initialize() 

	/**
	 * Replaces the remote reference directly, with no null check, context or logging; this is how
	 * an instance made by the no-arg constructor becomes usable. A reference set this way does not
	 * survive serialisation, since readObject fetches one from SpringBeanFactory instead.
	 */
	public void settcORR(tcORRExtended inTcORR)
	{
		tcORR = inTcORR;
	}

	/**
	 * Deserialisation hook. The stream is read in the standard way first, and then the transient
	 * reference is refilled from SpringBeanFactory under the bean name tcORREJB. The receiving JVM
	 * therefore needs that bean factory available; if the lookup throws, the exception propagates
	 * out of readObject and deserialisation fails.
	 */
	private void readObject(ObjectInputStream in)
	throws IOException, ClassNotFoundException
	{
		// Must come before anything else reads from the stream. It keeps the standard
		// serialisation contract even though this class has no non-transient fields of its own to
		// restore.
		in.defaultReadObject();
		tcORR  =
		SpringBeanFactory.getBean("tcORREJB", tcORRExtended.class);		
	} //end readObject() 
}
