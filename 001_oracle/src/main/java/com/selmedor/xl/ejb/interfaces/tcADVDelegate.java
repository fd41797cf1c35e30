/*
 * Client-side proxy that forwards row-level data operations to a remote tcADVExtended bean. These
 * cover typed column reads and writes, current-value reads, save, delete, initialize, state checks
 * and data-set transfer. Each forwarding method calls the remote method named like itself plus an
 * x suffix, with the wrapped client context appended as the last argument. Every forwarding method
 * runs the same steps: make sure a client context exists, wrap it into a String, time the remote
 * call, unwrap RuntimeException causes from EJBException, and in a finally block log the elapsed
 * time and the nearest UI caller when FINE logging is on. The remote reference is set by the
 * JndiTemplate constructor, by settcADV, or by a Spring bean lookup after deserialization, and no
 * forwarding method can succeed before one of these has run.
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
 * Implements tcADV purely by delegation. Its only field is the remote reference, so every value a
 * getter returns comes from the remote bean, and every setter's effect lives there as well.
 */
public class tcADVDelegate implements tcADV, Serializable {

    /**
     * The single remote reference that all forwarding methods call through. It is transient, so
     * Java serialization skips it and readObject has to set it again. It stays null after the
     * no-argument constructor until settcADV is called.
     */
    transient private com.selmedor.xl.ejb.interfaces.tcADVExtended tcADV;


    /**
     * Leaves the remote reference null, so settcADV must run before any forwarding method. Each of
     * them dereferences the field, which would otherwise raise a NullPointerException. That
     * exception is not an EJBException, so it passes the catch untouched, but the finally block
     * still logs the attempt.
     */
    public tcADVDelegate ()
    throws NoSuchServiceException {
    }

    /**
     * Looks up the remote bean once, at construction. The JNDI name and the way the result is
     * typed depend on the platform, and both paths end with the same field set.
     */
    public tcADVDelegate (JndiTemplate jndiTemplate)
    throws NoSuchServiceException {
        try {        
          // On WebSphere the interface name alone is looked up and the result goes through
          // PortableRemoteObject.narrow. Elsewhere a composite name is looked up and Spring casts
          // the result to the required type.
          if(OIMPlatformFactory.isWebSphere()){
              Object _objRef = jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcADVRemote");
              // narrow is the RMI-IIOP way to turn a looked-up remote reference into an interface
              // type where a plain cast may not work. If the object cannot be narrowed it throws
              // ClassCastException, which is not a NamingException and so escapes this constructor
              // unwrapped.
              tcADV = (com.selmedor.xl.ejb.interfaces.tcADVExtended) PortableRemoteObject.narrow(_objRef,com.selmedor.xl.ejb.interfaces.tcADVExtended.class);
            }
          else{
              // JndiTemplate.lookup with a required type checks the bound object against
              // tcADVExtended and reports a mismatch as a NamingException subclass. A wrong
              // binding therefore ends in the same NoSuchServiceException as a missing name.
              tcADV =  jndiTemplate.lookup("ejb.stateful.tcADV#com.selmedor.xl.ejb.interfaces.tcADVRemote",
              com.selmedor.xl.ejb.interfaces.tcADVExtended.class);
          }
      } catch (NamingException e) {
        
        // Every naming failure, whether a missing name or a type mismatch, is rethrown as
        // NoSuchServiceException, so the constructor never completes with a null reference on this
        // path and callers deal with one exception type.
        throw new NoSuchServiceException(e);
      }
    }

    /**
     * Returns the remote bean's boolean for columnName. The steps in this method recur in every
     * forwarding method of the class. Only the remote method, its arguments, the API name string
     * and the ARGS part of the log pattern change.
     */
    public boolean getBoolean(String columnName) {
		    
		// wrapContext needs a client context, so one is installed only when ContextManager reports
		// none. An existing context is left as it is and reused. The if has no braces, so only the
		// setClientContext call is conditional.
		if(ContextManager.getContext()==null) 
				ClientContextSetter.setClientContext();
		// Starts as null so that if wrapping fails the remote call still goes ahead, carrying a
		// null context, instead of the method stopping here.
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			 
			// A wrapping failure of any Exception type is only printed to standard error. It
			// neither stops the call nor reaches the caller.
			e.printStackTrace();
		}
		// The start time is taken after context setup and wrapping, so their cost is not part of
		// the logged TIME value.
		long time = System.currentTimeMillis();
		try {
			
			// The return value is computed before the finally block runs. Because finally has no
			// return of its own, this value reaches the caller unchanged once logging is done.
			return tcADV.getBooleanx(columnName,context);
			
		} catch (EJBException ex) {
	
			// It will give original exception from EJB code
			if (ex.getCause() instanceof RuntimeException) {
				// Unwrapping means callers see, for example, an IllegalArgumentException thrown
				// inside the bean rather than the EJBException around it. The cast cannot fail,
				// because the instanceof test has just confirmed the type.
				throw (RuntimeException) ex.getCause();
			} else {
				// A cause that is a checked exception, an Error, or null fails the instanceof
				// test, so the EJBException itself is rethrown. Other RuntimeExceptions never
				// enter this catch and propagate as they are.
				throw ex;
			}
		}finally{
    	 
			// Runs after success and on every exception path alike, so failed calls are timed and
			// logged too, and the log line does not say which outcome happened. Logger.getLogger
			// returns the logger registered under this name, creating it on first use.
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// The level check keeps the stack capture and array building off the normal path. With
			// FINE disabled, the finally block costs one logger lookup and one level test.
			if (logger.isLoggable(Level.FINE)) {
				// A fresh Exception is created only to read the current stack and is never thrown.
				// Element 0 is this delegate method, whose class name has no .ui. segment, so the
				// first possible match is a caller.
				StackTraceElement[] exceptionStack = new Exception()
						.getStackTrace();
				StackTraceElement caller = null;
				int i = 0;
				// Stops at the first frame whose class name contains .ui., meaning the nearest
				// such caller. Example: a stack of this delegate, then a.ui.Panel.refresh, then
				// b.ui.Main.run gives class a.ui.Panel and method refresh. The dots on both sides
				// mean a.uix.Panel and ui.Panel do not match, while a.ui.Outer$Inner does.
				while ((i < exceptionStack.length) && (caller == null)) {
					if (exceptionStack[i].getClassName().contains(".ui.")) {
						caller = exceptionStack[i];

					}
					// If no frame matches, i reaches the stack length, caller stays null, and the
					// log uses the NON-UI Class and NON-UI Method placeholders.
					i++;

			   }
				// MessageFormat fills {0} to {5} from the array by position, so the array order
				// must match the pattern. TIME is computed while the array is built, after the
				// stack walk, so it includes that walk. For example, a call started at 1000 ms,
				// returning at 1040 ms with the walk finishing at 1042 ms, logs 42. A Long of 1234
				// is formatted with grouping, as 1,234 in an English locale. The string "" + columnName
				// turns a null columnName into "null".
				logger
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										//    api
										"getBoolean","tcADV",
										//    UI Class     
										(caller!= null) ? caller.getClassName() : "NON-UI Class",
										//    UI Method                                                                  
										(caller!= null) ? caller.getMethodName() : "NON-UI Method",
										//    TIME
										new Long(System.currentTimeMillis() - time),
										//    ARGS
										"" + columnName,
										
										 });
			}
		}
	}

    /**
     * Forwards to getBytex with the wrapped context and logs columnName as arg0. The exception and logging
     * handling match getBoolean.
     */
    public byte getByte(String columnName) {
	    
		// Same context check as in getBoolean. The lines below are indented as though they sat
		// inside the if, but without braces only the setClientContext call belongs to it, and the
		// rest always runs.
		if(ContextManager.getContext()==null) 
			ClientContextSetter.setClientContext();
			String context=null;
			try {
				context = ContextManager.wrapContext();
			} catch (Exception e) {
				 
				e.printStackTrace();
			}
    	 
    	long time = System.currentTimeMillis();
    	try {
			// No local range check or default is applied. The byte returned is exactly what
			// getBytex returns, negative values included.
			return tcADV.getBytex(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception().getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
				
			}
			// The array holds six elements for placeholders {0} to {5}. The trailing comma after
			// the last element is allowed by Java array initializers and adds no seventh, null
			// element.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
					//    api
					"getByte","tcADV",
					//    UI Class     
					(caller!= null) ? caller.getClassName() : "NON-UI Class",
					//    UI Method                                                                  
					(caller!= null) ? caller.getMethodName() : "NON-UI Method",
					//    TIME
					new Long(System.currentTimeMillis()-time),
					//    ARGS
					"" + columnName,
					
			});
		}
	}
    	
    }

    /**
     * Returns the remote short for columnName. The context, timing, exception and logging steps
     * match getBoolean, with getShort as the logged API name and columnName as arg0.
     */
    public short getShort(String columnName) {
		if(ContextManager.getContext()==null) 
			ClientContextSetter.setClientContext();
			String context=null;
			try {
				context = ContextManager.wrapContext();
			} catch (Exception e) {
				 
				e.printStackTrace();
			}
	    	 
	    	long time = System.currentTimeMillis();
	    	try {
	    		// getShortx already returns a short, so no widening or narrowing conversion
	    		// happens between the remote reply and the caller.
	    		return tcADV.getShortx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
				
			}
			// The returned short is not part of the log. Only the column name text appears as
			// arg0.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
						//    api
						"getShort","tcADV",
						//    UI Class     
						(caller!= null) ? caller.getClassName() : "NON-UI Class",
						//    UI Method                                                                  
						(caller!= null) ? caller.getMethodName() : "NON-UI Method",
						//    TIME
						new Long(System.currentTimeMillis()-time),
						//    ARGS
						"" + columnName,
						
			});
		}
	}
   }

    /**
     * Forwards to getIntx and logs columnName as arg0. The loop variable differs in name only.
     */
    public int getInt(String columnName) {
	    
		// Context check for getInt. A null context from ContextManager triggers setClientContext
		// once, before wrapping.
		if(ContextManager.getContext()==null) 
			ClientContextSetter.setClientContext();
			String context=null;
			try {
				context = ContextManager.wrapContext();
			} catch (Exception e) {
				 
				e.printStackTrace();
			}
    	 
    	long time = System.currentTimeMillis();
    	try {
			// If getIntx throws an EJBException caused by, say, a NullPointerException in the
			// bean, the caller receives that NullPointerException directly.
			return tcADV.getIntx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int x = 0;
			while ((x < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[x].getClassName().contains(".ui.")) {
					caller = exceptionStack[x];
				
				}
				x++;
			   }
			// The API name is a string literal. If the method is renamed, this string has to be
			// changed by hand, or log searches by method name will miss it.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
					//    api
					"getInt","tcADV",
					//    UI Class     
					(caller!= null) ? caller.getClassName() : "NON-UI Class",
					//    UI Method                                                                  
					(caller!= null) ? caller.getMethodName() : "NON-UI Method",
					//    TIME
					new Long(System.currentTimeMillis()-time),
					//    ARGS
					"" + columnName,
					
			});
		}
	}

    }


    /**
     * Forwards to getLongx. A null columnName reaches the remote call unchanged and is logged as "null".
     */
    public long getLong(String columnName) {


		// Context check for getLong. It runs before the timer starts, so its cost is not counted
		// in TIME.
		if(ContextManager.getContext()==null) 
			ClientContextSetter.setClientContext();
			String context=null;
			try {
				context = ContextManager.wrapContext();
			} catch (Exception e) {
				 
				e.printStackTrace();
			}
    	 
    	long time = System.currentTimeMillis();
    	try {
			// The long returned by getLongx comes back unchanged. The finally block only reads
			// time and never touches the returned value.
			return tcADV.getLongx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			// Only reached when the cause is a RuntimeException, so the cast always succeeds.
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// The log shows columnName as arg0 and not the returned long.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
					//    api
					"getLong","tcADV",
					//    UI Class     
					(caller!= null) ? caller.getClassName() : "NON-UI Class",
					//    UI Method                                                                  
					(caller!= null) ? caller.getMethodName() : "NON-UI Method",
					//    TIME
					new Long(System.currentTimeMillis()-time),
					//    ARGS
					"" + columnName,
					
			});
		}
	}

    }


   

    /**
     *Similar to getbyte method 
     */

    public float getFloat(String columnName) {
	    
		// Context check for getFloat. An existing context is kept and a missing one is installed.
		if(ContextManager.getContext()==null) 
			ClientContextSetter.setClientContext();
			String context=null;
			try {
				  // wrapContext is called again on every invocation. No wrapped value is kept in a
				  // field between calls, since the class has no field for it.
				  context = ContextManager.wrapContext();
			} catch (Exception e) {
				 
				 e.printStackTrace();
			}
    	 
    	long time = System.currentTimeMillis();
    	try {
			// Besides the context, only columnName is sent, and only columnName is logged, the
			// same shape as getByte.
			return tcADV.getFloatx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// Six placeholders, six array elements: two API names, two caller parts, TIME and
			// columnName.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
					//    api
					"getFloat","tcADV",
					//    UI Class     
					(caller!= null) ? caller.getClassName() : "NON-UI Class",
					//    UI Method                                                                  
					(caller!= null) ? caller.getMethodName() : "NON-UI Method",
					//    TIME
					new Long(System.currentTimeMillis()-time),
					//    ARGS
					"" + columnName,
					
			});
		}
	}

    }

   

    /**
     * Returns the remote double for columnName, with getDouble as the logged API name and
     * columnName as arg0.
     */
    public double getDouble(String columnName) {
	    
		if(ContextManager.getContext()==null) 
				ClientContextSetter.setClientContext();
				String context=null;
				try {
					  context = ContextManager.wrapContext();
				} catch (Exception e) {
					 
					 e.printStackTrace();
				}
		    	 
		    	long time = System.currentTimeMillis();
		    	try {
					// The double from getDoublex is returned with no check, so NaN or an infinity
					// from the bean reaches the caller as it is.
					return tcADV.getDoublex(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			// The stack is captured inside finally, so even on an exception path it starts at this
			// method, not at the frame inside the bean that threw.
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getDouble","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				"" + columnName,
				
			});
		}
	}

    }

   

    /**
     * Asks the remote bean to save and returns its boolean result. There are no arguments, so only
     * the context is sent and the log pattern has an empty ARGS section.
     */
    public boolean save() {
	    
		if(ContextManager.getContext()==null) 
			    ClientContextSetter.setClientContext();
		        String context=null;
		    	try {
		    		  context = ContextManager.wrapContext();
				} catch (Exception e) {
					 
					e.printStackTrace();
				}
		    	 
		    	long time = System.currentTimeMillis();
		    	try {
					// A false result from savex is returned as false. Only exceptions take the
					// unwrapping path below.
					return tcADV.savex(context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// This pattern uses only {0} to {4}, so the array needs just five elements. The
			// comment line after the TIME element adds none.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
				//    api
				"save","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//  No ARGS
				
			});
		}
	}

    }

   

    /**
     * Forwards to setBooleanx. The log shows value as "true" or "false" in arg1.
     */
    public void setBoolean(String columnName,boolean value) {

    	// Context check for setBoolean. As elsewhere, only the setClientContext call depends on
    	// the if.
    	if(ContextManager.getContext()==null) 
	     ClientContextSetter.setClientContext();
	     String context=null;
    	 try {
    		  context = ContextManager.wrapContext();
		} catch (Exception e) {
			 
			e.printStackTrace();
		}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // A void remote call. Returning from this method without an exception is the only
			 // sign the value was accepted.
			 tcADV.setBooleanx(columnName,value,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// Two-argument pattern: {5} is the column name and {6} the value, so columnName must
			// stay before value in the array.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
				//    api
				"setBoolean","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				"" + value,
				
			});
		}
	}

    }

   
    /**
     * Sends a byte value for columnName to setBytex and logs columnName and value as arg0 and
     * arg1.
     */
    public void setByte(String columnName,byte value)  {

    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // The byte is passed as a primitive. A negative byte such as -1 is logged as -1,
			 // because string concatenation prints its signed decimal value.
			 tcADV.setBytex(columnName,value,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
				//    api
				"setByte","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				"" + value,
				
			});
		}
	}

    }

  

    /**
     * Forwards to setDoublex. value is logged with Java's default double text, so 1e7 shows as 1.0E7.
     */
    public void setDouble(String columnName,double value) {

    	// Context check for setDouble. It happens before the elapsed-time measurement begins.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // setDoublex takes the same three-part argument list as the other setters: column,
			 // value, then context.
			 tcADV.setDoublex(columnName,value,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// Two placeholders after TIME, so the array carries seven elements: {0} to {6}.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
				//    api
				"setDouble","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				"" + value,
				
			});
		}
	}
    }

    

    /**
     * Forwards to setFloatx. value is logged with Java's default float text, so 0.1f shows as 0.1.
     */
    public void setFloat(String columnName,float value) {

    	// Context check for setFloat. A failure to wrap leaves context null, and setFloatx is
    	// still called.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // Special float values such as Float.NaN are forwarded unchanged and print as NaN in
			 // the log.
			 tcADV.setFloatx(columnName,value,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
				//    api
				"setFloat","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				"" + value,
				
			});
		}
	}

    }

   

    /**
     * Forwards to setIntx and logs columnName and i as arg0 and arg1.
     */
    public void setInt(String columnName,int i) {

    	// Context check for setInt. Its local context and time variables do not clash with the
    	// parameter names columnName and i.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // The integer travels as the parameter i, passed to setIntx between the column name
			 // and the context.
			 tcADV.setIntx(columnName,i,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			// Named i1 because the parameter i is still in scope inside finally, and Java forbids
			// a local variable from redeclaring a parameter's name.
			int i1 = 0;
			while ((i1 < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i1].getClassName().contains(".ui.")) {
					caller = exceptionStack[i1];
					
				}
				i1++;
			   }
			// Here arg1 comes from the parameter i, the value sent to the bean, not from the loop
			// counter i1.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
				//    api
				"setInt","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				"" + i,
				
			});
		}
	}
    }

   

    /**
     * Forwards to setLongx. value is logged in plain decimal, and MessageFormat does not regroup it
     * because it arrives as a String.
     */
    public void setLong(String columnName,long value) {

    	// Context check for setLong. An existing context is reused, a missing one is installed.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // The long is forwarded unchanged. Values outside the int range, such as 3000000000,
			 // reach the bean intact because no int conversion happens.
			 tcADV.setLongx(columnName,value,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// arg1 is the long's decimal text.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
				//    api
				"setLong","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				"" + value,
				
			});
		}
	}
    }

    

    /**
     * Forwards to setShortx and logs value as arg1.
     */
    public void setShort(String columnName,short value) {

    	// Context check for setShort. Same shape as the other setters.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // The short parameter is passed to setShortx as a short. Nothing widens it before the
			 // call.
			 tcADV.setShortx(columnName,value,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
				//    api
				"setShort","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				"" + value,
				
			});
		}
	}
    }

   

    /**
     * Asks the remote bean to delete and returns its boolean. Like save, it sends only the context
     * and logs an empty ARGS list.
     */
    public boolean delete() {

    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			// deletex is called once. An EJBException from it is unwrapped or rethrown without a
			// retry, and the finally block then logs the attempt with its elapsed time.
			return tcADV.deletex(context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// Exactly five array entries match placeholders {0} to {4}. The comment after TIME
			// contributes nothing.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
				//    api
				"delete","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//No ARGS
			});
		}
	}
    }

   

    /**
     * Forwards a key and a rowVersion byte array to initializex. This method passes the array
     * reference on without making a copy.
     */
    public void initialize(String key,byte rowVersion[]){

    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // key and rowVersion go across in this order, followed by the context. Neither is
			 // checked for null here.
			 tcADV.initializex(key,rowVersion,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// arg1 prints the array through Object.toString, as its type code, an at sign and a
			// hexadecimal identity hash, not its bytes. A null array prints as null.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
				//    api
				"initialize","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + key,
				"" + rowVersion,
				
			});
		}
	}
    }

   

    /**
     * Sends a Timestamp value for columnName to setTimestampx and logs both as arg0 and arg1.
     */
    public void setTimestamp(String columnName,Timestamp value){

    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // The Timestamp reference is passed as it is, and this method does not normalize it.
			 tcADV.setTimestampx(columnName,value,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// arg1 uses Timestamp.toString, in the JDBC escape layout yyyy-mm-dd hh:mm:ss followed
			// by the fractional seconds. A null value prints as null.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
				//    api
				"setTimestamp","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				"" + value,
				
			});
		}
	}
    }

   

    /**
     * Returns the remote String for columnName. A null result is returned as null, with no
     * substitution.
     */
    public String getString(String columnName){

    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// Only the column name goes into the log, never the returned text.
    		return tcADV.getStringx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getString","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				"" + columnName,
			});
		}
	}

	}

   

    /**
     * Forwards to getDatex. Only columnName is logged; the returned value never appears in the log.
     */
    public Date getDate(String columnName){

    	// Context check for getDate. As everywhere, it runs before the wrapped context is built.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// The return type is java.sql.Date, per the import, so callers receive the SQL date
    		// type exactly as getDatex sends it.
    		return tcADV.getDatex(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// One argument placeholder. The returned date is not part of the log line.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getDate","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
			});
		}
	}
    }

   

    /**
     * Returns the java.sql.Time the remote bean reports for columnName, with getTime as the logged
     * API name.
     */
    public Time getTime(String columnName){

    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// The local long named time and the returned Time type do not collide, since one is a
    		// variable and the other a type. setTime, whose parameter is named time, has to rename
    		// its local instead.
    		return tcADV.getTimex(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getTime","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
			});
		}
	}

    }

    

    /**
     * Sends a Time value for columnName to setTimex and logs both.
     */
    public void setTime(String columnName,Time time){

    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	// Named time1 because the parameter time is already in scope. The elapsed value must
    	// subtract time1, since subtracting the Time parameter from a long would not compile.
    	long time1 = System.currentTimeMillis();
    	try {
			 tcADV.setTimex(columnName,time,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// arg1 prints the Time through its toString in the hh:mm:ss layout. A null Time prints
			// as null.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
				//    api
				"setTime","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time1),
				//    ARGS
				
				"" + columnName,
				"" + time,
				
			});
		}
	}
    }

   

    /**
     * Forwards to getTimestampx and logs columnName as arg0.
     */
    public Timestamp getTimestamp(String columnName){

    	// Context check for getTimestamp. Installed only when ContextManager reports none.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// The Timestamp from getTimestampx is returned as received, fractional part included.
    		// Nothing here truncates it.
    		return tcADV.getTimestampx(columnName,context);
		} catch (EJBException ex) {
			// It will give original exception from EJB code
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}finally{
		 
		Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getTimestamp","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
			});
		}
	}
    }

   

    /**
     * Forwards to setDatex. The value is logged through its toString, so null shows as "null".
     */
    public void setDate(String columnName,Date value){

		// Context check for setDate. Same shape as the other setters.
		if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // The java.sql.Date reference is forwarded as it is, followed by the context.
			 tcADV.setDatex(columnName,value,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// arg1 uses java.sql.Date.toString, which prints only the yyyy-mm-dd layout and no
			// time of day.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
				//    api
				"setDate","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				"" + value,
				
			});
		}
	}

    }

   

    /**
     * Returns the remote bean's tcError array. The array is handed back as received, so whether it
     * is null or empty is up to the bean.
     */
    public tcError[] getErrors(){

		if(ContextManager.getContext()==null) 
			ClientContextSetter.setClientContext();
			String context=null;
			try {
				context = ContextManager.wrapContext();
			} catch (Exception e) {
				 
				e.printStackTrace();
			}
	    	 
	    	long time = System.currentTimeMillis();
	    	try {
			// Only the context is sent. The errors come from whatever state the bean holds.
			return tcADV.getErrorsx(context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// No input, so the pattern ends with an empty ARGS list, and the returned errors are
			// not logged either.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
				//    api
				"getErrors","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				
			});
		}
	}
    }

    

    /**
     * Sends a String value for columnName to setStringx and logs both as arg0 and arg1.
     */
    public void setString(String columnName,String value){

    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // Both strings go across as given. No trimming or null check happens here.
			 tcADV.setStringx(columnName,value,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// The full value text goes into the FINE log line with no truncation here. A null
			// value prints as null.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
				//    api
				"setString","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				"" + columnName,
				"" + value,
				
			});
		}
	}

    }

   

    /**
     * Returns the int type code the remote bean reports for columnName. This class does not
     * interpret the code.
     */
    public int getDataType(String columnName){

    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// The int is passed straight through. No mapping from code to type happens in this
    		// class.
    		return tcADV.getDataTypex(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getDataType","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
			});
		}
	}
    }

    

    /**
     * Returns the tcError array from getRejectionsx, handled exactly like getErrors.
     */
    public tcError[] getRejections(){

		if(ContextManager.getContext()==null) 
			ClientContextSetter.setClientContext();
			String context=null;
			try {
				context = ContextManager.wrapContext();
			} catch (Exception e) {
				 
				e.printStackTrace();
			}
	    	 
	    	long time = System.currentTimeMillis();
	    	try {
			// The only argument sent is the context.
			return tcADV.getRejectionsx(context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// Empty ARGS list: neither a request argument nor the returned rejections are logged.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
				//    api
				"getRejections","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
			});
		}
	}

    }

    

    /**
     * Forwards to getByteArrayx. The log records only columnName, never the bytes returned.
     */
    public byte[] getByteArray(String columnName){

    	// Context check for getByteArray. Only the setClientContext call depends on the if.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// The array from getByteArrayx is returned without a copy, so caller changes affect
    		// that same array object.
    		return	 tcADV.getByteArrayx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// Only columnName is logged, so the size of the returned array does not affect the log
			// line.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getByteArray","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				"" + columnName,
			});
		}
	}

	}

   

    /**
     * Forwards to getCurrentDatex and logs columnName as arg0.
     */
    public Date getCurrentDate(String columnName){

    	// Context check for getCurrentDate. Same template as getDate.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// A separate remote method from getDatex. The distinct API name in the log keeps the
    		// two apart in timing output.
    		return tcADV.getCurrentDatex(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getCurrentDate","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
				
			});
		}
	}

    }

   

    /**
     * Returns the boolean from isNullx for columnName.
     */
    public boolean isNull(String columnName){

    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// The answer comes from the bean alone. This class holds no column state that could
    		// say whether a value is null.
    		return tcADV.isNullx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"isNull","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
				
			});
		}
	}

    }

   

    /**
     * Forwards to setNullx. isNull is logged as arg1 in the form "true" or "false".
     */
    public void setNull(String columnName,boolean isNull){

    	// Context check for setNull. An existing context is kept.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // isNull is forwarded as given, so false is sent as well; this method never skips the
			 // call.
			 tcADV.setNullx(columnName,isNull,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
				//    api
				"setNull","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				"" + isNull,
				
			});
		}
	}

    }

  

    /**
     * Forwards to setTableNamex and logs tableName as arg0.
     */
    public void setTableName(String tableName){

		// Context check for setTableName, run before the wrapped context is built.
		if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // The table name is forwarded as given. This class keeps no copy, so getTableName
			 // asks the bean again each time.
			 tcADV.setTableNamex(tableName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"setTableName","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + tableName,
				
				
			});
		}
	}
    }

   

    /**
     * Reads the table name back from the remote bean on each call, with no local cache.
     */
    public String getTableName(){

    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// Only the context is sent, and the String result is returned as it comes.
    		return  tcADV.getTableNamex(context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// Five placeholders and five elements. The blank lines inside the array initializer
			// add no elements.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
				//    api
				"getTableName","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				
				
			});
		}
	}

    }

    

    /**
     * Forwards to setKeyNamex and logs keyName as arg0.
     */
    public void setKeyName(String keyName){

    	// Context check for setKeyName. Same template as setTableName.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // keyName is forwarded as given. getKeyName reads it back from the bean, not from
			 // this object.
			 tcADV.setKeyNamex(keyName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"setKeyName","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + keyName,
				
				
			});
		}
	}

    }

   

    /**
     * Returns the key name held by the remote bean, with a fresh remote call each time.
     */
    public String getKeyName(){

    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// Only the context goes across, and the returned name is not logged.
    		return  tcADV.getKeyNamex(context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
				//    api
				"getKeyName","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				
				
				
			});
		}
	}

    }

   

    /**
     * Forwards to getCurrentBooleanx and logs columnName as arg0.
     */
    public boolean getCurrentBoolean(String columnName){

		// Context check for getCurrentBoolean. Missing context is installed, existing context
		// reused.
		if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// getCurrentBooleanx is a separate remote method from getBooleanx. This delegate does
    		// not compare or combine their results.
    		return tcADV.getCurrentBooleanx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getCurrentBoolean","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
					
					
			});
		}
	}
    }

  

    /**
     * Returns the byte from getCurrentBytex for columnName, with getCurrentByte as the logged API
     * name.
     */
    public byte getCurrentByte(String columnName){
    	
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// No conversion or check is applied to the returned byte.
    		return  tcADV.getCurrentBytex(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getCurrentByte","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
			});
		}
	}
    }

   

    /**
     * Forwards to getCurrentByteArrayx. Only columnName is logged, never the returned bytes.
     */
    public byte[] getCurrentByteArray(String columnName){
    	
    	// Context check for getCurrentByteArray. Same template as getByteArray.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// The array is returned without copying. As with getByteArray, only columnName reaches
    		// the log.
    		return  tcADV.getCurrentByteArrayx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getCurrentByteArray","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
			});
		}
	}

		}

   

    /**
     *Sets byte Array
     */

    public void setByteArray(String columnName,byte value[]){
    	
    	// Context check for setByteArray. Only the setClientContext call is conditional.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // The array reference is forwarded as given. This method does not copy it.
			 tcADV.setByteArrayx(columnName,value,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// arg1 shows the array's type code and identity hash from Object.toString, not its
			// contents or length, so a large array costs nothing extra to log.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
				//    api
				"setByteArray","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				"" + value,
				
			});
		}
	}

    }

   

    /**
     * Forwards to getCurrentDoublex and logs columnName as arg0.
     */
    public double getCurrentDouble(String columnName){
    	
    	// Context check for getCurrentDouble, done before timing starts.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// The double from getCurrentDoublex is returned unchanged, NaN included.
    		return tcADV.getCurrentDoublex(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getCurrentDouble","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
			});
		}
	}

    }

    

    /**
     * Forwards to getCurrentFloatx and logs columnName as arg0.
     */
    public float getCurrentFloat(String columnName){

    	// Context check for getCurrentFloat. A wrapping failure leaves the context null.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// The float from getCurrentFloatx is returned unchanged.
    		return	 tcADV.getCurrentFloatx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getCurrentFloat","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
			});
		}
	}
    }

    

    /**
     * Forwards to getCurrentIntx and logs columnName as arg0.
     */
    public int getCurrentInt(String columnName){
    	
    	// Context check for getCurrentInt. Same template as getInt.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// The int from getCurrentIntx is returned unchanged. An EJBException cause is
    		// unwrapped as in getBoolean.
    		return  tcADV.getCurrentIntx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getCurrentInt","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
			});
		}
	}

    }

   


    /**
     * Forwards to getCurrentLongx and logs columnName as arg0.
     */
    public long getCurrentLong(String columnName){
    	
    	// Context check for getCurrentLong. Same template as getLong.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// The long from getCurrentLongx is returned unchanged.
    		return  tcADV.getCurrentLongx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getCurrentLong","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
			});
		}
	}
    }

   

    /**
     * Returns the short from getCurrentShortx for columnName, with getCurrentShort as the logged
     * API name.
     */
    public short getCurrentShort(String columnName){
    	
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// The blank line after the return does not change flow. The catch still covers only
    		// this call.
    		return tcADV.getCurrentShortx(columnName,context);
    	
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			
				// Same caller search as in getBoolean. The extra indentation has no effect.
				int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getCurrentShort","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
			});
		}
	}
    }

    

     /**
      * Returns the String from getCurrentStringx for columnName. A null result passes through as
      * null.
      */
     public String getCurrentString(String columnName) {
    	
		if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// Only columnName is logged, never the returned text.
    		return tcADV.getCurrentStringx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getCurrentString","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
			});
		}
	}
    }

   

    /**
     * Returns the String from getSqlTextx for columnName, with getSqlText as the logged API name.
     */
    public String getSqlText(String columnName) {

		if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// The returned text is passed through without parsing or checking in this class.
    		return  tcADV.getSqlTextx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getSqlText","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
			});
		}
	}

    }

  

    /**
     * Returns the String from getCurrentSqlTextx for columnName, logged under getCurrentSqlText.
     */
    public String getCurrentSqlText(String columnName) {
		
		if(ContextManager.getContext()==null) 
			ClientContextSetter.setClientContext();
				    	String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
		    	 
		    	long time = System.currentTimeMillis();
		    	try {
    		// Same forwarding shape as getSqlText, with a different remote method.
    		return tcADV.getCurrentSqlTextx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getCurrentSqlText","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
			});
		}
	}

    }

   /**
    * Forwards to getCurrentTimex and logs columnName as arg0.
    */
   public Time getCurrentTime(String columnName) {
    	
	   // Context check for getCurrentTime. Only setClientContext depends on the if.
	   if(ContextManager.getContext()==null) 
			ClientContextSetter.setClientContext();
	   String context=null;
    	try {
    		  context = ContextManager.wrapContext();
		} catch (Exception e) {
			 
			e.printStackTrace();
		}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// The Time from getCurrentTimex is returned as received.
    		return tcADV.getCurrentTimex(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getCurrentTime","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
			});
		}
	}

    }

    

    /**
     * Forwards to getCurrentTimestampx and logs columnName as arg0.
     */
    public Timestamp getCurrentTimestamp(String columnName) {	    
	    
    	// Context check for getCurrentTimestamp. Same template as getTimestamp.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// The Timestamp from getCurrentTimestampx is returned as received, fractional part
    		// included.
    		return  tcADV.getCurrentTimestampx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"getCurrentTimestamp","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
			});
		}
	}

    }

   /**
    * Returns the boolean from isCurrentlyNullx for columnName.
    */
   public boolean isCurrentlyNull(String columnName) {

	   // The only context check written with braces. It behaves like the brace-less checks
	   // elsewhere, where only the setClientContext call is conditional.
	   if(ContextManager.getContext()==null) {
			ClientContextSetter.setClientContext(); 
	    }
		String context=null;
    	try {
    		  context = ContextManager.wrapContext();
		} catch (Exception e) {
			 
			e.printStackTrace();
		}
    	 
    	long time = System.currentTimeMillis();
    	
    	try {
    		// The answer comes from the bean. Nothing local decides it.
    		return  tcADV.isCurrentlyNullx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// The last element has no trailing comma here. With or without one, the array holds
			// six elements.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"isCurrentlyNull","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName
				
			});
		}
	}

    }

   

    /**
     * Forwards to hasColumnx and logs columnName as arg0.
     */
    public boolean hasColumn(String columnName) {
	    
		// Context check for hasColumn. A missing context is installed first.
		if(ContextManager.getContext()==null) 
			ClientContextSetter.setClientContext();
			String context=null;
    	try {
    		  context = ContextManager.wrapContext();
		} catch (Exception e) {
			 
			e.printStackTrace();
		}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// The bean alone decides whether the column exists. Nothing here lists or caches
    		// columns.
    		return tcADV.hasColumnx(columnName,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"hasColumn","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + columnName,
				
			});
		}
	}

    }

   

       

    /**
     * Returns the boolean from isInsertingx. It takes no argument, so the log has an empty ARGS
     * list.
     */
    public boolean isInserting() {
	      
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// Only the context is sent.
    		return tcADV.isInsertingx(context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
				//    api
				"isInserting","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
			});
		}
	}

    }

    

    /**
     * Returns the boolean from isUpdatingx, with an empty ARGS list in the log.
     */
    public boolean isUpdating() {
	    
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// Only the context is sent, as in isInserting.
    		return tcADV.isUpdatingx(context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
				//    api
				"isUpdating","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
			});
		}
	}

    }

   

    

    /**
     * Returns the boolean from isDeletingx, with an empty ARGS list in the log.
     */
    public boolean isDeleting() {
	      
		if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// Only the context is sent.
    		return tcADV.isDeletingx(context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
				//    api
				"isDeleting","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
			});
		}
	}

    }

   

    /**
     * Returns the boolean from hasErrorx. The error details themselves come from getErrors.
     */
    public boolean hasError() {
	      
		if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// Only the context is sent, and the result is not logged.
    		return tcADV.hasErrorx(context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
				//    api
				"hasError","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
			});
		}
	}

    }

   

    /**
     * Passes a tcDataSetData object to loadDataSetDatax. Its toString text is logged as arg0.
     */
    public void loadDataSetData(tcDataSetData dataSetData) {
    	
		if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // The object reference is forwarded as given. This method does not copy or check it.
			 tcADV.loadDataSetDatax(dataSetData,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// arg0 is the data set's toString text via string concatenation, or null when
			// dataSetData is null.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"loadDataSetData","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + dataSetData,
				
			});
		}
	}
    }

   

    

    /**
     * Returns the tcDataSetData from extractDataSetDatax, as received from the bean.
     */
    public tcDataSetData extractDataSetData() {

		if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// Only the context is sent. The returned object is not logged.
    		return tcADV.extractDataSetDatax(context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
				//    api
				"extractDataSetData","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
			});
		}
	}

    }

   

    /**
     * Forwards to setSourceSystemx and logs sourceSystem as arg0.
     */
    public void setSourceSystem(String sourceSystem) {

    	// Context check for setSourceSystem. Same template as the other single-argument setters.
    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // sourceSystem is forwarded as given. getSourceSystem reads it back from the bean.
			 tcADV.setSourceSystemx(sourceSystem,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
				//    api
				"setSourceSystem","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + sourceSystem,
				
			});
		}
	}

    }

     

    

    /**
     * Returns the source system String from getSourceSystemx, with an empty ARGS list in the log.
     */
    public String getSourceSystem() {
    	

		if(ContextManager.getContext()==null) 
			ClientContextSetter.setClientContext();
			String context=null;
	    	try {
	    		  context = ContextManager.wrapContext();
			} catch (Exception e) {
				 
				e.printStackTrace();
			}
	    	 
	    	long time = System.currentTimeMillis();
	    	try {
			// Only the context is sent.
			return tcADV.getSourceSystemx(context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
				//    api
				"getSourceSystem","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
			});
		}
	}
    }

    

    

    /**
     * Returns the boolean from okayToInsertx, with an empty ARGS list in the log.
     */
    public boolean okayToInsert() {

		 
		if(ContextManager.getContext()==null) 
			ClientContextSetter.setClientContext();
			String context=null;
	    	try {
	    		  context = ContextManager.wrapContext();
			} catch (Exception e) {
				 
				e.printStackTrace();
			}
	    	 
	    	long time = System.currentTimeMillis();
	    	try {
			// Only the context is sent. The result is returned unchanged.
			return tcADV.okayToInsertx(context);
		} catch (EJBException ex) {
			// It will give original exception from EJB code
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}finally{
		 
		Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
				//    api
				"okayToInsert","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
			});
		}
	}
    }

   

    

    /**
     * Returns the boolean from okayToUpdatex, with an empty ARGS list in the log.
     */
    public boolean okayToUpdate() {

    	 
		if(ContextManager.getContext()==null) 
			ClientContextSetter.setClientContext();
			String context=null;
			try {
				context = ContextManager.wrapContext();
			} catch (Exception e) {
				 
				e.printStackTrace();
			}
	    	 
	    	long time = System.currentTimeMillis();
	    	try {
			// Only the context is sent, as in okayToInsert.
			return tcADV.okayToUpdatex(context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
				//    api
				"okayToUpdate","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
			});
		}
	}

    }

   

    

    /**
     * Returns the boolean from okayToDeletex, with an empty ARGS list in the log.
     */
    public boolean okayToDelete() {

    	if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
    		// Only the context is sent, as in okayToInsert.
    		return tcADV.okayToDeletex(context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
				//    api
				"okayToDelete","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
			});
		}
	}

    }

    /**
     * Forwards key, parentKey and rowVersion to ADV_initializex, the only method here with three
     * arguments besides the context.
     */
    public void ADV_initialize(String key, String parentKey, byte rowVersion[]) {
    	
     if(ContextManager.getContext()==null) 
						 ClientContextSetter.setClientContext();
						String context=null;
				    	try {
				    		  context = ContextManager.wrapContext();
						} catch (Exception e) {
							 
							e.printStackTrace();
						}
    	 
    	long time = System.currentTimeMillis();
    	try {
			 // The order key, parentKey, rowVersion, context must match the remote signature.
			 // rowVersion is passed as the same array reference.
			 tcADV.ADV_initializex(key,parentKey,rowVersion,context);
    	} catch (EJBException ex) {
    		// It will give original exception from EJB code
    		if (ex.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) ex.getCause();
    		} else {
    			throw ex;
    		}
    	}finally{
    	 
    	Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if (logger.isLoggable(Level.FINE)) {
			StackTraceElement[] exceptionStack = new Exception()
					.getStackTrace();
			StackTraceElement caller = null;
			int i = 0;
			while ((i < exceptionStack.length) && (caller == null)) {
				if (exceptionStack[i].getClassName().contains(".ui.")) {
					caller = exceptionStack[i];
					
				}
				i++;
			   }
			// Three argument placeholders, {5} to {7}, so the array has eight elements. rowVersion
			// prints as type code and identity hash, not bytes.
			logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
					new Object[] {
				//    api
				"ADV_initialize","tcADV",
				//    UI Class     
				(caller!= null) ? caller.getClassName() : "NON-UI Class",
				//    UI Method                                                                  
				(caller!= null) ? caller.getMethodName() : "NON-UI Method",
				//    TIME
				new Long(System.currentTimeMillis()-time),
				//    ARGS
				
				"" + key,
				"" + parentKey,
				"" + rowVersion,
				
			});
		}
	}
       
    }

    /**
     * Replaces the remote reference used by every forwarding method. It is the way to make an
     * instance built with the no-argument constructor usable, and a null argument leaves the
     * delegate unusable again.
     */
    public void settcADV(tcADVExtended extended) {
		// Plain assignment with no null check, so the last value set wins.
		tcADV = extended;
    }

    // The remote reference is transient; re-acquire it from the Spring context after deserialization
    private void readObject(ObjectInputStream in)
		    throws IOException, ClassNotFoundException
    {
		// Must come first in readObject to keep the stream in step with Java's default field
		// layout, even though the only field is transient.
		in.defaultReadObject();
		// Restores the transient reference from the Spring bean named tcADVEJB. The JNDI reference
		// from before serialization is not carried over.
		tcADV = SpringBeanFactory.getBean("tcADVEJB", tcADVExtended.class);
    }


}
