/*
 * Every public method except settcDAV runs one fixed sequence. If ContextManager has no current
 * context, ClientContextSetter.setClientContext is called first, and the context is then wrapped
 * into a string. The caller's arguments plus that string go to the matching tcDAVExtended method,
 * whose name adds an x suffix, and a finally block builds the timing record. The only field is
 * that transient reference: the JndiTemplate constructor, settcDAV or readObject fills it, while
 * the no-argument constructor leaves it null, so one of the three must run before any forwarding
 * call. Unchecked exceptions wrapped in EJBException reach the caller unwrapped, and the log
 * record names the nearest calling frame whose class lies in a package segment called ui.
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
 * Client-side delegate that forwards each call to the remote tcDAV bean together with
 * the wrapped client context, and logs the call timing at FINE level.
 * On WebSphere the looked-up reference is narrowed through RMI-IIOP.
 */
public class tcDAVDelegate implements tcDAV,Serializable
{


	/**
	 * Transient, so default serialization writes nothing for it and readObject has to fetch a
	 * replacement. Every forwarding method dereferences it without a null check. A call made while
	 * it is still null therefore ends in a NullPointerException inside the try block, after the
	 * context has already been wrapped, and the finally block still logs that failed call.
	 */
	private transient tcDAVExtended tcDAV;

	/**
	 * Does no lookup and leaves tcDAV null, so settcDAV has to supply the reference before the
	 * first forwarding call. Nothing in the body throws the declared NoSuchServiceException.
	 */
	public tcDAVDelegate() throws NoSuchServiceException
	{
	}

	/**
	 * Resolves the remote reference once, at construction, through the supplied JndiTemplate. The
	 * two branches use different JNDI names and different ways of giving the looked-up object its
	 * interface type.
	 */
	public tcDAVDelegate(JndiTemplate jt) throws NoSuchServiceException
	{
		try
		{
			// When OIMPlatformFactory.isWebSphere() is true, the lookup uses the bare interface
			// name and the untyped result goes through PortableRemoteObject.narrow. Under RMI-IIOP
			// a looked-up stub cannot simply be cast to the remote interface. narrow throws
			// ClassCastException for an incompatible object, and that exception is not caught
			// here.
			if(OIMPlatformFactory.isWebSphere()){
				Object tcRef = jt.lookup("com.selmedor.xl.ejb.interfaces.tcDAVRemote");
				tcDAV = (tcDAVExtended) PortableRemoteObject.narrow(tcRef, tcDAVExtended.class);
			}else{
				// Otherwise the name carries a prefix and a # separator before the interface name,
				// and JndiTemplate's two-argument lookup checks the type itself. It reports a
				// mismatch as a NamingException subtype, which reaches the catch below.
				tcDAV = jt.lookup("ejb.stateful.tcDAV#com.selmedor.xl.ejb.interfaces.tcDAVRemote", tcDAVExtended.class);			
			}
		}
		catch (NamingException e)
		{
			// Turns any NamingException from either branch into NoSuchServiceException, keeping
			// the original as the cause. Construction then fails, so this path never yields a
			// delegate whose reference was left unset.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Returns the boolean the remote bean reports for fieldName. This method is the template for
	 * every forwarding method below: the steps differ only in the remote method called, the
	 * arguments passed, and the literal method name and argument slots in the log record.
	 */
	public boolean getBoolean(String fieldName)
	{
		// Checked on every call, before wrapping, so that wrapContext runs only after
		// setClientContext has had the chance to install a context whenever
		// ContextManager.getContext() returned null. Swapping these two steps would wrap a missing
		// context.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		// Starts as null so that, if wrapping throws, the remote call still goes ahead with a null
		// context string rather than being skipped.
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			// Any exception from wrapping is only printed to standard error and is not rethrown,
			// so a failure here does not stop the forwarding call or reach the caller.
			e.printStackTrace();
		}
		// Taken after the context work, so the logged time does not include checking or wrapping
		// the context; it starts just before the remote call.
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// Forwards to getBooleanx with the wrapped context as the last argument. The return
			// value leaves the method only after the finally block below has finished, so the log
			// record is built before the caller sees the result.
			return tcDAV.getBooleanx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        // An EJBException whose cause is a RuntimeException is replaced by that cause, so
	        // callers can catch the same unchecked types a direct call would raise. instanceof is
	        // false for a null cause, so an EJBException without a cause skips this branch.
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        // A checked or missing cause keeps the EJBException itself. Exceptions of any other
	        // type, including RuntimeExceptions thrown without an EJBException around them, pass
	        // through untouched because only EJBException is caught.
	        throw e;
	    }
	    finally 
	    {
	        // Runs on success and on every exception path, so failed calls are timed too.
	        // getLogger returns the same named logger on each call, so only the lookup repeats,
	        // not the logger's setup.
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        // The guard means the stack capture, the frame scan and the argument array are built
	        // only when FINE is enabled for this logger, either directly or through the level it
	        // inherits.
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 // A new Exception is created only to capture the current call stack and is never
                 // thrown. Element 0 of the trace is this method, followed by its callers from
                 // nearest to farthest.
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 // Scans outward from the innermost frame and stops at the first class whose fully
                 // qualified name contains .ui. For frames tcDAVDelegate.getBoolean,
                 // a.b.ui.Form.load and a.b.ui.Page.show it picks a.b.ui.Form.load. This class's
                 // own package has no .ui. segment, so its frame never matches.
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         // Placeholders {0} to {6} are filled by MessageFormat when a handler formats the
		         // record: the method name, the fixed label tcDAV, the caller class and method or
		         // the NON-UI texts, the elapsed milliseconds, then the arguments. A 12 ms call
		         // for field usr_key with no ui caller shows TIME:[12] and ARGS: [arg0:usr_key  ].
		         // The elapsed value is computed here, after the frame scan, so it includes that
		         // scan.
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getBoolean","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}
    
	/**
	 * Forwards to getBytex with the wrapped context appended. Apart from the remote call and the
	 * literal getByte in the log record, each step matches getBoolean, including the unwrapping of
	 * EJBException causes and the FINE-level timing in finally.
	 */
	public byte getByte(String arg0) {
        
		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String contextText = null;
        try {
            contextText = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long api_start = System.currentTimeMillis();
        try
        {
        
            // The byte result comes back already typed and is returned unchanged; this side does
            // no narrowing or sign handling.
            return tcDAV.getBytex(arg0, contextText );
        } 
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
        finally 
        {
            Logger logr = Logger.getLogger("oracle.iam.clientperf");
            if (logr.isLoggable(Level.FINE)) 
            {
                
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
                 // The one-argument template labels the value arg0 and fills {5} with "" + arg0,
                 // so a null field name is logged as the text null instead of causing an exception
                 // inside finally.
                 logr.log(Level.FINE,
                     "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
                     , new Object[] {"getByte","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
                                        ,"" + arg0} 
                 );
            }
        }
    }
	
	/**
	 * Forwards to getShortx and returns its short unchanged. The delegate does no conversion, so
	 * any widening or narrowing of the stored field happens on the remote side.
	 */
	public short getShort(String arg0) {
        
		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String contextText = null;
        try {
            contextText = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long api_start = System.currentTimeMillis();
        try
        {
        
            // Passes arg0 straight through; the delegate does no check that the named field exists
            // or holds a short.
            return tcDAV.getShortx(arg0, contextText );
        } 
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
        finally 
        {
            Logger logr = Logger.getLogger("oracle.iam.clientperf");
            if (logr.isLoggable(Level.FINE)) 
            {
                
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
                 // The elapsed time is computed inside this argument array, after the stack scan,
                 // so a slow stack walk adds to TIME along with the remote call.
                 logr.log(Level.FINE,
                     "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
                     , new Object[] {"getShort","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
                                        ,"" + arg0} 
                 );
            }
        }
    }

	/**
	 * Forwards to getIntx. Like every getter here it has no fallback value: if the remote call
	 * fails, the exception propagates once the finally block has logged the attempt, so callers
	 * never receive a default such as 0.
	 */
	public int getInt(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// An exception thrown here skips the return, but the finally block still records the
			// elapsed time before the exception leaves the method.
			return tcDAV.getIntx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         // With FINE enabled and a ui caller, the record reads for example
		         // UI:[a.b.ui.Form,load], giving that frame's class and method name; without such
		         // a frame both slots show the NON-UI texts.
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getInt","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to getLongx and returns its long unchanged; the full 64-bit range passes through
	 * without any conversion here.
	 */
	public long getLong(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			return tcDAV.getLongx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         // TIME comes from differences of System.currentTimeMillis, so it has millisecond
		         // resolution and can be skewed by wall-clock adjustments during the call. A 250
		         // ms call logs TIME:[250], and a call of a few milliseconds may show 0.
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getLong","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to getFloatx and returns the float without rounding or range checks on this side.
	 */
	public float getFloat(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// No float to double widening happens here; the caller receives exactly the float the
			// remote method returned.
			return tcDAV.getFloatx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getFloat","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to getDoublex, the double counterpart of getFloat; the delegate adds no conversion
	 * between the two types.
	 */
	public double getDouble(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The double is returned as received, so NaN or an infinity from the remote side
			// reaches the caller unchanged.
			return tcDAV.getDoublex( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getDouble","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to savex with only the wrapped context, since no field name is involved, and
	 * returns the remote boolean as is. The delegate attaches no meaning to true or false and
	 * keeps no record of whether a save happened.
	 */
	public boolean save()
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// Any exception from the save reaches the caller after unwrapping, and the delegate
			// attempts no retry.
			return tcDAV.savex(contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         // The zero-argument template has an empty ARGS list, and the array ends after the
		         // elapsed time at index 4. Adding a parameter would need both a new placeholder
		         // in the text and a new array element.
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		             , new Object[] {"save","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		                                } 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards fieldName and value to setBooleanx. Nothing is cached locally, so a following
	 * getBoolean for the same field is answered by the remote bean again.
	 */
	public void setBoolean(String fieldName, boolean value)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// Returns nothing, so once the call completes without an exception, the only sign of
			// what happened is on the remote side or in the log record.
			tcDAV.setBooleanx( fieldName, value, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         // The two-argument template fills {5} and {6} with the string forms of the name
		         // and the value, so setting field f to true logs ARGS: [arg0:f  arg1:true  ].
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
		             , new Object[] {"setBoolean","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName,"" + value} 
		         );
	        }
	    }
	}
    
    /**
     * Forwards to setBytex and passes the byte as is. A caller holding an int must narrow it
     * first, and a value such as 200 has already become -56 at that cast.
     */
    public void setByte(String arg0, byte arg1) {
        
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String contextText = null;
        try {
            contextText = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long api_start = System.currentTimeMillis();
        try
        {
        
            // The arguments keep their order, field name then value, followed by the context
            // string that every x method takes last.
            tcDAV.setBytex(arg0,arg1, contextText );
        } 
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
        finally 
        {
            Logger logr = Logger.getLogger("oracle.iam.clientperf");
            if (logr.isLoggable(Level.FINE)) 
            {
                
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
                 // "" + arg1 prints the byte in signed decimal, so -56 is logged as -56 and not as
                 // an unsigned or hex value.
                 logr.log(Level.FINE,
                     "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
                     , new Object[] {"setByte","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
                                        ,"" + arg0,"" + arg1} 
                 );
            }
        }
    } 
    
	/**
	 * Forwards to setDoublex without validating the value, so NaN or infinities reach the remote
	 * side unchanged.
	 */
	public void setDouble(String arg0, double arg1) {
	    
	    if (ContextManager.getContext() == null) {
	        ClientContextSetter.setClientContext();
	    }
	    String contextText = null;
	    try {
	        contextText = ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    long api_start = System.currentTimeMillis();
	    try
	    {
	    
	        // The double travels as a primitive argument and is not boxed or formatted before the
	        // remote call; formatting happens only in the log block.
	        tcDAV.setDoublex(arg0,arg1, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	            
	             final Exception x = new Exception();
	             final StackTraceElement[] stk = x.getStackTrace();
	             StackTraceElement firstUi = null;
	             for (int i = 0; i < stk.length && firstUi == null; i++) {
	                 if (stk[i].getClassName().contains(".ui.")) {
	                     firstUi = stk[i];
	                 }
	             }
	             // String concatenation uses Double.toString, so 1e10 is logged as 1.0E10 and 0.5
	             // as 0.5.
	             logr.log(Level.FINE,
	                 "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
	                 , new Object[] {"setDouble","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
	                                    ,"" + arg0,"" + arg1} 
	             );
	        }
	    }
	} 
	
	/**
	 * Forwards to setFloatx and sends the float as is, with no widening to double on this side.
	 */
	public void setFloat(String arg0, float arg1) {
	    
	    if (ContextManager.getContext() == null) {
	        ClientContextSetter.setClientContext();
	    }
	    String contextText = null;
	    try {
	        contextText = ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    long api_start = System.currentTimeMillis();
	    try
	    {
	    
	        // The field name and float go in the same order as every other setter, with the
	        // context string last.
	        tcDAV.setFloatx(arg0,arg1, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	            
	             final Exception x = new Exception();
	             final StackTraceElement[] stk = x.getStackTrace();
	             StackTraceElement firstUi = null;
	             for (int i = 0; i < stk.length && firstUi == null; i++) {
	                 if (stk[i].getClassName().contains(".ui.")) {
	                     firstUi = stk[i];
	                 }
	             }
	             // Float.toString formats the value, so 0.1f is logged as 0.1 even though its
	             // stored binary value is not exactly one tenth.
	             logr.log(Level.FINE,
	                 "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
	                 , new Object[] {"setFloat","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
	                                    ,"" + arg0,"" + arg1} 
	             );
	        }
	    }
	} 
    
	/**
	 * Forwards to setIntx with the field name and int value. There is no range check, so the whole
	 * int range from -2147483648 to 2147483647 is passed through.
	 */
	public void setInt(String fieldName, int value)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// If the remote side rejects the value with an unchecked exception, the unwrapping
			// below rethrows that exception unchanged to the caller.
			tcDAV.setIntx( fieldName, value, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
		             , new Object[] {"setInt","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName,"" + value} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to setLongx. The log shows the value through Long.toString, so 5000000000L appears
	 * as 5000000000 without a suffix.
	 */
	public void setLong(String fieldName, long value)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The long goes out as a primitive and is not squeezed into an int anywhere on this
			// side.
			tcDAV.setLongx( fieldName, value, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
		             , new Object[] {"setLong","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName,"" + value} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to setShortx. As with setByte, any narrowing from a wider integer type has already
	 * happened in the caller before this method sees the value.
	 */
	public void setShort(String arg0, short arg1) {
        
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String contextText = null;
        try {
            contextText = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long api_start = System.currentTimeMillis();
        try
        {
        
            // The parameters here are named arg0 and arg1, and the log uses the same two slots as
            // the other two-argument setters.
            tcDAV.setShortx(arg0,arg1, contextText );
        } 
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
        finally 
        {
            Logger logr = Logger.getLogger("oracle.iam.clientperf");
            if (logr.isLoggable(Level.FINE)) 
            {
                
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
                 logr.log(Level.FINE,
                     "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
                     , new Object[] {"setShort","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
                                        ,"" + arg0,"" + arg1} 
                 );
            }
        }
    }
    
	/**
	 * Forwards to deletex with only the context string and returns its boolean. Like save it takes
	 * no field name and changes no local state, so later calls such as isDeleting or getErrors are
	 * again answered remotely.
	 */
	public boolean delete()
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The boolean is returned only after the finally block has logged the call.
			return tcDAV.deletex(contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         // Logged with the zero-argument template, so the record shows just the method
		         // name, the caller and the elapsed time.
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		             , new Object[] {"delete","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		                                } 
		         );
	        }
	    }
	}

	/**
	 * Replaces the reference that every later call forwards to, which makes an instance built with
	 * the no-argument constructor usable. The value is not serialized: after deserialization
	 * readObject installs the Spring bean in its place, whatever was set here.
	 */
	public void settcDAV(tcDAVExtended tcDAV) {
		this.tcDAV = tcDAV;
	}

	/**
	 * Deserialization hook invoked by ObjectInputStream; without it the transient reference would
	 * be null after a serialization round trip.
	 */
	private void readObject(ObjectInputStream inputStream)
	    throws IOException, ClassNotFoundException {
	    // Reads the default field data first, as the serialization protocol requires before the
	    // stream is used for anything else. With the only field transient, this step consumes the
	    // default data and restores nothing.
	    inputStream.defaultReadObject();
	    // Installs the Spring bean named tcDAVEJB, typed as tcDAVExtended, rather than the JNDI
	    // result or the settcDAV value the object held before serialization. Any exception getBean
	    // throws is not caught here and aborts the deserialization.
	    tcDAV = SpringBeanFactory.getBean( "tcDAVEJB", tcDAVExtended.class);
	    
	 }
	
	/**
	 * Forwards fieldName and byteArray to initializex along with the context. The delegate neither
	 * inspects nor validates the bytes, so a null or empty array reaches the remote side as given.
	 */
	public void initialize(String fieldName, byte[] byteArray)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The byte array goes first after the name and before the context string, the same
			// place later used by setByteArray.
			tcDAV.initializex( fieldName, byteArray, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         // "" + byteArray logs the array's type code and identity hash, such as [B@
		         // followed by hex digits, or null for a null array; the contents and length never
		         // appear.
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
		             , new Object[] {"initialize","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName,"" + byteArray} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to setTimestampx. A null timestamp is passed through and logged as null.
	 */
	public void setTimestamp(String fieldName, Timestamp timestamp)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The timestamp object is handed over as received; the delegate neither truncates nor
			// rounds its nanoseconds.
			tcDAV.setTimestampx( fieldName, timestamp, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         // Timestamp.toString gives yyyy-mm-dd hh:mm:ss.fffffffff, so the logged value
		         // keeps the fractional seconds that a java.sql.Date rendering would drop.
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
		             , new Object[] {"setTimestamp","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName,"" + timestamp} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to getStringx and returns the remote String, which may be null; no trimming or
	 * defaulting happens here.
	 */
	public String getString(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// An empty string and null are returned exactly as received, so callers have to tell
			// them apart themselves.
			return tcDAV.getStringx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getString","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to getDatex. The result type is java.sql.Date, imported at the top, not
	 * java.util.Date, and the delegate returns it unchanged.
	 */
	public Date getDate(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// A null result passes straight back to the caller; this side adds no default value.
			return tcDAV.getDatex( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getDate","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to getTimex and returns the java.sql.Time as received.
	 */
	public Time getTime(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// Only the field name is logged for this call, never the returned time.
			return tcDAV.getTimex( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getTime","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to setTimex with the field name and time. The log renders the value through
	 * Time.toString in hh:mm:ss form, or as null.
	 */
	public void setTime(String fieldName, Time val)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The time value goes out unmodified, between the field name and the context string.
			tcDAV.setTimex( fieldName, val, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
		             , new Object[] {"setTime","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName,"" + val} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to getTimestampx and returns the remote java.sql.Timestamp unchanged, nanoseconds
	 * included.
	 */
	public Timestamp getTimestamp(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// Logs only the field name; the returned timestamp stays out of the record.
			return tcDAV.getTimestampx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getTimestamp","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to setDatex. The value is logged through Date.toString in yyyy-mm-dd form, or as
	 * null.
	 */
	public void setDate(String fieldName, Date value)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The date goes out exactly as received from the caller.
			tcDAV.setDatex( fieldName, value, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
		             , new Object[] {"setDate","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName,"" + value} 
		         );
	        }
	    }
	}


	/**
	 * Forwards to getErrorsx with only the context and returns its tcError array as received. This
	 * layer never turns a null result into an empty array or the reverse.
	 */
	public tcError[] getErrors()
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The array returned by the remote side is passed straight back to the caller with
			// nothing filtered out.
			return tcDAV.getErrorsx(contextText);
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         // The returned array is not logged, only the call itself and its duration.
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		             , new Object[] {"getErrors","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		                                } 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to setStringx. Empty and null strings are passed through unchanged and show up
	 * differently in the log: as an empty arg1 slot and as the text null.
	 */
	public void setString(String fieldName, String value)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The string is sent as is, with no trimming, length check or encoding step on this
			// side.
			tcDAV.setStringx( fieldName, value, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
		             , new Object[] {"setString","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName,"" + value} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to getDataTypex and returns its int code. The meaning of each code is set outside
	 * this class, and the delegate does no mapping.
	 */
	public int getDataType(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The int arrives from the remote method and is returned without any lookup or
			// translation.
			return tcDAV.getDataTypex( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getDataType","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	} 
	
	/**
	 * Forwards to getRejectionsx, a remote call separate from getErrorsx that also returns tcError
	 * entries; the delegate merges nothing between the two arrays.
	 */
	public tcError[]  getRejections()
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// Only the context string is sent; the call takes no argument of its own.
			return tcDAV.getRejectionsx( contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		             , new Object[] {"getRejections","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		                                } 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to getByteArrayx and returns the array as received, possibly null. Only fieldName
	 * appears in the log, never the bytes.
	 */
	public byte[] getByteArray(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The array is returned directly; this side makes no copy of its own.
			return tcDAV.getByteArrayx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getByteArray","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}

	/**
	 * Forwards to getCurrentDatex, a remote method distinct from getDatex. Any difference between
	 * the values the two return is decided remotely, not here.
	 */
	public Date getCurrentDate(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// As with getDate, a null result is passed back unchanged.
			return tcDAV.getCurrentDatex( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getCurrentDate","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to isNullx and returns its answer for fieldName; the delegate does not fetch the
	 * value itself to decide.
	 */
	public boolean isNull(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// Each call is its own remote round trip, so checking several fields costs one call
			// and one log record per field.
			return tcDAV.isNullx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"isNull","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	} 
	
	/**
	 * Forwards the field name and the boolean flag to setNullx. The flag is passed through as
	 * given and logged as true or false in arg1.
	 */
	public void setNull(String fieldName, boolean value)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The flag goes second, before the context string, the same position a setter gives
			// its value.
			tcDAV.setNullx( fieldName, value, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
		             , new Object[] {"setNull","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName,"" + value} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards its single string argument to setTableNamex. Nothing is stored locally, so
	 * getTableName below asks the remote bean rather than echoing this value.
	 */
	public void setTableName(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// A null argument is passed on and shows up as null in the arg0 slot of the log.
			tcDAV.setTableNamex( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"setTableName","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to getTableNamex with only the context. The result is whatever the remote side
	 * holds, null included.
	 */
	public String getTableName()
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// No argument besides the context is sent, so the zero-argument log template is used.
			return tcDAV.getTableNamex(contextText);
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		             , new Object[] {"getTableName","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		                                } 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to setKeyNamex. This setter takes a single name, while setKeyNames further down
	 * sends a whole String array to a different remote method.
	 */
	public void setKeyName(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The name is passed as received, with no trimming and no check against the remote
			// columns.
			tcDAV.setKeyNamex( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"setKeyName","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to getKeyNamex and returns its String. There is no local copy of the value given to
	 * setKeyName or setKeyNames.
	 */
	public String getKeyName()
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The returned name is not logged, only the call and its duration.
			return tcDAV.getKeyNamex(contextText);
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		             , new Object[] {"getKeyName","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		                                } 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to getCurrentBooleanx. The getCurrent methods below have the same shapes as the
	 * plain getters but call different remote methods, and each follows the sequence set out in
	 * getBoolean.
	 */
	public boolean getCurrentBoolean(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// Any difference from getBooleanx for the same field comes from the remote side; the
			// delegate treats both calls identically.
			return tcDAV.getCurrentBooleanx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getCurrentBoolean","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}

	/**
	 * Forwards to getCurrentBytex and returns the byte unchanged; it is the getCurrent counterpart
	 * of getByte.
	 */
	public byte getCurrentByte(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The byte comes back already typed, so no sign extension or masking happens here.
			return tcDAV.getCurrentBytex( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getCurrentByte","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}

	/**
	 * Forwards to getCurrentByteArrayx. As with getByteArray, only the field name is logged, so a
	 * large array adds no cost to the log record.
	 */
	public byte[] getCurrentByteArray(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The array reference is returned directly, possibly null.
			return tcDAV.getCurrentByteArrayx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getCurrentByteArray","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}

	/**
	 * Forwards the field name and the array to setByteArrayx. A null or empty array is passed on
	 * without any check.
	 */
	public void setByteArray(String fieldName, byte[] value)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The array is handed to the remote method as received, between the field name and the
			// context string.
			tcDAV.setByteArrayx( fieldName, value, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         // arg1 shows the array's identity string, for example [B@ with a hex hash, so two
		         // calls with equal contents but different array objects log different values.
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
		             , new Object[] {"setByteArray","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName,"" + value} 
		         );
	        }
	    }
	}

	/**
	 * Forwards to getCurrentDoublex and returns the double unchanged; it is the getCurrent
	 * counterpart of getDouble.
	 */
	public double getCurrentDouble(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// NaN or infinities from the remote side reach the caller as they are.
			return tcDAV.getCurrentDoublex( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getCurrentDouble","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}

	/**
	 * Forwards to getCurrentFloatx and returns the float with no widening or rounding.
	 */
	public float getCurrentFloat(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The float goes back as received; the delegate does no formatting here.
			return tcDAV.getCurrentFloatx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getCurrentFloat","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}

	/**
	 * Forwards to getCurrentIntx. If the remote call fails, no default such as 0 is returned; the
	 * exception propagates after logging.
	 */
	public int getCurrentInt(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// Returned only after the finally block has timed and, at FINE, logged the call.
			return tcDAV.getCurrentIntx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getCurrentInt","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}

	/**
	 * Forwards to getCurrentLongx and returns the full long range untouched.
	 */
	public long getCurrentLong(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The long is passed back with no narrowing on this side.
			return tcDAV.getCurrentLongx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getCurrentLong","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}

	/**
	 * Forwards to getCurrentShortx and returns the short as received.
	 */
	public short getCurrentShort(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// No conversion from a wider type happens here; the remote method already returns a
			// short.
			return tcDAV.getCurrentShortx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getCurrentShort","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}

	/**
	 * Forwards to getCurrentStringx and returns the String, which may be null, without trimming.
	 */
	public String getCurrentString(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// Returned as received; an empty string and null stay distinct.
			return tcDAV.getCurrentStringx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"getCurrentString","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}

	/**
	 * Forwards arg0 to getSqlTextx and returns the remote String. The returned text is not logged,
	 * only the argument passed in.
	 */
	public String getSqlText(String arg0) {
        
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String contextText = null;
        try {
            contextText = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long api_start = System.currentTimeMillis();
        try
        {
        
            // The argument is passed through untouched, and the delegate does not build or inspect
            // any SQL itself.
            return tcDAV.getSqlTextx(arg0, contextText );
        } 
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
        finally 
        {
            Logger logr = Logger.getLogger("oracle.iam.clientperf");
            if (logr.isLoggable(Level.FINE)) 
            {
                
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
                 logr.log(Level.FINE,
                     "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
                     , new Object[] {"getSqlText","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
                                        ,"" + arg0} 
                 );
            }
        }
    }
    
	/**
	 * Forwards arg0 to getCurrentSqlTextx, the getCurrent counterpart of getSqlText, and returns
	 * its String as received.
	 */
	public String getCurrentSqlText(String arg0) {
        
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String contextText = null;
        try {
            contextText = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long api_start = System.currentTimeMillis();
        try
        {
        
            // As with getSqlText, only arg0 goes into the log, never the returned text.
            return tcDAV.getCurrentSqlTextx(arg0, contextText );
        } 
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
        finally 
        {
            Logger logr = Logger.getLogger("oracle.iam.clientperf");
            if (logr.isLoggable(Level.FINE)) 
            {
                
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
                 logr.log(Level.FINE,
                     "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
                     , new Object[] {"getCurrentSqlText","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
                                        ,"" + arg0} 
                 );
            }
        }
    }

	/**
	 * Forwards arg0 to getCurrentTimex and returns the java.sql.Time unchanged; it is the
	 * getCurrent counterpart of getTime.
	 */
	public Time getCurrentTime(String arg0) {
        
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String contextText = null;
        try {
            contextText = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long api_start = System.currentTimeMillis();
        try
        {
        
            // A null result passes straight back to the caller.
            return tcDAV.getCurrentTimex(arg0, contextText );
        } 
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
        finally 
        {
            Logger logr = Logger.getLogger("oracle.iam.clientperf");
            if (logr.isLoggable(Level.FINE)) 
            {
                
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
                 logr.log(Level.FINE,
                     "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
                     , new Object[] {"getCurrentTime","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
                                        ,"" + arg0} 
                 );
            }
        }
    }
    
	/**
	 * Forwards arg0 to getCurrentTimestampx and returns the Timestamp with its nanoseconds intact.
	 */
	public Timestamp getCurrentTimestamp(String arg0) {
        
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String contextText = null;
        try {
            contextText = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long api_start = System.currentTimeMillis();
        try
        {
        
            // The timestamp is returned exactly as the remote method produced it.
            return tcDAV.getCurrentTimestampx(arg0, contextText );
        } 
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
        finally 
        {
            Logger logr = Logger.getLogger("oracle.iam.clientperf");
            if (logr.isLoggable(Level.FINE)) 
            {
                
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
                 logr.log(Level.FINE,
                     "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
                     , new Object[] {"getCurrentTimestamp","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
                                        ,"" + arg0} 
                 );
            }
        }
    }
    
	/**
	 * Forwards to isCurrentlyNullx, a remote method distinct from isNullx; which state of the
	 * field each one tests is settled remotely.
	 */
	public boolean isCurrentlyNull(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The boolean goes back unchanged and is not combined with any local state.
			return tcDAV.isCurrentlyNullx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"isCurrentlyNull","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	} 
	
	/**
	 * Forwards to hasColumnx and returns the remote answer for the name. No local list of columns
	 * is kept, so every check is a separate remote round trip.
	 */
	public boolean hasColumn(String fieldName)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// A null name is passed on as is, and the log shows it as null.
			return tcDAV.hasColumnx( fieldName, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"hasColumn","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + fieldName} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to isInsertingx with only the context. isInserting, isUpdating and isDeleting are
	 * three separate remote calls, so reading all three costs three round trips, each timed and
	 * logged on its own.
	 */
	public boolean isInserting()
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// No argument besides the context, so the zero-argument log template applies.
			return tcDAV.isInsertingx(contextText);
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		             , new Object[] {"isInserting","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		                                } 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to isUpdatingx with only the context and returns the remote boolean unchanged.
	 */
	public boolean isUpdating()
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// Evaluated remotely on each call; the delegate keeps no flag of its own.
			return tcDAV.isUpdatingx(contextText);
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		             , new Object[] {"isUpdating","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		                                } 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to isDeletingx with only the context and returns its boolean as received.
	 */
	public boolean isDeleting()
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// Like the other state queries, this value is never cached, so it reflects the remote
			// bean at the time of the call.
			return tcDAV.isDeletingx(contextText);
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		             , new Object[] {"isDeleting","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		                                } 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to hasErrorx. It is a separate remote call from getErrors, so if the remote state
	 * changes between the two calls their answers can disagree.
	 */
	public boolean hasError()
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The boolean is returned unchanged; the delegate does not check the errors array
			// itself.
			return tcDAV.hasErrorx(contextText);
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		             , new Object[] {"hasError","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		                                } 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards the given tcDataSetData to loadDataSetDatax without inspecting it; a null argument
	 * is passed on.
	 */
	public void loadDataSetData(tcDataSetData dataSetData)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The object is the only argument besides the context string.
			tcDAV.loadDataSetDatax( dataSetData, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         // {5} receives "" + dataSetData, which is that object's toString text or null, so
		         // the detail in the log depends on how that class renders itself.
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"loadDataSetData","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + dataSetData} 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to extractDataSetDatax with only the context and returns the tcDataSetData it
	 * yields. It is the returning counterpart of loadDataSetData, which takes the same type as an
	 * argument.
	 */
	public tcDataSetData extractDataSetData()
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The object is returned as received, possibly null, and is not logged.
			return tcDAV.extractDataSetDatax(contextText);
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		             , new Object[] {"extractDataSetData","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		                                } 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards name to setSourceSystemx. getSourceSystem below reads the value back from the
	 * remote bean, not from this delegate.
	 */
	public void setSourceSystem(String name)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// A null name is passed on unchanged and shows up as null in the log.
			tcDAV.setSourceSystemx( name, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"setSourceSystem","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + name} 
		         );
	        }
	    }
	}
	
	/**
	 * The fully qualified java.lang.String return type is the same type as the plain String used
	 * elsewhere. The method forwards to getSourceSystemx and returns its result as received.
	 */
	public java.lang.String getSourceSystem()
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// Only the context string is sent, so the zero-argument log template is used.
			return tcDAV.getSourceSystemx(contextText);
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		             , new Object[] {"getSourceSystem","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		                                } 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to okayToInsertx and returns its verdict; the delegate does not combine it with
	 * isInserting or hasError.
	 */
	public boolean okayToInsert()
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The boolean comes back untouched and is not cached for later calls.
			return tcDAV.okayToInsertx(contextText);
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		             , new Object[] {"okayToInsert","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		                                } 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to okayToUpdatex with only the context and returns its boolean unchanged.
	 */
	public boolean okayToUpdate()
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// Each call goes to the remote bean again, so repeated checks each add a round trip
			// and a log record.
			return tcDAV.okayToUpdatex(contextText);
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		             , new Object[] {"okayToUpdate","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		                                } 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to okayToDeletex with only the context and returns its boolean unchanged.
	 */
	public boolean okayToDelete()
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// No local state feeds into this answer; it comes entirely from the remote method.
			return tcDAV.okayToDeletex(contextText);
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		             , new Object[] {"okayToDelete","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		                                } 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards to getSqlOperationx and returns the int as is. As with getDataType, the delegate
	 * attaches no meaning to the code.
	 */
	public int getSqlOperation()
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The int is passed back without any mapping or range check.
			return tcDAV.getSqlOperationx(contextText);
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		             , new Object[] {"getSqlOperation","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		                                } 
		         );
	        }
	    }
	}
	
	/**
	 * Forwards the whole array to setKeyNamesx in one call rather than calling setKeyName for each
	 * element, so an empty array also produces one remote call.
	 */
	public void setKeyNames(String[] names)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The array is passed as received, possibly null or containing null elements, with no
			// check here.
			tcDAV.setKeyNamesx( names, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         // "" + names logs the array's identity, such as [Ljava.lang.String;@ followed by
		         // a hex hash, and never the key names themselves; a null array is logged as null.
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		             , new Object[] {"setKeyNames","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + names} 
		         );
	        }
	    }
	} 
	
	/**
	 * Forwards a name array and a byte array together to LinkDataObj_initializex, combining the
	 * argument shapes of setKeyNames and initialize in one remote call.
	 */
	public void LinkDataObj_initialize(String[] names, byte[] byteArray)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextText = null;
		try {
			contextText = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long api_start = System.currentTimeMillis();
		try
	    {
	    
			// The two arrays go in the order received, followed by the context string, and neither
			// is checked for null or length here.
			tcDAV.LinkDataObj_initializex( names, byteArray, contextText );
	    } 
	    catch (EJBException e)
	    {
	        if (e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException) e.getCause();
	        }
	        throw e;
	    }
	    finally 
	    {
	        Logger logr = Logger.getLogger("oracle.iam.clientperf");
	        if (logr.isLoggable(Level.FINE)) 
	        {
	        	
                 final Exception x = new Exception();
                 final StackTraceElement[] stk = x.getStackTrace();
                 StackTraceElement firstUi = null;
                 for (int i = 0; i < stk.length && firstUi == null; i++) {
                     if (stk[i].getClassName().contains(".ui.")) {
                         firstUi = stk[i];
                     }
                 }
		         // Both arguments are arrays, so arg0 and arg1 each show a type code and identity
		         // hash, [Ljava.lang.String; and [B respectively, or null.
		         logr.log(Level.FINE,
		             "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
		             , new Object[] {"LinkDataObj_initialize","tcDAV",  firstUi != null ? firstUi.getClassName() : "NON-UI Class",firstUi != null ? firstUi.getMethodName() : "NON-UI Method", (System.currentTimeMillis() - api_start)
		         		                ,"" + names,"" + byteArray} 
		         );
	        }
	    }
	}
	
}
